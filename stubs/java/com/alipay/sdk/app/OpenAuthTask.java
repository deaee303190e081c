// Stand-in for the Alipay SDK's OpenAuthTask (com.alipay.sdk:alipaysdk-android): the real one hands
// the request to the Alipay app, which this host doesn't have. Minimal copy for account binding's
// tests; the sign-in work (issue 6) supplies the stand-in that replaces it.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;

public class OpenAuthTask {

    /** The result code of a granted authorization. */
    public static final int OK = 9000;

    public enum BizType { AccountAuth }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** Answers on the main thread as the Alipay app would on consent: OK with a fresh "auth_code". */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        Bundle result = new Bundle();
        result.putString("auth_code", "ali-" + UUID.randomUUID().toString().replace("-", ""));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(OK, "授权成功", result));
    }
}
