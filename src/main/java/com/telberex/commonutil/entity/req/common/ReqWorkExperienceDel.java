/*
 * Carries the id of one work-experience record to delete.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqWorkExperienceDel {
    private String workerExperienceId;

    public void setWorkerExperienceId(String workerExperienceId) {
        this.workerExperienceId = workerExperienceId;
    }


    public String getWorkerExperienceId() {
        return workerExperienceId;
    }
}
