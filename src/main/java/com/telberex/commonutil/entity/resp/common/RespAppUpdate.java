/*
 * Holds an app-update answer with a version id, version string, name, release log, download URL, a
 * force flag, a platform and a code. It extends nothing, so unlike the list responses it has no
 * RespBase fields.
 */
package com.telberex.commonutil.entity.resp.common;

public class RespAppUpdate {

    /**
     * appVersionId : 1
     * code : 0
     * force : 1
     * log : 开发暂勿升级
     * name : 重大更新
     * platform : 2
     * version : 1.0.0
     */

    private int appVersionId;
    /**
     * Code, force and platform are primitive ints, so each reads 0 when absent and a real 0 looks
     * the same as a missing one.
     */
    private int code;
    private int force;
    private String log;
    private String name;
    private int platform;
    /**
     * The url field does not appear in the sample above, so a payload without it leaves url null.
     */
    private String url;
    private String version;

    public int getAppVersionId() {
        return appVersionId;
    }

    public int getCode() {
        return code;
    }

    public int getForce() {
        return force;
    }

    public String getLog() {
        return log;
    }

    public String getName() {
        return name;
    }

    public int getPlatform() {
        return platform;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setAppVersionId(int appVersionId) {
        this.appVersionId = appVersionId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
