package app.order.api;

import io.reactivex.functions.Function;

import com.telberex.commonutil.entity.ApiResult;

import app.net.error.BizException;

public class ApiResultUnwrapper<T> implements Function<ApiResult<T>, T> {

    @Override
    public T apply(ApiResult<T> apiResult) {
        // On failure the server's code and message are carried in a BizException, and no data is
        // returned.
        if (!apiResult.isSuccess()) {
            throw new BizException(apiResult.code, apiResult.message);
        }

        T data = apiResult.data;

        // A missing payload is passed on as an empty string. Only a String payload can be missing
        // here: GsonResponseBodyConverter gives the other types an empty value.
        return data == null ? (T) "" : data;
    }
}
