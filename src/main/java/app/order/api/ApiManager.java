package app.order.api;

import com.telberex.commonutil.entity.resp.common.RespQiniuToken;

import io.reactivex.Observable;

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

    @Override
    public Class<WorkerApi> getApiClass() {
        return WorkerApi.class;
    }

    public Observable<RespQiniuToken> getQiniuToken() {
        return execute(api.getQiniuToken());
    }
}
