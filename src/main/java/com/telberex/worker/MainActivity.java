/*
 * Launch screen that asks for protocol consent on first run and, 1.5 seconds after consent, routes
 * to login or to the worker entrance depending on whether a personal token is stored. Consent is
 * read from the protocolAgree preference and recorded through setProtocolAgreed, so later launches
 * skip the dialogs. Declining the first dialog opens a second one, and declining that closes the
 * activity. Each delayed navigation subscription goes into a shared CompositeDisposable that
 * onDestroy disposes.
 */
package com.telberex.worker;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import app.util.PrefsStore;
import app.util.StringUtils;
import app.dialog.ProtocolOneDialog;
import app.dialog.ProtocolTwoDialog;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

@Route(path = "/main/entrance")
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_activity_main);
        // When a launcher intent starts this activity while it is not the task root, a task is
        // already running, so this duplicate instance closes instead of stacking a second splash
        // screen on it.
        if (!isTaskRoot()
                && getIntent() != null
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            Timber.d("app main hasCategory actionMain");
            finish();
            // Returning here skips the immersion bar setup and the dialogs for the instance being
            // finished.
            return;
        }
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.init();
        // A stored agreement skips both dialogs; the default false means a fresh install sees the
        // first dialog.
        if (PrefsStore.getInstance().getBoolean("protocolAgree", false))
            scheduleNavigation();
        else {
            ProtocolOneDialog protocolOneDialog = new ProtocolOneDialog(this);
            protocolOneDialog.setListener(new ProtocolOneDialog.ProtocolOneListener() {
                @Override
                public void onAgree() {
                    PrefsStore.getInstance().setProtocolAgreed();
                    scheduleNavigation();
                }

                @Override
                public void onCancel() {
                    // Declining the first dialog gives a second chance to agree instead of exiting
                    // straight away.
                    ProtocolTwoDialog protocolTwoDialog = new ProtocolTwoDialog(MainActivity.this);
                    protocolTwoDialog.setListener(new ProtocolTwoDialog.ProtocolTwoListener() {
                        @Override
                        public void onAgree() {
                            PrefsStore.getInstance().setProtocolAgreed();
                            scheduleNavigation();
                        }

                        @Override
                        public void onCancel() {
                            // Declining twice ends the activity without navigating, and because
                            // consent is not recorded, the dialogs appear again on the next
                            // launch.
                            MainActivity.this.finish();
                        }
                    });
                    protocolTwoDialog.show();
                }
            });
            protocolOneDialog.show();
        }
    }

    /**
     * Created lazily by scheduleNavigation and set back to null after disposal, so it is null
     * before the first schedule and after destroy.
     */
    public CompositeDisposable disposables;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != disposables) {
            // Disposing cancels a pending timer, so navigateNext does not run once the activity is
            // destroyed.
            disposables.dispose();
            disposables = null;
        }
    }

    public final void scheduleNavigation() {
        // Waits 1500 ms and then calls navigateNext on the main thread, where the ARouter
        // navigation and finish take place.
        Disposable disposable = Completable.timer(1500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::navigateNext);
        // Lazy creation means the container exists only after navigation has been scheduled at
        // least once.
        if (null == disposables)
            disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    private void navigateNext() throws Exception {
        // When StringUtils treats the stored personal token as empty, the user goes to
        // registration and login; otherwise the user goes straight to the worker entrance.
        if (StringUtils.isEmpty(PrefsStore.getInstance().getPersonalToken()))
            ARouter.getInstance()
                    .build("/worker/registerLoginAct")
                    .navigation();
        else
            ARouter.getInstance()
                    .build("/worker/entrance")
                    .navigation();
        // Finishing removes the launch screen, so Back from the next page does not return to it.
        finish();
    }
}
