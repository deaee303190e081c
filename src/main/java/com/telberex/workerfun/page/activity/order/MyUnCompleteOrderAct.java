/*
 * Shows a worker an order that is not yet complete. The order id arrives through ARouter
 * injection, the presenter loads the detail, and showOrderDetail binds it and picks which action
 * buttons show from the after-sale flag, the accessory need, the check time and the hang time.
 * Evidence uploads follow a fixed order of calls: a dialog hands back pictures and reasons, the
 * page requests an upload token, onTokenRefreshed stores it and uploads each picture through an Rx
 * chain, and submitPictures sends the results to the presenter. Several success callbacks,
 * pull-to-refresh and event-bus messages run presenter queries again. Picture-picker results go to
 * whichever upload dialog is open, and many other view-interface callbacks delegate to
 * OrderViewHelper.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.toast.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import app.notify.SmartRefreshHelper;
import app.upload.OssManager;
import app.rxutil.ClickThrottle;
import app.rxutil.RxSchedulers;
import app.util.UrlUtils;
import app.util.FileUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.order.view.OrderViewHelper;
import app.order.view.OrderDetailView;
import app.contract.OrderActionPresenter;
import app.order.detail.OrderDetailHelper;
import app.order.dialog.FaultDetectionDialog;
import app.order.dialog.AccessoriesCheckDialog;
import app.log.Logger;
import app.base.BaseViewUtil;

import io.reactivex.Single;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.telberex.workerfun.data.event.OrderComplete;
import com.telberex.workerfun.databinding.ActWMyUncompleteOrderBinding;
import com.telberex.workerfun.databinding.IncludeOrderAftersaleExtraBarBinding;
import com.telberex.workerfun.databinding.IncludeOrderNegotiateBinding;
import com.telberex.workerfun.page.fragment.order.NavigationThumbnailFg;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Route path that other pages navigate to; the caller supplies the order id as the "orderId"
 * string extra that the injector reads.
 */
@Route(path = "/worker/myOrderDetailUnComplete")
public class MyUnCompleteOrderAct extends MVPBaseActivity<OrderDetailView, OrderActionPresenter> implements OrderDetailView {

    /**
     * Assigned only in getViewBinding; every view access in this class goes through it.
     */
    public ActWMyUncompleteOrderBinding binding;
    /**
     * Filled by ARouter injection in parseIntent and left unchanged if the extra is absent. It
     * keys the detail, feedback and apply-statistics queries and is sent as the "orderId" extra on
     * every route opened here.
     */
    @Autowired(name = "orderId")
    public String orderId;

    /**
     * Last detail accepted by showOrderDetail; null until the first load succeeds. The click
     * handlers that read it (share, complete, progress, upload, call) rely on a load having
     * finished.
     */
    public RespOrderDetail orderDetail;
    /**
     * Both upload dialogs are created lazily by showUploadDialog and reused afterwards;
     * onActivityResult checks which one is showing to route picked pictures.
     */
    public FaultDetectionDialog afterSaleUploadDialog;
    public AccessoriesCheckDialog normalUploadDialog;
    /**
     * Each holds the view returned by its last bind or show helper call and is handed back into
     * the next call.
     */
    public View contractSignView, completeView, accessoriesView;

    /**
     * Upload client, taken once from OssManager in initData.
     */
    public UploadManager qiNiuConfig;
    /**
     * uploadToken is set by onTokenRefreshed. afterSaleType and selectedReasonText come from the
     * after-sale dialog and selectedReason from the normal one; submitPictures reads the set that
     * matches the order type.
     */
    public String uploadToken, afterSaleType, selectedReason, selectedReasonText;
    public UploadOptions uploadOptions;
    /**
     * Local paths from the most recent dialog submission; uploadPictures does nothing while this
     * is null or empty.
     */
    public List<String> picturePaths;

