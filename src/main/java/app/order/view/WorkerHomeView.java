/*
 * Callback for the worker home screen. It receives grab-order results, empty and loading states,
 * order totals and pending counts, app update info, worker info and details, paged order lists,
 * and result messages.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.common.RespAppUpdate;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.entity.resp.order.RespOrderList;

public interface WorkerHomeView extends ViewCallback {
    void showGrabResult(boolean success);

    void showEmpty();

    void showOrderTotal(int total);

    void showAppUpdateInfo(RespAppUpdate appUpdate);

    void showLoading();

    void showWorkerInfo(RespWorkerInfo workerInfo);

    void showOrderList(RespOrderList orderList, int pageNo);

    void showResultMessage(boolean success, String message);

    void showCount(int pendingCount);

    void showPendingCount(int pendingCount);

    void showWorkerDetail(RespWorkerInfo workerInfo);
}
