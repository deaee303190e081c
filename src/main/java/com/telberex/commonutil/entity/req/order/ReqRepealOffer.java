/*
 * Request body with one orderApplyId string; it extends nothing, so unlike the ReqBase requests
 * this single value is its whole content.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqRepealOffer {

    /**
     * orderApplyId : C494BC2778424D6D9AD035FBDDD3B883
     */

    private String orderApplyId;

    public String getOrderApplyId() {
        return orderApplyId;
    }

    public void setOrderApplyId(String orderApplyId) {
        this.orderApplyId = orderApplyId;
    }
}
