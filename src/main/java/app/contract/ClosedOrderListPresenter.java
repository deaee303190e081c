/*
 * Pages through a worker's closed orders for an OrderDetailListView, keeping the next page number
 * in the public page field between calls. Each response decides whether the view gets a list, an
 * empty-data error or a no-more-data signal.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.PrefsStore;
import app.order.view.OrderDetailListView;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.entity.req.order.ReqClosedOrderList;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderList;

import java.util.List;

/**
 * @Description: 已完单
 */
public class ClosedOrderListPresenter extends BasePresenter<OrderDetailListView> {

    /**
     * This is the next page to request, starting at 1. A reset load sets it back to 1, and it only
     * moves forward after a full page of 20 arrives.
     */
    public int page = 1;

    /**
     * 查询已完单
     */
    public void loadClosedOrders(boolean reset, boolean loading) {
        ReqClosedOrderList req = new ReqClosedOrderList();
        if (reset) {
            page = 1;
        }
        req.setPage(page);
        req.setLimit(20);
        req.setWorkerId(PrefsStore.getInstance().getPersonalId());
        addDisposable(OrderService2.getInstance().fetchClosedOrders(req)
                .subscribeWith(new DialogObserver<RespClosedOrderList>(getView().getContext(), loading) {
                    @Override
                    public void onNext(RespClosedOrderList resp) {
                        List<OrderDetail> list = resp.getList();
                        if (null != list) {
                            if (list.size() > 0) {
                                // The third argument is true only when exactly 20 rows came back.
                                // For example, 20 rows on page 3 move page to 4, while 7 rows
                                // leave it at 3, so a later load asks for page 3 again.
                                getView().showOrderDetailList(list, resp.getTotal(), list.size() == 20);
                                // a full page means there may be more to load
                                page += list.size() == 20 ? 1 : 0;
                            } else {
                                // An empty page 1 means there is no data at all, but an empty
                                // later page only means the end has been reached.
                                if (page == 1) {
                                    getView().refreshCompletedWithError("数据为空");
                                } else {
                                    getView().showNoMoreData();
                                }
                            }
                        } else {
                            // A null list is treated the same as an empty first page.
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // This runs after the base observer's own error handling, then passes the
                        // API message to the view.
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                }));
    }
}
