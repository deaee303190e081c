package app.util;

import android.app.Activity;

import app.dialog.CustomDialog;
import app.image.DismissListener;
import app.image.ImageLoader;

import b.n.a.a.j0;
import b.n.a.a.k0;
import b.n.a.a.r0.a_2;

import com.telberex.commonutil.R;

/**
 * 图片选择底部弹窗封装
 */
public class ImagePickerSheets {

    /**
     * 照相或相册选择弹窗
     */
    public static CustomDialog createPhotoSheet(Activity activity, DismissListener listener) {
        // The sheet is cancelable, but a touch outside it does not close it.
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setContentView(R.layout.camera_gallery_bottomsheet);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);

        // Every button notifies the listener first; the listener may be null.
        builder.setOnClickListener(R.id.selectCancleTv, (v) -> {
            if (listener != null) listener.onDismiss();
        });
        builder.setOnClickListener(R.id.openGalleryTv, (v) -> {
            if (listener != null) listener.onDismiss();
            j0 selector = k0.a(activity).g(a_2.q());
            selector.c(false);
            selector.d(true);
            selector.f(1);
            selector.g(100);
            selector.h(20f);
            selector.b(ImageLoader.getInstance());
            selector.a(188);
        });
        builder.setOnClickListener(R.id.openCameraTv, (v) -> {
            // Delegates to openCamera, so both camera entries share one configuration.
            if (listener != null) listener.onDismiss();
            openCamera(activity);
        });

        return builder.create();
    }

    /**
     * 照相或相册选择弹窗，附带额外的选择器选项
     */
    public static CustomDialog createAvatarSheet(Activity activity, DismissListener listener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setContentView(R.layout.camera_gallery_bottomsheet);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);

        builder.setOnClickListener(R.id.selectCancleTv, (v) -> {
            if (listener != null) listener.onDismiss();
        });
        builder.setOnClickListener(R.id.openGalleryTv, (v) -> {
            if (listener != null) listener.onDismiss();
            j0 selector = k0.a(activity).g(a_2.q());
            selector.c(false);
            selector.d(true);
            selector.f(1);
            selector.g(100);
            selector.h(20f);
            // Avatar variant: gallery and camera both add n(1, 1) and the e, l, m, j, k flags that
            // the plain sheet and openCamera leave out. For that reason its camera button does not
            // call openCamera.
            selector.n(1, 1);

            selector.e(true);
            selector.l(true);
            selector.m(true);
            selector.j(true);
            selector.k(true);

            selector.b(ImageLoader.getInstance());
            selector.a(188);
        });
        builder.setOnClickListener(R.id.openCameraTv, (v) -> {
            if (listener != null) listener.onDismiss();
            j0 selector = k0.a(activity).f(a_2.q());
            selector.d(true);
            selector.g(100);
            selector.n(1, 1);

            selector.e(true);
            selector.l(true);
            selector.m(true);
            selector.j(true);
            selector.k(true);
            selector.b(ImageLoader.getInstance());
            selector.a(188);
        });

        return builder.create();
    }

    /**
     * 打开相机
     */
    public static void openCamera(Activity activity) {
        j0 selector = k0.a(activity).f(a_2.q());
        selector.d(true);
        selector.g(100);
        selector.b(ImageLoader.getInstance());
        // Every launch path in this class passes 188; change them together.
        selector.a(188);
    }

    /**
     * 以 a_2.s() 类型打开拍摄界面
     */
    public static void openLimitedGallery(Activity activity) {
        // Differs from openCamera only in a_2.s() and the added i(30).
        j0 selector = k0.a(activity).f(a_2.s());
        selector.d(true);
        selector.g(100);
        selector.i(30);
        selector.b(ImageLoader.getInstance());
        selector.a(188);
    }

}
