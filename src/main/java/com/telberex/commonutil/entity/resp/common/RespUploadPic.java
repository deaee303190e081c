/*
 * Holds an upload result as two strings, url and completeUrl. It extends nothing, so it carries
 * only these, and either one stays null if the payload leaves it out.
 */
package com.telberex.commonutil.entity.resp.common;

public class RespUploadPic {

    /**
     * completeUrl : /Users/example/tmp/1547624842630.png.图片上传操作
     * url : http://storage.example:80/img4e85726dbcad8bdd7be5224cc82bcc8b.pil?AccessKeyId=<ACCESS_KEY_ID>&Expires=4701624842&Signature=<SIGNATURE>
     */

    private String completeUrl;
    private String url;

    public String getCompleteUrl() {
        return completeUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setCompleteUrl(String completeUrl) {
        this.completeUrl = completeUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
