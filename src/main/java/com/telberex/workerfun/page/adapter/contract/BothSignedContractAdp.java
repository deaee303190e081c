/*
 * Binds signed contracts in a quick adapter: sign time formatted as yyyy.MM.dd HH:mm, contract
 * number, service type and related order id, each with a Chinese label. The view and download
 * buttons both report the contract sign id to a BothSignedActionListener, with a flag telling
 * which one was pressed.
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

public class BothSignedContractAdp extends BaseQuickAdapter<OrderSignContract, BaseViewHolder> {

    public final BothSignedActionListener listener;

    public BothSignedContractAdp(@Nullable List<OrderSignContract> data, BothSignedActionListener listener) {
        super(R.layout.item_w_bothsigned_info, data);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OrderSignContract item) {
        TextView tvSignTime = holder.getView(R.id.tv_sign_time);
        tvSignTime.setText("签约时间：" + DateUtils.formatTime(item.getSignTime(), "yyyy.MM.dd HH:mm"));

        View divider = holder.getView(R.id.divider);
        TextView tvContractNum = holder.getView(R.id.tv_contract_num);
        tvContractNum.setText("合同编号：" + item.getOrderContractSignId());

        TextView tvContractType = holder.getView(R.id.tv_contract_type);
        // Only service type 10 shows 家居, and every other value, including unknown ones, shows 家政.
        tvContractType.setText("类型：" + (item.getOrderServiceType() == 10 ? "家居" : "家政"));

        TextView tvOrderNum = holder.getView(R.id.tv_order_num);
        tvOrderNum.setText("关联订单：" + item.getOrderId());

        TextView tvSeeContract = holder.getView(R.id.tv_see_contract);
        TextView tvDownload = holder.getView(R.id.tv_download);
        // Made visible on every bind, so a recycled row never keeps a hidden divider.
        divider.setVisibility(View.VISIBLE);
        tvDownload.setOnClickListener(view -> onDownloadClicked(item, view));
        tvSeeContract.setOnClickListener(view -> onSeeContractClicked(item, view));
    }

    private void onDownloadClicked(OrderSignContract item, View view) {
        // true marks a download, while the view button passes false.
        if (listener != null) listener.onContractAction(item.getOrderContractSignId(), true);
    }

    private void onSeeContractClicked(OrderSignContract item, View view) {
        if (listener != null) listener.onContractAction(item.getOrderContractSignId(), false);
    }

    /**
     * One callback serves both buttons, and the boolean is the only way to tell them apart.
     */
    public interface BothSignedActionListener {
        void onContractAction(String orderContractSignId, boolean downloadAction);
    }

}
