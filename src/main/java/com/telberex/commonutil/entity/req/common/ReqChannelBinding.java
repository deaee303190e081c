package com.telberex.commonutil.entity.req.common;

/**
 * Binds a payout channel with the auth code its app returned.
 */
public class ReqChannelBinding {
    private String code;
    /**
     * 渠道：1 微信，2 支付宝
     */
    private int type;

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }
}
