/*
 * Lists settled entries in a RecyclerView. Each row shows a title, the financial pay time and the
 * amount, and the divider under the last row is hidden. The caller supplies the list with
 * setSettlementList and shares it with the adapter, so clearList empties the caller's list too.
 */
package com.telberex.workerfun.page.adapter.income;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.StringUtils;
import timber.log.Timber;

import com.telberex.commonutil.entity.resp.order.RespFinishSettlementList;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWSettlementInfoBinding;

import java.util.List;

/**
 * Description: 已完成
 */

public class FinishSettlementAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<RespFinishSettlementList.SettlementInfo> settlementList;

    /**
     * Empties the same list object passed to setSettlementList instead of dropping the reference,
     * so any other holder of that list sees it emptied as well.
     */
    public void clearList() {
        if (settlementList != null) {
            settlementList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Only swaps the reference and does not notify, so rows refresh only after the caller calls a
     * notify method.
     */
    public void setSettlementList(List<RespFinishSettlementList.SettlementInfo> settlementList) {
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
        FinishSettlementHolder finishSettlementHolder = (FinishSettlementHolder) holder;
        RespFinishSettlementList.SettlementInfo settlementInfo = settlementList.get(position);

        // Logs the three fields that decide which title the row gets.
        Timber.d("type = " + settlementInfo.getType()+" title = "+settlementInfo.getOrderTitle()+" orderId = "+settlementInfo.getOrderId());

        // Type 40 with both title and order id blank shows the fixed promotion-proceeds string;
        // any other case joins them as "title/orderId", for example "Repair/8812".
        if (settlementInfo.getType() == 40 && StringUtils.isBlankText(settlementInfo.getOrderTitle())
                && StringUtils.isBlankText(settlementInfo.getOrderId())) {
            finishSettlementHolder.binding.tvNameId.setText(R.string.txt_promotion_proceeds);
        } else {
            finishSettlementHolder.binding.tvNameId.setText(settlementInfo.getOrderTitle() + "/" + settlementInfo.getOrderId());
        }
        // The financial pay time is formatted to minute precision after the settlement-time label.
        finishSettlementHolder.binding.tvTime.setText("结算时间：" + DateUtils.formatTime(settlementInfo.getFinancialPayTime(), "yyyy-MM-dd HH:mm"));
        finishSettlementHolder.binding.tvAmount.setText(settlementInfo.getAmount() + "元");
        // Reset to visible first because holders are recycled; only the last position hides it, so
        // with 5 rows only index 4 has no divider.
        finishSettlementHolder.binding.divider.setVisibility(View.VISIBLE);
        if (position == getItemCount() - 1) {
            finishSettlementHolder.binding.divider.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FinishSettlementHolder(ItemWSettlementInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public static class FinishSettlementHolder extends RecyclerView.ViewHolder {

        public ItemWSettlementInfoBinding binding;

        public FinishSettlementHolder(ItemWSettlementInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
