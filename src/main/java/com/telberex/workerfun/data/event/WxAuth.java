/*
 * Carries the WeChat authorization code that WXEntryActivity posts under NAME after a successful
 * login authorization.
 */
package com.telberex.workerfun.data.event;

public class WxAuth {
    public static final String NAME = WxAuth.class.getSimpleName();
    private final String code;

    public WxAuth(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
