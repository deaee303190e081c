package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespClosedOrderDetail;

/**
 * Shows a closed order's status code and its detail response.
 */
public interface ClosedOrderDetailView extends ViewCallback {
    void showOrderStatus(int orderStatus);

    void showClosedOrderDetail(RespClosedOrderDetail closedOrder);
}
