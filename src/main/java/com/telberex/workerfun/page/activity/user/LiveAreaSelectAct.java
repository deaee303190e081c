/*
 * Lets the user pick a place on an AMap map and hands it back to the caller as the "poi" extra
 * with RESULT_OK. Setup runs in order: parseIntent injects the starting city, initView prepares
 * the map and listeners, and initData builds the single POI adapter, attaches it to both lists and
 * then asks for location permission. Camera stops, keyword typing and the search button all start
 * AMap POI searches. Every result goes through onPoiSearched, which filters the items and refills
 * the shared poiBeans list. The searching and keyWordPending flags keep one search in flight at a
 * time. The city picker and the location callback move the camera, and each move triggers a new
 * nearby search.
 */
package com.telberex.workerfun.page.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.rxutil.ClickThrottle;
import app.ui.callback.BaseTextWatcher;
import app.notify.NotificationHelper;
import app.util.MapUtils;
import app.util.PermissionUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.GdPoiBean;
import com.telberex.commonutil.bean.PoiBean;
import com.telberex.commonutil.data.GdPoiType;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.util.KeyBoardHelper;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWLiveAreaSelectBinding;
import com.telberex.workerfun.page.adapter.area.PoiListAdapter;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/worker/liveAreaSelect")
public class LiveAreaSelectAct extends BaseActivity
        implements AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener,
        GeocodeSearch.OnGeocodeSearchListener {
    public Context context;
    public ActWLiveAreaSelectBinding binding;
    @Autowired(name = "lastCity")
    public String city;

    /**
     * Created once in initView; every camera move and the camera-change listener go through it.
     */
    public AMap map;
    public AMapLocationClient locationClient = null;
    public LocationCallback locationCallback;
    /**
     * Holds the current results for both lists. It is refilled in place, never reassigned, so the
     * adapter created in setupPoiList keeps reading it.
     */
    public final List<GdPoiBean> poiBeans = new ArrayList<>();
    public PoiListAdapter poiAdapter;
    public String keyWord = "";
    // 地图切换时状态
    public boolean dismissInput;
    // 当前选中位置
    public PoiBean selectedPoi;
    /**
     * True from a successful searchPOIAsyn dispatch until onPoiSearched. While it is set, the
     * search button is refused and typed keywords are deferred.
     */
    public boolean searching;
    // Set when the text changes while a search is pending, so the latest keyword runs afterwards.
    private boolean keyWordPending;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWLiveAreaSelectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Fills city from the "lastCity" extra before initView and initData read it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        this.context = this;
        // The privacy consent calls come before any map, search or location object is created on
        // this screen.
        MapsInitializer.updatePrivacyShow(this,true,true);
        MapsInitializer.updatePrivacyAgree(context,true);
        // Showing the keyboard swaps the map for the keyword list, and hiding it swaps back.
        KeyBoardHelper.addKeyboardListener(show -> {
            switchListView(show);
        }, this);

        // The map and its settings are set up only once, even if initView runs again.
        if (map == null) {
            map = binding.mapView.getMap();
            map.setOnCameraChangeListener(this);
            UiSettings setting = map.getUiSettings();
            setting.setRotateGesturesEnabled(false);
            setting.setZoomControlsEnabled(false);
            setting.setScaleControlsEnabled(false);
            setting.setLogoBottomMargin(-50);
        }

        ClickThrottle.subscribeClick(binding.tvCurrentCity, 1,
                this::openCityPicker);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // keyWord is updated even when blank, so a deferred search later sees the blank
                // value and is skipped.
                keyWord = editable.toString().trim();
                if (StringUtils.isBlankText(keyWord)) return;

                // Typing during a search updates keyWord; the search for it runs once the pending
                // one returns.
                if (searching) {
                    keyWordPending = true;
                    return;
                }
                // The adapter gets the same keyword that the search is about to use.
                poiAdapter.setKeyword(keyWord);
                searchByKeyWord();
            }
        });
        ClickThrottle.subscribeClick(binding.imgMyLocation, 2,
                this::onLocationClick);
    }

    @Override
    public void initData() {
        // city is null or blank when the caller passed no "lastCity", and then the label keeps its
        // layout text.
        if (!StringUtils.isBlankText(city)) {
            binding.tvCurrentCity.setText(city);
        }
        setupPoiList();
        // Must run after setupPoiList, because that method creates the poiAdapter this one
        // attaches.
        setupSearchResultList();
        // startLocation is passed as the callback, so location starts only through the permission
        // helper.
        PermissionUtils.requestPermission(this, LOCATION_PERMISSIONS,
                ResourceHelper.getString(R.string.tips_location_permission),
                ResourceHelper.getString(R.string.tips_open_locationFail),
                ResourceHelper.getString(R.string.tips_permission_rejected_hint),
                false,
                () -> startLocation());
    }

    /**
     * 显示搜索列表
     * @param show 输入法显示
     */
    private void switchListView(boolean show) {
        if (show) {
            binding.groupMap.setVisibility(View.GONE);
            binding.recyKeyword.setVisibility(View.VISIBLE);
        } else {
            binding.groupMap.setVisibility(View.VISIBLE);
            binding.recyKeyword.setVisibility(View.GONE);
            // Leaving the keyword list jumps the map to the first result at zoom 18. Setting
            // dismissInput first stops the camera-change handler from running a nearby search that
            // would replace these keyword results.
            if (poiBeans != null && poiBeans.size() > 0) {
                dismissInput = true;
                GdPoiBean poiBean = poiBeans.get(0);
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(
                                poiBean.getPoi().getLatLng().latitude,
                                poiBean.getPoi().getLatLng().longitude),
                        18f);
                map.moveCamera(update);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding must already be set by getViewBinding at this point, or this line throws.
        super.onCreate(savedInstanceState);
        // MapView needs each Activity lifecycle call forwarded to it, and onCreate needs the saved
        // state as well.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // Also releases the location client, so no location callback outlives the screen.
        stopLocation();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Timber.d("onCameraChangeFinish isDismissInput:" + dismissInput);
        // A nearby search is skipped after a keyword-driven camera move (dismissInput) or while
        // the search button is disabled.
        if (!dismissInput && binding.tvSearch.isEnabled()) {
            Timber.d("onCameraChangeFinish search poi");
            LatLng point = MapUtils.getMapCenter(map, binding.mapView);
            // An empty keyword and type with the city limit and distance sort list any places near
            // the map center, nearest first, as one page of up to 30.
            PoiSearch.Query searchQuery = new PoiSearch.Query("", "", city);
            searchQuery.setDistanceSort(true);
            searchQuery.setCityLimit(true);
            searchQuery.setPageNum(1);
            searchQuery.setPageSize(30);
            try {
                PoiSearch poiSearch = new PoiSearch(context, searchQuery);
                poiSearch.setOnPoiSearchListener(this);
                //设置搜索中心点
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(
                                point.latitude, point.longitude), 3000));
                poiSearch.searchPOIAsyn();
                // Set only after dispatch succeeds, so a throwing constructor or call leaves
                // searching false and does not block later searches.
                searching = true;
            } catch (Exception e) {
                Timber.d("onCameraChangeFinish search error:" + e.getMessage());
            }
        }
        // Reset on every camera stop, so dismissInput suppresses only the one search that follows
        // its own move.
        dismissInput = false;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        Timber.d("onGeocodeSearched rCode = " + rCode);
        // Only rCode 1000 with at least one address moves the camera; other codes are only logged.
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                        new LatLng(address.getLatLonPoint().getLatitude(),
                                address.getLatLonPoint().getLongitude()), 18f);
                // This move ends in onCameraChangeFinish, which searches around the picked city.
                map.moveCamera(update);
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        Timber.d("onRegeocodeSearched");
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        Timber.d("Gd onPoiSearched");
        // Cleared before anything else, so the deferred keyword search below is allowed to
        // dispatch and set searching again.
        searching = false;
        // Example: the user types "cafe" during a nearby search. That search returns here, the
        // "cafe" search starts, this nearby result still fills the list, and the keyword result
        // replaces it when it arrives.
        if (keyWordPending) {
            keyWordPending = false;
            if (!StringUtils.isBlankText(keyWord)) {
                poiAdapter.setKeyword(keyWord);
                searchByKeyWord();
            }
        }
        // On a failed code or an empty result, the previous list stays as it was.
        if (rCode == 1000) {
            if (result != null && result.getPois() != null
                    && result.getPois().size() > 0) {
                ArrayList<PoiItem> pois = result.getPois();
                List<GdPoiBean> tempList = new ArrayList<>();
                for (PoiItem pi: pois) {
                    Timber.d("onPoiSearch pi type = " + pi.getTypeCode() + " des " + pi.getTypeDes() + " place = " + pi.getSnippet());
                    // Items are dropped for a type code flagged by GdPoiType, a blank title or
                    // address, or no coordinates, because the list and the returned PoiBean rely
                    // on all of these.
                    if (GdPoiType.containsImpossibleResult(pi.getTypeCode())) continue;
                    if (StringUtils.isBlankText(pi.getTitle())) continue;
                    if (StringUtils.isBlankText(pi.getSnippet())) continue;
                    if (pi.getLatLonPoint() == null) continue;

                    GdPoiBean poiBean = new GdPoiBean();
                    poiBean.setSelected(false);
                    PoiBean bean = new PoiBean();
                    bean.setId(pi.getPoiId());
                    bean.setProvince(pi.getProvinceName());
                    bean.setArea(pi.getAdName());
                    bean.setCity(pi.getCityName());
                    bean.setName(pi.getTitle());
                    bean.setShowPlace(pi.getSnippet());
                    bean.setLatLng(new LatLng(pi.getLatLonPoint().getLatitude(),
                            pi.getLatLonPoint().getLongitude()));
                    poiBean.setPoi(bean);
                    tempList.add(poiBean);
                }
                // The list is replaced only after the whole pass, and it can end up empty if every
                // item was filtered out.
                poiBeans.clear();
                poiBeans.addAll(tempList);
                // Hands the refilled list back to the shared adapter.
                poiAdapter.markSelected(poiBeans);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Timber.d("Gd onPoiItemSearched");
    }

    private void onSearchClick(View view) {
        if (searching) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_click_quickly));
            return;
        }
        // Reads the field directly, but searchByKeyWord uses keyWord, which the text watcher has
        // already set to the trimmed text.
        if (StringUtils.isBlankText(binding.etSearch.getText().toString())) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_input_data));
            return;
        }
        KeyBoardHelper.hideKeyboard(this);
        searchByKeyWord();
    }

    private void onLocationClick(Object o) throws Exception {
        PermissionUtils.requestPermission(this, LOCATION_PERMISSIONS,
                ResourceHelper.getString(R.string.tips_location_permission),
                ResourceHelper.getString(R.string.tips_open_locationFail),
                ResourceHelper.getString(R.string.tips_permission_rejected_hint),
                false,
                () -> LiveAreaSelectAct.this.startLocation());
    }

    /**
     * 开始定位
     */
    public final void startLocation() {
        if (!MapUtils.isLocationServiceEnabled(this)) {
            ToastUtils.show(Tips.LOCATION_SERVICE_HINT);
            return;
        }

        // The client is built only once and reused by later taps. If construction fails, the
        // method returns before showing the loading dialog.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.enableBackgroundLocation(5001,
                        NotificationHelper.getInstance().createNotification(context));
            } catch (Exception e) {
                Timber.d("initGdLocation error:" + e.getMessage());
                return;
            }
        }

        // The callback is created and attached to the client only while it is still null.
        if (locationCallback == null) {
            locationCallback = new LocationCallback();
            locationClient.setLocationListener(locationCallback);
        }
        // The option is applied again on every call, and stop followed by start restarts the
        // request instead of stacking a second one.
        locationClient.setLocationOption(MapUtils.createLocationOption());
        locationClient.stopLocation();
        locationClient.startLocation();
        // Hidden again in onLocationChanged for every result, including a null one.
        showLoading(Tips.LOCATION_GET);
    }

    /**
     * 地图定位结果
     */
    public class LocationCallback implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Timber.d("Gd onLocationChanged");
            hideLoading();
            if (aMapLocation != null) {
                Timber.d("Gd onLocationChanged errorCode = " + aMapLocation.getErrorCode());
                if (aMapLocation.getErrorCode() == 0) {
                    // city is updated before the coordinate check, so a fix with a zero coordinate
                    // changes city without moving the map or updating the label.
                    city = aMapLocation.getCity();
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    double longitude = aMapLocation.getLongitude();//获取经度
                    if (0.0 == latitude || 0.0 == longitude) return;
                    Timber.d("Gd current lat = " + latitude + " lon = " + longitude);
                    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                            new LatLng(latitude, longitude),18f);
                    // A successful fix moves the camera, and the camera-change handler then
                    // searches near the user's position.
                    map.moveCamera(update);
                    binding.tvCurrentCity.setText(city);
                } else {
                    Timber.d("Gd onLocationChanged errorInfo = " + aMapLocation.getErrorInfo());
                    ToastUtils.show(aMapLocation.getErrorInfo());
                }
            }
        }
    }

    /**
     * 初始化地图搜索列表
     */
    public final void setupSearchResultList() {
        binding.recyKeyword.setLayoutManager(new LinearLayoutManager(context));
        binding.recyKeyword.setHasFixedSize(true);
        // Uses the same adapter as recyPoi, so both lists always show the same poiBeans.
        binding.recyKeyword.setAdapter(poiAdapter);
    }

    /**
     * 初始化地图POI列表
     */
    public final void setupPoiList() {
        binding.recyPoi.setLayoutManager(new LinearLayoutManager(context));
        binding.recyPoi.setHasFixedSize(true);
        // The false argument is passed as it stands, and the current keyWord is set right away.
        poiAdapter = new PoiListAdapter(poiBeans, false);
        poiAdapter.setKeyword(keyWord);
        // itemClick
        poiAdapter.setOnItemClickListener(this::onPoiItemClick);
        binding.recyPoi.setAdapter(poiAdapter);
    }

    /**
     * 地图搜索
     */
    public final void searchByKeyWord() {
        Timber.d("searchByKeyWord keyWord = " + keyWord + " city = " + city);
        // Unlike the nearby search, this query has no distance sort and no radius. It is limited
        // to city and returns one page of up to 30 results.
        PoiSearch.Query mQuery = new PoiSearch.Query(keyWord, "", city);
        mQuery.setCityLimit(true);
        mQuery.setPageNum(1);
        mQuery.setPageSize(30);
        try {
            PoiSearch mPoiSearch = new PoiSearch(context, mQuery);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();
            // Set only when dispatch did not throw. The result clears it in onPoiSearched.
            searching = true;
        } catch (Exception e) {
            Timber.d("searchByKeyWord error:" + e.getMessage());
        }
    }

    /**
     * 地图列表项点击监听
     */
    private void onPoiItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the shared list, which matches what both lists show.
        selectedPoi = poiAdapter.getItem(position).getPoi();
        returnSelectedPoi();
    }

    /**
     * 选中的POI返回
     */
    public final void returnSelectedPoi() {
        // Reuses the launching intent, so its original extras, such as "lastCity", are returned
        // along with "poi".
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("poi", selectedPoi);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        // Finishing leads to onDestroy, which releases the map and the location client.
        finish();
    }

    /**
     * 结束定位
     */
    public final void stopLocation() {
        if (locationClient != null) {
            // Background mode is switched off and the listener unregistered before the client is
            // stopped and destroyed. Nulling it makes the next startLocation build a new client.
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationCallback);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient =null;
        }
    }

    /**
     * 城市选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1008 is the request code openCityPicker uses.
        if (requestCode == 1008) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("cityName")) {
                city = data.getStringExtra("cityName");
                binding.tvCurrentCity.setText(city);
                try {
                    GeocodeSearch search = new GeocodeSearch(context);
                    search.setOnGeocodeSearchListener(this);
                    // 地址
                    GeocodeQuery query = new GeocodeQuery(city, city);
                    search.getFromLocationNameAsyn(query);
                } catch (Exception e) {
                    // A failed geocode setup leaves the label and city changed but the map where
                    // it was.
                    Timber.d("city getFromLocationName error = " + e.getMessage());
                }
            }
        }
    }

    /**
     * 选择城市
     */
    private void openCityPicker(Object o) throws Exception {
        // Sends the current city under "lastCity", the same key this screen reads, so the picker
        // can start from it. The result comes back to onActivityResult with request code 1008.
        ARouter.getInstance().build("/worker/liveAreaCitySelect")
                .withString("lastCity", city)
                .navigation(this, 1008);
    }
}
