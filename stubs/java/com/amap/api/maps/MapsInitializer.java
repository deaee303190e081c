package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for the AMap map SDK's MapsInitializer (the served 3dmap 8.0.0 predates the privacy
 * API the app calls, and its map needs native libraries): keeps the privacy-notice and consent
 * flags.
 */
public final class MapsInitializer {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
