package app.order.api;

import app.net.retrofit.RetrofitClient;

import com.telberex.commonutil.entity.ApiResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the API facades: api is the Retrofit service for getApiClass(). execute unwraps a
 * reply's data (a non-zero code becomes a BizException), maps every error through
 * ExceptionHandler, and runs the call on the io scheduler with results on the main thread.
 */
public abstract class ApiService<A> {

    public final A api = RetrofitClient.createService(getApiClass());

    public abstract Class<A> getApiClass();

    public <T> Observable<T> execute(Observable<ApiResult<T>> call) {
        return call.map(new ApiResultUnwrapper<T>())
                .onErrorResumeNext(new ApiErrorMapper<T>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
