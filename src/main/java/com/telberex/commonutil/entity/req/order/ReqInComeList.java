/*
 * Income list request filtered by a creation time window, an invitee key and a status, on top of
 * ReqBase's fields.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqInComeList extends ReqBase {
    /**
     * The window bounds are strings stored as given and null until set; no check keeps the start
     * before the end.
     */
    private String endCreateTime;
    private String inviteeKey;
    private String startCreateTime;
    /**
     * Reads 0 when never set, since it is a primitive int.
     */
    private int status;

    public String getEndCreateTime() {
        return endCreateTime;
    }

    public String getInviteeKey() {
        return inviteeKey;
    }

    public String getStartCreateTime() {
        return startCreateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public void setInviteeKey(String inviteeKey) {
        this.inviteeKey = inviteeKey;
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