    /**
     * Stores the after-sale dialog's input and joins the reason list with commas. The list must
     * hold at least one reason: with an empty list the substring end would be -1 and substring
     * would throw.
     */
    private void onAfterSaleReasonSubmitted(List reasons, List pictures, String code) {
        picturePaths = pictures;
        afterSaleType = code;
        StringBuilder builder = new StringBuilder();
        for (String s : (List<String>) reasons) {
            builder.append(s);
            builder.append(",");

        }
        // Drops the trailing comma: for ["A", "B"] the builder holds "A,B," (length 4), and
        // substring(0, 3) yields "A,B".
        selectedReasonText = builder.substring(0, builder.toString().length() - 1);
        // Only a token is requested here; the upload starts from onTokenRefreshed, which saves the
        // token and then calls uploadPictures.
        presenter.refreshToken(true);
    }

    /**
     * Counterpart for normal orders: keeps the pictures and the single reason, then requests a
     * token the same way.
     */
    private void onFaultSubmitted(List pictures, String reason) {
        picturePaths = pictures;
        selectedReason = reason;
        presenter.refreshToken(true);
    }

    /**
     * The token must be stored before uploadPictures runs, because uploadImage reads this field
     * for every file.
     */
    @Override
    public void onTokenRefreshed(String token) {
        uploadToken = token;
        uploadPictures();
    }

    /**
     * Shows a loading state, uploads each distinct path one after another, and passes the ordered
     * list of results to submitPictures; an exception in any upload goes to onUploadFailed
     * instead. Both callbacks hide the loading state, which is shown only when there is something
     * to upload.
     */
    public final void uploadPictures() {
        if (picturePaths != null && picturePaths.size() > 0) {
            showLoading(Tips.PICTURE_UPLOAD);

            // The map is keyed by local path, so a duplicate path is uploaded only once, in
            // selection order.
            Map<String, String> params = new LinkedHashMap<>();
            for (String path : picturePaths) {
                // Each path gets a freshly generated id plus ".jpg" as its remote name, matching
                // the image/jpeg type set in uploadOptions.
                params.put(path, StringUtils.generateOrderId() + ".jpg");
            }

            // The subscription is registered through addDisposable. map calls uploadImage once per
            // entry in sequence, and toList collects the strings in entry order, so three distinct
            // paths give a three-element list.
            addDisposable(Single.just(params)
                    .flattenAsObservable(fileMap -> {
                        List<String> names = new ArrayList<>();
                        Set<Map.Entry<String, String>> entries = fileMap.entrySet();
                        for (Map.Entry<String, String> entry : entries) {
                            // Path and remote name travel as one string, e.g.
                            // "/sdcard/a.jpg;X.jpg" where X is the generated id; uploadImage
                            // passes it unchanged to OssManager.syncPut.
                            names.add(entry.getKey() + ";" + entry.getValue());
                        }
                        return names;
                    })
                    .map(fileName -> uploadImage(fileName)).toList()
                    .compose(RxSchedulers.getInstance().transformer())
                    .subscribe(res -> submitPictures(res), e -> onUploadFailed(e)));
        }
    }

    /**
     * Blocking call inside the Rx chain. Whatever string syncPut returns becomes one element of
     * the result list, and a thrown exception ends the chain in onUploadFailed.
     */
    private String uploadImage(String fileName) throws Exception {
        return OssManager.syncPut(qiNiuConfig, fileName, uploadToken, uploadOptions);
    }

    private void submitPictures(List res) throws Exception {
        hideLoading();
        // A single element equal to "error" fails the whole batch: the toast asks for a retry and
        // nothing is sent to the presenter.
        if (res.contains("error")) {
            ToastUtil.show("上传失败，请重试");
        } else {
            // After-sale orders submit against the after-sale id with the type code and the joined
            // reasons; other orders submit against orderId with the single reason. Both receive
            // the list of upload results.
            if (orderDetail.isAfterSaleOrder()) {
                presenter.submitFault(orderDetail.getOrderAfterSaleId(), afterSaleType, selectedReasonText, res);
            } else {
                presenter.submitOrderCheck(orderId, selectedReason, res);
            }
        }
    }

    /**
     * Hides loading, logs, and shows the exception's own message. picturePaths is kept, so a later
     * token refresh uploads the same files again.
     */
    private void onUploadFailed(Throwable e) throws Exception {
        hideLoading();
        Logger.log("upload2QiNiu error = " + e.getMessage());
        ToastUtil.show(e.getMessage());
    }

