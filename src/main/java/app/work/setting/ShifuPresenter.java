/*
 * Manages the worker's list of shared workers: binding one to an order, deleting one, and loading
 * the list either in one go or page by page. Binding goes through OrderService2's singleton, while
 * the other calls use ApiManager's service. Both loaders use the same query request type but page
 * differently: loadShifuList asks for page 1 with limit 999 and ignores the page field, while
 * loadShifuPage uses the page field with pages of 20.
 */
package app.work.setting;

import app.base.BasePresenter;
import app.order.api.ApiManager;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.StringUtils;
import app.view.worker.ShifuListView;

import com.telberex.commonutil.entity.req.common.ReqDelShifu;
import com.telberex.commonutil.entity.req.common.ReqMyShifuList;
import com.telberex.commonutil.entity.req.order.ReqOrderBindingWorker;
import com.telberex.commonutil.entity.resp.common.RespMyShifuList;

import java.util.List;

public class ShifuPresenter extends BasePresenter<ShifuListView> {

    /**
     * Used only by loadShifuPage; it is reset on refresh and advanced only after a full page of
     * 20.
     */
    public int page = 1;

    /**
     * The mobile number and name identify the shared worker for the given order; the reply string
     * is ignored.
     */
    public void bindOrder(String orderId, String mobile, String workerName) {
        ReqOrderBindingWorker req = new ReqOrderBindingWorker();
        req.setOrderId(orderId);
        req.setWorkerShareMobile(mobile);
        req.setWorkerShareName(workerName);
        addDisposable(OrderService2.getInstance().fetchBindWorker(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String value) {
                        getView().showOrderBound();
                    }
                }));
    }

    public void deleteShifu(String id) {
        ReqDelShifu req = new ReqDelShifu();
        req.setWorkerShareId(id);
        addDisposable(ApiManager.getService().deleteShifu(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String value) {
                        getView().showShifuDeleted();
                    }
                }));
    }

    public void loadShifuList(String key) {
        ReqMyShifuList req = new ReqMyShifuList();
        // A blank key is left out of the request rather than sent, so the list is not filtered by
        // key.
        if (!StringUtils.isBlankText(key)) req.setWorkerKey(key);
        req.setPage(1);
        req.setLimit(999);
        addDisposable(ApiManager.getService().queryMyShifuList(req)
                .subscribeWith(new DialogObserver<RespMyShifuList>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        getView().refreshCompletedWithError(e.getMsg());
                    }

                    @Override
                    public void onNext(RespMyShifuList value) {
                        // Unlike the paged loader, this checks the reply itself for null and gives
                        // the view getTotal as well as the list; an empty or missing list is
                        // reported as empty data.
                        if (value != null && value.getList() != null && value.getList().size() > 0) {
                            getView().showShifuList(value.getTotal(), value.getList());
                        } else {
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }
                }));
    }

    /**
     * handleProgress is passed to the observer as its progress flag. A full page of 20 is appended
     * with the more-data flag set and moves page on. A short page is appended but leaves page as
     * it is, and an empty page after the first shows no more data.
     */
    public void loadShifuPage(String key, boolean refresh, boolean handleProgress) {
        ReqMyShifuList req = new ReqMyShifuList();
        if (refresh) page = 1;
        if (!StringUtils.isBlankText(key)) req.setWorkerKey(key);
        req.setPage(page);
        req.setLimit(20);
        addDisposable(ApiManager.getService().queryMyShifuList(req)
                .subscribeWith(new DialogObserver<RespMyShifuList>(getView().getContext(), handleProgress) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        getView().refreshCompletedWithError(e.getMsg());
                    }

                    @Override
                    public void onNext(RespMyShifuList value) {
                        List<RespMyShifuList.ShifuInfo> list = value.getList();
                        if (list != null) {
                            if (list.size() > 0) {
                                getView().appendShifuList(list, list.size() == 20);
                                // only a full page means more pages may follow
                                page += list.size() == 20 ? 1 : 0;
                            } else {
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
