/*
 * Shows one order's details, with an OrderActionPresenter doing the queries and this activity
 * drawing each answer through OrderViewHelper and OrderDetailHelper. parseIntent injects orderId,
 * initData subscribes to two event-bus events and requests the detail, and showOrderDetail binds
 * every section. showOrderDetail then fires follow-up queries whose answers come back through
 * showOrderCount, showStatusCount and showAfterSaleLogs. orderDetail is the state that those
 * callbacks and the click handlers share, and it stays null until a detail is accepted. Optional
 * sections live in ViewStubs that are inflated on first use and cached in fields, so later
 * refreshes reuse them.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.notify.SmartRefreshHelper;
import app.rxutil.ClickThrottle;
import app.util.UrlUtils;
import app.order.detail.OrderDetailHelper;
import app.contract.OrderActionPresenter;
import app.order.view.OrderDetailView;
import app.order.view.OrderViewHelper;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.OrderEvaluate;
import com.telberex.commonutil.bean.StuffPickUpBean;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleLogNode;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.ApplyRecordRead;
import com.telberex.workerfun.data.event.CreateOrderFeedBack;
import com.telberex.workerfun.databinding.ActWMyCompletedOrderBinding;
import com.telberex.workerfun.databinding.IncludeOrderAftersaleExtraBarBinding;
import com.telberex.workerfun.databinding.IncludeOrderNegotiateBinding;
import com.telberex.workerfun.page.fragment.order.NavigationThumbnailFg;
import timber.log.Timber;

//工单详情（接单后）
@Route(path = "/worker/myOrderDetailCompleted")
public class MyCompletedOrderAct extends MVPBaseActivity<OrderDetailView, OrderActionPresenter> implements OrderDetailView {

    /**
     * Assigned in getViewBinding and read by every other method here, so they all assume
     * getViewBinding has already run.
     */
    public ActWMyCompletedOrderBinding binding;

    /**
     * Filled from the "orderId" extra by the inject call in parseIntent, and stays null if the
     * extra is absent. Every presenter query and every navigation from this page passes it on.
     */
    @Autowired(name = "orderId")
    public String orderId;

    /**
     * The last detail accepted by showOrderDetail. It stays null until then, and keeps its old
     * value when processDifferentStatus takes a detail over.
     */
    public RespOrderDetail orderDetail;
    /**
     * The evaluation section after its stub was inflated, or null before that.
     * showOrderEvaluateView receives the current value and returns the one to keep.
     */
    public View evaluateView;
    /**
     * The same caching applies to each of these: contractSignView and checkView through their
     * helper methods, and the two negotiate panels inside showAfterSaleLogs.
     */
    public View contractSignView, checkView, checkAfterSaleView, negotiateView, negotiateViewExtra;


    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyCompletedOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Fills the @Autowired fields from the intent extras, and must run before initData reads
        // orderId.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        SmartRefreshHelper.setupBezierHeader(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::refreshOrder);
        ClickThrottle.subscribeClick(binding.shareApplyInfo.applyLayout, 1, this::openApplyRecord);
        ClickThrottle.subscribeClick(binding.shareApplyInfo.shareLayout, 1, this::openShare);
        ClickThrottle.subscribeClick(binding.detailFeedbackInfo.feedbackLayout, 1, this::openExtraInfo);
        ClickThrottle.subscribeClick(binding.tvSeeProgress, 1, this::openProgress);
        // This text gets a plain listener, but onFeedBackClick forwards it to tvSeeProgress, so
        // both controls end in openProgress.
        binding.hangInfo.seeErrorProgressText.setOnClickListener(this::onFeedBackClick);
    }

    @Override
    public void initData() {
        // Observing with this activity as lifecycle owner ties both subscriptions to the page.
        // Reading apply records elsewhere re-queries the apply statistics, and creating a feedback
        // re-queries the feedback count, without reloading the whole detail.
        LiveEventBus.get(ApplyRecordRead.NAME, ApplyRecordRead.class).observe(this, this::onApplyRecordRead);
        LiveEventBus.get(CreateOrderFeedBack.NAME, CreateOrderFeedBack.class).observe(this, this::onCreateOrderFeedBack);
        // The answer arrives in showOrderDetail, which in turn starts the count and log queries.
        presenter.queryOrderDetail(orderId);
    }

    private void onApplyRecordRead(ApplyRecordRead appRecordRead) {
        presenter.queryApplyStatistics(orderId);
    }

    private void onCreateOrderFeedBack(CreateOrderFeedBack event) {
        presenter.queryFeedbackRecord(orderId);
    }

    /**
     * Pull-to-refresh reloads the full detail, and showOrderDetail ends the refresh animation
     * through finishRefresh.
     */
    private void refreshOrder(com.scwang.smart.refresh.layout.api.RefreshLayout ignored) {
        presenter.queryOrderDetail(orderId);
    }

    private void openApplyRecord(Object o) throws Exception {
        ARouter.getInstance().build("/worker/orderApplyRecord").withString("orderId", orderId).navigation();
    }

    private void openShare(Object o) throws Exception {
        // A tap before the first detail has loaded does nothing.
        if (orderDetail == null) return;
        // Only orders whose enableShare() is true open the share page with cover URL and status;
        // the others get a toast instead.
        if (orderDetail.enableShare()) {
            ARouter.getInstance().build("/worker/orderShareEntrance").withString("orderId", orderId)
                    .withString("goodsUrl", UrlUtils.getOrderCover(orderDetail))
                    .withInt("orderStatus", orderDetail.getOrderStatus())
                    .navigation();
        } else {
            ToastUtils.show(Tips.NOT_SUPPORT_SHARE);
        }
    }

    private void openExtraInfo(Object o) throws Exception {
        ARouter.getInstance().build("/worker/orderExtraInfo").withString("orderId", orderId).navigation();
    }

    private void openProgress(Object o) throws Exception {
        // receivingTime is sent as a string, for example a long 1700000000000 travels as
        // "1700000000000".
        if (orderDetail == null) return;
        ARouter.getInstance().build("/worker/myOrderProgress")
                .withString("orderId", orderId)
                .withString("receivingTime", String.valueOf(orderDetail.getReceivingTime()))
                .navigation();
    }

    private void onFeedBackClick(View v) {
        binding.tvSeeProgress.performClick();
    }

    private void callCustomer() {
        // Passed to bindOrderHeader as the header's call action, and uses the call number of the
        // detail that is held at tap time.
        createContract(this, orderDetail.getCallNumber());
    }

    @Override
    public void showOrderDetail(RespOrderDetail detail) {
        // The refresh is reported as failed only when no detail came back, and in that case the
        // page closes.
        binding.smartRefresh.finishRefresh(detail != null);
        if (detail == null) {
            finish();
            return;
        }
        // When the status handler returns true it has taken over this detail, so nothing below is
        // bound and orderDetail is not replaced.
        if (processDifferentStatus(this, 70, detail)) {
            return;
        }
        this.orderDetail = detail;
        // Share is hidden for housekeeping orders and whenever getIsEntireProcessControl() is 1.
        binding.shareApplyInfo.shareLayout.setVisibility((orderDetail.houseKeepingOrder() || orderDetail.getIsEntireProcessControl() == 1) ? View.GONE : View.VISIBLE);
        //挂起信息
        OrderDetailHelper.bindHangInfo(binding.hangInfo.container, binding.hangInfo.errorTimeText, binding.hangInfo.errorReasonText,
                binding.hangInfo.errorSummaryText, binding.tvOrderStatus, binding.tvSeeProgress, orderDetail);
        //预约时间
        if (orderDetail.showAppointment()) {
            binding.appointmentInfo.container.setVisibility(View.VISIBLE);
            OrderDetailHelper.bindContactTime(binding.appointmentInfo.tvAppointmentTimeValue, binding.appointmentInfo.tvRemarkValue, orderDetail);
        } else {
            binding.appointmentInfo.container.setVisibility(View.GONE);
        }
        //客户信息
        OrderDetailHelper.bindContactInfo(this, binding.customerInfo.tvCustomerNameValue, binding.customerInfo.linCall, binding.customerInfo.linNav, binding.customerInfo.tvCustomerAddressValue,
                binding.customerInfo.tvAppointmentTimeKey, binding.customerInfo.tvAppointmentTimeValue, orderDetail);
        //服务信息
        OrderDetailHelper.bindServiceList(this, binding.recyService, orderDetail);
        // showCheckStatus reads the orderDetail field, so it must come after the assignment above.
        showCheckStatus();
        //订单评价
        evaluateView = showOrderEvaluateView(this, evaluateView, binding.evaluatInfo, orderDetail.getOrderEvaluate());
        //订单头部
        OrderDetailHelper.bindOrderHeader(orderDetail,
                binding.baseInfo.tvIdValue, binding.baseInfo.recyTag, binding.baseInfo.tvBusiness, binding.baseInfo.cslOrgOrder,
                binding.baseInfo.tvDateValue, binding.baseInfo.tvOrderReward, binding.baseInfo.tvOrderName, binding.baseInfo.tvOrderConnect, this::callCustomer);
        //签约状态
        if (orderDetail.needSignUpOnline()) {
            // Only orders that need an online sign-up get the contract section.
            showContractSignStatus();
        }
        //反馈数量
        presenter.queryFeedbackRecord(orderId);
        //申请审核数量
        presenter.queryApplyStatistics(orderId);
        // The after-sale log is only queried when isAfterSaleOrder() is false, and its nodes
        // arrive in showAfterSaleLogs.
        if (!orderDetail.isAfterSaleOrder()) {
            presenter.queryAfterSaleLog(orderId, orderDetail.getOrderAfterSaleId());
        }
        //地图
        StuffPickUpBean pickUpBean = orderDetail.getPickupAddress();
        // The map area is shown only when the order has a pickup address.
        if (pickUpBean != null) {
            binding.mapContent.setVisibility(View.VISIBLE);
            FragmentManager manager = getSupportFragmentManager();
            // Looking the fragment up by the "NAV" tag keeps refreshes from stacking a second map
            // fragment into map_content. An existing one is re-placed and told to refresh, while
            // the first time creates one from the pickup, combined address and coordinates.
            NavigationThumbnailFg fg = (NavigationThumbnailFg) manager.findFragmentByTag("NAV");
            if (null != fg) {
                manager.beginTransaction().replace(R.id.map_content, fg, "NAV").commit();
                fg.refreshPickUpInfo();
            } else {
                manager.beginTransaction().add(R.id.map_content, NavigationThumbnailFg.newInstance(pickUpBean, orderDetail.getCombinedAddress(), orderDetail.getLatitude(), orderDetail.getLongitude()), "NAV").commit();
            }
        } else {
            binding.mapContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindNegotiateView(IncludeOrderNegotiateBinding binding, RespAfterSaleLogNode.LogNodeInfo info, int type, String orderId) {
        OrderViewHelper.bindNegotiateInfo(this, binding, info, type, orderId);
    }

    @Override
    public void showAfterSaleLogs(RespAfterSaleLogNode.LogNodeInfo nodeOne, RespAfterSaleLogNode.LogNodeInfo nodeTwo) {
        // Both panels are hidden before rebinding, so a node missing from this result does not
        // leave a stale panel on screen.
        if (negotiateView != null && negotiateView.getVisibility() == View.VISIBLE) {
            negotiateView.setVisibility(View.GONE);
        }
        if (negotiateViewExtra != null && negotiateViewExtra.getVisibility() == View.VISIBLE) {
            negotiateViewExtra.setVisibility(View.GONE);
        }
        if (nodeOne != null) {
            if (negotiateView == null) {
                // A ViewStub can be inflated only once, because it removes itself from its parent,
                // so the inflated view is cached and later calls reuse it.
                negotiateView = binding.shInfo.inflate();
            }
            negotiateView.setVisibility(View.VISIBLE);
            IncludeOrderNegotiateBinding negotiateBinding = IncludeOrderNegotiateBinding.bind(negotiateView);
            bindNegotiateView(negotiateBinding, nodeOne, 20, orderId);
        }
        if (nodeTwo != null) {
            if (negotiateViewExtra == null) {
                negotiateViewExtra = binding.stickScroll.inflate();
            }
            negotiateViewExtra.setVisibility(View.VISIBLE);
            IncludeOrderNegotiateBinding negotiateBinding = IncludeOrderNegotiateBinding.bind(negotiateViewExtra);
            bindNegotiateView(negotiateBinding, nodeTwo, 10, orderId);
        }
    }

    public void showContractSignStatus() {
        Timber.d("showContractSignStatus");
        contractSignView = OrderDetailHelper.bindAgencyContract(this, contractSignView, binding.signupInfo, orderDetail, orderId, presenter);
    }

    public void showCheckStatus() {
        // The check section appears only when getCheckTime() is positive. After-sale orders get
        // the after-sale bar and the others get the accessories view, each cached in its own
        // field.
        if (orderDetail.getCheckTime() > 0) {
            if (orderDetail.isAfterSaleOrder()) {
                //售后
                checkAfterSaleView = showAftersaleBarView(this, checkAfterSaleView, binding.aftersaleExtraInfo, orderDetail);
            } else {
                //配件信息
                checkView = showAccessoriesView(this, checkView, binding.accessoriesInfo, orderDetail);
            }
        }
    }

    @Override
    public View showOrderEvaluateView(Context mContext, View evaluateView, ViewStub evaluateViewStub, OrderEvaluate orderEvaluate) {
        return OrderViewHelper.showOrderEvaluate(this, mContext, evaluateView, evaluateViewStub, orderEvaluate);
    }

    @Override
    public boolean processDifferentStatus(BaseActivity activity, int orderStatus, RespOrderDetail orderDetail) {
        return OrderViewHelper.handleDifferentStatus(this, activity, orderStatus, orderDetail);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    /**
     * This callback and the result callbacks below it each hand this activity and the flag to one
     * OrderViewHelper method, which does the visible work.
     */
    @Override
    public void showDoneResult(boolean success) {
        OrderViewHelper.showSetTimeResult(this, success);
    }

    @Override
    public void showFinishResult(boolean success) {
        OrderViewHelper.showCannotSetTimeResult(this, success);
    }

    @Override
    public void showCloseResult(boolean success) {
        OrderViewHelper.showFaultResult(this, success);
    }

    @Override
    public void showSignStatus(boolean success) {
        OrderViewHelper.showSetUnknownTimeResult(this, success);
    }

    @Override
    public void showApplyStatus(boolean success) {
        OrderViewHelper.showCheckResult(this, success);
    }

    @Override
    public void showAcceptResult(boolean success) {
        OrderViewHelper.showCancelResult(this, success);
    }

    @Override
    public void showCreateResult(boolean success) {
        OrderViewHelper.showApplyResult(this, success);
    }

    @Override
    public void showStatusCount(int count) {
        // The apply group shows only when getIsHasOrderApply() is 1. This reads orderDetail, so
        // statistics that arrive before a detail has been shown are ignored.
        if (orderDetail == null) return;
        boolean isShowApplyCount = orderDetail.getIsHasOrderApply() == 1;
        // The count goes into the apply row next to its divider, and the helper decides from
        // showGroup whether that group is visible.
        showStatisticsView(count, isShowApplyCount, binding.shareApplyInfo.divider, binding.shareApplyInfo.applyCountText, binding.shareApplyInfo.applyLayout);
    }

    @Override
    public void showStatisticsView(int count, boolean showGroup, View divider, TextView applyCount, ConstraintLayout applyLayout) {
        OrderViewHelper.showStatisticsCount(this, count, showGroup, divider, applyCount, applyLayout);
    }

    @Override
    public void showOrderCount(int count) {
        // The feedback record count from queryFeedbackRecord lands here, both on the first load
        // and after a CreateOrderFeedBack event.
        showFeedBackCountView(binding.detailFeedbackInfo.tvFeedbackCount, orderDetail, count);
    }

    @Override
    public void showFeedBackCountView(TextView textView, RespOrderDetail orderDetail, int count) {
        OrderViewHelper.showFeedBackCount(this, textView, orderDetail, count);
    }

    @Override
    public View showAccessoriesView(Context mContext, View contractView, ViewStub contractViewStub, RespOrderDetail orderDetail) {
        return OrderViewHelper.showAccessories(this, mContext, contractView, contractViewStub, orderDetail);
    }

    @Override
    public View showAftersaleBarView(Context mContext, View contractBarView, ViewStub contractBarViewStub, RespOrderDetail orderDetail) {
        return OrderViewHelper.showAftersaleExtraBar(this, mContext, contractBarView, contractBarViewStub, orderDetail);
    }

    @Override
    public void bindAftersaleBar(Context mContext, IncludeOrderAftersaleExtraBarBinding includeOrderSignupExtraBarBinding, RespOrderDetail orderDetail) {
        OrderViewHelper.bindAftersaleBar(this, mContext, includeOrderSignupExtraBarBinding, orderDetail);
    }

    @Override
    public void openSignLinkUrl(Context mContext, String signupLinkUrl, boolean needRealName) {
        OrderViewHelper.openSignLinkUrl(this, mContext, signupLinkUrl, needRealName);
    }

    @Override
    public void createContract(Context mContext, String phone) {
        OrderViewHelper.createContract(this, mContext, phone);
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

    @Override
    public void closeOrderPage(boolean success) {
        OrderViewHelper.closeOrderPage(this, success);
    }

    @Override
    public void showMessage(String msg) {
        OrderViewHelper.showSignResult(this, msg);
    }

    @Override
    public void showSupplementResult(boolean success) {
        OrderViewHelper.showStopResult(this, success);
    }
}
