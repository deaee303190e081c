/*
 * Static helpers for the order detail screens. They fill views from order responses: after-sale
 * status, inspection settlement, appointment, contact, header, contract, hang info, tags and the
 * service list. They also show confirmation dialogs before a worker grabs or registers for an
 * order, and open the apply dialogs for resubmission requests. Network calls go through
 * OrderService2 with a DialogObserver, and each subscription is added to the calling activity's
 * disposables. The grab and register confirmations read the cached worker info from PrefsStore and
 * run the caller's Task only when the order passes the checks or the user confirms. The class has
 * no fields, so nothing is kept between calls.
 */
package app.order.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.ui.callback.Task;
import app.rxutil.ClickThrottle;
import app.util.ActivityStack;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;
import app.contract.OrderActionPresenter;
import app.order.dialog.AddPriceOrderDialog;
import app.order.dialog.ContractDialog;
import app.order.dialog.RunningExpensesDialog;
import app.order.dialog.StopOrderDialog;
import app.toast.ToastUtil;
import app.log.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.base.BaseFragment;
import com.telberex.commonutil.bean.AfterSaleBean;
import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.bean.OrderSignContract;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.entity.req.order.ReqOrderDetail;
import com.telberex.commonutil.entity.req.order.ReqResubmitCheck;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.GlobalOrderStatusCode;
import com.telberex.workerfun.databinding.IncludeOrderAgencyInfoBinding;
import com.telberex.workerfun.page.adapter.order.OrderStatusAdp;
import com.telberex.workerfun.page.adapter.order.ServiceWithExtraInfoAdp;
import com.telberex.workerfun.page.adapter.picture.AccessoriesPicAdp;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 订单详情相关的共用方法
 * - 拨打电话
 * - 跳转订单详情
 * - 接单弹窗
 */
public class OrderDetailHelper {

