/*
 * Dialog that collects a required text reason, with a live character counter under the input, and
 * reports it through ReasonCallback. Submit trims the text, refuses a blank reason with a hint and
 * otherwise hands it to listener before closing; cancel closes without notifying.
 */
package app.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import app.ui.callback.BaseTextWatcher;
import app.dialog.BaseDialog;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogStopOrderBinding;

/**
 * 停工-弹窗
 */
public class StopOrderDialog extends BaseDialog {

    public DialogStopOrderBinding binding;

    public interface ReasonCallback {
        void onReasonSubmitted(String reason);
    }

    public ReasonCallback listener;

    public StopOrderDialog(@NonNull Context context) {
        super(context);
    }

    //取消
    private void onCancelClick(View view) {
        dismiss();
    }

    //提交
    private void onSubmitClick(View view) {
        // Trimming first means input of only spaces counts as blank, and the listener gets the
        // reason without outer whitespace.
        String reason = binding.etReason.getText().toString().trim();
        if (StringUtils.isBlankText(reason)) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_input_applyReason));
            return;
        }

        if (listener != null) listener.onReasonSubmitted(reason);
        dismiss();
    }

    public StopOrderDialog setListener(ReasonCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogStopOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.etReason.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null)
                    binding.tvEditLimit.setText(s.length() + "/500");
            }
        });

        binding.tvOk.setOnClickListener(this::onSubmitClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

}
