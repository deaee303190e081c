/*
 * Lets the user pick a province, then a city, then one or more areas, and returns the picks to the
 * caller as a parcelable list under "cityArea". Province data comes from a local file and is
 * fetched again from the API when the file is missing or empty, or when the last fetch is older
 * than a day. buildIndex splits that data into a flat province list and per-province city and area
 * groups. Taps then drive onProvinceSelected, showCityList, onCitySelected, showAreaList and
 * onAreaSelected in turn. When a previous pick is passed in, the delayed steps showLastProvince,
 * showLastCity and showLastArea replay it, and clickCount tracks their progress.
 */
package com.telberex.workerfun.page.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.toast.ToastUtil;
import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.rxutil.ClickThrottle;
import app.util.FileUtils;
import app.util.JsonUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.dialog.NoticeDialog;
import app.log.Logger;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.PcASubmitData;
import com.telberex.commonutil.bean.Province;
import com.telberex.commonutil.bean.ProvinceCityAreaInfo;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqProvince;
import com.telberex.commonutil.view.text.FastIndexView;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWCityareaChoiceBinding;
import com.telberex.workerfun.page.adapter.area.AreaSelectAdp;
import com.telberex.workerfun.page.adapter.area.CitySelectAdp;
import com.telberex.workerfun.page.adapter.area.ProvinceSelectAdp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/worker/cityAreaChoice")
public class CityAreaChoiceAct extends BaseActivity implements FastIndexView.OnIndexChangeListener {

    public ActWCityareaChoiceBinding binding;

    /**
     * Names of a previous pick. Replay matches them against item names. When all three are blank
     * there is nothing to replay.
     */
    @Autowired(name = "lastProvince")
    public String lastProvince = "";

    @Autowired(name = "lastCity")
    public String lastCity = "";

    @Autowired(name = "lastArea")
    public String lastArea = "";

    /**
     * Full province tree loaded from file or API. It is null until initData loads it, and a later
     * initData sees it set and skips loading.
     */
    public List<Province> provinceList;
    /**
     * Copies of each province without its children; setupProvinceList sorts this list by letter.
     */
    public final List<Province> indexProvinces = new ArrayList<>();
    /**
     * One city list and one area list per province, in provinceList order. Each item carries its
     * parent's id in parentId, and the show methods filter on it.
     */
    public final List<List<Province.CityBean>> cityGroups = new ArrayList<>();
    public final List<List<Province.CityBean.AreaBean>> areaGroups = new ArrayList<>();
    public ProvinceSelectAdp provinceSelectAdapter;
    public CitySelectAdp citySelectAdapter;
    public AreaSelectAdp areaSelectAdapter;
    public LinearLayoutManager provinceLayoutManager;
    public LinearLayoutManager cityLayoutManager;
    public LinearLayoutManager areaLayoutManager;

    /**
     * -1 means no province or city has been chosen. submitChoice and the header click handlers
     * test for this value.
     */
    public int selectedProvinceId = -1;
    public int selectedCityId = -1;

