/*
 * Carries the id of one training record to delete.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqStudyExperienceDel {
    private String workerTrainId;

    public void setWorkerTrainId(String workerTrainId) {
        this.workerTrainId = workerTrainId;
    }

    public String getWorkerTrainId() {
        return workerTrainId;
    }
}
