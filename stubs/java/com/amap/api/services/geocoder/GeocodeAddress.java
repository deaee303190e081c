/*
 * Stand-in for the AMap search SDK (com.amap.api:search 9.7.1 is served, but its searches are
 * requests to AMap's web service, which is not reached or rebuilt here), written from the app's
 * calls: POI and geocode searches answer asynchronously on the main thread with what they
 * compute from the query against the host's place table (see Places); route searches answer with
 * no result and AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** A place an address was found at. */
public final class GeocodeAddress {

    private final LatLonPoint latLonPoint;

    GeocodeAddress(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
