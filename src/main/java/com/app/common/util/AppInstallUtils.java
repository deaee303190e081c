package com.app.common.util;

import android.content.pm.PackageManager;

import app.util.AppUtils;

/**
 * Tells whether another app is installed, looked up with the application context.
 */
public final class AppInstallUtils {

    private AppInstallUtils() {
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            AppUtils.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
