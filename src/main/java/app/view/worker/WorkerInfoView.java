package app.view.worker;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;

/**
 * Worker info view; the uploaded ID pictures come back as their front and back URLs.
 */
public interface WorkerInfoView extends ViewCallback {

  void showWorkerInfo(RespWorkerInfo info);

  void showCertificationSubmitted(String message);

  void showIdPicturesUploaded(String frontUrl,String backUrl);

}
