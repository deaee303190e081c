/*
 * Binds contracts still being signed, choosing a wait label, a divider and the action button text
 * from the worker and employer sign statuses. The same statuses, captured when the row is bound,
 * decide what the button does on tap. It calls the order callback with the order id, calls the
 * sign callback with the contract sign id, or shows a 合同状态异常 toast. Contract number, service type
 * and order id are filled in with Chinese labels.
 */
package com.telberex.workerfun.page.adapter.contract;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.toast.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.bean.OrderSignContract;
import com.telberex.workerfun.R;

import java.util.List;

public class SigningContractAdp extends BaseQuickAdapter<OrderSignContract, BaseViewHolder> {

    public final SigningContractActionListener listener;

    public SigningContractAdp(@Nullable List<OrderSignContract> data, SigningContractActionListener listener) {
        super(R.layout.item_w_contract_uncomplete, data);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OrderSignContract item) {

        // Read once per bind. The click lambda captures these values, so a tap uses the statuses
        // from the last bind, not any later change to the item.
        int workerSignStatus = item.getWorkerSignStatus();
        int employerSignStatus = item.getEmployerSignStatus();

        TextView tvWaitSign = holder.getView(R.id.tv_status_wait_sign);
        View divider = holder.getView(R.id.divider);
        TextView tvContractNum = holder.getView(R.id.tv_contract_num);
        tvContractNum.setText("合同编号：" + item.getOrderContractSignId());

        TextView tvContractType = holder.getView(R.id.tv_contract_type);
        // Type 10 shows 家居, and any other type shows 家政.
        tvContractType.setText("类型：" + (item.getOrderServiceType() == 10 ? "家居" : "家政"));

        TextView tvOrderNum = holder.getView(R.id.tv_order_num);
        tvOrderNum.setText("关联订单：" + item.getOrderId());

        TextView tvSignAction = holder.getView(R.id.tv_contract_action);
        // Worker status is checked first, so when both are 10 the worker branch wins. When neither
        // is 10, the wait label and divider are hidden and the button text is cleared.
        if (workerSignStatus == 10) {
            tvWaitSign.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            tvSignAction.setText(R.string.btn_order_sign_agency);
        } else if (employerSignStatus == 10) {
            tvWaitSign.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            tvSignAction.setText(R.string.btn_see_contract);
        } else {
            tvWaitSign.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            tvSignAction.setText("");
        }
        tvSignAction.setOnClickListener(view -> onActionClicked(workerSignStatus, item, employerSignStatus, view));
    }

    /**
     * Mirrors the branches in convert. Worker 10 with employer 10 goes to onOrderClicked because
     * the worker check comes first, and any other worker value with employer 10 goes to
     * onSignClicked.
     */
    private void onActionClicked(int workerSignStatus, OrderSignContract item, int employerSignStatus, View view) {
        if (listener != null) {
            if (workerSignStatus == 10) {
                listener.onOrderClicked(item.getOrderId());
            } else if (employerSignStatus == 10) {
                listener.onSignClicked(item.getOrderContractSignId());
            } else {
                // Shown only when a listener is set; with no listener the tap does nothing at all.
                ToastUtil.show("合同状态异常");
            }
        }
    }

    /**
     * onSignClicked receives the contract sign id and onOrderClicked receives the order id.
     */
    public interface SigningContractActionListener {
        void onSignClicked(String orderContractSign);
        void onOrderClicked(String orderId);
    }
}
