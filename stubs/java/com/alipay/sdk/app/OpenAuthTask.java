/*
 * Stand-in for the Alipay SDK's OpenAuthTask (com.alipay.sdk:alipaysdk-android): the real task hands
 * the request to the Alipay app, where the user signs in and authorises the app; no Alipay app runs
 * here. Written from the app's calls (RegisterLoginAct, ChannelBindAct): execute answers as an
 * authorising Alipay app does, on the main thread through the callback, with result code OK (9000),
 * a memo and a bundle whose "auth_code" is a fresh one-time code, which the app's server exchanges
 * for the Alipay account.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;

public class OpenAuthTask {

    /** Result code of a granted authorisation. */
    public static final int OK = 9000;

    public enum BizType { AccountAuth }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle result);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Authorises with the user's consent; the callback runs on the main thread afterwards. */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) return;
            Bundle result = new Bundle();
            result.putString("auth_code", "ali-auth-" + UUID.randomUUID().toString().replace("-", ""));
            callback.onResult(OK, "授权成功", result);
        });
    }
}
