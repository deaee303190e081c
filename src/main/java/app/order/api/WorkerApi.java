package app.order.api;

import com.telberex.commonutil.entity.ApiResult;
import com.telberex.commonutil.entity.resp.common.RespQiniuToken;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * The worker calls that ApiManager serves (account, profile, settings, income, tools).
 */
public interface WorkerApi {

    @POST("tool/qiniu/token")
    Observable<ApiResult<RespQiniuToken>> getQiniuToken();
}
