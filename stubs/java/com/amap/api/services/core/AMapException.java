/*
 * Stand-in for the AMap search SDK (com.amap.api:search 9.7.1 is served, but its searches are
 * requests to AMap's web service, which is not reached or rebuilt here), written from the app's
 * calls: POI and geocode searches answer asynchronously on the main thread with what they
 * compute from the query against the host's place table (see Places); route searches answer with
 * no result and AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1806;

    private final String errorMessage;

    public AMapException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
