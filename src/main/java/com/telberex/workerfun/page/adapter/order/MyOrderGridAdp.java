/*
 * Fills a grid of order-status shortcuts, each cell showing a name, an icon and an optional count
 * badge; BaseQuickAdapter calls convert once for each status in the list given to the constructor.
 */
package com.telberex.workerfun.page.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.ResourceHelper;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.OrderStatus;

import java.util.List;

public class MyOrderGridAdp extends BaseQuickAdapter<OrderStatus, BaseViewHolder> {

    public MyOrderGridAdp(@Nullable List<OrderStatus> data) {
        super(R.layout.item_w_my_order_grid, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderStatus item) {
        helper.setText(R.id.tv_order_status, ResourceHelper.getString(getContext(), item.getNameResId()));
        helper.setImageResource(R.id.img_order_status, item.getIconResId());
        TextView hintView = helper.getView(R.id.tv_count);
        // The hint must be a decimal integer string. Blank values and values of 0 or below hide
        // the badge, 1 to 98 show as given, and 99 or more show 99+, so "120" becomes 99+.
        if (!StringUtils.isBlankText(item.getExtraHint()) && Integer.parseInt(item.getExtraHint()) > 0) {
            hintView.setVisibility(View.VISIBLE);
            if (Integer.parseInt(item.getExtraHint()) >= 99) {
                hintView.setText("99+");
            } else {
                hintView.setText(item.getExtraHint());
            }
        } else {
            hintView.setVisibility(View.GONE);
        }
    }
}
