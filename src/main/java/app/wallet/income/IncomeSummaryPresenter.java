/*
 * Fetches income figures for a summary view through three independent requests. loadIncomeByStatus
 * asks for the first five records of one status and passes the whole response to the view, or null
 * on an API error. loadIncomeTotals chains a status 10 query into a status 20 query via
 * queryWorkerIncome, keeps both totals in fields, and reports them together once the second reply
 * arrives. loadWorkerInfo takes its totals from the worker info endpoint instead.
 */
package app.wallet.income;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.ApiManager;
import app.order.api.OrderService2;
import app.income.view.IncomeSummaryView;

import com.telberex.commonutil.entity.req.order.ReqInComeList;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.entity.resp.order.RespInComeList;

import io.reactivex.ObservableSource;

public class IncomeSummaryPresenter extends BasePresenter<IncomeSummaryView> {
    /**
     * pendingAmount holds the status 10 total and settledAmount the status 20 total. Both are
     * read from getAllIncomeAmount of their own responses.
     */
    private String pendingAmount, settledAmount;


    /**
     * 按状态查询收入
     *
     * @param flowStatus 收入状态
     */
    public void loadIncomeByStatus(int flowStatus) {
        ReqInComeList inComeList = new ReqInComeList();
        inComeList.setPage(1);
        // Five rows are enough here, since only the first page is ever requested.
        inComeList.setLimit(5);
        inComeList.setStatus(flowStatus);
        DialogObserver<RespInComeList> observer = new DialogObserver<RespInComeList>(getView().getContext(), true) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                // Null tells the view that the request failed, so showIncomeSummary must accept
                // it.
                getView().showIncomeSummary(null);
            }

            @Override
            public void onNext(RespInComeList respInComeList) {
                getView().showIncomeSummary(respInComeList);
            }
        };
        addDisposable(OrderService2.getInstance().fetchIncomeList(inComeList).subscribeWith(observer));
    }

    //依次查询状态10与状态20的收入总额
    public void loadIncomeTotals() {
        ReqInComeList reqInComeList = new ReqInComeList();
        reqInComeList.setPage(1);
        reqInComeList.setLimit(5);
        // Status 10 goes first; its total is taken in queryWorkerIncome, not in onNext below.
        reqInComeList.setStatus(10);
        DialogObserver<RespInComeList> observer = new DialogObserver<RespInComeList>() {
            @Override
            public void onNext(RespInComeList data) {
                // This reply is the status 20 one, because concatMap replaces the first stream's
                // item with the second query's results.
                settledAmount = data.getAllIncomeAmount();
                getView().showSettlementTotals(pendingAmount, settledAmount);

            }
        };
        // concatMap sends the status 20 query only after the status 10 response arrives. So
        // pendingAmount is already set when onNext reads it.
        addDisposable(OrderService2.getInstance().fetchIncomeList(reqInComeList)
                .concatMap(this::queryWorkerIncome).subscribeWith(observer));
    }

    /**
     * Runs between the two requests: it stores the status 10 total and returns the status 20
     * query. It is declared to throw Exception so that it fits RxJava's Function type for
     * concatMap.
     */
    private ObservableSource<RespInComeList> queryWorkerIncome(RespInComeList respInComeList) throws Exception {
        pendingAmount = respInComeList.getAllIncomeAmount();
        ReqInComeList reqInComeList = new ReqInComeList();
        reqInComeList.setPage(1);
        reqInComeList.setLimit(5);
        reqInComeList.setStatus(20);
        return OrderService2.getInstance().fetchIncomeList(reqInComeList);
    }

    //技工工作统计
    public void loadWorkerInfo() {
        DialogObserver<RespWorkerInfo> observer = new DialogObserver<RespWorkerInfo>() {
            @Override
            public void onNext(RespWorkerInfo data) {
                // Both figures come from the same worker info reply: the overall income total and
                // the income amount.
                getView().showIncomeTotals(data.getIncomeAmountTotal(), data.getIncomeAmount());
            }
        };
        addDisposable(ApiManager.getInstance().getWorkerInfo().subscribeWith(observer));
    }

}
