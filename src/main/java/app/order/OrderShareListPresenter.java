/*
 * Loads one order's share list page by page into a ShareListPageView. Paging works with 20 rows
 * per page: page advances only after a full page arrives, and isRefresh restarts at page 1.
 */
package app.order;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.util.StringUtils;
import app.view.ordershare.ShareListPageView;

import com.telberex.commonutil.entity.req.order.ReqOrderShareList;
import com.telberex.commonutil.entity.resp.order.RespOrderShareList;

import java.util.List;

/**
 * 其他的分享列表
 */
public class OrderShareListPresenter extends BasePresenter<ShareListPageView> {
    /**
     * Next page to request, kept between calls so that a load without refresh continues after the
     * last full page.
     */
    public int page = 1;

    /**
     * 加载订单分享列表
     */
    public void loadOrderShareList(String orderId, String snapshotId, boolean isRefresh, boolean showLoading) {
        ReqOrderShareList req = new ReqOrderShareList();
        if (isRefresh) {
            page = 1;
        }
        req.setLimit(20);
        req.setPage(page);
        req.setOrderId(orderId);
        // The snapshot filter is added only when snapshotId is non-blank; the order id is sent as
        // given.
        if(!StringUtils.isBlankText(snapshotId)){
            req.setOrderSnapshotId(snapshotId);
        }
        addDisposable(OrderService2.getInstance().fetchShareList(req).subscribeWith(new DialogObserver<RespOrderShareList>(getView().getContext(), showLoading) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespOrderShareList respShareList) {
                List<RespOrderShareList.ShareInfo> list = respShareList.getList();
                if (list != null) {
                    if (list.size() > 0) {
                        getView().showShareListPage(list, list.size() == 20);
                        // A full page of 20 moves page on; a shorter page is the last one and
                        // leaves page unchanged.
                        page += list.size() == 20 ? 1 : 0;
                    } else {
                        // An empty list on page 1 is shown as an error, but on later pages it only
                        // ends the list; a null list is an error on any page.
                        if (page == 1) {
                            getView().refreshCompletedWithError("数据为空");
                        } else {
                            getView().showNoMoreData();
                        }

                    }
                } else {
                    getView().refreshCompletedWithError("数据为空");
                }
            }
        }));
    }

}
