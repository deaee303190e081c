/*
 * Request carrying one contract sign id, with a getter and setter and no other state or base
 * class.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqBrowseContract {
    private String orderContractSignId;

    public String getOrderContractSignId() {
        return orderContractSignId;
    }

    public void setOrderContractSignId(String orderContractSignId) {
        this.orderContractSignId = orderContractSignId;
    }
}
