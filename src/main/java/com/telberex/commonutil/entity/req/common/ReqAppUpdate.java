/*
 * Carries an app version string and a numeric platform code.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqAppUpdate {
    private String version;
    /**
     * Platform defaults to 0 when the caller does not set it.
     */
    private int platform=0;


    public int getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
