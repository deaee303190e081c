/*
 * Shows one closed order by orderId, with pull-to-refresh, and refreshes parts of it on event-bus
 * messages. After injection fills orderId, initData subscribes to apply-record-read and
 * feedback-created events and queries the detail. showOrderDetail stores and binds an accepted
 * detail, then requests feedback, apply statistics and, when isAfterSaleOrder is false, after-sale
 * logs. The answers come back to showOrderCount, showStatusCount and showAfterSaleLogs.
 * orderDetail is shared by these callbacks and the click handlers, and is set only when
 * processDifferentStatus declines a detail.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.rxutil.ClickThrottle;
import app.notify.SmartRefreshHelper;
import app.util.UrlUtils;
import app.order.view.OrderDetailView;
import app.order.detail.OrderDetailHelper;
import app.contract.OrderActionPresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleLogNode;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.data.event.ApplyRecordRead;
import com.telberex.workerfun.data.event.CreateOrderFeedBack;
import com.telberex.workerfun.databinding.ActWMyClosedOrderBinding;
import com.telberex.workerfun.databinding.IncludeOrderAppointmentInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderBaseInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderNegotiateBinding;
import com.telberex.workerfun.databinding.IncludeOrderShareApplyBinding;

@Route(path = "/worker/myOrderDetailClosed")
public class MyClosedOrderAct extends MVPBaseActivity<OrderDetailView, OrderActionPresenter> implements OrderDetailView {
    @Autowired(name = "orderId")
    public String orderId;

    /**
     * Null until showOrderDetail accepts a detail; showStatusCount and openOrderProgress return
     * early while it is null.
     */
    public RespOrderDetail orderDetail;
    /**
     * Lazily created views kept across refreshes: each is passed back into the call that produced
     * it, and the two negotiate views come from the shInfo and tkInfo stubs.
     */
    public View normalStatusView, afterSaleStatusView, negotiateView, negotiateViewOther, orderEvaluateView;
    public ActWMyClosedOrderBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyClosedOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // Both observers follow this activity's lifecycle, and each event re-queries only its own
        // section instead of the whole detail.
        LiveEventBus.get(ApplyRecordRead.NAME, ApplyRecordRead.class).observe(this, this::onApplyRecordRead);
        LiveEventBus.get(CreateOrderFeedBack.NAME, CreateOrderFeedBack.class).observe(this, this::onFeedBackCreated);
        //查询订单详情
        presenter.queryOrderDetail(orderId);
    }

    @Override
    public void setListeners() {
        SmartRefreshHelper.setupBezierHeader(this, binding.smartRefresh);
        // A pull re-runs the full detail query; showOrderDetail then ends the refresh.
        binding.smartRefresh.setOnRefreshListener(this::onRefreshRequested);
        ClickThrottle.subscribeClick(binding.shareApplyInfo.applyLayout, 1, this::openApplyRecord);
        ClickThrottle.subscribeClick(binding.shareApplyInfo.shareLayout, 1, this::openShareEntrance);
        ClickThrottle.subscribeClick(binding.detailFeedbackInfo.feedbackLayout, 1, this::openExtraInfo);
        ClickThrottle.subscribeClick(binding.tvOrderStatus, 1, this::openOrderProgress);
    }

    private void onApplyRecordRead(ApplyRecordRead event) {
        presenter.queryApplyStatistics(orderId);
    }

    private void onFeedBackCreated(CreateOrderFeedBack event) {
        presenter.queryFeedbackRecord(orderId);
    }

    private void onRefreshRequested(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.queryOrderDetail(orderId);
    }

    @Override
    public void showStatusCount(int count) {
        // Besides the count, the binding gets whether the order has any apply at all, which is a
        // flag equal to 1. Statistics that arrive before a detail has been shown are ignored.
        if (orderDetail == null) return;
        // Only a flag of exactly 1 counts as having an apply; 0 or 2 both give false.
        boolean hasApply = orderDetail.getIsHasOrderApply() == 1;
        IncludeOrderShareApplyBinding shareApplyBinding = binding.shareApplyInfo;
        showStatisticsView(count, hasApply, shareApplyBinding.divider, shareApplyBinding.applyCountText, shareApplyBinding.applyLayout);
    }

    @Override
    public void showOrderCount(int count) {
        showFeedBackCountView(binding.detailFeedbackInfo.tvFeedbackCount, orderDetail, count);
    }

    @Override
    public void showOrderDetail(RespOrderDetail orderDetail) {
        // Finishes the refresh as successful only for a non-null detail; a null detail closes the
        // screen.
        binding.smartRefresh.finishRefresh(orderDetail != null);
        if (orderDetail == null) {
            finish();
            return;
        }
        // When this returns true the detail is neither stored nor bound, so orderDetail keeps any
        // previous value.
        if (processDifferentStatus(this, 1000, orderDetail)) {
            return;
        }
        this.orderDetail = orderDetail;
        // Same rule as the cancelled-order screen: hidden for a housekeeping order or when the
        // entire-process-control flag is 1.
        binding.shareApplyInfo.shareLayout.setVisibility(orderDetail.houseKeepingOrder() || this.orderDetail.getIsEntireProcessControl() == 1 ? View.GONE : View.VISIBLE);

        //预约时间信息
        if (this.orderDetail.showAppointment()) {
            // Shown only when showAppointment is true, and hidden otherwise.
            binding.appointmentInfo.container.setVisibility(View.VISIBLE);
            IncludeOrderAppointmentInfoBinding infoBinding = binding.appointmentInfo;
            OrderDetailHelper.bindContactTime(infoBinding.tvAppointmentTimeValue, infoBinding.tvRemarkValue, this.orderDetail);
        } else {
            // Hiding it explicitly matters on refresh, when an earlier detail may have made it
            // visible.
            binding.appointmentInfo.container.setVisibility(View.GONE);
        }
        //显示服务内容
        OrderDetailHelper.bindServiceList(this, binding.recyService, this.orderDetail);

        //显示配件信息
        showStatusViews();
        //显示评价信息
        orderEvaluateView = showOrderEvaluateView(this, orderEvaluateView, binding.evaluatInfo, this.orderDetail.getOrderEvaluate());
        //基础信息
        RespOrderDetail respOrderDetail = this.orderDetail;
        IncludeOrderBaseInfoBinding infoBinding = binding.baseInfo;
        OrderDetailHelper.bindOrderHeader(respOrderDetail, infoBinding.tvIdValue, infoBinding.recyTag, infoBinding.tvBusiness, infoBinding.cslOrgOrder, infoBinding.tvDateValue, infoBinding.tvOrderReward, infoBinding.tvOrderName, infoBinding.tvOrderConnect, this::dialCallNumber);

        // These follow-up queries run after every accepted detail, refreshes included, so counts
        // and logs are rebuilt each time.
        presenter.queryFeedbackRecord(orderId);
        presenter.queryApplyStatistics(orderId);
        // After-sale logs are requested only when isAfterSaleOrder is false, with the order's
        // after-sale id.
        if (!this.orderDetail.isAfterSaleOrder()) {
            presenter.queryAfterSaleLog(orderId, this.orderDetail.getOrderAfterSaleId());
        }
    }

    public void showStatusViews() {
        // With checkTime 0 or less neither status view is touched; otherwise after-sale orders get
        // the after-sale bar and the rest the accessories view, and the returned view is kept for
        // reuse.
        if (orderDetail.getCheckTime() > 0) {
            if (orderDetail.isAfterSaleOrder()) {
                //售后单
                afterSaleStatusView = showAftersaleBarView(this, afterSaleStatusView, binding.aftersaleExtraInfo, orderDetail);
            } else {
                normalStatusView = showAccessoriesView(this, normalStatusView, binding.accessoriesInfo, orderDetail);
            }
        }
    }

    @Override
    public void showAfterSaleLogs(RespAfterSaleLogNode.LogNodeInfo acceptNode, RespAfterSaleLogNode.LogNodeInfo concessionNode) {
        //处理售后日志数据
        if (negotiateView != null && negotiateView.getVisibility() == View.VISIBLE) {
            negotiateView.setVisibility(View.GONE);
        }
        if (negotiateViewOther != null && negotiateViewOther.getVisibility() == View.VISIBLE) {
            negotiateViewOther.setVisibility(View.GONE);
        }
        if (acceptNode != null) {
            // Each stub is inflated at most once; later calls reuse the stored view and only
            // rebind it.
            if (negotiateView == null) {
                negotiateView = binding.shInfo.inflate();
            }
            negotiateView.setVisibility(View.VISIBLE);
            // The accept node is bound with 20 and the concession node with 10; both calls also
            // pass orderId.
            bindNegotiateView(IncludeOrderNegotiateBinding.bind(negotiateView), acceptNode, 20, orderId);
        }
        if (concessionNode != null) {
            if (negotiateViewOther == null) {
                negotiateViewOther = binding.tkInfo.inflate();
            }
            negotiateViewOther.setVisibility(View.VISIBLE);
            bindNegotiateView(IncludeOrderNegotiateBinding.bind(negotiateViewOther), concessionNode, 10, orderId);
        }
    }

    private void openApplyRecord(Object ignore) throws Exception {
        // Sends only orderId, unlike the cancelled-order screen, which also sends orderSnapshotId
        // and isCancel.
        ARouter.getInstance().build("/worker/orderApplyRecord")
                .withString("orderId", orderId)
                .navigation();
    }

    private void openShareEntrance(Object ignore) throws Exception {
        // Orders with sharing enabled open the share screen with a cover URL and status; others
        // only see a toast.
        if (orderDetail.enableShare()) {
            ARouter.getInstance().build("/worker/orderShareEntrance")
                    .withString("orderId", orderId)
                    .withString("goodsUrl", UrlUtils.getOrderCover(orderDetail))
                    .withInt("orderStatus", orderDetail.getOrderStatus())
                    .navigation();
        } else {
            ToastUtils.show(Tips.NOT_SUPPORT_SHARE);
        }
    }

    private void openExtraInfo(Object ignore) throws Exception {
        // The from extra carries this class's simple name, as the cancelled-order screen does with
        // its own.
        ARouter.getInstance().build("/worker/orderExtraInfo")
                .withString("orderId", orderId)
                .withString("from", MyClosedOrderAct.class.getSimpleName())
                .navigation();
    }

    private void openOrderProgress(Object ignore) throws Exception {
        // receivingTime comes from the detail, so taps before one is shown do nothing; the time is
        // sent as a String.
        if (orderDetail == null) return;
        ARouter.getInstance().build("/worker/myOrderProgress")
                .withString("orderId", orderId)
                .withString("receivingTime", String.valueOf(orderDetail.getReceivingTime()))
                .navigation();
    }

    private void dialCallNumber() {
        // Passed to bindOrderHeader as the call action, and reads the number from the stored
        // detail.
        createContract(this, orderDetail.getCallNumber());
    }
}
