/*
 * Stand-in for the AMap location SDK (com.amap.api:location; a location service is not rebuilt
 * here, see AMapLocationClient), written from the app's calls.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
