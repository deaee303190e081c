/*
 * Shows POI search results, coloring the first occurrence of the keyword in each name and address
 * through an HTML font tag. The selection icon is shown only when showSelect is set, and its image
 * follows the item's own selected flag. markSelected sets that flag on incoming items whose POI id
 * appears in selectedPois, then replaces the data. selectedPois is only read here; its contents
 * come from outside the adapter.
 */
package com.telberex.workerfun.page.adapter.area;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.bean.GdPoiBean;
import com.telberex.commonutil.bean.PoiBean;
import com.telberex.workerfun.R;

import java.util.ArrayList;
import java.util.List;

public class PoiListAdapter extends BaseQuickAdapter<GdPoiBean, BaseViewHolder> {
    /**
     * Changing it does not refresh the list; it takes effect on the next bind.
     */
    public String keyword;
    public final boolean showSelect;

    public final List<GdPoiBean> selectedPois = new ArrayList<>();

    public PoiListAdapter(@Nullable List<GdPoiBean> data,boolean showSelect) {
        super(R.layout.item_w_poi, data);
        this.showSelect = showSelect;
    }

    @Override
    public void convert(BaseViewHolder holder, GdPoiBean item) {
        PoiBean poiBean = item.getPoi();
        View imgSelected = holder.getView(R.id.img_selected);
        imgSelected.setVisibility(showSelect?View.VISIBLE:View.GONE);
        holder.setImageResource(R.id.img_selected,item.isSelected()? R.mipmap.wk_ic_poi_selected:R.mipmap.wk_ic_poi_normal);

        String emptyTextColor = "<font color=#01615D>";

        String placeName = poiBean.getName();
        Spanned nameBuilder;
        // Only the first occurrence is colored, for example name "Central Park East" with keyword
        // "Park" gives index 8 and length 4, so the parts are "Central ", "Park" and " East". Each
        // part is escaped so characters such as < or & in the data are not read as markup by
        // fromHtml.
        if (!StringUtils.isBlankText(keyword) && !StringUtils.isBlankText(placeName) && placeName.contains(keyword)) {
            int keywordIndex = placeName.indexOf(keyword);
            int keywordLength = keyword.length();
            StringBuilder sb = new StringBuilder();
            // 截取关键词前面的字符串
            String preKeywordStr = placeName.substring(0,keywordIndex);
            sb.append(Html.escapeHtml(preKeywordStr));
            sb.append(emptyTextColor);
            String keywordStr = placeName.substring(keywordIndex,keywordIndex+keywordLength);
            sb.append(Html.escapeHtml(keywordStr));
            sb.append("</font>");
            String nameTemp = placeName.substring(keywordIndex+keywordLength);
            sb.append(Html.escapeHtml(nameTemp));
            nameBuilder = Html.fromHtml(sb.toString());
            holder.setText(R.id.tv_name, nameBuilder);
        } else {
            // Sets the plain color when no keyword is colored; in the other branch the font tag
            // colors only the keyword.
            holder.setTextColorRes(R.id.tv_name,R.color.black_333333);
            holder.setText(R.id.tv_name, placeName);
        }

        String placeShow = poiBean.getShowPlace();
        Spanned addBuilder;
        // Same first-occurrence coloring as the name, applied to the address.
        if (!StringUtils.isBlankText(keyword) && !StringUtils.isBlankText(placeShow) && placeShow.contains(keyword)) {
            int keywordIndex = placeShow.indexOf(keyword);
            int keywordLength = keyword.length();
            StringBuilder sb = new StringBuilder();
            // 截取关键词前面的字符串
            String preKeywordStr = placeShow.substring(0,keywordIndex);
            sb.append(Html.escapeHtml(preKeywordStr));
            sb.append(emptyTextColor);
            String keywordStr = placeShow.substring(keywordIndex,keywordIndex+keywordLength);
            sb.append(Html.escapeHtml(keywordStr));
            sb.append("</font>");
            String addTemp = placeShow.substring(keywordIndex+keywordLength);
            sb.append(Html.escapeHtml(addTemp));
            addBuilder = Html.fromHtml(sb.toString());
            holder.setText(R.id.tv_address, addBuilder);
        } else {
            holder.setTextColorRes(R.id.tv_address,R.color.black_333333);
            holder.setText(R.id.tv_address, placeShow);
        }


    }

    /**
     * Matches by POI id through equals. Items with no match keep whatever flag they already had,
     * since nothing resets them to false. setList then replaces the adapter's data with these
     * items.
     */
    public void markSelected(List<GdPoiBean> items) {
        for (GdPoiBean newItem : items) {
            for (GdPoiBean selected : selectedPois) {
                if (selected.getPoi().getId().equals(newItem.getPoi().getId())) {
                    newItem.setSelected(true);
                    break;
                }
            }
        }
        setList(items);
    }

    /**
     * 设置地点关键词
     * @param keyword 关键词
     */
    public void setKeyword(String keyword) {
        // Stored only; call after it must rebind rows before the new keyword shows.
        this.keyword = keyword;
    }
}
