/*
 * Callback that receives a page of orders, its page number and whether it came from a refresh.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.OrderDetail;

import java.util.List;

public interface OrderListPageView extends ViewCallback {
    void showOrderPage(List<OrderDetail> orderList, int page, boolean isRefresh);
}
