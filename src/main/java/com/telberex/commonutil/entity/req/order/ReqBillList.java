/*
 * Paged bill list request with a pay status filter; it keeps its own page and limit instead of
 * extending ReqBase.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqBillList {
    /**
     * The status codes are strings to match payStatus, which stays null until set; paging defaults
     * to page 1, limit 999.
     */
    public static final String STATUS_HAS_PAY = "20";
    public static final String STATUS_WAIT_PAY = "10";

    private String payStatus;
    private int page = 1;
    private int limit = 999;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
