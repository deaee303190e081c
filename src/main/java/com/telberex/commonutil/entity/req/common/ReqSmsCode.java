package com.telberex.commonutil.entity.req.common;

/**
 * Asks the server to text a verification code to the mobile number.
 */
public class ReqSmsCode {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
