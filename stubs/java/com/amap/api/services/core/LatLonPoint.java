/*
 * Stand-in for the AMap search SDK (com.amap.api:search 9.7.1 is served, but its searches are
 * requests to AMap's web service, which is not reached or rebuilt here), written from the app's
 * calls: POI and geocode searches answer asynchronously on the main thread with what they
 * compute from the query against the host's place table (see Places); route searches answer with
 * no result and AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION.
 */
package com.amap.api.services.core;

/** A latitude/longitude pair as the search SDK takes and returns it. */
public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
