/*
 * Lists the applications of one order and lets the user act on them through dialogs. The order id,
 * snapshot id, status and fromCancel come from the constructor, travel in the arguments and are
 * sent with every list query. loadData builds the adapter on the shared applyInfos list and
 * queries page one; pull-to-refresh clears and requeries page one, and load-more asks for the next
 * page, with results appended in showTypeApplyPage. An adapter click arrives in onApplyAction,
 * which stores the clicked ids and amount in fields and opens one of four dialogs; each dialog's
 * confirm path reads those fields and calls the presenter, whose success callbacks show a toast
 * and reload page one.
 */
package com.telberex.workerfun.page.fragment.order;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.toast.ToastUtil;
import app.notify.SmartRefreshHelper;
import app.base.BaseViewUtil;
import app.util.ResourceHelper;
import app.dialog.CustomDialog;
import app.dialog.NoticeDialog;
import app.order.view.TypeApplyPageView;
import app.contract.ApplyListPresenter;
import app.order.dialog.CustomerInAddPriceDialog;
import app.order.dialog.CustomerInRunningExpensesDialog;
import app.order.dialog.CustomerInStopDialog;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWOrderApplyStatusBinding;
import com.telberex.workerfun.page.adapter.order.OrderApplyStatusAdp;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单申请
 */
public class OrderApplyFg extends MVPBaseFragment<TypeApplyPageView, ApplyListPresenter> implements TypeApplyPageView, OrderApplyStatusAdp.ApplyActionListener {
    /**
     * The constructor values are fixed for the fragment's life and sent with every list request.
     * They are kept in the arguments too, so a fragment that the fragment manager recreates
     * through the no-argument constructor gets them back in onCreate.
     */
    public String orderId;
    public String orderSnapshotId;
    public int status;
    public boolean fromCancel;
    public FgWOrderApplyStatusBinding binding;

    public final List<TypeApplyInfo> applyInfos = new ArrayList<>();

    public OrderApplyStatusAdp adapter;
    /**
     * sourceOrderApplyId, currentOrderId and amount are written by onApplyAction before any dialog
     * opens and read when that dialog is confirmed. A second click before confirming overwrites
     * them, so the confirm path uses the latest click.
     */
    public String sourceOrderApplyId;
    public String currentOrderId;
    public String amount;
    /**
     * Kept so that dismissDialog can close the dialog that showRemark opened.
     */
    public CustomDialog bottomDialog;

    public OrderApplyFg() {
    }

