/*
 * Second, shorter consent prompt that links the same two agreements on BaseDialog's non-cancelable
 * centered window. Agreeing calls onAgree and disagreeing calls onCancel on the optional listener,
 * and each then dismisses. Deciding what a refusal leads to is left to the listener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import app.span.LinkSpan;
import app.util.ResourceHelper;

import com.telberex.commonutil.R;
import com.telberex.commonutil.databinding.DialogCmProtocolTwoBinding;

public class ProtocolTwoDialog extends BaseDialog {

    /**
     * May stay null; both click handlers check it before calling.
     */
    public ProtocolTwoListener listener;

    public ProtocolTwoDialog(@NonNull Context context) {
        super(context);
    }

    private void onAgreeClicked(View view) {
        if (listener != null) {
            listener.onAgree();
        }
        this.dismiss();
    }

    private void onDisagreeClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        this.dismiss();
    }

    public ProtocolTwoDialog setListener(ProtocolTwoListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCmProtocolTwoBinding binding = DialogCmProtocolTwoBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        SpannableStringBuilder builder = new SpannableStringBuilder("    进入应用前，你需先同意《师傅入驻协议》和《隐私政策》，否则将退出应用。");
        // Offsets come from the bracket positions with fixed title lengths. Here the first 《 is at
        // index 15 after four spaces and eleven characters, giving a span of 15 to 23; the last is
        // at 24, giving 24 to 30.
        builder.setSpan(new LinkSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color), "https://service-portal.example/support/worker-join-agreement", "师傅入驻协议"), builder.toString().indexOf("《"), builder.toString().indexOf("《") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color), "https://service-portal.example/support/statement", "隐私政策"), builder.toString().lastIndexOf("《"), builder.toString().lastIndexOf("《") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Lets the two link spans receive taps.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setText(builder);

        binding.okText.setOnClickListener(this::onAgreeClicked);

        binding.cancelText.setOnClickListener(this::onDisagreeClicked);
    }

    public interface ProtocolTwoListener {

        void onAgree();

        void onCancel();
    }
}
