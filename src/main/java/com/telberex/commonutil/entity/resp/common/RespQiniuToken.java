package com.telberex.commonutil.entity.resp.common;

/**
 * Upload token for the file store, refreshed through BasePresenter.refreshToken.
 */
public class RespQiniuToken {

    private String token;

    public String getToken() {
        return token;
    }
}
