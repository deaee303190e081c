/*
 * Lists offer applications in a RecyclerView, and every row is drawn for a single status fixed at
 * construction, not per item. Each row shows the order id, title and amount, plus a status label,
 * color, time caption and optional views chosen by that status. Row taps go to the listener's
 * onItemClick and taps on the rollback view go to onCancel; both are dropped when no listener is
 * set. setInfos supplies the list and clear empties it in place.
 */
package com.telberex.workerfun.page.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.ResourceHelper;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWOrderOfferRecordInfoBinding;

import java.util.List;

public class OfferApplyAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Status shared by every row. Only 10, 20 and 40 set a label, color and time caption.
     */
    public final int status;
    public final Context context;
    public List<TypeApplyInfo> infos;
    public com.telberex.workerfun.page.adapter.other.OfferApplyAdp.OnOfferActionListener listener;

    public OfferApplyAdp(Context context, int status) {
        this.status = status;
        this.context = context;
    }

    private void onItemClicked(TypeApplyInfo info, View view) {
        if (null == listener) {
            return;
        }
        listener.onItemClick(info);
    }

    private void onButtonClicked(TypeApplyInfo info, View view) {
        if (null == listener) {
            return;
        }
        listener.onCancel(info);
    }

    public void clear() {
        if (infos != null) {
            infos.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the caller must refresh after setting a new list.
     */
    public void setInfos(List<TypeApplyInfo> infos) {
        this.infos = infos;
    }

    public void setListener(com.telberex.workerfun.page.adapter.other.OfferApplyAdp.OnOfferActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder viewHolder = (OfferViewHolder) holder;
        TypeApplyInfo info = infos.get(position);
        holder.itemView.setOnClickListener(view -> onItemClicked(info, view));
        viewHolder.binding.tvRollback.setOnClickListener(view -> onButtonClicked(info, view));
        // Both optional views are hidden first because recycled rows may still show them from an
        // earlier bind. The switch then reveals only what the status needs.
        viewHolder.binding.tvRollback.setVisibility(View.GONE);
        viewHolder.binding.tvWaitPay.setVisibility(View.GONE);
        switch (status) {
            case 10: {
                viewHolder.binding.tvStatus.setText("待处理");
                viewHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.orange_ff9c));
                // Only this status shows the rollback view, which is the only path to onCancel.
                viewHolder.binding.tvRollback.setVisibility(View.VISIBLE);
                // All three cases format the same createTime field; only the caption prefix
                // differs.
                viewHolder.binding.tvTime.setText("提交时间：" + DateUtils.formatTime(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
            }
            case 20: {
                viewHolder.binding.tvStatus.setText("已接受");
                viewHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.green_59bb));
                // The pay hint is hidden only when the item is paid and its own status is also 20.
                // For example, isPay 1 with item status 10 still shows the hint.
                if (info.getIsPay() == 1 && info.getStatus() == 20) {
                    viewHolder.binding.tvWaitPay.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.tvWaitPay.setVisibility(View.VISIBLE);
                }
                viewHolder.binding.tvTime.setText("接受时间：" + DateUtils.formatTime(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
            }
            case 40: {
                viewHolder.binding.tvStatus.setText("已失效");
                viewHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.gray_909399));
                viewHolder.binding.tvTime.setText("失效时间：" + DateUtils.formatTime(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
            }
        }
        viewHolder.binding.tvIdValue.setText(info.getOrderId());
        viewHolder.binding.tvName.setText(info.getOrderTitle());
        // The amount's string form is shown as is, followed by the currency suffix.
        viewHolder.binding.tvAmountValue.setText(info.getAmount() + "元");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context stored by the constructor rather than the parent's context.
        return new OfferViewHolder(ItemWOrderOfferRecordInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class OfferViewHolder extends RecyclerView.ViewHolder {
        public ItemWOrderOfferRecordInfoBinding binding;

        public OfferViewHolder(ItemWOrderOfferRecordInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Both callbacks receive the bound item itself, not its position.
     */
    public interface OnOfferActionListener {
        void onItemClick(TypeApplyInfo info);

        void onCancel(TypeApplyInfo info);
    }
}
