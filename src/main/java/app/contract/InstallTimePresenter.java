/*
 * Sends the two appointment-time actions for an order: reporting that no visit time can be set,
 * and setting one. Each method sends one request under a blocking dialog and reports the outcome
 * to PageStateView as a boolean. On success it also posts a GlobalStatisticsRefresh event carrying
 * the order id through LiveEventBus, so any subscribers can refresh their counts.
 */
package app.contract;

import app.base.BasePresenter;
import app.net.observer.DialogObserver;
import app.net.error.ApiException;
import app.order.api.OrderService2;
import app.order.view.PageStateView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.entity.req.order.ReqCannotSetInstallTime;
import com.telberex.commonutil.entity.req.order.ReqSetInstallTime;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;

/**
 * Description : 订单上门时间操作类
 */
public class InstallTimePresenter extends BasePresenter<PageStateView> {
    /**
     * 无法设置上门时间
     *
     * @param orderId 订单号
     * @param remark  原因标签
     */
    public void cannotSetInstallTime(String orderId, String remark) {
        ReqCannotSetInstallTime req = new ReqCannotSetInstallTime();
        req.setOrderId(orderId);
        req.setRemark(remark);
        // The remark is sent as given; neither argument is checked here.
        addDisposable(OrderService2.getInstance().fetchCannotVisitTime(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String response) {
                        // showPageEmpty carries the outcome here: true after success, false after
                        // an API error.
                        getView().showPageEmpty(true);
                        // 通知全局统计刷新
                        LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(orderId));
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        super.onApiError(error);
                        // Runs after default handling, so the view learns of the failure after the
                        // server message is dealt with.
                        getView().showPageEmpty(false);
                    }
                }));
    }

    /**
     * 设置预约时间
     *
     * @param remark          原因标签 -- 时间变更原因
     * @param appointmentTime 预约时间
     */
    public void setInstallTime(String orderId, String remark, long appointmentTime) {
        ReqSetInstallTime req = new ReqSetInstallTime();
        req.setRemark(remark);
        req.setOrderId(orderId);
        // The appointment time is forwarded exactly as passed in, with no range or sign check
        // here.
        req.setAppointmentTime(appointmentTime);
        addDisposable(OrderService2.getInstance().fetchSetVisitTime(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String response) {
                        // showPageLoading is used as the result flag: true on success, false after
                        // default error handling.
                        getView().showPageLoading(true);
                        // This posts the same event as cannotSetInstallTime, so statistics refresh
                        // after either kind of change.
                        LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(orderId));
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        super.onApiError(error);
                        getView().showPageLoading(false);
                    }
                }));
    }

}
