/*
 * Sign-in confirmation dialog that shows a location line with an icon in front and returns that
 * location through AddressCallback on confirm. The address can arrive before creation, when
 * onCreate renders it, or after, when setLocation updates the line at once; both build the same
 * icon span. The icon bitmap is decoded on first use and kept in locationIcon for every later
 * render.
 */
package app.order.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import app.util.StringUtils;

import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogSignOrderBinding;
import timber.log.Timber;

/**
 * 签到-弹窗
 */
public class SignOrderDialog extends BaseDialog {

    public DialogSignOrderBinding binding;
    public String address;

    public interface AddressCallback {
        void onAddressSelected(String address);
    }

    public SignOrderDialog.AddressCallback listener;

    public SignOrderDialog(@NonNull Context context) {
        super(context);
    }

    //取消
    private void onCancelClick(View view) {
        dismiss();
    }

    //确认
    private void onConfirmClick(View view) {
        // Sends the shown text trimmed, so the two leading spaces drop out: A St is shown as icon
        // plus A St and returned as A St.
        if (listener != null) listener.onAddressSelected(binding.tvSignLocation.getText().toString().trim());
        dismiss();
    }

    /**
     * Before onCreate binding is null, so only address is stored and onCreate shows it; afterwards
     * each call makes the line visible and redraws it.
     */
    public void setLocation(String title) {
        this.address = title;
        if (binding != null) {
            Timber.d("location update");
            binding.tvSignLocation.setVisibility(View.VISIBLE);
            if(locationIcon == null) {
                locationIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.wk_ic_location_blue);
            }
            // Two leading spaces: the span replaces the first with the icon and the second keeps a
            // gap before the text.
            SpannableStringBuilder spannable = new SpannableStringBuilder("  " + title);
            ImageSpan span = new ImageSpan(getContext(), locationIcon);
            spannable.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvSignLocation.setText(spannable);
        }
    }

    public SignOrderDialog setCallback(SignOrderDialog.AddressCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogSignOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);

        // Hidden unless address is non-blank, so a dialog shown before any location arrives has no
        // empty line.
        binding.tvSignLocation.setVisibility(View.GONE);
        if(!StringUtils.isBlankText(address)) {
            Timber.d("location first show");
            binding.tvSignLocation.setVisibility(View.VISIBLE);
            if(locationIcon == null) {
                locationIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.wk_ic_location_blue);
            }
            SpannableStringBuilder spannable = new SpannableStringBuilder("  " + address);
            ImageSpan span = new ImageSpan(getContext(), locationIcon);
            spannable.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvSignLocation.setText(spannable);
        }
    }

    public Bitmap locationIcon;
}
