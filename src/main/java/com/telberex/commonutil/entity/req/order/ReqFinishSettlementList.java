/*
 * Settlement list request with two time windows, one by start and end time and one by pay time,
 * plus a payment status and a worker id, on top of ReqBase.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqFinishSettlementList extends ReqBase {
    /**
     * Every time bound is a plain string passed through unchanged; no parsing or ordering check
     * happens here, so an end before its start is sent as given.
     */
    private String endTime;

    private String payEndTime;

    private String payStartTime;

    /**
     * An int that reads 0 when never set, unlike the String fields, which read null.
     */
    private int paymentStatus;

    private String startTime;

    private String workerId;

    public String getEndTime() {
        return endTime;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public String getPayStartTime() {
        return payStartTime;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
    }

    public void setPayStartTime(String payStartTime) {
        this.payStartTime = payStartTime;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }
}
