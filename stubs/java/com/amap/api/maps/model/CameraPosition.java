/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap 8.0.0 is served but needs native
 * libraries and AMap's tile service; a map renderer is not rebuilt here), written from the app's
 * calls. See AMap for what it does.
 */
package com.amap.api.maps.model;

/** Where the camera looks: target, zoom, tilt and bearing. */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
