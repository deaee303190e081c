/*
 * Lists an order's feedback records, each row showing submission time, a coloured status label and
 * the problem text, and opens the detail route through ARouter when a row is tapped. There is one
 * view type, so every holder is a FeedBackRecordHolder; setItems stores the list without
 * refreshing, while clearItems empties it in place and then refreshes.
 */
package com.telberex.workerfun.page.adapter.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.ResourceHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import com.telberex.commonutil.entity.resp.order.RespOrderFeedBackRecord;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWMyFeedbackRecordInfoBinding;

import java.util.List;

public class OrderFeedBackRecordAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<RespOrderFeedBackRecord.FeedBackInfo> feedBackInfos;

    public void clearItems() {
        if (feedBackInfos != null) {
            feedBackInfos.clear();
        }
        notifyDataSetChanged();
    }

    public void setItems(List<RespOrderFeedBackRecord.FeedBackInfo> feedBackInfos) {
        this.feedBackInfos = feedBackInfos;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to index a missing list.
        return feedBackInfos == null ? 0 : feedBackInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        FeedBackRecordHolder recordHolder = (FeedBackRecordHolder) holder;
        RespOrderFeedBackRecord.FeedBackInfo info = feedBackInfos.get(position);
        recordHolder.binding.tvTime.setText(new StringBuilder().append("提交时间：")
                .append(DateUtils.formatTime(info.getCreateTime(), "yyyy-MM-dd HH:mm")).toString());
        // Only statuses 10, 20 and 30 set text and colour, as orange, red and gray; any other
        // value leaves tvStatus as the recycled view had it.
        switch (info.getStatus()) {
            case 10:
                recordHolder.binding.tvStatus.setText(R.string.txt_wait_accept);
                ResourceHelper.setTextOrange(recordHolder.binding.tvStatus);
                break;
            case 20:
                recordHolder.binding.tvStatus.setText(R.string.txt_in_accept);
                ResourceHelper.setTextRed(recordHolder.binding.tvStatus);
                break;
            case 30:
                recordHolder.binding.tvStatus.setText(R.string.txt_finish_accept);
                ResourceHelper.setTextGray(recordHolder.binding.tvStatus);
                break;
        }
        recordHolder.binding.tvName.setText(info.getProblem());
        // The lambda captures this row's info, so each rebind replaces the listener with one that
        // carries the current feedback id under the key feedBackId.
        recordHolder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/worker/orderFeedBackRecordDetail")
                .withString("feedBackId", info.getOrderFeedbackId()).navigation());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Takes the inflater from the parent's context, since this adapter keeps no Context of its
        // own.
        return new FeedBackRecordHolder(ItemWMyFeedbackRecordInfoBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    public static class FeedBackRecordHolder extends RecyclerView.ViewHolder {
        public ItemWMyFeedbackRecordInfoBinding binding;

        public FeedBackRecordHolder(ItemWMyFeedbackRecordInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
