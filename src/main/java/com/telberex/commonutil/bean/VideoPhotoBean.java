/*
 * Describes one picked media item by a local file path, a network path, a free-form type string
 * and a video flag. It implements neither Serializable nor Parcelable, so it cannot be put into an
 * Intent directly.
 */
package com.telberex.commonutil.bean;

/**
 * 通用 - 视频 封面 信息
 */
public class VideoPhotoBean {

    private String localPath;
    private String netPath;
    private String type;
    private boolean isVideo;

    public VideoPhotoBean() {
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getNetPath() {
        return netPath;
    }

    public String getType() {
        return type;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

}