    /**
     * Only success is handled, by reloading the detail; false leaves the page as it is.
     */
    @Override
    public void showSupplementResult(boolean result) {
        if (result) {
            ToastUtil.show(Tips.DO_SUCCESSFUL);
            presenter.queryOrderDetail(orderId);
        }
    }

    /**
     * Subscribes to the three event-bus channels with this activity as lifecycle owner, so the
     * observers follow its lifecycle, then prepares the upload objects and loads the detail.
     * orderId must already be injected at this point.
     */
    @Override
    public void initData() {
        LiveEventBus.get(ApplyRecordRead.NAME, ApplyRecordRead.class).observe(this, event -> onApplyRecordRead(event));

        LiveEventBus.get(OrderComplete.NAME, OrderComplete.class).observe(this, event -> onOrderCompleted(event));

        LiveEventBus.get(CreateOrderFeedBack.NAME, CreateOrderFeedBack.class).observe(this, event -> onFeedBackCreated(event));

        // The null checks keep an existing client and existing options if initData runs again.
        if (qiNiuConfig == null) {
            qiNiuConfig = OssManager.getInstance().getClient();
        }
        if (uploadOptions == null) {
            // No extra params, image/jpeg as the mime type, CRC check on, and no progress handler
            // or cancellation signal.
            uploadOptions = new UploadOptions(null, "image/jpeg", true, null, null);
        }

        presenter.queryOrderDetail(orderId);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyUncompleteOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // The passed intent is not used: inject runs MyUnCompleteOrderAct$$ARouter$$Autowired,
        // which reads the "orderId" extra from getIntent().
        ARouter.getInstance().inject(this);
    }


    @Override
    public void showOrderDetail(RespOrderDetail data) {
        // The flag marks success, so a null response ends the refresh as failed before the page
        // closes.
        binding.smartRefresh.finishRefresh(data != null);//刷新完成
        if (data == null) {
            finish();
            return;
        }
        // When the status handler returns true, this method stops here, leaving orderDetail at its
        // earlier value and nothing rebound.
        if (processDifferentStatus(this, 50, data)) {
            return;
        }


        // Stored before any binding, because refreshStatusViews and the click handlers read this
        // field and not the parameter.
        orderDetail = data;
        //家政单或全流程管控单隐藏分享入口
        if (orderDetail.houseKeepingOrder() || this.orderDetail.getIsEntireProcessControl() == 1) {
            binding.shareApplyInfo.shareLayout.setVisibility(View.GONE);
        } else {
            binding.shareApplyInfo.shareLayout.setVisibility(View.VISIBLE);
        }


        OrderDetailHelper.bindHangInfo(binding.hangInfo.container,
                binding.hangInfo.errorTimeText,
                binding.hangInfo.errorReasonText,
                binding.hangInfo.errorSummaryText,
                binding.tvOrderStatus,
                binding.tvSeeProgress, orderDetail);
        //处理不同状态下的UI展示
        refreshStatusViews();

        // Only the shown case is handled here; otherwise the container keeps whatever visibility
        // it already had.
        if (orderDetail.showAppointment()) {
            binding.appointmentInfo.container.setVisibility(View.VISIBLE);
            OrderDetailHelper.bindContactTime(binding.appointmentInfo.tvAppointmentTimeValue,
                    binding.appointmentInfo.tvRemarkValue,
                    orderDetail);
        }

        //联系信息
        OrderDetailHelper.bindContactInfo(this, binding.customerInfo.tvCustomerNameValue,
                binding.customerInfo.linCall,
                binding.customerInfo.linNav,
                binding.customerInfo.tvCustomerAddressValue,
                binding.customerInfo.tvAppointmentTimeKey,
                binding.customerInfo.tvAppointmentTimeValue,
                orderDetail);
        //显示服务信息
        OrderDetailHelper.bindServiceList(this, binding.recyService, orderDetail);
        //基础信息
        OrderDetailHelper.bindOrderHeader(orderDetail,
                binding.baseInfo.tvIdValue,
                binding.baseInfo.recyTag,
                binding.baseInfo.tvBusiness,
                binding.baseInfo.cslOrgOrder,
                binding.baseInfo.tvDateValue,
                binding.baseInfo.tvOrderReward,
                binding.baseInfo.tvOrderName,
                binding.baseInfo.tvOrderConnect,
                () -> {
                    // The header's contact action goes through callCustomer, which passes the
                    // order's call number to createContract.
                    callCustomer();
                });
        if (orderDetail.needSignUpOnline()) {
            showContractSignStatus();
        }
        // Feedback and apply statistics are queried again on every accepted load, so
        // pull-to-refresh updates them too.
        presenter.queryFeedbackRecord(orderId);
        //申请、分享信息
        presenter.queryApplyStatistics(orderId);
        //地图
        StuffPickUpBean pickupAddress = orderDetail.getPickupAddress();
        // The map is shown only when the order has a pickup address.
        if (pickupAddress != null) {
            binding.mapContent.setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            String NAV = "NAV";
            // A fragment tagged "NAV" from an earlier load is reused and told to refresh, so no
            // second map is stacked into the container; the first load adds a new one built from
            // the pickup address, the combined address and the coordinates.
            NavigationThumbnailFg navFragment = (NavigationThumbnailFg) fragmentManager.findFragmentByTag(NAV);
            if (navFragment != null) {
                fragmentManager.beginTransaction().replace(R.id.map_content, navFragment, NAV).commit();
                navFragment.refreshPickUpInfo();
            } else {
                fragmentManager.beginTransaction().add(R.id.map_content,
                        NavigationThumbnailFg.newInstance(pickupAddress,
                                orderDetail.getCombinedAddress(),
                                orderDetail.getLatitude(),
                                orderDetail.getLongitude()), NAV).commit();

            }
        } else {
            binding.mapContent.setVisibility(View.GONE);
        }
    }

