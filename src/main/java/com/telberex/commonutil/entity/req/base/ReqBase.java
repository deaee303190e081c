/*
 * Paging, order and remark fields shared by list requests; ReqContractList and ReqInvList extend
 * it and inherit these getters and setters.
 */
package com.telberex.commonutil.entity.req.base;

public class ReqBase {
    private String orderAfterSaleId;
    private String orderId;
    /**
     * Page and limit both start at -1 rather than 0, so a request whose caller never sets them
     * carries -1 for each.
     */
    private int page = -1;
    private int limit = -1;
    private String remark;

    public int getLimit() {
        return limit;
    }

    public String getOrderAfterSaleId() {
        return orderAfterSaleId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPage() {
        return page;
    }

    public String getRemark() {
        return remark;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOrderAfterSaleId(String orderAfterSaleId) {
        this.orderAfterSaleId = orderAfterSaleId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
