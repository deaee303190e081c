/*
 * Asks for a price-increase amount and a reason, validates both, and passes them to an
 * ApplyReasonListener before closing. acceptMode must be set before the dialog is shown, because
 * onCreate reads it to choose the title and hint texts; it is a public field with no setter.
 */
package app.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import app.ui.callback.BaseTextWatcher;
import app.util.ResourceHelper;
import app.util.StringUtils;
import com.hjq.toast.ToastUtils;

import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogAddPriceOrderBinding;

public class AddPriceOrderDialog extends BaseDialog {
    public DialogAddPriceOrderBinding binding;
    public ApplyReasonListener listener;
    /**
     * Read only in onCreate, so changing it after the dialog is created leaves the texts as they
     * were.
     */
    public boolean acceptMode;

    public AddPriceOrderDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddPriceOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (acceptMode) {
            binding.titleText.setText(R.string.txt_addPrice_accept_apply);
            binding.hintText.setText(R.string.txt_apply_reason);
        } else {
            binding.titleText.setText(R.string.txt_consult_addPrice_apply);
            binding.hintText.setText(R.string.txt_remark);
        }
        binding.remarkInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Counter of the current length against 500; this listener does not limit the
                    // input.
                    binding.editLimitText.setText(s.length() + "/500");
                }
            }
        });
        binding.okText.setOnClickListener(this::confirmClick);
        binding.cancelText.setOnClickListener(this::cancelClick);
    }

    private void confirmClick(View view) {
        String mAmount = binding.amountInput.getText().toString().trim();
        String mRemark = binding.remarkInput.getText().toString().trim();
        // The amount must lie in (0, 10000], and text that fails to parse counts as 0 and is
        // rejected. Example: "10000" passes, while "10000.5" and "abc" both show the range hint.
        if (StringUtils.isBlankText(mAmount) || parseAmount(mAmount) <= 0 || parseAmount(mAmount) > 10000) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_amount_range));
        } else if (StringUtils.isBlankText(mRemark)) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_input_applyReason));
        } else {
            if (listener != null) {
                // Passes the reason first, then the trimmed amount text as typed rather than the
                // parsed number.
                listener.onApply(mRemark, mAmount);
            }
            dismiss();
        }
    }

    /**
     * Returns 0 for non-numeric text, so the range check above rejects it.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void cancelClick(View view) {
        dismiss();
    }

    public AddPriceOrderDialog setListener(ApplyReasonListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ApplyReasonListener {
        /**
         * 回传加价申请原因和金额
         *
         * @param reason 加价申请原因
         * @param amount 加价申请金额
         */
        void onApply(String reason, String amount);
    }
}
