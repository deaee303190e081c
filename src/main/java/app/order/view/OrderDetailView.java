/*
 * Callback contract for an order detail screen. Only showStatusCount, showOrderCount and
 * showOrderDetail are abstract; every other method is a default that forwards to a static in
 * OrderViewHelper with this as the first argument, so an implementation can override any of them.
 * The defaults that return a View hand back the section's view. The caller must keep that view and
 * pass it in next time, because a ViewStub can be inflated only once.
 */
package app.order.view;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.OrderEvaluate;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleLogNode;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.workerfun.databinding.IncludeOrderAftersaleExtraBarBinding;
import com.telberex.workerfun.databinding.IncludeOrderNegotiateBinding;

public interface OrderDetailView extends ViewCallback {
    /**
     * The flag is never read: the helper body behind this default, and behind each other boolean
     * result default below, just logs.
     */
    default void showAcceptResult(boolean cancel) {
        OrderViewHelper.showCancelResult(this, cancel);
    }

    void showStatusCount(int count);

    void showOrderCount(int count);

    /**
     * The helper doesn't use this view; it closes through ActivityStack, going back to EntranceAct
     * with a toast when toHome is true.
     */
    default void closeOrderPage(boolean toHome) {
        OrderViewHelper.closeOrderPage(this, toHome);
    }

    default void showFeedBackCountView(TextView countMessageText, RespOrderDetail orderDetail, int count) {
        OrderViewHelper.showFeedBackCount(this, countMessageText, orderDetail, count);
    }

    default void showSupplementResult(boolean stop) {
        OrderViewHelper.showStopResult(this, stop);
    }

    void showOrderDetail(RespOrderDetail data);

    default void showCreateResult(boolean isCreate) {
        OrderViewHelper.showApplyResult(this, isCreate);
    }

    default void showDoneResult(boolean abandon) {
        OrderViewHelper.showSetTimeResult(this, abandon);
    }

    default void showMessage(String content) {
        OrderViewHelper.showSignResult(this, content);
    }

    /**
     * Null comes back when no view was passed and the order needs no accessories.
     */
    default View showAccessoriesView(Context context, View preInflateView, ViewStub stub, RespOrderDetail data) {
        return OrderViewHelper.showAccessories(this, context, preInflateView, stub, data);
    }

    default void showFinishResult(boolean isFinish) {
        OrderViewHelper.showCannotSetTimeResult(this, isFinish);
    }

    default void showAfterSaleLogs(RespAfterSaleLogNode.LogNodeInfo logNodeInfo, RespAfterSaleLogNode.LogNodeInfo logNodeInfo2) {
        OrderViewHelper.showAfterSaleLog(this, logNodeInfo, logNodeInfo2);
    }

    default void showApplyStatus(boolean success) {
        OrderViewHelper.showCheckResult(this, success);
    }

    /**
     * showAftersaleBarView calls this for orders with an adjudication, so overriding it replaces
     * the decide-section binding.
     */
    default void bindAftersaleBar(Context context, IncludeOrderAftersaleExtraBarBinding barBinding, RespOrderDetail respOrderDetail) {
        OrderViewHelper.bindAftersaleBar(this, context, barBinding, respOrderDetail);
    }

    default void showSignStatus(boolean isOpen) {
        OrderViewHelper.showSetUnknownTimeResult(this, isOpen);
    }

    default void showStatisticsView(int count, boolean showLine, View vbLine, TextView textStatistics, ConstraintLayout remarkView) {
        OrderViewHelper.showStatisticsCount(this, count, showLine, vbLine, textStatistics, remarkView);
    }


    default void createContract(Context context, String phoneNumber) {
        OrderViewHelper.createContract(this, context, phoneNumber);
    }

    /**
     * Unlike the other section builders, this one always inflates or reuses its view and shows it.
     */
    default View showAftersaleBarView(Context context, View barView, ViewStub stub, RespOrderDetail data) {
        return OrderViewHelper.showAftersaleExtraBar(this, context, barView, stub, data);
    }

    default void bindNegotiateView(IncludeOrderNegotiateBinding negotiateBinding, RespAfterSaleLogNode.LogNodeInfo nodeInfo, int logType, String orderId) {
        OrderViewHelper.bindNegotiateInfo(this, negotiateBinding, nodeInfo, logType, orderId);
    }

    default void openSignLinkUrl(Context context, String url, boolean copy) {
        OrderViewHelper.openSignLinkUrl(this, context, url, copy);
    }

    /**
     * The section stays hidden for a null evaluation, or when the completion or receiving time is
     * 0 or less.
     */
    default View showOrderEvaluateView(Context context, View preInflateView, ViewStub viewStub, OrderEvaluate evaluate) {
        return OrderViewHelper.showOrderEvaluate(this, context, preInflateView, viewStub, evaluate);
    }

    /**
     * True means the page is closing or being replaced, or the status changed but has no page
     * path; false means the statuses match.
     */
    default boolean processDifferentStatus(BaseActivity baseActivity, int currentStatus, RespOrderDetail respOrderDetail) {
        return OrderViewHelper.handleDifferentStatus(this, baseActivity, currentStatus, respOrderDetail);
    }

    default void showCloseResult(boolean success) {
        OrderViewHelper.showFaultResult(this, success);
    }
}
