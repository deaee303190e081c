/*
 * Loads an order's after-sales feedback records page by page, filtered by order key, by snapshot
 * id, or by both. Each call builds the request from the shared page counter, subscribes through
 * DialogObserver and registers the subscription. A full page of 20 advances the counter. Empty or
 * null results become an error on page 1 and no-more-data on later pages.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.util.StringUtils;
import app.order.view.FeedBackListView;
import app.log.Logger;

import com.telberex.commonutil.entity.req.order.ReqOrderFeedBackRecord;
import com.telberex.commonutil.entity.resp.order.RespOrderFeedBackRecord;

import java.util.List;

/**
 * 售后记录
 */
public class FeedBackRecordPresenter extends BasePresenter<FeedBackListView> {

    /**
     * Next page to request; reset to 1 by a refresh and advanced only after a page of exactly 20
     * records.
     */
    public int page = 1;

    /**
     * 查询售后记录
     *
     * @param orderKey        订单编号
     * @param orderHistoryKey 快照订单编号
     * @param isRefresh       下拉刷新
     * @param isProgress      显示进度条
     */
    public void loadFeedBackRecords(String orderKey, String orderHistoryKey, boolean isRefresh, boolean isProgress) {
        ReqOrderFeedBackRecord req = new ReqOrderFeedBackRecord();

        if (isRefresh) {
            page = 1;
        }

        // Each key is added only when it is not blank, so a caller may pass just one; when both
        // are blank, the request carries neither filter.
        if (!StringUtils.isBlankText(orderKey)) {
            req.setOrderKey(orderKey);
        }

        if (!StringUtils.isBlankText(orderHistoryKey)) {
            req.setOrderSnapshotId(orderHistoryKey);
        }

        req.setPage(page);
        req.setLimit(20);

        Logger.log("queryRecordList req = " + JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchFeedBackRecords(req).subscribeWith(new DialogObserver<RespOrderFeedBackRecord>(getView().getContext(), isProgress) {


            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespOrderFeedBackRecord resp) {
                List<RespOrderFeedBackRecord.FeedBackInfo> dataList = resp.getList();
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        getView().showFeedBackList(dataList, dataList.size() == 20);
                        // Example: 20 records on page 2 move the counter to 3, while 12 records
                        // leave it at 2.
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
                    // A null list is reported as empty regardless of the page.
                    String msg = "数据为空";
                    getView().refreshCompletedWithError(msg);
                }
            }
        }));
    }
}
