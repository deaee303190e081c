/*
 * Shows a message in a centered dialog of fixed width and closes it by itself after a three-tick
 * countdown. The timer is created in onStart and disposed in onStop, onCancel and onDismiss, so a
 * dialog brought back to the foreground counts down again from the start. There is no setter:
 * callers assign message and, if wanted, finishOnDismiss directly. The latter makes any dismissal
 * finish the activity that ActivityStack reports as current.
 */
package com.telberex.commonutil.view.dialogfragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.telberex.commonutil.R;
import com.telberex.commonutil.databinding.CmFgMsgHintBinding;

import app.log.Logger;

import java.util.concurrent.TimeUnit;

/**
 *
 * 弹出弹窗，3秒后自动消失
 */
public class AutoDismissHintDialog extends BaseDialogFragment {

    public CmFgMsgHintBinding binding;
    public String message;
    public Disposable countdownDisposable;

    public boolean finishOnDismiss;

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        Logger.log("AutoDismissHintDialog onCancel");
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CmFgMsgHintBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.log("AutoDismissHintDialog onDismiss");
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        if (finishOnDismiss) {
            ActivityStack.getInstance().current().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.contentText.setText(this.message);
        Window window = this.requireDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The width comes from the dp_206 dimension resource converted to pixels, so it scales
        // with screen density; the height follows the content.
        layoutParams.width = (int) this.requireContext().getResources().getDimension(R.dimen.dp_206);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.3F;
        window.setAttributes(layoutParams);
        // A color of 0 is fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.requireDialog().setCanceledOnTouchOutside(false);
        // Drops a timer left from an earlier start so only one countdown can dismiss the dialog.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // Emits 0, 1 and 2 at one-second intervals, mapped to 3, 2 and 1; completion follows the
        // third tick at about two seconds and calls dismissOnFinish on the main thread, while
        // errors are ignored.
        this.countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(3L).map((aLong) -> {
            return 3L - aLong;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((aLong) -> {
            Logger.log("AutoDismissHintDialog interval aLong:" + aLong);
        }, (throwable) -> {
        }, this::dismissOnFinish);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void dismissOnFinish() throws Exception {
        Logger.log("AutoDismissHintDialog interval finish");
        this.dismiss();
    }

}
