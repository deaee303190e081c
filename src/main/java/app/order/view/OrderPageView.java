/*
 * Callback that receives a page of orders with its page number and a refresh-success flag.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.OrderDetail;

import java.util.List;

public interface OrderPageView extends ViewCallback {
    void showOrderPageList(List<OrderDetail> orderList, int pageNo, boolean refreshSuccess);
}
