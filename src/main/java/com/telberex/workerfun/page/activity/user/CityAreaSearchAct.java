/*
 * Flattens the province, city and district data from FileUtils.readProvinceData into one list with
 * one entry per district, then lets the user search it by keyword and pick a result. The text
 * watcher only stores the trimmed keyword. Filtering runs only when the keyboard's search action
 * fires, and it keeps every entry whose province, city or district name contains the keyword.
 * Tapping a result ends the page with RESULT_OK and puts the chosen entry into the launching
 * intent under "choiceInfo".
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ui.callback.BaseTextWatcher;
import app.util.EmojiLengthFilter;
import app.util.FileUtils;
import app.util.ResourceHelper;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.Province;
import com.telberex.commonutil.bean.ProvinceCityAreaInfo;
import com.telberex.commonutil.util.KeyBoardHelper;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWCityareaSearchBinding;
import com.telberex.workerfun.page.adapter.area.SearchCityShowAdp;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/** 区域搜索选择页面 */
@Route(path = "/worker/cityAreaSearch")
public class CityAreaSearchAct extends BaseActivity {

    /**
     * Assigned in getViewBinding; every view access below goes through this binding.
     */
    public ActWCityareaSearchBinding binding;

    // 区域数据列表
    public List<ProvinceCityAreaInfo> areaInfos;
    // 搜索关键字
    public String keyword = "";
    /**
     * Created empty in initView and filled only by filterAreas; its click callback ends the page
     * with the tapped entry.
     */
    public SearchCityShowAdp adapter;

    @Override
    public void initData() {
        // Builds areaInfos, which filterAreas scans; if the province data is missing or empty, the
        // page shows a toast and closes instead.
        buildAreaList();
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stored in the field as well as returned, so later methods can reach the views.
        this.binding = ActWCityareaSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // 区域名称列表
        adapter = new SearchCityShowAdp(new ArrayList<>(), infoItem -> {
            // Any tapped row ends the page; there is no confirmation step.
            returnChoice(infoItem);
        });
        // The adapter gets the keyword again in filterAreas before each search, so here it only
        // receives the initial value.
        adapter.setKeyword(keyword);
        binding.cityRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.cityRecycler.setAdapter(adapter);

        // 限制输入长度
        binding.searchEdit.setFilters(new InputFilter[]{new EmojiLengthFilter(30)});
        // 搜索关键字
        binding.searchEdit.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only records the keyword, trimmed (for example "  Hai " becomes "Hai"); nothing
                // is filtered until the search key is pressed.
                keyword = s.toString().trim();
            }
        });
        // 监听键盘搜索键
        binding.searchEdit.setOnEditorActionListener((v, actionId, keyEvent) -> {
            // Returning true consumes the search action; any other action returns false and keeps
            // its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterAreas();
                return true;
            }
            return false;
        });
    }

    /**
     * 生成省市区列表
     */
    public final void buildAreaList() {
        // Each entry below copies the names and ids of its province and city, so one province with
        // two cities of three districts each yields six entries.
        List<Province> data = FileUtils.readProvinceData();
        if (data != null && data.size() > 0) {
            // A fresh list is built on each call, so earlier entries never carry over.
            areaInfos = new ArrayList<>();
            for (Province province : data) {
                String provinceName = province.getAreaName();
                int provinceId = province.getAreaId();
                // A city with no districts adds no entry, because entries are created only in the
                // innermost loop.
                for (Province.CityBean city : province.getAreaListVos()) {
                    String cityName = city.getAreaName();
                    int cityId = city.getAreaId();
                    for (Province.CityBean.AreaBean area : city.getAreaListVos()) {
                        // 实体
                        ProvinceCityAreaInfo areaInfo = new ProvinceCityAreaInfo();

                        areaInfo.setProvinceName(provinceName);
                        areaInfo.setProvinceId(provinceId);

                        areaInfo.setCityName(cityName);
                        areaInfo.setCityId(cityId);

                        areaInfo.setAreaName(area.getAreaName());
                        areaInfo.setAreaId(area.getAreaId());
                        areaInfos.add(areaInfo);
                    }
                }
            }
        } else {
            // Without data there is nothing to search, so the page closes after the toast.
            ToastUtils.show(ResourceHelper.getString(this, R.string.hint_data_error));
            finish();
        }
    }

    /**
     * 搜索区域
     */
    public final void filterAreas() {
        // The keyboard is hidden first, so the result list is not covered.
        KeyBoardHelper.hideKeyboard(this);
        adapter.setKeyword(keyword);
        List<ProvinceCityAreaInfo> dataList = new ArrayList<>();
        // Old results are cleared before the scan, so a search with no matches never leaves
        // earlier rows on screen.
        if (adapter.getItemCount() > 0) {
            adapter.setList(null);
        }
        for (ProvinceCityAreaInfo areaInfo : areaInfos) {
            // A plain case-sensitive substring test on each of the three names; one match is
            // enough to keep the entry.
            if (areaInfo.getProvinceName().contains(keyword)
                    || areaInfo.getCityName().contains(keyword)
                    || areaInfo.getAreaName().contains(keyword)) {
                dataList.add(areaInfo);
            }
        }
        // Either the list or the no-data text is shown, never both; on no match the adapter stays
        // cleared.
        if (dataList.size() > 0) {
            binding.noDataText.setVisibility(View.GONE);
            binding.cityRecycler.setVisibility(View.VISIBLE);
            adapter.setList(dataList);
        } else {
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.cityRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 返回选择的区域
     *
     * @param choiceItem 选择的区域
     */
    private void returnChoice(ProvinceCityAreaInfo choiceItem) {
        Timber.d("choiceItem is " + choiceItem.toString());
        // The launching intent is reused as the result, so its existing extras go back to the
        // caller too.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // The caller reads the chosen entry as a Parcelable under this key.
        bundle.putParcelable("choiceInfo", choiceItem);
        intent.putExtras(bundle);
        // The result is set before finish so that the caller receives it.
        this.setResult(RESULT_OK, intent);
        finish();
    }

}
