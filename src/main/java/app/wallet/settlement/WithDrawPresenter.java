/*
 * Lists the user's withdrawals page by page, twenty per request, and submits new withdrawal
 * requests. loadWithDrawList sends page and limit through ApiManager.fetchWithDrawList, and its
 * observer passes the rows to WithDrawListView, advancing the shared page field after a full page.
 * submitWithDraw is independent: it sends the amount string and, on a reply, tells the view that
 * the withdrawal succeeded.
 */
package app.wallet.settlement;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.ApiManager;
import app.util.JsonUtils;
import app.settlement.view.WithDrawListView;

import com.telberex.commonutil.entity.req.common.ReqWithDraw;
import com.telberex.commonutil.entity.req.common.ReqWithDrawList;
import com.telberex.commonutil.entity.resp.common.RespWithDrawList;

import timber.log.Timber;

import java.util.List;

public class WithDrawPresenter extends BasePresenter<WithDrawListView> {
    private int page = 1;

    public void loadWithDrawList(boolean isRefresh) {
        ReqWithDrawList withDrawList = new ReqWithDrawList();
        if (isRefresh) {
            page = 1;
        }
        withDrawList.setPage(page);
        withDrawList.setLimit(20);
        Timber.d("queryWithDrawList is = " + JsonUtils.toJson(withDrawList));

        // The loading flag is page == 1, evaluated after the refresh reset, so it is set for the
        // first page and not when loading more.
        DialogObserver<RespWithDrawList> observer = new DialogObserver<RespWithDrawList>(getView().getContext(), page == 1) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespWithDrawList respWalletDetail) {
                List<RespWithDrawList.WithDrawInfo> list = respWalletDetail.getList();
                if (null == list) {
                    getView().refreshCompletedWithError("数据为空");
                    return;
                }
                if (list.size() > 0) {
                    // The flag is true when the page held exactly 20 rows, so more may exist.
                    getView().showWithDrawList(list, list.size() == 20);
                    // Page only moves on a full page; after a short page the next load requests
                    // the same page number again.
                    page = page + (list.size() == 20 ? 1 : 0);
                }else {
                    // Empty on the first page is shown as an error; empty on a later page only
                    // ends paging.
                    if(page == 1){
                        getView().refreshCompletedWithError("数据为空");
                        return;
                    }
                    getView().showNoMoreData();
                }


            }
        };

        addDisposable(ApiManager.getInstance().fetchWithDrawList(withDrawList).subscribeWith(observer));
    }

    public void submitWithDraw(String amount) {
        ReqWithDraw withdraw = new ReqWithDraw();
        // The amount is sent as the caller's string, with no parsing or checks here.
        withdraw.setAmount(amount);
        DialogObserver<String> observer = new DialogObserver<String>(getView().getContext(),true) {
            @Override
            public void onNext(String data) {
                // The reply's string content is not used; any reply counts as success.
                getView().showWithdrawSuccess();
            }
        };
        addDisposable(ApiManager.getInstance().submitWithDraw(withdraw).subscribeWith(observer));
    }

}
