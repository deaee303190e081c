/*
 * List request for closed orders, filtered by an order key and a worker id on top of ReqBase's
 * fields.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqClosedOrderList extends ReqBase {
    /**
     * Both filters are strings stored as given and stay null until set.
     */
    private String orderKey;
    private String workerId;

    public String getOrderKey() {
        return orderKey;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }
}
