/*
 * Paged list request filtered by an invitee key, a bind flag and a creation-time range.
 */
package com.telberex.commonutil.entity.req.common;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqInvList extends ReqBase {
    private String inviteeKey;
    /**
     * An unset isBind stays at the int default 0.
     */
    private int isBind;
    /**
     * Both time bounds are kept as Strings, so their format is whatever the caller supplies;
     * nothing here parses or orders them.
     */
    private String startCreateTime;
    private String endCreateTime;

    public String getEndCreateTime() {
        return endCreateTime;
    }

    public String getInviteeKey() {
        return inviteeKey;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getStartCreateTime() {
        return startCreateTime;
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public void setInviteeKey(String inviteeKey) {
        this.inviteeKey = inviteeKey;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }
}
