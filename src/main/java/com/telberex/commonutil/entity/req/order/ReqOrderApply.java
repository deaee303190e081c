/*
 * Order apply request that combines a type code, an amount and a source apply id with the fields
 * of ReqBase.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqOrderApply extends ReqBase {
    /**
     * Codes for the type field; an unset type is 0, which matches none of them.
     */
    public static final int TYPE_OFFER_ACCEPT = 15;
    public static final int TYPE_STOP_ORDER = 30;
    public static final int TYPE_ADD_PRICE = 10;
    public static final int TYPE_CUSTOMER_IN = 50;
    public static final int TYPE_EMPTY_RUN_NORMAL = 40;
    public static final int TYPE_EMPTY_RUN_REMOTE = 42;
    public static final int TYPE_SIGNUP = 80;

    private int type;

    /**
     * Kept as a String, so its format is whatever the caller writes, with no numeric parsing or
     * range check here.
     */
    private String amount;

    private String sourceOrderApplyId;

    public String getAmount() {
        return amount;
    }

    public String getSourceOrderApplyId() {
        return sourceOrderApplyId;
    }

    public int getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSourceOrderApplyId(String sourceOrderApplyId) {
        this.sourceOrderApplyId = sourceOrderApplyId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
