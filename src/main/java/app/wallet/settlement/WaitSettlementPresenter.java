/*
 * Loads settlements awaiting payment page by page and fetches a separate statistics string for the
 * same view. loadWaitSettlements sends only page and limit, with no filters, through
 * OrderService2.fetchAwaitSettlementList. Its observer passes the rows and the total to
 * WaitingSettlementView and advances the shared page field after a full page of twenty.
 * loadSettlementNotice is independent and passes the returned string straight to
 * showSettlementTotal.
 */
package app.wallet.settlement;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.settlement.view.WaitingSettlementView;
import app.util.JsonUtils;

import com.telberex.commonutil.entity.req.order.ReqWaitSettlementList;
import com.telberex.commonutil.entity.resp.order.RespWaitSettlementList;

import timber.log.Timber;

import java.util.List;

public class WaitSettlementPresenter extends BasePresenter<WaitingSettlementView> {
    /**
     * Next page to fetch; a refresh resets it and only the observer advances it.
     */
    private int page = 1;

    public void loadWaitSettlements(boolean isRefresh, boolean loading) {
        ReqWaitSettlementList reqWaitSettlementList = new ReqWaitSettlementList();
        if (isRefresh) {
            page = 1;
        }
        reqWaitSettlementList.setPage(page);
        reqWaitSettlementList.setLimit(20);
        Timber.d("queryWaitSettlementList is = " + JsonUtils.toJson(reqWaitSettlementList));

        DialogObserver<RespWaitSettlementList> observer = new DialogObserver<RespWaitSettlementList>(getView().getContext(), loading) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespWaitSettlementList respWaitSettlements) {
                List<RespWaitSettlementList.SettlementInfo> list = respWaitSettlements.getList();
                if (null == list) {
                    getView().refreshCompletedWithError("数据为空");
                    return;
                }
                if (list.size() > 0) {
                    // The final flag is true only when the page was full, which means more may
                    // follow.
                    getView().showWaitingSettlements(list, respWaitSettlements.getTotal(), list.size() == 20);
                    // A partial page keeps page where it was, so calling again fetches that page
                    // again rather than skipping past it.
                    page = page + (list.size() == 20 ? 1 : 0);
                } else {
                    // An empty reply on the first page means nothing is awaiting settlement and is
                    // shown as an error message.
                    if (page == 1) {
                        getView().refreshCompletedWithError("数据为空");
                        return;
                    }
                    getView().showNoMoreData();
                }


            }
        };
        addDisposable(OrderService2.getInstance().fetchAwaitSettlementList(reqWaitSettlementList).subscribeWith(observer));
    }

    public void loadSettlementNotice() {
        // No context is passed here, unlike in the list request.
        DialogObserver<String> observer = new DialogObserver<String>() {
            @Override
            public void onNext(String data) {
                // The string is shown as received, with no parsing.
                getView().showSettlementTotal(data);
            }
        };
        addDisposable(OrderService2.getInstance().fetchAwaitVerificationStatistics().subscribeWith(observer));
    }

}
