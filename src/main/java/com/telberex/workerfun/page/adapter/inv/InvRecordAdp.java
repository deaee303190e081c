/*
 * Lists invitation records in a RecyclerView. Each row shows the invitee, the join time, a user-id
 * line with a tappable copy label, and an unbind reason when the invitee is unbound. Tapping the
 * detail link routes to the income list for that invitee code. Tapping the reason hands the remark
 * to RemarkListener. The caller supplies and shares the list through setBeanList.
 */
package com.telberex.workerfun.page.adapter.inv;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.telberex.commonutil.entity.resp.common.RespInvList;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWInvRecordInfoBinding;

import java.util.List;

public class InvRecordAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating rows in onCreateViewHolder, for the span color and for the clipboard
     * copy.
     */
    public final Context context;
    /**
     * Shared with the caller by reference, so clearList empties the caller's list too.
     */
    public List<RespInvList.InvBean> beanList;
    /**
     * Null leaves reason taps with no effect, because handleRemarkClick checks it first.
     */
    public RemarkListener listener;

    public InvRecordAdp(Context context) {
        this.context = context;
    }

    /**
     * Empties the list in place rather than dropping it, then redraws.
     */
    public void clearList() {
        if (beanList != null) {
            beanList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Same as clearList(), under the name InvRecordAct calls.
     */
    public void clearData() {
        clearList();
    }

    /**
     * Swaps the reference without notifying; rows update only after the caller calls a notify
     * method.
     */
    public void setBeanList(List<RespInvList.InvBean> beanList) {
        this.beanList = beanList;
    }

    public interface RemarkListener {
        void onRemark(String remark);
    }

    public void setListener(RemarkListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (beanList == null) {
            return 0;
        }
        return beanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InvRecordHolder recordHolder = (InvRecordHolder) holder;
        // The cast holds because onCreateViewHolder only creates InvRecordHolder.
        RespInvList.InvBean invBean = beanList.get(position);

        // isBind 0 shows the reason line with the remark; any other value hides it.
        if (invBean.getIsBind() == 0) {
            recordHolder.binding.tvReason.setVisibility(View.VISIBLE);
            recordHolder.binding.tvReason.setText("解除原因：" + invBean.getRemark());
        } else {
            // Clearing the text too stops a recycled holder from keeping an earlier row's reason.
            recordHolder.binding.tvReason.setVisibility(View.GONE);
            recordHolder.binding.tvReason.setText("");
        }

        // For inviteeType 20, name and mobile are both required, and if either is blank the row
        // shows "-".
        if (invBean.getInviteeType() == 20) {
            if (StringUtils.isBlankText(invBean.getInviteeName())
                    || StringUtils.isBlankText(invBean.getInviteeMobile())) {
                recordHolder.binding.tvNameMobile.setText("-");
            } else {
                recordHolder.binding.tvNameMobile.setText(invBean.getInviteeName() + "/" + invBean.getInviteeMobile());
            }

        } else {
            // For other types only the name is optional: a blank name falls back to the mobile
            // alone.
            if (!StringUtils.isBlankText(invBean.getInviteeName())) {
                recordHolder.binding.tvNameMobile.setText(invBean.getInviteeName() + "/" + invBean.getInviteeMobile());
            } else {
                recordHolder.binding.tvNameMobile.setText(invBean.getInviteeMobile());
            }
        }

        recordHolder.binding.tvTime.setText("入驻时间：" + DateUtils.formatTime(invBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // With code "B7", the text is "用户ID：B7  复制", so start is 9 and both spans cover positions
        // 9 to 11, only the copy label.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("用户ID：" + invBean.getInviteeCode() + "  " + "复制");
        int start = spannableStringBuilder.toString().indexOf("复制");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(context, R.color.rlb_main_color)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtils.show(ResourceHelper.getString(R.string.hint_copy_success));
                AppUtils.copyToClipboard(context, invBean.getInviteeCode());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去除下划线
            }
        }, start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        recordHolder.binding.tvId.setText(spannableStringBuilder);
        // LinkMovementMethod lets the ClickableSpan receive taps.
        recordHolder.binding.tvId.setMovementMethod(LinkMovementMethod.getInstance());

        // The route gets this row's invitee code as its only argument.
        recordHolder.binding.tvSeeDetail.setOnClickListener((view) -> {
            ARouter.getInstance().build("/worker/invIncomeList")
                    .withString("inviteeCode",invBean.getInviteeCode()).navigation();
        });

        // The listener is set on every bind, even when the reason line is hidden.
        recordHolder.binding.tvReason.setOnClickListener((view) -> {
            handleRemarkClick(invBean, view);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvRecordHolder(ItemWInvRecordInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Only the remark is passed on; the tapped view is not used.
     */
    private void handleRemarkClick(RespInvList.InvBean invBean, View view) {
        if (listener != null) {
            listener.onRemark(invBean.getRemark());
        }
    }

    /**
     * Holds the generated binding so bind code reaches the row's views without lookups.
     */
    public static class InvRecordHolder extends RecyclerView.ViewHolder {

        public ItemWInvRecordInfoBinding binding;

        public InvRecordHolder(ItemWInvRecordInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
