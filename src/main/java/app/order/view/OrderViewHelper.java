/*
 * Implements the order detail screen's shared behaviour: it binds data-bound include layouts,
 * shows or hides optional sections, and routes to other pages through ARouter paths with orderId
 * and related extras. The three section builders (accessories, after-sale extra bar, evaluation)
 * follow one pattern. Each hides the passed view, inflates its ViewStub only when no view was
 * passed, then rebinds and returns the view for the caller to keep. The accessories and evaluation
 * builders first check whether their section applies. showAftersaleExtraBar calls back through the
 * view's bindAftersaleBar, so an override there replaces the adjudication binding.
 */
package app.order.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.rxutil.ClickThrottle;
import app.util.ActivityStack;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;
import app.order.detail.OrderDetailHelper;
import app.order.detail.StarRatingViews;
import app.order.dialog.ContractDialog;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.OrderEvaluate;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleLogNode;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.GlobalOrderStatusCode;
import com.telberex.workerfun.databinding.IncludeOrderAccessoriesInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderAftersaleExtraBarBinding;
import com.telberex.workerfun.databinding.IncludeOrderEvaluatInfoBinding;
import com.telberex.workerfun.databinding.IncludeOrderNegotiateBinding;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.adapter.picture.AccessoriesPicAdp;

import timber.log.Timber;

/**
 * Static bodies for the OrderDetailView callbacks. Each takes the view as its first argument, and
 * many do nothing beyond calling Timber.d.
 */
public final class OrderViewHelper {

    /**
     * Makes the negotiate card visible and fills the code, the event summary and a yyyy-MM-dd
     * HH:mm creation time from the node; orderView is not used.
     */
    public static void bindNegotiateInfo(OrderDetailView orderView,
                                         IncludeOrderNegotiateBinding binding,
                                         RespAfterSaleLogNode.LogNodeInfo nodeInfo,
                                         int logType,
                                         String orderId
    ) {
        binding.container.setVisibility(View.VISIBLE);
        binding.aftersaleIdText.setText(nodeInfo.getCode());
        binding.negotiateSummaryText.setText(nodeInfo.getEvent());
        binding.negotiateTimeText.setText(
                DateUtils.formatTime(nodeInfo.getCreateTime(), "yyyy-MM-dd HH:mm")
        );
        // The id is read at bind time, so the click navigates with that value even if the node
        // changes later.
        String afterSaleId = nodeInfo.getOrderAfterSaleId();
        // setOnClickListener replaces any earlier listener, so after a rebind only the latest ids
        // and logType are sent.
        binding.seeNegotiateDetailText.setOnClickListener(v ->
                ARouter.getInstance().build("/worker/negotiateHistory")
                        .withString("orderAfterSaleId", afterSaleId)
                        .withString("orderId", orderId)
                        .withInt("logType", logType)
                        .navigation()
        );
    }


