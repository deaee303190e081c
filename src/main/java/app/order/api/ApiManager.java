package app.order.api;

import com.telberex.commonutil.bean.Province;
import com.telberex.commonutil.bean.TopSkill;
import com.telberex.commonutil.entity.ApiResult;
import com.telberex.commonutil.entity.req.business.ReqApplyBusinessList;
import com.telberex.commonutil.entity.req.business.ReqMyBusinessList;
import com.telberex.commonutil.entity.req.business.ReqOperateBusiness;
import com.telberex.commonutil.entity.req.common.ReqAddModifyShifu;
import com.telberex.commonutil.entity.req.common.ReqAppUpdate;
import com.telberex.commonutil.entity.req.common.ReqBindBankCard;
import com.telberex.commonutil.entity.req.common.ReqChannelBinding;
import com.telberex.commonutil.entity.req.common.ReqChannelCancelBind;
import com.telberex.commonutil.entity.req.common.ReqDelShifu;
import com.telberex.commonutil.entity.req.common.ReqInvList;
import com.telberex.commonutil.entity.req.common.ReqInvPoster;
import com.telberex.commonutil.entity.req.common.ReqLocationCity;
import com.telberex.commonutil.entity.req.common.ReqLogin;
import com.telberex.commonutil.entity.req.common.ReqMarkMsg;
import com.telberex.commonutil.entity.req.common.ReqMyMsg;
import com.telberex.commonutil.entity.req.common.ReqMyShifuList;
import com.telberex.commonutil.entity.req.common.ReqProvince;
import com.telberex.commonutil.entity.req.common.ReqSkillList;
import com.telberex.commonutil.entity.req.common.ReqSmsCode;
import com.telberex.commonutil.entity.req.common.ReqStudyExperienceDel;
import com.telberex.commonutil.entity.req.common.ReqStudyExperienceEdit;
import com.telberex.commonutil.entity.req.common.ReqStudyExperienceList;
import com.telberex.commonutil.entity.req.common.ReqUpdateInfo;
import com.telberex.commonutil.entity.req.common.ReqUserCertification;
import com.telberex.commonutil.entity.req.common.ReqUserStatistics;
import com.telberex.commonutil.entity.req.common.ReqWithDraw;
import com.telberex.commonutil.entity.req.common.ReqWithDrawList;
import com.telberex.commonutil.entity.req.common.ReqWorkExperienceDel;
import com.telberex.commonutil.entity.req.common.ReqWorkExperienceEdit;
import com.telberex.commonutil.entity.req.common.ReqWorkExperienceList;
import com.telberex.commonutil.entity.req.common.ReqWorkSetting;
import com.telberex.commonutil.entity.resp.business.RespApplyBusinessList;
import com.telberex.commonutil.entity.resp.business.RespMyBusinessList;
import com.telberex.commonutil.entity.resp.common.RespAppUpdate;
import com.telberex.commonutil.entity.resp.common.RespInvList;
import com.telberex.commonutil.entity.resp.common.RespLocationCity;
import com.telberex.commonutil.entity.resp.common.RespLogin;
import com.telberex.commonutil.entity.resp.common.RespMyMsg;
import com.telberex.commonutil.entity.resp.common.RespMyShifuList;
import com.telberex.commonutil.entity.resp.common.RespQiniuToken;
import com.telberex.commonutil.entity.resp.common.RespStudyExperienceList;
import com.telberex.commonutil.entity.resp.common.RespUploadPic;
import com.telberex.commonutil.entity.resp.common.RespWithDrawList;
import com.telberex.commonutil.entity.resp.common.RespWorkExperienceList;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The worker API facade, in the style of OrderService2. Callers reach the one instance under
 * four names: getInstance, getService, getApiService and getApi.
 */
public class ApiManager extends ApiService<WorkerApi> {

    public static ApiManager instance;

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public static ApiManager getService() {
        return getInstance();
    }

    public static ApiManager getApiService() {
        return getInstance();
    }

    public static ApiManager getApi() {
        return getInstance();
    }

    @Override
    public Class<WorkerApi> getApiClass() {
        return WorkerApi.class;
    }

    public Observable<RespQiniuToken> getQiniuToken() {
        return execute(api.getQiniuToken());
    }

    public Observable<String> sendSmsCode(ReqSmsCode req) {
        return execute(api.sendSmsCode(req));
    }

    public Observable<RespLogin> login(ReqLogin req) {
        return execute(api.login(req));
    }

