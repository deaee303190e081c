/*
 * Request body that adds one type code to whatever ReqBase carries; the code defaults to
 * TYPE_AFTER_SALE until setType replaces it.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqAfterSaleDetail extends ReqBase {
    public static final int TYPE_REFUND = 10;
    public static final int TYPE_AFTER_SALE = 20;

    /**
     * 默认传售后维修
     */
    private int type = TYPE_AFTER_SALE;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