    /**
     * When toHome is true, it toasts the order-status error hint and then asks ActivityStack to
     * finish up to EntranceAct. When false, it closes only the current activity, with no toast.
     * orderView is unused.
     */
    public static void closeOrderPage(OrderDetailView orderView, boolean toHome) {
        Timber.d("default closeOrderPageByError toHome = " + toHome);
        if (toHome) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_order_status_error));
            ActivityStack.getInstance().finishUntil(EntranceAct.class);
        } else {
            ActivityStack.getInstance().finishCurrent();
        }
    }

    /**
     * A null context or a blank number returns before any dialog is built. Otherwise the dialog's
     * callback keeps the same context, which it later uses to start the dialer.
     */
    public static void createContract(OrderDetailView orderView, Context context, String phoneNumber) {
        Timber.d("default createContract");
        if (context == null || StringUtils.isBlankText(phoneNumber)) {
            return;
        }
        ContractDialog contractDialog = new ContractDialog(context);
        contractDialog.setPhoneNumber(phoneNumber);
        contractDialog.setCallback(new ContractDialogCallback(context));
        contractDialog.show();
    }

    /**
     * A blank URL toasts Tips.WRONG_URL and stops before copying or opening. Otherwise copy=true
     * puts the URL on the clipboard first, so it stays copied even when no app can open it.
     */
    public static void openSignLinkUrl(OrderDetailView orderView, Context context, String url, boolean copy) {
        Timber.d("default openSignLinkUrl = " + url);
        if (StringUtils.isBlankText(url)) {
            ToastUtils.show(Tips.WRONG_URL);
            return;
        }
        if (copy) {
            AppUtils.copyToClipboard(context, url);
        }
        // startActivity throws ActivityNotFoundException when no installed app can open this URI;
        // that case is reported with Tips.WRONG_URL.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "openSignLinkUrl no handler");
            ToastUtils.show(Tips.WRONG_URL);
        }
    }

    /**
     * A status of 20 in the response closes to home through orderView.closeOrderPage(true), so an
     * implementation's override applies. Otherwise a different status looks up that status's page
     * path, navigates there with orderId and finishes baseActivity. For example, current 3 and
     * response 5 with a path navigates and returns true, while current 5 and response 5 returns
     * false.
     */
    public static boolean handleDifferentStatus(OrderDetailView orderView, BaseActivity baseActivity, int currentStatus, RespOrderDetail respOrderDetail) {
        Timber.d("default processDifferentStatus");
        // This is checked first, so a response status of 20 closes to home even when currentStatus
        // is also 20.
        if (20 == respOrderDetail.getOrderStatus()) {
            orderView.closeOrderPage(true);
            return true;
        }
        if (currentStatus != respOrderDetail.getOrderStatus()) {
            Timber.d("processDifferentStatus close jump new");
            String pagePathByStatus = GlobalOrderStatusCode.getPagePathByStatus(respOrderDetail.getOrderStatus());
            // With a blank path nothing navigates and the activity stays open, yet true is still
            // returned.
            if (!StringUtils.isBlankText(pagePathByStatus)) {
                ARouter.getInstance().build(pagePathByStatus).withString("orderId", respOrderDetail.getOrderId()).navigation();
                baseActivity.finish();
            }
            return true;
        }
        return false;
    }


    /**
     * Reuses the given view or inflates the stub on first use. Callers must pass the previously
     * returned view back, because a ViewStub can be inflated only once. When accessories aren't
     * needed, the given view (possibly null) is returned and stays hidden.
     */
    public static View showAccessories(OrderDetailView orderView, Context context, View view, ViewStub viewStub, RespOrderDetail respOrderDetail) {
        Timber.d("default showAccessoriesResult");
        // A view left visible by an earlier call is hidden first, so it stays hidden when this
        // order no longer needs accessories.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            Timber.d("showAccessoriesResult refresh setGone");
            view.setVisibility(View.GONE);
        }
        if (!respOrderDetail.needAccessories()) {
            Timber.d("showAccessoriesResult no need accessories");
            return view;
        }
        if (view == null) {
            Timber.d("showAccessoriesResult stub init");
            view = viewStub.inflate();
        }
        view.setVisibility(View.VISIBLE);

        IncludeOrderAccessoriesInfoBinding accessoriesInfoBinding = IncludeOrderAccessoriesInfoBinding.bind(view);
        // A non-blank check URL fills a four-column grid with the parsed picture URLs; a blank one
        // hides the grid. The remark text is set either way.
        if (!StringUtils.isBlankText(respOrderDetail.getCheckUrl())) {
            accessoriesInfoBinding.picRecycler.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every call, replacing those from an
            // earlier bind.
            accessoriesInfoBinding.picRecycler.setLayoutManager(new GridLayoutManager(context, 4));
            AccessoriesPicAdp accessoriesPicAdp = new AccessoriesPicAdp(context, UrlUtils.parsePicUrls(respOrderDetail.getCheckUrl()));
            accessoriesInfoBinding.picRecycler.setAdapter(accessoriesPicAdp);
        } else {
            accessoriesInfoBinding.picRecycler.setVisibility(View.GONE);
        }
        accessoriesInfoBinding.remarkText.setText(respOrderDetail.getCheckRemark());
        return view;
    }


    public static void showAfterSaleLog(OrderDetailView orderView, RespAfterSaleLogNode.LogNodeInfo logNodeInfo, RespAfterSaleLogNode.LogNodeInfo logNodeInfo2) {
        Timber.d("default showAfterSaleLog");
    }

    /**
     * Always shows the bar. It hides a previously visible view, inflates the stub only when no
     * view was passed, then shows and rebinds it. Pass the returned view back on later calls,
     * because the stub cannot be inflated twice.
     */
    public static View showAftersaleExtraBar(OrderDetailView orderView, Context context, View view, ViewStub viewStub, RespOrderDetail respOrderDetail) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
        if (view == null) {
            view = viewStub.inflate();
        }
        view.setVisibility(View.VISIBLE);
        IncludeOrderAftersaleExtraBarBinding extraBarBinding = IncludeOrderAftersaleExtraBarBinding.bind(view);
        // Toggles the submitted content section open or closed
        extraBarBinding.tvSubmitTitle.setOnClickListener(view2 -> {
            // GONE means collapsed. Expanding shows the status line only when it holds text, while
            // collapsing always hides it.
            if (extraBarBinding.groupSubmitContent.getVisibility() == View.GONE) {
                extraBarBinding.groupSubmitContent.setVisibility(View.VISIBLE);
                if (!StringUtils.isBlankText(extraBarBinding.tvSubmitStatus.getText().toString())) {
                    extraBarBinding.tvSubmitStatus.setVisibility(View.VISIBLE);
                }
                extraBarBinding.imgSubmitArrow.setImageResource(R.mipmap.cm_ic_arrow_up);
            } else {
                extraBarBinding.groupSubmitContent.setVisibility(View.GONE);
                extraBarBinding.tvSubmitStatus.setVisibility(View.GONE);
                extraBarBinding.imgSubmitArrow.setImageResource(R.mipmap.cm_ic_arrow_down);
            }
        });
        // Binds the submitted-section pictures, status, remark and reason views from the order
        // detail.
        OrderDetailHelper.bindAfterSaleStatus(context,
                extraBarBinding.recySubmitPic,
                extraBarBinding.tvSubmitStatus,
                extraBarBinding.tvSubmitRemark,
                extraBarBinding.linSubmitReason,
                respOrderDetail);


        // This goes through orderView so an override of bindAftersaleBar is used. Without an
        // adjudication the decide section isn't touched here.
        if (respOrderDetail.hasAdjudication()) {
            orderView.bindAftersaleBar(context, extraBarBinding, respOrderDetail);
        }
        return view;
    }

    /**
     * These show*Result bodies only call Timber.d; their arguments are ignored.
     */
    public static void showApplyResult(OrderDetailView orderView, boolean success) {
        Timber.d("default showApplyResult");
    }

    public static void showCancelResult(OrderDetailView orderView, boolean success) {
        Timber.d("default showCancelResult");
    }

    public static void showCannotSetTimeResult(OrderDetailView orderView, boolean success) {
        Timber.d("default showCannotSetTimeResult");
    }

    public static void showCheckResult(OrderDetailView orderView, boolean success) {
        Timber.d("default showCheckResult");
    }

    /**
     * Shows the decide header and passes the estimated revenue, the worker's empty-run amount and
     * the after-sale record, with the decide views, to OrderDetailHelper.bindOperateInfo.
     * orderView is unused.
     */
    public static void bindAftersaleBar(OrderDetailView orderView, Context context, IncludeOrderAftersaleExtraBarBinding extraBarBinding, RespOrderDetail respOrderDetail) {
        extraBarBinding.cslDecideTop.setVisibility(View.VISIBLE);
        OrderDetailHelper.bindOperateInfo(context,
                extraBarBinding.linDecidePic,
                extraBarBinding.recyDecidePic,
                extraBarBinding.tvEstimatedRevenue,
                extraBarBinding.tvDecideRemark,
                extraBarBinding.linDecideReason,
                respOrderDetail.getEstimatedRevenue(),
                respOrderDetail.getEmptyRunAmountOfWorker(),
                respOrderDetail.getOrderAfterSale()
        );
    }


    public static void showFaultResult(OrderDetailView orderView, boolean success) {
        Timber.d("default showFaultResult");
    }

    /**
     * A count above 0 puts the count into the label and routes clicks to the feedback record list.
     * A count of 0 or less shows the plain label resource and routes to the create-feedback page.
     * For example, count 2 shows 2 and opens /worker/myOrderFeedBackRecord.
     */
    public static void showFeedBackCount(OrderDetailView orderView, TextView textView, RespOrderDetail respOrderDetail, int count) {
        Timber.d("default showFeedBackCount count = " + count);
        if (count > 0) {
            textView.setText("订单反馈（" + count + "）");
        } else {
            textView.setText(R.string.txt_order_feedBack);
        }
        // The click goes through ClickThrottle with 1 as its throttle argument. count and
        // respOrderDetail are captured here, so the route and extras reflect this call's values.
        ClickThrottle.subscribeClick(textView, 1, v ->
                ARouter.getInstance().build(count <= 0 ? "/worker/orderCreateFeedBack" : "/worker/myOrderFeedBackRecord")
                        .withString("orderName", respOrderDetail.getOrderTitle())
                        .withString("orderId", respOrderDetail.getOrderId())
                        .withLong("receivingTime", respOrderDetail.getReceivingTime())
                        .withBoolean("canModify", respOrderDetail.canModifyFeedBackObject())
                        .navigation()
        );
    }


    /**
     * Follows the same reuse pattern as showAccessories. For example, a receivingTime of 0 returns
     * the given view without inflating, and the view stays hidden.
     */
    public static View showOrderEvaluate(OrderDetailView orderView, Context context, View view, ViewStub viewStub, OrderEvaluate orderEvaluate) {
        Timber.d("default showOrderEvaluate");

        if (view != null && view.getVisibility() == View.VISIBLE) {
            Timber.d("showOrderEvaluate refresh setGone");
            view.setVisibility(View.GONE);
        }
        if (orderEvaluate == null || orderEvaluate.getCompleteTime() <= 0 || orderEvaluate.getReceivingTime() <= 0) {
            return view;
        }
        if (view == null) {
            Timber.d("showOrderEvaluate stub init");

            view = viewStub.inflate();
        }
        view.setVisibility(View.VISIBLE);

        IncludeOrderEvaluatInfoBinding evaluatInfoBinding = IncludeOrderEvaluatInfoBinding.bind(view);
        // The creation time is formatted as yyyy-MM-dd HH:mm after a fixed label.
        evaluatInfoBinding.assessTimeText.setText("评价时间：" + DateUtils.formatTime(orderEvaluate.getCreateTime(), "yyyy-MM-dd HH:mm"));
        evaluatInfoBinding.assessContentText.setText(orderEvaluate.getRemark());
        // Each star string goes through Double.parseDouble, so "4.5" renders 4.5. Non-numeric text
        // throws NumberFormatException and null throws NullPointerException.
        StarRatingViews.renderStars(context, Double.parseDouble(orderEvaluate.getProfessionalLevelStar()), evaluatInfoBinding.linAssess1);
        StarRatingViews.renderStars(context, Double.parseDouble(orderEvaluate.getServiceAttitudeStar()), evaluatInfoBinding.linAssess2);
        StarRatingViews.renderStars(context, Double.parseDouble(orderEvaluate.getCommunicationStar()), evaluatInfoBinding.linAssess3);
        return view;
    }

    public static void showSetTimeResult(OrderDetailView orderView, boolean success) {
        Timber.d("default showSetTimeResult");
    }

    public static void showSetUnknownTimeResult(OrderDetailView orderView, boolean success) {
        Timber.d("default showSetUnknownTimeResult");
    }

    public static void showSignResult(OrderDetailView orderView, String result) {
        Timber.d("default showSignResult");
    }

    /**
     * The count text shows only when count is above 0. For example, count 0 with showLine true
     * leaves the line and remark visible and the count hidden; count 7 sets the text to "7".
     */
    public static void showStatisticsCount(OrderDetailView orderView, int count, boolean showLine, View view, TextView textView, ConstraintLayout constraintLayout) {
        Timber.d("default showStatisticsCount count = " + count);
        // Both views are reset first, so a later call with showLine false hides views that an
        // earlier call showed.
        view.setVisibility(View.GONE);
        constraintLayout.setVisibility(View.GONE);
        if (showLine) {
            view.setVisibility(View.VISIBLE);
            constraintLayout.setVisibility(View.VISIBLE);
        }
        if (count > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(count));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static void showStopResult(OrderDetailView orderView, boolean success) {
        Timber.d("default showStopResult");
    }

    /**
     * Opens the dialer prefilled with "tel:" plus the number; ACTION_DIAL doesn't place the call.
     * Unlike openSignLinkUrl, an ActivityNotFoundException from startActivity reaches the caller.
     */
    public static void dialPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }
}
