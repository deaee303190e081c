/*
 * Holds a login result as three strings: a token, a worker id and a login binding id. It extends
 * nothing, so it has no RespBase fields.
 */
package com.telberex.commonutil.entity.resp.common;

public class RespLogin {

    private String appLoginBindingId;
    private String token;
    private String workerId;

    public String getAppLoginBindingId() {
        return appLoginBindingId;
    }

    public String getToken() {
        return token;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setAppLoginBindingId(String appLoginBindingId) {
        this.appLoginBindingId = appLoginBindingId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }
}
