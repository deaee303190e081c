/*
 * Displays one closed order and sends taps to related screens. Injection in parseIntent fills
 * orderId and orderSnapshotId, and initData then asks the presenter for the detail by snapshot id,
 * so injection must have run first. The presenter answers through showClosedOrderDetail, which
 * stores and binds the detail and then requests the feedback total, delivered to
 * showFeedbackCount. The click handlers read the stored detail and count: several return early
 * until the detail is set, and openFeedBack chooses its target from the count.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.rxutil.ClickThrottle;
import app.util.AppUtils;
import app.util.UrlUtils;
import app.order.view.ClosedOrderDetailView;
import app.order.detail.OrderDetailHelper;
import app.contract.ClosedOrderDetailPresenter;
import app.order.dialog.ContractDialog;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWMyCancelOrderBinding;
import com.telberex.workerfun.databinding.IncludeOrderBaseInfoBinding;

/**
 * Opened by router path. orderId and orderSnapshotId come from intent extras and are filled by the
 * generated injector, not by parseIntent's argument.
 */
@Route(path = "/worker/cancelOrderDetail")
public class MyCancelOrderAct extends MVPBaseActivity<ClosedOrderDetailView, ClosedOrderDetailPresenter> implements ClosedOrderDetailView {
    @Autowired(name = "orderId")
    public String orderId;
    @Autowired(name = "orderSnapshotId")
    public String orderSnapshotId;

