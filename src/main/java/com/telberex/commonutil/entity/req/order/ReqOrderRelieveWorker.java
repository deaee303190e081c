/*
 * Request naming one order share record by an int id; it does not extend ReqBase, and the id reads
 * 0 until set.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqOrderRelieveWorker {

    /**
     * 被解绑人的 ordershare 表id
     */
    private int orderShareId;

    public int getOrderShareId() {
        return orderShareId;
    }

    public void setOrderShareId(int orderShareId) {
        this.orderShareId = orderShareId;
    }
}
