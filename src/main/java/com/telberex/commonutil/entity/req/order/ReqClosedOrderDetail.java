/*
 * Request holding one order snapshot id, with no base class and no other state.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqClosedOrderDetail {
    private String orderSnapshotId;

    public String getOrderSnapshotId() {
        return orderSnapshotId;
    }

    public void setOrderSnapshotId(String orderSnapshotId) {
        this.orderSnapshotId = orderSnapshotId;
    }
}
