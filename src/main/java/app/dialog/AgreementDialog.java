/*
 * Shows an agreement prompt whose text carries three tappable links, on the fixed, non-cancelable
 * centered window set up by BaseDialog. onCreate inflates the binding, attaches a link span to
 * each bracketed title and wires both buttons. Agreeing calls the optional listener and then
 * dismisses, while disagreeing only dismisses. setListener returns the dialog so it can be chained
 * before show.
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
import com.telberex.commonutil.databinding.DialogCmAgreeAgreementBinding;

public class AgreementDialog extends BaseDialog {

    /**
     * May stay null; onAgreeClicked checks it before calling onAgree.
     */
    public AgreementListener listener;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    private void onAgreeClicked(View view) {
        if (listener != null) {
            listener.onAgree();
        }
        this.dismiss();
    }

    private void onDisagreeClicked(View view) {
        this.dismiss();
    }

    public AgreementDialog setListener(AgreementListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCmAgreeAgreementBinding binding = DialogCmAgreeAgreementBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《师傅入驻协议》、《服务协议》、《隐私政策》");
        // Span offsets are fixed indices into the string above, and each span includes its
        // brackets: 7 to 15 covers the first title, 16 to 22 the second, and 23 to the end (length
        // 29) the third. Editing the text means recomputing all three.
        builder.setSpan(new LinkSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color), "https://service-portal.example/support/worker-join-agreement", "师傅入驻协议"), 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color), "https://service-portal.example/support/worker-app-agreement", "服务协议"), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color), "https://service-portal.example/support/statement", "隐私政策"), 23, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.contentText.setText(builder);
        // LinkMovementMethod routes taps to the clickable spans; without it the links render but
        // do not respond.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.okText.setOnClickListener(this::onAgreeClicked);

        binding.cancelText.setOnClickListener(this::onDisagreeClicked);
    }

    public interface AgreementListener {

        void onAgree();
    }
}
