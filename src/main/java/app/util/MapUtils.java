/*
 * Map and location helpers built on the AMap SDK. They cover a coordinate conversion formula, a
 * one-shot location option, distance text, the map view's centre point, a location-service check,
 * and intents that hand navigation to external map apps. The methods share no state.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import app.log.Logger;

import java.math.BigDecimal;

public class MapUtils {

    /**
     * Takes longitude first but builds LatLng as (latitude, longitude). The point is treated in
     * polar form: the radius and the angle each get a small sinusoidal correction, and fixed
     * offsets are added to the results.
     */
    public static LatLng gcjToBaiduLatLng(double lng, double lat) {
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        double destLg = z * Math.cos(theta) + 0.0065;
        double destLa = z * Math.sin(theta) + 0.006;
        return new LatLng(destLa, destLg);
    }

    /**
     * Requests high-accuracy mode and a single fix with address details, with the location cache
     * turned off.
     */
    public static AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption mOption;
        mOption = new AMapLocationClientOption();

        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式：高精度
        mOption.setLocationCacheEnable(false);
        mOption.setOnceLocation(true);
        mOption.setNeedAddress(true);
        return mOption;
    }

    /**
     * Input is in metres. Up to 1000 gives <1km. Up to 99000 gives whole kilometres rounded half
     * up, so 1500 gives 2km and 2499 gives 2km. Anything larger gives 99km+. Blank or unparsable
     * input gives an empty string.
     */
    public static String formatDistance(String distance) {
        if (StringUtils.isBlankText(distance)) {
            return "";
        }

        String finalDistance;
        try {
            double v = Double.parseDouble(distance);
            if (v <= 1000.0) {
                finalDistance = "<1km";
            } else if (v > 1000.0 && v <= 99000.0) {
                finalDistance = new BigDecimal(v / 1000.0)
                        .setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "km";
            } else {
                finalDistance = "99km+";
            }

            Logger.info("formatDistance org = " + distance + " final distance = " + finalDistance);
        } catch (NumberFormatException e) {
            return "";
        }

        return finalDistance;
    }

    /**
     * Uses half the view's width and height as view-local screen coordinates. The result is
     * therefore the visible centre wherever the view sits in its parent.
     */
    public static LatLng getMapCenter(AMap aMap, MapView mapView) {
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int buttom = mapView.getBottom();
        // 获取地图的中心点坐标
        int x = (right - left) / 2;
        int y = (buttom - top) / 2;
        return aMap.getProjection().fromScreenLocation(
                new Point(x, y));
    }

    /**
     * The destination name is URI-encoded. startActivity throws ActivityNotFoundException when no
     * installed app handles the scheme.
     */
    public static void openBaiduMapNavigation(Context context, double slat, double slon, String sName) {
        String uri = "baidumap://map/direction?destination=latlng:"+slat+","+slon+"|name:"+Uri.encode(sName)+"&mode=driving";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gpsEnabled || networkEnabled;
    }

    /**
     * The start fields are added only when sLat is nonzero, so passing 0 leaves the start out and
     * the query then begins with "&dlat". The intent is limited to one package, and startActivity
     * throws if that package is not installed.
     */
    public static void openAmapRoutePlan(Context context, double sLat, double sLng, String sAddress, double dLat, double dLng, String dAddress) {
        StringBuilder urlBuilder = new StringBuilder("amapuri://route/plan?");
        if (sLat != 0) {
            urlBuilder.append("sname=").append(Uri.encode(sAddress))
                    .append("&slat=").append(sLat)
                    .append("&slon=").append(sLng);
        }

        String url = urlBuilder.append("&dlat=").append(dLat)
                .append("&dlon=").append(dLng)
                .append("&dname=").append(Uri.encode(dAddress))
                .append("&dev=0")
                .append("&t=0").toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
}
