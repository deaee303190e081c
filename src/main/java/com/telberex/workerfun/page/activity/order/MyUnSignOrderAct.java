/*
 * Shows the details of an order waiting for sign-in and drives the worker's sign-in from that
 * screen. The order id comes from intent extras through ARouter injection. Each onResume,
 * pull-to-refresh or install-time event asks the presenter for the detail, and showOrderDetail
 * fills the views, picks which action buttons show and asks for the feedback and apply-record
 * counts. The sign-in tap checks network, location service, contract state and location
 * permission, then starts an AMap location request. Its listener shows an address confirmation
 * dialog, and confirming that dialog calls presenter.signIn with the stored coordinates.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.notify.NotificationHelper;
import app.notify.SmartRefreshHelper;
import app.rxutil.ClickThrottle;
import app.util.MapUtils;
import app.util.NetworkUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;
import app.dialog.NoticeDialog;
import app.order.view.OrderDetailView;
import app.order.detail.OrderDetailHelper;
import app.contract.OrderActionPresenter;
import app.order.dialog.SignOrderDialog;
import app.order.dialog.StopOrderDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapsInitializer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.OrderSignContract;
import com.telberex.commonutil.bean.StuffPickUpBean;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.ApplyRecordRead;
import com.telberex.workerfun.data.event.ChangeInstallTime;
import com.telberex.workerfun.data.event.CreateOrderFeedBack;
import com.telberex.workerfun.databinding.ActWMyUnsignOrderBinding;
import com.telberex.workerfun.page.fragment.order.NavigationThumbnailFg;

import java.util.List;
import timber.log.Timber;

/**
 * 待签到订单详情
 */
@Route(path = "/worker/myOrderDetailUnSign")
public class MyUnSignOrderAct extends MVPBaseActivity<OrderDetailView, OrderActionPresenter> implements OrderDetailView {
    /**
     * Inflated in getViewBinding; every view reference in this class goes through it.
     */
    public ActWMyUnsignOrderBinding binding;

    /**
     * Filled from the "orderId" extra by ARouter's inject in parseIntent; every presenter query
     * and route in this class passes it on.
     */
    @Autowired(name = "orderId")
    public String orderId;

    /**
     * Stays null until showOrderDetail accepts a non-null detail; the click handlers and
     * checkSignRequired read it without a null check, so they rely on a detail having loaded
     * first.
     */
    public RespOrderDetail orderDetail;

    /**
     * Latitude and longitude of the last fix with error code 0, kept as strings;
     * applyLocationAddress sends them to signIn together with the confirmed address.
     */
    public String latitude;
    public String longitude;
    public String address;

    /**
     * Built on the first successful fix and reused afterwards; each later fix only updates its
     * address and shows it again.
     */
    public SignOrderDialog locationDialog;
    public GdLocationListener locationListener;
    /**
     * Created lazily by startLocation and set back to null by releaseLocationClient, so the next
     * startLocation builds a fresh client.
     */
    public AMapLocationClient locationClient = null;

