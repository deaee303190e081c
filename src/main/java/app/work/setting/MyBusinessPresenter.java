/*
 * Loads the business the worker is attached to, and runs a status request whose success is
 * reported to the view through showCooperationRelieved.
 */
package app.work.setting;

import app.base.BasePresenter;
import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.view.worker.MyBusinessView;

import com.telberex.commonutil.entity.req.business.ReqMyBusinessList;
import com.telberex.commonutil.entity.resp.business.RespMyBusinessList;

public class MyBusinessPresenter extends BasePresenter<MyBusinessView> {

    public void loadMyBusinessList() {
        ReqMyBusinessList req = new ReqMyBusinessList();
        req.setLimit(10);
        req.setPage(1);
        addDisposable(ApiManager.getService().queryMyBusinessList(req)
                .subscribeWith(new DialogObserver<RespMyBusinessList>(getView().getContext(), true) {

                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        getView().refreshCompletedWithError(e.getMsg());
                    }

                    @Override
                    public void onNext(RespMyBusinessList value) {
                        // Up to 10 entries are requested, but only a list of exactly one is shown;
                        // a list with none or several, like a null list, is reported with the
                        // empty-data message.
                        if (value.getList() != null && value.getList().size() == 1) {
                            getView().showMyBusiness(value.getList().get(0));
                        } else {
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }
                }));
    }

    /**
     * Sends no request body, ignores the returned string, and tells the view on any successful
     * reply.
     */
    public void refreshBusiness() {
        addDisposable(ApiManager.getService().fetchMyBusinessStatus()
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String value) {
                        getView().showCooperationRelieved();
                    }
                }));
    }

}
