/*
 * Stand-in for the AMap search SDK (com.amap.api:search 9.7.1 is served, but its searches are
 * requests to AMap's web service, which is not reached or rebuilt here), written from the app's
 * calls: a driving route search (the only one the app makes) answers asynchronously on the main
 * thread with one path between its two points and AMapException.CODE_AMAP_SUCCESS.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** A driving route search's result: the routes found between start and target. */
public class DriveRouteResultV2 {

    private final List<DrivePathV2> paths;
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;

    DriveRouteResultV2(List<DrivePathV2> paths, LatLonPoint startPos, LatLonPoint targetPos) {
        this.paths = paths;
        this.startPos = startPos;
        this.targetPos = targetPos;
    }

    public List<DrivePathV2> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }
}
