/*
 * General notice dialog with a title, a message, a scrolling text area and ok/cancel buttons,
 * whose layout is chosen by a numeric mode. Setters store their value in a field and touch the
 * views only once they exist, so they can be called before show. onCreate binds the views, replays
 * the stored title, content, cancel and ok texts, wires clicks and applies the mode. Each click
 * dismisses first and then passes the dialog to the matching listener. The context must be an
 * Activity, and dismiss does nothing while that activity is finishing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ResourceHelper;
import app.util.StringUtils;

import com.telberex.commonutil.R;

public class NoticeDialog extends Dialog implements View.OnClickListener {

    /**
     * Click callback; receives the dialog so the handler can read or change its state.
     */
    public static interface NoticeListener {

        public void onResult(NoticeDialog dialog);
    }

    /**
     * Checked by dismiss so the dialog is not dismissed once the host activity is finishing.
     */
    public Activity activity;
    public View divider;
    public RelativeLayout contentLayout;
    public TextView titleView;
    public TextView messageView;
    public TextView scrollContentView;
    public TextView okButton;
    public TextView cancelButton;
    public TextView progressView;

    /**
     * Non-null only after bindViews, so applyMode and setOkEnabled use it to tell whether the
     * views are bound.
     */
    public View rootView;

    public String titleText;
    public CharSequence contentText;
    public String cancelText;
    public String okText;
    public String progressText;
    public CharSequence scrollText;

    /**
     * These flags keep the last requested visibility, so modes 7 and 9 can restore it after
     * resetViews.
     */
    public boolean titleVisible;
    public boolean contentVisible;
    public boolean cancelVisible;
    public boolean okVisible;
    public boolean scrollVisible;

    /**
     * Known values are 0, 6, 7 and 9; any other value leaves the views as they are.
     */
    public int mode;

    public NoticeListener okListener;
    public NoticeListener cancelListener;
    public NoticeListener contentListener;

    public NoticeDialog(Context context, int mode) {
        super(context, R.style.notice_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.mode = mode;
        // Throws ClassCastException if the context is not an Activity.
        this.activity = (Activity) context;
    }

    public final void bindListeners() {
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The message text is clickable too and routes to contentListener.
        messageView.setOnClickListener(this);
    }

    @Override
    public void cancel() {
        super.cancel();
        dismiss();
    }

    public final void bindViews() {
        divider = findViewById(R.id.divider_v);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_scroll_content);
        titleView = (TextView) findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_content);
        scrollContentView = findViewById(R.id.tv_scroll_content);
        okButton = findViewById(R.id.tv_ok);
        cancelButton = findViewById(R.id.tv_cancel);
        // The decor view's content container is found only after setContentView, which makes it
        // usable as an onCreate-has-run marker.
        rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        scrollContentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void dismiss() {
        // While the activity is finishing the call is ignored and the dialog stays as it is.
        if (activity != null && !activity.isFinishing()) {
            super.dismiss();
        }
    }

    /**
     * Returns to the ok-only baseline: title, message, cancel and scroll area hidden, both buttons
     * enabled, and all three listeners cleared. Listeners set before a setMode call after onCreate
     * are therefore lost.
     */
    public final void resetViews() {
        cancelButton.setVisibility(View.GONE);
        okButton.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        okButton.setVisibility(View.VISIBLE);
        setProgress("loading..");
        okButton.setEnabled(true);
        cancelButton.setEnabled(true);
        okListener = null;
        cancelListener = null;
        contentListener = null;
        contentLayout.setVisibility(View.GONE);
    }

    public NoticeDialog setCancelListener(NoticeListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public NoticeDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (cancelButton != null) {
            // An empty text hides the cancel button; otherwise the button is shown with the text.
            if (StringUtils.isEmpty(cancelText)) {
                setCancelVisible(false);
            } else {
                setCancelVisible(true);
                cancelButton.setText(cancelText);
            }
        }
        return this;
    }

    public NoticeDialog setContentText(CharSequence contentText) {
        this.contentText = contentText;
        if (messageView != null) {
            // Null is checked before toString so null content hides the message instead of
            // throwing.
            if (contentText == null || StringUtils.isEmpty(contentText.toString())) {
                setContentVisible(false);
            } else {
                setContentVisible(true);
                messageView.setText(this.contentText);
            }
        }
        return this;
    }

    public NoticeDialog setProgress(String progressText) {
        this.progressText = progressText;
        // For empty text only the field changes; the progress view keeps its current text.
        if (!StringUtils.isEmpty(progressText)) {
            if (progressView != null) {
                progressView.setText(this.progressText);
                return this;
            }
            return this;
        }
        return this;
    }


    public NoticeDialog setScrollText(CharSequence scrollText) {
        this.scrollText = scrollText;
        if (scrollContentView != null) {
            // Empty scroll text hides the whole scroll container, not just the text view.
            if (StringUtils.isEmpty(scrollText)) {
                setScrollVisible(false);
            } else {
                setScrollVisible(true);
                scrollContentView.setText(scrollText);
            }
        }
        return this;
    }

    public NoticeDialog setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        if (titleView != null) {
            titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public NoticeDialog setTitleText(String titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            if (StringUtils.isEmpty(titleText)) {
                setTitleVisible(false);
            } else {
                setTitleVisible(true);
                titleView.setText(this.titleText);
            }
        }
        return this;
    }


    public NoticeDialog setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
        if (cancelButton != null) {
            cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public NoticeDialog setContentVisible(boolean contentVisible) {
        this.contentVisible = contentVisible;
        if (messageView != null) {
            messageView.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses before calling its listener, so the handler runs after the dismiss
        // request.
        if (v.getId() == R.id.tv_ok) {
            dismiss();

            if (okListener != null)
                okListener.onResult(this);
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();

            if (cancelListener != null)
                cancelListener.onResult(this);
        } else if (v.getId() == R.id.tv_content) {
            dismiss();

            if (contentListener != null)
                contentListener.onResult(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cm_notice_dialog);
        // Must come before the replayed setters: until the views are bound, the fields are null
        // and the setters only store values.
        bindViews();
        setTitleText(titleText);
        setContentText(contentText);
        setCancelText(cancelText);
        setOkText(okText);
        bindListeners();
        // all=true skips resetViews, so the replayed texts, visibility and any listeners set
        // before show survive; mode 7 then re-applies them from the stored fields.
        applyMode(mode, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Same sizing as BaseDialog: the screen width minus dp_28 on each side.
        layoutParams.width = this.getContext().getResources().getDisplayMetrics().widthPixels - ResourceHelper.getDimenPixels(this.getContext(), R.dimen.dp_28) * 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.3f;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The divider is hidden when either button is gone, as in mode 0 where only ok shows or
        // mode 6 where only cancel shows.
        if (cancelButton.getVisibility() == View.GONE || okButton.getVisibility() == View.GONE) {
            divider.setVisibility(View.GONE);
        }
    }

    public NoticeDialog setOkListener(NoticeListener okListener) {
        this.okListener = okListener;
        return this;
    }

    /**
     * Alias for setOkListener.
     */
    public NoticeDialog setOnConfirmListener(NoticeListener okListener) {
        return setOkListener(okListener);
    }

    public NoticeDialog setOkText(String okText) {
        this.okText = okText;
        if (okButton != null) {
            if (StringUtils.isEmpty(okText)) {
                setOkVisible(false);
            } else {
                setOkVisible(true);
                okButton.setText(okText);
            }
        }
        return this;
    }

    public NoticeDialog setOkVisible(boolean okVisible) {
        this.okVisible = okVisible;
        if (okButton != null) {
            okButton.setVisibility(okVisible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public NoticeDialog setScrollVisible(boolean visible) {
        scrollVisible = visible;
        if (contentLayout != null) {
            contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public NoticeDialog setOkEnabled(boolean enabled) {
        // Before onCreate rootView is null, so the call has no effect and the value is not kept
        // for later.
        if (rootView != null && okButton != null) {
            okButton.setEnabled(enabled);
        }
        return this;
    }

    /**
     * After onCreate this resets the views and clears all listeners before applying the mode, so
     * set listeners afterwards.
     */
    public void setMode(int mode) {
        applyMode(mode, false);
    }

    public final void applyMode(int mode, boolean all) {
        this.mode = mode;
        // With rootView null only the mode field changes, and onCreate applies it later.
        if (rootView != null) {
            if (!all)
                resetViews();
            switch (this.mode) {
                default:
                    break;
                // title, content and buttons from the stored state
                case 7:
                    // Mode 7 relies on setTitleText and setContentText to override the flag when
                    // the text is empty.
                    setTitleVisible(titleVisible);
                    setTitleText(titleText);
                    setContentVisible(contentVisible);
                    setContentText(contentText);
                    setOkVisible(okVisible);
                    setCancelVisible(cancelVisible);
                    break;
                // title and ok button only
                case 0:
                    setTitleVisible(true);
                    setContentVisible(false);
                    setOkVisible(true);
                    setCancelVisible(false);
                    break;
                // title, content and cancel button
                case 6:
                    setContentVisible(true);
                    setTitleVisible(true);
                    setCancelVisible(true);
                    setOkVisible(false);
                    break;
                // scrolling content and buttons from the stored state
                case 9:
                    // resetViews hid the scroll container, so it reappears only when scrollVisible
                    // was left true.
                    setScrollVisible(scrollVisible);
                    setScrollText(scrollText);
                    setOkVisible(okVisible);
                    setCancelVisible(cancelVisible);
                    break;
            }
        }
    }
}
