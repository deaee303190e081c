/*
 * Shows a map thumbnail for one pickup order: the pickup address, the service address, a distance
 * hint and a driving route drawn from the pickup point to the service point. newInstance packs the
 * order data into the arguments, onCreate reads them back into fields, and loadData or
 * refreshPickUpInfo fills the text views and calls planDriveRoute. planDriveRoute starts an
 * asynchronous AMap search with this fragment as its listener, so the result comes back in
 * onDriveRouteSearched, which swaps the overlay drawn on aMap. The lifecycle overrides forward
 * each event to the MapView, which only works when the host feeds it these calls.
 */
package com.telberex.workerfun.page.fragment.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.rxutil.ClickThrottle;
import app.order.detail.MapUtils;
import app.order.dialog.ContractDialog;
import app.core.worker.widget.overlay.DrivingRouteOverlay;
import app.log.Logger;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResultV2;
import com.amap.api.services.route.DrivePathV2;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RideRouteResultV2;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.WalkRouteResultV2;
import com.telberex.commonutil.base.BaseFragment;
import com.telberex.commonutil.bean.StuffPickUpBean;
import com.telberex.workerfun.databinding.FgWNavigationThumbnailBinding;

/**
 * 地图详情
 */
public class NavigationThumbnailFg extends BaseFragment implements RouteSearchV2.OnRouteSearchListener {
    /**
     * Assigned in getViewBinding. Every lifecycle override below dereferences it directly, so it
     * must be set before any of them run.
     */
    public FgWNavigationThumbnailBinding binding;
    /**
     * Taken from the MapView in initViews; the route overlays in onDriveRouteSearched draw onto
     * it.
     */
    public AMap aMap;
    /**
     * Replaced by a new instance on every planDriveRoute call.
     */
    public RouteSearchV2 routeSearch;
    public StuffPickUpBean pickUpBean;
    public String serviceAddress;
    /**
     * The service point's coordinates as strings; planDriveRoute parses both with
     * Double.parseDouble, so each must hold a decimal number.
     */
    public String serviceLat;
    public String serviceLon;
    /**
     * Kept from onCreate because mapView.onCreate is only called later, in loadData. It is null on
     * a first creation.
     */
    public Bundle savedInstanceState;
    /**
     * The overlay currently drawn on aMap, kept so the next search result can remove it before
     * drawing its own.
     */
    private DrivingRouteOverlay routeOverlay;

    /**
     * The values go into the arguments bundle rather than only into fields, so a fragment that the
     * fragment manager recreates still finds them in onCreate; pickUpBean must be Parcelable to be
     * stored this way.
     */
    public static NavigationThumbnailFg newInstance(StuffPickUpBean pickUpBean, String serviceAddress, String serviceLat, String serviceLon) {
        NavigationThumbnailFg navigationThumbnailFg = new NavigationThumbnailFg();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pickUpBean", pickUpBean);
        bundle.putString("serviceAddress", serviceAddress);
        bundle.putString("serviceLat", serviceLat);
        bundle.putString("serviceLon", serviceLon);
        navigationThumbnailFg.setArguments(bundle);
        return navigationThumbnailFg;
    }

    @Override
    public void initViews(View view) {
        // Privacy consent is recorded before getMap here and before any RouteSearchV2 is built
        // later; the AMap SDK expects this before its map and search objects are used.
        MapsInitializer.updatePrivacyShow(requireContext(), true, true);
        MapsInitializer.updatePrivacyAgree(requireContext(), true);
        // 点击拨打电话
        ClickThrottle.subscribeClick(binding.tvCall, 1, o -> showContactDialog(o));
        // 初始化地图
        if (aMap == null) {
            // Map settings and the navigation click are set up only while aMap is still unset.
            aMap = binding.mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            // 禁止旋转手势
            uiSettings.setRotateGesturesEnabled(false);
            // 禁止倾斜手势
            uiSettings.setTiltGesturesEnabled(false);
            // 允许地图滚动
            uiSettings.setScrollGesturesEnabled(true);
            // 隐藏缩放按钮
            uiSettings.setZoomControlsEnabled(false);
            // 隐藏比例尺
            uiSettings.setScaleControlsEnabled(false);
            // logo 底部边距设为 -50
            uiSettings.setLogoBottomMargin(-50);

            // 点击导航
            ClickThrottle.subscribeClick(binding.tvNav, 1, o -> navigateToSingleLocation(o));
        }
    }

    /**
     * 联系人
     */
    private void showContactDialog(Object o) throws Exception {
        ContractDialog contractDialog = new ContractDialog(requireContext());
        // The dialog is prefilled with the pickup contact's mobile number; the callback gets the
        // number back and hands it to callPhone.
        contractDialog.setPhoneNumber(pickUpBean.getContactsMobile());

        contractDialog.setCallback(phoneNumber -> callPhone(phoneNumber));
        contractDialog.show();
    }

    /**
     * 导航
     */
    private void navigateToSingleLocation(Object o) throws Exception {
        // Opens the single-location page through ARouter; the coordinates are parsed from the
        // bean's strings, and the name joins province, city and area with no separator between
        // them.
        ARouter.getInstance().build("/worker/singleLocation")
                .withDouble("longitude", Double.parseDouble(pickUpBean.getLongitude()))
                .withDouble("latitude", Double.parseDouble(pickUpBean.getLatitude()))
                .withString("name", pickUpBean.getProvince() + pickUpBean.getCity() + pickUpBean.getArea())
                .withString("address", pickUpBean.getAddress())
                .navigation();
    }

