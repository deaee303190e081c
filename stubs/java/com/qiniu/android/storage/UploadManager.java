/*
 * Stand-in for the Qiniu upload SDK 8.x (com.qiniu:qiniu-android-sdk: the 7.x jars served here lack
 * the 8.x API the app calls, and its uploads go to Qiniu's cloud, which is not reached here),
 * written from the app's calls. See UploadManager for what it does.
 */
package com.qiniu.android.storage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stores each upload locally: the file is copied to the app's files dir as upload/KEY (the
 * bucket's object of that key). An upload needs a non-empty token (the backend issues one), a
 * readable file and a key; otherwise the ResponseInfo says why it failed.
 */
public final class UploadManager {

    private final Configuration configuration;

    public UploadManager(Configuration configuration) {
        this.configuration = configuration;
    }

    public ResponseInfo syncPut(String filePath, String key, String token, UploadOptions options) {
        if (token == null || token.isEmpty()) {
            return new ResponseInfo(ResponseInfo.InvalidToken, key, "no upload token");
        }
        if (key == null || key.isEmpty()) {
            return new ResponseInfo(ResponseInfo.InvalidArgument, key, "no key");
        }
        File source = filePath == null ? null : new File(filePath);
        if (source == null || !source.isFile() || !source.canRead()) {
            return new ResponseInfo(ResponseInfo.InvalidFile, key, "file not readable: " + filePath);
        }
        if (options != null && options.cancellationSignal != null
                && options.cancellationSignal.isCancelled()) {
            return new ResponseInfo(ResponseInfo.Cancelled, key, "cancelled");
        }
        File target = new File(new File(appContext().getFilesDir(), "upload"), key);
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return new ResponseInfo(ResponseInfo.InvalidFile, key, e.toString());
        }
        if (options != null && options.progressHandler instanceof UpProgressBytesHandler) {
            ((UpProgressBytesHandler) options.progressHandler).progress(key, source.length(), source.length());
        } else if (options != null && options.progressHandler != null) {
            options.progressHandler.progress(key, 1.0);
        }
        return new ResponseInfo(200, key, null);
    }

    /** As syncPut, then tells the handler on the main thread. */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        ResponseInfo info = syncPut(filePath, key, token, options);
        JSONObject response = new JSONObject();
        if (info.isOK()) {
            try {
                response.put("key", key);
            } catch (Exception ignored) {
                // a string key always fits
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, info, info.isOK() ? response : null));
    }

    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
