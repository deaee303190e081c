package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Cancels the order in ReqBase's order id, with the status the order moves to.
 */
public class ReqOrderCancel extends ReqBase {
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }
}
