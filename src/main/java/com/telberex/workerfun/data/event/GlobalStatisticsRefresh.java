/*
 * Event holding one order id that cannot change after construction; NAME, the class's simple name,
 * is its key.
 */
package com.telberex.workerfun.data.event;

public class GlobalStatisticsRefresh {
    public static final String NAME = GlobalStatisticsRefresh.class.getSimpleName();
    private final String orderId;

    public GlobalStatisticsRefresh(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
