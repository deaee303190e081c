/*
 * Callback that receives a page of order details, its page number and a more-pages flag.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.OrderDetail;

import java.util.List;

public interface OrderDetailListView extends ViewCallback {
    void showOrderDetailList(List<OrderDetail> infoList, int pageNo, boolean canLoadMore);
}
