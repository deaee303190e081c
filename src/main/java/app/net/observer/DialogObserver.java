/*
 * Observer that shows a non-cancelable loading dialog while a request runs, hides it on completion
 * or error, and shows the error message as a toast. Dismissing the dialog disposes the
 * subscription. The dismiss listener is attached only in onStart, so dismissals happen only after
 * the dialog was shown.
 */
package app.net.observer;

import android.content.Context;
import android.content.DialogInterface;

import app.dialog.LoadingDialog;
import app.net.error.ApiException;

import com.hjq.toast.ToastUtils;

import timber.log.Timber;

/**
 * <p>
 * retrofit封装调用接口返回的错误处理
 */

public abstract class DialogObserver<T> extends BaseObserver<T> {

    public LoadingDialog dialog;

    public boolean showDialog = false;

    @Override
    public void onStart() {
        if (dialog != null && showDialog) {
            Timber.d("onStart show");
            dialog.show();
            // Every dismiss disposes this observer, including the ones from onApiError and
            // onComplete, so no further events reach it.
            dialog.setOnDismissListener(dialog -> onDialogCancel(dialog));
        }

    }

    private void onDialogCancel(DialogInterface dialog) {
        // 关闭对话框 管道
        dispose();
    }

    @Override
    public void onApiError(ApiException o) {
        if (dialog != null && dialog.isShowing()) {
            Timber.d("onError dismiss");
            dialog.dismiss();
        }
        // The toast is shown even when no dialog was created.
        ToastUtils.show(o.getMsg());
    }

    @Override
    public void onComplete() {
        if (dialog != null && dialog.isShowing()) {
            Timber.d("onComplete dismiss");
            dialog.dismiss();
        }
    }

    public DialogObserver(Context context, boolean showDialog) {
        this.showDialog = showDialog;
        if (showDialog) {
            dialog = new LoadingDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Leaves dialog null and showDialog false, so every dialog step is skipped and only the error
     * toast remains.
     */
    public DialogObserver() {
    }
}
