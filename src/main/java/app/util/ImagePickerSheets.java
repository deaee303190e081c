/*
 * Builds bottom-sheet dialogs that let the user take a photo or pick one from the gallery, and
 * starts the PictureSelector screens behind them. Each sheet inflates camera_gallery_bottomsheet
 * and wires its cancel, gallery and camera buttons. Every button first calls the optional
 * DismissListener, and the gallery and camera buttons then start a selector. Every launch uses the
 * shared ImageLoader as its image engine and ends in forResult(PictureConfig.CHOOSE_REQUEST). The
 * picked or captured media therefore comes back to the given Activity's result callback under that
 * request code, where the caller has to handle it.
 */
package app.util;

import android.app.Activity;

import app.dialog.CustomDialog;
import app.image.DismissListener;
import app.image.ImageLoader;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import com.telberex.commonutil.R;

/**
 * 图片选择底部弹窗封装
 */
public class ImagePickerSheets {

    /**
     * 照相或相册选择弹窗
     */
    public static CustomDialog createPhotoSheet(Activity activity, DismissListener listener) {
        // The layout must contain the three ids bound below. The listener is null-checked in each
        // handler, so callers may pass null.
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setLayoutResId(R.layout.camera_gallery_bottomsheet);
        builder.setCancelable(true);

        builder.setOnClickListener(R.id.selectCancleTv, (v) -> {
            if (listener != null) listener.onDismiss();
        });
        builder.setOnClickListener(R.id.openGalleryTv, (v) -> {
            if (listener != null) listener.onDismiss();
            // Gallery launch for one still image. The in-gallery camera tile is off, picks above
            // the 100 compression threshold are compressed, and the file-size query is capped at
            // 20.
            PictureSelectionModel selector = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage());
            selector.isCamera(false);
            selector.isCompress(true);
            selector.maxSelectNum(1);
            selector.minimumCompressSize(100);
            selector.queryMaxFileSize(20f);
            selector.imageEngine(ImageLoader.getInstance());
            selector.forResult(PictureConfig.CHOOSE_REQUEST);
        });
        builder.setOnClickListener(R.id.openCameraTv, (v) -> {
            if (listener != null) listener.onDismiss();
            // Reuses the plain camera setup, so photos taken from this sheet are compressed but
            // never cropped.
            openCamera(activity);
        });

        CustomDialog dialog = builder.create();
        // Outside taps leave the sheet open, so it closes through its buttons or whatever
        // setCancelable(true) allows.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 照相或相册选择弹窗，附带额外的选择器选项
     */
    public static CustomDialog createAvatarSheet(Activity activity, DismissListener listener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setLayoutResId(R.layout.camera_gallery_bottomsheet);
        builder.setCancelable(true);

        builder.setOnClickListener(R.id.selectCancleTv, (v) -> {
            if (listener != null) listener.onDismiss();
        });
        builder.setOnClickListener(R.id.openGalleryTv, (v) -> {
            if (listener != null) listener.onDismiss();
            PictureSelectionModel selector = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage());
            selector.isCamera(false);
            selector.isCompress(true);
            selector.maxSelectNum(1);
            selector.minimumCompressSize(100);
            selector.queryMaxFileSize(20f);
            // Avatar variant: gallery and camera both add withAspectRatio(1, 1) and the crop flags
            // that the plain sheet and openCamera leave out. For that reason its camera button
            // does not call openCamera.
            selector.withAspectRatio(1, 1);

            // Cropping runs before the result returns. It shows a frame and a grid, and allows
            // rotation and scaling inside the 1:1 box set above.
            selector.isEnableCrop(true);
            selector.showCropFrame(true);
            selector.showCropGrid(true);
            selector.rotateEnabled(true);
            selector.scaleEnabled(true);

            selector.imageEngine(ImageLoader.getInstance());
            selector.forResult(PictureConfig.CHOOSE_REQUEST);
        });
        builder.setOnClickListener(R.id.openCameraTv, (v) -> {
            if (listener != null) listener.onDismiss();
            // Camera path of the avatar sheet. It uses the same compression as openCamera and adds
            // the same square crop step as the gallery path.
            PictureSelectionModel selector = PictureSelector.create(activity).openCamera(PictureMimeType.ofImage());
            selector.isCompress(true);
            selector.minimumCompressSize(100);
            selector.withAspectRatio(1, 1);

            selector.isEnableCrop(true);
            selector.showCropFrame(true);
            selector.showCropGrid(true);
            selector.rotateEnabled(true);
            selector.scaleEnabled(true);
            selector.imageEngine(ImageLoader.getInstance());
            selector.forResult(PictureConfig.CHOOSE_REQUEST);
        });

        CustomDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 打开相机
     */
    public static void openCamera(Activity activity) {
        // Opens the camera at once, with no sheet. Only compression is configured, so there is no
        // size limit and no crop.
        PictureSelectionModel selector = PictureSelector.create(activity).openCamera(PictureMimeType.ofImage());
        selector.isCompress(true);
        selector.minimumCompressSize(100);
        selector.imageEngine(ImageLoader.getInstance());
        // Every launch path in this class passes CHOOSE_REQUEST; change them together.
        selector.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 以 PictureMimeType.ofVideo() 类型打开拍摄界面
     */
    public static void openLimitedGallery(Activity activity) {
        // Differs from openCamera only in ofVideo() and the added recordVideoSecond(30).
        PictureSelectionModel selector = PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo());
        selector.isCompress(true);
        selector.minimumCompressSize(100);
        // Caps a single recording at 30 seconds. The compression settings match the photo camera.
        selector.recordVideoSecond(30);
        selector.imageEngine(ImageLoader.getInstance());
        selector.forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
