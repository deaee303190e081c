/*
 * Carries the share id of the record to delete.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqDelShifu {
    private String workerShareId;

    public String getWorkerShareId() {
        return workerShareId;
    }

    public void setWorkerShareId(String workerShareId) {
        this.workerShareId = workerShareId;
    }
}
