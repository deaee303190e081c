/*
 * Shows the worker's after-sale compensation bills and lets an unpaid one be paid through Alipay
 * or WeChat. Tapping a bill's compensation action stores its id and amount and opens a pay-type
 * dialog. The chosen payWith method requests a prepay id, sets its paying flag and hands off to
 * the external payment app. When the fragment resumes with either flag set, it clears both and
 * shows a notice dialog. Confirming that dialog refreshes the host activity's waiting-pay count
 * and reloads the bill list through loadBills, which also runs on first load and on
 * pull-to-refresh.
 */
package com.telberex.workerfun.page.fragment.income;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.notify.SmartRefreshHelper;
import app.util.PayUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.dialog.NoticeDialog;
import app.order.detail.OrderDetailHelper;
import app.order.dialog.PayTypeDialog;

import app.toast.ToastUtil;

import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.base.BaseFragment;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.order.ReqBillList;
import com.telberex.commonutil.entity.req.order.ReqBillPay;
import com.telberex.commonutil.entity.resp.order.RespBillList;
import com.telberex.commonutil.entity.resp.order.RespBillPay;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWAftersalePayoutsBinding;
import com.telberex.workerfun.page.activity.other.InComeListAct;
import com.telberex.workerfun.page.adapter.income.AfterSalePayoutsAdp;

import app.log.Logger;

/**
 * 售后返款
 */
public class AfterSalePayoutsFg extends BaseFragment {

    /**
     * Inflated in getViewBinding; every other method reads the views through this field.
     */
    public FgWAftersalePayoutsBinding viewBinding;
    /**
     * Created in loadData, so the refresh paths null-check it before clearing.
     */
    public AfterSalePayoutsAdp adapter;
    /**
     * Amount of the bill last tapped; it is sent to the payment app with compensationBillId, so
     * both must be set before payWithAli or payWithWx runs.
     */
    public String amount;
    /**
     * 售后补偿费用账单id
     */
    public String compensationBillId;


    //查看 是否是 支付跳转回来的
    public boolean aliPaying;
    /**
     * Like aliPaying, this is set only once a prepay id has arrived, not when the dialog choice is
     * made.
     */
    public boolean wxPaying;

