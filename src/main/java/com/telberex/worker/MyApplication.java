/*
 * Runs once per process. Only the main process gets the crash handler and an RxJava error handler
 * that logs throwable messages. Every process then initializes preferences, app utilities, toasts
 * and ARouter.
 */
package com.telberex.worker;

import android.app.Application;
import android.os.Process;

import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import app.util.AppUtils;
import io.reactivex.plugins.RxJavaPlugins;
import app.util.CrashHandler;
import app.util.PrefsStore;
import timber.log.Timber;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The name is compared with the package name because the main process is named after the
        // package.
        String processName = AppUtils.getProcessName(this, Process.myPid());
        // Only the main process installs the crash and RxJava error handlers
        if (getPackageName().equals(processName)) {
            CrashHandler.getInstance().init(getApplicationContext());
            RxJavaPlugins.setErrorHandler(throwable -> Timber.d("RxJava throwable msg = %s", throwable.getMessage()));
        }
        PrefsStore.getInstance().init(this);
        AppUtils.init(this);
        if (!ToastUtils.isInit())
            ToastUtils.init(this);
        initRouter();
    }

    public final void initRouter() {
        ARouter.init(this);
    }
}
