/*
 * Keeps order counters for a worker and marks orders as read. loadStatistics fetches a map of
 * named counts and copies the known keys into a RespOrderStatistics held in the statistics field.
 * The two mark-read calls use DialogObserver's no-argument constructor. They report success to the
 * view: markCancelOrderRead through showStatisticsEmpty and markOrderRead through
 * showStatisticsLoading. loadStatistics shows a progress dialog only when the view's fragment is
 * present and not hidden.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.ApiManager;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.view.OrderStatisticsView;
import app.log.Logger;

import com.telberex.commonutil.entity.req.common.ReqUserStatistics;
import com.telberex.commonutil.entity.req.order.ReqMarkOrderRead;
import com.telberex.commonutil.entity.resp.order.RespOrderStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单的数据统计
 */
public class OrderStatisticsPresenter extends BasePresenter<OrderStatisticsView> {


    /**
     * Last statistics built by loadStatistics; null until the first successful load, and replaced
     * rather than merged on each later success.
     */
    public RespOrderStatistics statistics;

    /**
     * 标记取消订单已读
     */
    public void markCancelOrderRead() {

        Logger.log("markCancelOrderRead");
        ReqMarkOrderRead req = new ReqMarkOrderRead();
        // Cancelled orders are marked with status "-1" and isOrder 0, while markOrderRead sends
        // the given status with isOrder 1.
        req.setStatus("-1");
        req.setIsOrder(0);

        addDisposable(OrderService2.getInstance().fetchMarkOrderRead(req).subscribeWith(new DialogObserver<String>() {


            @Override
            public void onNext(String s) {
                getView().showStatisticsEmpty();
            }

        }));

    }


    /**
     * 标记订单已读
     */
    public void markOrderRead(int status) {
        Logger.log("markOrderRead");
        ReqMarkOrderRead req = new ReqMarkOrderRead();
        req.setStatus(String.valueOf(status));
        req.setIsOrder(1);

        addDisposable(OrderService2.getInstance().fetchMarkOrderRead(req).subscribeWith(new DialogObserver<String>() {


            @Override
            public void onNext(String s) {
                getView().showStatisticsLoading();
            }

        }));

    }


    /**
     * 查询订单数据统计
     */
    public void loadStatistics() {

        // The dialog appears only for a visible fragment; with a null or hidden fragment, the load
        // runs without it.
        boolean isProgress = getView().getFragment() != null && !getView().getFragment().isHidden();

        ReqUserStatistics req = new ReqUserStatistics();
        req.makeOrderStatisticsId();

        addDisposable(ApiManager.getInstance().fetchUserStatistics(req).subscribeWith(new DialogObserver<HashMap<String, Integer>>(getView().getContext(), isProgress) {


            @Override
            public void onApiError(ApiException e) {
                // super.onApiError is not called, so a failure here takes only the view's
                // refresh-error path.
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(HashMap<String, Integer> map) {
                // A new object is built on each success, so counts from an earlier load do not
                // carry over.
                statistics = new RespOrderStatistics();
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    // Keys not listed here are ignored; a listed key missing from the map leaves
                    // its field at whatever a new RespOrderStatistics holds.
                    switch (entry.getKey()) {
                        case "ORDER:WORKER:HANG:UP":
                            statistics.setAbnormalHang(entry.getValue());
                            break;
                        case "ORDER:WORKER:SNAPSHOT:UNREAD":
                            statistics.setCancelCount(entry.getValue());
                            break;
                        case "ORDER:WORKER:AWAIT:SIGN:IN":
                            statistics.setWaitSignInCount(entry.getValue());
                            break;
                        case "ORDER:WORKER:AWAIT:COMPLETE":
                            statistics.setWaitCompleteCount(entry.getValue());
                            break;
                        case "ORDER:WORKER:AWAIT:VERIFICATION":
                            statistics.setWaitVerificationCount(entry.getValue());
                            break;
                        case "ORDER:WORKER:AWAIT:APPOINTMENT":
                            statistics.setWaitAppointmentCount(entry.getValue());
                            break;
                        case "ORDER:WORKER:UNREAD:FINISH":
                            statistics.setFinishedCount(entry.getValue());
                            break;
                        case "ORDER:WORKER:UNREAD:CLOSED":
                            statistics.setClosedCount(entry.getValue());
                            break;
                    }
                }
                // The view receives the same object that is held in statistics.
                getView().showOrderStatistics(statistics);
            }
        }));
    }

}
