/*
 * Loads the worker's profile and submits real-name certification, either from typed identity
 * details or from ID pictures. uploadIdPictures chains two uploads so the back picture starts only
 * after the front one succeeds, stores both returned URLs in firstUrl and secondUrl, and passes
 * them to the view. submitCertificationWithPics takes a front and back URL, such as that pair,
 * with a bank card number. Worker info loaded here is stored in PrefsStore before the view sees
 * it.
 */
package app.work.setting;

import app.base.BasePresenter;
import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.view.worker.WorkerInfoView;

import app.toast.ToastUtil;

import io.reactivex.ObservableSource;

import com.telberex.commonutil.entity.req.common.ReqUserCertification;
import com.telberex.commonutil.entity.resp.common.RespUploadPic;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.workerfun.R;

import app.log.Logger;

import java.io.File;

public class CertificationPresenter extends BasePresenter<WorkerInfoView> {

    /**
     * Set from the front picture's upload response inside the chain; secondUrl holds the back
     * picture's URL once the whole chain succeeds.
     */
    public String firstUrl;
    public String secondUrl;

    public void loadWorkerInfo() {
        addDisposable(ApiManager.getService().getWorkerInfo()
                .subscribeWith(new DialogObserver<RespWorkerInfo>() {
                    @Override
                    public void onNext(RespWorkerInfo value) {
                        PrefsStore.getInstance().setWorkerInfo(value);
                        getView().showWorkerInfo(value);
                    }
                }));
    }

    public void uploadIdPictures(File frontId, File backId) {
        // Cleared first so that if the back upload fails after the front one succeeds, secondUrl
        // stays empty instead of pairing the new front URL with an older back URL.
        firstUrl = "";
        secondUrl = "";
        // upload the front picture first, then the back one
        addDisposable(ApiManager.getService().uploadFile(frontId)
                .concatMap(value -> uploadPicture(backId, value))
                .subscribeWith(new DialogObserver<RespUploadPic>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespUploadPic value) {
                        secondUrl = value.getUrl();
                        getView().showIdPicturesUploaded(firstUrl, secondUrl);
                    }
                }));
    }

    /**
     * Runs inside concatMap when the front upload emits. It records that response's URL as a side
     * effect, then returns the back upload, and only that second response reaches onNext.
     */
    private ObservableSource<RespUploadPic> uploadPicture(File file, RespUploadPic value) throws Exception {
        firstUrl = value.getUrl();
        return ApiManager.getService().uploadFile(file);
    }

    /**
     * Sends name, ID number and bank card without pictures; errors get only the inherited
     * handling.
     */
    public void submitCertification(String realName, String idNo, String bankCard) {
        ReqUserCertification req = new ReqUserCertification();
        req.setBankNo(bankCard);
        req.setRealName(realName);
        req.setIdNo(idNo);
        Logger.info("submitRealCertification req = " + JsonUtils.toJson(req));
        addDisposable(ApiManager.getService().submitCertification(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                    }

                    @Override
                    public void onNext(String value) {
                        getView().showCertificationSubmitted(value);
                    }
                }));
    }

    public void submitCertificationWithPics(String bankCard, String frontUrl, String backUrl) {
        ReqUserCertification req = new ReqUserCertification();
        req.setBankNo(bankCard);
        req.setIdFront(frontUrl);
        req.setIdBack(backUrl);
        Logger.info("submitRealCertification req = " + JsonUtils.toJson(req));
        addDisposable(ApiManager.getService().submitCertification(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        // Does not call super, so this replaces the inherited handling. Either of
                        // two specific codes, checked in getCode and getErrorCode alike, picks a
                        // resource message, and any other error shows the server's message text.
                        if (e.getCode() == 3200001 || e.getErrorCode() == 3200001) {
                            ToastUtil.show(ResourceHelper.getString(R.string.hint_certification_idCard));
                        } else if (e.getCode() == 13000002 || e.getErrorCode() == 13000002) {
                            ToastUtil.show(ResourceHelper.getString(R.string.hint_certification_error));
                        } else {
                            ToastUtil.show(e.getMsg());
                        }
                    }

                    @Override
                    public void onNext(String value) {
                        getView().showCertificationSubmitted(value);
                    }
                }));
    }

}
