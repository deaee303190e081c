/*
 * Drives the list of business applications and the agree or reject actions on them, sending each
 * request through ApiManager's service and reporting results to the attached BusinessListView.
 * Paging uses the shared page field: loadApplyList reads it for each request, a refresh resets it
 * to 1 first, and the success handler advances it. Each subscription is registered through
 * addDisposable.
 */
package app.work.setting;

import app.base.BasePresenter;
import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.view.worker.BusinessListView;

import com.telberex.commonutil.entity.req.business.ReqApplyBusinessList;
import com.telberex.commonutil.entity.req.business.ReqOperateBusiness;
import com.telberex.commonutil.entity.resp.business.RespApplyBusinessList;

import app.log.Logger;

import java.util.List;

public class BusinessApplyPresenter extends BasePresenter<BusinessListView> {

    /**
     * Next page to request, starting at 1; it changes only through a refresh in loadApplyList or
     * when a full page arrives, never on error, so a failed load is retried with the same page.
     */
    public int page = 1;

    /**
     * Sends status 20 for the given id. rejectBusiness differs only in sending status 30.
     */
    public void confirmBusiness(int workerAddId) {
        ReqOperateBusiness business = new ReqOperateBusiness();
        business.setBusinessWorkerAddId(workerAddId);
        business.setStatus(ReqOperateBusiness.OPERATE_AGREE);
        addDisposable(ApiManager.getService().operateBusiness(business)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String value) {
                        getView().showApplyAccepted();
                    }
                }));
    }

    /**
     * Mirrors confirmBusiness but sets OPERATE_REJECT and tells the view showApplyRejected; the
     * response string is ignored.
     */
    public void rejectBusiness(int workerAddId) {
        ReqOperateBusiness business = new ReqOperateBusiness();
        business.setBusinessWorkerAddId(workerAddId);
        business.setStatus(ReqOperateBusiness.OPERATE_REJECT);
        addDisposable(ApiManager.getService().operateBusiness(business)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String value) {
                        getView().showApplyRejected();
                    }
                }));
    }

    /**
     * refresh restarts at page 1, and loading is passed to the observer as its progress flag.
     * Pages hold 20 items, and a reply of exactly 20 is the only signal that another page may
     * follow.
     */
    public void loadApplyList(boolean refresh, boolean loading) {
        ReqApplyBusinessList req = new ReqApplyBusinessList();
        if (refresh) page = 1;
        req.setPage(page);
        req.setLimit(20);
        Logger.info("queryApplyBusinessList is = " + JsonUtils.toJson(req));
        addDisposable(ApiManager.getService().getApplyBusinessList(req)
                .subscribeWith(new DialogObserver<RespApplyBusinessList>(getView().getContext(), loading) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        getView().refreshCompletedWithError(e.getMsg());
                    }

                    @Override
                    public void onNext(RespApplyBusinessList value) {
                        List<RespApplyBusinessList.ApplyBusiness> list = value.getList();
                        if (list != null) {
                            if (list.size() > 0) {
                                getView().showBusinessList(list, list.size() == 20);
                                // only a full page means more pages may follow
                                page += list.size() == 20 ? 1 : 0;
                            } else {
                                // An empty reply on page 1 means there is nothing at all and is
                                // reported like an error. On a later page it only means the
                                // previous full page was the last: 40 items give full pages 1 and
                                // 2, then page 3 comes back empty.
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
