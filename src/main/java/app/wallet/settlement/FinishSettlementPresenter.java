/*
 * Loads the current worker's settled payments page by page, twenty per request, optionally limited
 * to a pay time range. loadFinishSettlements takes the worker id from PrefsStore, fixes the
 * payment status at 20, and sends the request through OrderService2.fetchFinishSettlements. The
 * observer passes the rows, the total wages and the total count to FinishedSettlementView. The
 * page field, shared across calls, resets on refresh and advances only after a full page.
 */
package app.wallet.settlement;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.settlement.view.FinishedSettlementView;
import app.util.PrefsStore;

import com.telberex.commonutil.entity.req.order.ReqFinishSettlementList;
import com.telberex.commonutil.entity.resp.order.RespFinishSettlementList;

import java.util.List;

public class FinishSettlementPresenter extends BasePresenter<FinishedSettlementView> {

    private int page = 1;

    public void loadFinishSettlements(long start, long end, boolean isRefresh, boolean loading) {
        ReqFinishSettlementList finishSettlementList = new ReqFinishSettlementList();
        if (isRefresh) {
            page = 1;
        }
        // -1 means no bound; each end of the range is optional on its own.
        if (start != -1) {
            finishSettlementList.setPayStartTime(String.valueOf(start));
        }
        if (end != -1) {
            finishSettlementList.setPayEndTime(String.valueOf(end));
        }
        finishSettlementList.setWorkerId(PrefsStore.getInstance().getPersonalId());
        // Fixed at 20, so this presenter only ever asks for that payment status.
        finishSettlementList.setPaymentStatus(20);
        finishSettlementList.setPage(page);
        finishSettlementList.setLimit(20);

        DialogObserver<RespFinishSettlementList> observer = new DialogObserver<RespFinishSettlementList>(getView().getContext(), loading) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespFinishSettlementList respFinishSettlements) {
                List<RespFinishSettlementList.SettlementInfo> list = respFinishSettlements.getList();
                if (null == list) {
                    getView().refreshCompletedWithError("数据为空");
                    return;
                }
                if (list.size() > 0) {
                    getView().showFinishedSettlements(list, respFinishSettlements.getWagesAll(), respFinishSettlements.getTotal(), list.size() == 20);
                    // Example: with page 3 and 20 rows back, page becomes 4; with 12 rows it stays
                    // 3 and the view is told that no more pages follow.
                    page = page + (list.size() == 20 ? 1 : 0);
                }else {
                    // An empty first page shows the empty-data error; an empty later page only
                    // signals the end.
                    if(page == 1){
                        getView().refreshCompletedWithError("数据为空");
                        return;
                    }
                    getView().showNoMoreData();
                }


            }
        };
        addDisposable(OrderService2.getInstance().fetchFinishSettlements(finishSettlementList).subscribeWith(observer));
    }

}
