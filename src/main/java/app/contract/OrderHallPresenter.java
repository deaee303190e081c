/*
 * Drives the order hall, where workers take open orders. It loads the public list page by page,
 * grabs an order directly, submits a grab application and checks one order's status. Every call
 * goes through DialogObserver and registers its subscription with addDisposable. The grab and
 * apply calls share one error rule: when either the code or the error code of the ApiException
 * equals 8100071, the view's showListEmpty runs and the base handling is skipped. Any other error
 * gets the base handling. Each success calls a different view method.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.order.view.OrderListView;
import app.log.Logger;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.entity.req.order.ReqOrderAccept;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.entity.req.order.ReqOrderDetail;
import com.telberex.commonutil.entity.req.order.ReqOrderList;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespOrderList;

import java.util.List;

/**
 * 抢单列表
 */
public class OrderHallPresenter extends BasePresenter<OrderListView> {

    /**
     * Next hall page to request; reset by a refresh and advanced only after a full page of 20.
     */
    public int page = 1;


    /**
     * 开始抢单
     */
    public void acceptOrder(String orderId) {

        ReqOrderAccept req = new ReqOrderAccept();
        req.setOrderId(orderId);
        addDisposable(OrderService2.getInstance().fetchGrabOrder(req).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {

            @Override
            public void onApiError(ApiException e) {
                // Both code fields are checked, so a match on either one takes the showListEmpty
                // path and skips super.onApiError.
                if (e.getCode() == 8100071 || e.getErrorCode() == 8100071) {
                    getView().showListEmpty();
                } else {
                    super.onApiError(e);
                }

            }

            @Override
            public void onNext(String t) {
                // The returned string is ignored; the view is only told to refresh.
                getView().showListRefreshing();
            }
        }));
    }

    /**
     * 提交抢单申请
     */
    public void submitOrderApply(ReqOrderApply post) {

        // Sends the same request as submitOrderApplyById; the two differ only in their success
        // callback.
        addDisposable(OrderService2.getInstance().fetchSaveOrderApply(post).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {

            @Override
            public void onApiError(ApiException e) {
                if (e.getCode() == 8100071 || e.getErrorCode() == 8100071) {
                    getView().showListEmpty();
                } else {
                    super.onApiError(e);
                }
            }

            @Override
            public void onNext(String t) {
                // Success calls showListLoading(true) and passes no order data.
                getView().showListLoading(true);
            }

        }));
    }

    /**
     * 提交抢单申请
     */
    public void submitOrderApplyById(ReqOrderApply post) {

        addDisposable(OrderService2.getInstance().fetchSaveOrderApply(post).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {

            @Override
            public void onApiError(ApiException e) {
                if (e.getCode() == 8100071 || e.getErrorCode() == 8100071) {
                    getView().showListEmpty();
                } else {
                    super.onApiError(e);
                }
            }

            @Override
            public void onNext(String t) {
                // Success reports the order id taken from the submitted request, so the view knows
                // which order the application was for.
                getView().showListResult(true, post.getOrderId());
            }

        }));
    }


    /**
     * 查看订单状态
     *
     * @param orderId 订单编号
     */
    public void loadOrderStatus(String orderId) {
        ReqOrderDetail req = new ReqOrderDetail();
        req.setOrderId(orderId);

        // There is no onApiError override here, so failures get only the base DialogObserver
        // handling and the view is not notified.
        addDisposable(OrderService2.getInstance().fetchOrderDetail(req).subscribeWith(new DialogObserver<RespOrderDetail>(getView().getContext(), true) {


            @Override
            public void onNext(RespOrderDetail t) {

                // Only the response's order status is passed on, through showListCount.
                getView().showListCount(t.getOrderStatus());
            }

        }));

    }


    /**
     * 查询抢单大厅订单列表
     *
     * @param orderKey   订单编号
     * @param isRefresh  下拉刷新
     * @param isProgress 显示进度条
     */
    public void loadHallOrders(String orderKey, boolean isRefresh, boolean isProgress) {
        ReqOrderList req = new ReqOrderList();
        if (isRefresh) {
            page = 1;
        }

        // Hall requests are fixed to public orders, with one status and a distance value sent as
        // strings; orderKey goes to the worker-side key, not to setOrderKey.
        req.setIsPublic(1);
        req.setOrderStatus("20");
        req.setDistance("99000");
        req.setOrderKeyOfWorker(orderKey);

        req.setPage(page);
        req.setLimit(20);

        Logger.log("queryHallData is = " + JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchOrderList(req).subscribeWith(new DialogObserver<RespOrderList>(getView().getContext(), isProgress) {


            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespOrderList resp) {
                List<OrderDetail> dataList = resp.getList();
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        getView().showListPage(dataList, dataList.size() == 20);
                        // Example: 20 items on page 3 move the counter to 4; a shorter page leaves
                        // it at 3.
                        page = page + (dataList.size() == 20 ? 1 : 0);
                    } else {
                        if (page == 1) {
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
