/*
 * Bottom-sheet dialog where the user picks WeChat or Alipay for a payment and confirms. The two
 * checkboxes are kept mutually exclusive by their checked-change listeners, and the text labels
 * toggle the boxes, so every change passes through the same listeners. amount must be set before
 * the first show because onCreate writes it into the view once. Confirm reports the choice as one
 * boolean to listener; the close and cancel entries just dismiss without notifying it.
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
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogPaytypeChoiceBinding;

/**
 * 支付方式-弹窗
 */
public class PayTypeDialog extends Dialog {

    /**
     * Assigned in onCreate; every click and check handler reads through it, so none of them can
     * run before the dialog is created.
     */
    public DialogPaytypeChoiceBinding binding;
    public String amount;

    public interface PayTypeCallback {
        void onPayTypeSelected(boolean wechat);
    }

    public PayTypeCallback listener;

    public PayTypeDialog(@NonNull Context context) {
        this(context, R.style.normal_margin_dialog);
    }

    public PayTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    //点击 支付宝
    private void toggleAlipay(View view) {
        // Toggling instead of setting true lets a second tap on the label clear the choice, which
        // can leave neither box checked.
        binding.cbAli.setChecked(!binding.cbAli.isChecked());
    }

    //点击 微信
    private void toggleWechat(View view) {
        binding.cbWx.setChecked(!binding.cbWx.isChecked());
    }

    //选中 微信 时取消 支付宝
    private void onWechatChecked(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other box fires its listener with false, which does nothing, so the pair
        // does not bounce back and forth.
        if (isChecked) binding.cbAli.setChecked(false);
    }

    //选中 支付宝 时取消 微信
    private void onAlipayChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) binding.cbWx.setChecked(false);
    }

    //点击 支付
    private void onConfirmClick(View view) {
        // Label toggles can leave both boxes clear, so the choice is checked here and the dialog
        // stays open with a hint.
        if (!binding.cbWx.isChecked() && !binding.cbAli.isChecked()) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_choice_payType));
            return;
        }

        // True means WeChat; false can only mean Alipay, because the guard above already returned
        // when neither box was checked.
        if (listener != null) listener.onPayTypeSelected(binding.cbWx.isChecked());
        dismiss();
    }

    //点击 X
    private void onCancelClick(View view) {
        dismiss();
    }

    //点击 取消
    private void onCloseClick(View view) {
        dismiss();
    }

    public PayTypeDialog setListener(PayTypeCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPaytypeChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A blank amount leaves the layout's own text; otherwise 12.50 shows as 12.50元.
        if (!StringUtils.isBlankText(amount))
            binding.tvPayAmount.setText(amount + "元");
        binding.tvPayAli.setOnClickListener(this::toggleAlipay);
        binding.tvPayWx.setOnClickListener(this::toggleWechat);
        binding.cbWx.setOnCheckedChangeListener(this::onWechatChecked);
        binding.cbAli.setOnCheckedChangeListener(this::onAlipayChecked);
        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.tvClose.setOnClickListener(this::onCancelClick);
        binding.tvCancel.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM; //底部显示
        params.width = getContext().getResources().getDisplayMetrics().widthPixels; //横向占满屏幕宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; //纵向包裹内容
        params.dimAmount = 0.3f; //设置背景透明度
        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public PayTypeDialog setAmount(String amount) {
        this.amount = amount;
        return this;
    }
}