    private void callPhone(String phoneNumber) {
        // 跳转到拨号界面，同时传递电话号码
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to place the
        // call, so no call permission is used here.
        requireActivity().startActivity(dialIntent);
    }

    public final void planDriveRoute() {
        try {
            // Registering this fragment as listener routes the result to onDriveRouteSearched on a
            // later callback, not during this call.
            routeSearch = new RouteSearchV2(requireContext());
            routeSearch.setRouteSearchListener(this);

            // LatLonPoint takes latitude first, then longitude; the route runs from the pickup
            // point to the service point.
            LatLonPoint fromLatLonPoint = new LatLonPoint(Double.parseDouble(pickUpBean.getLatitude()), Double.parseDouble(pickUpBean.getLongitude()));
            LatLonPoint toLatLonPoint = new LatLonPoint(Double.parseDouble(serviceLat), Double.parseDouble(serviceLon));

            RouteSearchV2.FromAndTo fromAndTo = new RouteSearchV2.FromAndTo(fromLatLonPoint, toLatLonPoint);
            // 驾车模式

            final RouteSearchV2.DriveRouteQuery query = new RouteSearchV2.DriveRouteQuery(fromAndTo, RouteSearchV2.DrivingStrategy.AVOID_CONGESTION_AVOID_HIGHWAY,
                    null, null, "");
            // 指定返回的路线字段
            query.setShowFields(18);

            // Only AMapException is caught here; the search runs asynchronously and nothing is
            // drawn until the callback.
            routeSearch.calculateDriveRouteAsyn(query); // 发送驾车路线规划请求
        } catch (AMapException e) {
            Logger.log("init routeSearch error:" + e.getErrorMessage());
        }
    }

    /**
     * 刷新数据
     */
    public void refreshPickUpInfo() {
        Logger.log("refreshPositionAndTrack");

        // Same steps as loadData, but without handing saved state to the map view, so it can be
        // called again once the map is running.
        binding.tvPickupStartValue.setText(pickUpBean.getPickUpAddress());
        binding.tvPickupAddressValue.setText(serviceAddress);
        // 提货点至服务地址最佳路线约10公里
        String disorderWithKm = MapUtils.formatDistance(Integer.parseInt(pickUpBean.getDistance()));
        String pickupOrderSuggestion = "提货点至服务地址最佳路线约" + disorderWithKm;
        binding.tvPickupSuggestionValue.setText(pickupOrderSuggestion);

        planDriveRoute();
    }

    /**
     * Only driving searches are started, so the bus, ride and walk callbacks have nothing to do.
     */
    @Override
    public void onBusRouteSearched(BusRouteResultV2 busRouteResultV2, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResultV2 driveRouteResultV2, int errorCode) {
        Logger.log("onDriveRouteSearched");
        // The search result arrives asynchronously; if the view is already gone there is no map to
        // draw on, and requireContext could fail.
        if (getView() == null) {
            return;
        }
        // On an error code only a log line is written, and any route already on the map stays.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResultV2 != null && driveRouteResultV2.getPaths() != null) {
                if (driveRouteResultV2.getPaths().size() > 0) {
                    // Only the first path of the result is drawn.
                    final DrivePathV2 drivePath = driveRouteResultV2.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        Logger.log("onDriveRouteSearched noResult return");
                        return;
                    }

                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            requireContext(), aMap, drivePath,
                            driveRouteResultV2.getStartPos(),
                            driveRouteResultV2.getTargetPos(), null);
                    drivingRouteOverlay.setShowNodeIcon(true);
                    // The overlay from the previous search is removed before this one is drawn.
                    if (routeOverlay != null) {
                        routeOverlay.removeFromMap();
                    }
                    routeOverlay = drivingRouteOverlay;
                    drivingRouteOverlay.addToMap();
                    // Moves the camera so the whole route fits in view.
                    drivingRouteOverlay.zoomToSpan();
                }
            }
        } else {
            Logger.log("onDriveRouteSearched errorCode = " + errorCode);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResultV2 rideRouteResultV2, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResultV2 walkRouteResultV2, int i) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.savedInstanceState = savedInstanceState;
        // getArguments() is null unless the fragment was built through newInstance, so these reads
        // need that precondition.
        serviceAddress = getArguments().getString("serviceAddress");
        serviceLat = getArguments().getString("serviceLat");
        serviceLon = getArguments().getString("serviceLon");
        pickUpBean = getArguments().getParcelable("pickUpBean");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed with the fragment, not with its view.
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state saved here comes back as the bundle passed to onCreate, which loadData
        // hands to mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void loadData() {
        // The state saved in onCreate is handed to the map view here. loadData then fills the same
        // fields and starts the same route search as refreshPickUpInfo.
        binding.mapView.onCreate(savedInstanceState);

        binding.tvPickupStartValue.setText(pickUpBean.getPickUpAddress());
        binding.tvPickupAddressValue.setText(serviceAddress);
        // 提货点至服务地址最佳路线约10公里
        String disorderWithKm = MapUtils.formatDistance(Integer.parseInt(pickUpBean.getDistance()));
        String pickupOrderSuggestion = "提货点至服务地址最佳路线约" + disorderWithKm;
        binding.tvPickupSuggestionValue.setText(pickupOrderSuggestion);

        planDriveRoute();
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = FgWNavigationThumbnailBinding.inflate(getLayoutInflater());
    }
}
