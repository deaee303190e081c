package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Like ReqAgreeRefundRepair (after-sale id and remark from ReqBase), plus url: the proof
 * pictures as one JSON list of HeadUrl, left null when there are none.
 */
public class ReqRejectRefundRepair extends ReqBase {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
