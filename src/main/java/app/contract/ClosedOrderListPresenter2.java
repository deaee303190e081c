/*
 * Loads two separately paged order lists for one view: a general order list filtered to a fixed
 * set of status codes, and a closed-order list scoped to the worker id from PrefsStore. Each
 * loader builds a request from its own page counter, subscribes through DialogObserver and
 * registers the subscription with addDisposable. A non-empty page goes to the view, and the
 * counter advances only when that page was full. An empty or null result reaches the view as an
 * error on the first page, or as no-more-data after that. Because the counters are separate,
 * refreshing one list leaves the other's position unchanged.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.util.PrefsStore;
import app.order.view.OrderRefreshView;
import app.log.Logger;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.entity.req.order.ReqClosedOrderList;
import com.telberex.commonutil.entity.req.order.ReqOrderList;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderList;
import com.telberex.commonutil.entity.resp.order.RespOrderList;

import java.util.List;

/**
 * 已结算订单列表
 */

public class ClosedOrderListPresenter2 extends BasePresenter<OrderRefreshView> {

    /**
     * Next page loadClosedOrders asks for; starts at 1, is reset by a refresh and is advanced only
     * after a full page.
     */
    public int closedPage = 1;
    /**
     * Next page loadFinishedOrders asks for, kept apart from closedPage so the two lists page
     * independently.
     */
    public int orderPage = 1;


    /**
     * 查询订单列表
     *
     * @param orderKey   订单编号
     * @param isRefresh  下拉刷新
     * @param isProgress 显示进度条
     */
    public void loadFinishedOrders(String orderKey, boolean isRefresh, boolean isProgress) {
        ReqOrderList req = new ReqOrderList();
        // A refresh restarts at page 1; otherwise the current counter is reused, which is how a
        // load-more asks for the following page.
        if (isRefresh) {
            orderPage = 1;
        }

        req.setOrderKey(orderKey);
        req.setOrderKeyOfWorker("");
        req.setOrderStatusList(new int[]{30, 40, 50, 60, 70, 1000});
        req.setPage(orderPage);
        // Page size 20 must match the checks in onNext, which treat exactly 20 items as a sign
        // that more pages may follow.
        req.setLimit(20);

        Logger.log("queryOrderList is = " + JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchOrderList(req).subscribeWith(new DialogObserver<RespOrderList>(getView().getContext(), isProgress) {

            @Override
            public void onApiError(ApiException e) {
                // The base handling runs first, then the view is told the refresh ended, with the
                // server's message.
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespOrderList resp) {
                List<OrderDetail> dataList = resp.getList();
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        getView().showLoadedOrders(dataList, resp.getTotal(), dataList.size() == 20);
                        // The counter advances only on a full page: if page 1 returns 20 items,
                        // the next load asks for page 2, while 7 items leave the counter at 1, so
                        // a later load-more asks for page 1 again.
                        orderPage = orderPage + (dataList.size() == 20 ? 1 : 0);
                    } else {
                        // An empty page at page 1 means the list has nothing, which is shown as an
                        // error; at a later page it means the end was reached.
                        if (orderPage == 1) {
                            String msg = "数据为空";
                            getView().refreshCompletedWithError(msg);
                        } else {
                            getView().showNoMoreData();
                        }
                    }
                } else {
                    // A null list is reported as empty whatever the page counter holds.
                    String msg = "数据为空";
                    getView().refreshCompletedWithError(msg);
                }
            }

        }));

    }


    /**
     * 查询已结算订单列表
     *
     * @param orderKey   订单编号
     * @param isProgress 显示进度条
     */
    public void loadClosedOrders(String orderKey, boolean isRefresh, boolean isProgress) {

        ReqClosedOrderList req = new ReqClosedOrderList();
        if (isRefresh) {
            closedPage = 1;
        }

        req.setOrderKey(orderKey);
        req.setPage(closedPage);
        req.setLimit(20);
        // Unlike loadFinishedOrders, this request is scoped to the stored worker id and carries no
        // status filter.
        req.setWorkerId(PrefsStore.getInstance().getPersonalId());

        Logger.log("queryCancelList is = " + JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchClosedOrders(req).subscribeWith(new DialogObserver<RespClosedOrderList>(getView().getContext(), isProgress) {

            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespClosedOrderList resp) {
                List<OrderDetail> dataList = resp.getList();
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        // Results go to showRefreshedOrders rather than showLoadedOrders; paging
                        // follows the same full-page rule.
                        getView().showRefreshedOrders(dataList, resp.getTotal(), dataList.size() == 20);
                        closedPage = closedPage + (dataList.size() == 20 ? 1 : 0);
                    } else {
                        if (closedPage == 1) {
                            String msg = "数据为空";
                            getView().refreshCompletedWithError(msg);
                        } else {
                            getView().showNoMoreData();
                        }
                    }
                } else {
                    String msg = "数据为空";
                    getView().refreshCompletedWithError(msg);
                }
            }

        }));

    }

}
