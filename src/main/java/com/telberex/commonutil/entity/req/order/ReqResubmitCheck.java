package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Asks whether an application of the given type may be submitted again for ReqBase's order id.
 */
public class ReqResubmitCheck extends ReqBase {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
