/*
 * Static map helpers: converting a search-service point to a map LatLng and building a rounded-up
 * kilometre label.
 */
package app.order.detail;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class MapUtils {
    public  static LatLng toLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static String formatDistance(int meters) {
        int kmInt = meters / 1000;
        if (kmInt == 0) {
            return "1km";
        }
        // kmInt+1 is added before the string is joined, so 1500 gives "2km" and 2000 gives "3km";
        // anything above -1000 and under 1000 has already returned "1km".
        return kmInt+1 + "km";
    }
}
