/*
 * Four sign-related counts filled through setters and returned unchanged. No total or relation
 * between them is computed or checked, so passed plus rejected need not match signCount.
 */
package com.telberex.commonutil.entity.resp.order;

public class RespSignStatistics {

    /**
     * All four counts default to 0 when never set.
     */
    private int invitationCount;
    private int passedCount;
    private int rejectedCount;
    private int signCount;

    public int getInvitationCount() {
        return invitationCount;
    }

    public int getPassedCount() {
        return passedCount;
    }

    public int getRejectedCount() {
        return rejectedCount;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setInvitationCount(int invitationCount) {
        this.invitationCount = invitationCount;
    }

    public void setPassedCount(int passedCount) {
        this.passedCount = passedCount;
    }

    public void setRejectedCount(int rejectedCount) {
        this.rejectedCount = rejectedCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    @Override
    public String toString() {
        // Debug text listing each of the four counts in field order.
        return "RespSignStatistics{" +
                "invitationCount=" + invitationCount +
                ", passedCount=" + passedCount +
                ", rejectedCount=" + rejectedCount +
                ", signCount=" + signCount +
                '}';
    }
}
