package com.telberex.commonutil.entity.req.common;

/**
 * Unbinds a payout channel.
 */
public class ReqChannelCancelBind {
    /**
     * 渠道：1 微信，2 支付宝 (the same values as ReqChannelBinding)
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
