/*
 * Stand-in for the AMap search SDK (com.amap.api:search 9.7.1 is served, but its searches are
 * requests to AMap's web service, which is not reached or rebuilt here), written from the app's
 * calls: a driving route search (the only one the app makes) answers asynchronously on the main
 * thread with one path between its two points and AMapException.CODE_AMAP_SUCCESS.
 */
package com.amap.api.services.route;

/** A transit route search's result (never produced here). */
public class BusRouteResultV2 {

    BusRouteResultV2() {
    }
}
