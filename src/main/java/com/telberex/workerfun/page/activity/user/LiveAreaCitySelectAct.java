/*
 * Shows a city picker with an alphabetical city list and a letter column that track each other
 * both ways. fetchHotCities requests hot cities and then all cities in sequence, and buildCityList
 * groups them into letter sections with the hot cities first under "#". The current city starts as
 * the "lastCity" extra and can be replaced by a location fix from the AMap client created in
 * startLocation, which scrolls to that city's group and records selectedCity. Choosing a city
 * returns its name as "cityName" with RESULT_OK. onDestroy releases the location client.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.notify.NotificationHelper;
import app.util.MapUtils;
import app.util.PermissionUtils;
import app.util.ResourceHelper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapsInitializer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.LetterCity;
import com.telberex.commonutil.bean.LetterCityBean;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqLocationCity;
import com.telberex.commonutil.entity.resp.common.RespLocationCity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWLiveAreaCitySelectBinding;
import com.telberex.workerfun.page.adapter.area.MapCityDataAdp;
import com.telberex.workerfun.page.adapter.area.MapCityLetterAdp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;
import com.alibaba.android.arouter.launcher.ARouter;

/** 地区 - 城市 */
@Route(path = "/worker/liveAreaCitySelect")
public class LiveAreaCitySelectAct extends BaseActivity implements MapCityDataAdp.ChildCityAdapter.ChildCityListener {

    public ActWLiveAreaCitySelectBinding binding;
    /**
     * The current city's name is matched against each city's area name to find its group; a
     * location fix overwrites it, and the value "全国" skips scrolling and highlights "#" instead.
     */
    @Autowired(name = "lastCity")
    public String lastCity;
    /**
     * Set in initView; fetchHotCities, buildCityList and startLocation pass it on, so it must be
     * set before they run.
     */
    public Context context;

    /** 选择的地区城市 */
    public RespLocationCity selectedCity;

    public LinearLayoutManager letterLayoutManager;
    /**
     * Holds one entry per LETTERS element, in the same order, so an index here equals the row in
     * the letter column.
     */
    public List<LetterCity> letterList;
    public MapCityLetterAdp letterAdapter;

    /**
     * hotCities is stored by fetchAllCities and allCities by the observer's onNext; buildCityList
     * needs both to be non-empty.
     */
    public List<RespLocationCity> hotCities;
    public List<RespLocationCity> allCities;
    /**
     * One group per letter, with the hot group at index 0; onCityScrolled and onLetterClick treat
     * a city-list position as an index into these groups.
     */
    public List<LetterCityBean> cityBeans;
    public LinearLayoutManager cityLayoutManager;
    public MapCityDataAdp cityAdapter;
    /**
     * Created once by startLocation and reused on later location requests.
     */
    public GdLocationListener locationListener;

