package app.core.worker.widget.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePathV2;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route of a route search on the map (NavigationThumbnailFg): a marker at the
 * start, one at the target and, when node icons are shown, one at each through point. The
 * markers stay on the map until removeFromMap; zoomToSpan moves the camera so that all of them
 * are in view.
 */
public class DrivingRouteOverlay {

    public final Context context;
    public final AMap aMap;
    public final DrivePathV2 drivePath;
    public final LatLonPoint startPoint;
    public final LatLonPoint targetPoint;
    public final List<LatLonPoint> throughPoints;
    public boolean showNodeIcon = true;
    public final List<Marker> markers = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePathV2 drivePath, LatLonPoint startPoint,
                               LatLonPoint targetPoint, List<LatLonPoint> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startPoint = startPoint;
        this.targetPoint = targetPoint;
        this.throughPoints = throughPoints;
    }

    public void setShowNodeIcon(boolean showNodeIcon) {
        this.showNodeIcon = showNodeIcon;
    }

    public void addToMap() {
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(startPoint)).title("起点")));
        if (showNodeIcon && throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point))));
            }
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(targetPoint)).title("终点")));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * Centres the camera between start and target and zooms so that both fit: each zoom level
     * halves the span, from the whole world (360 degrees) at level 0.
     */
    public void zoomToSpan() {
        if (startPoint == null || targetPoint == null) {
            return;
        }
        double latSpan = Math.abs(startPoint.getLatitude() - targetPoint.getLatitude());
        double lonSpan = Math.abs(startPoint.getLongitude() - targetPoint.getLongitude());
        double span = Math.max(Math.max(latSpan, lonSpan), 0.001);
        float zoom = (float) Math.max(3, Math.min(18, Math.floor(Math.log(360 / span) / Math.log(2)) - 1));
        LatLng center = new LatLng((startPoint.getLatitude() + targetPoint.getLatitude()) / 2,
                (startPoint.getLongitude() + targetPoint.getLongitude()) / 2);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
