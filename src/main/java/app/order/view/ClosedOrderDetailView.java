package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespClosedOrderDetail;

/**
 * Shows a closed order's feedback count and its detail response.
 */
public interface ClosedOrderDetailView extends ViewCallback {
    void showFeedbackCount(int feedbackCount);

    void showClosedOrderDetail(RespClosedOrderDetail closedOrder);
}
