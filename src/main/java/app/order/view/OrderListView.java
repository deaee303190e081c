/*
 * Callback for an order list screen: a loading toggle, empty and refreshing states, list pages,
 * result messages with a success flag, and a count.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.OrderDetail;

import java.util.List;

public interface OrderListView extends ViewCallback {
    void showListLoading(boolean enabled);

    void showListEmpty();

    void showListPage(List<OrderDetail> orderList, boolean isLoaded);

    void showListRefreshing();

    void showListResult(boolean success, String message);

    void showListCount(int count);
}
