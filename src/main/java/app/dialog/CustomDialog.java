/*
 * Builds a dialog from a declarative description. Builder setters record the layout or view, texts
 * and click listeners keyed by view id, gravity, animation and cancel behavior into a
 * DialogParams.Params. create() then constructs a CustomDialog and lets Params.apply push all of
 * it into the dialog's content view and window. Each CustomDialog holds a DialogParams that pairs
 * it with its window, which is the target apply writes into.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.telberex.commonutil.R;

public class CustomDialog extends Dialog implements DialogInterface {

    public static class Builder {

        public final DialogParams.Params params;

        public Builder(@NonNull Context context, @StyleRes int themeResId) {
            params = new DialogParams.Params(context, themeResId);
        }

        public Builder(@NonNull Context context) {
            this(context, R.style.dialog);//普通样式
        }

        /**
         * 绑定
         */
        public CustomDialog create() {
            // create() needs setLayoutResId or setView first; otherwise apply throws a
            // RuntimeException.
            CustomDialog dialog = new CustomDialog(params.context, params.themeResId);
            params.apply(CustomDialog.getParams(dialog));
            dialog.setCancelable(params.cancelable);
            // Outside-touch cancellation follows cancelable unless the explicit setting below
            // overrides it.
            dialog.setCanceledOnTouchOutside(params.cancelable);
            // An explicit outside-touch setting overrides the one taken from cancelable.
            if (canceledOnTouchOutside != null) {
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }

            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            // A null key listener is skipped rather than passed on.
            if (params.onKeyListener != null) {
                dialog.setOnKeyListener(params.onKeyListener);
            }
            return dialog;
        }

        /**
         * 底部动画效果
         */
        public Builder setFromBottom(boolean animBottom) {
            // Only the animation depends on the flag; gravity switches to bottom in both cases.
            if (animBottom) {
                params.animations = R.style.dialog_from_bottom_anim;
            }
            params.gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            // Default is false, so a built dialog ignores back and outside touches unless this is
            // called.
            params.cancelable = cancelable;
            return this;
        }

        /**
         * Boxed so that null means not set; create then keeps the value derived from cancelable.
         */
        public Boolean canceledOnTouchOutside;

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setClickListener(int id, View.OnClickListener listener) {
            // Stored in a SparseArray by view id, so a second call with the same id replaces the
            // earlier listener.
            params.clickListeners.put(id, listener);
            return this;
        }

        public Builder setOnClickListener(int id, View.OnClickListener listener) {
            return setClickListener(id, listener);
        }

        public Builder setText(int id, CharSequence text) {
            params.texts.put(id, text);
            return this;
        }

        public Builder setLayoutResId(int resId) {
            // The view and the layout id are mutually exclusive; each setter clears the other.
            params.view = null;
            params.layoutResId = resId;
            return this;
        }

        public Builder setView(View view) {
            params.view = view;
            params.layoutResId = 0;
            return this;
        }
    }

    public DialogParams params;

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Pairs the dialog with its window so Params.apply can reach both through one object.
        params = new DialogParams(this, getWindow());
    }

    public static DialogParams getParams(CustomDialog dialog) {
        return dialog.params;
    }
}
