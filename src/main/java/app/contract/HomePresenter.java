/*
 * Drives the worker home screen. Each method sends one request through ApiManager's API service or
 * OrderService2 and forwards the result to WorkerHomeView. The methods keep no presenter state
 * between calls. The worker-info calls also write the returned profile and a certification flag to
 * PrefsStore, where other presenters read the worker's mobile. The order-submitting and accepting
 * calls send error code 8100071 to showEmpty and leave every other error to DialogObserver's
 * default handling.
 */
package app.contract;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.ApiManager;
import app.order.api.OrderService2;
import app.order.view.WorkerHomeView;
import app.util.PrefsStore;

import com.telberex.commonutil.entity.req.common.ReqAppUpdate;
import com.telberex.commonutil.entity.req.common.ReqMyMsg;
import com.telberex.commonutil.entity.req.common.ReqUserStatistics;
import com.telberex.commonutil.entity.req.order.ReqOrderAccept;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.entity.req.order.ReqOrderDetail;
import com.telberex.commonutil.entity.req.order.ReqOrderList;
import com.telberex.commonutil.entity.resp.common.RespAppUpdate;
import com.telberex.commonutil.entity.resp.common.RespMyMsg;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespOrderList;
import com.telberex.commonutil.entity.resp.order.RespOrderStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 工人首页调用类
 */
public class HomePresenter extends BasePresenter<WorkerHomeView> {
    /**
     * 获取订单统计数量
     */
    public void loadOrderStatistics() {
        ReqUserStatistics req = new ReqUserStatistics();
        // The request builds its own identifier for the order-statistics query; no other field is
        // set.
        req.makeOrderStatisticsId();
        addDisposable(ApiManager.getApiService().fetchUserStatistics(req)
                .subscribeWith(new DialogObserver<HashMap<String, Integer>>() {
                    @Override
                    public void onNext(HashMap<String, Integer> response) {
                        RespOrderStatistics data = new RespOrderStatistics();
                        // Each known key fills one counter, and unknown keys are ignored. A key
                        // missing from the response leaves that counter at whatever
                        // RespOrderStatistics starts with.
                        for (Map.Entry<String, Integer> m : response.entrySet()) {
                            String key = m.getKey();
                            switch (key) {
                                case "ORDER:WORKER:AWAIT:SIGN:IN":
                                    data.setWaitSignInCount(m.getValue());
                                    break;
                                case "ORDER:WORKER:AWAIT:APPOINTMENT":
                                    data.setWaitAppointmentCount(m.getValue());
                                    break;
                                case "ORDER:WORKER:AWAIT:VERIFICATION":
                                    data.setWaitVerificationCount(m.getValue());
                                    break;
                                case "ORDER:WORKER:AWAIT:COMPLETE":
                                    data.setWaitCompleteCount(m.getValue());
                                    break;
                                case "ORDER:WORKER:UNREAD:FINISH":
                                    data.setFinishedCount(m.getValue());
                                    break;
                                case "ORDER:WORKER:UNREAD:CLOSED":
                                    data.setClosedCount(m.getValue());
                                    break;
                                case "ORDER:WORKER:HANG:UP":
                                    data.setAbnormalHang(m.getValue());
                                    break;
                                // The snapshot-unread key is stored as the cancel count.
                                case "ORDER:WORKER:SNAPSHOT:UNREAD":
                                    data.setCancelCount(m.getValue());
                                    break;
                            }
                        }
                        // Only the total computed by RespOrderStatistics reaches the view; the
                        // individual counters are not passed on.
                        getView().showCount(data.getTotalCount());
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        // super is not called, so a statistics failure skips the default handling
                        // and only the view's error state is shown.
                        getView().refreshCompletedWithError(error.getMsg());
                    }
                }));
    }

