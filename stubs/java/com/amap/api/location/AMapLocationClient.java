/*
 * Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api:location is served, but a
 * location service is not rebuilt here: the real client needs AMap's network service), written
 * from the app's calls. startLocation reports, on the main thread, the platform's last known GPS
 * (else network) location through the listener; when the option asks for an address, city and
 * address are those of the nearest place (within 10 km) of the host's place table
 * (com.amap.api.services.core.Places). With no permission or no fix it reports an error code.
 * Unless the option asks for one fix, it reports again every interval until stopLocation.
 */
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    /** How far (metres) the nearest place of the table may be for its city and address to be the fix's. */
    private static final double ADDRESS_RANGE = 10000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = this::report;
    private boolean started;
    private Notification backgroundNotification;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    /** Keeps the notification the real client would show while locating in the background. */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
        backgroundNotification = notification;
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        backgroundNotification = null;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void report() {
        if (!started) {
            return;
        }
        AMapLocation location = locate();
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
        if (option.onceLocation) {
            started = false;
        } else {
            handler.postDelayed(report, option.interval);
        }
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last;
        try {
            last = manager == null ? null : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null && manager != null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        if (last == null) {
            return error(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "暂无定位结果");
        }
        AMapLocation location = new AMapLocation(last);
        if (option.needAddress) {
            Places.Place nearest = null;
            for (Places.Place place : Places.all()) {
                double metres = place.distanceTo(last.getLatitude(), last.getLongitude());
                if (metres <= ADDRESS_RANGE && (nearest == null
                        || metres < nearest.distanceTo(last.getLatitude(), last.getLongitude()))) {
                    nearest = place;
                }
            }
            if (nearest != null) {
                location.setCity(nearest.city);
                location.setAddress(nearest.province + nearest.city + nearest.district + nearest.address);
            }
        }
        return location;
    }

    private AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
