/*
 * Order share list request filtered by snapshot id, status and the shared worker's mobile and
 * name, on top of ReqBase.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqOrderShareList extends ReqBase {
    /**
     * Every filter is a String stored as given and null until set, and status is text rather than
     * an int code.
     */
    private String orderSnapshotId;
    private String status;
    /**
     * These are the same share mobile and name fields as in ReqOrderBindingWorker, so values from
     * a binding can be reused here without conversion.
     */
    private String workerShareMobile;
    private String workerShareName;

    public String getOrderSnapshotId() {
        return orderSnapshotId;
    }

    public String getStatus() {
        return status;
    }

    public String getWorkerShareMobile() {
        return workerShareMobile;
    }

    public String getWorkerShareName() {
        return workerShareName;
    }

    public void setOrderSnapshotId(String orderSnapshotId) {
        this.orderSnapshotId = orderSnapshotId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWorkerShareMobile(String workerShareMobile) {
        this.workerShareMobile = workerShareMobile;
    }

    public void setWorkerShareName(String workerShareName) {
        this.workerShareName = workerShareName;
    }
}