    @Override
    public ViewBinding getViewBinding() {
        viewBinding = FgWAftersalePayoutsBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public void loadData() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new AfterSalePayoutsAdp(requireContext());
        // Compensation clicks start the payment flow; order clicks open the order's detail page,
        // which needs the host to be a BaseActivity.
        adapter.setListener(new AfterSalePayoutsAdp.OrderActionListener() {
            @Override
            public void onCompensationClick(String amount, String billId) {
                // The chosen bill and its amount are kept in fields because the payment callbacks
                // below read them after this listener returns.
                compensationBillId = billId;
                AfterSalePayoutsFg.this.amount = amount;
                //弹出 支付方式选择对话框

                final PayTypeDialog dialog = new PayTypeDialog(requireContext());
                dialog.setAmount(amount);
                // true selects WeChat, which payWithWx sends as pay type 4; false selects Alipay,
                // which payWithAli sends as pay type 7.
                dialog.setListener(isChoiceWeChat -> {
                    if (isChoiceWeChat) {
                        payWithWx();
                    } else {
                        payWithAli();
                    }
                });
                dialog.show();
            }

            @Override
            public void onOrderClick(String orderNo) {
                OrderDetailHelper.openOrderDetail((BaseActivity) requireActivity(), orderNo);
            }
        });
        viewBinding.recyclerView.setAdapter(adapter);
        // The first load shows the progress dialog; the reload after a payment passes false.
        loadBills(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.log("onResume");
        // Either flag means this resume follows a hand-off to a payment app. The flags are cleared
        // before the dialog is shown, so a later resume does not show it again, and only the
        // dialog's OK listener triggers the refresh.
        if (aliPaying || wxPaying) {
            Logger.log("onResume reload count");
            wxPaying = false;
            aliPaying = false;
            NoticeDialog dialog = showNoticeDialog(
                    null,
                    ResourceHelper.getString3(R.string.hint_pay_hint),
                    ResourceHelper.getString3(R.string.hint_pay_success),
                    ResourceHelper.getString3(R.string.hint_pay_fail)
            );
            dialog.setOkListener(noticeDialog -> loadBillTotal(noticeDialog));
        }
    }


    /**
     * The first request asks for a single item with pay status "10" and uses only its total, which
     * goes to the host's refreshWaitPayCount; the host must be an InComeListAct or the cast
     * throws. The list reload runs alongside that request without a progress dialog.
     */
    private void loadBillTotal(NoticeDialog noticeDialog) {
        ReqBillList req = new ReqBillList();
        req.setPage(1);
        req.setLimit(1);
        req.setPayStatus("10");
        ((BaseActivity) requireActivity()).addDisposable(OrderService2.getInstance().fetchBillList(req).subscribeWith(new DialogObserver<RespBillList>(requireContext(), false) {
            @Override
            public void onApiError(ApiException e) {
                // An error is only logged, so the count stays as it was.
                Logger.log("queryBillList onError = " + e.getMsg());
            }

            @Override
            public void onNext(RespBillList respOrderList) {
                ((InComeListAct) requireActivity()).refreshWaitPayCount(respOrderList.getTotal());
            }
        }));
        //刷新售后 费用列表
        if (adapter != null) {
            adapter.clearList();
        }
        loadBills(false);
    }

    /**
     * 支付宝支付
     */
    public final void payWithAli() {
        // If Alipay is not installed, the flow stops with a toast before any prepay request is
        // made.
        if (!PayUtils.isAlipayInstalled(requireContext())) {
            ToastUtil.show(Tips.NOT_INSTALL_ALI);
            return;
        }
        ReqBillPay reqBillPay = new ReqBillPay();
        reqBillPay.setPayType(7);
        reqBillPay.setCompensationBillId(compensationBillId);
        ((BaseActivity) requireActivity()).addDisposable(OrderService2.getInstance().fetchPrePayBill(reqBillPay).subscribeWith(new DialogObserver<RespBillPay>(requireContext(), true) {
            @Override
            public void onNext(RespBillPay respBillPay) {
                // The flag is set before the payment page opens, so the onResume that follows the
                // return from Alipay sees it. If the prepay request fails, onNext never runs and
                // the flag stays false.
                aliPaying = true;
                //拉起 支付宝支付
                PayUtils.openAlipayPayPage(requireContext(), amount, compensationBillId, respBillPay.getPrePayId());
            }
        }));
    }

    /**
     * 微信 支付
     */
    public final void payWithWx() {
        // The check uses the WeChat API object held by InComeListAct, so this path needs that
        // activity as host.
        if (!PayUtils.isWeChatInstalled(((InComeListAct) requireActivity()).getWxApi())) {
            ToastUtil.show(Tips.NOT_INSTALL_WX);
            return;
        }
        ReqBillPay reqBillPay = new ReqBillPay();
        reqBillPay.setPayType(4);
        reqBillPay.setCompensationBillId(compensationBillId);
        ((BaseActivity) requireActivity()).addDisposable(OrderService2.getInstance().fetchPrePayBill(reqBillPay).subscribeWith(new DialogObserver<RespBillPay>(requireContext(), true) {
            @Override
            public void onNext(RespBillPay respBillPay) {
                // As with aliPaying, the flag is set before the mini program that completes the
                // payment is launched.
                wxPaying = true;
                //拉起 微信支付
                PayUtils.launchWeChatMiniProgram(((InComeListAct) requireActivity()).getWxApi(), amount, compensationBillId, respBillPay.getPrePayId());
            }
        }));
    }

    /**
     * Sends a request with no page or status set, then hands the returned list to the adapter.
     * showProgress controls the DialogObserver's progress dialog, and the refresh control is
     * finished on both success and error.
     */
    public final void loadBills(boolean showProgress) {
        ReqBillList req = new ReqBillList();
        ((BaseActivity) requireActivity()).addDisposable(OrderService2.getInstance().fetchBillList(req).subscribeWith(new DialogObserver<RespBillList>(requireContext(), showProgress) {
            @Override
            public void onApiError(ApiException e) {
                viewBinding.smartRefresh.finishRefresh(false);
                ToastUtil.show(e.getMsg());
            }

            @Override
            public void onNext(RespBillList respBillList) {
                viewBinding.smartRefresh.finishRefresh(true);
                // A null or empty list shows the no-data text; the list is still passed to the
                // adapter below.
                if (respBillList.getList() != null && respBillList.getList().size() > 0) {
                    viewBinding.tvNodata.setVisibility(View.GONE);
                } else {
                    viewBinding.tvNodata.setVisibility(View.VISIBLE);
                }
                // The hint shows only while an amount is owed: null, blank or exactly "0" hides
                // it.
                if (StringUtils.isBlankText(respBillList.getAwaitPayAmount())
                        || "0".equals(respBillList.getAwaitPayAmount())
                ) {
                    viewBinding.tvHint.setVisibility(View.GONE);
                } else {
                    viewBinding.tvHint.setVisibility(View.VISIBLE);
                }

                // The first span starts right after the three-character "待赔付" and covers the owed
                // amount plus "元". For an owed amount of "12.5", the text begins "待赔付12.5元" and
                // the span is [3, 8). The second span runs from after "已赔付" to the end, covering
                // the paid amount and its "元".
                SpannableStringBuilder style = new SpannableStringBuilder("待赔付" + respBillList.getAwaitPayAmount() +
                        "元，已赔付" + respBillList.getAlreadyPayAmount() + "元");
                style.setSpan(new ForegroundColorSpan(
                                ResourceHelper.getColor(requireContext(), R.color.red_eb32)),
                        style.toString().indexOf("待赔付") + 3,
                        style.toString().indexOf("待赔付") + 3 + respBillList.getAwaitPayAmount().length() + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                style.setSpan(new ForegroundColorSpan(
                                ResourceHelper.getColor(requireContext(), R.color.red_eb32)),
                        style.toString().indexOf("已赔付") + 3,
                        style.toString().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewBinding.tvSumAmount.setText(style);
                adapter.setBillList(respBillList.getList());
            }
        }));
    }

    @Override
    public void initViews(View container) {
        // Pull-to-refresh clears the list and reloads with the progress dialog; no load-more
        // listener is supplied.
        SmartRefreshHelper.setupWithListeners(requireContext(), viewBinding.smartRefresh,
                () -> {
                    //刷新数据
                    if (adapter != null) {
                        adapter.clearList();
                    }
                    loadBills(true);
                }, null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flags here means a payment started before the view was destroyed does not
        // bring up the notice dialog on the next resume.
        aliPaying = false;
        wxPaying = false;
    }
}
