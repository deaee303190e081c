/*
 * Loads income records page by page for a view, twenty per request, filtered by status, invitee
 * key and creation time. loadIncomeList builds a ReqInComeList from the page field and its
 * arguments and sends it through OrderService2.fetchIncomeList. The observer passes the rows and
 * the response's total income and order amounts to IncomeListView. The page field is shared
 * between calls: a refresh resets it to 1, and it moves on only after a full page, so callers load
 * more by calling again with isRefresh false.
 */
package app.wallet.income;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.util.JsonUtils;
import app.income.view.IncomeListView;

import com.telberex.commonutil.entity.req.order.ReqInComeList;
import com.telberex.commonutil.entity.resp.order.RespInComeList;

import timber.log.Timber;

import java.util.List;

public class IncomeListPresenter extends BasePresenter<IncomeListView> {
    /**
     * Next page to request, counted from 1; only loadIncomeList and its observer change it.
     */
    private int page = 1;

    public void loadIncomeList(int status, String invCode, String orderNo, long st, long ed, boolean isRefresh, boolean loading) {
        ReqInComeList reqIncomeList = new ReqInComeList();
        if (isRefresh) {
            page = 1;
        }
        // -1 marks an unset time. For any other status the end time is never sent, even when one
        // is given.
        if (status == 20) {//状态20需同时指定起止时间
            if (st != -1 && ed != -1) {
                reqIncomeList.setStartCreateTime(String.valueOf(st));
                reqIncomeList.setEndCreateTime(String.valueOf(ed));
            }
        } else {
            if (st != -1) reqIncomeList.setStartCreateTime(String.valueOf(st));
        }
        reqIncomeList.setInviteeKey(invCode);
        reqIncomeList.setPage(page);
        reqIncomeList.setLimit(20);
        reqIncomeList.setStatus(status);
        Timber.d("queryIncomeList is = " + JsonUtils.toJson(reqIncomeList));

        DialogObserver<RespInComeList> observer = new DialogObserver<RespInComeList>(getView().getContext(), loading) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespInComeList respIncomeList) {
                List<RespInComeList.InComeInfo> list = respIncomeList.getList();
                if (null == list) {
                    getView().refreshCompletedWithError("数据为空");
                    return;
                }
                if (list.size() > 0) {
                    // The last argument says whether more may follow: exactly 20 rows means
                    // another page may exist.
                    getView().showIncomeList(list, respIncomeList.getAllIncomeAmount(), respIncomeList.getAllOrderAmount(), list.size() == 20);
                    // A short page leaves page unchanged. Example: page 1 returns 20 rows and page
                    // becomes 2; page 2 returns 7 rows and page stays 2, so a further load asks
                    // for page 2 again.
                    page = page + (list.size() == 20 ? 1 : 0);
                } else {
                    // An empty first page is reported as an error with the empty-data message; an
                    // empty later page just ends paging.
                    if (page == 1) {
                        getView().refreshCompletedWithError("数据为空");
                        return;
                    }
                    getView().showNoMoreData();
                }


            }
        };
        addDisposable(OrderService2.getInstance().fetchIncomeList(reqIncomeList).subscribeWith(observer));
    }

}
