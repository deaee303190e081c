/*
 * Stand-in for the Qiniu upload SDK 8.x (com.qiniu:qiniu-android-sdk: the 7.x jars served here lack
 * the 8.x API the app calls, and its uploads go to Qiniu's cloud, which is not reached here),
 * written from the app's calls. See UploadManager for what it does.
 */
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
