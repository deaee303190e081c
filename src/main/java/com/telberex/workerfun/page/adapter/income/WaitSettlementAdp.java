/*
 * Lists entries still awaiting settlement with the same row layout as FinishSettlementAdp. Each
 * row shows a title, the completion time and the amount. The list passed to setSettlementList is
 * shared with the caller, and clearList empties it in place.
 */
package com.telberex.workerfun.page.adapter.income;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.StringUtils;

import com.telberex.commonutil.entity.resp.order.RespWaitSettlementList;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWSettlementInfoBinding;

import java.util.List;

public class WaitSettlementAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RespWaitSettlementList.SettlementInfo> settlementList;

    /**
     * Clears the caller's own list object, not a copy, and then redraws.
     */
    public void clearList() {
        if (settlementList != null) {
            settlementList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView, so the caller must call a notify method afterward for rows
     * to refresh.
     */
    public void setSettlementList(List<RespWaitSettlementList.SettlementInfo> settlementList) {
        this.settlementList = settlementList;
    }

    @Override
    public int getItemCount() {
        if (settlementList == null) {
            return 0;
        }
        return settlementList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WaitSettlementHolder waitSettlementHolder = (WaitSettlementHolder) holder;
        RespWaitSettlementList.SettlementInfo settlementInfo = settlementList.get(position);
        // Type 40 with blank title and blank order id shows the promotion-proceeds string;
        // otherwise the row reads "title/orderId".
        if (settlementInfo.getType() == 40 &&
                StringUtils.isBlankText(settlementInfo.getOrderTitle())
                && StringUtils.isBlankText(settlementInfo.getOrderId())) {
            waitSettlementHolder.binding.tvNameId.setText(R.string.txt_promotion_proceeds);
        } else {
            waitSettlementHolder.binding.tvNameId.setText(settlementInfo.getOrderTitle() + "/" + settlementInfo.getOrderId());
        }
        // Uses the completion time, formatted to minutes, where the finished list uses the
        // financial pay time.
        waitSettlementHolder.binding.tvTime.setText("提交完工时间：" + DateUtils.formatTime(settlementInfo.getCompleteTime(), "yyyy-MM-dd HH:mm"));
        waitSettlementHolder.binding.tvAmount.setText(settlementInfo.getAmount() + "元");
        // Recycled holders may carry a hidden divider, so it is shown again before hiding it only
        // on the last position.
        waitSettlementHolder.binding.divider.setVisibility(View.VISIBLE);
        if (position == getItemCount() - 1) {
            waitSettlementHolder.binding.divider.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WaitSettlementHolder(ItemWSettlementInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public static class WaitSettlementHolder extends RecyclerView.ViewHolder {

        public ItemWSettlementInfoBinding binding;

        public WaitSettlementHolder(ItemWSettlementInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
