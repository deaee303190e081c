/*
 * Fills promotion income rows through BaseQuickAdapter, which calls convert once per bound item.
 * Each row shows the invitee, a user-id line with a colored tappable copy label, the order amount
 * and time, and a status summary with the income amount. The tap shows a toast and puts the
 * invitee code on the clipboard.
 */
package com.telberex.workerfun.page.adapter.inv;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.entity.resp.order.RespInComeList;
import com.telberex.workerfun.R;

import java.util.List;

/**
 * Description: 推广收益
 */

public class InvInComeRecordAdp extends BaseQuickAdapter<RespInComeList.InComeInfo, BaseViewHolder> {

    /**
     * Rows inflate item_w_publish_record; data may be null.
     */
    public InvInComeRecordAdp(@Nullable List<RespInComeList.InComeInfo> data) {
        super(R.layout.item_w_publish_record, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RespInComeList.InComeInfo item) {
        // A blank invitee name shows the mobile alone; otherwise the row reads "name/mobile".
        if (!StringUtils.isBlankText(item.getInviteeName())) {
            holder.setText(R.id.tv_name_mobile, item.getInviteeName() + "/" + item.getInviteeMobile());
        } else {
            holder.setText(R.id.tv_name_mobile, item.getInviteeMobile());
        }
        TextView textId = holder.getView(R.id.tv_id);
        // With invitee code "A12", the text is "用户ID：A12  复制", so start is 10 and both spans cover
        // positions 10 to 12, only the copy label.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("用户ID：" + item.getInviteeCode() + "  " + "复制");
        int start = spannableStringBuilder.toString().indexOf("复制");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The success toast is shown before the copy call runs.
                ToastUtils.show(ResourceHelper.getString(R.string.hint_copy_success));
                AppUtils.copyToClipboard(getContext(), item.getInviteeCode());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去除下划线
            }
        }, start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textId.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        textId.setMovementMethod(LinkMovementMethod.getInstance());
        holder.setText(R.id.tv_amount, "消费金额（元）：" + item.getOrderAmount());
        holder.setText(R.id.tv_time, "订单完成时间：" + DateUtils.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // Status 10 words the amount as expected income; any other status words it as income
        // already paid out.
        if (item.getStatus() == 10) {
            holder.setText(R.id.tv_status_summary, "订单已完成，预计可获收益：" + item.getAmount() + "元");
        } else {
            holder.setText(R.id.tv_status_summary, "收益已发放，当次收益：" + item.getAmount() + "元");
        }
    }


    /**
     * Clears every row by passing null to the base adapter's setList.
     */
    public void clearData() {
        setList(null);
    }
}
