/*
 * Shows after-sale requests as cards with time, code, type, amount or goods link, reason,
 * pictures, contact and order links. The caller supplies the list with setAfterSaleList and a
 * FinishProcessCallback with setCallback, and both setters can be chained. Remark and order taps
 * go to that callback, while history, goods and gallery taps navigate through ARouter routes
 * directly. The worker id is read once in the constructor and decides whether a sub-order may be
 * opened. In onBindViewHolder, type 10 picks the first label of each pair and any other type picks
 * the second.
 */
package com.telberex.workerfun.page.adapter.aftersale;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;

import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;
import app.util.DateUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWAftersaleFinishprocessBinding;

import java.util.ArrayList;
import java.util.List;

public class FinishProcessAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<RespAfterSaleList.AfterSaleInfo> afterSaleList;
    /**
     * Read from PrefsStore when the adapter is constructed, so worker info must already be stored,
     * and a later change there is not seen by this instance.
     */
    public final String workerId;
    /**
     * May stay null, in which case remark and order taps are ignored.
     */
    public FinishProcessCallback callback;

    public FinishProcessAdp(Context context) {
        this.context = context;
        workerId = PrefsStore.getInstance().getWorkerInfo().getWorkerId();
    }

    @Override
    public int getItemCount() {
        return afterSaleList == null ? 0 : afterSaleList.size();
    }

    /**
     * Empties the list object passed to setAfterSaleList in place, so the caller's list is cleared
     * too, then redraws.
     */
    public void clearItems() {
        if (afterSaleList != null) {
            afterSaleList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the reference without notifying, so the caller must request a redraw after setting or
     * changing the list.
     */
    public FinishProcessAdp setAfterSaleList(List<RespAfterSaleList.AfterSaleInfo> afterSaleList) {
        this.afterSaleList = afterSaleList;
        return this;
    }

    public FinishProcessAdp setCallback(FinishProcessCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FinishProcessViewHolder viewHolder = (FinishProcessViewHolder) holder;
        final RespAfterSaleList.AfterSaleInfo info = afterSaleList.get(position);
        final int type = info.getType();
        // Uses the update time, formatted to the minute.
        viewHolder.binding.applyTimeValue.setText(DateUtils.formatTime(info.getUpdateTime(), "yyyy-MM-dd HH:mm"));
        viewHolder.binding.orderId.setText(info.getCode());
        // Opens the negotiation history for this request with its type as logType; the seeHistory
        // button uses the same route unless a sub-order applies.
        viewHolder.binding.orderId.setOnClickListener(v -> {
            ARouter.getInstance().build("/worker/negotiateHistory")
                    .withString("orderAfterSaleId", info.getOrderAfterSaleId())
                    .withString("orderId", info.getOriginalOrderId())
                    .withInt("logType", type)
                    .navigation();
        });
        viewHolder.binding.applyTypeValue.setText(type == 10 ? "退款" : "售后检修");
        viewHolder.binding.applyAmountKey.setText(type == 10 ? "申请退款金额" : "申请检修商品");
        viewHolder.binding.applyAmountValue.setText(type == 10 ? info.getRefundAmountOfWorker() + "元" : "查看");
        viewHolder.binding.applyAmountValue.setTextColor(ResourceHelper.getColor(context, type == 10 ? R.color.black_19 : R.color.rlb_main_color));
        // Attached for every row, but only type 20 navigates; for any other type the tap does
        // nothing.
        viewHolder.binding.applyAmountValue.setOnClickListener(v -> {
            if (type == 20) {
                ARouter.getInstance().build("/worker/afterSaleGoods")
                        .withString("orderId", info.getOriginalOrderId())
                        .navigation();
            }
        });
        viewHolder.binding.applyReasonKey.setText(type == 10 ? "退款原因" : "检修原因");
        viewHolder.binding.applyReasonValue.setText(StringUtils.isBlankText(info.getRemark()) ? "-" : info.getRemark());
        viewHolder.binding.applyReasonValue.setOnClickListener(v -> onRemarkClick(info, v));
        // A blank URL field counts as zero pictures without being parsed.
        final int picLength = StringUtils.isBlankText(info.getUrl()) ? 0 : UrlUtils.parsePicUrls(info.getUrl()).size();
        if (picLength > 0) {
            // With 3 pictures the 4-character text 3张查看 has 查 at index 2, so indices 2 to 4 are
            // colored; with 12 pictures the span starts at 3.
            SpannableStringBuilder txtSub = new SpannableStringBuilder(picLength + "张查看");
            txtSub.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(context, R.color.rlb_main_color)), txtSub.toString().indexOf("查"), txtSub.toString().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.binding.applyPicValue.setText(txtSub);
            viewHolder.binding.applyPicValue.setOnClickListener(v -> ARouter.getInstance().build("/common/galleryBrowse")
                    .withStringArrayList("imgList", (ArrayList<String>) UrlUtils.parsePicUrls(info.getUrl()))
                    .withInt("index", 0)
                    .navigation());
        } else {
            viewHolder.binding.applyPicValue.setText("-");
            // Clearing the listener stops a recycled holder from opening the previous row's
            // gallery.
            viewHolder.binding.applyPicValue.setOnClickListener(null);
        }
        viewHolder.binding.applyContactValue.setText(StringUtils.isBlankText(info.getMobile()) ? "无" : info.getMobile());
        // The dial listener is attached even when the label shows the blank-mobile placeholder, in
        // which case the dialer gets tel: followed by the raw value.
        viewHolder.binding.applyContactValue.setOnClickListener(v -> dialMobile(info, v));
        // The sub-order button replaces the history button only for type 20 rows that carry a
        // non-blank sub-order id.
        if (type == 20 && !StringUtils.isBlankText(info.getAfterSaleOrderId())) {
            viewHolder.binding.seeHistory.setText(R.string.txt_see_afterSale_subOrder);
            viewHolder.binding.seeHistory.setOnClickListener(v -> onSubOrderClick(info, v));
        } else {
            viewHolder.binding.seeHistory.setText(R.string.txt_see_negotiateHistory);
            viewHolder.binding.seeHistory.setOnClickListener(v -> {
                ARouter.getInstance().build("/worker/negotiateHistory")
                        .withString("orderAfterSaleId", info.getOrderAfterSaleId())
                        .withString("orderId", info.getOriginalOrderId())
                        .withInt("logType", type)
                        .navigation();
            });
        }
        viewHolder.binding.seeOrgOrder.setOnClickListener(v -> onOriginalOrderClick(info, v));
    }

    private void onRemarkClick(RespAfterSaleList.AfterSaleInfo info, View view) {
        if (callback != null) {
            callback.onRemarkSelected(info.getRemark());
        }
    }

    private void dialMobile(RespAfterSaleList.AfterSaleInfo info, View view) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getMobile()));
        context.startActivity(intent);
    }

    private void onSubOrderClick(RespAfterSaleList.AfterSaleInfo info, View v) {
        // The sub-order opens when it has no assigned worker or is assigned to this worker.
        // Otherwise a toast shows the hint_order_acceptByOtherWorker string.
        if (StringUtils.isBlankText(info.getAfterSaleOrderWorkerId()) || workerId.equals(info.getAfterSaleOrderWorkerId())) {
            if (callback != null) {
                callback.onOrderSelected(info.getAfterSaleOrderId());
            }
        } else {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_order_acceptByOtherWorker));
        }
    }

    /**
     * Passes the original order id, while the sub-order tap passes the after-sale order id through
     * the same callback method.
     */
    private void onOriginalOrderClick(RespAfterSaleList.AfterSaleInfo info, View v) {
        if (callback != null) {
            callback.onOrderSelected(info.getOriginalOrderId());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FinishProcessViewHolder(ItemWAftersaleFinishprocessBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class FinishProcessViewHolder extends RecyclerView.ViewHolder {

        public ItemWAftersaleFinishprocessBinding binding;

        public FinishProcessViewHolder(ItemWAftersaleFinishprocessBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * onOrderSelected receives either the original order id or the after-sale sub-order id,
     * depending on which control was tapped.
     */
    public interface FinishProcessCallback {
        void onRemarkSelected(String remark);

        void onOrderSelected(String orderId);
    }

}
