package com.telberex.commonutil.entity.req.common;

/**
 * Withdraws the amount, sent as the text the worker entered.
 */
public class ReqWithDraw {
    private String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
