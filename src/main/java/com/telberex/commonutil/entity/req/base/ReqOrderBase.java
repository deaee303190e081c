/*
 * Carries the paging fields and order identifiers that request objects such as
 * ReqAddPriceApplyList inherit and extend with their own filters.
 */
package com.telberex.commonutil.entity.req.base;

public class ReqOrderBase {

    /**
     * limit and page start at -1 rather than Java's default 0, so an unset value can be told apart
     * from an explicit 0; how -1 is treated is left to whoever reads the request.
     */
    private int limit = -1;

    private String orderAfterSaleId;

    private String orderId;

    private int page = -1;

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
