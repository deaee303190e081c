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

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The worker calls that ApiManager serves (account, profile, settings, income, tools).
 * RetrofitClient sends the token on every path that does not contain "login", so the two calls
 * made before signing in (login and its SMS code) have "login" in their paths and no other does.
 */
public interface WorkerApi {

    @POST("tool/qiniu/token")
    Observable<ApiResult<RespQiniuToken>> getQiniuToken();

    @POST("user/login/sms/code")
    Observable<ApiResult<String>> sendSmsCode(@Body ReqSmsCode req);

    @POST("user/login")
    Observable<ApiResult<RespLogin>> login(@Body ReqLogin req);

    @POST("user/worker/info")
    Observable<ApiResult<RespWorkerInfo>> getWorkerInfo();

    @POST("user/worker/update")
    Observable<ApiResult<String>> updateWorkerInfo(@Body ReqUpdateInfo req);

    @POST("user/worker/certification")
    Observable<ApiResult<String>> submitCertification(@Body ReqUserCertification req);

    @POST("user/worker/bank/card/bind")
    Observable<ApiResult<String>> bindBankCard(@Body ReqBindBankCard req);

    @POST("user/worker/work/setting")
    Observable<ApiResult<String>> saveWorkSetting(@Body ReqWorkSetting req);

    @POST("user/worker/unregister")
    Observable<ApiResult<String>> logoutAccount();

    @POST("user/statistics")
    Observable<ApiResult<HashMap<String, Integer>>> fetchUserStatistics(@Body ReqUserStatistics req);

    @POST("user/message/list")
    Observable<ApiResult<RespMyMsg>> queryMyMessages(@Body ReqMyMsg req);

    @POST("user/message/read")
    Observable<ApiResult<String>> markMessageRead(@Body ReqMarkMsg req);

    @POST("user/skill/list")
    Observable<ApiResult<List<TopSkill>>> getSkillList(@Body ReqSkillList req);

    @POST("tool/area/province/list")
    Observable<ApiResult<List<Province>>> getProvinceList(@Body ReqProvince req);

    @POST("tool/area/city/list")
    Observable<ApiResult<List<RespLocationCity>>> getLocationCities(@Body ReqLocationCity req);

    @POST("user/work/experience/list")
    Observable<ApiResult<RespWorkExperienceList>> getWorkExperienceList(@Body ReqWorkExperienceList req);

    @POST("user/work/experience/save")
    Observable<ApiResult<String>> editWorkExperience(@Body ReqWorkExperienceEdit req);

    @POST("user/work/experience/delete")
    Observable<ApiResult<String>> deleteWorkExperience(@Body ReqWorkExperienceDel req);

    @POST("user/study/experience/list")
    Observable<ApiResult<RespStudyExperienceList>> getStudyExperienceList(@Body ReqStudyExperienceList req);

    @POST("user/study/experience/save")
    Observable<ApiResult<String>> editStudyExperience(@Body ReqStudyExperienceEdit req);

    @POST("user/study/experience/delete")
    Observable<ApiResult<String>> deleteStudyExperience(@Body ReqStudyExperienceDel req);

    @POST("user/business/my/list")
    Observable<ApiResult<RespMyBusinessList>> queryMyBusinessList(@Body ReqMyBusinessList req);

    /**
     * Ends the worker's cooperation with their business; no body.
     */
    @POST("user/business/relieve")
    Observable<ApiResult<String>> fetchMyBusinessStatus();

    @POST("user/business/apply/list")
    Observable<ApiResult<RespApplyBusinessList>> getApplyBusinessList(@Body ReqApplyBusinessList req);

    @POST("user/business/apply/operate")
    Observable<ApiResult<String>> operateBusiness(@Body ReqOperateBusiness req);

    @POST("user/shifu/list")
    Observable<ApiResult<RespMyShifuList>> queryMyShifuList(@Body ReqMyShifuList req);

    @POST("user/shifu/save")
    Observable<ApiResult<String>> saveShifu(@Body ReqAddModifyShifu req);

    @POST("user/shifu/delete")
    Observable<ApiResult<String>> deleteShifu(@Body ReqDelShifu req);

    @POST("user/invite/poster")
    Observable<ApiResult<String>> getInvPoster(@Body ReqInvPoster req);

    @POST("user/invite/list")
    Observable<ApiResult<RespInvList>> fetchInvList(@Body ReqInvList req);

    @POST("user/withdraw/list")
    Observable<ApiResult<RespWithDrawList>> fetchWithDrawList(@Body ReqWithDrawList req);

    @POST("user/withdraw/apply")
    Observable<ApiResult<String>> submitWithDraw(@Body ReqWithDraw req);

    @POST("user/channel/bind")
    Observable<ApiResult<String>> bindChannel(@Body ReqChannelBinding req);

    @POST("user/channel/unbind")
    Observable<ApiResult<String>> cancelChannelBind(@Body ReqChannelCancelBind req);

    @POST("tool/app/update")
    Observable<ApiResult<RespAppUpdate>> fetchAppUpdate(@Body ReqAppUpdate req);

    /**
     * One picture as a multipart part named "file".
     */
    @Multipart
    @POST("tool/upload/file")
    Observable<ApiResult<RespUploadPic>> uploadFile(@Part MultipartBody.Part file);
}
