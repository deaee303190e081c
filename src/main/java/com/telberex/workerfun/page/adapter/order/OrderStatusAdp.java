/*
 * Shows each string as a tag: every row puts its text into the tag view and gives it the same
 * normal tag background.
 */
package com.telberex.workerfun.page.adapter.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.workerfun.R;

import java.util.List;

public class OrderStatusAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderStatusAdp(@Nullable List<String> data) {
        super(R.layout.item_w_order_new_status, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
        // Set on every bind, so a recycled row never keeps a different background.
        helper.setBackgroundResource(R.id.tv_tag, R.drawable.w_tag_normal);
    }
}
