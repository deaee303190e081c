/*
 * Stand-in for the AMap search SDK (com.amap.api:search 9.7.1 is served, but its searches are
 * requests to AMap's web service, which is not reached or rebuilt here), written from the app's
 * calls: POI and geocode searches answer asynchronously on the main thread with what they
 * compute from the query against the host's place table (see Places); route searches answer with
 * no result and AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to search for: keyword, category and city, with paging and sorting. */
    public static class Query {
        final String query;
        final String category;
        final String city;
        boolean distanceSort;
        boolean cityLimit;
        int pageNum;
        int pageSize;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** A circle around a centre, in metres. */
    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * The places whose name or address holds the keyword (any place for a blank one), in the
     * query's city when the query is limited to it, within the bound's circle when there is one
     * (nearest first when the query sorts by distance); one page of them.
     */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Places.Place> found = new ArrayList<>();
            String keyword = query.query == null ? "" : query.query.trim();
            for (Places.Place place : Places.all()) {
                if (!keyword.isEmpty() && !place.name.contains(keyword) && !place.address.contains(keyword)) continue;
                if (query.cityLimit && !place.inCity(query.city)) continue;
                if (bound != null && !(distance(place) <= bound.radius)) continue;   // also drops places without a point
                found.add(place);
            }
            if (bound != null && query.distanceSort) {
                Collections.sort(found, (a, b) -> Double.compare(distance(a), distance(b)));
            }
            int size = query.pageSize > 0 ? query.pageSize : 20;
            int from = Math.min(found.size(), (Math.max(query.pageNum, 1) - 1) * size);
            ArrayList<PoiItem> page = new ArrayList<>();
            for (Places.Place place : found.subList(from, Math.min(found.size(), from + size))) {
                page.add(place.toPoiItem());
            }
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private double distance(Places.Place place) {
        return place.distanceTo(bound.center.getLatitude(), bound.center.getLongitude());
    }
}
