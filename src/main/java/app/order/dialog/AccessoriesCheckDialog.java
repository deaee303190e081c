/*
 * Collects one or more check photos and an optional remark, and hands them to an ApplyListener
 * when the user confirms. onCreate builds a horizontal photo strip backed by BatchPhotoEditAdp
 * over the pictures list, and the adapter calls back onAddClick and onDeleteClick. Adding a photo
 * first makes sure gallery permission is granted, then opens a bottom sheet whose gallery or
 * camera choice launches a picker from the host Activity. addPictures takes the picked paths.
 * maxPictures is recomputed after every add, delete or reset, so the gallery picker offers only
 * the slots left out of 20.
 */
package app.order.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.BaseDialog;
import app.dialog.CustomDialog;
import app.image.ImageLoader;
import app.ui.callback.BaseTextWatcher;
import app.util.ImagePickerSheets;
import app.util.ResourceHelper;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import com.telberex.commonutil.data.GlobalPictureParams;
import com.telberex.commonutil.data.Tips;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogAccessoriesCheckBinding;
import com.telberex.workerfun.page.adapter.picture.BatchPhotoEditAdp;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesCheckDialog extends BaseDialog implements BatchPhotoEditAdp.BatchPhotoEditListener {
    public DialogAccessoriesCheckBinding binding;
    public final Context context;
    public BatchPhotoEditAdp adapter;
    public ApplyListener listener;
    public LinearLayoutManager layoutManager;
    /**
     * This is the list handed to the adapter at construction; updateRemaining counts its size to
     * derive maxPictures.
     */
    public final List<String> pictures = new ArrayList<>();  //存储图片地址
    public CustomDialog bottomSheet;

    /**
     * Remaining gallery slots, passed to maxSelectNum; starts at the full 20 and is refreshed by
     * updateRemaining.
     */
    public int maxPictures = 20;

    public AccessoriesCheckDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAccessoriesCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.picRecycler.setLayoutManager(layoutManager);
        // Fits four thumbnails across the screen by subtracting two outer margins of each size and
        // three gaps, then dividing by 4. For a 1080 px screen with 84, 48 and 42 px values, (1080
        // - 168 - 96 - 126) / 4 = 172 px after integer division.
        int imageWidth = (context.getResources().getDisplayMetrics().widthPixels - ResourceHelper.getDimenPixels(context, R.dimen.dp_28) * 2 -
                ResourceHelper.getDimenPixels(context, R.dimen.dp_16) * 2 - ResourceHelper.getDimenPixels(context, R.dimen.dp_14) * 3) / 4;
        adapter = new BatchPhotoEditAdp(context, pictures);
        adapter.setMaxCount(20);
        adapter.setImageWidth(imageWidth);
        adapter.setListener(this);
        binding.picRecycler.setAdapter(adapter);
        binding.remarkInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the current length against 500 as a counter; this listener only
                    // reports the count and does not trim the text.
                    binding.editLimitText.setText(s.length() + "/500");
                }
            }
        });
        binding.okText.setOnClickListener(this::confirmClick);
        binding.cancelText.setOnClickListener(this::cancelClick);
    }

    private void confirmClick(View view) {
        String mRemark = binding.remarkInput.getText().toString().trim();
        List<String> mPictures = adapter.getPhotos();
        // At least one photo is required, but the remark may be empty. The listener runs before
        // dismiss, so it sees the dialog still showing.
        if (mPictures.size() <= 0) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_upload_check_pic_one));
            return;
        }
        if (listener != null) {
            listener.onApply(mPictures, mRemark);
        }
        dismiss();
    }

    private void cancelClick(View view) {
        dismiss();
    }

    /**
     * Must run after onCreate, since binding is created there. Clears the remark and photos, then
     * recomputes the remaining slots.
     */
    public void resetForm() {
        binding.remarkInput.setText("");
        if (adapter != null) {
            adapter.clearPhotos();
        }
        updateRemaining();
    }

    public AccessoriesCheckDialog setListener(ApplyListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Appends the given picture paths, refreshes the remaining count and scrolls the strip so the
     * last item sits at the left edge.
     */
    public void addPictures(List<String> pictures) {
        if (adapter != null) {
            adapter.addPhotos(pictures);
        }
        updateRemaining();
        layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
    }

    public final void updateRemaining() {
        // Example: with 5 pictures in the list, 15 more can be chosen in the gallery.
        maxPictures = 20 - pictures.size();
    }

    @Override
    public void onAddClick() {
        // Without photo permission, this requests it. A full grant re-enters this method, which
        // then takes the else branch and shows the sheet; a denial or partial grant shows the
        // permission tip instead.
        if (!XXPermissions.isGranted(context, GlobalPictureParams.PHOTO_PERMISSION)) {
            XXPermissions permissionRequest = XXPermissions.with(context);
            permissionRequest.permission(GlobalPictureParams.PHOTO_PERMISSION);
            permissionRequest.request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> deniedList, boolean neverAsk) {
                    ToastUtils.show(Tips.GALLERY_PHOTO_PERMISSION);
                }

                @Override
                public void onGranted(List<String> grantedList, boolean allGranted) {
                    if (allGranted) {
                        onAddClick();
                    } else {
                        ToastUtils.show(Tips.GALLERY_PHOTO_PERMISSION);
                    }
                }
            });
        } else {
            // Bottom sheet with cancel, gallery and camera options. setCancelable(false) means it
            // closes only through one of those handlers, and each handler dismisses it first.
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setLayoutResId(R.layout.camera_gallery_bottomsheet);
            builder.setFromBottom(true);
            builder.setCancelable(false);
            builder.setClickListener(R.id.selectCancleTv, this::cancelSheet);
            builder.setClickListener(R.id.openGalleryTv, this::openGallery);
            builder.setClickListener(R.id.openCameraTv, this::openCamera);
            bottomSheet = builder.create();
            bottomSheet.show();
        }
    }

    private void openGallery(View v) {
        bottomSheet.dismiss();
        // The context must be an Activity for this cast. The picker offers only images, with no
        // camera tile, compression on and at most maxPictures picks; the result is delivered to
        // the Activity under CHOOSE_REQUEST.
        PictureSelectionModel picker = PictureSelector.create((Activity) context).openGallery(PictureMimeType.ofImage());
        picker.isCamera(false);
        picker.isCompress(true);
        picker.maxSelectNum(maxPictures);
        picker.minimumCompressSize(100);
        picker.queryMaxFileSize(20f);
        picker.imageEngine(ImageLoader.getInstance());
        picker.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openCamera(View v) {
        bottomSheet.dismiss();
        ImagePickerSheets.openCamera((Activity) context);
    }

    private void cancelSheet(View v) {
        bottomSheet.dismiss();
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes the tapped photo, which frees a slot for the next gallery pick.
        if (adapter != null) {
            adapter.removePhoto(position);
        }
        updateRemaining();
    }

    public interface ApplyListener {
        void onApply(List<String> resultUrlList, String remarkText);
    }
}