    /**
     * 拉取订单状态
     */
    public void loadOrderStatus(String orderId) {
        ReqOrderDetail req = new ReqOrderDetail();
        req.setOrderId(orderId);
        addDisposable(OrderService2.getInstance().fetchOrderDetail(req)
                .subscribeWith(new DialogObserver<RespOrderDetail>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOrderDetail response) {
                        // From the whole order detail, only the order status is passed on, through
                        // showPendingCount.
                        getView().showPendingCount(response.getOrderStatus());
                    }
                }));
    }

    /**
     * 获取未读消息总数
     */
    public void loadUnreadMessages() {
        ReqMyMsg reqMyMsg = new ReqMyMsg();
        // One page of ten unread messages (isRead 0) is requested, but onNext reads only
        // response.getTotal(), so the page size does not change the number shown.
        reqMyMsg.setPage(1);
        reqMyMsg.setLimit(10);
        reqMyMsg.setIsRead(0);

        addDisposable(ApiManager.getApiService().queryMyMessages(reqMyMsg)
                .subscribeWith(new DialogObserver<RespMyMsg>() {
                    @Override
                    public void onNext(RespMyMsg response) {
                        getView().showOrderTotal(response.getTotal());
                    }
                }));
    }

    /**
     * 获取订单交易列表数据
     */
    public void loadOrderList(boolean showDialog) {
        // The request comes prebuilt from ReqOrderList.makeHallReq; the whole response and its
        // total go to the view.
        addDisposable(OrderService2.getInstance().fetchOrderList(ReqOrderList.makeHallReq())
                .subscribeWith(new DialogObserver<RespOrderList>(getView().getContext(), showDialog) {
                    @Override
                    public void onNext(RespOrderList response) {
                        getView().showOrderList(response, response.getTotal());
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        super.onApiError(error);
                        // After default handling, the view gets a null list and total -1, which it
                        // can tell apart from a real empty result.
                        getView().showOrderList(null, -1);
                    }
                }));
    }

    /**
     * 获取工人信息
     */
    public void fetchWorkerInfo() {
        addDisposable(ApiManager.getApiService().getWorkerInfo()
                .subscribeWith(new DialogObserver<RespWorkerInfo>() {
                    @Override
                    public void onNext(RespWorkerInfo response) {
                        // 更新用户信息
                        PrefsStore.getInstance().setWorkerInfo(response);
                        // Certification counts as done only when certificationTime is positive; 0
                        // or a negative value stores false.
                        PrefsStore.getInstance().setHasCertification(response.getCertificationTime() > 0);
                        getView().showWorkerDetail(response);
                    }
                }));
    }

    /**
     * 获取工人信息并刷新显示
     */
    public void refreshWorkerInfo() {
        // Same request and PrefsStore updates as fetchWorkerInfo. Here the observer gets the
        // context with its dialog turned off, and the result goes to showWorkerInfo instead of
        // showWorkerDetail.
        addDisposable(ApiManager.getApiService().getWorkerInfo()
                .subscribeWith(new DialogObserver<RespWorkerInfo>(getView().getContext(), false) {
                    @Override
                    public void onNext(RespWorkerInfo response) {
                        // 更新用户信息
                        PrefsStore.getInstance().setWorkerInfo(response);
                        PrefsStore.getInstance().setHasCertification(response.getCertificationTime() > 0);
                        getView().showWorkerInfo(response);
                    }
                }));
    }

    /**
     * 提交订单报价
     */
    public void submitOrderApply(ReqOrderApply req) {
        addDisposable(OrderService2.getInstance().fetchSaveOrderApply(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String response) {
                        // Success always reports true; failures never reach showGrabResult.
                        getView().showGrabResult(true);
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        // Code 8100071 may come in either getCode or getErrorCode, so both are
                        // checked. That code goes only to showEmpty without default handling, and
                        // any other error gets only the default handling.
                        if (error.getCode() == 8100071 || error.getErrorCode() == 8100071) {
                            getView().showEmpty();
                        } else super.onApiError(error);
                    }
                }));
    }

    /**
     * Sends the same request as submitOrderApply. On success it reports the order id read from the
     * submitted request through showResultMessage.
     */
    public void submitOrderApplyWithId(ReqOrderApply req) {
        addDisposable(OrderService2.getInstance().fetchSaveOrderApply(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String response) {
                        getView().showResultMessage(true, req.getOrderId());
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        if (error.getCode() == 8100071 || error.getErrorCode() == 8100071) {
                            getView().showEmpty();
                        } else super.onApiError(error);
                    }
                }));
    }

    /**
     * 接单操作
     *
     * @param orderId
     */
    public void acceptOrder(String orderId) {
        ReqOrderAccept req = new ReqOrderAccept();
        req.setOrderId(orderId);
        // Accepting reuses the 8100071 rule of the submit methods; success is signalled through
        // showLoading.
        addDisposable(OrderService2.getInstance().fetchGrabOrder(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String response) {
                        // 接单成功
                        getView().showLoading();
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        if (error.getCode() == 8100071 || error.getErrorCode() == 8100071) {
                            getView().showEmpty();
                        } else super.onApiError(error);
                    }
                }));
    }

    /**
     * 检查应用更新
     */
    public void checkAppUpdate(String version) {
        // The update dialog is shown only when the view has a fragment that is not hidden; a null
        // fragment also turns the dialog off.
        boolean refreshDialog = getView().getFragment() != null && !getView().getFragment().isHidden();
        ReqAppUpdate req = new ReqAppUpdate();
        req.setVersion(version);

        addDisposable(ApiManager.getApiService().fetchAppUpdate(req)
                .subscribeWith(new DialogObserver<RespAppUpdate>(getView().getContext(), refreshDialog) {
                    @Override
                    public void onNext(RespAppUpdate response) {
                        getView().showAppUpdateInfo(response);
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        // Any update-check error passes null to showAppUpdateInfo instead of
                        // running default handling, so the view has to accept null there.
                        getView().showAppUpdateInfo(null);
                    }
                }));
    }
}