    /**
     * Uses ACTION_DIAL, so the dialer opens with the number filled in and the user still places
     * the call; the number is appended to "tel:" exactly as given.
     */
    public static void dialPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }


    /**
     * 通过 orderId 获取订单详情，并指向对应页面
     */
    public static void jumpToOrderDetail(BaseActivity activity, String orderId) {
        // The request carries only the order id, and the status in the response decides which page
        // opens. The same id-only request is reused by the original-order entry in
        // bindOrderHeader.
        ReqOrderDetail reqOrderDetail = new ReqOrderDetail();
        reqOrderDetail.setOrderId(orderId);
        // The subscription is added to the activity's disposables so it is tied to that activity.
        // The observer is built with the activity and the flag true.
        activity.addDisposable(OrderService2.getInstance().fetchOrderDetail(reqOrderDetail)
                .subscribeWith(new DialogObserver<RespOrderDetail>(activity, true) {
                    // The base observer handles the error first. Then the current page is closed
                    // when either the code or the error code of the exception equals 8100032; any
                    // other error only gets the base handling.
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        if (e.getCode() == 8100032 || e.getErrorCode() == 8100032) {
                            //关闭当前页面
                            ActivityStack.getInstance().finishCurrent();
                        }
                    }

                    @Override
                    public void onNext(RespOrderDetail orderDetail) {
                        // The order status is mapped to a router path. An empty path means no
                        // detail page exists for that status, and a not-found toast is shown
                        // instead of navigating.
                        String orderDetailPage = GlobalOrderStatusCode.getPagePathByStatus(orderDetail.getOrderStatus());
                        if (!"".equals(orderDetailPage)) {
                            // Navigates with the order id taken from the response rather than the
                            // argument, using the activity as the navigation context.
                            ARouter.getInstance()
                                    .build(orderDetailPage)
                                    .withString("orderId", orderDetail.getOrderId())
                                    .navigation(activity);
                        } else {
                            ToastUtil.show(ResourceHelper.getString2(activity, R.string.hint_order_notFound));
                        }
                    }
                }));
    }

    /**
     * Alias that forwards to jumpToOrderDetail and behaves the same.
     */
    public static void openOrderDetail(BaseActivity activity, String orderId) {
        jumpToOrderDetail(activity, orderId);
    }

    /**
     * 统一的抢单前确认弹窗
     */
    public static void confirmGrab(BaseActivity baseActivity, OrderDetail orderDetail, Task toExecute) {
        // Reads the cached worker profile. When none is cached the method returns silently: no
        // dialog is shown and the task never runs.
        RespWorkerInfo workInfoBean = PrefsStore.getInstance().getWorkerInfo();
        if (workInfoBean == null) return;

        // A worker with isMonopoly equal to 1 gets an info dialog naming the exclusive merchant.
        // The dialog has only a confirm button and no listener, so the grab task is never executed
        // on this path.
        if (workInfoBean.getIsMonopoly() == 1) {
            //是商家独家合作师傅
            baseActivity.showTipDialog(Tips.HINT, "您已是商家 " + workInfoBean.getMonopolyBusinessName() + " 的独家合作师傅，无法进行抢单！如您需要抢单，请先解除独家合作关系。", Tips.CONFIRM, null);
            return;
        }

        // After-sale inspection orders get their own confirmation and then return. So the
        // verification-type prompts below never appear for them, and the task runs only if the
        // user confirms.
        if (orderDetail.isAfterSaleOrder()) {
            //售后检修订单
            baseActivity.showTipDialog(Tips.HINT, "本订单为售后检修订单，您需上门进行故障检测和责任判定。", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
            return;
        }

        // Verification type 20 asks the worker to confirm they will finish the order promptly, and
        // type 10 shows the unpaid-merchant disclaimer. Any other value runs the task at once with
        // no dialog; for example, a non-after-sale order with type 0 executes immediately.
        if (orderDetail.getVerificationType() == 20) {
            baseActivity.showTipDialog(Tips.HINT, "接单后需及时完成订单，确认接单？", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
        } else if (orderDetail.getVerificationType() == 10) {
            baseActivity.showTipDialog(Tips.HINT, "此订单商家尚未支付，平台无法保证最终的支付结果，如果产生任何关于此订单的结算问题请与商家沟通，平台不承担相关责任，请确认知晓。", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
        } else {
            toExecute.execute();
        }

    }

    /**
     * 统一的抢单前确认弹窗
     */
    public static void confirmGrabWithResp(BaseActivity baseActivity, RespOrderDetail resp, Task toExecute) {

        // Same checks in the same order as confirmGrab, but reading isAfterSaleOrder and
        // verificationType from a RespOrderDetail for callers that hold the raw response. The
        // three grab variants need to be changed together to keep their behavior identical.
        RespWorkerInfo workInfoBean = PrefsStore.getInstance().getWorkerInfo();
        if (workInfoBean == null) return;

        if (workInfoBean.getIsMonopoly() == 1) {
            //是商家独家合作师傅
            baseActivity.showTipDialog(Tips.HINT, "您已是商家 " + workInfoBean.getMonopolyBusinessName() + " 的独家合作师傅，无法进行抢单！如您需要抢单，请先解除独家合作关系。", Tips.CONFIRM, null);
            return;
        }

        if (resp.isAfterSaleOrder()) {
            //售后检修订单
            baseActivity.showTipDialog(Tips.HINT, "本订单为售后检修订单，您需上门进行故障检测和责任判定。", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
            return;
        }

        if (resp.getVerificationType() == 20) {
            baseActivity.showTipDialog(Tips.HINT, "接单后需及时完成订单，确认接单？", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
        } else if (resp.getVerificationType() == 10) {
            baseActivity.showTipDialog(Tips.HINT, "此订单商家尚未支付，平台无法保证最终的支付结果，如果产生任何关于此订单的结算问题请与商家沟通，平台不承担相关责任，请确认知晓。", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
        } else {
            toExecute.execute();
        }

    }


    /**
     * 共用抢单前提示弹窗模块
     */
    public static void confirmGrabInFragment(BaseFragment baseFragment, OrderDetail orderDetail, Task toExecute) {

        // Fragment counterpart of confirmGrab. Dialogs go through the fragment's showTipDialog,
        // with the same null-profile return, exclusive-partner block, after-sale prompt and
        // verification-type branches.
        RespWorkerInfo workInfoBean = PrefsStore.getInstance().getWorkerInfo();
        if (workInfoBean == null) return;

        if (workInfoBean.getIsMonopoly() == 1) {
            //是商家独家合作师傅
            baseFragment.showTipDialog(Tips.HINT, "您已是商家 " + workInfoBean.getMonopolyBusinessName() + " 的独家合作师傅，无法进行抢单！如您需要抢单，请先解除独家合作关系。", Tips.CONFIRM, null);
            return;
        }

        if (orderDetail.isAfterSaleOrder()) {
            //售后检修订单
            baseFragment.showTipDialog(Tips.HINT, "本订单为售后检修订单，您需上门进行故障检测和责任判定。", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
            return;
        }

        if (orderDetail.getVerificationType() == 20) {
            baseFragment.showTipDialog(Tips.HINT, "接单后需及时完成订单，确认接单？", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
        } else if (orderDetail.getVerificationType() == 10) {
            baseFragment.showTipDialog(Tips.HINT, "此订单商家尚未支付，平台无法保证最终的支付结果，如果产生任何关于此订单的结算问题请与商家沟通，平台不承担相关责任，请确认知晓。", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
        } else {
            toExecute.execute();
        }

    }


    /**
     * Register confirmation has fewer steps than the grab flow. Only the exclusive-partner block
     * (worded for registering) and the type-10 unpaid disclaimer can stop or delay the task.
     * After-sale orders and type 20 go straight to execution.
     */
    public static void confirmRegister(BaseActivity baseActivity, OrderDetail orderDetail, Task toExecute) {
        RespWorkerInfo workInfoBean = PrefsStore.getInstance().getWorkerInfo();
        if (workInfoBean == null) return;

        if (workInfoBean.getIsMonopoly() == 1) {
            //是商家独家合作师傅
            baseActivity.showTipDialog(Tips.HINT, "您已是商家 " + workInfoBean.getMonopolyBusinessName() + " 的独家合作师傅，无法进行报名！如您需要报名，请先解除独家合作关系。", Tips.CONFIRM, null);
            return;
        }

        if (orderDetail.getVerificationType() == 10) {
            baseActivity.showTipDialog(Tips.HINT, "此订单商家尚未支付，平台无法保证最终的支付结果，如果产生任何关于此订单的结算问题请与商家沟通，平台不承担相关责任，请确认知晓。", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
        } else {
            toExecute.execute();
        }
    }

    /**
     * Variant of confirmRegister that reads the verification type from a RespOrderDetail; it has
     * the same two checks in the same order.
     */
    public static void confirmRegisterWithResp(BaseActivity baseActivity, RespOrderDetail orderDetail, Task toExecute) {
        RespWorkerInfo workInfoBean = PrefsStore.getInstance().getWorkerInfo();
        if (workInfoBean == null) return;

        if (workInfoBean.getIsMonopoly() == 1) {
            //是商家独家合作师傅
            baseActivity.showTipDialog(Tips.HINT, "您已是商家 " + workInfoBean.getMonopolyBusinessName() + " 的独家合作师傅，无法进行报名！如您需要报名，请先解除独家合作关系。", Tips.CONFIRM, null);
            return;
        }

        if (orderDetail.getVerificationType() == 10) {
            baseActivity.showTipDialog(Tips.HINT, "此订单商家尚未支付，平台无法保证最终的支付结果，如果产生任何关于此订单的结算问题请与商家沟通，平台不承担相关责任，请确认知晓。", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
        } else {
            toExecute.execute();
        }
    }

    /**
     * Fragment variant of confirmRegister. It returns silently without cached worker info, blocks
     * exclusive partners, and puts the type-10 disclaimer before the task.
     */
    public static void confirmRegisterInFragment(BaseFragment baseFragment, OrderDetail orderDetail, Task toExecute) {
        RespWorkerInfo workInfoBean = PrefsStore.getInstance().getWorkerInfo();
        if (workInfoBean == null) return;

        if (workInfoBean.getIsMonopoly() == 1) {
            baseFragment.showTipDialog(Tips.HINT, "您已是商家 " + workInfoBean.getMonopolyBusinessName() + " 的独家合作师傅，无法进行报名！如您需要报名，请先解除独家合作关系。", Tips.CONFIRM, null);
            return;
        }

        if (orderDetail.getVerificationType() == 10) {
            baseFragment.showTipDialog(Tips.HINT, "此订单商家尚未支付，平台无法保证最终的支付结果，如果产生任何关于此订单的结算问题请与商家沟通，平台不承担相关责任，请确认知晓。", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(e -> {
                toExecute.execute();
            });
        } else {
            toExecute.execute();
        }
    }

    /**
     * 填充售后状态信息
     */
    public static void bindAfterSaleStatus(Context context, RecyclerView recyclerView, TextView textViewAfterSaleStatus, TextView textViewReason, LinearLayout llTag, RespOrderDetail orderDetail) {
        // The status badge is styled only when the order carries an after-sale record. The remark,
        // pictures and fault tags further down are filled in either way.
        if (null != orderDetail.getOrderAfterSale()) {
            // The rounded background is built in code so each operate node can set its own fill
            // color on the same shape, with corner radius dp_8.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(ResourceHelper.getDimenPixels(context, R.dimen.dp_8));

            int operateNode = orderDetail.getOrderAfterSale().getOperateNode();
            // Nodes 100, 110, 120 and 130 each choose a label string and a fill color, and 120 and
            // 130 share the same green. Any other node clears the label and sets it to GONE.
            switch (operateNode) {
                case 100:
                    textViewAfterSaleStatus.setText(R.string.txt_afterSaleStatus_100);
                    shape.setColor(ResourceHelper.getColor(context, R.color.orange_fff2));
                    break;

                case 110:
                    textViewAfterSaleStatus.setText(R.string.txt_afterSaleStatus_110);
                    shape.setColor(ResourceHelper.getColor(context, R.color.red_ffec));
                    break;

                case 120:
                    textViewAfterSaleStatus.setText(R.string.txt_afterSaleStatus_120);
                    shape.setColor(ResourceHelper.getColor(context, R.color.green_f6ff));
                    break;

                case 130:
                    textViewAfterSaleStatus.setText(R.string.txt_afterSaleStatus_130);
                    shape.setColor(ResourceHelper.getColor(context, R.color.green_f6ff));
                    break;

                default:
                    textViewAfterSaleStatus.setText("");
                    textViewAfterSaleStatus.setVisibility(View.GONE);
                    break;
            }
            // The shape is applied as background in every branch, including the default one where
            // no color was set on it.
            textViewAfterSaleStatus.setBackground(shape);

        }
        // The inspection remark is set as-is. Pictures are bound only when the check URL string is
        // not blank: the string is parsed into a URL list and shown in a grid of four columns.
        // Otherwise the RecyclerView is left untouched.
        textViewReason.setText(orderDetail.getCheckRemark());
        if (!StringUtils.isBlankText(orderDetail.getCheckUrl())) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(new AccessoriesPicAdp(context, UrlUtils.parsePicUrls(orderDetail.getCheckUrl())));
        }
        /*
            10  商品质量问题
            20  人为损耗
            30  施工服务问题
         */
        llTag.removeAllViews();
        // Fault types arrive as a comma-separated code string, and each code becomes one tag. The
        // container was cleared just before the loop, so binding again does not stack tags. For
        // example, "10,30" gives the quality-problem tag and the construction-service tag, and the
        // second one gets a left margin. A code other than 10, 20 or 30 still produces a tag, with
        // empty text.
        for (int i = 0; i < orderDetail.getFaultType().split(",").length; i++) {
            String type = orderDetail.getFaultType().split(",")[i];
            String tagContent = "";
            switch (type) {
                case "10":
                    tagContent = "商品质量问题";
                    break;
                case "20":
                    tagContent = "人为损耗";
                    break;
                case "30":
                    tagContent = "施工服务问题";
                    break;
            }
            // Each tag is a TextView built in code: centered white 12dip text on the blue rounded
            // drawable, with dp_12 horizontal and dp_6 vertical padding.
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.cm_blue_main_round6);
            textView.setTextColor(ResourceHelper.getColor(context, R.color.white));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setText(tagContent);
            textView.setPadding(ResourceHelper.getDimenPixels(context, R.dimen.dp_12), ResourceHelper.getDimenPixels(context, R.dimen.dp_6), ResourceHelper.getDimenPixels(context, R.dimen.dp_12), ResourceHelper.getDimenPixels(context, R.dimen.dp_6));
            // RelativeLayout.LayoutParams.WRAP_CONTENT is the inherited ViewGroup.LayoutParams
            // constant, so it is valid for the LinearLayout parameters used here.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Only tags after the first get a dp_12 left margin, so the row starts flush with the
            // container edge and tags are spaced evenly after it.
            param.leftMargin = i != 0 ? ResourceHelper.getDimenPixels(context, R.dimen.dp_12) : 0;
            llTag.addView(textView, param);
        }

    }

    /**
     * 填充检修结算信息
     */
    public static void bindOperateInfo(Context context, LinearLayout llTag, RecyclerView recyclerView, TextView textViewSettlementAmount, TextView textViewReason, LinearLayout llTagAfterContract, String settlementUnitPrice, String orderCost, AfterSaleBean bean) {
        // Expected income is the settlement unit price minus the order cost, both parsed from
        // strings. For example, "200" and "50" give 150.0, which reaches formatAmount as the
        // string "150.0". A null or non-numeric input makes parseDouble throw.
        double amount = Double.parseDouble(settlementUnitPrice) - Double.parseDouble(orderCost);
        textViewReason.setText(bean.getOperateRemark());
        SpannableString mString = new SpannableString("本单预计收入" + StringUtils.formatAmount(String.valueOf(amount)) + "元");
        // The span starts right after the character "入" in the fixed prefix. That index is 5, so
        // left is 6, and only the amount and the trailing yuan sign are styled. AbsoluteSizeSpan
        // with true reads 18 as dip, and both spans run to the end of the text.
        int left = mString.toString().indexOf("入") + 1;
        int right = mString.toString().length();
        mString.setSpan(new AbsoluteSizeSpan(18, true), left, right, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mString.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(context, R.color.red_eb32)), left, right, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewSettlementAmount.setText(mString);
        // Here llTag is the container of the picture grid, not the fault-tag row. It is shown with
        // a four-column grid only when an operate URL exists, and hidden otherwise.
        if (!StringUtils.isBlankText(bean.getOperateUrl())) {
            llTag.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(new AccessoriesPicAdp(context, UrlUtils.parsePicUrls(bean.getOperateUrl())));
        } else {
            llTag.setVisibility(View.GONE);
        }
        /*
            10  商品质量问题
            20  人为损耗
            30  施工服务问题
         */

        llTagAfterContract.removeAllViews();
        // Builds fault tags from the operate fault types the same way bindAfterSaleStatus does,
        // into llTagAfterContract, which was cleared just before. The first tag has no left margin
        // and unknown codes give empty tags.
        for (int i = 0; i < bean.getOperateFaultType().split(",").length; i++) {
            String type = bean.getOperateFaultType().split(",")[i];
            String tagContent = "";
            switch (type) {
                case "10":
                    tagContent = "商品质量问题";
                    break;
                case "20":
                    tagContent = "人为损耗";
                    break;
                case "30":
                    tagContent = "施工服务问题";
                    break;
            }
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.cm_blue_main_round6);
            textView.setTextColor(ResourceHelper.getColor(context, R.color.white));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setText(tagContent);
            textView.setPadding(ResourceHelper.getDimenPixels(context, R.dimen.dp_12), ResourceHelper.getDimenPixels(context, R.dimen.dp_6), ResourceHelper.getDimenPixels(context, R.dimen.dp_12), ResourceHelper.getDimenPixels(context, R.dimen.dp_6));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            param.leftMargin = i != 0 ? ResourceHelper.getDimenPixels(context, R.dimen.dp_12) : 0;
            llTagAfterContract.addView(textView, param);
        }
    }

    // ──────────── 申请 ────────────

    /**
     * 校验可重新提交后，弹窗填写原因并提交申请（类型 30）
     */
    public static void applyRemarkResubmit(BaseActivity activity, String orderId, OrderActionPresenter presenter) {
        // Asks the server whether an apply of type 30 may be submitted for this order. The reason
        // dialog opens only when the check emits; errors are handled by DialogObserver and no
        // dialog appears.
        ReqResubmitCheck reqResubmitCheck = new ReqResubmitCheck();
        reqResubmitCheck.setType(30);
        reqResubmitCheck.setOrderId(orderId);

        activity.addDisposable(OrderService2.getInstance().fetchResubmitCheck(reqResubmitCheck).subscribeWith(new DialogObserver<String>(activity, true) {
            @Override
            public void onNext(String msg) {
                // The emitted message is not used. The reason typed in the dialog becomes the
                // remark of a type-30 apply, which the presenter submits and handles the result
                // of.
                StopOrderDialog dialog = new StopOrderDialog(activity);
                dialog.setListener(reason -> {
                    ReqOrderApply reqOrderApply = new ReqOrderApply();
                    reqOrderApply.setOrderId(orderId);
                    reqOrderApply.setRemark(reason);
                    reqOrderApply.setType(30);

                    presenter.submitOrderApply(reqOrderApply);
                });
                dialog.show();
            }
        }));
    }

    /**
     * 申请加价
     */
    public static void applyPriceAdjustment(BaseActivity activity, String orderId, OrderActionPresenter presenter) {
        // Same check-then-dialog flow with type 10, used for the price increase. The dialog
        // returns a reason and an amount, and both are copied into the apply unchanged.
        ReqResubmitCheck reqResubmitCheck = new ReqResubmitCheck();
        reqResubmitCheck.setType(10);
        reqResubmitCheck.setOrderId(orderId);

        activity.addDisposable(OrderService2.getInstance().fetchResubmitCheck(reqResubmitCheck).subscribeWith(new DialogObserver<String>(activity, true) {
            @Override
            public void onNext(String msg) {
                AddPriceOrderDialog dialog = new AddPriceOrderDialog(activity);
                dialog.setListener((reason, amount) -> {
                    Logger.log("add price amount = " + amount + " reason = " + reason);
                    ReqOrderApply reqOrderApply = new ReqOrderApply();
                    reqOrderApply.setOrderId(orderId);
                    reqOrderApply.setRemark(reason);
                    reqOrderApply.setAmount(amount);
                    reqOrderApply.setType(10);

                    presenter.submitOrderApply(reqOrderApply);
                });
                dialog.show();
            }
        }));
    }

    /**
     * 多类型申请
     */
    public static void applyTypedResubmit(BaseActivity activity, String orderId, OrderActionPresenter presenter) {
        // The resubmit check uses type 40, but the submitted apply takes whatever remarkType the
        // dialog returns. So the checked type and the submitted type can differ.
        ReqResubmitCheck reqResubmitCheck = new ReqResubmitCheck();
        reqResubmitCheck.setType(40);
        reqResubmitCheck.setOrderId(orderId);

        activity.addDisposable(OrderService2.getInstance().fetchResubmitCheck(reqResubmitCheck).subscribeWith(new DialogObserver<String>(activity, true) {
            @Override
            public void onNext(String msg) {
                RunningExpensesDialog dialog = new RunningExpensesDialog(activity);
                dialog.setListener((remarkType, reason) -> {
                    Logger.log("apply type = " + remarkType + " reason = " + reason);
                    ReqOrderApply reqOrderApply = new ReqOrderApply();
                    reqOrderApply.setOrderId(orderId);
                    reqOrderApply.setRemark(reason);
                    // Only remarkType 40 gets the fixed amount string "30". Every other type is
                    // submitted with no amount set.
                    if (remarkType == 40) {
                        reqOrderApply.setAmount("30");
                    }
                    reqOrderApply.setType(remarkType);

                    presenter.submitOrderApply(reqOrderApply);
                });
                dialog.show();
            }
        }));
    }

    // ──────────── 预约时间 ────────────

    /**
     * 填充预约时间信息
     *
     * @param txtTime   预约时间文本
     * @param txtRemark 备注文本
     * @param detail    订单详情数据
     */
    public static void bindContactTime(TextView txtTime, TextView txtRemark, RespOrderDetail detail) {
        // 预约时间
        if (detail.getContactsStartExpectTime() > 0 && detail.getContactsEndExpectTime() > 0) {
            // Both the start and the end must be positive for the range to show. The start is
            // printed with its date and the end only as hours and minutes, joined by "-".
            // Otherwise "-" is shown, and the remark below falls back to "-" when it is blank.
            txtTime.setText(DateUtils.formatTime(detail.getContactsStartExpectTime(), "yyyy-MM-dd HH:mm") + "-" + DateUtils.formatTime(detail.getContactsEndExpectTime(), "HH:mm"));
        } else {
            txtTime.setText("-");
        }
        // 备注
        txtRemark.setText(!StringUtils.isBlankText(detail.getContactsRemark()) ? detail.getContactsRemark() : "-");
    }

    // ──────────── 已结束订单 ────────────

    /**
     * 填充已结束订单头部信息
     *
     * @param txtCreateTime  创建时间文本
     * @param txtOrderNum    订单号文本
     * @param txtBossIncome  商家收入文本
     * @param txtTitle       标题文本
     * @param txtTenantType  商业主类型文本
     * @param txtTenantName  租户名称文本
     * @param recyclerViewTag 标签 RecyclerView
     * @param detail         已结束订单详情
     */
    public static void bindClosedOrder(TextView txtCreateTime, TextView txtOrderNum, TextView txtBossIncome, TextView txtTitle, TextView txtTenantType, TextView txtTenantName, RecyclerView recyclerViewTag, RespClosedOrderDetail detail) {
        //补充标签
        bindClosedOrderTags(recyclerViewTag.getContext(), recyclerViewTag, detail);
        //合作方式
        txtTenantType.setText(ResourceHelper.getString3(detail.getCommercialTenantType() == 40 ? R.string.hint_connect_personal : R.string.hint_connect_business));
        // Before this, the tags are bound with the RecyclerView's own context, and tenant type 40
        // shows the personal label while any other value shows the business label. The tenant name
        // row is hidden with GONE when the name is blank.
        if (!StringUtils.isBlankText(detail.getCommercialTenantName())) {
            txtTenantName.setVisibility(View.VISIBLE);
            txtTenantName.setText(detail.getCommercialTenantName());
        } else {
            txtTenantName.setVisibility(View.GONE);
        }
        //创建时间
        txtCreateTime.setText(DateUtils.formatDateOrDash(detail.getCreateTime()));
        //订单号
        txtOrderNum.setText(detail.getOrderId());
        //商家收入
        String orderCost = detail.getEstimatedRevenue();
        // Blank revenue uses INVISIBLE rather than GONE, so the view keeps its space and the
        // layout around it does not shift. A non-blank value is shown with "元" appended.
        if (StringUtils.isBlankText(orderCost)) {
            txtBossIncome.setVisibility(View.INVISIBLE);
        } else {
            txtBossIncome.setVisibility(View.VISIBLE);
            txtBossIncome.setText(orderCost + "元");
        }
        //服务内容
        txtTitle.setText(detail.getOrderTitle());
    }

    /**
     * 填充已结束订单标签
     *
     * @param context      上下文
     * @param recyclerView 标签 RecyclerView
     * @param detail       已结束订单详情
     */
    public static void bindClosedOrderTags(Context context, RecyclerView recyclerView, RespClosedOrderDetail detail) {
        // A row-direction Flexbox layout places the tag chips start-aligned and centered
        // vertically. The tags come from the detail's createOrderTags and no hang label is added.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context, FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(manager);
        List<String> listModel = detail.createOrderTags();
        recyclerView.setAdapter(new OrderStatusAdp(listModel));
    }

    // ──────────── 联系信息 ────────────

    /**
     * 填充联系人信息（姓名、电话、地址、预约时间、导航）
     *
     * @param txtName          联系人姓名
     * @param rlContact        拨号布局
     * @param rlNavigation     导航布局
     * @param txtConnectAddr   联系人地址
     * @param txtAppointment   预约标题
     * @param txtAppointmentTime 预约时间
     * @param resp             订单详情数据
     */
    public static void bindContactInfo(Context context, TextView txtName, LinearLayout rlContact, LinearLayout rlNavigation, TextView txtConnectAddr, TextView txtAppointment, TextView txtAppointmentTime, RespOrderDetail resp) {
        //预约时间
        if (resp.getAppointmentTime() > 0) {
            // The appointment title and its value are shown or hidden together, and are shown only
            // when the appointment time is positive.
            txtAppointment.setVisibility(View.VISIBLE);
            txtAppointmentTime.setVisibility(View.VISIBLE);
            txtAppointmentTime.setText(DateUtils.formatTime(resp.getAppointmentTime(), "yyyy.MM.dd HH:mm"));
        } else {
            txtAppointment.setVisibility(View.GONE);
            txtAppointmentTime.setVisibility(View.GONE);
        }
        //联系人
        txtName.setText(resp.getContactsName());
        //联系人地址
        txtConnectAddr.setText(resp.getCombinedAddress());
        //拨打联系人电话
        rlContact.setOnClickListener(v -> {
            // Tapping the contact row opens a dialog holding the contact's mobile number. A
            // ContextMessageHandler built from the same context is passed as its callback.
            ContractDialog dialog = new ContractDialog(context);
            dialog.setPhoneNumber(resp.getContactsMobile());
            dialog.setCallback(new ContextMessageHandler(context));
            dialog.show();
        });
        //跳转到地图导航
        rlNavigation.setOnClickListener(v -> {
            // Navigation requires both coordinates to be non-blank and to parse to positive
            // numbers; otherwise a location-error toast is shown. The blank test comes first in
            // each pair, so the short-circuit keeps parseDouble from seeing a blank string.
            if (StringUtils.isBlankText(resp.getLatitude()) || Double.parseDouble(resp.getLatitude()) <= 0
                    || StringUtils.isBlankText(resp.getLongitude()) || Double.parseDouble(resp.getLongitude()) <= 0) {
                ToastUtil.show(ResourceHelper.getString2(context, R.string.hint_location_error));
                return;
            }

            // The name and address start empty, so tenant types other than 20 and 40 navigate with
            // empty strings. Type 20, and type 40 when sharing is off, use the order address as
            // name and province, city and area as address. Type 40 with sharing on uses the point
            // address instead.
            String posName = "";
            String posAddr = "";
            int tenantType = resp.getCommercialTenantType();
            double latitude = Double.parseDouble(resp.getLatitude());
            double longitude = Double.parseDouble(resp.getLongitude());
            if (tenantType == 20) {
                Logger.log("nav info case 1");
                posName = resp.getAddress();
                posAddr = resp.getProvince() + resp.getCity() + resp.getArea();

            } else if (tenantType == 40) {
                if (resp.enableShare()) {
                    //可分享时使用网点地址
                    Logger.log("nav info case 2");
                    posName = resp.getPointAddress();
                    posAddr = resp.getCity() + resp.getArea() + resp.getPointDetailAddress();

                } else {
                    Logger.log("nav info case 3");
                    posName = resp.getAddress();
                    posAddr = resp.getProvince() + resp.getCity() + resp.getArea();
                }
            }

            // Sends the coordinates and labels to the single-location route. It navigates without
            // a context argument, unlike jumpToOrderDetail.
            ARouter.getInstance()
                    .build("/worker/singleLocation")
                    .withDouble("longitude", longitude)
                    .withDouble("latitude", latitude)
                    .withString("name", posName)
                    .withString("address", posAddr)
                    .navigation();
        });
    }

    // ──────────── 订单头部 ────────────

    /**
     * 填充订单头部信息
     *
     * @param resp            订单详情数据
     * @param tvOrderNum      订单号文本
     * @param rvTags          标签 RecyclerView
     * @param tvBossName      商家名称文本
     * @param clOriginalOrder 原始订单入口（售后单时使用）
     * @param tvCreateTime    创建时间文本
     * @param tvIncome        收入文本
     * @param tvTitle         标题文本
     * @param tvCollaboration 合作方式文本
     * @param onCollaborationClick 合作方式点击回调
     */
    public static void bindOrderHeader(RespOrderDetail resp, TextView tvOrderNum, RecyclerView rvTags, TextView tvBossName, ConstraintLayout clOriginalOrder,
                                       TextView tvCreateTime, TextView tvIncome, TextView tvTitle, TextView tvCollaboration,
                                       Task onCollaborationClick){
        // The tags RecyclerView's context is used for the tags, the clipboard copy and the click
        // handlers in this method.
        Context context = rvTags.getContext();
        //补充标签
        bindOrderTagsResp(context, rvTags, resp);

        //订单号
        tvOrderNum.setText(resp.getOrderId());
        // Tapping the order number copies it to the clipboard.
        tvOrderNum.setOnClickListener(v -> {
            AppUtils.copyToClipboard(context, resp.getOrderId());
        });

        if (!StringUtils.isBlankText(resp.getCommercialTenantName())) {
            tvBossName.setVisibility(View.VISIBLE);
            tvBossName.setText(resp.getCommercialTenantName());
        } else {
            tvBossName.setVisibility(View.GONE);
        }

        // The original-order entry is shown only for after-sale orders where isOriginalWorker is
        // 1. Tapping it opens the original order through jumpToOrderDetail on the activity at the
        // top of ActivityStack. That activity must be a BaseActivity, or the cast throws
        // ClassCastException.
        if (resp.isAfterSaleOrder() && resp.getIsOriginalWorker() == 1) {
            clOriginalOrder.setVisibility(View.VISIBLE);
            clOriginalOrder.setOnClickListener(v -> {
                String orderId = resp.getOriginalOrderId();
                jumpToOrderDetail((BaseActivity)ActivityStack.getInstance().current(), orderId);
            });
        } else {
            clOriginalOrder.setVisibility(View.GONE);
        }
        //创建时间
        tvCreateTime.setText(DateUtils.formatDateOrDash(resp.getCreateTime()));

        //商家收入
        String orderCost = resp.getEstimatedRevenue();
        // As in bindClosedOrder, a blank revenue keeps its space with INVISIBLE, and a value is
        // shown with "元" appended.
        if(StringUtils.isBlankText(orderCost)){
            tvIncome.setVisibility(View.INVISIBLE);
        }else {
            tvIncome.setVisibility(View.VISIBLE);
            tvIncome.setText( orderCost + "元");
        }
        //服务内容
        tvTitle.setText(resp.getOrderTitle());
        //合作方式
        tvCollaboration.setText(ResourceHelper.getString3(resp.getCommercialTenantType() == 40?
                R.string.hint_connect_personal : R.string.hint_connect_business));

        // Taps on the collaboration text go through ClickThrottle with the argument 1 to limit
        // repeats. The callback is optional, and a null callback makes the tap do nothing.
        ClickThrottle.subscribeClick(tvCollaboration, 1, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if(onCollaborationClick != null){
                    onCollaborationClick.execute();
                }
            }
        });
    }

    // ──────────── 合同 ────────────

    /**
     * 填充合同签署状态
     *
     * @param ctx           上下文
     * @param includeView   合同 include 的 View
     * @param mStubAgencyContract  合同 ViewStub
     * @param orderDetail   订单详情数据
     * @param orderId       订单ID
     * @param presenter     操作 Presenter
     * @return 填充后的 include View
     */
    public static View bindAgencyContract(Context ctx, View includeView, ViewStub mStubAgencyContract, RespOrderDetail orderDetail, String orderId, OrderActionPresenter presenter) {
        // A visible include is hidden first and made visible again below. When no include exists
        // yet, the ViewStub is inflated. A ViewStub can be inflated only once, so callers must
        // keep the returned View and pass it back on later calls.
        if (includeView != null && includeView.getVisibility() == View.VISIBLE) {
            includeView.setVisibility(View.GONE);
        }
        if (includeView == null) {
            includeView = mStubAgencyContract.inflate();
        }
        includeView.setVisibility(View.VISIBLE);
        // The generated binding is attached to the include on every call, so all field updates
        // below go to that same view.
        IncludeOrderAgencyInfoBinding binding = IncludeOrderAgencyInfoBinding.bind(includeView);
        int signStatus;

        OrderSignContract mContract = orderDetail.getOrderContractSign();
        // A contract that is missing or marked not available shows the waiting-for-contract text,
        // start-aligned, with the action button hidden.
        if (mContract != null && !mContract.isNotAvailable()) {
            signStatus = mContract.getWorkerSignStatus();
            Logger.log("fillOrderContractStatus contract = %s", mContract.toString());

            // A lapsed contract shows the lapse panel with invalid time, reason and status name,
            // and hides the sign status. Its action always opens the contract for browsing.
            if (mContract.isLapse()) {
                Logger.log("fillOrderContractStatus isLapse");
                binding.cslContractLapse.setVisibility(View.VISIBLE);
                binding.tvSignStatus.setVisibility(View.GONE);
                binding.tvLapseTimeValue.setText(DateUtils.formatTime(mContract.getInvalidTime(), "yyyy.MM.dd HH:mm"));
                binding.tvLapseReasonValue.setText(mContract.getInvalidReason());
                binding.tvStatusValue.setText(mContract.lapseName());
                binding.tvSignAction.setVisibility(View.VISIBLE);
                binding.tvSignAction.setText(R.string.btn_see_contract);
                binding.tvSignAction.setOnClickListener(v -> {
                    presenter.browseContract(mContract.getOrderContractSignId());
                });

            } else {
                Logger.log("fillOrderContractStatus signing");
                binding.cslContractLapse.setVisibility(View.GONE);
                binding.tvSignStatus.setVisibility(View.VISIBLE);
                binding.tvSignStatus.setGravity(Gravity.CENTER);
                int str;
                int action;
                int light;

                // Worker sign status 10 means the worker still has to sign, so the action is to
                // sign. Otherwise employer status 10 shows that the other party is pending. Any
                // remaining case shows the passed text with the safe icon on its left.
                if (signStatus == 10) {
                    str = R.string.txt_waitSign_worker;
                    action = R.string.btn_order_sign_agency;
                    light = R.mipmap.wk_ic_blue_sign;

                } else if(mContract.getEmployerSignStatus() == 10){
                    str = R.string.txt_waitSign_other;
                    action = R.string.btn_see_contract;
                    light = R.mipmap.wk_ic_blue_contract;

                } else {
                    str = R.string.txt_sign_pass;
                    action = R.string.btn_see_contract;
                    light = R.mipmap.wk_ic_blue_contract;
                    ResourceHelper.setLeftDrawable(ctx, binding.tvSignStatus, R.mipmap.wk_ic_blue_safe);
                }
                binding.tvSignStatus.setText(str);
                binding.tvSignAction.setVisibility(View.VISIBLE);
                binding.tvSignAction.setText(action);
                ResourceHelper.setRightDrawable(ctx, binding.tvSignAction, light);

                // The click checks the captured status. Status 10 previews signing by order id;
                // every other status browses the contract by its sign id.
                final int signStatusFinal = signStatus;
                binding.tvSignAction.setOnClickListener(v -> {
                    if (signStatusFinal == 10) {
                        presenter.previewSignContract(orderId);

                    } else {
                        presenter.browseContract(mContract.getOrderContractSignId());
                    }
                });
            }

        } else {
            Logger.log("fillOrderContractStatus null or notAvailable");
            binding.cslContractLapse.setVisibility(View.GONE);
            binding.tvSignStatus.setVisibility(View.VISIBLE);
            binding.tvSignStatus.setText(R.string.txt_wait_createContract);
            binding.tvSignStatus.setGravity(Gravity.START);
            binding.tvSignAction.setVisibility(View.GONE);
        }
        // The include is returned so the caller can pass it back next time instead of inflating
        // the stub again.
        return includeView;
    }

    // ──────────── 挂起 ────────────

    /**
     * 填充挂起信息
     *
     * @param cslHang          挂起布局
     * @param txtHangTime      挂起时间文本
     * @param txtHangReason    挂起原因文本
     * @param txtHangApply     挂起申请原因文本
     * @param txtTitleHandle   操作标题
     * @param txtTip           提示文本
     * @param detail           订单详情数据
     */
    public static void bindHangInfo(ConstraintLayout cslHang, TextView txtHangTime, TextView txtHangReason,
                                    TextView txtHangApply, TextView txtTitleHandle, TextView txtTip,
                                    RespOrderDetail detail) {
        // A positive hang time shows the hang panel and hides the handle title and tip. Otherwise
        // the panel is hidden and those two are shown, so the two areas never appear together.
        if (detail.getHangTime() > 0) {
            cslHang.setVisibility(View.VISIBLE);
            txtHangTime.setText("挂起时间：" + DateUtils.formatTime(detail.getHangTime(), "yyyy-MM-dd HH:mm"));
            txtHangReason.setText("挂起原因：" + hangReasonText(detail.getHangReason()));
            txtHangApply.setText("申请原因：" + detail.getApplyHangReason());
            txtTitleHandle.setVisibility(View.GONE);
            txtTip.setVisibility(View.GONE);
        } else {
            cslHang.setVisibility(View.GONE);
            txtTitleHandle.setVisibility(View.VISIBLE);
            txtTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 挂起原因->文字
     */
    public static String hangReasonText(int type) {
        // Maps hang reason codes 10 to 70 to fixed texts. An unknown code returns an empty string,
        // so bindHangInfo shows the reason label with nothing after the colon.
        String reasonText = "";
        switch (type) {
            case 10:
                reasonText = "师傅申请取消接单";
                break;
            case 20:
                reasonText = "师傅申请客服介入（取消接单）";
                break;
            case 30:
                reasonText = "商家申请取消师傅接单";
                break;
            case 40:
                reasonText = "商家申请关闭订单";
                break;
            case 50:
                reasonText = "师傅无法预约上门时间";
                break;
            case 60:
                reasonText = "商家发起售后退款申请";
                break;
            case 70:
                reasonText = "商家不认同师傅故障检测结果";
                break;
        }
        return reasonText;
    }


    // ──────────── 订单核心信息 ────────────

    /**
     * 填充订单标签
     */
    public static void bindOrderTagsDetail(Context context, RecyclerView recyclerView, OrderDetail detail) {
        // Binds order tags without the hang label by delegating with isHang set to false.
        bindOrderTagsWithHang(context, recyclerView, detail, false);
    }

    public static void bindOrderTagsWithHang(Context context, RecyclerView recyclerView, OrderDetail detail, boolean isHang) {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context, FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(manager);
        List<String> listModel = detail.createOrderTags();
        // When the order is hanging, a hang label is added to the end of the list returned by
        // createOrderTags before the adapter is created. So it always appears as the last chip.
        if (isHang){
            listModel.add(ResourceHelper.getString2(context, R.string.xml_include_hang));
        }
        recyclerView.setAdapter(new OrderStatusAdp(listModel));
    }

    /**
     * Same Flexbox tag setup for a RespOrderDetail, with no hang label option.
     */
    public static void bindOrderTagsResp(Context context, RecyclerView recyclerView, RespOrderDetail orderDetail) {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context, FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(manager);
        List<String> listModel = orderDetail.createOrderTags();
        recyclerView.setAdapter(new OrderStatusAdp(listModel));
    }

    public static void bindServiceList(Context context, RecyclerView recyclerView, RespOrderDetail detail) {
        // The list is shown only when the service list is non-null and non-empty. The adapter
        // receives the whole detail rather than just the list.
        if (detail.getOrderServiceList() != null && detail.getOrderServiceList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new ServiceWithExtraInfoAdp(context, detail));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 在文本后追加操作端标签
     */
    public static String appendPartyLabel(int type, String phone) {
        // Codes 10, 20, 30, 40 and 0 append the worker, merchant, operations, owner or system
        // label in full-width parentheses; any other code returns the text unchanged. For example,
        // code 20 with "138" gives "138（商家端）".
        switch (type) {
            case 10:
                return phone + "（师傅端）";
            case 20:
                return phone + "（商家端）";
            case 30:
                return phone + "（运营端）";
            case 40:
                return phone + "（业主端）";
            case 0:
                return phone + "（系统）";
            default:
                return phone;
        }
    }


}
