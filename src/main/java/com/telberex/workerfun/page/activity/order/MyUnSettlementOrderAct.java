/*
 * Shows one worker order's detail, loaded by order id through the presenter and rebuilt each time
 * showOrderDetail receives a result. parseIntent injects orderId, initView wires pull-to-refresh
 * and click handlers, and initData subscribes to two LiveEventBus events and issues the first
 * detail query. Each accepted detail is kept in orderDetail, which later callbacks and click
 * handlers read. showOrderDetail then asks the presenter for feedback records, apply statistics
 * and, for orders not flagged after-sale, the after-sale log, whose answers come back through
 * showOrderCount, showStatusCount and showAfterSaleLogs. Views built lazily by helpers are kept in
 * fields so that refreshes reuse them.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.rxutil.ClickThrottle;
import app.notify.SmartRefreshHelper;
import app.util.UrlUtils;
import app.order.view.OrderDetailView;
import app.order.detail.OrderDetailHelper;
import app.contract.OrderActionPresenter;
import app.toast.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.bean.StuffPickUpBean;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleLogNode;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.ApplyRecordRead;
import com.telberex.workerfun.data.event.CreateOrderFeedBack;
import com.telberex.workerfun.databinding.ActWMyUnsettlementOrderBinding;
import com.telberex.workerfun.databinding.IncludeOrderAppointmentInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderCustomerInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderHangInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderNegotiateBinding;
import com.telberex.workerfun.databinding.IncludeOrderShareApplyBinding;
import com.telberex.workerfun.page.fragment.order.NavigationThumbnailFg;

import app.log.Logger;

@Route(path = "/worker/myOrderDetailUnSettlement")
public class MyUnSettlementOrderAct extends MVPBaseActivity<OrderDetailView, OrderActionPresenter> implements OrderDetailView {
    /**
     * Filled in parseIntent from the "orderId" extra. Every presenter query and every onward
     * route uses it.
     */
    @Autowired(name = "orderId")
    public String orderId;
    /**
     * Last detail accepted by showOrderDetail and null until then; showStatusCount and
     * openProgress return early while it is null.
     */
    public RespOrderDetail orderDetail;
    public ActWMyUnsettlementOrderBinding binding;
    /**
     * Each of these fields holds the view a helper returned and is passed back to that helper on
     * the next refresh, so the helper receives the view it built before.
     */
    public View evaluateView;
    public View contractSignView;
    public View normalCheckView, afterSaleCheckView;
    /**
     * Inflated from the shInfo and tkInfo bindings the first time showAfterSaleLogs needs them,
     * then reused.
     */
    public View negotiateView, negotiateViewSecond;

    @Override
    public void initData() {
        // Both observers use this activity as lifecycle owner, and each event re-queries only the
        // part it affects: a read apply record reloads the apply statistics, and a created
        // feedback reloads the feedback record.
        LiveEventBus
                .get(ApplyRecordRead.NAME, ApplyRecordRead.class)
                .observe(this, this::onApplyRecordRead);
        LiveEventBus
                .get(CreateOrderFeedBack.NAME, CreateOrderFeedBack.class)
                .observe(this, this::onCreateOrderFeedBack);
        // Relies on orderId having been filled by parseIntent; the result arrives in
        // showOrderDetail.
        presenter.queryOrderDetail(orderId);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Every other method reads binding, so this assignment has to happen before initView or
        // any presenter callback touches the views.
        binding = ActWMyUnsettlementOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Fills orderId from the activity's own intent extras through ARouter; the intent
        // parameter is not read here.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        SmartRefreshHelper.setupBezierHeader(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);

        // Four handlers go through ClickThrottle with the same argument; the hang-info progress
        // text is wired differently below.
        ClickThrottle.subscribeClick(binding.shareApplyInfo.applyLayout, 1, this::openApplyRecord);
        ClickThrottle.subscribeClick(binding.shareApplyInfo.shareLayout, 1, this::openShareEntrance);
        ClickThrottle.subscribeClick(binding.tvSeeProgress, 1, this::openProgress);
        // The hang-info text forwards to tvSeeProgress, so both views end in openProgress.
        binding.hangInfo.seeErrorProgressText.setOnClickListener(this::performSeeProgressClick);
        ClickThrottle.subscribeClick(binding.detailFeedbackInfo.feedbackLayout, 1, this::openExtraInfo);
    }

    @Override
    public void showStatusCount(int count) {
        // Reads orderDetail, so statistics that arrive before a detail has been shown are ignored.
        if (orderDetail == null) return;
        // Only a flag of exactly 1 counts as having an apply; 0 or any other value counts as none.
        boolean hasApply = orderDetail.getIsHasOrderApply() == 1;
        IncludeOrderShareApplyBinding shareApplyBinding = binding.shareApplyInfo;
        showStatisticsView(count, hasApply, shareApplyBinding.divider, shareApplyBinding.applyCountText, shareApplyBinding.applyLayout);
    }

    @Override
    public void showOrderCount(int count) {
        // orderDetail is passed as it stands, which is null if no detail has been accepted yet.
        showFeedBackCountView(binding.detailFeedbackInfo.tvFeedbackCount, orderDetail, count);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A pull refresh reloads the whole detail; showOrderDetail ends the refresh, reporting
        // success only for a non-null result.
        presenter.queryOrderDetail(orderId);
    }

    private void onApplyRecordRead(ApplyRecordRead event) {
        presenter.queryApplyStatistics(orderId);
    }

    private void onCreateOrderFeedBack(CreateOrderFeedBack event) {
        presenter.queryFeedbackRecord(orderId);
    }

    private void openApplyRecord(Object o) throws Exception {
        ARouter.getInstance()
                .build("/worker/orderApplyRecord")
                .withString("orderId", orderId)
                .navigation();
    }

    private void openShareEntrance(Object o) throws Exception {
        // enableShare on the detail decides between opening the share page and showing the
        // not-supported toast.
        if (orderDetail.enableShare()) {
            ARouter.getInstance()
                    .build("/worker/orderShareEntrance")
                    .withString("orderId", orderId)
                    .withString("goodsUrl", UrlUtils.getOrderCover(orderDetail))
                    .withInt("orderStatus", orderDetail.getOrderStatus())
                    .navigation();
        } else {
            ToastUtil.show(Tips.NOT_SUPPORT_SHARE);
        }
    }

    private void openProgress(Object o) throws Exception {
        if (orderDetail == null) return;
        ARouter.getInstance()
                .build("/worker/myOrderProgress")
                .withString("orderId", orderId)
                .withString("receivingTime", String.valueOf(orderDetail.getReceivingTime()))
                .navigation();
    }

    private void performSeeProgressClick(View view) {
        binding.tvSeeProgress.performClick();
    }

    private void openExtraInfo(Object o) throws Exception {
        ARouter.getInstance()
                .build("/worker/orderExtraInfo")
                .withString("orderId", orderId)
                .navigation();
    }

    private void callCustomer() {
        // Used as the call callback bound in the order header; it hands the detail's call number
        // to createContract.
        createContract(this, orderDetail.getCallNumber());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("onNewIntent");
    }

    @Override
    public void showOrderDetail(RespOrderDetail order) {
        // A null result marks the refresh as failed and then closes the page.
        binding.smartRefresh.finishRefresh(order != null);
        if (order == null) {
            finish();
            return;
        }
        // When processDifferentStatus returns true, nothing below runs, so orderDetail keeps the
        // previous detail and no follow-up queries are sent.
        if (processDifferentStatus(this, 60, order)) return;

        orderDetail = order;
        // The share entry is hidden for house-keeping orders or when the entire-process flag is 1;
        // for example, a non-house-keeping order with flag 0 shows it.
        binding.shareApplyInfo.shareLayout.setVisibility(orderDetail.houseKeepingOrder() || orderDetail.getIsEntireProcessControl() == 1 ? View.GONE : View.VISIBLE);

        IncludeOrderHangInfoBinding info = binding.hangInfo;
        // Hang info is bound together with the status text and the progress link, so all three
        // reflect the same detail.
        OrderDetailHelper.bindHangInfo(info.container, info.errorTimeText, info.errorReasonText, info.errorSummaryText, binding.tvOrderStatus, binding.tvSeeProgress, orderDetail);

        // The appointment block is shown or hidden here. A refresh that no longer needs it hides
        // it.
        if (orderDetail.showAppointment()) {
            binding.appointmentInfo.container.setVisibility(View.VISIBLE);
            IncludeOrderAppointmentInfoBinding appointmentInfoBinding = binding.appointmentInfo;
            OrderDetailHelper.bindContactTime(appointmentInfoBinding.tvAppointmentTimeValue, appointmentInfoBinding.tvRemarkValue, orderDetail);
        } else {
            binding.appointmentInfo.container.setVisibility(View.GONE);
        }

        IncludeOrderCustomerInfoBinding customerInfoBinding = binding.customerInfo;
        OrderDetailHelper.bindContactInfo(this, customerInfoBinding.tvCustomerNameValue, customerInfoBinding.linCall, customerInfoBinding.linNav, customerInfoBinding.tvCustomerAddressValue, customerInfoBinding.tvAppointmentTimeKey, customerInfoBinding.tvAppointmentTimeValue, orderDetail);
        OrderDetailHelper.bindServiceList(this, binding.recyService, orderDetail);
        bindCheckView();//处理提交验收的视图
        // The stored evaluate view is passed in and the returned one kept for the next refresh.
        evaluateView = showOrderEvaluateView(this, evaluateView, binding.evaluatInfo, orderDetail.getOrderEvaluate());

        OrderDetailHelper.bindOrderHeader(orderDetail, binding.baseInfo.tvIdValue, binding.baseInfo.recyTag, binding.baseInfo.tvBusiness, binding.baseInfo.cslOrgOrder,
                binding.baseInfo.tvDateValue, binding.baseInfo.tvOrderReward, binding.baseInfo.tvOrderName, binding.baseInfo.tvOrderConnect, this::callCustomer);
        // When sign-up is not needed, contractSignView and its block are left as the last refresh
        // set them.
        if (orderDetail.needSignUpOnline()) {
            initContractSign();
        }
        // Results of these two queries arrive in showOrderCount and showStatusCount.
        presenter.queryFeedbackRecord(orderId);
        presenter.queryApplyStatistics(orderId);
        // The after-sale log is queried only for orders not flagged after-sale, using the detail's
        // after-sale id.
        if (!orderDetail.isAfterSaleOrder()) {
            presenter.queryAfterSaleLog(orderId, orderDetail.getOrderAfterSaleId());
        }

        // The pickup address decides whether the map area is shown at all.
        StuffPickUpBean coord = orderDetail.getPickupAddress();

        if (coord != null) {
            binding.mapContent.setVisibility(View.VISIBLE);
            FragmentManager manager = getSupportFragmentManager();
            // The fragment tagged "NAV" is looked up so a refresh reuses it; only a first-time
            // fragment is created with the pickup coordinate, address and latitude/longitude,
            // while an existing one gets refreshPickUpInfo() with no new arguments.
            NavigationThumbnailFg navigationThumbnailFg = (NavigationThumbnailFg) manager.findFragmentByTag("NAV");
            if (navigationThumbnailFg != null) {
                manager.beginTransaction().replace(R.id.map_content, navigationThumbnailFg, "NAV").commit();
                navigationThumbnailFg.refreshPickUpInfo();
            } else {
                manager.beginTransaction().add(R.id.map_content, NavigationThumbnailFg.newInstance(coord, orderDetail.getCombinedAddress(), orderDetail.getLatitude(), orderDetail.getLongitude()), "NAV").commit();
            }

        } else {
            binding.mapContent.setVisibility(View.GONE);
        }

    }

    public void bindCheckView() {
        // Nothing is bound unless checkTime is positive, and a view built on an earlier refresh is
        // then left as it is.
        if (orderDetail.getCheckTime() > 0) {
            if (orderDetail.isAfterSaleOrder()) {
                // After-sale orders use the after-sale block, the others the accessories block,
                // each keeping its own view field.
                afterSaleCheckView = showAftersaleBarView(this, afterSaleCheckView, binding.aftersaleExtraInfo, this.orderDetail);
            } else {
                normalCheckView = showAccessoriesView(this, normalCheckView, binding.accessoriesInfo, orderDetail);
            }
        }
    }

    @Override
    public void showAfterSaleLogs(RespAfterSaleLogNode.LogNodeInfo originLogNode, RespAfterSaleLogNode.LogNodeInfo completeLogNode) {
        // Both negotiation blocks are hidden first, so a node absent from this result leaves its
        // block hidden.
        if (negotiateView != null && negotiateView.getVisibility() == View.VISIBLE) {
            negotiateView.setVisibility(View.GONE);
        }
        if (negotiateViewSecond != null && negotiateViewSecond.getVisibility() == View.VISIBLE) {
            negotiateViewSecond.setVisibility(View.GONE);
        }
        if (originLogNode != null) {
            if (negotiateView == null) {
                // Inflated only on the first non-null origin node; later calls reuse the stored
                // view.
                negotiateView = binding.shInfo.inflate();
            }
            negotiateView.setVisibility(View.VISIBLE);
            // The origin node is bound with 20 and the completion node below with 10, each with
            // the current orderId.
            bindNegotiateView(IncludeOrderNegotiateBinding.bind(negotiateView), originLogNode, 20, orderId);
        }
        if (completeLogNode != null) {
            if (negotiateViewSecond == null) {
                negotiateViewSecond = binding.tkInfo.inflate();
            }
            negotiateViewSecond.setVisibility(View.VISIBLE);
            bindNegotiateView(IncludeOrderNegotiateBinding.bind(negotiateViewSecond), completeLogNode, 10, orderId);
        }
    }

    public void initContractSign() {
        Logger.log("showContractSignStatus");
        // The returned view is stored back so the next refresh passes the same view to
        // bindAgencyContract.
        contractSignView = OrderDetailHelper.bindAgencyContract(this, contractSignView, binding.signupInfo, orderDetail, orderId, presenter);
    }
}