    /**
     * Holds whatever bindAgencyContract returned last time; it is passed back in on each refresh.
     */
    public View contractView;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyUnsignOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Must run before any query uses orderId, because until then the field is still null.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        SmartRefreshHelper.setupBezierHeader(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The reload ends with showOrderDetail, which calls finishRefresh to stop this refresh
            // animation.
            presenter.queryOrderDetail(orderId);
        });

        // 申请
        ClickThrottle.subscribeClick(binding.tvApply, 1, arg -> {
            StopOrderDialog dialog = new StopOrderDialog(this);
            // Text entered in the dialog goes to presenter.applyOrder through submitRemark.
            dialog.setListener(this::submitRemark);
            dialog.show();
        });
        // 签到
        ClickThrottle.subscribeClick(binding.tvSign, 1, arg -> {
            // The checks run cheapest first, and each failure shows a toast and stops: network,
            // then location service, then contract state, then permission.
            if (!NetworkUtils.isNetworkConnected(this)) {
                ToastUtils.show(ResourceHelper.getString(R.string.network_error));
                return;
            }
            if (!MapUtils.isLocationServiceEnabled(this)) {
                ToastUtils.show(Tips.LOCATION_SERVICE_HINT);
                return;
            }
            // checkSignRequired shows its own dialog whenever it returns false, so no message is
            // needed here.
            if (checkSignRequired()) {
                if (!XXPermissions.isGranted(this, BaseActivity.LOCATION_PERMISSIONS)) {
                    XXPermissions permissions = XXPermissions.with(this);
                    permissions.permission(BaseActivity.LOCATION_PERMISSIONS);
                    permissions.request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> granted, boolean all) {
                            if (all) {
                                // Replays the whole sign click once every permission is granted,
                                // so the network, location-service and contract checks run again
                                // before startLocation.
                                MyUnSignOrderAct.this.binding.tvSign.performClick();

                            } else {
                                ToastUtils.show(Tips.SIGN_PERMISSION_FAIL);
                            }
                        }

                        @Override
                        public void onDenied(List<String> denied, boolean never) {
                            ToastUtils.show(Tips.SIGN_PERMISSION_FAIL);
                        }
                    });

                } else {
                    startLocation();
                }
            }
        });
        // 安装时间调整
        ClickThrottle.subscribeClick(binding.tvTimeSetting, 1, arg -> {
            // A time change is gated by the same contract checks as sign-in.
            if (checkSignRequired()) {
                // Passes the current appointment time as "lastTime"; a change made on that page
                // comes back through the ChangeInstallTime event and reloads the detail.
                ARouter.getInstance().build("/worker/installTimeSetting")
                        .withString("orderId", orderId)
                        .withLong("lastTime", orderDetail.getAppointmentTime())
                        .navigation();
            }
        });
        // 签署电子合同
        ClickThrottle.subscribeClick(binding.tvSignAgency, 1, arg -> {
            OrderSignContract contract = orderDetail.getOrderContractSign();
            // The same missing, unavailable or lapsed contract test as in checkSignRequired. Here
            // OK dials the place user, and otherwise a contract preview is requested.
            if (contract == null || contract.isNotAvailable() || contract.isLapse()) {
                showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.txt_contract_waitCreate), ResourceHelper.getString(R.string.hint_connect_business), Tips.CANCEL)
                        .setOkListener(this::dialPlaceUserAlt);
            } else {
                presenter.previewSignContract(orderId);
            }
        });
        // 申请记录
        ClickThrottle.subscribeClick(binding.shareApplyInfo.applyLayout, 1, arg -> openApplyRecord());
        // 分享
        ClickThrottle.subscribeClick(binding.shareApplyInfo.shareLayout, 1, arg -> openOrderShare());
        // 额外信息
        ClickThrottle.subscribeClick(binding.detailFeedbackInfo.feedbackLayout, 1, arg -> openExtraInfo());

        // 查看进度
        ClickThrottle.subscribeClick(binding.tvSeeProgress, 1, arg -> {
            ARouter.getInstance().build("/worker/myOrderProgress")
                    .withString("orderId", orderId)
                    .withString("receivingTime", String.valueOf(orderDetail.getReceivingTime()))
                    .navigation();
        });

        // 查看进度
        binding.hangInfo.seeErrorProgressText.setOnClickListener(v -> {
            // Reuses the throttled handler on tvSeeProgress, so both views open the same progress
            // page with the same extras.
            binding.tvSeeProgress.performClick();
        });

    }

    private void applyLocationAddress(String simpleAddress) {
        Timber.d("sign confirm location = " + simpleAddress);
        // Called by the location dialog's callback. Latitude and longitude were already stored by
        // onLocationChanged before that dialog was shown, so all three values are set when signIn
        // runs.
        address = simpleAddress;
        presenter.signIn(orderId, latitude, longitude, address);
    }

    private void openExtraInfo() {
        ARouter.getInstance().build("/worker/orderExtraInfo").withString("orderId", orderId).navigation();
    }

    private void openOrderShare() {
        // If the order does not allow sharing, a toast is shown and no page is opened.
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

    /**
     * 调到订单申请记录页面
     */
    private void openApplyRecord() {
        ARouter.getInstance().build("/worker/orderApplyRecord").withString("orderId", orderId).navigation();
    }

    private void submitRemark(String remark) {
        presenter.applyOrder(orderId, remark);
    }

    @Override
    public void initData() {
        // Observers are bound to this activity's lifecycle. Each event triggers only the narrowest
        // reload: apply statistics, the full detail, or the feedback record.
        LiveEventBus.get(ApplyRecordRead.NAME, ApplyRecordRead.class).observe(this, this::onApplyRecordRead);
        LiveEventBus.get(ChangeInstallTime.NAME, ChangeInstallTime.class).observe(this, this::onInstallTimeChanged);
        LiveEventBus.get(CreateOrderFeedBack.NAME, CreateOrderFeedBack.class).observe(this, this::onFeedbackCreated);
    }

    private void onFeedbackCreated(CreateOrderFeedBack createOrderFeedBack) {
        presenter.queryFeedbackRecord(orderId);
    }

    private void onInstallTimeChanged(ChangeInstallTime changeInstallTime) {
        presenter.queryOrderDetail(orderId);
    }

    private void onApplyRecordRead(ApplyRecordRead applyRecordRead) {
        presenter.queryApplyStatistics(orderId);
    }

    @Override
    public void showOrderDetail(RespOrderDetail oDetail) {
        Timber.d("showOrderDetail");
        // Passing false when the detail is null marks the refresh as failed before the activity
        // closes.
        binding.smartRefresh.finishRefresh(oDetail != null);

        if (oDetail == null) {
            finish();
            return;
        }
        // 分不同状态跳转现实不同页面
        int status = 40;
        if (processDifferentStatus(this, status, oDetail)) return;

        orderDetail = oDetail;
        // The share entry shows only for an order that is not housekeeping and whose
        // getIsEntireProcessControl is not 1.
        binding.shareApplyInfo.shareLayout.setVisibility(!orderDetail.houseKeepingOrder() && orderDetail.getIsEntireProcessControl() != 1 ? View.VISIBLE : View.GONE);
        OrderDetailHelper.bindHangInfo(
                binding.hangInfo.container,
                binding.hangInfo.errorTimeText,
                binding.hangInfo.errorReasonText,
                binding.hangInfo.errorSummaryText,
                binding.tvOrderStatus,
                binding.tvSeeProgress, orderDetail);

        // A positive hang time hides the apply button and the whole changeable action area, so no
        // sign or contract button shows at all.
        if (orderDetail.getHangTime() > 0) {
            binding.tvApply.setVisibility(View.GONE);
            binding.cslChangeable.setVisibility(View.GONE);

        } else {
            binding.tvApply.setVisibility(View.VISIBLE);
            binding.cslChangeable.setVisibility(View.VISIBLE);
            // 商品是否需要电子合同
            if (orderDetail.needSignUpOnline()) {
                Timber.d("showOrderDetail needSignUpOnline");
                OrderSignContract orderContractSign = orderDetail.getOrderContractSign();
                // 合同不可用、过期或雇员未签署
                if (orderContractSign == null || orderContractSign.isNotAvailable() || orderContractSign.getWorkerSignStatus() == 10 || orderContractSign.isLapse()) {
                    binding.tvTimeSetting.setVisibility(View.GONE);
                    binding.tvSign.setVisibility(View.GONE);
                    binding.tvSignAgency.setVisibility(View.VISIBLE);

                } else {
                    // When no contract blocks sign-in, the time-change button still shows only for
                    // orders that need a phone appointment.
                    binding.tvTimeSetting.setVisibility(orderDetail.needAppointmentByPhone() ? View.VISIBLE : View.GONE);
                    binding.tvSign.setVisibility(View.VISIBLE);
                    binding.tvSignAgency.setVisibility(View.GONE);
                }

            } else {
                Timber.d("showOrderDetail no need signUp");
                binding.tvTimeSetting.setVisibility(orderDetail.needAppointmentByPhone() ? View.VISIBLE : View.GONE);
                binding.tvSign.setVisibility(View.VISIBLE);
                binding.tvSignAgency.setVisibility(View.GONE);
            }
        }
        // The appointment block is never hidden here, so once shown it stays visible after later
        // refreshes.
        if (orderDetail.showAppointment()) {
            binding.appointmentInfo.container.setVisibility(View.VISIBLE);
            OrderDetailHelper.bindContactTime(binding.appointmentInfo.tvAppointmentTimeValue, binding.appointmentInfo.tvRemarkValue, orderDetail);
        }
        // 绑定客户信息
        OrderDetailHelper.bindContactInfo(this,
                binding.customerInfo.tvCustomerNameValue,
                binding.customerInfo.linCall,
                binding.customerInfo.linNav,
                binding.customerInfo.tvCustomerAddressValue,
                binding.customerInfo.tvAppointmentTimeKey,
                binding.customerInfo.tvAppointmentTimeValue,
                orderDetail);

        // 绑定服务列表
        OrderDetailHelper.bindServiceList(this, binding.recyService, orderDetail);
        OrderDetailHelper.bindOrderHeader(orderDetail,
                binding.baseInfo.tvIdValue,
                binding.baseInfo.recyTag,
                binding.baseInfo.tvBusiness,
                binding.baseInfo.cslOrgOrder,
                binding.baseInfo.tvDateValue,
                binding.baseInfo.tvOrderReward,
                binding.baseInfo.tvOrderName,
                binding.baseInfo.tvOrderConnect, this::dialCallNumber);

        // The contract status section is drawn only for online-sign orders, the same test used for
        // the buttons above.
        if (orderDetail.needSignUpOnline()) {
            showContractSignStatus();
        }
        // 查订单反馈次数 和 申请记录次数
        presenter.queryFeedbackRecord(orderId);
        presenter.queryApplyStatistics(orderId);

        // 取货点导航
        StuffPickUpBean pickUp = orderDetail.getPickupAddress();
        if (pickUp != null) {
            binding.mapContent.setVisibility(View.VISIBLE);
            FragmentManager fragManager = this.getSupportFragmentManager();
            //通过Tag查找 Fragment
            String mark = "NAV";
            // onResume reloads the detail each time, so this method runs many times. Looking the
            // fragment up by tag keeps one thumbnail: an existing one is put back in the container
            // and refreshed, and a new one is added only the first time.
            Fragment fragment = fragManager.findFragmentByTag(mark);
            if (null != fragment) {
                NavigationThumbnailFg naviFg = (NavigationThumbnailFg) fragment;
                fragManager.beginTransaction().replace(R.id.map_content, naviFg, mark).commit();
                naviFg.refreshPickUpInfo();

            } else {
                //添加 Fragment
                NavigationThumbnailFg frag = NavigationThumbnailFg.newInstance(pickUp, orderDetail.getCombinedAddress(), orderDetail.getLatitude(), orderDetail.getLongitude());
                fragManager.beginTransaction().add(R.id.map_content, frag, mark).commit();
            }
        } else {
            binding.mapContent.setVisibility(View.GONE);
        }

    }

    @Override
    public void showOrderCount(int count) {
        // Hands over the detail, which may still be null here, since no guard like the one in
        // showStatusCount is applied.
        showFeedBackCountView(binding.detailFeedbackInfo.tvFeedbackCount, orderDetail, count);
    }

    @Override
    public void showStatusCount(int count) {
        // Reads orderDetail, so a count arriving before the first detail load is ignored.
        if (orderDetail == null) return;
        showStatisticsView(count,
                orderDetail.getIsHasOrderApply() == 1,
                binding.shareApplyInfo.divider,
                binding.shareApplyInfo.applyCountText,
                binding.shareApplyInfo.applyLayout);
    }

    @Override
    public void showSupplementResult(boolean isComplete) {
        // Only a completed result gives feedback and a reload; false does nothing.
        if (isComplete) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            presenter.queryOrderDetail(orderId);
        }
    }

    /**
     * 需要判断是否是电子合同订单，只处理签到/签退这节点
     *
     * @return true可以继续签到/签退、false不可以
     */
    public final boolean checkSignRequired() {
        // Orders that need no online signing always pass. For the others the checks run in order,
        // and the first failing one shows its dialog and returns false. For example, a contract
        // whose worker and employer statuses are both 10 gets the "sign first" dialog, because the
        // worker status is tested first.
        if (orderDetail.needSignUpOnline()) {
            OrderSignContract orderContractSign = orderDetail.getOrderContractSign();
            // 合同不可用或过期
            if (orderContractSign == null || orderContractSign.isNotAvailable() || orderContractSign.isLapse()) {
                showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.txt_contract_waitCreate), ResourceHelper.getString(R.string.hint_connect_business), Tips.CANCEL)
                        .setOkListener(this::dialPlaceUserAlt);
                return false;
            }
            // 需要雇员先去签合同
            if (orderContractSign.getWorkerSignStatus() == 10) {
                // OK here calls confirmSignAgency, which requests the contract preview.
                showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_contract_need_signup), ResourceHelper.getString(R.string.btn_order_sign_agency), Tips.CANCEL)
                        .setOkListener(this::confirmSignAgency);
                return false;

            } else if (orderContractSign.getEmployerSignStatus() == 10) {
                // This dialog is informational only; no OK listener is attached, so the worker can
                // only wait for the other party.
                showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_contract_wait_other), Tips.CONFIRM, null);
                return false;
            }
        }
        return true;
    }

    /**
     * 去签字签署电子合同
     */
    private void confirmSignAgency(NoticeDialog d) {
        presenter.previewSignContract(orderId);
    }

    private void dialPlaceUserAlt(NoticeDialog d) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetail.getPlaceUserMobile())));
    }

    public void showContractSignStatus() {
        Timber.d("showContractSignStatus");
        contractView = OrderDetailHelper.bindAgencyContract(this, contractView, binding.signupInfo, orderDetail, orderId, presenter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 刷新详情
        presenter.queryOrderDetail(orderId);
    }

    @Override
    public void showMessage(String message) {
        // A blank message is taken as sign-in success: a toast is shown, the unfinished-order page
        // opens and this page closes. Any other text goes into a dialog whose OK also closes the
        // page.
        if (StringUtils.isBlankText(message)) {
            ToastUtils.show(ResourceHelper.getString(this, R.string.hint_order_sign_success));
            ARouter.getInstance().build("/worker/myOrderDetailUnComplete")
                    .withString("orderId", orderId).navigation();
            finish();

        } else {
            showNoticeDialog(Tips.HINT, message, Tips.CONFIRM, null).setOkListener(this::closeOnCancel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Called after super.onDestroy; it stops any running location request and background
        // location before the activity goes away.
        releaseLocationClient();
    }

    private void closeOnCancel(NoticeDialog d) {
        finish();
    }

    // 拨打预约联系人号码
    private void dialCallNumber() {
        // Passes the booking contact number from the loaded detail to createContract.
        createContract(this, orderDetail.getCallNumber());
    }

    // 高德定位结果监听
    public class GdLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Runs on every callback, matching the showLoading at the end of startLocation, so the
            // spinner also clears on a failed or null fix.
            hideLoading();
            if (null != location) {
                Timber.d("Gd onLocationChanged errorCode = " + location.getErrorCode());
                // An error code of 0 is AMap's success case; any other code is only logged, and no
                // dialog or sign-in follows.
                if (location.getErrorCode() == 0) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                    // 显示定位地址确认对话框
                    if (locationDialog == null) {
                        locationDialog = new SignOrderDialog(MyUnSignOrderAct.this);
                        locationDialog.setCallback(simpleAddress -> applyLocationAddress(simpleAddress));
                    }
                    locationDialog.setLocation(location.getAddress());
                    locationDialog.show();

                } else {
                    Timber.d("Gd onLocationChanged errorInfo = " + location.getErrorInfo());
                }
            }
        }
    }

    // 初始化高德地图定位
    public final void startLocation() {
        // The client is built once and reused until releaseLocationClient clears it.
        if (locationClient == null) {
            //同意隐私合规
            MapsInitializer.updatePrivacyShow(MyUnSignOrderAct.this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            try {
                locationClient = new AMapLocationClient(this.getApplicationContext());
                locationClient.enableBackgroundLocation(5001, NotificationHelper.getInstance().createNotification(this));
            } catch (Exception e) {
                Timber.d("initGdLocation error:" + e.getMessage());
                // If building the client fails, the method returns before any request starts or
                // any loading is shown.
                return;
            }
        }

        // The listener is created once and attached to the client that exists at that point.
        if (locationListener == null) {
            locationListener = new GdLocationListener();
            //设置定位监听
            locationClient.setLocationListener(locationListener);
        }

        //初始化定位参数
        locationClient.setLocationOption(MapUtils.createLocationOption());
        //先停止定位
        locationClient.stopLocation();
        //启动定位
        locationClient.startLocation();

        // Cleared by hideLoading at the start of GdLocationListener.onLocationChanged.
        showLoading(Tips.LOCATION_GET);
    }

    public final void releaseLocationClient() {
        if (locationClient != null) {
            // 关闭后台定位
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient.onDestroy();

            // Clearing the field lets a later startLocation build a new client and keeps a second
            // release from touching the destroyed one.
            locationClient = null;
        }
    }
}
