/*
 * Receives a worker's RespWorkerInfo, a showHeadUpdated notice and five counts in one
 * showWorkerStats call.
 */
package app.view.worker;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;

public interface WorkerDetailView extends ViewCallback {

  void showHeadUpdated();

  void showWorkerDetail(RespWorkerInfo info);

  void showWorkerStats(int shifuCount,int dealCount,int waitCount,int todayCount,int todayNew);
}
