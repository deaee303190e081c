/*
 * Saves edits to the worker's profile, skipping the request when the new data equals the last data
 * sent, and reports success or failure to the StatusView.
 */
package app.work.setting;

import app.base.BasePresenter;
import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.view.worker.StatusView;

import com.telberex.commonutil.entity.req.common.ReqUpdateInfo;

import app.log.Logger;

public class UpdateWorkerInfoPresenter extends BasePresenter<StatusView> {

    /**
     * Holds the last request sent, or one seeded through setPendingInfo. It is cleared on detach
     * and on a failed save, so after either of those the next update is always sent.
     */
    public ReqUpdateInfo pendingInfo;

    @Override
    public void detachView() {
        super.detachView();
        pendingInfo = null;
    }

    public void setPendingInfo(ReqUpdateInfo info) {
        pendingInfo = info;
    }

    public void updateWorkerInfo(ReqUpdateInfo data) {
        if (pendingInfo != null) Logger.info("updateWorkerInfo lastReq = " + JsonUtils.toJson(pendingInfo));
        Logger.info("updateWorkerInfo newReq = " + JsonUtils.toJson(data));
        // skip the request when nothing changed since the last one
        if (pendingInfo != null && pendingInfo.equals(data)) {
            getView().showDataUnchanged();
            return;
        }
        // Recorded before the reply arrives, so a second identical save made while this one is in
        // flight is treated as unchanged; ReqUpdateInfo.equals decides what counts as identical.
        pendingInfo = data;
        addDisposable(ApiManager.getService().updateWorkerInfo(data)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        pendingInfo = null;
                        getView().onSaveFinished(false);
                    }

                    @Override
                    public void onNext(String value) {
                        getView().clearUploadedPhotos();
                        getView().onSaveFinished(true);
                    }
                }));
    }

}
