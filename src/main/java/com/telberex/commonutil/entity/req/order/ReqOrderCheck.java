/*
 * Request that adds a check remark and a photo URL to ReqBase's fields; both are plain strings,
 * null until set and not validated here.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqOrderCheck extends ReqBase {

    /**
     * 核销备注
     */
    private String checkRemark;

    /**
     * 核销照片url
     */
    private String checkUrl;

    public String getCheckRemark() {
        return checkRemark;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }
}
