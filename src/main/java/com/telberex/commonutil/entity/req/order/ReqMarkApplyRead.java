package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Marks the applications of one status as read, for ReqBase's order id or, without one, for the
 * application type given.
 */
public class ReqMarkApplyRead extends ReqBase {
    private int status;
    private String type;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
