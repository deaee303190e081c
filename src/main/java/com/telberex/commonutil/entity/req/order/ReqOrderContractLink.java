/*
 * Carries a contract sign id and an order id as strings stored as given, without extending ReqBase
 * or holding any other state.
 */
package com.telberex.commonutil.entity.req.order;

/**
 * 客户合同跳转
 */
public class ReqOrderContractLink {
    private String orderContractSignId;
    private String orderId;

    public String getOrderContractSignId() {
        return orderContractSignId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderContractSignId(String orderContractSignId) {
        this.orderContractSignId = orderContractSignId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
