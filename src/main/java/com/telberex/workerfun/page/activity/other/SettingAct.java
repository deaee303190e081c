/*
 * Shows the app version and cache size and sends each throttled tap to its action: other routes,
 * an update check, a logout confirmation or a cache clear. The update check keeps the server
 * response in appUpdate. The update dialog's callback then calls requestInstallPermission, whose
 * decline path reads appUpdate's force flag to decide whether to close the screen. Clearing the
 * cache deletes the cache directory on an IO thread, then shows the new size on the main thread.
 */
package com.telberex.workerfun.page.activity.other;

import android.Manifest;

import androidx.viewbinding.ViewBinding;

import app.order.api.ApiManager;
import app.net.observer.DialogObserver;
import app.rxutil.ClickThrottle;
import app.util.ActivityStack;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.dialog.NoticeDialog;
import app.update.dialog.AppUpdateLauncher;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqAppUpdate;
import com.telberex.commonutil.entity.resp.common.RespAppUpdate;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWSettingBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/worker/setting")
public class SettingAct extends BaseActivity {
    public ActWSettingBinding mBinding;
    /**
     * Holds the last response that offered a newer version. It stays null when none did.
     */
    public RespAppUpdate appUpdate;

    @Override
    public void initData() {
        mBinding.tvVersionValue.setText("v" + AppUtils.getVersionName(this));
        String cacheSize = FileUtils.formatFileSize(FileUtils.getCacheSize(this));
        mBinding.tvCacheValue.setText(cacheSize);
        // Disables the cache row when the formatted size is blank.
        mBinding.tvCacheValue.setEnabled(!StringUtils.isBlankText(cacheSize));
    }

    @Override
    public ViewBinding getViewBinding() {
        return mBinding = ActWSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListeners() {
        ClickThrottle.subscribeClick(mBinding.tvAccountBind, 1, click -> {
            ARouter.getInstance().build("/worker/channelBind").navigation();
        });
        ClickThrottle.subscribeClick(mBinding.tvVersionKey, 1, click -> {
            checkAppUpdate(click);
        });
        ClickThrottle.subscribeClick(mBinding.tvAbout, 1, click -> {
            ARouter.getInstance().build("/worker/aboutUs").navigation();
        });
        ClickThrottle.subscribeClick(mBinding.tvLogout, 1, click -> {
            ARouter.getInstance().build("/worker/userLogout").navigation();
        });
        ClickThrottle.subscribeClick(mBinding.tvExit, 1, click -> {
            confirmLogout(click);
        });
        ClickThrottle.subscribeClick(mBinding.tvCacheValue, 1, click -> {
            clearCache(click);
        });
    }

    private void checkAppUpdate(Object click) throws Exception {
        ReqAppUpdate req = new ReqAppUpdate();
        req.setVersion(AppUtils.getVersionName(this));
        // The true flag is passed to DialogObserver, so this request differs from the calls in
        // OrderSignupRecordAct, which pass false.
        addDisposable(ApiManager.getInstance().fetchAppUpdate(req).subscribeWith(new DialogObserver<RespAppUpdate>(this, true) {
            @Override
            public void onNext(RespAppUpdate data) {
                // Offers the update only when the response code is 0 and the server's version is
                // newer. Any other code, or an older or equal version, shows the "newest" hint.
                if (data.getCode() == 0 && AppUtils.isUpdateAvailable(SettingAct.this, data.getVersion())) {
                    appUpdate = data;
                    AppUpdateLauncher.showAppUpdate(getSupportFragmentManager(), data, () -> requestInstallPermission());
                } else {
                    ToastUtils.show(ResourceHelper.getString(R.string.hint_app_newest));
                }
            }
        }));
    }

    private void confirmLogout(Object click) throws Exception {
        NoticeDialog dialog = showDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_exitLogin), Tips.CONFIRM, Tips.CANCEL);
        dialog.setOkListener(d -> {
            // Clears stored personal info and closes every activity, then opens the login route.
            PrefsStore.getInstance().clearPersonalInfo();
            ActivityStack.getInstance().finishAll();
            ARouter.getInstance().build("/worker/registerLoginAct").navigation();
        });
    }

    private void clearCache(Object click) throws Exception {
        // Deletion runs on the IO scheduler. The result is delayed 1.5 s and delivered on the main
        // thread. Because subscribeOn comes before doOnSubscribe, the loading message is shown on
        // the thread that subscribes, which is the tap handler.
        addDisposable(Single.<Boolean>create(emitter -> clearCacheInBackground(emitter))
                .delay(1500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showClearingTips(d))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> onCacheCleared(deleted)));
    }

    private void clearCacheInBackground(SingleEmitter<Boolean> emitter) throws Exception {
        FileUtils.deleteRecursively(getCacheDir());
        // Reports true once deletion returns, without checking what was actually removed.
        emitter.onSuccess(true);
    }

    private void showClearingTips(Disposable d) throws Exception {
        showLoadingWithMessage(ResourceHelper.getString(R.string.txt_clear));
    }

    private void onCacheCleared(Boolean data) throws Exception {
        hideLoadingDialog();
        ToastUtils.show(Tips.CACHE_DEL_SUCCESS);
        // Measures the cache again after clearing, so the label shows the real remaining size.
        String cacheSize = FileUtils.formatFileSize(FileUtils.getCacheSize(this));
        mBinding.tvCacheValue.setText(cacheSize);
        mBinding.tvCacheValue.setEnabled(!StringUtils.isBlankText(cacheSize));
    }

    /**
     * 检查权限
     */
    public final void requestInstallPermission() {

        // When install permission is already granted, installs directly with no prompt.
        if (XXPermissions.isGranted(this, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            AppUtils.installApk(this);
        } else {
            XXPermissions request = XXPermissions.with(SettingAct.this);
            request.permission(Manifest.permission.REQUEST_INSTALL_PACKAGES);
            request.request(new OnPermissionCallback() {

                @Override
                public void onDenied(List<String> permissions, boolean b) {
                    // Explains the permission. OK opens the system permission page with request
                    // code 1002. Cancel closes the screen only when the stored update has force
                    // equal to 1.
                    final NoticeDialog dialog = showDialog(Tips.HINT, Tips.INSTALL_PERMISSION_GUIDE, Tips.CONFIRM, Tips.REJECT_AND_EXIT);
                    dialog.setOkListener(d -> {
                        XXPermissions.startPermissionActivity(SettingAct.this, permissions, 1002);
                    });
                    dialog.setCancelListener(d -> {
                        if (appUpdate != null && appUpdate.getForce() == 1) {
                            finish();
                        }
                    });
                }

                @Override
                public void onGranted(List<String> permissions, boolean b) {
                    // The flag tells whether all requested permissions were granted. Only then
                    // does it install; otherwise it shows the same guide dialog as a denial.
                    if (b) {
                        AppUtils.installApk(SettingAct.this);
                    } else {
                        final NoticeDialog dialog = showDialog(Tips.HINT, Tips.INSTALL_PERMISSION_GUIDE, Tips.CONFIRM, Tips.REJECT_AND_EXIT);
                        dialog.setOkListener(d -> {
                            XXPermissions.startPermissionActivity(SettingAct.this, permissions, 1002);
                        });
                        dialog.setCancelListener(d -> {
                            if (appUpdate != null && appUpdate.getForce() == 1) {
                                finish();
                            }
                        });
                    }
                }
            });
        }
    }
}
