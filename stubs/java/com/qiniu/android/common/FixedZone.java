/*
 * Stand-in for the Qiniu upload SDK 8.x (com.qiniu:qiniu-android-sdk: the 7.x jars served here lack
 * the 8.x API the app calls, and its uploads go to Qiniu's cloud, which is not reached here),
 * written from the app's calls. See UploadManager for what it does.
 */
package com.qiniu.android.common;

/** A region named in advance (uploads stay local here, so it is only recorded). */
public class FixedZone extends Zone {

    public static final FixedZone zone1 = new FixedZone("z1");

    final String regionId;

    FixedZone(String regionId) {
        this.regionId = regionId;
    }
}
