/*
 * Base RxJava observer that sends every error to onApiError unless it signals an expired login. In
 * that case it clears the session and opens the login screen, but only while an auth token is
 * still stored. Errors that are not ApiException are wrapped with category -1 before subclasses
 * see them. onComplete runs after each error so subclasses can close their UI.
 */
package app.net.observer;

import app.net.error.ApiException;
import app.util.ActivityStack;
import app.util.PrefsStore;
import app.util.ResourceHelper;

import com.hjq.toast.ToastUtils;
import io.reactivex.observers.DisposableObserver;

import com.telberex.commonutil.R;

import timber.log.Timber;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <p>
 * retrofit封装调用接口返回的错误处理
 */

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        if (e != null)
            Timber.d("onError msg:" + e.getMessage());

        if (e instanceof ApiException) {// 业务失败
            ApiException apiException = (ApiException) e;
            // The login-expiry value 2100000 may arrive as either the category or the business
            // errorCode, so both are checked.
            if (apiException.getCode() == 2100000
                    || apiException.getErrorCode() == 2100000) {
                //跳转到登录页
                onComplete();
                // Only the first expired call signs out: calls made together would each open a
                // login screen, and later ones find the token already cleared.
                if (!PrefsStore.getInstance().getAuthToken().isEmpty()) {
                    ToastUtils.show(ResourceHelper.getString(R.string.hint_login_timeOut));
                    ActivityStack.getInstance().finishAll();
                    PrefsStore.getInstance().clearPersonalInfo();
                    ARouter.getInstance().build("/worker/registerLoginAct").navigation();
                }
                // Returns early, so onApiError is skipped and onComplete is not called a second
                // time.
                return;
            } else {
                onApiError(apiException);
            }
        } else {
            // Category -1 marks an error that is not an ApiException; its msg stays null.
            ApiException apiException = new ApiException(e, -1);
            onApiError(apiException);
        }
        onComplete();

    }

    /**
     * Subclasses handle each failure that is not a login expiry here; it runs before onComplete.
     */
    public abstract void onApiError(ApiException exception);
}
