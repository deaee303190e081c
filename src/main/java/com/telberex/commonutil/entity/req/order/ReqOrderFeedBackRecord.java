/*
 * Filter request for feedback records by feedback type, order key, snapshot id and status, on top
 * of ReqBase.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqOrderFeedBackRecord extends ReqBase {
    /**
     * A String here, unlike the int feedbackType in ReqOrderCreateFeedBack, so the same code is
     * passed as text.
     */
    private String feedbackType;

    /**
     * 订单编号
     */
    private String orderKey;

    /**
     * All four filters are null until set.
     */
    private String orderSnapshotId;

    private String status;

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getOrderSnapshotId() {
        return orderSnapshotId;
    }

    public String getStatus() {
        return status;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setOrderSnapshotId(String orderSnapshotId) {
        this.orderSnapshotId = orderSnapshotId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
