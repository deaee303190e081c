/*
 * Maps any throwable from a request into an ApiException, choosing the category code by the
 * exception's type and filling errorCode and a user-facing message. The first matching branch
 * wins, and each branch returns a new ApiException that wraps the original throwable as its cause.
 */
package app.net.error;

import app.util.AppUtils;
import app.util.NetworkUtils;

import com.google.gson.JsonSyntaxException;
import com.telberex.commonutil.R;

import timber.log.Timber;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ExceptionHandler {

    public static ApiException handleException(Throwable e) {
        Timber.d("retrofit handleException:" + e.getMessage());
        ApiException ex;
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ApiException(httpException, 4369);
            ex.setErrorCode(httpException.code());
            // Status 500 and above shows the localized server error text; a 404, for example,
            // keeps the HttpException's own message.
            ex.setMsg(ex.getErrorCode() >= 500 ? AppUtils.getAppContext().getString(R.string.server_error) : e.getMessage());
            return ex;

        } else if (e instanceof BizException) {//服务器返回的错误
            BizException resultException = (BizException) e;
            ex = new ApiException(resultException, 4371);
            // The server's business code becomes errorCode, which BaseObserver compares against
            // its login-expiry value.
            ex.setErrorCode(resultException.getCode());
            ex.setMsg(resultException.getMsg());
            return ex;

        } else if (e instanceof JsonSyntaxException) {//解析异常
            JsonSyntaxException jsonException = (JsonSyntaxException) e;
            ex = new ApiException(jsonException, 4369);
            ex.setMsg(AppUtils.getAppContext().getString(R.string.data_parse_exception));
            return ex;

        } else if (e instanceof SocketException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            //网络异常
            if (!NetworkUtils.isNetworkAvailable(AppUtils.getAppContext())) {
                // Chosen only when the device reports no network; with a network present, the same
                // socket failure gets category 4369 and the network error text.
                ex = new ApiException(e, 4370);
                ex.setMsg(AppUtils.getAppContext().getString(R.string.network_time_out));
            } else {
                ex = new ApiException(e, 4369);
                ex.setMsg(AppUtils.getAppContext().getString(R.string.network_error));
            }
            return ex;

        } else {
            // Any other throwable gets category 4372 and keeps its own message, which may be null.
            ex = new ApiException(e, 4372);
            ex.setMsg(e.getMessage());
            return ex;
        }
    }

}
