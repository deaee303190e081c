/*
 * Stand-in for the Qiniu upload SDK 8.x (com.qiniu:qiniu-android-sdk: the 7.x jars served here lack
 * the 8.x API the app calls, and its uploads go to Qiniu's cloud, which is not reached here),
 * written from the app's calls. See UploadManager for what it does.
 */
package com.qiniu.android.http;

/** The outcome of one upload: an HTTP-like status code and, on failure, the reason. */
public final class ResponseInfo {

    public static final int InvalidArgument = -4;
    public static final int InvalidFile = -3;
    public static final int Cancelled = -2;
    public static final int InvalidToken = 401;

    public final int statusCode;
    public final String key;
    public final String error;

    public ResponseInfo(int statusCode, String key, String error) {
        this.statusCode = statusCode;
        this.key = key;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
