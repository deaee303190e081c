/*
 * Reason-entry dialog: a caller-supplied text fills tvAmount, a counter tracks the remark length,
 * and confirm forwards the trimmed remark to the listener only when it is not blank, then
 * dismisses.
 */
package app.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.callback.BaseTextWatcher;
import app.dialog.BaseDialog;
import app.util.ResourceHelper;
import app.util.StringUtils;

import app.toast.ToastUtil;

import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogCustomerInRunningExpensesBinding;

public class CustomerInRunningExpensesDialog extends BaseDialog {

    private DialogCustomerInRunningExpensesBinding binding;
    /**
     * Copied into tvAmount only during onCreate; a value set after the dialog is created is not
     * displayed.
     */
    private String reason;
    private OnReasonConfirmedListener listener;

    public interface OnReasonConfirmedListener {
        void onReasonConfirmed(String reason);
    }


    public CustomerInRunningExpensesDialog(@NonNull Context context) {
        super(context);
    }

    private void onConfirmClicked(View view) {
        // Shadows the field of the same name; what gets sent is the remark text, not the value
        // from setReason.
        String reason = binding.etRemark.getText().toString().trim();
        // A blank remark shows a toast and returns without dismissing, so the user can keep
        // typing.
        if (StringUtils.isBlankText(reason)) {
            ToastUtil.show(ResourceHelper.getAppString(R.string.hint_input_applyReason));
            return;
        }
        if (listener != null) {
            listener.onReasonConfirmed(reason);
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public CustomerInRunningExpensesDialog setReason(String reason) {
        this.reason = reason;
        return this;
    }

    /**
     * May stay null; confirm then only closes the dialog after validation.
     */
    public CustomerInRunningExpensesDialog setListener(OnReasonConfirmedListener listener) {
        this.listener = listener;
        return this;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCustomerInRunningExpensesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvAmount.setText(reason);
        binding.etRemark.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Recomputed after each edit, e.g. clearing the field gives "0/500".
                    binding.tvEditLimit.setText(s.length()+"/500");
                }
            }
        });
        binding.tvOk.setOnClickListener(this::onConfirmClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }

}
