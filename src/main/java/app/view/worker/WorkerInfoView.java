package app.view.worker;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;

/**
 * Worker info view; check results come back as an action type plus a worker id.
 */
public interface WorkerInfoView extends ViewCallback {

  void showWorkerInfo(RespWorkerInfo info);

  void showWorkerMessage(String message);

  void showWorkerCheckResult(String type,String workerId);

}
