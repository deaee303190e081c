/*
 * Login request holding a mobile number, an SMS code, a login type and separate codes for the
 * WeChat and Alipay flows.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqLogin {
    /**
     * Login type values are 1, 5, 6, 7 and 8; 2 to 4 are not defined here.
     */
    public static final int LOGIN_TYPE_NATIVE = 1;
    public static final int LOGIN_TYPE_WX = 5;
    public static final int LOGIN_TYPE_WX_BIND = 6;
    public static final int LOGIN_TYPE_ALI = 7;
    public static final int LOGIN_TYPE_ALI_BIND = 8;

    private String mobile;
    private String smsCode;
    /**
     * A new request uses native login until setType changes it.
     */
    private int type = LOGIN_TYPE_NATIVE;
    /**
     * wxCode and aliCode are independent fields; nothing here checks either against the chosen
     * type.
     */
    private String wxCode;
    private String aliCode;

    public String getAliCode() {
        return aliCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public int getType() {
        return type;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setAliCode(String aliCode) {
        this.aliCode = aliCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
