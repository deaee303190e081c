/*
 * Loads the worker's orders for one status code, page by page, into an OrderPageView. A refresh
 * resets the page counter to 1, and the counter advances only after a full page of 20. Non-empty
 * pages go to showOrderPageList together with the server total. Empty or null results become an
 * error on page 1 and no-more-data on later pages.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.order.view.OrderPageView;
import app.log.Logger;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.entity.req.order.ReqOrderList;
import com.telberex.commonutil.entity.resp.order.RespOrderList;

import java.util.List;

/**
 * 订单列表
 */

public class OrderListPresenter extends BasePresenter<OrderPageView> {

    /**
     * One counter is shared by all statuses, so a status change made without isRefresh continues
     * from the previous status's page number.
     */
    public int page = 1;


    /**
     * 查询订单列表
     *
     * @param status    订单状态
     * @param isRefresh 下拉刷新
     * @param isProcess 显示进度条
     */
    public void loadOrdersByStatus(int status, boolean isRefresh, boolean isProcess) {
        ReqOrderList req = new ReqOrderList();
        if (isRefresh) {
            page = 1;
        }

        req.setOrderKeyOfWorker("");
        // The status is sent as its decimal string; for example, 5 is sent as "5".
        req.setOrderStatus(String.valueOf(status));
        req.setPage(page);
        req.setLimit(20);

        Logger.log("queryOrderList = " + JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchOrderList(req).subscribeWith(new DialogObserver<RespOrderList>(getView().getContext(), isProcess) {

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
                        getView().showOrderPageList(dataList, resp.getTotal(), dataList.size() == 20);
                        // Example: a full page of 20 on page 1 moves the counter to page 2, while
                        // 15 items keep it at page 1.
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
