/*
 * Shows an order that has no install time yet and lets the worker book one. initData builds the
 * day and half-hour lists for the picker on a background thread with a loading view, then queries
 * the order detail on the main thread; onResume queries again only once those lists exist.
 * showOrderDetail stores orderDetail, binds each section and then asks for the feedback and apply
 * counts, whose callbacks read orderDetail. Calling and booking both pass through
 * canProceedWithContract first. Booking opens a picker with three tabs, and confirming sends one
 * of three presenter requests, chosen by which tab's panel is visible.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.rxutil.ClickThrottle;
import app.ui.callback.BaseTextWatcher;
import app.notify.SmartRefreshHelper;
import app.util.DateUtils;
import app.util.PickerHelper;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;
import app.dialog.NoticeDialog;
import app.order.detail.OrderDetailHelper;
import app.order.dialog.ContractDialog;
import app.order.view.OrderDetailView;
import app.contract.OrderActionPresenter;

import com.hjq.toast.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.bean.OrderSignContract;
import com.telberex.commonutil.bean.StuffPickUpBean;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.databinding.PickerArrangeTimeBinding;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.ApplyRecordRead;
import com.telberex.workerfun.data.event.CreateOrderFeedBack;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;
import com.telberex.workerfun.databinding.ActWMyReserveOrderBinding;
import com.telberex.workerfun.databinding.IncludeOrderAppointmentInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderBaseInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderCustomerInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderHangInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderShareApplyBinding;
import com.telberex.workerfun.page.fragment.order.NavigationThumbnailFg;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

/**
 * 我的未预约订单详情
 */
@Route(path = "/worker/myOrderDetailReserve")
public class MyUnReserveOrderAct extends MVPBaseActivity<OrderDetailView, OrderActionPresenter> implements OrderDetailView {
    /**
     * Filled from the "orderId" extra when parseIntent runs ARouter.inject. Every presenter
     * request and every route opened here uses it as the order key.
     */
    @Autowired(name = "orderId")
    public String mOrderId;
    /**
     * Assigned in getViewBinding. initView and showOrderDetail read views through it, so it must
     * be set before they run.
     */
    public ActWMyReserveOrderBinding binding;
    /**
     * Set only by showOrderDetail, after a non-null response that processDifferentStatus lets
     * through. The click handlers and canProceedWithContract dereference it, so they expect a
     * detail to have been shown.
     */
    public RespOrderDetail orderDetail;
    /**
     * Holds what bindAgencyContract returned last time; each call hands it back in and stores the
     * new result.
     */
    public View contractSignView;

    @Override
    public void initData() {
        // Both observers are bound to this activity's lifecycle. Each event re-queries just one
        // count for this order, without reloading the whole detail.
        LiveEventBus.get(ApplyRecordRead.NAME,ApplyRecordRead.class).observe(this,this::onApplyRecordRead);
        LiveEventBus.get(CreateOrderFeedBack.NAME,CreateOrderFeedBack.class).observe(this,this::onCreateOrderFeedBack);
        // The chain below runs loadPickerOptions on the computation scheduler. It shows loading
        // when subscribed and delivers the result on the main thread, so the order detail is only
        // queried once the picker lists are ready.
        Single<Boolean> task=Single.create(this::loadPickerOptions);
        Single<Boolean> remain=task.subscribeOn(Schedulers.computation()).doOnSubscribe(this::onLoadStart).observeOn(AndroidSchedulers.mainThread());
        addDisposable(remain.subscribe(this::onPickerOptionsLoaded));
    }

    private void onCreateOrderFeedBack(CreateOrderFeedBack event) {
        presenter.queryFeedbackRecord(mOrderId);
    }

    private void onApplyRecordRead(ApplyRecordRead event) {
        presenter.queryApplyStatistics(mOrderId);
    }

    /**
     * A value of -1 means no day has been chosen. loadPickerData presets this and choiceDayHour to
     * the first day's first slot. After that, the picker's change listener updates both as the
     * wheels move.
     */
    public long choiceTime = -1;
    public String choiceDayHour = "";

    /**
     * Builds the lists only when either one is missing. The emitter always reports TRUE, so the
     * caller treats the call as "lists ready", not as a status.
     */
    private void loadPickerOptions(SingleEmitter<Boolean> emitter) throws Exception {
        if (dayOptions == null || hourOptions == null) {
            loadPickerData();
        }
        emitter.onSuccess(Boolean.TRUE);
    }

