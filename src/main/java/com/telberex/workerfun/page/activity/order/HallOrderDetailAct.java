/*
 * Shows a hall order and lets the worker sign up, quote, negotiate or accept it. initData asks the
 * presenter to load the order by orderId. The presenter answers through the OrderActionView
 * callbacks. showOrderInfo stores the result in orderDetail and decides which blocks and action
 * buttons are visible. The click handlers read orderDetail, so they depend on showOrderInfo having
 * run. Several success callbacks use finishWithSuccess, which posts a GlobalStatisticsRefresh
 * event, sets RESULT_OK and closes the screen.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.rxutil.ClickThrottle;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.dialog.NoticeDialog;
import app.order.view.OrderActionView;
import app.order.detail.MapUtils;
import app.order.detail.OrderDetailHelper;
import app.contract.OrderApplyPresenter;
import app.order.dialog.OfferOrderDialog;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.bean.StuffPickUpBean;
import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;
import com.telberex.workerfun.databinding.ActWOrderDetailBinding;
import com.telberex.workerfun.databinding.IncludeOrderAppointmentInfoBinding;

@Route(path = "/worker/orderDetail")
public class HallOrderDetailAct extends MVPBaseActivity<OrderActionView, OrderApplyPresenter> implements OrderActionView {

    /**
     * Defaults to "" so that a launch without the extra sends an empty id, not null. This value is
     * also what the id label shows and what a tap on it copies.
     */
    @Autowired(name = "orderId")
    public String orderId = "";

    public ActWOrderDetailBinding binding;
    /**
     * Null until showOrderInfo receives data. Every action handler dereferences it.
     */
    public RespOrderDetail orderDetail;

    @Override
    public void initData() {
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWOrderDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        // Tapping the id label copies the order id to the clipboard. It does not place a call.
        binding.idValue.setOnClickListener(this::onCallClick);
        ClickThrottle.subscribeClick(binding.signUpButton, 1, this::onSignUpClick);
        ClickThrottle.subscribeClick(binding.offerPrice, 1, this::onPriceOfferClick);
        ClickThrottle.subscribeClick(binding.confirmPriceButton, 1, this::onNegotiateOfferClick);
        ClickThrottle.subscribeClick(binding.confirmButton, 1, this::onPayClick);
    }

    /**
     * The event carries orderId so that listeners can refresh their statistics. setResult comes
     * before finish so the caller receives RESULT_OK.
     */
    public final void finishWithSuccess() {
        LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(orderId));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showOrderInfo(RespOrderDetail data) {
        // A null response closes the screen, because everything below needs orderDetail.
        if (data == null) {
            finish();
            return;
        }
        orderDetail = data;

        // The link to the original order appears only for after-sale orders where this worker was
        // the original worker (flag 1).
        if (orderDetail.isAfterSaleOrder() && orderDetail.getIsOriginalWorker() == 1) {
            binding.offerInfo.setVisibility(View.VISIBLE);
            binding.offerInfo.setOnClickListener(this::onOriginalOrderClick);
        } else {
            binding.offerInfo.setVisibility(View.GONE);
        }
        // All four action buttons are hidden first, so the branches below only switch on the ones
        // they need and a reload cannot leave stale buttons visible.
        binding.confirmButton.setVisibility(View.GONE);
        binding.confirmPriceButton.setVisibility(View.GONE);
        binding.offerPrice.setVisibility(View.GONE);
        binding.signUpButton.setVisibility(View.GONE);

        // For housekeeping orders that need an interview, only the sign-up button shows. It looks
        // disabled when the worker has already applied (flag 1), but it stays clickable, which is
        // why onSignUpClick checks the flag again. Other housekeeping orders show only the confirm
        // button. Non-housekeeping orders go through showOrderButtons.
        if (orderDetail.houseKeepingOrder()) {
            if (orderDetail.needInterView()) {
                binding.signUpButton.setVisibility(View.VISIBLE);
                binding.signUpButton.setText(orderDetail.getIsSubmitSignUpOrderApply() == 1 ? R.string.xml_order_has_signup : R.string.xml_order_signup);
                binding.signUpButton.setTextColor(orderDetail.getIsSubmitSignUpOrderApply() == 1 ? ResourceHelper.getColor(this, R.color.blue_light1) : Color.WHITE);
                binding.signUpButton.setBackgroundResource(orderDetail.getIsSubmitSignUpOrderApply() == 1 ? R.drawable.w_blue_not_enable : R.drawable.cm_bluebtn_round4_selector);
            } else {
                binding.confirmButton.setVisibility(View.VISIBLE);
            }
        } else {
            showOrderButtons();
        }

        // The appointment block is only switched on here, never hidden.
        if (orderDetail.showAppointment()) {
            binding.appointmentInfo.container.setVisibility(View.VISIBLE);
            IncludeOrderAppointmentInfoBinding app = binding.appointmentInfo;
            OrderDetailHelper.bindContactTime(app.tvAppointmentTimeValue, app.tvRemarkValue, orderDetail);
        }

        OrderDetailHelper.bindOrderTagsResp(this, binding.offerRecycler, orderDetail);
        OrderDetailHelper.bindServiceList(this, binding.serviceRecycler, orderDetail);

        binding.dateValue.setText(DateUtils.formatDateOrDash(orderDetail.getCreateTime()));
        binding.idValue.setText(orderId);

        // The reward is hidden for order type 50, for blank revenue, or for revenue at or below 0.
        // For example, "0" hides it and "35.5" shows "35.5元". Non-numeric revenue text makes
        // parseDouble throw.
        if (orderDetail.getOrderType() == 50 || StringUtils.isBlankText(orderDetail.getEstimatedRevenue()) || (!StringUtils.isBlankText(orderDetail.getEstimatedRevenue()) && Double.parseDouble(orderDetail.getEstimatedRevenue()) <= 0)) {
            binding.orderReward.setVisibility(View.GONE);
        } else {
            binding.orderReward.setVisibility(View.VISIBLE);
            binding.orderReward.setText(orderDetail.getEstimatedRevenue() + "元");
        }
        binding.orderName.setText(orderDetail.getOrderTitle());

        if (!StringUtils.isBlankText(orderDetail.getCommercialTenantName())) {
            binding.businessText.setVisibility(View.VISIBLE);
            binding.businessText.setText(orderDetail.getCommercialTenantName());
        } else {
            binding.businessText.setVisibility(View.GONE);
        }

        // Customer details show only when a contact name exists and getIsEntireProcessControl is
        // 0.
        if (!StringUtils.isBlankText(orderDetail.getContactsName()) && orderDetail.getIsEntireProcessControl() == 0) {
            binding.customerInfo.setVisibility(View.VISIBLE);
            binding.customerNameValue.setText(orderDetail.getContactsName());
            binding.customerAddressValue.setText(orderDetail.getCombinedAddress());
        } else {
            binding.customerInfo.setVisibility(View.GONE);
        }

        StuffPickUpBean pickup = orderDetail.getPickupAddress();
        if (pickup != null) {  //提货地址
            binding.orgOrderLayout.setVisibility(View.VISIBLE);
            binding.pickupStartValue.setText(pickup.getPickUpAddress());
            binding.pickupAddressValue.setText(orderDetail.getCombinedAddress());
            // The distance arrives as text and must be an integer string, or Integer.parseInt
            // throws before the route hint is set.
            binding.pickupSuggestionValue.setText("提货点至服务地址最佳路线约" + MapUtils.formatDistance(Integer.parseInt(pickup.getDistance())));
        } else {
            binding.orgOrderLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Status 10 offers a revoke button. Status 20 unpaid shows a hint with a hide button. Status
     * 20 paid shows only time and amount. Any other status hides the whole card.
     */
    @Override
    public void showTypeApplyInfo(TypeApplyInfo info) {
        binding.myOfferBinding.container.setVisibility(View.VISIBLE);
        binding.myOfferBinding.timeValue.setText(DateUtils.formatTime(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
        binding.myOfferBinding.amountValue.setText(info.getAmount() + "元");
        if (info.getStatus() == 10) {
            binding.myOfferBinding.revokeButton.setVisibility(View.VISIBLE);
            binding.myOfferBinding.revokeButton.setOnClickListener(v -> onRevokeClick(info, v));
            binding.myOfferBinding.hintText.setVisibility(View.GONE);
            binding.myOfferBinding.hideButton.setVisibility(View.GONE);
        } else if (info.getStatus() == 20 && info.getIsPay() == 0) {
            binding.myOfferBinding.revokeButton.setVisibility(View.GONE);
            binding.myOfferBinding.hintText.setVisibility(View.VISIBLE);
            binding.myOfferBinding.hintText.setText(R.string.xml_include_acceptOffer_hint);
            binding.myOfferBinding.hideButton.setVisibility(View.VISIBLE);
            binding.myOfferBinding.hideButton.setOnClickListener(this::hideOfferViews);
        } else if (info.getStatus() == 20 && info.getIsPay() == 1) {
            binding.myOfferBinding.revokeButton.setVisibility(View.GONE);
            binding.myOfferBinding.hintText.setVisibility(View.GONE);
            binding.myOfferBinding.hideButton.setVisibility(View.GONE);
        } else {
            binding.myOfferBinding.container.setVisibility(View.GONE);
        }
        // The action row collapses when all three of its controls are gone. With status 20 paid,
        // for example, all three are GONE, so actionLayout is hidden.
        if (binding.myOfferBinding.revokeButton.getVisibility() == View.GONE && binding.myOfferBinding.hintText.getVisibility() == View.GONE && binding.myOfferBinding.hideButton.getVisibility() == View.GONE) {
            binding.myOfferBinding.actionLayout.setVisibility(View.GONE);
        } else {
            binding.myOfferBinding.actionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the screen without posting the refresh event or setting a result.
     */
    @Override
    public void showAction() {
        finish();
    }

    @Override
    public void showActionResult(boolean success) {
        if (success) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            finishWithSuccess();
        }
    }

    /**
     * Unlike showActionResult, this shows the toast and finishes without the refresh event or
     * RESULT_OK.
     */
    @Override
    public void showActionEnabled(boolean enabled) {
        if (enabled) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            finish();
        }
    }

    /**
     * The screen stays open. Confirming only navigates to the income list.
     */
    @Override
    public void showEmptyAction() {
        showNoticeDialog(Tips.HINT, ResourceHelper.getString3(R.string.hint_existPayouts_cannot_do), Tips.PAY, Tips.CANCEL)
                .setOkListener(dialog -> ARouter.getInstance().build("/worker/incomeList").navigation());
    }

    /**
     * Shows the accept-order success toast, then runs the same refresh-and-finish path as the
     * other successes.
     */
    @Override
    public void showActionLoading() {
        ToastUtils.show(Tips.ACCEPT_ORDER_SUCCESS);
        finishWithSuccess();
    }

    @Override
    public void showActionState(boolean success) {
        if (success) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            finishWithSuccess();
        }
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    private void onCallClick(View v) {
        AppUtils.copyToClipboard(this, orderId);
    }

    /**
     * The sign-up button stays clickable even when it looks disabled, so a worker who has already
     * applied is stopped here.
     */
    private void onSignUpClick(Object o) throws Exception {
        if (orderDetail.getIsSubmitSignUpOrderApply() == 1) {
            return;
        }

        OrderDetailHelper.confirmRegisterWithResp(this, orderDetail, this::submitSignUp);
    }

    private void onPriceOfferClick(Object o) throws Exception {
        // Fixed-price mode is used for the plain quote button.
        OfferOrderDialog dialog = new OfferOrderDialog(this);
        dialog.setFixedPrice(true);
        // The estimated revenue caps the offer. A blank value leaves the cap unset; otherwise it
        // must be numeric text, since parseDouble throws on non-numeric input.
        if (!StringUtils.isBlankText(orderDetail.getEstimatedRevenue())) {
            dialog.setMaxAmount(Double.parseDouble(orderDetail.getEstimatedRevenue()));
        }
        dialog.setListener(this::submitPriceOffer);
        dialog.show();

    }

    /**
     * Same revenue cap and parse rule as onPriceOfferClick, but the dialog allows a free amount.
     */
    private void onNegotiateOfferClick(Object o) throws Exception {
        OfferOrderDialog dialog = new OfferOrderDialog(this);
        dialog.setFixedPrice(false);
        if (!StringUtils.isBlankText(orderDetail.getEstimatedRevenue())) {
            dialog.setMaxAmount(Double.parseDouble(orderDetail.getEstimatedRevenue()));
        }
        dialog.setListener(this::submitNegotiateOffer);
        dialog.show();
    }

    private void onPayClick(Object o) throws Exception {
        OrderDetailHelper.confirmGrabWithResp(this, orderDetail, this::confirmOrder);
    }

    /**
     * Sign-up sends application type 80 through submitApplyAndNotify. Quotes use type 15 through
     * submitApply.
     */
    private void submitSignUp() {
        ReqOrderApply apply = new ReqOrderApply();
        apply.setOrderId(orderDetail.getOrderId());
        apply.setType(80);
        presenter.submitApplyAndNotify(apply);
    }

    /**
     * Sends the amount from the fixed-price dialog as a type-15 application.
     */
    private void submitPriceOffer(String amount) {
        ReqOrderApply apply = new ReqOrderApply();
        apply.setOrderId(orderDetail.getOrderId());
        apply.setAmount(amount);
        apply.setType(15);
        presenter.submitApply(apply);
    }

    /**
     * Builds the same type-15 request as submitPriceOffer. Only the dialog mode that produced the
     * amount differs.
     */
    private void submitNegotiateOffer(String amount) {
        ReqOrderApply apply = new ReqOrderApply();
        apply.setOrderId(orderDetail.getOrderId());
        apply.setAmount(amount);
        apply.setType(15);
        presenter.submitApply(apply);
    }

    /**
     * Accepts using the orderId from the intent, not orderDetail's id.
     */
    private void confirmOrder() {
        presenter.acceptOrder(orderId);
    }


    /**
     * The offer is revoked only after the user confirms the notice dialog.
     */
    private void onRevokeClick(TypeApplyInfo info, View view) {
        showNoticeDialog(null, ResourceHelper.getString3(R.string.hint_revoke_offer), Tips.CONFIRM, Tips.CANCEL)
                .setOkListener(dialog -> revokeOffer(info, dialog));
    }

    private void revokeOffer(TypeApplyInfo info, NoticeDialog dialog) {
        presenter.repealOffer(info.getOrderApplyId());
    }

    /**
     * Hides the hint and its button together with the action row. The card with time and amount
     * stays visible.
     */
    private void hideOfferViews(View view) {
        binding.myOfferBinding.hintText.setVisibility(View.GONE);
        binding.myOfferBinding.hideButton.setVisibility(View.GONE);
        binding.myOfferBinding.actionLayout.setVisibility(View.GONE);
    }

    private void onOriginalOrderClick(View view) {
        OrderDetailHelper.jumpToOrderDetail(this, orderDetail.getOriginalOrderId());
    }

    /**
     * For tenant type 20, order type 10 shows confirm plus quote, 50 shows confirm-price, 70 shows
     * confirm, and any other type shows no button. For other tenant types, order type 50 shows
     * confirm-price and every other type shows confirm.
     */
    public final void showOrderButtons() {
        int orderType = orderDetail.getOrderType();
        if (orderDetail.getCommercialTenantType() == 20) {
            switch (orderType) {
                case 10:
                    binding.confirmButton.setVisibility(View.VISIBLE);
                    binding.offerPrice.setVisibility(View.VISIBLE);
                    break;
                case 50:
                    binding.confirmPriceButton.setVisibility(View.VISIBLE);
                    break;
                case 70:
                    binding.confirmButton.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            if (orderType == 50) {
                binding.confirmPriceButton.setVisibility(View.VISIBLE);
            } else {
                binding.confirmButton.setVisibility(View.VISIBLE);
            }
        }
        if (orderDetail.getQuoteOrderApplyCount() > 0) {
            binding.offerCount.setVisibility(View.VISIBLE);
            // The span colours only the count digits, starting right after the character "有". With
            // a count of 12, "有" sits at index 3, so the span covers indices 4 to 6, which is
            // "12".
            SpannableStringBuilder builder = new SpannableStringBuilder("当前已有" + orderDetail.getQuoteOrderApplyCount() + "位师傅报价！");
            builder.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(this, R.color.rlb_main_color)), builder.toString().indexOf("有") + 1,
                    builder.toString().indexOf("有") + 1 + String.valueOf(orderDetail.getQuoteOrderApplyCount()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.offerCount.setText(builder);
        } else {
            binding.offerCount.setVisibility(View.GONE);
        }

        // Once the worker has quoted, both quoting buttons are disabled and restyled, and the
        // presenter is asked for the worker's apply info on this order. Otherwise the card for the
        // worker's own offer is hidden.
        if (orderDetail.getIsSubmitQuoteOrderApply() == 1) {
            binding.offerPrice.setEnabled(false);
            binding.offerPrice.setText(R.string.txt_has_offer);
            binding.offerPrice.setTextColor(ResourceHelper.getColor(this, R.color.blue_light1));
            binding.offerPrice.setBackgroundResource(R.drawable.w_blue_not_enable);

            binding.confirmPriceButton.setEnabled(false);
            binding.confirmPriceButton.setText(R.string.txt_has_offer);
            binding.confirmPriceButton.setTextColor(ResourceHelper.getColor(this, R.color.blue_light1));
            binding.confirmPriceButton.setBackgroundResource(R.drawable.w_blue_not_enable);

            presenter.queryApplyInfo(orderId);
        } else {
            binding.myOfferBinding.container.setVisibility(View.GONE);
        }
    }
}
