/*
 * Order counts by state, one int per state, with a total derived on read rather than stored.
 * Setters fill each count on its own, and getTotalCount sums whatever is set at call time, so it
 * stays in step after any setter without extra bookkeeping. Unlike the list responses, it does not
 * extend RespBase.
 */
package com.telberex.commonutil.entity.resp.order;

public class RespOrderStatistics {

    /**
     * Counts that are never set stay 0 and so add nothing to the total.
     */
    private int abnormalHang;
    private int cancelCount;
    private int closedCount;
    private int finishedCount;
    private int waitAppointmentCount;
    private int waitCompleteCount;
    private int waitSignInCount;
    private int waitVerificationCount;

    public int getAbnormalHang() {
        return abnormalHang;
    }

    public int getCancelCount() {
        return cancelCount;
    }

    public int getClosedCount() {
        return closedCount;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public int getTotalCount() {
        // Sums all eight counts with plain int addition: for example, 3 waiting for appointment, 2
        // finished and 1 cancelled, with the rest 0, gives 6. Negative values are not rejected and
        // reduce the sum, and a sum past Integer.MAX_VALUE wraps to a negative number.
        return this.waitAppointmentCount +
                this.waitSignInCount +
                this.waitCompleteCount +
                this.waitVerificationCount +
                this.finishedCount +
                this.closedCount +
                this.abnormalHang +
                this.cancelCount;
    }

    public int getWaitAppointmentCount() {
        return waitAppointmentCount;
    }

    public int getWaitCompleteCount() {
        return waitCompleteCount;
    }

    public int getWaitSignInCount() {
        return waitSignInCount;
    }

    public int getWaitVerificationCount() {
        return waitVerificationCount;
    }

    public void setAbnormalHang(int abnormalHang) {
        this.abnormalHang = abnormalHang;
    }

    public void setCancelCount(int cancelCount) {
        this.cancelCount = cancelCount;
    }

    public void setClosedCount(int closedCount) {
        this.closedCount = closedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setWaitAppointmentCount(int waitAppointmentCount) {
        this.waitAppointmentCount = waitAppointmentCount;
    }

    public void setWaitCompleteCount(int waitCompleteCount) {
        this.waitCompleteCount = waitCompleteCount;
    }

    public void setWaitSignInCount(int waitSignInCount) {
        this.waitSignInCount = waitSignInCount;
    }

    public void setWaitVerificationCount(int waitVerificationCount) {
        this.waitVerificationCount = waitVerificationCount;
    }

    @Override
    public String toString() {
        // Prints the eight stored counts in field order but not the derived total, which a reader
        // must get from getTotalCount.
        return "RespOrderStatistics{" +
                "abnormalHang=" + abnormalHang +
                ", cancelCount=" + cancelCount +
                ", closedCount=" + closedCount +
                ", finishedCount=" + finishedCount +
                ", waitAppointmentCount=" + waitAppointmentCount +
                ", waitCompleteCount=" + waitCompleteCount +
                ", waitSignInCount=" + waitSignInCount +
                ", waitVerificationCount=" + waitVerificationCount +
                '}';
    }
}
