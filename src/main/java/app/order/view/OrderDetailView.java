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

/**
 * Order detail screen contract. OrderViewHelper holds static default bodies that take this view as
 * their first argument.
 */
public interface OrderDetailView extends ViewCallback {
    void showAcceptResult(boolean cancel);

    void showStatusCount(int count);

    void showOrderCount(int count);

    void closeOrderPage(boolean toHome);

    void showFeedBackCountView(TextView countMessageText, RespOrderDetail orderDetail, int count);

    void showSupplementResult(boolean stop);

    void showOrderDetail(RespOrderDetail data);

    void showCreateResult(boolean isCreate);

    void showDoneResult(boolean abandon);

    void showMessage(String content);

    /**
     * Receives the previously inflated view, or null, plus its stub. It returns the view to pass
     * in next time, since a stub inflates only once.
     */
    View showAccessoriesView(Context context, View preInflateView, ViewStub stub, RespOrderDetail data);

    void showFinishResult(boolean isFinish);

    void showAfterSaleLogs(RespAfterSaleLogNode.LogNodeInfo logNodeInfo, RespAfterSaleLogNode.LogNodeInfo logNodeInfo2);

    void showApplyStatus(boolean success);

    void bindAftersaleBar(Context context, IncludeOrderAftersaleExtraBarBinding barBinding, RespOrderDetail respOrderDetail);

    void showSignStatus(boolean isOpen);

    void showStatisticsView(int count, boolean showLine, View vbLine, TextView textStatistics, ConstraintLayout remarkView);


    void createContract(Context context, String phoneNumber);

    /**
     * Same contract as showAccessoriesView: pass back the returned view on every later call.
     */
    View showAftersaleBarView(Context context, View barView, ViewStub stub, RespOrderDetail data);

    void bindNegotiateView(IncludeOrderNegotiateBinding negotiateBinding, RespAfterSaleLogNode.LogNodeInfo nodeInfo, int logType, String orderId);

    void openSignLinkUrl(Context context, String url, boolean copy);

    /**
     * Same contract as showAccessoriesView: pass back the returned view on every later call.
     */
    View showOrderEvaluateView(Context context, View preInflateView, ViewStub viewStub, OrderEvaluate evaluate);

    /**
     * Returns true when the caller should stop handling this detail because the order status
     * differs.
     */
    boolean processDifferentStatus(BaseActivity baseActivity, int currentStatus, RespOrderDetail respOrderDetail);

    void showCloseResult(boolean success);
}
