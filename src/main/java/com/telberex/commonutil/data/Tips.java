/*
 * Exposes user-facing prompt strings as constants, each loaded from a string resource through
 * ResourceHelper.getString3. All fields are assigned in one static initializer, in declaration
 * order, the first time any Tips member is used. From then on each text is fixed, and later
 * resource or locale changes are not seen. If getString3 throws during that load, the class fails
 * with ExceptionInInitializerError and later uses throw NoClassDefFoundError. So anything
 * getString3 needs must be set up before Tips is first touched.
 */
package com.telberex.commonutil.data;

import app.util.ResourceHelper;

import com.telberex.commonutil.R;

/**
 * 描述:Toast
 */

public class Tips {
    /**
     * Constant names do not always match resource names, so find the text to change by the
     * R.string id on the right, not by the field name.
     */
    public static final String WRONG_URL = ResourceHelper.getString3(R.string.tips_wrong_url);
    public static final String GET_FILE_FAIL = ResourceHelper.getString3(R.string.tips_getFile_fail);

    public static final String NOT_SUPPORT_SHARE = ResourceHelper.getString3(R.string.tips_noSupport_share);
    public static final String NEED_CERTIFICATION = ResourceHelper.getString3(R.string.tips_certification);
    public static final String NEED_SETTING_ADDRESS = ResourceHelper.getString3(R.string.tips_setting_address);

    public static final String ACCEPT_ORDER_SUCCESS = ResourceHelper.getString3(R.string.tips_acceptOrder_successful);
    public static final String DO_SUCCESSFUL = ResourceHelper.getString3(R.string.tips_do_successful);
    public static final String MODIFY_SUCCESSFUL = ResourceHelper.getString3(R.string.tips_modify_successful);
    public static final String SETTING_SUCCESSFUL = ResourceHelper.getString3(R.string.tips_setting_successful);
    public static final String HINT = ResourceHelper.getString3(R.string.tips_hint);

    public static final String NOT_INSTALL_WX = ResourceHelper.getString3(R.string.tips_notInstall_wx);
    public static final String NOT_INSTALL_ALI = ResourceHelper.getString3(R.string.tips_notInstall_ali);
    public static final String WX_VERSION_LOW = ResourceHelper.getString3(R.string.tips_lowVersion_wx);

    public static final String CACHE_DEL_SUCCESS = ResourceHelper.getString3(R.string.tips_cache_del);

    public static final String CONFIRM = ResourceHelper.getString3(R.string.tips_confirm);
    public static final String CANCEL = ResourceHelper.getString3(R.string.tips_cancel);
    public static final String PAY = ResourceHelper.getString3(R.string.tips_do_pay);
    public static final String ADD = ResourceHelper.getString3(R.string.tips_do_add);
    public static final String RELIEVE = ResourceHelper.getString3(R.string.tips_do_relieve);
    public static final String SETTING_NOW = ResourceHelper.getString3(R.string.tips_setting_now);
    /**
     * Read from tips_setting_after, not from a resource named after the constant.
     */
    public static final String SETTING_LATER = ResourceHelper.getString3(R.string.tips_setting_after);
    public static final String REJECT_AND_EXIT = ResourceHelper.getString3(R.string.tips_reject);

    public static final String MEDIA_UPLOADING = ResourceHelper.getString3(R.string.tips_media_upload);
    public static final String PICTURE_UPLOAD = ResourceHelper.getString3(R.string.tips_uploading);
    public static final String LOCATION_GET = ResourceHelper.getString3(R.string.tips_getLocation);
    public static final String WAITING = ResourceHelper.getString3(R.string.tips_waiting);

    public static final String CODE_SENDING = ResourceHelper.getString3(R.string.tips_sending_vcode);
    public static final String MOBILE_ERROR_HINT = ResourceHelper.getString3(R.string.tips_input_mobile);
    public static final String VCODE_ERROR_HINT = ResourceHelper.getString3(R.string.tips_input_vcode);
    public static final String LOCATION_SERVICE_HINT = ResourceHelper.getString3(R.string.tips_open_locationService);
    public static final String LOCATION_PERMISSION_GUIDE = ResourceHelper.getString3(R.string.tips_open_locationPermission);

    public static final String SIGN_CONTRACT_FAIL = ResourceHelper.getString3(R.string.tips_sign_fail);
    /**
     * Location failure text specific to signing, kept apart from LOCATION_PERMISSION_FAIL, which
     * reads tips_open_locationFail.
     */
    public static final String SIGN_PERMISSION_FAIL = ResourceHelper.getString3(R.string.tips_open_locationFail_sign);
    public static final String SIGN_WAITING_OTHER_SIGNUP =
            ResourceHelper.getString3(R.string.tips_sign_waiting_other_signup);

    public static final String LOCATION_PERMISSION_FAIL = ResourceHelper.getString3(R.string.tips_open_locationFail);
    public static final String INSTALL_PERMISSION_FAIL = ResourceHelper.getString3(R.string.tips_open_installFail);
    /**
     * Despite the gallery name, this reads tips_open_photoFail, the photo permission failure text.
     */
    public static final String GALLERY_PHOTO_PERMISSION = ResourceHelper.getString3(R.string.tips_open_photoFail);
    public static final String PHOTO_PERMISSION_GUIDE = ResourceHelper.getString3(R.string.tips_open_photoPermission);
    public static final String INSTALL_PERMISSION_GUIDE =
            ResourceHelper.getString3(R.string.tips_open_installPermission);
    /**
     * Read from tips_permission_storage, whose name follows a different pattern from the other
     * permission resources here.
     */
    public static final String STORAGE_PERMISSION_FAIL = ResourceHelper.getString3(R.string.tips_permission_storage);
}