    /**
     * orderDetail must be set; the after-sale flag picks which set of button rules applies.
     */
    public void refreshStatusViews() {
        if (orderDetail.isAfterSaleOrder()) {
            applyAfterSaleStatusViews();
        } else {
            applyNormalStatusViews();
        }
    }

    /**
     * All four buttons start hidden on each call, so only the matching branch below makes any of
     * them visible. A hang time above zero leaves them all hidden in every branch.
     */
    public final void applyNormalStatusViews() {
        binding.tvCancelOrder.setVisibility(View.GONE);
        binding.tvSeeMore.setVisibility(View.GONE);
        binding.tvConfirmComplete.setVisibility(View.GONE);
        binding.tvAccessoriesRepair.setVisibility(View.GONE);

        if (!orderDetail.needAccessories()) {
            Logger.log("not needAccessories case");
            if (orderDetail.getHangTime() <= 0) {
                // INVISIBLE hides the button but keeps its layout space, unlike GONE.
                binding.tvSeeMore.setVisibility(View.INVISIBLE);
                binding.tvCancelOrder.setVisibility(View.VISIBLE);
                binding.tvAccessoriesRepair.setVisibility(View.INVISIBLE);
                binding.tvConfirmComplete.setVisibility(View.VISIBLE);
            }
        } else {
            // A check time above zero marks the accessory check as submitted, so the accessory
            // info stub is shown.
            if (orderDetail.getCheckTime() > 0) {
                Logger.log("has submit Accessories case");
                accessoriesView = showAccessoriesView(this, accessoriesView, binding.accessoriesInfo, orderDetail);
                if (orderDetail.getHangTime() <= 0) {
                    // Housekeeping orders get the cancel button in place of the more toggle; other
                    // orders show only the more toggle beside complete.
                    if (orderDetail.houseKeepingOrder()) {
                        binding.tvSeeMore.setVisibility(View.INVISIBLE);
                        binding.tvCancelOrder.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSeeMore.setVisibility(View.VISIBLE);
                    }
                    binding.tvAccessoriesRepair.setVisibility(View.INVISIBLE);
                    binding.tvConfirmComplete.setVisibility(View.VISIBLE);
                }
            } else {
                Logger.log("not submit Accessories case");
                if (orderDetail.getHangTime() <= 0) {
                    if (orderDetail.houseKeepingOrder()) {
                        binding.tvSeeMore.setVisibility(View.INVISIBLE);
                        binding.tvCancelOrder.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSeeMore.setVisibility(View.VISIBLE);
                    }
                    // Before the check is submitted, complete is withheld and the repair button
                    // takes its place.
                    binding.tvConfirmComplete.setVisibility(View.GONE);
                    binding.tvAccessoriesRepair.setVisibility(View.VISIBLE);

                    // 500 ms later, a simulated tap on the repair button reaches its throttled
                    // handler and opens the upload dialog. This repeats on every load in this
                    // state, including pull-to-refresh.
                    binding.tvAccessoriesRepair.postDelayed(() -> {
                        clickPrimaryButton();
                    }, 500L);
                }
            }
        }
    }

