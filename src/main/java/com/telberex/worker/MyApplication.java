package com.telberex.worker;

import android.app.Application;
import android.os.Process;

import com.alibaba.android.arouter.launcher.ARouter;

import b.l.b.m;
import app.util.AppUtils;
import app.util.CrashHandler;
import app.util.PrefsStore;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        String processName = AppUtils.getProcessName(this, Process.myPid());
        // Only the main process installs the crash and RxJava error handlers
        if (getPackageName().equals(processName)) {
            CrashHandler.getInstance().init(getApplicationContext());
            c.a.j0.a_2.A(throwable -> h.a.a_2.a("RxJava throwable msg = %s", throwable.getMessage()));
        }
        // This and the lines after it run in every process, not only the main one.
        PrefsStore.getInstance().init(this);
        AppUtils.init(this);
        if (!m.e())
            m.a(this);
        // Runs last; the activities build routes through ARouter.getInstance(), which needs this
        // init first.
        initRouter();
    }

    public final void initRouter() {
        ARouter.init(this);
    }
}
