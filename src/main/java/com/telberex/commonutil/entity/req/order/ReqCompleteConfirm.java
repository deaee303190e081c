/*
 * Completion confirmation request that adds a finish remark, a finish URL and an SMS code to
 * ReqBase's fields.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqCompleteConfirm extends ReqBase {
    /**
     * All three fields stay null until their setters run, and nothing here checks that they are
     * filled before sending.
     */
    private String finishRemark;

    private String finishUrl;

    private String smsCode;

    public String getFinishRemark() {
        return finishRemark;
    }

    public String getFinishUrl() {
        return finishUrl;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setFinishRemark(String finishRemark) {
        this.finishRemark = finishRemark;
    }

    public void setFinishUrl(String finishUrl) {
        this.finishUrl = finishUrl;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
