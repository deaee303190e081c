/*
 * Holds application record counts: a total plus the invalid, passed, pending review and rejected
 * figures. Each is an int read and written with no checks.
 */
package com.telberex.commonutil.entity.resp.order;

/**
 * Nothing ties the four status counts to the total, so they need not add up to
 * applicationRecordCount. Absent keys read as 0.
 */
public class RespApplyStatistics {
    private int applicationRecordCount;
    private int invalidCount;
    private int passedCount;
    private int pendingReviewCount;
    private int rejectedCount;

    public int getApplicationRecordCount() {
        return applicationRecordCount;
    }

    public int getInvalidCount() {
        return invalidCount;
    }

    public int getPassedCount() {
        return passedCount;
    }

    public int getPendingReviewCount() {
        return pendingReviewCount;
    }

    public int getRejectedCount() {
        return rejectedCount;
    }

    public void setApplicationRecordCount(int applicationRecordCount) {
        this.applicationRecordCount = applicationRecordCount;
    }

    public void setInvalidCount(int invalidCount) {
        this.invalidCount = invalidCount;
    }

    public void setPassedCount(int passedCount) {
        this.passedCount = passedCount;
    }

    public void setPendingReviewCount(int pendingReviewCount) {
        this.pendingReviewCount = pendingReviewCount;
    }

    public void setRejectedCount(int rejectedCount) {
        this.rejectedCount = rejectedCount;
    }
}
