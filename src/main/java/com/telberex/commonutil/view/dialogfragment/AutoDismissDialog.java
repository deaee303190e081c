/*
 * Shows a message in a dim, full-screen immersive dialog and closes it on its own after a short
 * countdown. The countdown starts in onStart and is disposed in onStop, onCancel and onDismiss, so
 * leaving and returning to the screen restarts it from the top. When finishOnDismiss is set,
 * dismissing also finishes whatever activity ActivityStack reports as current at that moment.
 */
package com.telberex.commonutil.view.dialogfragment;

import android.content.DialogInterface;
import android.graphics.Color;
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

import com.telberex.commonutil.databinding.CmFgSuccessHintBinding;

import app.log.Logger;

import java.util.concurrent.TimeUnit;

/**
 * 弹出弹窗，3秒后自动消失
 */

public class AutoDismissDialog extends BaseDialogFragment {

    public CmFgSuccessHintBinding binding;
    public String message;
    public Disposable countdownDisposable;
    /**
     * Has no setter; callers assign it before showing. It is checked at every dismiss, whatever
     * caused it.
     */
    public boolean finishOnDismiss;

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        Logger.log("AutoDismissDialog onCancel");

        if (null != countdownDisposable) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CmFgSuccessHintBinding.inflate(inflater, container, false);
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
        Logger.log("AutoDismissDialog onDismiss");

        if (null != countdownDisposable) {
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

        // The message must be set before the dialog starts; a later setMessage shows only at the
        // next onStart.
        binding.contentText.setText(message);

        final Window window = requireDialog().getWindow();
        final View decorView = window.getDecorView();
        // Hides the status and navigation bars in the dialog window and lays content out behind
        // them; sticky immersive mode lets a swipe reveal the bars briefly.
        final int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

        decorView.setSystemUiVisibility(uiOptions);

        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.3f;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requireDialog().setCanceledOnTouchOutside(false);

        // Disposes any countdown still running before starting a new one, so two timers cannot
        // both dismiss the same dialog.
        if (null != countdownDisposable) {
            countdownDisposable.dispose();
        }
        // Ticks arrive at 0, 1 and 2 seconds and map to 3, 2 and 1; take(3) completes on the third
        // tick, so dismissOnFinish runs about two seconds after start. The empty error handler
        // swallows any failure without dismissing.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(3)
            .map(aLong -> 3 - aLong)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                aLong -> Logger.log("AutoDismissDialog interval aLong:" + aLong),
                throwable -> {
                },
                this::dismissOnFinish
            );
    }

    @Override
    public void onStop() {
        super.onStop();

        if (null != countdownDisposable) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void dismissOnFinish() throws Exception {
        Logger.log("AutoDismissDialog interval finish");
        dismiss();
    }

    public AutoDismissDialog setMessage(String message) {
        this.message = message;
        return this;
    }
}
