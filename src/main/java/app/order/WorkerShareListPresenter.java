/*
 * Loads the current worker's share list in pages of 20 into a ShareListView, filtered by the
 * worker's stored mobile number. The worker info is read from PrefsStore on first use and cached
 * in workerInfo. page moves forward only after a full page arrives, and isRefresh restarts at page
 * 1.
 */
package app.order;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.util.PrefsStore;
import app.view.ordershare.ShareListView;

import com.telberex.commonutil.entity.req.order.ReqOrderShareList;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.entity.resp.order.RespOrderShareList;

import java.util.List;

/**
 * 工人的分享列表
 */
public class WorkerShareListPresenter extends BasePresenter<ShareListView> {
    public int page = 1;

    public void loadWorkerShareList(boolean isRefresh, boolean showLoading) {
        ReqOrderShareList req = new ReqOrderShareList();
        if (isRefresh) {
            page = 1;
        }
        // The store is read only while the cache is empty; if it is still null, the request goes
        // out with no mobile filter.
        if (workerInfo == null) {
            workerInfo = PrefsStore.getInstance().getWorkerInfo();
        }
        if (workerInfo != null) {
            req.setWorkerShareMobile(workerInfo.getMobile());
        }
        req.setLimit(20);
        req.setPage(page);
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
                        getView().showShareList(list,list.size()==20);
                        // A full page of 20 moves to the next page; a shorter one, say 12 rows,
                        // leaves page as is and tells the view nothing more follows.
                        page += list.size()==20?1:0;
                    } else {
                        if(page==1){
                            getView().refreshCompletedWithError("数据为空");
                        }else{
                            getView().showNoMoreData();
                        }

                    }
                } else {
                    getView().refreshCompletedWithError("数据为空");
                }
            }
        }));
    }

    /**
     * Cached worker info, filled on first load; being public, it can be set beforehand, and then
     * the store lookup is skipped.
     */
    public RespWorkerInfo workerInfo;
}
