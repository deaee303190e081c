package com.telberex.commonutil.data;

import android.Manifest;

/**
 * 描述:请求权限
 */

public class GlobalPictureParams {
    //拍照申请的权限
    public static final String[] PHOTO_PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    // 相册照片的最大限制
    public static final int SELECT_LOCAL_PHOTO_LIMIT = 20;

    // 拍照照片的最大限制
    public static final int SELECT_LIFE_PHOTO_LIMIT = 300;

    // 切图的最小尺寸
    public static final int ZOOM_MIN_SIZE = 100;

    //面对面申请的权限
    public static final String[] FACE2FACE_PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
}
