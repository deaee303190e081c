/*
 * First privacy consent dialog: a long explanatory text with two linked agreement titles, on
 * BaseDialog's non-cancelable centered window. Both buttons call the optional listener first,
 * agree with onAgree and disagree with onCancel, and then dismiss. setListener returns the dialog
 * for chaining.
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
import com.telberex.commonutil.databinding.DialogCmProtocolOneBinding;

public class ProtocolOneDialog extends BaseDialog {

    /**
     * May stay null; both click handlers check it before calling.
     */
    public ProtocolOneListener listener;

    public ProtocolOneDialog(@NonNull Context context) {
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

    public ProtocolOneDialog setListener(ProtocolOneListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCmProtocolOneBinding binding = DialogCmProtocolOneBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The first paragraph names the documents with other quote marks, so the first 《 in the
        // text opens the join agreement title and the last one opens the privacy title.
        SpannableStringBuilder builder = new SpannableStringBuilder("    请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供应用内接单、收入查询等服务，我们需要收集你的\n" +
                "地理位置信息、设备信息等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                "    你可阅读《师傅入驻协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。");

        // Span lengths are fixed: indexOf plus 8 covers the opening bracket, the six title
        // characters and the closing bracket, and lastIndexOf plus 6 covers the four-character
        // title with both brackets. Changing either title means changing these numbers.
        builder.setSpan(new LinkSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color), "https://service-portal.example/support/worker-join-agreement", "师傅入驻协议"), builder.toString().indexOf("《"), builder.toString().indexOf("《") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color), "https://service-portal.example/support/statement", "隐私政策"), builder.toString().lastIndexOf("《"), builder.toString().lastIndexOf("《") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Lets the link spans receive taps.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setText(builder);

        binding.okText.setOnClickListener(this::onAgreeClicked);

        binding.cancelText.setOnClickListener(this::onDisagreeClicked);
    }

    public interface ProtocolOneListener {

        void onAgree();

        void onCancel();
    }
}
