/*
 * Stand-in for the Qiniu upload SDK 8.x (com.qiniu:qiniu-android-sdk: the 7.x jars served here lack
 * the 8.x API the app calls, and its uploads go to Qiniu's cloud, which is not reached here),
 * written from the app's calls. See UploadManager for what it does.
 */
package com.qiniu.android.storage;

/** Progress in bytes; the upload manager prefers it to the percentage. */
public interface UpProgressBytesHandler extends UpProgressHandler {
    void progress(String key, long uploadBytes, long totalBytes);
}
