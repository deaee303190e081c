/*
 * Full-screen dialog that previews a share image from shareUrl and offers save, share and close.
 * Save first ensures the photo permission, then downloads the same URL through Glide to a file,
 * decodes it and hands the bitmap to FileUtils.savePicture, closing only on success. Share only
 * notifies callback and closes; the dialog itself sends nothing. shareUrl must be set before the
 * first show for the preview, since onCreate loads it once, while save reads it at tap time.
 * cancel and dismiss are overridden only to log.
 */
package app.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import app.util.FileUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.telberex.commonutil.data.GlobalPictureParams;
import com.telberex.commonutil.data.Tips;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogShareHbBinding;

import java.io.File;
import java.util.List;
import timber.log.Timber;

/**
 * 分享-弹窗
 */
public class ShareHbDialog extends Dialog {

    /**
     * Passed to XXPermissions and Glide, so the permission request and both image loads run
     * against this context.
     */
    public final Context context;
    public String shareUrl;

    public interface ShareCallback {
        void onShareConfirmed();
    }

    public ShareCallback callback;

    public ShareHbDialog(@NonNull Context context) {
        this(context, R.style.normal_margin_dialog);
    }

    public ShareHbDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Back key and outside taps cannot close the dialog, leaving the buttons as the user's
        // ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    // 点击 X
    private void onCloseClick(View view) {
        dismiss();
    }

    //保存
    private void onSaveClick(DialogShareHbBinding binding, View view) {
        // Without the permission, the request starts and this call returns; when onGranted gets
        // all == true, performClick on save re-enters this method.
        if (!XXPermissions.isGranted(context, GlobalPictureParams.PHOTO_PERMISSION)) {
            XXPermissions.with(context)
                    .permission(GlobalPictureParams.PHOTO_PERMISSION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtils.show(Tips.GALLERY_PHOTO_PERMISSION);
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                binding.tvWxSave.performClick();
                            } else {
                                ToastUtils.show(Tips.GALLERY_PHOTO_PERMISSION);
                            }
                        }
                    });
            return;
        }

        // Downloads the file at shareUrl instead of reusing the preview drawable, so the saved
        // picture is decoded from the downloaded source file.
        Glide.with(context)
                .downloadOnly()
                .load(shareUrl)
                .listener(new RequestListener<File>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                     Target<File> target, boolean isFirstResource) {
                        ToastUtils.show(ResourceHelper.getString(R.string.hint_sharePic_save_fail));
                        // Returning false lets Glide go on with its normal handling of the
                        // submitted target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model,
                                     Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(resource.getAbsolutePath());
                        // Appending the current time in milliseconds gives each save a different
                        // name, so repeated saves do not share one.
                        if (FileUtils.savePicture(getContext(), bitmap, "share_" + System.currentTimeMillis())) {
                            ToastUtils.show(ResourceHelper.getString(R.string.hint_pic_saved));
                            // The dialog closes only after a successful save; a failure keeps it
                            // open with a toast so the user can try again.
                            dismiss();
                        } else {
                            ToastUtils.show(ResourceHelper.getString(R.string.hint_sharePic_save_fail));
                        }
                        return false;
                    }
                }).submit();
    }

    //分享
    private void onConfirmClick(View view) {
        // Callback first, then dismiss; without a callback the button simply closes.
        if (callback != null) callback.onShareConfirmed();
        dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
        // super.cancel() also ends in dismiss(), so a cancel logs both lines.
        Timber.d("self cancel");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Timber.d("self dismiss");
    }

    public ShareHbDialog setCallback(ShareCallback callback) {
        this.callback = callback;
        return this;
    }

    public ShareHbDialog setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogShareHbBinding binding = DialogShareHbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A blank URL skips the preview and leaves the layout's image; otherwise the image fades
        // in over 500 ms.
        if (!StringUtils.isBlankText(shareUrl)) {
            Glide.with(context)
                    .load(shareUrl)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .into(binding.imgHb);
        }

        binding.tvCancel.setOnClickListener(this::onCloseClick);
        // The lambda hands this binding to onSaveClick, which needs it to trigger save again after
        // the permission grant.
        binding.tvWxSave.setOnClickListener(v -> onSaveClick(binding, v));
        binding.tvWxShare.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Centered on both axes; with full width and MATCH_PARENT height below, the window spans
        // the whole screen.
        params.gravity = Gravity.CENTER | Gravity.CENTER_VERTICAL;
        params.width = getContext().getResources().getDisplayMetrics().widthPixels; // 横向占满屏幕宽度
        params.height = ViewGroup.LayoutParams.MATCH_PARENT; // 纵向占满屏幕高度
        params.dimAmount = 0.3f; // 设置背景透明度
        window.setAttributes(params);

        // A transparent window background lets only the layout's own backgrounds show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
