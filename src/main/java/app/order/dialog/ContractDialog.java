/*
 * Bottom-sheet dialog that shows a call entry labelled with phoneNumber, an optional second entry
 * and a close entry, and reports taps through ContractCallback. Callers set phoneNumber, callback
 * and showCallButton before the first show, because onCreate reads them once to build the views;
 * later changes do not reach views already created. onStart then pins the window to the bottom
 * edge at full screen width with a transparent background.
 */
package app.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telberex.commonutil.databinding.ContractBottomsheetBinding;
import com.telberex.workerfun.R;

//联系-弹窗
public class ContractDialog extends android.app.Dialog {

    /**
     * Read only in onCreate: true shows the divider and wechatServiceText and wires that entry to
     * onCancelClick; false leaves both hidden and unclickable.
     */
    public boolean showCallButton;
    public String phoneNumber;

    public ContractDialog(@NonNull Context context) {
        this(context, false);
    }

    public interface ContractCallback {
        // Screens pass a lambda for onCall alone; cancelling then does what the callback classes do.
        default void onCancel() { DialogCallbacks.attachCallback(this); }

        void onCall(String phoneNumber);
    }

    public ContractCallback callback;

    /**
     * Goes through the theme constructor below, then sets showCallButton; the theme-only
     * constructor leaves it false.
     */
    public ContractDialog(@NonNull Context context, boolean showCallButton) {
        this(context, R.style.normal_margin_dialog);
        this.showCallButton = showCallButton;
    }

    public ContractDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // A close that does not come through a click handler, such as an outside tap, leaves
        // callback uncalled.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
    }

    // 点击 取消
    private void onCloseClick(View view) {
        dismiss();
    }

    //点击 微信客服
    private void onCancelClick(View view) {
        dismiss();
        if (callback != null) callback.onCancel();
    }

    //点击 呼叫
    private void onCallClick(View view) {
        // Dismisses first, then hands phoneNumber as it stands at tap time to onCall; with a null
        // callback this is a plain close.
        dismiss();
        if (callback != null) callback.onCall(phoneNumber);
    }

    public ContractDialog setCallback(ContractCallback callback) {
        this.callback = callback;
        return this;
    }

    public ContractDialog setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContractBottomsheetBinding binding = ContractBottomsheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.callText.setOnClickListener(this::onCallClick);
        // String concatenation turns a null phoneNumber into the text null after the prefix.
        binding.callText.setText("呼叫 " + phoneNumber);

        binding.divider.setVisibility(View.GONE);
        binding.wechatServiceText.setVisibility(View.GONE);
        if (showCallButton) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.wechatServiceText.setVisibility(View.VISIBLE);
            binding.wechatServiceText.setOnClickListener(this::onCancelClick);
        }
        binding.cancelText.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // Runs on every start, so the slide animation and the layout values below are set again
        // each time the dialog is shown.
        window.setWindowAnimations(R.style.dialog_from_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM; //底部显示
        params.width = getContext().getResources().getDisplayMetrics().widthPixels; //横向占满屏幕宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; //纵向包裹内容
        params.dimAmount = 0.3f; //设置背景透明度
        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
