/*
 * Lets the user choose between two running-expense types and enter a required remark, then passes
 * the type code and the remark to an ExpenseListener. The two type buttons set expenseType to 40
 * or 42 and swap their styles. The remote choice also shows a colored notice and hides the amount
 * group. Confirm checks only that the remark is not blank.
 */
package app.order.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import app.ui.callback.BaseTextWatcher;
import app.util.ResourceHelper;
import app.util.StringUtils;
import com.hjq.toast.ToastUtils;

import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogRunningExpensesBinding;

public class RunningExpensesDialog extends BaseDialog {
    public DialogRunningExpensesBinding binding;
    public ExpenseListener listener;
    /**
     * 40 for the normal option, 42 for the remote one. onCreate does not call selectNormalType, so
     * the initial button look comes from the layout.
     */
    public int expenseType = 40;

    public RunningExpensesDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRunningExpensesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.etRemark.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Counter of the current length against 500; this listener does not limit the
                    // input.
                    binding.tvEditLimit.setText(s.length() + "/500");
                }
            }
        });
        binding.tvNormal.setOnClickListener(this::selectNormalType);
        binding.tvRemote.setOnClickListener(this::selectLongType);
        binding.tvOk.setOnClickListener(this::confirmClick);
        binding.tvCancel.setOnClickListener(this::cancelClick);
        // The first three characters, 注意：, are colored red as a warning label.
        SpannableStringBuilder ssb = new SpannableStringBuilder("注意：申请远程空跑费请仔细填写备注，客服将在核实后为您申请适配的空跑费");
        ssb.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.red_f522)),
                0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRemoteHint.setText(ssb);
    }

    private void selectNormalType(View view) {
        expenseType = 40;
        binding.tvRemoteHint.setVisibility(View.GONE);
        // The normal type shows the amount group, hides the remote notice and moves the selected
        // blue style to this button.
        binding.groupAmount.setVisibility(View.VISIBLE);
        binding.tvNormal.setBackgroundResource(R.drawable.w_normal_select_blue);
        binding.tvNormal.setTextColor(Color.WHITE);
        binding.tvRemote.setTextColor(ResourceHelper.getColor(getContext(), R.color.rlb_main_color));
        binding.tvRemote.setBackgroundResource(R.drawable.w_long_unselect_tran);
    }

    private void selectLongType(View view) {
        expenseType = 42;
        binding.tvRemoteHint.setVisibility(View.VISIBLE);
        // The remote type hides the amount group, shows the notice and gives its own button the
        // selected style.
        binding.groupAmount.setVisibility(View.GONE);
        binding.tvNormal.setBackgroundResource(R.drawable.w_normal_unselect_tran);
        binding.tvNormal.setTextColor(ResourceHelper.getColor(getContext(), R.color.rlb_main_color));
        binding.tvRemote.setTextColor(Color.WHITE);
        binding.tvRemote.setBackgroundResource(R.drawable.w_long_select_blue);
    }

    private void confirmClick(View view) {
        String mRemark = binding.etRemark.getText().toString().trim();
        if (StringUtils.isBlankText(mRemark)) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_input_remark));
        } else {
            if (listener != null) {
                // Receives just the type code and the trimmed remark; this dialog reads no amount.
                listener.onApply(expenseType, mRemark);
            }
            dismiss();
        }
    }

    private void cancelClick(View view) {
        dismiss();
    }

    public RunningExpensesDialog setListener(ExpenseListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ExpenseListener {
        void onApply(int applyType, String remarkText);
    }
}
