/*
 * Add or edit payload for a training record: its text, start and end times, owning worker id and
 * the record's own id.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqStudyExperienceEdit {
    private String content;
    /**
     * Times are longs; nothing here checks that startTime comes before endTime.
     */
    private long endTime;
    private long startTime;
    /**
     * workerId is a String here, whereas ReqAddModifyShifu keeps it as an int.
     */
    private String workerId;
    private String workerTrainId;

    public String getContent() {
        return content;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getWorkerTrainId() {
        return workerTrainId;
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

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public void setWorkerTrainId(String workerTrainId) {
        this.workerTrainId = workerTrainId;
    }
}
