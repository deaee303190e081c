/*
 * Payment request naming one compensation bill and the pay type to use.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqBillPay {

    public static final int TYPE_WX = 4;
    public static final int TYPE_ALI = 7;

    private String compensationBillId;
    /**
     * Defaults to 0, which is neither TYPE_WX nor TYPE_ALI, so leaving it unset sends neither
     * constant.
     */
    private int payType;

    public String getCompensationBillId() {
        return compensationBillId;
    }

    public int getPayType() {
        return payType;
    }

    public void setCompensationBillId(String compensationBillId) {
        this.compensationBillId = compensationBillId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
