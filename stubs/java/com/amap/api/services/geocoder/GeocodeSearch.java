/*
 * Stand-in for the AMap search SDK (com.amap.api:search 9.7.1 is served, but its searches are
 * requests to AMap's web service, which is not reached or rebuilt here), written from the app's
 * calls: POI and geocode searches answer asynchronously on the main thread with what they
 * compute from the query against the host's place table (see Places); route searches answer with
 * no result and AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Where the name is: the places of that name (in the query's city, if it names one), or else,
     * when the name is a province, city or district of the table, the middle of its places.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String name = query.locationName == null ? "" : query.locationName.trim();
            List<GeocodeAddress> found = new ArrayList<>();
            double lat = 0, lng = 0;
            int inArea = 0;
            for (Places.Place place : Places.all()) {
                if (name.isEmpty() || !place.inCity(query.city)) continue;
                if (name.equals(place.name)) {
                    found.add(new GeocodeAddress(new LatLonPoint(place.latitude, place.longitude)));
                } else if (name.equals(place.province) || name.equals(place.city) || name.equals(place.district)) {
                    lat += place.latitude;
                    lng += place.longitude;
                    inArea++;
                }
            }
            if (found.isEmpty() && inArea > 0) {
                found.add(new GeocodeAddress(new LatLonPoint(lat / inArea, lng / inArea)));
            }
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(found), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
