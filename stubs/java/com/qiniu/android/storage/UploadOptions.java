/*
 * Stand-in for the Qiniu upload SDK 8.x (com.qiniu:qiniu-android-sdk: the 7.x jars served here lack
 * the 8.x API the app calls, and its uploads go to Qiniu's cloud, which is not reached here),
 * written from the app's calls. See UploadManager for what it does.
 */
package com.qiniu.android.storage;

import java.util.Map;

/** Per-upload options: custom parameters, MIME type, CRC check, progress and cancellation. */
public final class UploadOptions {

    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