    private void clickPrimaryButton() {
        binding.tvAccessoriesRepair.performClick();
    }


    /**
     * Unlike the normal path, there is no initial reset, and tvCancelOrder is never changed here,
     * so it keeps its earlier visibility. Each branch sets see-more, complete and repair
     * explicitly.
     */
    public final void applyAfterSaleStatusViews() {
        if (orderDetail.getCheckTime() > 0) {
            // After a submitted check, the after-sale bar is shown and the info window's accept
            // button is hidden.
            completeView = showAftersaleBarView(this, completeView, binding.aftersaleExtraInfo, orderDetail);
            binding.innerInfoWindow.acceptButton.setVisibility(View.GONE);
            if (orderDetail.getHangTime() <= 0) {
                binding.tvSeeMore.setVisibility(View.VISIBLE);
                binding.tvAccessoriesRepair.setVisibility(View.INVISIBLE);
                binding.tvConfirmComplete.setVisibility(View.VISIBLE);
            } else {
                binding.tvSeeMore.setVisibility(View.GONE);
                binding.tvConfirmComplete.setVisibility(View.GONE);
                binding.tvAccessoriesRepair.setVisibility(View.GONE);
            }
        } else {
            if (orderDetail.getHangTime() <= 0) {
                binding.tvSeeMore.setVisibility(View.VISIBLE);
                binding.tvConfirmComplete.setVisibility(View.GONE);
                binding.tvAccessoriesRepair.setVisibility(View.VISIBLE);

                // Taps the repair button at once, without the delay the normal path uses, to open
                // the fault dialog.
                binding.tvAccessoriesRepair.performClick();
            } else {
                binding.tvSeeMore.setVisibility(View.GONE);
                binding.tvConfirmComplete.setVisibility(View.GONE);
                binding.tvAccessoriesRepair.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Taps on most buttons go through ClickThrottle with the same argument 1. The hang text, the
     * more toggle, its menu and the info-window buttons use plain listeners instead.
     */
    @Override
    public void setListeners() {
        SmartRefreshHelper.setupBezierHeader(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(refreshlayout -> {
            onRefreshRequested(refreshlayout);
        });

        //申请类点击事件
        ClickThrottle.subscribeClick(binding.shareApplyInfo.applyLayout, 1, v -> {
            openApplyRecord(v);
        });
        ClickThrottle.subscribeClick(binding.shareApplyInfo.shareLayout, 1, v -> {
            openOrderShare(v);
        });
        ClickThrottle.subscribeClick(binding.detailFeedbackInfo.feedbackLayout, 1, v -> {
            openExtraInfo(v);
        });
        //完工信息
        ClickThrottle.subscribeClick(binding.tvConfirmComplete, 1, v -> {
            openCompleteVerification(v);
        });
        //查看进度
        ClickThrottle.subscribeClick(binding.tvSeeProgress, 1, v -> {
            openOrderProgress(v);
        });
        //挂起按钮
        binding.hangInfo.seeErrorProgressText.setOnClickListener(v -> {
            // Forwards to the progress button, so the hang text opens the same progress page.
            onHangButtonClick(v);
        });
        binding.tvSeeMore.setOnClickListener(v -> {
            toggleMenuVisibility(v);
        });
        binding.cslMore.setOnClickListener(v -> {
            // A tap on the open menu fires tvSeeMore, whose toggle finds the menu VISIBLE and
            // hides it.
            onPrimaryButtonClick(v);
        });
        ClickThrottle.subscribeClick(binding.tvCancelOrder, 1, v -> {
            // Calls the same helper as onAcceptClick; only the accept button also closes the menu
            // first.
            onSignRequested(v);
        });
        ClickThrottle.subscribeClick(binding.tvAccessoriesRepair, 1, v -> {
            // This handler is also the target of the simulated taps in the status-view methods.
            showUploadDialog(v);
        });

        binding.innerInfoWindow.acceptButton.setOnClickListener(v -> {
            onAcceptClick(v);
        });
        binding.innerInfoWindow.rejectButton.setOnClickListener(v -> {
            onRejectClick(v);
        });
        binding.innerInfoWindow.disputeButton.setOnClickListener(v -> {
            onDisputeClick(v);
        });
    }

    private void callCustomer() {
        createContract(this, orderDetail.getCallNumber());
    }

    private void openApplyRecord(Object o) throws Exception {
        ARouter.getInstance().build("/worker/orderApplyRecord")
                .withString("orderId", orderId)
                .navigation();
    }

    private void openOrderShare(Object o) throws Exception {
        // Sharing depends on enableShare; for housekeeping and entire-process-control orders,
        // showOrderDetail has already hidden the share entry.
        if (orderDetail.enableShare()) {
            ARouter.getInstance().build("/worker/orderShareEntrance")
                    .withString("orderId", orderId)
                    .withString("goodsUrl", UrlUtils.getOrderCover(orderDetail))
                    .withInt("orderStatus", orderDetail.getOrderStatus())
                    .navigation();
        } else {
            ToastUtil.show(Tips.NOT_SUPPORT_SHARE);
        }
    }

    private void openExtraInfo(Object o) throws Exception {
        ARouter.getInstance().build("/worker/orderExtraInfo")
                .withString("orderId", orderId)
                .navigation();
    }

    /**
     * Passes the customer mobile, and whether completion pictures are required, to the
     * verification page.
     */
    private void openCompleteVerification(Object o) throws Exception {
        ARouter.getInstance().build("/worker/completeVerification")
                .withString("orderId", orderId)
                .withString("customerMobile", orderDetail.getContactsMobile())
                .withBoolean("needCompletePic", orderDetail.needCompletePic())
                .navigation();
    }

    private void openOrderProgress(Object o) throws Exception {
        // receivingTime goes through String.valueOf, so the progress page receives it as a string
        // extra.
        ARouter.getInstance().build("/worker/myOrderProgress")
                .withString("orderId", orderId)
                .withString("receivingTime", String.valueOf(orderDetail.getReceivingTime()))
                .navigation();
    }

    private void onHangButtonClick(View view) {
        binding.tvSeeProgress.performClick();
    }

    private void toggleMenuVisibility(View view) {
        // Flips the more menu between VISIBLE and GONE.
        if (binding.cslMore.getVisibility() == View.VISIBLE) {
            binding.cslMore.setVisibility(View.GONE);
        } else {
            binding.cslMore.setVisibility(View.VISIBLE);
        }
    }

    private void onPrimaryButtonClick(View view) {
        binding.tvSeeMore.performClick();
    }

    private void onSignRequested(Object o) throws Exception {
        OrderDetailHelper.applyRemarkResubmit(this, orderId, presenter);
    }

    public void showContractSignStatus() {
        Logger.log("showContractSignStatus");
        // The previous sign view goes back into the helper, and the helper's return value replaces
        // it.
        contractSignView = OrderDetailHelper.bindAgencyContract(this, contractSignView, binding.signupInfo, orderDetail, orderId, presenter);
    }

    @Override
    public void showOrderCount(int feedbackCount) {
        // Passes the current orderDetail along with the count to showFeedBackCountView.
        showFeedBackCountView(binding.detailFeedbackInfo.tvFeedbackCount, orderDetail, feedbackCount);
    }

    @Override
    public void showStatusCount(int applyStatus) {
        // Counts may arrive before the first detail load; they are ignored until orderDetail is
        // set.
        if (orderDetail == null) return;
        // Only the value 1 counts as having an application; any other value is treated as none.
        boolean hasApply = orderDetail.getIsHasOrderApply() == 1;
        showStatisticsView(applyStatus, hasApply, binding.shareApplyInfo.divider,
                binding.shareApplyInfo.applyCountText, binding.shareApplyInfo.applyLayout);
    }


    @Override
    public void showCreateResult(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show(Tips.DO_SUCCESSFUL);
            presenter.queryOrderDetail(orderId);
        }
    }


    /**
     * Pull-to-refresh reloads only the detail; the feedback and statistics queries follow from
     * showOrderDetail.
     */
    private void onRefreshRequested(RefreshLayout refreshlayout) {
        presenter.queryOrderDetail(orderId);
    }

    /**
     * Only the apply statistics are reloaded when this event arrives.
     */
    private void onApplyRecordRead(ApplyRecordRead event) {
        //刷新
        presenter.queryApplyStatistics(orderId);
    }

    /**
     * Opens the unsettled-order page for the same id and then finishes, so back does not return to
     * this view.
     */
    private void onOrderCompleted(OrderComplete event) {
        //跳转到未结算订单详情
        ARouter.getInstance().build("/worker/myOrderDetailUnSettlement")
                .withString("orderId", orderId)
                .navigation();
        finish();
    }

    /**
     * A new feedback entry reloads only the feedback record.
     */
    private void onFeedBackCreated(CreateOrderFeedBack event) {
        presenter.queryFeedbackRecord(orderId);
    }

    /**
     * Reloads the detail after success, as showCloseResult does; the two differ only in the hint
     * string.
     */
    @Override
    public void showApplyStatus(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show(ResourceHelper.getString3(R.string.hint_upload_checkResult));
            presenter.queryOrderDetail(orderId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results from the picture picker are handled; any other request code or a
        // cancel goes to the super call alone.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>();
            for (LocalMedia localMedia : localMedias) {
                String mediaPath = FileUtils.getMediaPath(localMedia);
                paths.add(mediaPath);
            }
            // The after-sale dialog is checked first; if neither dialog is showing, the picked
            // paths are dropped.
            if (afterSaleUploadDialog != null && afterSaleUploadDialog.isShowing()) {
                afterSaleUploadDialog.addPictures(paths);
            } else if (normalUploadDialog != null && normalUploadDialog.isShowing()) {
                normalUploadDialog.addPictures(paths);
            }
        }
    }

    @Override
    public void closeOrderPage(boolean isSuccess) {
        OrderViewHelper.closeOrderPage(this, isSuccess);
    }

    @Override
    public void bindAftersaleBar(Context context, IncludeOrderAftersaleExtraBarBinding item, RespOrderDetail orderDetail) {
        OrderViewHelper.bindAftersaleBar(this, context, item, orderDetail);
    }

    @Override
    public void showAfterSaleLogs(RespAfterSaleLogNode.LogNodeInfo nodeInfo, RespAfterSaleLogNode.LogNodeInfo fromBranch) {
        OrderViewHelper.showAfterSaleLog(this, nodeInfo, fromBranch);
    }

    @Override
    public void bindNegotiateView(IncludeOrderNegotiateBinding negotiateBinding, RespAfterSaleLogNode.LogNodeInfo nodeInfo, int striveType, String orderId) {
        OrderViewHelper.bindNegotiateInfo(this, negotiateBinding, nodeInfo, striveType, orderId);
    }

    @Override
    public void showSignStatus(boolean isSigned) {
        // Forwards to OrderViewHelper.showSetUnknownTimeResult; that helper, not this method's
        // name, decides what is shown.
        OrderViewHelper.showSetUnknownTimeResult(this, isSigned);
    }

    @Override
    public void createContract(Context context, String customerTel) {
        OrderViewHelper.createContract(this, context, customerTel);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open more menu, and leaves the page only when the menu is already
        // hidden.
        if (binding.cslMore.getVisibility() == View.VISIBLE) {
            binding.cslMore.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showMessage(String message) {
        OrderViewHelper.showSignResult(this, message);
    }

    /**
     * Each dialog is built once with its submit listener, and later openings call resetForm before
     * show. The order type picks either the after-sale fault dialog or the normal accessories
     * dialog.
     */
    private void showUploadDialog(Object o) throws Exception {
        if (orderDetail.isAfterSaleOrder()) {
            if (afterSaleUploadDialog == null) {
                afterSaleUploadDialog = new FaultDetectionDialog(this);
                afterSaleUploadDialog.setListener((reasons, pictures, code) -> onAfterSaleReasonSubmitted(reasons, pictures, code));
            } else {
                afterSaleUploadDialog.resetForm();
            }
            afterSaleUploadDialog.show();
        } else {
            if (normalUploadDialog == null) {
                normalUploadDialog = new AccessoriesCheckDialog(this);
                normalUploadDialog.setListener((pictures, reason) -> onFaultSubmitted(pictures, reason));
            } else {
                normalUploadDialog.resetForm();
            }
            normalUploadDialog.show();
        }
    }

    /**
     * Each info-window button hides the more menu before calling its OrderDetailHelper action with
     * orderId and the presenter.
     */
    private void onAcceptClick(View view) {
        binding.cslMore.setVisibility(View.GONE);
        OrderDetailHelper.applyRemarkResubmit(this, orderId, presenter);
    }

    private void onRejectClick(View view) {
        binding.cslMore.setVisibility(View.GONE);
        OrderDetailHelper.applyPriceAdjustment(this, orderId, presenter);
    }

    private void onDisputeClick(View view) {
        binding.cslMore.setVisibility(View.GONE);
        OrderDetailHelper.applyTypedResubmit(this, orderId, presenter);
    }

    @Override
    public View showOrderEvaluateView(Context context, View oldEvaluateView, ViewStub stub, OrderEvaluate orderEvaluate) {
        return OrderViewHelper.showOrderEvaluate(this, context, oldEvaluateView, stub, orderEvaluate);
    }

    /**
     * Forwards to OrderViewHelper.showCancelResult.
     */
    @Override
    public void showAcceptResult(boolean success) {
        OrderViewHelper.showCancelResult(this, success);
    }

    @Override
    public void showCloseResult(boolean success) {
        if (success) {
            ToastUtil.show(ResourceHelper.getString3(R.string.hint_upload_faultResult));
            presenter.queryOrderDetail(orderId);
        }
    }

    @Override
    public void showDoneResult(boolean success) {
        // Forwards to OrderViewHelper.showSetTimeResult.
        OrderViewHelper.showSetTimeResult(this, success);
    }

    @Override
    public void showFeedBackCountView(TextView commitText, RespOrderDetail orderDetail, int hangNum) {
        OrderViewHelper.showFeedBackCount(this, commitText, orderDetail, hangNum);
    }

    @Override
    public View showAccessoriesView(Context context, View oldEvaluateView, ViewStub stub, RespOrderDetail orderDetail) {
        // Returns the helper's view; callers store it and pass it back in as oldEvaluateView on
        // the next call.
        return OrderViewHelper.showAccessories(this, context, oldEvaluateView, stub, orderDetail);
    }

    @Override
    public View showAftersaleBarView(Context context, View oldEvaluateView, ViewStub stub, RespOrderDetail orderDetail) {
        return OrderViewHelper.showAftersaleExtraBar(this, context, oldEvaluateView, stub, orderDetail);
    }

    @Override
    public Fragment getFragment() {
        // Delegates to BaseViewUtil.attachFragment with this activity.
        return BaseViewUtil.attachFragment(this);
    }

    @Override
    public void showFinishResult(boolean finishSuccess) {
        // Forwards to OrderViewHelper.showCannotSetTimeResult.
        OrderViewHelper.showCannotSetTimeResult(this, finishSuccess);
    }

    @Override
    public void openSignLinkUrl(Context context, String orderId, boolean signOrder) {
        OrderViewHelper.openSignLinkUrl(this, context, orderId, signOrder);
    }

    @Override
    public void showStatisticsView(int statistics, boolean applyIn, View divider, TextView tvApplyNums, ConstraintLayout linApply) {
        OrderViewHelper.showStatisticsCount(this, statistics, applyIn, divider, tvApplyNums, linApply);
    }

    @Override
    public boolean processDifferentStatus(BaseActivity baseActivity, int statusCode, RespOrderDetail respOrderDetail) {
        // This activity is passed both as itself and as the baseActivity argument; the returned
        // boolean decides whether showOrderDetail stops early.
        return OrderViewHelper.handleDifferentStatus(this, baseActivity, statusCode, respOrderDetail);
    }


}
