package com.telberex.commonutil.bean;

/**
 * One picture or video link. Lists of these travel as a JSON string such as
 * [{"url":"…","type":"mp4"}]; type is the file extension and may be absent.
 */
public class HeadUrl {
    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
