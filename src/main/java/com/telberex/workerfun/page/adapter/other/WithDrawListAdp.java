/*
 * Lists withdrawal records through BaseQuickAdapter, which inflates item_w_withdraw_info for each
 * row and hands each record to convert.
 */
package com.telberex.workerfun.page.adapter.other;

import androidx.annotation.Nullable;

import app.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.entity.resp.common.RespWithDrawList;
import com.telberex.workerfun.R;

import java.util.List;

public class WithDrawListAdp extends BaseQuickAdapter<RespWithDrawList.WithDrawInfo, BaseViewHolder> {
    public WithDrawListAdp(@Nullable List<RespWithDrawList.WithDrawInfo> data) {
        super(R.layout.item_w_withdraw_info, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RespWithDrawList.WithDrawInfo withDrawInfo) {
        // The amount's string form is followed by the currency suffix, and the time is shown as
        // year-month-day hour:minute.
        holder.setText(R.id.tv_amount, withDrawInfo.getAmount() + "元");
        holder.setText(R.id.tv_time, DateUtils.formatTime(withDrawInfo.getCreateTime(), "yyyy-MM-dd HH:mm"));
    }
}
