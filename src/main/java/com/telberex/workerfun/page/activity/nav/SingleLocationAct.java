/*
 * Shows one place on an AMap map view and lets the user hand it to an installed AMap or Baidu Maps
 * app for navigation. Route extras are injected into the public fields in onIntentReceived.
 * setListeners wires the buttons and fetches the map. initData uses those fields and that map to
 * fill in the name and address text, move the camera to the point and drop a marker. The map
 * view's lifecycle follows the activity because onCreate, onResume, onPause, onSaveInstanceState
 * and onDestroy are forwarded to it. A single bottom-sheet dialog is built on the first navigation
 * tap and reused after that.
 */
package com.telberex.workerfun.page.activity.nav;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import app.toast.ToastUtil;
import com.app.common.util.AppInstallUtils;
import app.util.MapUtils;
import app.util.ResourceHelper;
import app.util.ScreenUtil;
import app.util.StatusBarUtils;
import app.dialog.CustomDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWSingleLocationBinding;

import app.log.Logger;

/**
 * 功能描叙：显示定位位置的界面，使用高德地图展示，并可选择高德或百度地图导航
 */
@Route(path = "/worker/singleLocation")
public class SingleLocationAct extends BaseActivity {
    @Autowired(name = "latitude")
    public double latitude;
    @Autowired(name = "longitude")
    public double longitude;
    @Autowired(name = "address")
    public String address;
    @Autowired(name = "name")
    public String locationName;
    /**
     * Built once by showNavDialog and kept for reuse; it stays null until the navigation button is
     * first tapped, and the dialog's click handlers rely on it being set.
     */
    public CustomDialog navDialog;
    /**
     * Fetched from the map view in setListeners only while it is null; initData dereferences it
     * without a check, so setListeners must have run first.
     */
    public AMap map;
    /**
     * Target point built in initData and read again inside the camera callback when the marker is
     * placed.
     */
    public LatLng latLng;
    public ActWSingleLocationBinding binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already hold the inflated layout at this point; the map view is handed the
        // same saved state that onSaveInstanceState stored into.
        binding.locationMapView.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        StatusBarUtils.setDarkStatusBarAuto(this);
    }

    @Override
    public void setListeners() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.cslTopBack.getLayoutParams();
        // Moves the back button down by the status bar height and 12dp in from the left, so it
        // sits below the status bar.
        params.topMargin = ScreenUtil.getStatusBarHeight(this);
        params.leftMargin = ResourceHelper.getDimenPixels(this, R.dimen.dp_12);
        binding.cslTopBack.setLayoutParams(params);
        binding.cslTopBack.setOnClickListener(this::onBackClicked);
        binding.titleBackImage.setOnClickListener(this::onLocateClicked);

        // Both privacy consent flags are set before the map is first fetched from the view below.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        if (map == null) {
            // 初始化地图
            map = binding.locationMapView.getMap();
            UiSettings uiSettings = map.getUiSettings();
            uiSettings.setRotateGesturesEnabled(false); //不允许旋转
            uiSettings.setZoomControlsEnabled(false); //缩放 按钮去掉
            uiSettings.setScaleControlsEnabled(false); //比例
            uiSettings.setLogoBottomMargin(-50); //logo的位置
        }
        binding.tvNav.setOnClickListener(this::showNavDialog);
    }

    //点击标题返回图标，等同于点击返回按钮
    private void onLocateClicked(View v) {
        binding.cslTopBack.performClick();
    }

    private void showNavDialog(View v) {
        // The sheet and its three click handlers are created only on the first tap; later taps
        // just show the same dialog again.
        if (navDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setLayoutResId(R.layout.navgation_bottomsheet);
            builder.setFromBottom(true);
            builder.setCancelable(false);
            builder.setClickListener(R.id.selectCancleTv, this::onNavCancelClicked);
            builder.setClickListener(R.id.tv_gaode, this::openGaodeNav);
            builder.setClickListener(R.id.tv_baidu, this::openBaiduNav);
            navDialog = builder.create();
        }
        navDialog.show();
    }

    private void onNavCancelClicked(View v) {
        navDialog.dismiss();
    }

    private void openGaodeNav(View v) {
        navDialog.dismiss();
        // The check uses the AMap app's package name. If it is missing, only a toast is shown.
        // Only latitude, longitude and address vary, and the three leading arguments are fixed at
        // 0, 0 and an empty string.
        if (AppInstallUtils.isAppInstalled("com.autonavi.minimap")) {
            MapUtils.openAmapRoutePlan(this, 0, 0, "", latitude, longitude, address);
        } else {
            ToastUtil.show(ResourceHelper.getString(this, R.string.hint_notInstall_gaode));
        }

    }

    private void openBaiduNav(View v) {
        navDialog.dismiss();
        if (AppInstallUtils.isAppInstalled("com.baidu.BaiduMap")) {
            // Baidu gets coordinates converted by MapUtils.gcjToBaiduLatLng instead of the raw pair.
            // That call takes longitude first.
            LatLng latLng = MapUtils.gcjToBaiduLatLng(longitude, latitude);
            // Logs the converted pair, which differs from the latitude and longitude fields shown
            // on the AMap view.
            Logger.log("baidu lat = " + latLng.latitude + " lon = " + latLng.longitude);
            // This local latLng shadows the field, so the point used for the marker is not changed
            // by the conversion.
            MapUtils.openBaiduMapNavigation(this, latLng.latitude, latLng.longitude, address);
        } else {
            ToastUtil.show(ResourceHelper.getString(this, R.string.hint_notInstall_baidu));
        }
    }

    @Override
    public void initData() {
        binding.tvName.setText(locationName);
        binding.tvAddress.setText(address);
        latLng = new LatLng(latitude, longitude);
        // Zoom level 14, centred on the point. The marker is added only in onFinish, and onCancel
        // is empty, so an interrupted animation leaves the map with no marker.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 14);
        map.animateCamera(update, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                //添加个标签
                MarkerOptions options = new MarkerOptions();
                options.position(latLng);
                options.title(locationName).snippet(address);
                options.draggable(false); //不允许拖拽
                // The marker icon is decoded from a mipmap resource each time the animation
                // finishes.
                options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.cm_ic_location_mark)));
                SingleLocationAct.this.map.addMarker(options);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view writes its state into the same bundle that onCreate later passes back to
        // it.
        binding.locationMapView.onSaveInstanceState(outState);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates the layout and stores the binding in the field before returning it; every other
        // method reads binding from there.
        binding = ActWSingleLocationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.locationMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.locationMapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the activity's own super.onDestroy teardown.
        binding.locationMapView.onDestroy();
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // Copies the route extras into the @Autowired fields; before this runs they hold the Java
        // defaults, 0.0 and null.
        ARouter.getInstance().inject(this);
    }

    //点击返回按钮，结束当前界面
    private void onBackClicked(View v) {
        finish();
    }
}
