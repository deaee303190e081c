/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap 8.0.0 is served but needs native
 * libraries and AMap's tile service; a map renderer is not rebuilt here), written from the app's
 * calls. See AMap for what it does.
 */
package com.amap.api.maps.model;

/** What a marker shows: position, title, snippet, icon; whether it can be dragged. */
public final class MarkerOptions {

    LatLng position;
    String title;
    String snippet;
    boolean draggable;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
