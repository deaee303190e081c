/*
 * Binds invalidated contracts in a quick adapter, with a fixed 已失效 status and the invalid time
 * formatted as yyyy.MM.dd HH:mm. Each row also shows the contract number, service type and related
 * order id, each with a Chinese label. The view and download buttons report the contract sign id
 * to an InvalidContractActionListener, passing true for download and false for view.
 */
package com.telberex.workerfun.page.adapter.contract;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.bean.OrderSignContract;
import com.telberex.workerfun.R;

import java.util.List;

public class InvalidContractAdp extends BaseQuickAdapter<OrderSignContract, BaseViewHolder> {

    public final InvalidContractActionListener listener;

    public InvalidContractAdp(@Nullable List<OrderSignContract> data, InvalidContractActionListener listener) {
        super(R.layout.item_w_invalid_contract_info, data);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OrderSignContract item) {
        TextView tvSignStatus = holder.getView(R.id.tv_contract_status);
        // The status text is fixed, since every item in this list is shown as invalid.
        tvSignStatus.setText("已失效");

        TextView tvSignTime = holder.getView(R.id.tv_sign_time);
        tvSignTime.setText("失效时间：" + DateUtils.formatTime(item.getInvalidTime(), "yyyy.MM.dd HH:mm"));

        View divider = holder.getView(R.id.divider);
        TextView tvContractNum = holder.getView(R.id.tv_contract_num);
        tvContractNum.setText("合同编号：" + item.getOrderContractSignId());

        TextView tvContractType = holder.getView(R.id.tv_contract_type);
        // Type 10 maps to 家居 and any other value maps to 家政.
        tvContractType.setText("类型：" + (item.getOrderServiceType() == 10 ? "家居" : "家政"));

        TextView tvOrderNum = holder.getView(R.id.tv_order_num);
        tvOrderNum.setText("关联订单：" + item.getOrderId());

        TextView tvSeeContract = holder.getView(R.id.tv_see_contract);
        TextView tvDownload = holder.getView(R.id.tv_download);
        // Set on every bind so reused rows keep the divider shown.
        divider.setVisibility(View.VISIBLE);
        tvDownload.setOnClickListener(view -> onDownloadClicked(item, view));
        tvSeeContract.setOnClickListener(view -> onSeeContractClicked(item, view));
    }

    private void onDownloadClicked(OrderSignContract item, View view) {
        if (listener != null) listener.onContractAction(item.getOrderContractSignId(), true);
    }

    private void onSeeContractClicked(OrderSignContract item, View view) {
        if (listener != null) listener.onContractAction(item.getOrderContractSignId(), false);
    }

    /**
     * The boolean separates download (true) from view (false), since both buttons share this one
     * callback.
     */
    public interface InvalidContractActionListener {
        void onContractAction(String orderContractSignId, boolean downloadAction);
    }

}
