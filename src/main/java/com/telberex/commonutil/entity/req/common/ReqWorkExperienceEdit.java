/*
 * Add or edit payload for a work-experience record: its text, start and end times, the record's id
 * and the owning worker's id.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqWorkExperienceEdit {
    private String content;
    /**
     * Times are longs and are not checked against each other; an unset time stays 0.
     */
    private long endTime;
    private long startTime;
    private String workerExperienceId;
    private String workerId;

    public String getContent() {
        return content;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getWorkerExperienceId() {
        return workerExperienceId;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setWorkerExperienceId(String workerExperienceId) {
        this.workerExperienceId = workerExperienceId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }
}
