/*
 * Fetches pages of the order list filtered with isHang set to "1" and hands each page, with the
 * server's total count, to OrderListPageView. A page cursor kept between calls is reset on refresh
 * and advanced only when a full page of 20 arrives. An empty result is reported as an error on
 * page 1 and as "no more data" on later pages.
 */
package app.contract;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.order.view.OrderListPageView;
import app.util.JsonUtils;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.entity.req.order.ReqOrderList;
import com.telberex.commonutil.entity.resp.order.RespOrderList;

import java.util.List;

import app.log.Logger;

/**
 * Description : 拉取挂起订单列表
 */
public class ExceptionOrderListPresenter extends BasePresenter<OrderListPageView> {
    /**
     * Page cursor shared by successive queryHangList calls; it moves only after a page of exactly
     * 20.
     */
    private int pageNumber = 1;

    public void queryHangList(boolean isRefreshing, boolean showLoading) {
        ReqOrderList req = new ReqOrderList();
        // Resetting before setPage makes a refresh request page 1 regardless of earlier loads.
        if (isRefreshing) pageNumber = 1;
        // 拉取挂起订单
        req.setIsHang("1");
        req.setOrderKeyOfWorker("");
        req.setPage(pageNumber);
        req.setLimit(20);
        Logger.log("queryHangList is = " + JsonUtils.toJson(req));

        addDisposable(OrderService2.getInstance().fetchOrderList(req)
                .subscribeWith(new DialogObserver<RespOrderList>(getView().getContext(), showLoading) {
                    @Override
                    public void onNext(RespOrderList response) {
                        List<OrderDetail> dataList = response.getList();
                        if (null != dataList) {
                            int SIZE = dataList.size();
                            if (SIZE > 0) {
                                // The server total is passed with the page. hasMore is true only
                                // when 20 items came back, e.g. 20 gives true and cursor +1, while
                                // 8 gives false and the cursor is unchanged.
                                getView().showOrderPage(dataList, response.getTotal(), dataList.size() == 20);
                                pageNumber += dataList.size() == 20 ? 1 : 0;
                            } else {
                                if (pageNumber == 1) {
                                    // 首页无数据
                                    getView().refreshCompletedWithError("数据为空");
                                } else {
                                    // 没有更多数据
                                    getView().showNoMoreData();
                                }
                            }
                        } else {
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        // Default handling runs first, then the view shows the server message.
                        super.onApiError(error);
                        getView().refreshCompletedWithError(error.getMsg());
                    }
                }));
    }

}