    /**
     * Called with the root of the picker's custom layout. Binding happens once, and only when the
     * root is a ViewGroup with exactly one child; the listener wiring below needs pickerBinding to
     * be set by then.
     */
    public final void initPickerView(View view) {
        if (pickerBinding == null) {
            Timber.d("initPickerInnerView viewBinding bind");
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                if (group.getChildCount() == 1) {
                    pickerBinding = PickerArrangeTimeBinding.bind(group.getChildAt(0));
                }
            }
        }

        pickerBinding.settingTimeText.setOnClickListener(this::onSetTimeClicked);
        pickerBinding.noTimeText.setOnClickListener(this::onNoTimeClicked);
        pickerBinding.arrangeFailText.setOnClickListener(this::onArrangeFailClicked);
        pickerBinding.reasonEdit.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    int length = editable.length();
                    // Shows the current length against 100, so a 23-character reason reads
                    // "23/100". This only displays the count and does not cap the input.
                    pickerBinding.editLimitText.setText(length + "/100");
                }
            }
        });
        pickerBinding.cancelText.setOnClickListener(this::onPickerCancelClicked);
        pickerBinding.confirmText.setOnClickListener(this::onPickerConfirmClicked);
        Timber.d("initPickerInnerView over");
    }



    /**
     * Turns all three tabs gray and hides all three panels. Each tab handler calls this first, so
     * at most one panel is visible, and onPickerConfirmClicked decides its action from that panel.
     */
    public final void resetTimeTabs() {
        pickerBinding.settingTimeText.setBackgroundResource(R.drawable.cm_gray_left_shape);
        pickerBinding.noTimeText.setBackgroundColor(ResourceHelper.getColor(this, R.color.gray_C7));
        pickerBinding.arrangeFailText.setBackgroundResource(R.drawable.cm_gray_right_shape);

        pickerBinding.optionsPickerLayout.setVisibility(View.GONE);
        pickerBinding.noTimeHintText.setVisibility(View.GONE);
        pickerBinding.failReasonLayout.setVisibility(View.GONE);
    }

    /**
     * The arguments are the day index, the slot index within that day, and a third wheel that is
     * ignored. For example, day 1 and hour 3 give dayOptions[1]'s time and the fourth label in
     * hourOptions[1].
     */
    private void onTimeOptionSelected(int day, int hour, int min) {
        choiceTime = dayOptions.get(day).getTime();
        choiceDayHour = hourOptions.get(day).get(hour);
    }

    /**
     * Checks which panel is visible in this order: time, then no-time, then fail reason. A
     * validation failure returns early and leaves the picker open. Any other path dismisses the
     * picker, including the case where no panel is visible and nothing is sent.
     */
    private void onPickerConfirmClicked(View view) {
        if (pickerBinding.optionsPickerLayout.getVisibility() == View.VISIBLE) {
            if (choiceTime == -1 || StringUtils.isBlankText(choiceDayHour)) {
                ToastUtils.show(ResourceHelper.getString(R.string.hint_input_time_error));
                return;
            }
            // Clears the state of the other two modes, so the fields logged in onPickerClosed
            // match the mode just confirmed.
            arrangeFailReason = "";
            timeNotConfirm = false;
            // Joins the chosen day's formatted date and the slot label with a space. The result is
            // then parsed with the pattern yyyy-MM-dd HH:mm in the default locale, so both parts
            // must fit that pattern for installTime to be correct.
            String settingTime = DateUtils.formatDateOrDash(choiceTime) + " " + choiceDayHour;
            Timber.d("setting time = " + settingTime);
            long installTime = DateUtils.parseTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()), settingTime);
            Timber.d("setting installTime = " + installTime);
            presenter.setInstallTime(mOrderId, installTime);
        } else if (pickerBinding.noTimeHintText.getVisibility() == View.VISIBLE) {
            timeNotConfirm = true;
            arrangeFailReason = "";

            presenter.submitUnknownTime(mOrderId);
        } else if (pickerBinding.failReasonLayout.getVisibility() == View.VISIBLE) {
            // The reason is trimmed first, so a whitespace-only reason is rejected by the blank
            // check below.
            arrangeFailReason = pickerBinding.reasonEdit.getText().toString().trim();
            if (StringUtils.isBlankText(arrangeFailReason)) {
                ToastUtils.show(ResourceHelper.getString(R.string.hint_input_booking_reason));
                return;
            }
            presenter.cannotSetInstallTime(mOrderId, arrangeFailReason);
        }
        timePicker.dismiss();
    }

    private void onPickerCancelClicked(View view) {
        timePicker.dismiss();
    }

    /**
     * Runs on every dismissal, including cancel. It only logs the last confirmed state and changes
     * nothing.
     */
    private void onPickerClosed(Object value) {
        Timber.d("choice whenClose choiceTime = " + choiceTime + " choiceDayHour = " + choiceDayHour);
        Timber.d("choice whenClose timeNotConfirm = " + timeNotConfirm);
        Timber.d("choice whenClose arrangeFailReason = " + arrangeFailReason);
    }

    private void onArrangeFailClicked(View view) {
        Timber.d("click arrangeFail");
        resetTimeTabs();
        pickerBinding.arrangeFailText.setBackgroundResource(R.drawable.cm_blue_right_shape);
        pickerBinding.failReasonLayout.setVisibility(View.VISIBLE);
    }

    private void onNoTimeClicked(View view) {
        Timber.d("click noTime");
        resetTimeTabs();
        pickerBinding.noTimeText.setBackgroundColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
        pickerBinding.noTimeHintText.setVisibility(View.VISIBLE);
    }

    private void onSetTimeClicked(View view) {
        Timber.d("click setTime");
        resetTimeTabs();
        pickerBinding.settingTimeText.setBackgroundResource(R.drawable.cm_blue_left_shape);
        pickerBinding.optionsPickerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread after the picker lists exist. This is the first time the detail is
     * queried after initData.
     */
    private void onPickerOptionsLoaded(Boolean value) throws Exception {
        hideLoading();
        presenter.queryOrderDetail(mOrderId);
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        showLoading();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyReserveOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Runs the Autowired injector for this activity, which fills mOrderId from the intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        SmartRefreshHelper.setupBezierHeader(this,binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefreshLoad);
        // The call button goes through the same contract check as booking, inside
        // onContactClicked.
        binding.tvCall.setOnClickListener(v->onContactClicked(v));
        // The booking button opens the time picker, but only after the contract check passes.
        ClickThrottle.subscribeClick(binding.tvUpDoor, 1, this::onContractSignChecked);
        ClickThrottle.subscribeClick(binding.tvCancel, 1, this::onCancelOrderClicked);
        ClickThrottle.subscribeClick(binding.shareApplyInfo.applyLayout, 1,this::onApplyRecordClicked);
        ClickThrottle.subscribeClick(binding.shareApplyInfo.shareLayout,1,this::onShareClicked);
        ClickThrottle.subscribeClick(binding.detailFeedbackInfo.feedbackLayout,1, this::onExtraInfoClicked);
        ClickThrottle.subscribeClick(binding.tvSeeProgress,1,this::onProgressClicked);
        binding.hangInfo.seeErrorProgressText.setOnClickListener(this::onMoreInfoClicked);
    }

    private void onMoreInfoClicked(View view) {
        // Forwards to the progress button, so it opens the same progress route with the same click
        // throttle.
        binding.tvSeeProgress.performClick();
    }

    private void onRefreshLoad(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.queryOrderDetail(mOrderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the lists are usually still loading, and onPickerOptionsLoaded will
        // query then. Later resumes refresh the detail directly.
        if (dayOptions != null && hourOptions != null) {
            presenter.queryOrderDetail(mOrderId);
        }
    }

    /**
     * Holds one entry per day from DateUtils.getDayList. hourOptions is index-aligned with it:
     * hourOptions.get(i) holds the half-hour labels for dayOptions.get(i). onDestroy clears and
     * nulls both lists.
     */
    public List<PickerHelper.DateItem> dayOptions;
    public List<List<String>> hourOptions;
    /**
     * Built once, on the first showPicker call, and reused after that.
     */
    public OptionsPickerView timePicker;
    public PickerArrangeTimeBinding pickerBinding;
    /**
     * Records which mode was last confirmed. Only onPickerClosed reads this field and
     * arrangeFailReason, to log them.
     */
    public boolean timeNotConfirm;
    public String arrangeFailReason = "";

    /**
     * Expects at least one day, and at least one slot on the first day, because the preset below
     * reads index 0 of each. The preset means that confirming without touching the wheels still
     * sends the first slot.
     */
    public final void loadPickerData() {
        dayOptions = DateUtils.getDayList();
        hourOptions = new ArrayList<>();
        for (int i = 0; i < dayOptions.size(); i++) {
            List<String> hourTimes = DateUtils.getHalfHourTimes(dayOptions.get(i).getTime());
            hourOptions.add(hourTimes);
        }
        choiceTime=dayOptions.get(0).getTime();
        List<String> halfHourTimes = DateUtils.getHalfHourTimes(choiceTime);
        choiceDayHour=halfHourTimes.get(0);
    }

    /**
     * Opens the contact dialog only if the contract check passes. The dialog's callback receives
     * the number and passes it to dialPhone.
     */
    private void onContactClicked(View view) {
        if (canProceedWithContract()) {
            ContractDialog dialog = new ContractDialog(this);
            dialog.setPhoneNumber(orderDetail.getContactsMobile());
            dialog.setCallback(this::dialPhone);
            dialog.show();
        }
    }

    private void dialPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        this.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number)));
    }

    /**
     * Passes receivingTime to the progress route as a string, made with String.valueOf.
     */
    private void onProgressClicked(Object o) throws Exception {
        ARouter.getInstance().build("/worker/myOrderProgress")
                .withString("orderId", mOrderId)
                .withString("receivingTime", String.valueOf(orderDetail.getReceivingTime()))
                .navigation();
    }

    private void onExtraInfoClicked(Object o) throws Exception {
        ARouter.getInstance().build("/worker/orderExtraInfo")
                .withString("orderId", mOrderId)
                .navigation();
    }

    private void onShareClicked(Object o) throws Exception {
        // Opens the share route only when the order allows sharing; otherwise it shows a
        // not-supported toast.
        if (orderDetail.enableShare()){
            ARouter.getInstance().build("/worker/orderShareEntrance")
                    .withString("orderId", mOrderId)
                    .withString("goodsUrl",UrlUtils.getOrderCover(orderDetail))
                    .withInt("orderStatus",orderDetail.getOrderStatus())
                    .navigation();
        }else{
            ToastUtils.show(Tips.NOT_SUPPORT_SHARE);
        }
    }

    private void onApplyRecordClicked(Object o) throws Exception {
        ARouter.getInstance().build("/worker/orderApplyRecord")
                .withString("orderId", mOrderId)
                .navigation();
    }

    /**
     * cancelOrder is sent only when the dialog's OK button is pressed. Cancelling the dialog does
     * nothing.
     */
    private void onCancelOrderClicked(Object o) throws Exception {
        showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_cancel_order), Tips.CONFIRM, Tips.CANCEL)
                .setOkListener(this::onCancelConfirmed);
    }

    private void onCancelConfirmed(NoticeDialog dialog) {
        presenter.cancelOrder(mOrderId);
    }

    private void onContractSignChecked(Object o) throws Exception {
        if (canProceedWithContract())
            showPicker();
    }

    /**
     * The picker draws inside the activity's content view, and touching outside it does not close
     * it. setPicker links each day to its own slot list. When the order's time is marked uncertain
     * (flag 1), the no-time tab is selected before showing. The pickerBinding check covers the
     * case where initPickerView has not bound it yet.
     */
    public final void showPicker() {
        if (timePicker == null) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this,
                    (options1, options2, options3, v) -> Timber.d("picker onOptionsSelect"));
            builder.setLayoutRes(R.layout.picker_arrange_time, this::initPickerView);
            builder.setTextColorCenter(ResourceHelper.getColor(this, R.color.rlb_main_color));
            builder.setContentTextSize(14);
            builder.setTextColorOut(ResourceHelper.getColor(this, R.color.rlb_main_gray));
            builder.setDividerColor(ResourceHelper.getColor(this, R.color.rlb_main_divider));
            builder.setLineSpacingMultiplier(2.0f);
            builder.setOutSideCancelable(false);
            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            builder.setOptionsSelectChangeListener((options1, options2, options3) ->
                    onTimeOptionSelected(options1, options2, options3));
            timePicker = builder.build();
            timePicker.setOnDismissListener(this::onPickerClosed);
            timePicker.setPicker(dayOptions, hourOptions);
        }
        Timber.d("picker showOrNot = " + timePicker.isShowing());
        if (!timePicker.isShowing()) {
            if (orderDetail.getIsTimeUncertain()==1&&pickerBinding!=null){
                pickerBinding.noTimeText.performClick();
            }
            timePicker.show();
        }
    }

    private void onSignAgencyClicked(NoticeDialog dialog) {
        presenter.previewSignContract(mOrderId);
    }

    /**
     * Returns true when the order needs no online signing. Otherwise, a missing, unavailable or
     * lapsed contract offers to call the placing user. A worker sign status of 10 offers to sign,
     * and an employer status of 10 shows a wait notice; all three of these cases return false. The
     * worker check comes first, so when both statuses are 10 the sign prompt is shown.
     */
    public final boolean canProceedWithContract() {
        if (orderDetail.needSignUpOnline()) {
            OrderSignContract signContract = orderDetail.getOrderContractSign();
            if (signContract == null || signContract.isNotAvailable() || signContract.isLapse()) {
                showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.txt_contract_waitCreate),
                        ResourceHelper.getString(R.string.hint_connect_business),Tips.CANCEL)
                        .setOkListener(this::dialPlaceUser);
                return false;
            } else {
                if (signContract.getWorkerSignStatus() == 10) {
                    showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_contract_need_signup),
                            ResourceHelper.getString(R.string.btn_order_sign_agency),Tips.CANCEL)
                            .setOkListener(this::onSignAgencyClicked);
                    return false;
                } else if (signContract.getEmployerSignStatus() == 10) {
                    showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_contract_wait_other),Tips.CONFIRM, null);
                    return false;
                }
            }
        }
        return true;
    }

    private void dialPlaceUser(NoticeDialog noticeDialog) {
        this.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + orderDetail.getPlaceUserMobile())));
    }

    @Override
    public void showOrderDetail(RespOrderDetail listInfo) {
        Timber.d("showOrderDetail");
        // Ends the refresh animation and reports success only for a non-null response. A null
        // response closes the activity.
        binding.smartRefresh.finishRefresh(listInfo != null);
        if (listInfo == null) {
            finish();
            return;
        }
        // When processDifferentStatus returns true, nothing is bound and orderDetail keeps its
        // previous value.
        if (processDifferentStatus(this, 30, listInfo)) return;
        // Stored before the count queries below, because showStatusCount and showOrderCount read
        // orderDetail.
        orderDetail = listInfo;
        // The share entry is shown only for orders that are not housekeeping orders and whose
        // entire-process flag is not 1.
        binding.shareApplyInfo.shareLayout.setVisibility(!orderDetail.houseKeepingOrder() && orderDetail.getIsEntireProcessControl() != 1 ? View.VISIBLE : View.GONE);
        binding.tvUpDoor.setEnabled(true);
        IncludeOrderHangInfoBinding hangInfo = binding.hangInfo;
        OrderDetailHelper.bindHangInfo(hangInfo.container,hangInfo.errorTimeText,hangInfo.errorReasonText,hangInfo.errorSummaryText,
                binding.tvOrderStatus,binding.tvSeeProgress,orderDetail);
        // A hang time above zero hides the call, cancel and booking buttons together.
        if (orderDetail.getHangTime() > 0) {
            binding.tvCall.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvUpDoor.setVisibility(View.GONE);
        } else {
            binding.tvCall.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(orderDetail.houseKeepingOrder() ? View.GONE : View.VISIBLE);//家政不支持取消
            binding.tvUpDoor.setVisibility(View.VISIBLE);
        }
        // This branch only ever makes the appointment section visible. Once shown, it stays
        // visible on later refreshes even if showAppointment turns false.
        if (this.orderDetail.showAppointment()) {
            binding.appointmentInfo.container.setVisibility(View.VISIBLE);
            IncludeOrderAppointmentInfoBinding appointmentInfo = binding.appointmentInfo;
            OrderDetailHelper.bindContactTime(appointmentInfo.tvAppointmentTimeValue,appointmentInfo.tvRemarkValue,orderDetail);
        }
        IncludeOrderBaseInfoBinding baseInfo = binding.baseInfo;
        OrderDetailHelper.bindOrderHeader(orderDetail,baseInfo.tvIdValue,baseInfo.recyTag,baseInfo.tvBusiness,baseInfo.cslOrgOrder,
                baseInfo.tvDateValue,baseInfo.tvOrderReward,baseInfo.tvOrderName,baseInfo.tvOrderConnect,this::callContact);

        IncludeOrderCustomerInfoBinding customerInfo = binding.customerInfo;
        OrderDetailHelper.bindContactInfo(this,customerInfo.tvCustomerNameValue,customerInfo.linCall,customerInfo.linNav,customerInfo.tvCustomerAddressValue,
                customerInfo.tvAppointmentTimeKey,customerInfo.tvAppointmentTimeValue,orderDetail);
        OrderDetailHelper.bindServiceList(this,binding.recyService,orderDetail);
        // The contract section is bound only for orders that need online signing.
        if (orderDetail.needSignUpOnline()) showContractSignStatus();
        // These queries are sent after orderDetail is set, because their callbacks showOrderCount
        // and showStatusCount read it.
        presenter.queryFeedbackRecord(mOrderId);
        presenter.queryApplyStatistics(mOrderId);

        StuffPickUpBean pickUpInfo = orderDetail.getPickupAddress();
        // The map fragment is found by the tag "NAV". An existing one is put back into the
        // container and refreshed. Otherwise a new one is created from the pickup info and the
        // order's address and coordinates. Orders with no pickup address hide the container.
        if (pickUpInfo != null) {
            binding.mapContent.setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            NavigationThumbnailFg map = (NavigationThumbnailFg) fragmentManager.findFragmentByTag("NAV");
            if (map != null) {
                fragmentManager.beginTransaction().replace(R.id.map_content, map, "NAV").commit();
                map.refreshPickUpInfo();
            } else {
                map = NavigationThumbnailFg.newInstance(pickUpInfo, orderDetail.getCombinedAddress(), orderDetail.getLatitude(), orderDetail.getLongitude());
                fragmentManager.beginTransaction().add(R.id.map_content, map, "NAV").commit();
            }
        } else {
            binding.mapContent.setVisibility(View.GONE);
        }
    }

    public void showContractSignStatus() {
        Timber.d("showContractSignStatus");
        contractSignView = OrderDetailHelper.bindAgencyContract(this, contractSignView, binding.signupInfo, orderDetail, mOrderId, this.presenter);
    }

    private void callContact() {
        createContract(this,orderDetail.getCallNumber());
    }

    @Override
    public void showStatusCount(int count) {
        // Drops counts that arrive before any detail has been stored.
        if (orderDetail == null) return;
        boolean hasApply = orderDetail.getIsHasOrderApply() == 1;
        IncludeOrderShareApplyBinding shareApplyInfo = binding.shareApplyInfo;
        showStatisticsView(count, hasApply, shareApplyInfo.divider, shareApplyInfo.applyCountText, shareApplyInfo.applyLayout);
    }

    @Override
    public void showOrderCount(int count) {
        showFeedBackCountView(binding.detailFeedbackInfo.tvFeedbackCount, orderDetail, count);
    }

    @Override
    public void showDoneResult(boolean success) {
        if (success) {
            ToastUtils.show(ResourceHelper.getString(this, R.string.hint_order_booking_success));
            LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(mOrderId));
            ARouter.getInstance().build("/worker/myOrderDetailUnSign").withString("orderId", mOrderId).navigation();
            finish();
        }
    }

    @Override
    public void showFinishResult(boolean success) {
        // On success, queries the detail again so the screen shows the new state.
        if (success) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            presenter.queryOrderDetail(mOrderId);
        }
    }

    @Override
    public void showSignStatus(boolean success) {
        // On success, queries the detail again so the screen shows the new state.
        if (success) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            presenter.queryOrderDetail(mOrderId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears and nulls both lists. loadPickerOptions rebuilds them if it runs again.
        if (dayOptions != null) {
            dayOptions.clear();
            dayOptions = null;
        }
        if (hourOptions != null) {
            hourOptions.clear();
            hourOptions = null;
        }
    }

    @Override
    public void showAcceptResult(boolean success) {
        // On success, shows the cancel-success text, broadcasts a statistics refresh for this
        // order and closes the screen.
        if (success) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_order_cancel_success));
            LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(mOrderId));
            finish();
        }
    }

}