    /**
     * Assigned in getViewBinding; setListeners and the show callbacks reach every view through it,
     * so it must be set before they run.
     */
    public ActWMyCancelOrderBinding binding;
    /**
     * Null until showClosedOrderDetail runs; the call, progress, feedback and share handlers
     * return without doing anything while it is null.
     */
    public RespClosedOrderDetail closedOrderDetail;
    /**
     * Stays 0 until showFeedbackCount runs, so a feedback tap after the detail loads but before
     * the total arrives opens the create screen.
     */
    public int feedBackCount = 0;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyCancelOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // The lookup uses only the snapshot id; orderId is first sent to the presenter with the
        // feedback total query.
        presenter.queryClosedOrderDetail(orderSnapshotId);
    }

    @Override
    public void setListeners() {
        // The call and share views go through ClickThrottle with an argument of 1, while the other
        // views use plain listeners that fire on every tap.
        ClickThrottle.subscribeClick(binding.baseInfo.tvOrderConnect, 1, this::showCallDialog);
        binding.detailFeedbackInfo.feedbackLayout.setOnClickListener(this::openOrderExtraInfo);
        binding.baseInfo.tvIdValue.setOnClickListener(this::copyOrderId);
        binding.detailFeedbackInfo.tvFeedbackCount.setOnClickListener(this::openFeedBack);
        binding.tvSeeProgress.setOnClickListener(this::openOrderProgress);
        binding.shareApplyInfo.applyLayout.setOnClickListener(this::openApplyRecord);
        ClickThrottle.subscribeClick(binding.shareApplyInfo.shareLayout, 1, this::share);
    }

    @Override
    public void showClosedOrderDetail(RespClosedOrderDetail orderDetail) {
        this.closedOrderDetail = orderDetail;
        // Sharing is hidden for a housekeeping order or when the entire-process-control flag
        // equals 1; a non-housekeeping order with flag 0 shows it.
        binding.shareApplyInfo.shareLayout.setVisibility(orderDetail.houseKeepingOrder() || this.closedOrderDetail.getIsEntireProcessControl() == 1 ? View.GONE : View.VISIBLE);
        //显示基础信息
        IncludeOrderBaseInfoBinding infoBinding = binding.baseInfo;
        OrderDetailHelper.bindClosedOrder(infoBinding.tvDateValue, infoBinding.tvIdValue, infoBinding.tvOrderReward, infoBinding.tvOrderName, infoBinding.tvOrderConnect, infoBinding.tvBusiness, infoBinding.recyTag, this.closedOrderDetail);
        // Queried only after the detail is bound, so the two requests run one after the other; the
        // result arrives in showFeedbackCount.
        presenter.queryFeedbackTotal(orderId, orderSnapshotId);
    }

    @Override
    public void showFeedbackCount(int count) {
        feedBackCount = count;
        // A positive count goes into the label, e.g. 3 gives 订单反馈（3）; zero or a negative count
        // falls back to the plain string resource.
        if (feedBackCount > 0) {
            binding.detailFeedbackInfo.tvFeedbackCount.setText("订单反馈（" + feedBackCount + "）");
        } else {
            binding.detailFeedbackInfo.tvFeedbackCount.setText(R.string.txt_order_feedBack);
        }
    }

    private void copyOrderId(View view) {
        // Copies orderId, not the snapshot id, and works even before the detail has loaded.
        AppUtils.copyToClipboard(this, orderId);
    }

    /**
     * Reads the number from closedOrderDetail, so a tap before the detail has loaded does nothing.
     */
    private void showCallDialog(Object ignore) throws Exception {
        if (closedOrderDetail == null) {
            return;
        }
        ContractDialog contractDialog = new ContractDialog(this);
        // The dialog hands a number to callPhone, which opens the system dialer with it.
        contractDialog.setPhoneNumber(closedOrderDetail.getCallNumber());
        contractDialog.setCallback(this::callPhone);
        contractDialog.show();
    }

    private void openOrderExtraInfo(View view) {
        // Needs no loaded detail; the from extra carries this class's simple name.
        ARouter.getInstance().build("/worker/orderExtraInfo")
                .withString("orderId", orderId)
                .withString("orderSnapshotId", orderSnapshotId)
                .withString("from", MyCancelOrderAct.class.getSimpleName())
                .navigation();
    }

    private void openOrderProgress(View view) {
        if (closedOrderDetail == null) {
            return;
        }
        ARouter.getInstance().build("/worker/myOrderProgress")
                .withString("orderId", orderId)
                .withString("receivingTime", String.valueOf(closedOrderDetail.getReceivingTime()))
                .navigation();
    }

    private void openApplyRecord(View view) {
        // isCancel is always true from this screen, and this handler does not wait for the detail.
        ARouter.getInstance().build("/worker/orderApplyRecord")
                .withString("orderId", orderId)
                .withString("orderSnapshotId", orderSnapshotId)
                .withBoolean("isCancel", true)
                .navigation();
    }

    private void openFeedBack(View view) {
        if (closedOrderDetail == null) {
            return;
        }
        // A count of 0 or less opens the create screen; 1 or more opens the record list, which
        // also gets orderSnapshotId.
        if (feedBackCount <= 0) {
            ARouter.getInstance().build("/worker/orderCreateFeedBack")
                    .withString("orderName", closedOrderDetail.getOrderTitle())
                    .withString("orderId", orderId)
                    .withLong("receivingTime", closedOrderDetail.getReceivingTime())
                    .withBoolean("canModify", closedOrderDetail.canModifyFeedBackObject())
                    .navigation();
        } else {
            ARouter.getInstance().build("/worker/myOrderFeedBackRecord")
                    .withString("orderId", orderId)
                    .withString("orderName", closedOrderDetail.getOrderTitle())
                    .withBoolean("canModify", closedOrderDetail.canModifyFeedBackObject())
                    .withLong("receivingTime", closedOrderDetail.getReceivingTime())
                    .withString("orderSnapshotId", orderSnapshotId)
                    .navigation();
        }
    }

    private void share(Object ignore) throws Exception {
        if (closedOrderDetail == null) {
            return;
        }
        // When enableShare is false only a toast appears; otherwise the share screen gets a cover
        // URL derived from the closed detail, plus its status.
        if (closedOrderDetail.enableShare()) {
            ARouter.getInstance().build("/worker/orderShareEntrance")
                    .withString("orderId", orderId)
                    .withString("orderSnapshotId", orderSnapshotId)
                    .withString("goodsUrl", UrlUtils.getClosedOrderCover(closedOrderDetail))
                    .withInt("orderStatus", closedOrderDetail.getOrderStatus())
                    .withString("from", MyCancelOrderAct.class.getSimpleName())
                    .navigation();
        } else {
            ToastUtils.show(Tips.NOT_SUPPORT_SHARE);
        }
    }

    /**
     * 给某个号码打电话
     *
     * @param phoneNumber 电话号码
     */
    private void callPhone(String phoneNumber) {
        // 开启系统拨号器
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // ACTION_DIAL only fills in the dialer, so the user still places the call and no call
        // permission is required.
        startActivity(intent);
    }
}
