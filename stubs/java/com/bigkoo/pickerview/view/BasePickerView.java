/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, not served here), written from the app's calls. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Shows contentContainer either in a bottom Dialog (isDialog) or as a full-size overlay added to
 * the decor view (the builder's, else the Activity's content view), content at the bottom.
 */
public class BasePickerView {
    protected final Context context;
    protected final PickerOptions options;
    /** Holds the picker content: the default layout, or the caller's inflated layout. */
    protected final FrameLayout contentContainer;
    private FrameLayout overlay;
    private Dialog dialog;
    private boolean showing;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true); // touches on the content do not reach the overlay
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show(boolean withAnim) {
        show();
    }

    public void show() {
        if (showing) return;
        ViewGroup parent = options.decorView;
        if (parent == null && context instanceof Activity) parent = ((Activity) context).findViewById(android.R.id.content);
        if (options.isDialog || parent == null) showDialog();
        else showInside(parent);
        showing = true;
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentContainer);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.setOnDismissListener(d -> onDismissed());
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                w.setGravity(Gravity.BOTTOM);
            }
        }
        dialog.show();
    }

    private void showInside(ViewGroup parent) {
        if (overlay == null) {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(options.outSideColor);
            overlay.setOnClickListener(v -> { if (options.outSideCancelable) dismiss(); });
            overlay.setFocusableInTouchMode(true);
            overlay.setOnKeyListener((v, keyCode, e) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK || e.getAction() != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK;
                dismiss();
                return true;
            });
            overlay.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.requestFocus();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        onDismissed();
    }

    private void onDismissed() {
        if (!showing) return;
        showing = false;
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }
}
