/*
 * Wraps a plain Dialog that shows a loading layout with one message TextView. By default back
 * cancels it but an outside touch does not. The other methods forward to the inner dialog, and
 * setMessage falls back to a default loading text.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telberex.commonutil.R;

public class LoadingDialog {

    /**
     * Created once in the constructor; every method acts on this same instance.
     */
    public Dialog dialog;
    public TextView textView;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context, R.style.LoadDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.cm_pop_loading, null);
        textView = view.findViewById(R.id.tv_loading);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(view);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public LoadingDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public LoadingDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public void setMessage(String message) {
        // TextUtils.isEmpty is true for both null and "", so either shows the default text.
        textView.setText(TextUtils.isEmpty(message) ? "正在加载" : message);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        dialog.show();
    }
}
