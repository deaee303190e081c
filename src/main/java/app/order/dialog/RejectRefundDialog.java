/*
 * Dialog for rejecting a refund or after-sale request: the user must enter a reason and may attach
 * pictures shown in a horizontal list. Adding a photo first ensures the photo permission, then
 * offers a bottom sheet to open the gallery or camera; both pickers run against the hosting
 * Activity, and setPhotos is the entry for adding picked paths. maxPhotos tracks how many more
 * pictures fit and is recomputed after each add or delete, and the gallery uses it as its
 * selection limit. Submit hands the photos and trimmed remark to callback and closes.
 */
package app.order.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import app.ui.callback.BaseTextWatcher;
import app.dialog.BaseDialog;
import app.dialog.CustomDialog;
import app.image.ImageLoader;
import app.util.ImagePickerSheets;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.telberex.commonutil.data.GlobalPictureParams;
import com.telberex.commonutil.data.Tips;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogRejectRefundBinding;
import com.telberex.workerfun.page.adapter.picture.BatchPhotoEditAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * 拒绝退款-弹窗
 */
public class RejectRefundDialog extends BaseDialog implements BatchPhotoEditAdp.BatchPhotoEditListener {

    /**
     * Cast to Activity when opening the gallery or camera, so the dialog must be built with an
     * Activity context.
     */
    public final Context context;
    public DialogRejectRefundBinding binding;
    public BatchPhotoEditAdp adapter;
    public LinearLayoutManager layoutManager;

    public interface RejectCallback {
        void onRejectSubmitted(List<String> photos, String remark);
    }

    public RejectCallback callback;

    public RejectRefundDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    //取消（图片选择器类型）
    private void onCancelSheetClick(View view) {
        sheetDialog.dismiss();
    }

    //打开相册（图片选择器类型）
    private void onGalleryClick(View view) {
        sheetDialog.dismiss();
        PictureSelectionModel photoSelector = PictureSelector.create((Activity) context).openGallery(PictureMimeType.ofImage());

        photoSelector.isCamera(false);
        photoSelector.isCompress(true);
        // The limit is the remaining room, not MAX_PHOTOS, so one pick is capped at what is left
        // after the photos already listed.
        photoSelector.maxSelectNum(maxPhotos);       //图片选择数
        photoSelector.minimumCompressSize(100);
        photoSelector.queryMaxFileSize(20f);
        photoSelector.imageEngine(ImageLoader.getInstance());
        // The picked images are delivered to the Activity under PictureConfig.CHOOSE_REQUEST, not
        // to this dialog.
        photoSelector.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //打开摄像头（图片选择器类型）
    private void onCameraClick(View view) {
        sheetDialog.dismiss();
        ImagePickerSheets.openCamera((Activity) context);
    }

    //提交
    private void onSubmitClick(View view) {
        String remark = binding.etRemark.getText().toString().trim();
        // The reason is required; photos are optional, so an empty list can reach the callback.
        if (StringUtils.isBlankText(remark)) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_input_rejectReason));
            return;
        }

        List<String> photos = adapter.getPhotos();

        // Callback runs before dismiss, with the adapter's photo list as it is at that moment.
        if (callback != null) callback.onRejectSubmitted(photos, remark);
        dismiss();
    }

    //取消
    private void onCloseClick(View view) {
        dismiss();
    }

    public void setPhotos(List<String> list) {
        if (adapter != null) adapter.addPhotos(list);
        updateRemainingCount();

        // Aligns the last adapter position with the start edge, bringing the end of the list into
        // view.
        layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
    }

    public final void updateRemainingCount() {
        // Counts from the dialog's own photos list, the one handed to the adapter in onCreate;
        // with 5 entries maxPhotos becomes 20 - 5 = 15.
        maxPhotos = MAX_PHOTOS - photos.size();
    }

    private static final int MAX_PHOTOS = 20;

    public CustomDialog sheetDialog;
    public final List<String> photos = new ArrayList<>();
    public int maxPhotos = MAX_PHOTOS;
    /**
     * Read once in onCreate: 10 picks the refund title and hint, any other value the after-sale
     * ones.
     */
    public int refundType;

    //图片列表
    @Override
    public void onAddClick() {
        // When isGranted is false, the request starts and this call returns. onGranted re-enters
        // onAddClick only with all == true; any other outcome sends the Tips text to ToastUtils.show.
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
                                onAddClick();
                            } else {
                                ToastUtils.show(Tips.GALLERY_PHOTO_PERMISSION);
                            }
                        }
                    });
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // A new sheet is built on each add tap and kept in sheetDialog, which each of the three
        // sheet handlers dismisses before acting.
        sheetDialog = builder.setLayoutResId(R.layout.camera_gallery_bottomsheet)
                .setFromBottom(true)
                .setCancelable(false)
                .setClickListener(R.id.selectCancleTv, this::onCancelSheetClick)
                .setClickListener(R.id.openGalleryTv, this::onGalleryClick)
                .setClickListener(R.id.openCameraTv, this::onCameraClick)
                .create();

        sheetDialog.show();
    }

    //删除照片
    @Override
    public void onDeleteClick(int position) {
        if (adapter != null)
            adapter.removePhoto(position);
        // Recounts after removal so the next gallery pick may select one more picture.
        updateRemainingCount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogRejectRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyPic.setLayoutManager(layoutManager);

        int space = ResourceHelper.getDimenPixels(context, R.dimen.dp_14);
        int padding = ResourceHelper.getDimenPixels(context, R.dimen.dp_28);
        int horizontalPadding = ResourceHelper.getDimenPixels(context, R.dimen.dp_16);
        int dialogPaddingPixels = padding * 2;
        int recyclerViewHorizontalPaddingPixels = horizontalPadding * 2;
        int totalSpacePixels = space * (4 - 1);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Fits four pictures across: screen width minus both dialog paddings, both list paddings
        // and three gaps, divided by 4. If those resolve to 84, 48 and 42 px on a 1080 px screen:
        // 1080 - 168 - 96 - 126 = 690, and 690 / 4 gives 172 after integer division.
        int itemWidth = (screenWidth - dialogPaddingPixels - recyclerViewHorizontalPaddingPixels - totalSpacePixels) / 4;
        adapter = new BatchPhotoEditAdp(context, photos);
        // The adapter is given the fixed cap; maxPhotos is what tracks the remaining room for the
        // gallery.
        adapter.setMaxCount(MAX_PHOTOS);
        adapter.setImageWidth(itemWidth);
        adapter.setListener(this);
        binding.recyPic.setAdapter(adapter);

        binding.etRemark.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null)
                    binding.tvEditLimit.setText(s.length() + "/500");
            }
        });

        binding.tvOk.setOnClickListener(this::onSubmitClick);
        binding.tvCancel.setOnClickListener(this::onCloseClick);

        if (refundType == 10) {
            binding.tvTitle.setText(R.string.txt_reject_businessRefunds);
            binding.tvRejectHint.setText(R.string.txt_reject_businessRefunds_hint);
        }else {
            binding.tvTitle.setText(R.string.txt_reject_businessAfterSale);
            binding.tvRejectHint.setText(R.string.txt_reject_businessAfterSale_hint);
        }
    }

    public RejectRefundDialog setCallback(RejectCallback callback) {
        this.callback = callback;
        return this;
    }

    public RejectRefundDialog setRefundType(int refundType) {
        this.refundType = refundType;
        return this;
    }

}
