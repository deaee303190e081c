/*
 * Asks for an offer amount on an order and passes the accepted text to an AmountListener.
 * setFixedPrice and setMaxAmount must be called before the dialog is shown: onCreate picks the
 * subtitle from fixedPrice, and confirmClick compares against maxAmount. Quoted orders need at
 * least 10, while fixed-price offers must exceed maxAmount.
 */
package app.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import app.util.ResourceHelper;
import app.util.StringUtils;
import com.hjq.toast.ToastUtils;

import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogOfferOrderBinding;

public class OfferOrderDialog extends BaseDialog {
    public DialogOfferOrderBinding binding;
    public AmountListener listener;
    /**
     * Lower bound for fixed-price offers; an offer equal to it is rejected.
     */
    public Double maxAmount = 0.0d;
    public boolean fixedPrice;

    public OfferOrderDialog(@NonNull Context context) {
        super(context);
    }

    public OfferOrderDialog setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
        return this;
    }

    public OfferOrderDialog setListener(AmountListener listener) {
        this.listener = listener;
        return this;
    }

    public OfferOrderDialog setFixedPrice(boolean fixedPrice) {
        this.fixedPrice = fixedPrice;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOfferOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SpannableStringBuilder ssb;
        if (!fixedPrice) {
            // Colors four characters starting at the first 报, which covers 报价订单.
            ssb = new SpannableStringBuilder("此为报价订单，请您为订单报价。");
            ssb.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.red_eb32)),
                    ssb.toString().indexOf("报"), ssb.toString().indexOf("报") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Colors five characters starting at 一, which covers 一口价订单.
            ssb = new SpannableStringBuilder("此为一口价订单，建议直接抢单。");
            ssb.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.red_eb32)),
                    ssb.toString().indexOf("一"), ssb.toString().indexOf("一") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvSubTitle.setText(ssb);
        binding.tvOk.setOnClickListener(this::confirmClick);
        binding.tvCancel.setOnClickListener(this::cancelClick);
    }

    private void cancelClick(View view) {
        dismiss();
    }

    private void confirmClick(View view) {
        // Non-blank text that is not numeric is rejected before the range checks.
        String mAmount = binding.etAmount.getText().toString().trim();
        if (StringUtils.isBlankText(mAmount)) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_input_amount));
        } else if (parseAmount(mAmount) == null) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_input_amount));
        } else if (!fixedPrice && Double.parseDouble(mAmount) < 10) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_amount_atLeast));
        } else if (fixedPrice && Double.parseDouble(mAmount) <= maxAmount) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_amount_notMatch));
        } else {
            if (listener != null) {
                // Passes the trimmed text as typed, not the parsed value.
                listener.onConfirm(mAmount);
            }
            dismiss();
        }
    }

    /**
     * Returns null rather than 0 on failure, so a non-number is told apart from a real 0, which
     * the range checks handle.
     */
    private static Double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public interface AmountListener {
        void onConfirm(String offerAmount);
    }
}
