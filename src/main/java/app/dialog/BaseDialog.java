/*
 * Base for the agreement-style dialogs. Construction makes it non-cancelable by back press or
 * outside touch. Each onStart centers the window with a fixed side margin, wrap-content height, a
 * light dim and a transparent background. cancel and dismiss are logged after the framework call.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.util.ResourceHelper;

import com.telberex.commonutil.R;

import app.log.Logger;

public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.normal_margin_dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Screen width minus dp_28 on each side; for example, a 1080 px screen where dp_28
        // resolves to 84 px gives 1080 - 168 = 912 px.
        layoutParams.width = this.getContext().getResources().getDisplayMetrics().widthPixels - ResourceHelper.getDimenPixels(this.getContext(), R.dimen.dp_28) * 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.3f;
        window.setAttributes(layoutParams);
        // With a transparent window background, only the content layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void cancel() {
        super.cancel();
        Logger.log("do cancel");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Logger.log("do dismiss");
    }
}
