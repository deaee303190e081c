/*
 * Base screen class that builds its content view from one of three sources, runs the subclass
 * hooks in a fixed order, and owns the screen's dialogs and RxJava subscriptions. A screen
 * recreated from saved state removes its restored fragments and routes to /main/entrance with a
 * cleared task, but still finishes its own setup. Each instance is pushed onto ActivityStack in
 * onCreate and removed from it in onDestroy, after the disposables and the three dialogs are
 * released. The notice dialog lives in one field and is reused while it is showing, so
 * back-to-back showDialog calls update one window instead of stacking new ones.
 */
package com.telberex.commonutil.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.util.ActivityStack;
import app.util.StatusBarUtils;
import app.util.StringUtils;
import app.dialog.LoadingDialog;
import app.dialog.NoticeDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.telberex.commonutil.R;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.view.dialogfragment.AutoDismissDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Objects;
import timber.log.Timber;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base for screens. onCreate fixes the setup order: intent, content view, window, views, listeners, then
 * data. The class also holds the notice, loading and auto-dismiss dialogs, and onDestroy closes
 * them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The notice dialog this screen currently owns; showDialogWithOptions replaces or reuses it,
     * and dismissDialog sets it back to null.
     */
    public NoticeDialog dialog;
    /**
     * Created on the first showLoadingDialog call and reused after that, so its cancelable flag is
     * the one passed on that first call.
     */
    public LoadingDialog loadingHelper;
    /**
     * Assigned outside this class; dismissCustomDialog dismisses it with state loss allowed and
     * drops the reference.
     */
    public AutoDismissDialog autoDismissDialog;
    /**
     * Assigned to this activity in onCreate; the notice dialogs are built on this context.
     */
    public Context hostActivity;
    /**
     * Null until addDisposable first runs; onDestroy disposes it and sets it back to null.
     */
    public CompositeDisposable disposables;

    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Created only when shouldRegisterWxApi returns true, otherwise it stays null.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the system recreated the screen; the route starts the entrance
        // screen with a cleared task, and the rest of onCreate still runs.
        if (savedInstanceState != null) {
            Timber.d("onCreate with savedInstanceState");
            ARouter.getInstance().build("/main/entrance")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
        hostActivity = this;

        // Runs before any content view is set, so the fragments the framework restored are gone
        // before the screen adds its own.
        removeAllFragments();

        ActivityStack.getInstance().push(this);

        // parseIntent runs before the content source is chosen, so a subclass can read extras that
        // decide its binding or layout.
        parseIntent(getIntent());
        // Content source order: a non-null ViewBinding first, then a non-zero layout id, then
        // createView. getViewBinding is called twice, and the root that is set comes from the
        // second call.
        if (getViewBinding() != null) {
            setContentView(getViewBinding().getRoot());
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            setContentView(createView());
        }

        // Subclasses override the hook to get an API object; registration uses the same app id
        // string the object was created with.
        if (shouldRegisterWxApi()) {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }

        // Window styling runs after setContentView, once the decor view exists.
        setupWindow();

        // Receives the same intent parseIntent saw, but only after the content view and window are
        // ready.
        onIntentReceived(getIntent());
        initView();
        setListeners();
        initData();
    }

    public void onIntentReceived(Intent intent) {
    }

    /**
     * Default styling sets light status-bar icons, then a white bar, then lets StatusBarUtils
     * adjust the icon darkness. A subclass can override this whole step or just one of the two
     * apply methods.
     */
    public void setupWindow() {
        applyLightStatusBar();
        applyStatusBarColor();
        StatusBarUtils.setDarkStatusBarAuto(this);
    }

    public void applyStatusBarColor() {
        getWindow().setStatusBarColor(ContextCompat.getColor(BaseActivity.this, R.color.white));
    }

    /**
     * The light status-bar flag exists only from API 23 (M), so older devices keep their default.
     * This call replaces every other system UI flag on the decor view.
     */
    public void applyLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void parseIntent(Intent intent) {
    }

    /**
     * 是否需要注册微信SDK的Api
     */
    public boolean shouldRegisterWxApi() {
        return false;
    }

    /**
     * Screen hooks, run in this order after the content view is set; each does nothing by default.
     */
    public void initView() {
    }

    public void setListeners() {
    }

    public void initData() {
    }

    /**
     * Zero means there is no layout, so onCreate falls through to createView.
     */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /**
     * Used only when getViewBinding returns null and getLayoutId returns 0.
     */
    public View createView() {
        return null;
    }

    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Disposing cancels every subscription added through addDisposable. Nulling the field lets
        // a later addDisposable start a fresh container.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        dismissCustomDialog();
        hideLoadingDialog();
        dismissDialog();

        // Removes this instance from ActivityStack before the framework tears the activity down.
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * The container is created on first use, so a screen that never subscribes allocates nothing.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * A recreated screen has removed its restored fragments in onCreate and gives way to the
     * /main/entrance route, so the views' saved state, which can name those fragments (a pager's
     * pages), is not restored.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    }

    /**
     * Removes every fragment the support manager holds in one transaction. commitNow finishes the
     * removal before onCreate goes on to set the content view. The early return on an empty list
     * avoids committing an empty transaction.
     */
    public void removeAllFragments() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.size() == 0) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragmentList) {
            transaction.remove(fragment);
        }
        transaction.commitNow();
    }

    //region Dialog Relevant

    public final NoticeDialog showDialog(String title, CharSequence content, String okBtnStrResId, String cancelBtnStrResId) {
        // Defaults: autoClose is false, so back and outside touches don't cancel the dialog, and
        // mode is 7.
        return showDialogWithOptions(title, content, okBtnStrResId, cancelBtnStrResId, false,
                7);

    }

    public final NoticeDialog showNoticeDialog(String title, CharSequence content, String okBtnStrResId, String cancelBtnStrResId) {
        return showDialog(title, content, okBtnStrResId, cancelBtnStrResId);
    }

    public final NoticeDialog showTipDialog(String title, CharSequence content, String okBtnStrResId, String cancelBtnStrResId) {
        return showDialog(title, content, okBtnStrResId, cancelBtnStrResId);
    }

    public final NoticeDialog showDialogWithOptions(String title, CharSequence content, String okBtnStrResId,
                                                    String cancelBtnStrResId,
                                                    boolean autoClose, int mode) {
        // Content over 130 characters, for example 131, gets a fresh scrolling dialog built with
        // mode 9 and a Tips.CONFIRM button. This path ignores the title, both button texts,
        // autoClose and mode.
        if (!StringUtils.isEmpty(content) && content.length() > 130) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            NoticeDialog dlg = new NoticeDialog(hostActivity, 9);
            dlg.setScrollVisible(true);
            dlg.setScrollText(content);
            dlg.setOkText(Tips.CONFIRM);
            dialog = dlg;
            // As below, it is shown only while the activity is not finishing.
            if (!isFinishing() && hostActivity != null) {
                dlg.show();
            }
        } else {
            // A dialog already on screen is reused: its texts, mode and cancel flags are replaced
            // and both listeners are cleared, so callers must set listeners again on the returned
            // dialog. Title and content visibility are left as they were.
            if (dialog != null && dialog.isShowing()) {
                dialog.setTitleText(title);
                dialog.setContentText(content);
                dialog.setOkText(okBtnStrResId);
                dialog.setCancelText(cancelBtnStrResId);
                dialog.setCancelListener(null);
                dialog.setOkListener(null);
                dialog.setOkEnabled(true);
                dialog.setMode(mode);
                dialog.setCancelable(autoClose);
                dialog.setCanceledOnTouchOutside(autoClose);
            } else {
                NoticeDialog dlg = new NoticeDialog(hostActivity, mode);
                dlg.setTitleText(title);
                dlg.setContentText(content);
                dlg.setOkText(okBtnStrResId);
                dlg.setCancelText(cancelBtnStrResId);
                // The title and content rows are hidden when their text is empty.
                dlg.setTitleVisible(!StringUtils.isEmpty(title));
                dlg.setContentVisible(!StringUtils.isEmpty(content));
                dlg.setOkEnabled(true);
                dialog = dlg;
                dialog.setCancelable(autoClose);
                dialog.setCanceledOnTouchOutside(autoClose);
                if (!isFinishing() && hostActivity != null) {
                    dialog.show();
                }
            }
        }
        // The dialog is returned even when it was not shown because the activity is finishing.
        return Objects.requireNonNull(dialog, "dialog is null");
    }

    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even if the dialog was not showing, so the next showDialog builds a
        // new one.
        dialog = null;
    }


    public final void showLoading() {
        showLoadingDialog(null, false);
    }

    public final void showLoadingWithMessage(@Nullable String message) {
        showLoadingDialog(message, false);
    }

    public final void showLoading(@Nullable String message) {
        showLoadingWithMessage(message);
    }

    /**
     * The message is set only when it is non-empty, so a null message keeps the previous call's
     * text. A dialog that is already showing is dismissed and shown again rather than stacked.
     */
    public final void showLoadingDialog(@Nullable String message, boolean cancelable) {
        if (loadingHelper == null) {
            loadingHelper = new LoadingDialog(this);
            loadingHelper.setCanceledOnTouchOutside(false);
            loadingHelper.setCancelable(cancelable);
        }
        if (!StringUtils.isEmpty(message)) {
            loadingHelper.setMessage(message);
        }
        if (loadingHelper.isShowing()) {
            loadingHelper.dismiss();
        }
        loadingHelper.show();
    }

    public final void hideLoadingDialog() {
        if (loadingHelper != null && loadingHelper.isShowing()) {
            loadingHelper.dismiss();
        }
    }

    public final void hideLoading() {
        hideLoadingDialog();
    }

    public final void dismissCustomDialog() {
        if (autoDismissDialog != null) {
            autoDismissDialog.dismissAllowingStateLoss();
        }
        autoDismissDialog = null;
    }
    //endregion
}
