/*
 * Shows after-sale requests as cards with creation time, code, type, amount or goods link, reason,
 * pictures, contact and order links. The caller hands over the list through setAfterSaleList and
 * an InProcessCallback through setCallback, and both setters return the adapter for chaining.
 * Remark and order taps are passed to the callback, while history, goods and gallery taps go
 * straight to ARouter routes. The constructor reads the worker id once, and that id decides
 * whether a sub-order may be opened. In onBindViewHolder, type 10 picks the first label of each
 * pair and any other type the second.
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
import com.telberex.workerfun.databinding.ItemWAftersaleInprocessBinding;

import java.util.ArrayList;
import java.util.List;

public class InProcessAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<RespAfterSaleList.AfterSaleInfo> afterSaleList;
    /**
     * Taken from PrefsStore at construction, so worker info must be stored before the adapter is
     * built, and later changes there are not picked up.
     */
    public final String workerId;
    /**
     * Optional; while it is null, remark and order taps do nothing.
     */
    public InProcessCallback callback;

    public InProcessAdp(Context context) {
        this.context = context;
        workerId = PrefsStore.getInstance().getWorkerInfo().getWorkerId();
    }

    @Override
    public int getItemCount() {
        return afterSaleList == null ? 0 : afterSaleList.size();
    }

    /**
     * Clears the very list given to setAfterSaleList, so the caller's list is emptied as well,
     * then redraws every row.
     */
    public void clearItems() {
        if (afterSaleList != null) {
            afterSaleList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the reference and does not notify, so a redraw must be requested after setting
     * or changing the list.
     */
    public InProcessAdp setAfterSaleList(List<RespAfterSaleList.AfterSaleInfo> afterSaleList) {
        this.afterSaleList = afterSaleList;
        return this;
    }

    public InProcessAdp setCallback(InProcessCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InProcessViewHolder viewHolder = (InProcessViewHolder) holder;
        final RespAfterSaleList.AfterSaleInfo info = afterSaleList.get(position);
        final int type = info.getType();
        // Uses the creation time, formatted to the minute.
        viewHolder.binding.applyTimeValue.setText(DateUtils.formatTime(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
        viewHolder.binding.orderId.setText(info.getCode());
        // Opens the negotiation history with the request type as logType; the seeHistory button
        // falls back to this same route when no sub-order applies.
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
        // Set on every row, but only type 20 opens the goods page; taps on other types are
        // ignored.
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
        // A blank URL field gives zero pictures without being parsed.
        final int picLength = StringUtils.isBlankText(info.getUrl()) ? 0 : UrlUtils.parsePicUrls(info.getUrl()).size();
        if (picLength > 0) {
            // With 3 pictures the 4-character text 3张查看 has 查 at index 2, so indices 2 to 4 are
            // colored; with 12 pictures the span starts at index 3.
            SpannableStringBuilder txtSub = new SpannableStringBuilder(picLength + "张查看");
            txtSub.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(context, R.color.rlb_main_color)), txtSub.toString().indexOf("查"), txtSub.toString().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.binding.applyPicValue.setText(txtSub);
            viewHolder.binding.applyPicValue.setOnClickListener(v -> ARouter.getInstance().build("/common/galleryBrowse")
                    .withStringArrayList("imgList", (ArrayList<String>) UrlUtils.parsePicUrls(info.getUrl()))
                    .withInt("index", 0)
                    .navigation());
        } else {
            viewHolder.binding.applyPicValue.setText("-");
            // Removing the listener keeps a recycled holder from opening the previous row's
            // gallery.
            viewHolder.binding.applyPicValue.setOnClickListener(null);
        }
        viewHolder.binding.applyContactValue.setText(StringUtils.isBlankText(info.getMobile()) ? "无" : info.getMobile());
        // Attached even when the label shows the blank-mobile placeholder; the dialer then
        // receives tel: followed by the raw value.
        viewHolder.binding.applyContactValue.setOnClickListener(v -> dialMobile(info, v));
        // Only type 20 rows with a non-blank sub-order id swap the history button for the
        // sub-order button.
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
        // ACTION_DIAL shows the dialer with the number entered and leaves placing the call to the
        // user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getMobile()));
        context.startActivity(intent);
    }

    private void onSubOrderClick(RespAfterSaleList.AfterSaleInfo info, View v) {
        // Opens the sub-order if it has no assigned worker or belongs to this worker. Otherwise
        // a toast shows the hint_order_acceptByOtherWorker string.
        if (StringUtils.isBlankText(info.getAfterSaleOrderWorkerId()) || workerId.equals(info.getAfterSaleOrderWorkerId())) {
            if (callback != null) {
                callback.onOrderSelected(info.getAfterSaleOrderId());
            }
        } else {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_order_acceptByOtherWorker));
        }
    }

    /**
     * Sends the original order id, whereas the sub-order tap sends the after-sale order id through
     * the same method.
     */
    private void onOriginalOrderClick(RespAfterSaleList.AfterSaleInfo info, View v) {
        if (callback != null) {
            callback.onOrderSelected(info.getOriginalOrderId());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InProcessViewHolder(ItemWAftersaleInprocessBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class InProcessViewHolder extends RecyclerView.ViewHolder {

        public ItemWAftersaleInprocessBinding binding;

        public InProcessViewHolder(ItemWAftersaleInprocessBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * onOrderSelected gets either the original order id or the after-sale sub-order id, depending
     * on which control was tapped.
     */
    public interface InProcessCallback {
        void onRemarkSelected(String remark);

        void onOrderSelected(String orderId);
    }

}