    public OrderApplyFg(String orderId, String orderSnapshotId, int status, boolean fromCancel) {
        this.orderId = orderId;
        this.orderSnapshotId = orderSnapshotId;
        this.status = status;
        this.fromCancel = fromCancel;
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putString("orderSnapshotId", orderSnapshotId);
        args.putInt("status", status);
        args.putBoolean("fromCancel", fromCancel);
        // Storing the values in the arguments lets onCreate reassign the same fields, which is
        // what restores them after the fragment is recreated.
        setArguments(args);
        Logger.log("OrderApplyFg orderId = " + orderId + " orderSnapshotId = " + orderSnapshotId);
        Logger.log("OrderApplyFg status = " + status + " fromCancel = " + fromCancel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so the four-argument constructor
        // must have run first.
        orderId = requireArguments().getString("orderId");
        orderSnapshotId = requireArguments().getString("orderSnapshotId");
        status = requireArguments().getInt("status");
        fromCancel = requireArguments().getBoolean("fromCancel");
    }

    @Override
    public void initViews(View view) {
        bindErrorHintView(binding.refreshLayout, binding.recyclerView, binding.noDataText);

        // The first callback is pull-to-refresh and the second is load-more.
        SmartRefreshHelper.setupWithListeners(requireContext(), binding.refreshLayout, () -> reloadAfterSubmit(), () -> loadApplyList());
    }

    /**
     * 刷新
     */
    private void reloadAfterSubmit() {
        if (adapter != null) {
            // The adapter is emptied first because showTypeApplyPage only appends.
            adapter.clearItems();
        }
        presenter.queryApplyList(orderId, orderSnapshotId, status, true, true);
    }

    /**
     * 加载更多
     */
    private void loadApplyList() {
        // The two false flags ask for the next page, where the refresh paths pass true and true
        // for page one.
        presenter.queryApplyList(orderId, orderSnapshotId, status, false, false);
    }

    @Override
    public void showTypeApplyStart() {
        // Start and end confirmations take the same path: the same success toast, then a clear and
        // a reload from page one.
        ToastUtil.show(ResourceHelper.getString(requireContext(), R.string.hint_order_apply_success));

        if (adapter != null) {
            adapter.clearItems();
        }
        presenter.queryApplyList(orderId, orderSnapshotId, status, true, true);
    }

    @Override
    public void showTypeApplyEnd() {
        ToastUtil.show(ResourceHelper.getString(requireContext(), R.string.hint_order_apply_success));

        if (adapter != null) {
            adapter.clearItems();
        }
        presenter.queryApplyList(orderId, orderSnapshotId, status, true, true);
    }

    @Override
    public void showTypeApplyPage(List<TypeApplyInfo> typeApplyInfos, boolean hasMore) {
        // An empty page still hides noDataText and shows the list; nothing here switches them
        // back.
        binding.noDataText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // Both finish calls run, so whichever of refresh or load-more was pending stops; load-more
        // stays enabled only while hasMore is true.
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(hasMore);

        // Results are appended to the list shared with the adapter, which must already exist from
        // loadData.
        applyInfos.addAll(typeApplyInfos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRemark(String remark) {
        // Inflated with no parent, so the dialog's own window supplies the layout parameters.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.cm_bottom_hint_dialog, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        // The scrolling movement method lets a remark longer than the text box scroll inside it.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        CustomDialog.Builder builder = new CustomDialog.Builder(requireContext());
        builder.setView(view);
        builder.setCancelable(true);
        builder.setText(R.id.tv_content, remark);
        builder.setOnClickListener(R.id.img_close, this::dismissDialog);
        // Each call builds a new dialog and replaces the field, so dismissDialog closes the most
        // recent one.
        bottomDialog = builder.create();
        bottomDialog.show();
    }

    /**
     * 关闭底部弹窗
     *
     * @param view 关闭按钮
     */
    private void dismissDialog(View view) {
        bottomDialog.dismiss();
    }

    @Override
    public void loadData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new OrderApplyStatusAdp(requireContext(), fromCancel);
        adapter.setListener(this);
        adapter.setItems(applyInfos);
        binding.recyclerView.setAdapter(adapter);

        presenter.queryApplyList(orderId, orderSnapshotId, status, true, true);
    }

    @Override
    public void onApplyAction(String orderId, String sourceOrderApplyId, int clickType, String amount) {
        this.sourceOrderApplyId = sourceOrderApplyId;
        this.currentOrderId = orderId;
        // 金额、提示文字
        this.amount = amount;

        // Values of clickType other than 0 to 3 open no dialog; the fields above are still
        // overwritten.
        switch (clickType) {
            case 0:
                // 提交申请
                showDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_customerIn_submit), Tips.CONFIRM, Tips.CANCEL)
                        .setOnConfirmListener(dialog -> showNoticeDialog(dialog));
                break;
            case 1:
                CustomerInAddPriceDialog addPriceDialog = new CustomerInAddPriceDialog(requireContext());
                // The amount from the clicked item is passed to the dialog's setReason.
                addPriceDialog.setReason(this.amount);
                addPriceDialog.setListener(remark -> submitAddPrice(remark));
                addPriceDialog.show();
                break;
            case 2:
                CustomerInRunningExpensesDialog runningExpensesDialog = new CustomerInRunningExpensesDialog(requireContext());
                runningExpensesDialog.setReason(this.amount);
                runningExpensesDialog.setListener(reason -> submitRunningExpenses(reason));
                runningExpensesDialog.show();
                break;
            case 3:
                CustomerInStopDialog stopDialog = new CustomerInStopDialog(requireContext());
                stopDialog.setListener(reason -> submitStop(reason));
                stopDialog.show();
                break;
        }
    }

    /**
     * The dialog argument is not used; only the stored sourceOrderApplyId is sent.
     */
    private void showNoticeDialog(NoticeDialog dialog) {
        Logger.log("showNoticeDialog normal");
        presenter.applyIntervene(sourceOrderApplyId);
    }

    private void submitAddPrice(String remark) {
        // 增加费用
        Logger.log("CustomerInAddPriceDialog remark = " + remark);
        // The request combines the dialog's remark with the order id, source apply id and amount
        // stored by onApplyAction.
        ReqOrderApply applySubmit = new ReqOrderApply();
        applySubmit.setOrderId(currentOrderId);
        applySubmit.setSourceOrderApplyId(sourceOrderApplyId);
        applySubmit.setRemark(remark);
        applySubmit.setAmount(amount);
        // All three submit paths send the same type value; they differ only in remark and in
        // whether an amount is set.
        applySubmit.setType(50);
        presenter.submitApplyRequest(applySubmit);
    }

    private void submitRunningExpenses(String reason) {
        // 跑路费
        Logger.log("CustomerInRunningExpensesDialog remark = " + reason);
        // Built the same way as in submitAddPrice, with the reason from this dialog as the remark.
        ReqOrderApply applySubmit = new ReqOrderApply();
        applySubmit.setOrderId(currentOrderId);
        applySubmit.setSourceOrderApplyId(sourceOrderApplyId);
        applySubmit.setRemark(reason);
        applySubmit.setAmount(amount);
        applySubmit.setType(50);
        presenter.submitApplyRequest(applySubmit);
    }

    private void submitStop(String reason) {
        // 停止订单
        Logger.log("CustomerInStopDialog reason = " + reason);
        // Unlike the two fee requests, this one sets no amount.
        ReqOrderApply applySubmit = new ReqOrderApply();
        applySubmit.setOrderId(currentOrderId);
        applySubmit.setSourceOrderApplyId(sourceOrderApplyId);
        applySubmit.setRemark(reason);
        applySubmit.setType(50);
        presenter.submitApplyRequest(applySubmit);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = FgWOrderApplyStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onTokenRefreshed(String tokenFrom) {
        // Token refresh handling is left to BaseViewUtil for this fragment.
        BaseViewUtil.doAfterRefreshToken(this, tokenFrom);
    }
}
