/*
 * Loads a user's work and study experience lists and saves work-area settings for a WorkStudyView.
 * loadExperienceData chains the two list requests, so the work list is cached before the
 * study-list request starts, then hands both lists to the view together. submitWorkSetting builds
 * a ReqWorkSetting from the form values, skips the request when it equals the last saved baseline,
 * and maps two error codes to their own prompts. detachView drops all three cached fields.
 */
package app.work.setting;

import app.base.BasePresenter;
import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.view.worker.WorkStudyView;

import io.reactivex.ObservableSource;

import com.telberex.commonutil.bean.PcASubmitData;
import com.telberex.commonutil.bean.SkillSubmitData;
import com.telberex.commonutil.bean.WorkStudyInfo;
import com.telberex.commonutil.entity.req.common.ReqStudyExperienceList;
import com.telberex.commonutil.entity.req.common.ReqWorkExperienceList;
import com.telberex.commonutil.entity.req.common.ReqWorkSetting;
import com.telberex.commonutil.entity.resp.common.RespStudyExperienceList;
import com.telberex.commonutil.entity.resp.common.RespWorkExperienceList;

import java.util.List;

public class WorkSettingPresenter extends BasePresenter<WorkStudyView> {
    //用户工作经历
    private List<WorkStudyInfo> workStudyList;
    //用户学习经历
    private List<WorkStudyInfo> studyExperienceList;
    //上次保存的用户信息
    private ReqWorkSetting workSetting;

    @Override
    public void detachView() {
        // Clearing the baseline means a re-attached view starts without one, so its first submit
        // is always sent unless setWorkSetting is called again.
        super.detachView();
        this.workSetting = null;
        this.workStudyList = null;
        this.studyExperienceList = null;
    }

    /**
     * Runs inside concatMap once the work-list response arrives: it caches that list for onNext
     * and returns the study-list request to subscribe to next.
     */
    private ObservableSource<RespStudyExperienceList> loadWorkStudyInfo(RespWorkExperienceList respStudyInfo) throws Exception {
        this.workStudyList = respStudyInfo.getList();
        return ApiManager.getInstance().getStudyExperienceList(new ReqStudyExperienceList());
    }
    /**
     * 工作经历和学习经历
     **/
    public void loadExperienceData(boolean hasDialog) {
        ReqWorkExperienceList reqExperienceList = new ReqWorkExperienceList();
        // An ApiException from either request lands in onApiError, where the view gets null for
        // both lists rather than a partial result.
        addDisposable(ApiManager.getInstance().getWorkExperienceList(reqExperienceList)
                .concatMap(this::loadWorkStudyInfo)
                .subscribeWith(new DialogObserver<RespStudyExperienceList>(getView().getContext(), hasDialog) {
                    @Override
                    public void onApiError(ApiException ae) {
                        getView().showWorkStudyList(null, null);
                    }

                    @Override
                    public void onNext(RespStudyExperienceList response) {
                        studyExperienceList = response.getList();
                        // workStudyList was set by loadWorkStudyInfo earlier in the same chain.
                        getView().showWorkStudyList(workStudyList, studyExperienceList);
                    }
                })
        );
    }

    /**
     * The baseline the next submit is compared with; while it is null every submit is sent.
     */
    public void setWorkSetting(ReqWorkSetting workSetting) {
        this.workSetting = workSetting;
    }

    public void submitWorkSetting(
            String latitude,
            String longitude,
            String province,
            String city,
            String district,
            String pointAddress,
            String detailedAddress,
            String additionalInfo,
            List<PcASubmitData> areas,
            List<SkillSubmitData> skillTagList
    ) {
        ReqWorkSetting current = new ReqWorkSetting();
        current.setLatitude(latitude);
        current.setLongitude(longitude);
        current.setProvince(province);
        current.setCity(city);
        // The district argument is stored as the request's area field.
        current.setArea(district);
        current.setPointAddress(pointAddress);
        current.setPointDetailAddress(detailedAddress);
        current.setIntro(additionalInfo);
        current.setProvinces(areas);
        current.setSkills(skillTagList);

        // Relies on ReqWorkSetting.equals to decide that the form is unchanged.
        if (workSetting != null && workSetting.equals(current)) {
            getView().showDataUnchanged(); // 数据一致，无需请求
            return;
        }

        // The baseline is replaced only after the save succeeds, so an identical later submit is
        // sent again if this save failed.
        addDisposable(ApiManager.getInstance().saveWorkSetting(current)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException ae) {
                        // 按错误码分别提示
                        if (ae.getCode() == 1000109 || ae.getErrorCode() == 1000109) {
                            getView().showSkillUpdatePrompt();
                        } else if (ae.getCode() == 1100100 || ae.getErrorCode() == 1100100) {
                            getView().showAreaUpdatePrompt();
                        } else {
                            // Any other code falls back to DialogObserver's default error
                            // handling.
                            super.onApiError(ae);
                        }
                    }

                    @Override
                    public void onNext(String response) {
                        // The captured request becomes the new baseline, so submitting the same
                        // values again shows the unchanged message instead of saving.
                        workSetting = current;
                        getView().showSaveSuccess();
                    }
                }));
    }
}
