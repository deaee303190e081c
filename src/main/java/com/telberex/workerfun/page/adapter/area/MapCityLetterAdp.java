/*
 * Lists the letter index entries beside the city picker. The "#" entry is shown with the hot-city
 * label, and the selected entry is marked with main-color text, a visible tag and a white
 * background, where others are gray.
 */
package com.telberex.workerfun.page.adapter.area;

import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.ResourceHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.bean.LetterCity;
import com.telberex.workerfun.R;

import java.util.List;

public class MapCityLetterAdp extends BaseQuickAdapter<LetterCity, BaseViewHolder> {
    public MapCityLetterAdp(@Nullable List<LetterCity> data) {
        super(R.layout.item_w_map_city_letter, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LetterCity item) {
        TextView tvName = holder.getView(R.id.tv_city_name);
        // Calling equals on the "#" literal means a null name falls through to the else branch
        // rather than throwing.
        if ("#".equals(item.getName())) {
            tvName.setText(R.string.txt_hotCity);
        } else {
            tvName.setText(item.getName());
        }
        tvName.setTextColor(ResourceHelper.getColor(getContext(), item.isSelected() ? R.color.rlb_main_color : R.color.black_333333));
        holder.setVisible(R.id.selected_tag, item.isSelected());
        holder.setBackgroundColor(R.id.csl_letter_root, ResourceHelper.getColor(getContext(), item.isSelected()?R.color.white:R.color.gray_f5));
    }
}
