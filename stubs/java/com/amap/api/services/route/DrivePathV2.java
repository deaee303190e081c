/*
 * Stand-in for the AMap search SDK (com.amap.api:search 9.7.1 is served, but its searches are
 * requests to AMap's web service, which is not reached or rebuilt here), written from the app's
 * calls: a driving route search answers asynchronously on the main thread with one path, the
 * straight line between its two points (its distance in metres), and AMapException.CODE_AMAP_SUCCESS.
 */
package com.amap.api.services.route;

/** One driving route and its length. */
public class DrivePathV2 {

    private final float distance;

    DrivePathV2(float distance) {
        this.distance = distance;
    }

    /** Metres along the route. */
    public float getDistance() {
        return distance;
    }
}
