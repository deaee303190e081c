/*
 * Loads invitation records page by page, twenty per request, filtered by bind state, invitee key
 * and creation time range. loadInvRecords builds a ReqInvList, sends it through
 * ApiManager.fetchInvList, and the observer hands the rows to InvoiceListView. The page field
 * persists across calls: a refresh resets it to 1 and a full page moves it forward.
 */
package app.wallet.income;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.ApiManager;
import app.util.JsonUtils;
import app.income.view.InvoiceListView;

import com.telberex.commonutil.entity.req.common.ReqInvList;
import com.telberex.commonutil.entity.resp.common.RespInvList;

import timber.log.Timber;

import java.util.List;

public class InvRecordPresenter extends BasePresenter<InvoiceListView> {
    private int page = 1;

    public void loadInvRecords(int isBind, String inviteeCode, long start, long end, boolean isRefresh, boolean loading) {
        ReqInvList invList = new ReqInvList();
        if (isRefresh) {
            page = 1;
        }
        // -1 marks an unset bound; start and end are sent independently, so either end may be left
        // open.
        if (start != -1) invList.setStartCreateTime(String.valueOf(start));
        if (end != -1) invList.setEndCreateTime(String.valueOf(end));
        invList.setIsBind(isBind);
        invList.setInviteeKey(inviteeCode);
        invList.setPage(page);
        invList.setLimit(20);
        Timber.d("queryInvRecord is = " + JsonUtils.toJson(invList));

        DialogObserver<RespInvList> observer = new DialogObserver<RespInvList>(getView().getContext(), loading) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespInvList respInvRecord) {
                List<RespInvList.InvBean> list = respInvRecord.getList();
                if (null == list) {
                    getView().refreshCompletedWithError("数据为空");
                    return;
                }
                if (list.size() > 0) {
                    // Exactly 20 rows is taken to mean another page may exist.
                    getView().showInvoiceList(list, list.size() == 20);
                    // Page only advances on a full page, so after a short page the next call
                    // requests the same page number again.
                    page = page + (list.size() == 20 ? 1 : 0);
                } else {
                    // Empty on page 1 means there are no records at all and is shown as an error;
                    // empty on a later page means paging is done.
                    if (page == 1) {
                        getView().refreshCompletedWithError("数据为空");
                        return;
                    }
                    getView().showNoMoreData();
                }


            }
        };

        addDisposable(ApiManager.getInstance().fetchInvList(invList).subscribeWith(observer));
    }

}
