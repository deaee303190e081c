package com.telberex.commonutil.entity.req.common;

/**
 * Binds a new bank card to the worker.
 */
public class ReqBindBankCard {
    private String bankNo;

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
