/*
 * Standalone request, not derived from ReqBase, that carries its own paging fields plus an
 * after-sale id, an order id and a type code.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqAfterSaleLogNode {
    public static final int TYPE_REFUND = 10;
    public static final int TYPE_AFTER_SALE = 20;

    /**
     * Starts at -1, which equals neither TYPE constant, so an unset type is distinct from both.
     */
    private int type = -1;

    /**
     * Unless changed, the request sends page 1 with a limit of 999.
     */
    private int limit = 999;
    private int page = 1;

    private String orderAfterSaleId;

    private String orderId;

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

    public int getType() {
        return type;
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

    public void setType(int type) {
        this.type = type;
    }
}