    public Observable<RespWorkerInfo> getWorkerInfo() {
        return execute(api.getWorkerInfo());
    }

    public Observable<String> updateWorkerInfo(ReqUpdateInfo req) {
        return execute(api.updateWorkerInfo(req));
    }

    public Observable<String> submitCertification(ReqUserCertification req) {
        return execute(api.submitCertification(req));
    }

    public Observable<String> bindBankCard(ReqBindBankCard req) {
        return execute(api.bindBankCard(req));
    }

    public Observable<String> saveWorkSetting(ReqWorkSetting req) {
        return execute(api.saveWorkSetting(req));
    }

    public Observable<String> logoutAccount() {
        return execute(api.logoutAccount());
    }

    public Observable<HashMap<String, Integer>> fetchUserStatistics(ReqUserStatistics req) {
        return execute(api.fetchUserStatistics(req));
    }

    public Observable<RespMyMsg> queryMyMessages(ReqMyMsg req) {
        return execute(api.queryMyMessages(req));
    }

    public Observable<String> markMessageRead(ReqMarkMsg req) {
        return execute(api.markMessageRead(req));
    }

    public Observable<List<TopSkill>> getSkillList(ReqSkillList req) {
        return execute(api.getSkillList(req));
    }

    public Observable<List<Province>> getProvinceList(ReqProvince req) {
        return execute(api.getProvinceList(req));
    }

    public Observable<List<RespLocationCity>> getLocationCities(ReqLocationCity req) {
        return execute(api.getLocationCities(req));
    }

    public Observable<RespWorkExperienceList> getWorkExperienceList(ReqWorkExperienceList req) {
        return execute(api.getWorkExperienceList(req));
    }

    public Observable<String> editWorkExperience(ReqWorkExperienceEdit req) {
        return execute(api.editWorkExperience(req));
    }

    public Observable<String> deleteWorkExperience(ReqWorkExperienceDel req) {
        return execute(api.deleteWorkExperience(req));
    }

    public Observable<RespStudyExperienceList> getStudyExperienceList(ReqStudyExperienceList req) {
        return execute(api.getStudyExperienceList(req));
    }

    public Observable<String> editStudyExperience(ReqStudyExperienceEdit req) {
        return execute(api.editStudyExperience(req));
    }

    public Observable<String> deleteStudyExperience(ReqStudyExperienceDel req) {
        return execute(api.deleteStudyExperience(req));
    }

    public Observable<RespMyBusinessList> queryMyBusinessList(ReqMyBusinessList req) {
        return execute(api.queryMyBusinessList(req));
    }

    public Observable<String> fetchMyBusinessStatus() {
        return execute(api.fetchMyBusinessStatus());
    }

    public Observable<RespApplyBusinessList> getApplyBusinessList(ReqApplyBusinessList req) {
        return execute(api.getApplyBusinessList(req));
    }

    public Observable<String> operateBusiness(ReqOperateBusiness req) {
        return execute(api.operateBusiness(req));
    }

    public Observable<RespMyShifuList> queryMyShifuList(ReqMyShifuList req) {
        return execute(api.queryMyShifuList(req));
    }

    public Observable<String> saveShifu(ReqAddModifyShifu req) {
        return execute(api.saveShifu(req));
    }

    public Observable<String> deleteShifu(ReqDelShifu req) {
        return execute(api.deleteShifu(req));
    }

    public Observable<String> getInvPoster(ReqInvPoster req) {
        return execute(api.getInvPoster(req));
    }

    public Observable<RespInvList> fetchInvList(ReqInvList req) {
        return execute(api.fetchInvList(req));
    }

    public Observable<RespWithDrawList> fetchWithDrawList(ReqWithDrawList req) {
        return execute(api.fetchWithDrawList(req));
    }

    public Observable<String> submitWithDraw(ReqWithDraw req) {
        return execute(api.submitWithDraw(req));
    }

    public Observable<String> bindChannel(ReqChannelBinding req) {
        return execute(api.bindChannel(req));
    }

    public Observable<String> cancelChannelBind(ReqChannelCancelBind req) {
        return execute(api.cancelChannelBind(req));
    }

    public Observable<RespAppUpdate> fetchAppUpdate(ReqAppUpdate req) {
        return execute(api.fetchAppUpdate(req));
    }

    /**
     * Uploads one picture file as the multipart part "file".
     */
    public Observable<RespUploadPic> uploadFile(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return execute(api.uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body)));
    }
}
