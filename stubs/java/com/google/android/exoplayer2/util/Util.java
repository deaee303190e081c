/*
 * Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2: the served 2.14+ artifacts lack
 * ExoPlayerFactory and ExtractorMediaSource the app calls; a video renderer is not rebuilt here),
 * written from the app's calls. See SimpleExoPlayer for what it does.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {

    /** "APP/VERSION (Linux;Android RELEASE)", the app's version name or "?". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
