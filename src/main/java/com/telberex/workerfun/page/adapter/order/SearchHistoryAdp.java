/*
 * Shows each search history string as one text row; binding only sets the text, and this adapter
 * has no click handling or other state.
 */
package com.telberex.workerfun.page.adapter.order;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.workerfun.R;

import java.util.List;

public class SearchHistoryAdp extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHistoryAdp(@Nullable List<String> data) {
        super(R.layout.item_w_history_txt, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_tag, item);
    }
}
