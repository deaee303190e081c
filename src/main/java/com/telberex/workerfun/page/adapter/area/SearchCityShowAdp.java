/*
 * Lists province/city/area results as one line of text each, colors the first match of the current
 * keyword, and hands the tapped item to a CitySelectListener passed at construction. setKeyword
 * only stores the term, and rows pick it up the next time they are bound.
 */
package com.telberex.workerfun.page.adapter.area;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.bean.ProvinceCityAreaInfo;
import com.telberex.workerfun.R;

import java.util.List;

public class SearchCityShowAdp extends BaseQuickAdapter<ProvinceCityAreaInfo, BaseViewHolder> {

    public final CitySelectListener listener;

    public SearchCityShowAdp(@Nullable List<ProvinceCityAreaInfo> data, CitySelectListener listener) {
        super(R.layout.item_w_province_city_area, data);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProvinceCityAreaInfo item) {
        LinearLayout rootView = holder.getView(R.id.lin_pca_root);
        // Set on every bind so a recycled row reports the item it now shows.
        rootView.setOnClickListener(view -> notifyCitySelected(item, view));

        String areaShowInfo = item.getProvinceName() + "/" + item.getCityName() + "/" + item.getAreaName();
        // With no keyword, or an empty line, the row falls back to plain text in the default
        // color.
        if (StringUtils.isBlankText(keyword) || StringUtils.isBlankText(areaShowInfo)) {
            holder.setTextColorRes(R.id.tv_name, R.color.black_333333);
            holder.setText(R.id.tv_name, areaShowInfo);
            return;
        }
        // 高亮显示匹配的关键字
        int highLightStart = areaShowInfo.indexOf(keyword);
        // Only the first occurrence is split out. For example, text "A/B/C" with keyword "B" gives
        // start 2, end 3, prefix "A/", highlight "B" and suffix "/C".
        int highLightEnd = highLightStart + keyword.length();
        String prefix = areaShowInfo.substring(0, highLightStart);
        String highLight = areaShowInfo.substring(highLightStart, highLightEnd);
        String suffix = areaShowInfo.substring(highLightEnd);
        String content = prefix + "<font color=#01615D>" + highLight + "</font>" + suffix;
        // Html.fromHtml turns the font tag into a colored span around the matched part only.
        Spanned text = Html.fromHtml(content);
        holder.setText(R.id.tv_name, text);
    }

    private void notifyCitySelected(ProvinceCityAreaInfo area, View view) {
        if (listener != null) listener.onCitySelected(area);
    }

    public String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public interface CitySelectListener {
        void onCitySelected(ProvinceCityAreaInfo area);
    }
}
