/*
 * Request holding one order feedback id as a String, with no base class and no other state.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqFeedBackInfo {
    private String orderFeedbackId;

    public String getOrderFeedbackId() {
        return orderFeedbackId;
    }

    public void setOrderFeedbackId(String orderFeedbackId) {
        this.orderFeedbackId = orderFeedbackId;
    }
}