    public String selectedProvinceName;
    public String selectedCityName;
    /**
     * May hold several comma-separated ids or names; submitChoice splits them pairwise.
     */
    public String selectedAreaId;
    public String selectedAreaName;
    /**
     * True when all three last* values are blank. Recomputed on every initData run.
     */
    public boolean lastSelectionEmpty;
    /**
     * Replay progress. showLastProvince, showLastCity and showLastArea each add one, so a full
     * replay ends at 3. A failed name lookup sets it straight to 3. At 3 or more, showCityList and
     * showAreaList stop scheduling replay steps, and any value above 0 makes showLastProvince show
     * the plain list.
     */
    public int clickCount = 0;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWCityareaChoiceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        Logger.log("initView");
        binding.indexView.setListener(this);
        binding.tvSearchCity.setOnClickListener(CityAreaChoiceAct.this::openSearch);
        ClickThrottle.subscribeClick(binding.tvSubmit, 1, CityAreaChoiceAct.this::submitChoice);
        binding.tvChoiceProvince.setOnClickListener(CityAreaChoiceAct.this::onProvinceClick);
        binding.tvChoiceCity.setOnClickListener(CityAreaChoiceAct.this::onCityClick);
    }

    @Override
    public void initData() {
        Logger.log("fetchData");
        // 判断是否从默认的选择的数据进入的
        lastSelectionEmpty = StringUtils.isBlankText(lastProvince)
                && StringUtils.isBlankText(lastCity)
                && StringUtils.isBlankText(lastArea);

        // On the rerun from onActivityResult provinceList is already set, so this goes straight to
        // buildIndex.
        if (provinceList == null) {
            provinceList = FileUtils.readProvinceData();
            long currentTime = System.currentTimeMillis();
            long lastTime = PrefsStore.getInstance().getLong("lastCityDataTime", 0);
            boolean isNeedFetchData = true;
            // A missing or empty file keeps isNeedFetchData true, so the data is always fetched in
            // that case.
            if (provinceList != null && provinceList.size() > 0) {
                // 如果从上次更新数据时间，超过一天，还是要去接口获取数据
                if (lastTime == 0 || currentTime - lastTime > 24 * 3600 * 1000) {
                    isNeedFetchData = true;
                } else {
                    isNeedFetchData = false;
                }
            }
            if (isNeedFetchData) {
                // saveProvinces runs in map before onNext, so provinceList holds the fresh list
                // when buildIndex reads it. On an API error the screen closes, even though file
                // data may already be in provinceList.
                addDisposable(ApiManager.getInstance().getProvinceList(new ReqProvince())
                                .map(this::saveProvinces)
                                .subscribeWith(new DialogObserver<Boolean>(this, true) {
                                    @Override
                                    public void onApiError(ApiException e) {
                                        super.onApiError(e);
                                        finish();
                                    }

                                    @Override
                                    public void onNext(Boolean b) {
                                        buildIndex();
                                        setupProvinceList();
                                    }
                                })
                );
            } else {
                buildIndex();
                setupProvinceList();
            }
        } else {
            buildIndex();
            setupProvinceList();
        }
    }

    /**
     * Stores the fetch time, writes the list as JSON through FileUtils and replaces provinceList.
     * An exception thrown here reaches the observer as an error. The true return value only gives
     * onNext something to emit.
     */
    private Boolean saveProvinces(List provinces) throws Exception {
        // 保存数据到本地 sharedPreferences 和文件中
        PrefsStore.getInstance().updateLastCityDataTime();
        String json = JsonUtils.toJson(provinces);
        FileUtils.saveProvinceData(json);
        provinceList = provinces;
        return true;
    }

    private void openSearch(View v) {
        // onActivityResult checks request code 1010 for the search result.
        ARouter.getInstance().build("/worker/cityAreaSearch")
                .navigation(CityAreaChoiceAct.this, 1010);
    }

    private void submitChoice(Object o) throws Exception {
        // Checks province, then city, then area, and stops with a toast at the first one missing.
        if (selectedProvinceId == -1) {
            ToastUtil.show(ResourceHelper.getString(R.string.hint_set_province));
            return;
        }
        if (selectedCityId == -1) {
            ToastUtil.show(ResourceHelper.getString(R.string.hint_set_city));
            return;
        }
        if (StringUtils.isBlankText(selectedAreaId)) {
            ToastUtil.show(ResourceHelper.getString(R.string.hint_set_area));
            return;
        }
        ArrayList<PcASubmitData> list = new ArrayList<>();
        // Builds one entry per id, paired with the name at the same index. For example, ids
        // "11,12" and names "A,B" give two entries that share the same province and city. The
        // names must split into at least as many parts as the ids.
        String[] areaIds = selectedAreaId.split(",");
        String[] areaNames = selectedAreaName.split(",");
        for (int i = 0; i < areaIds.length; i++) {
            String area = areaIds[i];
            PcASubmitData pcad = new PcASubmitData();
            pcad.setProvinceId(String.valueOf(selectedProvinceId));
            pcad.setProvinceName(selectedProvinceName);
            pcad.setCityId(String.valueOf(selectedCityId));
            pcad.setCityName(selectedCityName);
            pcad.setAreaId(area);
            pcad.setAreaName(areaNames[i]);
            list.add(pcad);
        }
        Logger.log("final choice data is = " + list);
        // 把这个选择的值返回去
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("cityArea", list);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    private void onProvinceClick(View v) {
        // With a province already chosen, the change needs confirmation and resetProvince does the
        // clearing. Otherwise the same fields are cleared here; selectedProvinceId is already -1
        // in this branch.
        if (selectedProvinceId != -1) {// 需要确认更改
            NoticeDialog nd = showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_change_province), Tips.CONFIRM, Tips.CANCEL);
            nd.setOkListener(this::resetProvince);
        } else {
            selectedProvinceName = "";
            selectedCityId = -1;
            selectedCityName = "";
            selectedAreaName = "";
            selectedAreaId = "";
            if (provinceSelectAdapter != null) {
                provinceSelectAdapter.clear();
            }
            if (citySelectAdapter != null) {
                citySelectAdapter.clearCities();
            }
            if (areaSelectAdapter != null) {
                areaSelectAdapter.clearSelection();
            }
            setupProvinceList();
        }
    }

    private void onCityClick(View v) {
        // Same pattern one level down: with a city chosen, confirmation leads to resetCity;
        // otherwise city and area are cleared here and the city list is shown again.
        if (selectedCityId != -1) {
            NoticeDialog nd = showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_change_city), Tips.CONFIRM, Tips.CANCEL);
            nd.setOkListener(this::resetCity);
        } else {
            selectedCityName = "";
            selectedAreaName = "";
            selectedAreaId = "";
            if (citySelectAdapter != null) {
                citySelectAdapter.clearCities();
            }
            if (areaSelectAdapter != null) {
                areaSelectAdapter.clearSelection();
            }
            showCityList();
        }
    }

    /**
     * Clears the province and every selection under it, then redraws the province list. The
     * delayed showLastProvince that setupProvinceList schedules then decides the page layout.
     */
    private void resetProvince(NoticeDialog noticeDialog) {
        selectedProvinceId = -1;
        selectedProvinceName = "";
        selectedCityId = -1;
        selectedCityName = "";
        selectedAreaName = "";
        selectedAreaId = "";
        if (provinceSelectAdapter != null) {
            provinceSelectAdapter.clear();
        }
        if (citySelectAdapter != null) {
            citySelectAdapter.clearCities();
        }
        if (areaSelectAdapter != null) {
            areaSelectAdapter.clearSelection();
        }
        setupProvinceList();
    }

    /**
     * Keeps the chosen province and clears only the city and area before showing the city list
     * again.
     */
    private void resetCity(NoticeDialog noticeDialog) {
        selectedCityId = -1;
        selectedCityName = "";
        selectedAreaName = "";
        selectedAreaId = "";
        if (citySelectAdapter != null) {
            citySelectAdapter.clearCities();
        }
        if (areaSelectAdapter != null) {
            areaSelectAdapter.clearSelection();
        }
        showCityList();
    }

    @Override
    public void onLetterSelected(String letter) {
        binding.tvLetterHint.setText(letter);
        if (binding.tvLetterHint.getVisibility() == View.GONE) {
            binding.tvLetterHint.setVisibility(View.VISIBLE);
        }
        scrollToLetter(letter);
    }

    @Override
    public void onTouchReleased() {
        if (binding.tvLetterHint.getVisibility() == View.VISIBLE) {
            binding.tvLetterHint.setVisibility(View.GONE);
        }
    }

    public final void buildIndex() {
        // Missing or empty data closes the screen with a toast.
        if (provinceList == null || provinceList.size() <= 0) {
            ToastUtil.show(ResourceHelper.getString(CityAreaChoiceAct.this, R.string.hint_data_error));
            finish();
            return;
        }
        // The three derived lists are rebuilt from scratch on every call, so a rerun does not add
        // duplicates.
        indexProvinces.clear();
        cityGroups.clear();
        areaGroups.clear();
        for (Province province : provinceList) {
            Province p = new Province();
            p.setLetter(province.getLetter());
            p.setAreaId(province.getAreaId());
            p.setAreaName(province.getAreaName());
            indexProvinces.add(p);

            List<Province.CityBean> cityList = new ArrayList<>();
            List<Province.CityBean.AreaBean> areaList = new ArrayList<>();
            // Cities get their province's id as parentId, and areas get their city's id. The areas
            // of all cities in a province go into one list for that province.
            for (Province.CityBean cityBean : province.getAreaListVos()) {
                Province.CityBean ct = new Province.CityBean();
                ct.setLetter(cityBean.getLetter());
                ct.setParentId(province.getAreaId());
                ct.setAreaName(cityBean.getAreaName());
                ct.setAreaId(cityBean.getAreaId());
                cityList.add(ct);
                for (Province.CityBean.AreaBean areaBean : cityBean.getAreaListVos()) {
                    Province.CityBean.AreaBean area = new Province.CityBean.AreaBean();
                    area.setLetter(areaBean.getLetter());
                    area.setParentId(cityBean.getAreaId());
                    area.setAreaId(areaBean.getAreaId());
                    area.setAreaName(areaBean.getAreaName());
                    areaList.add(area);
                }
            }
            cityGroups.add(cityList);
            areaGroups.add(areaList);
        }
    }

    public final void setupProvinceList() {
        // Sorts by letter in place and gives the adapter a copy. The adapter and layout manager
        // are created only on the first call; later calls swap in the data and refresh.
        Collections.sort(indexProvinces, (p1, p2) -> p1.getLetter().compareTo(p2.getLetter()));
        List<Province> copy = new ArrayList<>(indexProvinces);
        if (provinceSelectAdapter == null) {
            provinceSelectAdapter = new ProvinceSelectAdp();
            provinceSelectAdapter.setProvinces(copy);
            provinceSelectAdapter.setListener((provinceName, provinceId) -> onProvinceSelected(provinceName, provinceId));
            provinceLayoutManager = new LinearLayoutManager(this);
            binding.recyProvince.setLayoutManager(provinceLayoutManager);
            binding.recyProvince.setAdapter(provinceSelectAdapter);
        } else {
            provinceSelectAdapter.setProvinces(copy);
            provinceSelectAdapter.notifyDataSetChanged();
        }
        // 延迟 100ms 后在主线程执行
        addDisposable(Completable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLastProvince)
        );
    }

    private void onProvinceSelected(String provinceName, int provinceId) {
        // Tapping the chosen province again does nothing, so the city list is not rebuilt.
        if (selectedProvinceId == provinceId) {
            return;
        }
        selectedProvinceId = provinceId;
        selectedProvinceName = provinceName;
        showCityList();
    }

    private void onCitySelected(String cityName, int cityId) {
        // There is no same-id check here, so choosing the current city again rebuilds the area
        // list.
        selectedCityId = cityId;
        selectedCityName = cityName;
        showAreaList();
    }

    private void onAreaSelected(String areaName, String areaIds) {
        // areaIds may be a comma-joined list, which submitChoice splits.
        selectedAreaName = areaName;
        selectedAreaId = areaIds;
        // this will complete the choice event by show selected area on text view
        binding.tvChoiceArea.setText(areaName);
    }

    public final void showCityList() {
        Logger.log("selectProvinceId = " + selectedProvinceId);
        Logger.log("selectProvinceName = " + selectedProvinceName);
        List<Province.CityBean> dataList = new ArrayList<>();
        // Takes the first group that holds any city whose parentId equals selectedProvinceId, and
        // copies that whole group.
        for (List<Province.CityBean> el : cityGroups) {
            // item 的 parent id 是 provinceId
            boolean isFind = false;
            for (Province.CityBean area : el) {
                if (area.getParentId() == selectedProvinceId) {
                    isFind = true;
                    break;
                }
            }
            if (isFind) {
                dataList.addAll(el);
                break;
            }
        }
        binding.cityPoint.setBackgroundResource(R.drawable.cm_blue_point_white_frame);
        // With no match the city adapter keeps its previous list.
        if (dataList.size() > 0) {
            Collections.sort(dataList, (cb1, cb2) -> cb1.getLetter().compareTo(cb2.getLetter()));
            if (citySelectAdapter == null) {
                citySelectAdapter = new CitySelectAdp();
                citySelectAdapter.setCityList(dataList);
                citySelectAdapter.setListener((cityName, cityId) -> onCitySelected(cityName, cityId));
                cityLayoutManager = new LinearLayoutManager(this);
                binding.recyCity.setLayoutManager(cityLayoutManager);
                binding.recyCity.setAdapter(citySelectAdapter);
            } else {
                citySelectAdapter.setCityList(dataList);
                citySelectAdapter.notifyDataSetChanged();
            }
        }

        // When there is nothing to replay, or replay is finished, the city page is shown directly.
        // Otherwise showLastCity selects the city 100 ms later.
        if (lastSelectionEmpty || clickCount >= 3) {
            Logger.log("showCityList default case");
            binding.tvProvinceHint.setVisibility(View.GONE);
            binding.choiceGroup.setVisibility(View.VISIBLE);
            binding.recyProvince.setVisibility(View.GONE);
            binding.recyCity.setVisibility(View.VISIBLE);
            binding.recyArea.setVisibility(View.GONE);

            binding.tvChoiceProvince.setText(selectedProvinceName);
            binding.tvChoiceCity.setText(R.string.txt_set_city);
            binding.tvChoiceArea.setVisibility(View.GONE);
            binding.areaArrow.setVisibility(View.GONE);
            binding.areaPoint.setVisibility(View.GONE);
            binding.divider2.setVisibility(View.GONE);
        } else {
            // 延迟 100ms 后在主线程执行
            addDisposable(Completable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showLastCity)
            );
        }
    }

    /**
     * index is -1 when lastCity is not in the list, and it is passed to selectCity as is. Replay
     * then ends, so later taps show the lists directly. citySelectAdapter must already exist here.
     */
    public final void showLastCity() {
        // Second replay step; a normal replay brings clickCount to 2 here.
        clickCount ++;
        int index = -1;
        for (int i = 0; i < citySelectAdapter.getCityList().size(); i++) {
            Province.CityBean province = citySelectAdapter.getCityList().get(i);
            if (lastCity.equals(province.getAreaName())) {
                index = i;
                break;
            }
        }
        Logger.log("showLastCity processPerformClick = " + clickCount);
        if (index == -1) {
            // Setting 3 makes the next showAreaList skip showLastArea and the next showCityList
            // show the plain list.
            clickCount = 3;
        }
        citySelectAdapter.selectCity(index);
    }

    public final void showAreaList() {
        // Switches to the area page, marks the city step as done and resets the area header to its
        // prompt text.
        binding.tvProvinceHint.setVisibility(View.GONE);
        binding.choiceGroup.setVisibility(View.VISIBLE);
        binding.recyProvince.setVisibility(View.GONE);
        binding.recyCity.setVisibility(View.GONE);
        binding.recyArea.setVisibility(View.VISIBLE);

        binding.tvChoiceProvince.setText(selectedProvinceName);
        binding.tvChoiceCity.setText(selectedCityName);
        binding.cityPoint.setBackgroundResource(R.drawable.cm_blue_point);
        binding.tvChoiceArea.setVisibility(View.VISIBLE);
        binding.areaArrow.setVisibility(View.VISIBLE);
        binding.areaPoint.setVisibility(View.VISIBLE);
        binding.areaPoint.setBackgroundResource(R.drawable.cm_blue_point);
        binding.divider2.setVisibility(View.VISIBLE);
        binding.tvChoiceArea.setText(R.string.txt_set_area);

        Logger.log("showAreaList selectCityId = " + selectedCityId);
        List<Province.CityBean.AreaBean> dataList = new ArrayList<>();
        // Collects areas from every group whose parentId equals selectedCityId, then sorts them by
        // letter.
        for (List<Province.CityBean.AreaBean> el : areaGroups) {
            for (Province.CityBean.AreaBean area : el) {
                if (area.getParentId() == selectedCityId) {
                    dataList.add(area);
                }
            }
        }
        if (dataList.size() > 0) {
            Collections.sort(dataList, (ab1, ab2) -> ab1.getLetter().compareTo(ab2.getLetter()));
            if (areaSelectAdapter == null) {
                areaSelectAdapter = new AreaSelectAdp();
                areaSelectAdapter.setAreaList(dataList);
                areaSelectAdapter.setListener((areaStr, areaId) -> onAreaSelected(areaStr, areaId));
                areaLayoutManager = new LinearLayoutManager(this);
                binding.recyArea.setLayoutManager(areaLayoutManager);
                binding.recyArea.setAdapter(areaSelectAdapter);
            } else {
                areaSelectAdapter.setAreaList(dataList);
                areaSelectAdapter.notifyDataSetChanged();
            }
        } else if (areaSelectAdapter != null) {
            areaSelectAdapter.setAreaList(dataList);
            areaSelectAdapter.notifyDataSetChanged();
        }

        // The last replay step is scheduled only while a replay is running.
        if (!lastSelectionEmpty && clickCount < 3) {
            // 延迟 100ms 后在主线程执行
            addDisposable(Completable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showLastArea)
            );
        }
    }

    /**
     * lastArea is passed whole to selectByNames. Nothing is selected while no area adapter
     * exists, which happens until a non-empty area list has been shown.
     */
    public final void showLastArea() {
        // Third replay step; a full replay leaves clickCount at 3, which ends it.
        clickCount ++;
        Logger.log("showLastAreaList processPerformClick = " + clickCount);
        if (areaSelectAdapter != null) {
            areaSelectAdapter.selectByNames(lastArea);
        }
    }

    public final void showLastProvince() {
        // Replay starts only once: any clickCount above 0 means a replay has started or finished,
        // so the plain province page is shown.
        if (lastSelectionEmpty || clickCount > 0) {
            Logger.log("showLastProvince default case");
            binding.tvProvinceHint.setVisibility(View.VISIBLE);
            binding.choiceGroup.setVisibility(View.GONE);
            binding.recyProvince.setVisibility(View.VISIBLE);
            binding.recyCity.setVisibility(View.GONE);
            binding.recyArea.setVisibility(View.GONE);
        } else {
            clickCount ++;
            Logger.log("showLastProvince processPerformClick = " + clickCount);
            int index = -1;
            // Looks up the name in the adapter's sorted copy, so the index matches the adapter's
            // positions.
            for (int i = 0; i < provinceSelectAdapter.getProvinces().size(); i++) {
                Province province = provinceSelectAdapter.getProvinces().get(i);
                if (lastProvince.equals(province.getAreaName())) {
                    index = i;
                    break;
                }
            }
            // index is -1 when lastProvince is not found, and it is passed to selectPosition as
            // is. Replay then ends, so later taps show the lists directly.
            if (index == -1) {
                clickCount = 3;
            }
            provinceSelectAdapter.selectPosition(index);
        }
    }

    public final void scrollToLetter(String letter) {
        // Scrolls the visible list, checking province first, then city, otherwise area. The first
        // item with that letter is moved to the top at offset 0; if no item has the letter,
        // nothing moves. The area branch expects areaSelectAdapter and areaLayoutManager to exist.
        if (binding.recyProvince.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < provinceSelectAdapter.getProvinces().size(); i++) {
                Province p = provinceSelectAdapter.getProvinces().get(i);
                if (p.getLetter().equals(letter)) {
                    provinceLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        } else if (binding.recyCity.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < citySelectAdapter.getCityList().size(); i++) {
                Province.CityBean city = citySelectAdapter.getCityList().get(i);
                if (city.getLetter().equals(letter)) {
                    cityLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        } else {
            for (int i = 0; i < areaSelectAdapter.getAreaList().size(); i++) {
                Province.CityBean.AreaBean area = areaSelectAdapter.getAreaList().get(i);
                if (area.getLetter().equals(letter)) {
                    areaLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result replaces the last* values and resets clickCount to 0 so replay runs
        // again. Selections are cleared and initData reruns with the already loaded provinceList.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ProvinceCityAreaInfo info = data.getParcelableExtra("choiceInfo");
                this.lastProvince = info.getProvinceName();
                this.lastCity = info.getCityName();
                this.lastArea = info.getAreaName();

                this.clickCount = 0;
                selectedProvinceId = -1;
                selectedProvinceName = "";
                selectedCityId = -1;
                selectedCityName = "";
                selectedAreaId = "";
                selectedAreaName = "";
                if (provinceSelectAdapter != null) {
                    provinceSelectAdapter.clear();
                }
                if (citySelectAdapter != null) {
                    citySelectAdapter.clearCities();
                }
                if (areaSelectAdapter != null) {
                    areaSelectAdapter.clearSelection();
                }
                // initData recomputes lastSelectionEmpty from the new values and rebuilds the
                // indexes. setupProvinceList then schedules showLastProvince, which starts the
                // replay again.
                initData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("onDestroy");
        clickCount = 0;
    }
}
