/*
 * Carries the id of a business-worker add record and the status to apply to it.
 */
package com.telberex.commonutil.entity.req.business;

public class ReqOperateBusiness {
    /**
     * These are the only status values defined here: 20 agrees and 30 rejects.
     */
    public static final int OPERATE_AGREE = 20;
    public static final int OPERATE_REJECT = 30;

    private int businessWorkerAddId;
    private int status;

    public int getBusinessWorkerAddId() {
        return businessWorkerAddId;
    }

    public int getStatus() {
        return status;
    }

    public void setBusinessWorkerAddId(int businessWorkerAddId) {
        this.businessWorkerAddId = businessWorkerAddId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
