/*
 * Callback with separate entry points for refreshed orders and further-loaded orders, each
 * carrying a total count and a success flag.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.OrderDetail;

import java.util.List;

public interface OrderRefreshView extends ViewCallback {
    void showRefreshedOrders(List<OrderDetail> orderList, int totalCount, boolean refreshSuccess);

    void showLoadedOrders(List<OrderDetail> orderList, int totalCount, boolean refreshSuccess);
}
