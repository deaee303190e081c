package com.telberex.commonutil.data;

import java.util.Arrays;
import java.util.Locale;

/**
 * 描述:视频文件格式
 * The first commit names no formats; these are the common video extensions, lower case.
 */
public class GlobalMediaUnit {
    // 允许上传的视频格式(文件扩展名)
    public static final String[] VIDEO_UNITS = new String[]{
            "mp4", "3gp", "mov", "avi", "mkv", "wmv", "flv"
    };

    /**
     * True when the url's extension (the text after its last dot, case ignored) is one of
     * VIDEO_UNITS. A blank url or one without a dot is not a video.
     */
    public static boolean isVideoFile(String url) {
        if (url == null || url.lastIndexOf('.') < 0) return false;
        String unit = url.substring(url.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return Arrays.asList(VIDEO_UNITS).contains(unit);
    }
}