    // 字母列表，"#" 对应热门城市
    public static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};


    @Override
    public void initData() {
        // Shows the injected city name right away, before any city data arrives.
        binding.tvCurrentCity.setText("当前城市：" + lastCity);
        // Starts the two-step request; the city list is built only when it succeeds.
        fetchHotCities();
    }

    @Override
    public ViewBinding getViewBinding() {
        this.binding = ActWLiveAreaCitySelectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Fills lastCity from the intent extras before it is displayed or matched.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        context = this;

        // 地图城市定位
        binding.tvGetLocation.setOnClickListener(this::onLocateClick);
        // The letter column must exist before buildCityList runs, because buildCityList may select
        // its first entry.
        initLetterList();
    }

    /**
     * Used as the concatMap step: it keeps the hot list from the first response and returns the
     * second request, whose list is what the observer finally receives.
     */
    private Observable<List<RespLocationCity>> fetchAllCities(List<RespLocationCity> hotCities) throws Exception {
        this.hotCities = hotCities;
        ReqLocationCity request = new ReqLocationCity();
        // Differs from the hot request only in isHot (0 here, 1 there) and in setting no letter
        // array.
        request.setIsHot(0);
        request.setLevel(2);
        return ApiManager.getInstance().getLocationCities(request);
    }

    /**
     * 获取热门城市数据，再获取全部城市数据
     */
    public final void fetchHotCities() {
        ReqLocationCity request = new ReqLocationCity();
        request.setIsHot(1);
        request.setLevel(2);
        request.setLetter(new String[0]);
        // concatMap starts the all-cities request only after the hot-city list arrives, so the two
        // lists are always fetched in order.
        Observable<List<RespLocationCity>> observable = ApiManager.getInstance().getLocationCities(request)
                .concatMap(this::fetchAllCities);

        DialogObserver<List<RespLocationCity>> observer = new DialogObserver<List<RespLocationCity>>(context, true) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                finish();
            }

            @Override
            public void onNext(List<RespLocationCity> response) {
                // 填充城市列表
                allCities = response;
                // hotCities was already set inside the chain, so both lists are in place when the
                // groups are built.
                buildCityList();
            }
        };
        addDisposable(observable.subscribeWith(observer));
    }

    /**
     * 生成城市列表
     */
    public final void buildCityList() {
        // Both lists must be non-empty; otherwise a toast is shown and the page closes.
        if (hotCities != null && hotCities.size() > 0 && allCities != null && allCities.size() > 0) {
            // 生成城市列表
            cityBeans = new ArrayList<>();
            LetterCityBean hotLetter = new LetterCityBean();
            hotLetter.setCityList(hotCities);
            hotLetter.setLetter("#");
            cityBeans.add(hotLetter);

            // Sorting by letter string puts the groups in letter order after "#"; for example,
            // letters B, A, B become A, B, B, giving groups #, A and B with two cities.
            Collections.sort(allCities, (city1, city2) -> city1.getLetter().compareTo(city2.getLetter()));
            for (RespLocationCity city : allCities) {
                String letter = city.getLetter();
                boolean hasLetter = false;
                LetterCityBean targetBean = null;
                // Linear search for an existing group with the same letter; the first city of a
                // letter creates its group, and later ones are appended to it.
                for (LetterCityBean cityBean : cityBeans) {
                    if (cityBean.getLetter().equals(letter)) {
                        hasLetter = true;
                        targetBean = cityBean;
                        break;
                    }
                }
                if (!hasLetter) {
                    LetterCityBean letterCityBean = new LetterCityBean();
                    letterCityBean.setLetter(letter);
                    List<RespLocationCity> cities = new ArrayList<>();
                    cities.add(city);
                    letterCityBean.setCityList(cities);
                    cityBeans.add(letterCityBean);
                } else {
                    // Appends to the list the group already holds, so setCityList only stores the
                    // same list again.
                    List<RespLocationCity> cities = targetBean.getCityList();
                    cities.add(city);
                    targetBean.setCityList(cities);
                }
            }
            // 显示城市列表
            cityLayoutManager = new LinearLayoutManager(context);
            binding.recyCity.setLayoutManager(cityLayoutManager);
            // Passes this page as the listener, so choosing a city in the adapter calls
            // onCityChosen.
            cityAdapter = new MapCityDataAdp(context, cityBeans, this);
            cityAdapter.setCurrentCity(lastCity);
            binding.recyCity.setAdapter(cityAdapter);
            // 城市列表滚动监听
            binding.recyCity.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The first visible row is a group index, which onCityScrolled turns into a
                    // letter highlight.
                    int firstVisibleItemPos = cityLayoutManager.findFirstVisibleItemPosition();
                    onCityScrolled(firstVisibleItemPos);
                }
            });
            // 滚动到当前城市位置
            if (!"全国".equals(lastCity)) {
                // false scrolls to lastCity's group without marking the adapter again or changing
                // selectedCity.
                scrollToCurrentCityInList(false);
            } else {
                // For "全国" the first letter entry, "#", is highlighted instead of scrolling.
                letterAdapter.getData().get(0).setSelected(true);
                letterAdapter.notifyDataSetChanged();
            }

            // The current-city label is enabled only after the list has been built.
            binding.tvCurrentCity.setEnabled(true);
        } else {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_data_error));
            finish();
        }
    }

    /**
     * 初始化左侧字母列表
     */
    public final void initLetterList() {
        letterLayoutManager = new LinearLayoutManager(context);
        binding.recyLetter.setLayoutManager(letterLayoutManager);
        binding.recyLetter.setHasFixedSize(true);

        // 左侧字母列表
        letterList = new ArrayList<>();
        // Every letter starts unselected; only one is selected at a time after a scroll or click.
        for (String letter : LETTERS) {
            LetterCity letterCity = new LetterCity();
            letterCity.setSelected(false);
            letterCity.setName(letter);
            letterList.add(letterCity);
        }

        letterAdapter = new MapCityLetterAdp(letterList);
        letterAdapter.setOnItemClickListener((adapter, view, position) -> onLetterClick(adapter, view, position));
        binding.recyLetter.setAdapter(letterAdapter);
    }

    /**
     * 城市列表滚动
     *
     * @param position 当前第一个显示的item位置
     */
    public final void onCityScrolled(int position) {
        // "#" maps to index 0; any other letter is looked up in letterList, for example group "C"
        // gives index 3, and a letter missing from LETTERS gives -1, which leaves the column
        // unchanged.
        LetterCityBean item = cityAdapter.getCityGroups().get(position);
        String name = item.getLetter();
        int leftIndex = 0;
        if (!"#".equals(name)) {
            leftIndex = -1;
            for (int i = 0; i < letterList.size(); i++) {
                if (letterList.get(i).getName().equals(name)) {
                    leftIndex = i;
                    break;
                }
            }
        }
        // Only logged; it does not affect the highlight.
        int lastIndex = letterLayoutManager.findFirstVisibleItemPosition();
        Timber.d("city onScrolled leftIndex = " + leftIndex + " lastIndex = " + lastIndex);
        // Scrolls the letter column to the target letter and highlights it.
        if (leftIndex != -1) {
            // Brings the highlighted letter to the top of the column and then moves the single
            // selection to it.
            letterLayoutManager.scrollToPositionWithOffset(leftIndex, 0);
            for (LetterCity letterCity : letterList) {
                letterCity.setSelected(false);
            }
            letterList.get(leftIndex).setSelected(true);
            letterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 字母选择
     */
    private void onLetterClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears all highlights and selects only the clicked letter, even if no city group has
        // that letter.
        for (LetterCity letterCity : letterAdapter.getData()) {
            letterCity.setSelected(false);
        }
        letterAdapter.getData().get(position).setSelected(true);
        letterAdapter.notifyDataSetChanged();

        LetterCity letterCity = letterAdapter.getItem(position);
        String name = letterCity.getName();
        int scrollToPosition = -1;
        // Finds the group whose letter equals the clicked one; with no such group the position
        // stays -1 and the list does not move.
        for (int i = 0; i < cityAdapter.getCityGroups().size(); i++) {
            String letter = cityAdapter.getCityGroups().get(i).getLetter();
            if (name.equals(letter)) {
                scrollToPosition = i;
                break;
            }
        }
        // Scrolls only if the group is not already the first visible row.
        if (scrollToPosition != -1 && cityLayoutManager.findFirstVisibleItemPosition() != scrollToPosition) {
            cityLayoutManager.scrollToPositionWithOffset(scrollToPosition, 0);
        }
    }

    /**
     * 当前城市定位
     */
    private void onLocateClick(View view) {
        String permissionTips = ResourceHelper.getString(R.string.tips_location_permission);
        String gpsOpenTips = ResourceHelper.getString(R.string.tips_open_locationFail);
        // Sets the privacy flags the map SDK checks; they run before startLocation constructs the
        // location client.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        // With location services off, a hint is shown and no permission request is made.
        if (!MapUtils.isLocationServiceEnabled(this)) {
            ToastUtils.show(Tips.LOCATION_SERVICE_HINT);
            return;
        }
        // startLocation is passed as the callback to run once the permission request succeeds.
        PermissionUtils.requestPermission(this, LOCATION_PERMISSIONS, permissionTips, gpsOpenTips,
                ResourceHelper.getString(R.string.tips_permission_rejected_hint), false, () -> startLocation());
    }


    //region 高德定位

    public AMapLocationClient locationClient = null;

    // 处理定位回调信息
    public class GdLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation location) {
            Timber.d("Gd onLocationChanged");
            // Hides the loading shown by startLocation on every callback, including failures.
            hideLoading();
            if (location != null) {
                Timber.d("Gd onLocationChanged errorCode = " + location.getErrorCode());
                // 错误码为0表示定位成功
                if (location.getErrorCode() == 0) {
                    // lastCity is replaced as soon as the error code is 0, even if the coordinate
                    // check below fails and the label and list are left as they were.
                    lastCity = location.getCity();
                    Timber.d("Gd onLocationChanged city = " + location.getCity());
                    double gdLat = location.getLatitude();
                    double gdLng = location.getLongitude();
                    // Both coordinates must be nonzero for the fix to count as valid.
                    if (0.0 != gdLat && 0.0 != gdLng) { // 定位有效
                        binding.tvCurrentCity.setText("当前城市：" + lastCity);
                        // true also marks the city in the adapter and records selectedCity.
                        scrollToCurrentCityInList(true);
                    }
                } else { // 定位出错
                    Timber.d("Gd onLocationChanged errorInfo = " + location.getErrorInfo());
                    // A failed fix shows the SDK's error text and leaves the list unchanged.
                    ToastUtils.show(location.getErrorInfo());
                }
            }
        }

    }

    /**
     * 将当前城市所在分组滚动到顶部，并选中当前城市
     */
    public final void scrollToCurrentCityInList(boolean updateCurrentCity) {
        // Groups are searched in order and the first exact name match wins, so a city also listed
        // as hot resolves to the "#" group at index 0.
        int currentIndex = -1;
        for (int i = 0; i < cityBeans.size(); i++) {
            boolean findCity = false;
            for (RespLocationCity city : cityBeans.get(i).getCityList()) {
                if (city.getAreaName().equals(lastCity)) {
                    findCity = true;
                    currentIndex = i;
                    break;
                }
            }
            if (findCity) {
                break;
            }
        }
        if (currentIndex != -1) {
            // Moves the found group to the top of the list.
            cityLayoutManager.scrollToPositionWithOffset(currentIndex, 0);
            if (updateCurrentCity) {
                cityAdapter.setCurrentCity(lastCity);
                cityAdapter.notifyDataSetChanged();
            }
        }
        // Runs even when no group matched, in which case selectedCity keeps its previous value.
        if (updateCurrentCity) {
            findCurrentCity();
        }
    }

    // 开始定位
    public final void startLocation() {
        Timber.d("getGdLocation");
        // The client is created once; if construction fails, the error is logged and no location
        // request or loading is started.
        if (null == locationClient) {
            // 高德定位
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
                // Turns on background location with a notification built by NotificationHelper.
                locationClient.enableBackgroundLocation(5001, NotificationHelper.getInstance().createNotification(context));
            } catch (Exception e) {
                Timber.d("initGdLocation error:" + e.getMessage());
                return;
            }
        }
        // The listener is attached only once, so repeated calls do not register duplicates.
        if (null == locationListener) {
            // 设置回调接口
            locationListener = new GdLocationListener();
            locationClient.setLocationListener(locationListener);
        }
        // 设置定位参数
        locationClient.setLocationOption(MapUtils.createLocationOption());
        // 先停止再启动定位
        locationClient.stopLocation();
        locationClient.startLocation();
        // The loading stays visible until onLocationChanged hides it.
        showLoading(Tips.LOCATION_GET);
    }

    // 停止定位
    public final void stopLocation() {
        // 高德定位
        if (null != locationClient) {
            // Teardown order: background mode off, listener removed, location stopped, then the
            // client destroyed and the field nulled so startLocation can build a new one.
            locationClient.disableBackgroundLocation(true);
            // 移除监听
            locationClient.unRegisterLocationListener(locationListener);
            // 停止定位
            locationClient.stopLocation();
            // 销毁定位
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 查找当前城市对应的数据
     */
    public final void findCurrentCity() {
        // Uses the same first-match rule as scrollToCurrentCityInList; if nothing matches,
        // selectedCity is left as it was.
        boolean findCity = false;
        for (int i = 0; i < cityBeans.size(); i++) {
            for (RespLocationCity city : cityBeans.get(i).getCityList()) {
                if (city.getAreaName().equals(lastCity)) {
                    findCity = true;
                    selectedCity = city;
                    break;
                }
            }
            if (findCity) {
                break;
            }
        }
    }

    //endregion


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client when the page goes away; does nothing if location was never
        // started.
        stopLocation();
    }

    // 选择城市
    @Override
    public void onCityChosen(RespLocationCity city) {
        Timber.d("onChoiceCity = " + city.getAreaName());
        selectedCity = city;
        // Reuses the launching intent and returns only the chosen city's area name, under
        // "cityName".
        Intent intent = getIntent();
        intent.putExtra("cityName", selectedCity.getAreaName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
