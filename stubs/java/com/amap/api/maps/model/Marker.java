/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap 8.0.0 is served but needs native
 * libraries and AMap's tile service; a map renderer is not rebuilt here), written from the app's
 * calls. See AMap for what it does.
 */
package com.amap.api.maps.model;

/** A marker added to the map, with the options it was added with. */
public final class Marker {

    final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    boolean removed;

    /** Takes the marker off the map (here: marks it removed). */
    public void remove() {
        removed = true;
    }
}
