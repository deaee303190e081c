/*
 * Collects a worker's identity card photos and bank card number and submits them for verification
 * through CertificationPresenter. Tapping an empty photo slot requests photo permission and opens
 * a picker sheet, and onActivityResult stores the chosen local path in the slot that isFrontPhoto
 * names. Tapping a filled slot opens an image viewer, and a long press offers to clear the slot.
 * Submitting uploads both files first; the presenter's showIdPicturesUploaded callback then sends
 * cardNum together with the returned URLs. After submission, an entry from FragmentMine reloads
 * worker info and opens the success page, while any other entry goes to the entrance.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.rxutil.ClickThrottle;
import app.util.FileUtils;
import app.util.ImagePickerSheets;
import app.util.InputFormatUtils;
import app.util.PermissionUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.WxShareUtils;
import app.dialog.CustomDialog;
import app.dialog.NoticeDialog;
import app.view.worker.WorkerInfoView;
import app.work.setting.CertificationPresenter;
import app.order.dialog.ContractDialog;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import timber.log.Timber;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.entity.LocalMedia;
import com.telberex.commonutil.data.GlobalPictureParams;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWCertificationBinding;
import com.telberex.workerfun.page.fragment.mainFunction.FragmentMine;

import java.io.File;

/**
 * 身份认证页面
 * @ClassName CertificationAct
 */
@Route(path = "/worker/certification")
public class CertificationAct extends MVPBaseActivity<WorkerInfoView, CertificationPresenter> implements WorkerInfoView {

    public ActWCertificationBinding binding;

    /**
     * Equal to PictureSelector's choose request code, so onActivityResult can match the picker's
     * result.
     */
    private final static int REQUEST_CODE_IMAGE = PictureConfig.CHOOSE_REQUEST;
    /**
     * Set by the photo slot that was tapped last, just before the picker opens. onActivityResult
     * reads it to decide whether the result fills the front slot or the back slot.
     */
    public boolean isFrontPhoto;
    /**
     * Assigned in setListeners and used as the Glide context in onActivityResult.
     */
    public Context context;
    /**
     * Local file of the chosen front photo. While it is blank, a tap opens the picker and
     * submission is blocked; once it is set, a tap opens the image viewer instead.
     */
    public String frontPhotoPath;
    public String frontPhotoUrl;
    /**
     * Follows the same rules as frontPhotoPath, for the back side.
     */
    public String backPhotoPath;
    public String backPhotoUrl;
    /**
     * Read from the input at submit time and kept until showIdPicturesUploaded passes it on after
     * the upload.
     */
    public String cardNum;
    //标识进入标识(创建者初始化跳转、设置银行卡跳转),做不同UI处理
    @Autowired(name = "from")
    public String from;
    /**
     * Created on first use in showPhotoDialog and reused after that.
     */
    public CustomDialog dialog;


    @Override
    public void parseIntent(Intent savedInstanceState) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActWCertificationBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns true; callService's cancel branch passes wxApi to WxShareUtils.
     */
    @Override
    public boolean shouldRegisterWxApi() {
        return true;
    }

    @Override
    public void setListeners() {
        context = this;
        //给输入框添加空格间距
        InputFormatUtils.addBankCardSpaces(binding.bankcardNumInput);
        //跳过
        ClickThrottle.subscribeClick(binding.skipText, 1, o->{
            ARouter.getInstance().build("/worker/entrance").navigation();
        });
        //联系客服
        ClickThrottle.subscribeClick(binding.connectCustomerLayout, 1, o->{
            callService(o);
        });
        //提交认证
        ClickThrottle.subscribeClick(binding.submitText, 1, o->{
            submitCertification(o);
        });
        //手动上传身份证正反面照片
        ClickThrottle.subscribeClick(binding.idcardFrontImage, 2, o->{
            // The photo slots use a throttle value of 2, while the other buttons use 1.
            pickFrontPhoto(o);
        });
        ClickThrottle.subscribeClick(binding.idcardBackImage, 2, o->{
            pickBackPhoto(o);
        });
        //长按清除照片
        binding.idcardFrontImage.setOnLongClickListener(view -> onFrontPhotoLongPress(view));
        binding.idcardBackImage.setOnLongClickListener(view -> onBackPhotoLongPress(view));
    }

    /**
     * 长按正面照事件
     * 清除正面照片
     * @param v
     * @return
     */
    private boolean onFrontPhotoLongPress(View v){
        String msg = ResourceHelper.getString(R.string.hint_delete_pic);
        String confirm = Tips.CONFIRM;
        String cancel = Tips.CANCEL;
        NoticeDialog dialog = showNoticeDialog(Tips.HINT,msg,confirm,cancel);
        dialog.setOkListener(dialog1 -> clearFrontPhoto(dialog1));
        // Returning true consumes the long press, so the same gesture does not also run the slot's
        // tap action. The photo is cleared only when the dialog is confirmed, and the dialog
        // appears even for an empty slot.
        return true;
    }

    /**
     * 长按反面照片事件
     * 清除反面照片
     * @param v
     * @return
     */
    private boolean  onBackPhotoLongPress(View v){
        String msg = ResourceHelper.getString(R.string.hint_delete_pic);
        String confirm = Tips.CONFIRM;
        String cancel = Tips.CANCEL;
        NoticeDialog dialog = showNoticeDialog(Tips.HINT,msg,confirm,cancel);
        dialog.setOkListener(dialog1 -> clearBackPhoto(dialog1));
        return true;
    }

    /**
     * 清除正面照片
     */
    private void clearFrontPhoto(NoticeDialog dialog){
        // Nulling the path returns the slot to its empty state, so the next tap opens the picker
        // again and submission stays blocked until a new photo is chosen.
        frontPhotoPath = null;
        frontPhotoUrl = null;
        binding.idcardFrontImage.setImageResource(R.mipmap.cm_ic_takepicture);
    }

    /**
     * 清除反面照片
     */
    private void clearBackPhoto(NoticeDialog dialog){
        backPhotoPath = null;
        backPhotoUrl = null;
        binding.idcardBackImage.setImageResource(R.mipmap.cm_ic_takepicture);
    }

    /**
     * 提交认证
     * 校验信息
     * @param v
     */
    private void submitCertification(Object v) throws Exception{
        // Spaces from addBankCardSpaces are removed. The value is kept in a field because the
        // certification request is sent later from showIdPicturesUploaded, after the upload
        // completes. It is overwritten on each tap, even when validation then fails.
        cardNum = binding.bankcardNumInput.getText().toString().trim().replaceAll(" ","");

        //判断身份证是否选择
        if(StringUtils.isBlankText(frontPhotoPath) || StringUtils.isBlankText(backPhotoPath)){
            // Both photos are required, and this check runs before the card number check, so a
            // missing photo is reported first.
            ToastUtils.show(ResourceHelper.getString(R.string.hint_certification_idCard_photo));
            return;
        }
        //判断银行卡号是否为空
        if (StringUtils.isBlankText(cardNum)){
            //提示输入银行卡卡号
            ToastUtils.show(ResourceHelper.getString(R.string.hint_bind_bankcard));
            return;
        }
        //上传身份证照片
        presenter.uploadIdPictures(new File(frontPhotoPath),new File(backPhotoPath));
    }



    /**
     * 联系客服
     * @param v
     */
    private void callService(Object v) throws Exception{
        // The dialog's cancel action opens WeChat customer service through wxApi. Its call action
        // opens the dialer with the number the dialog passes back; ACTION_DIAL only fills in the
        // number and does not place the call.
        ContractDialog contractDialog = new ContractDialog(this, true);
        contractDialog.setPhoneNumber("400-0000-000");
        contractDialog.setCallback(new ContractDialog.ContractCallback() {
            @Override
            public void onCancel() {
                WxShareUtils.openCustomerService(wxApi);
            }

            @Override
            public void onCall(String workerMobile1) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + workerMobile1));
                startActivity(intent);
            }
        });
        contractDialog.show();
    }

    /**
     * 上传身份证正面
     * @param v
     */
    private void pickFrontPhoto(Object v) throws Exception{
        // An empty slot leads to the permission request and, once permission is granted, the
        // picker sheet. A filled slot opens the local file in the image viewer route.
        if(StringUtils.isBlankText(frontPhotoPath)){
            isFrontPhoto = true;
            PermissionUtils.requestPermission(this, GlobalPictureParams.PHOTO_PERMISSION,
                    ResourceHelper.getString(R.string.tips_setHeader_media_permission),
                    ResourceHelper.getString(R.string.tips_open_photoFail),
                    ResourceHelper.getString(R.string.tips_permission_rejected_hint),
                    false, () -> showPhotoDialog());
        }else {
            //点击图片查看图片
            ARouter.getInstance().build("/common/imageReview").withString("imgUrl",frontPhotoPath).navigation();
        }
    }
    /**
     * 上传身份证反面
     * @param v
     */
    private void pickBackPhoto(Object v) throws Exception{
        if(StringUtils.isBlankText(backPhotoPath)){
            isFrontPhoto = false;
            PermissionUtils.requestPermission(this, GlobalPictureParams.PHOTO_PERMISSION,
                    ResourceHelper.getString(R.string.tips_setHeader_media_permission),
                    ResourceHelper.getString(R.string.tips_open_photoFail),
                    ResourceHelper.getString(R.string.tips_permission_rejected_hint),
                    false, () -> showPhotoDialog());
        }else {
            //点击图片查看图片
            ARouter.getInstance().build("/common/imageReview").withString("imgUrl",backPhotoPath).navigation();
        }
    }

    @Override
    public void initData() {
        //如果是从我的页面进来的，隐藏跳过按钮
        if (FragmentMine.class.getSimpleName().equals(from)){
            // from is compared with FragmentMine's simple class name. Any other value, including
            // null, leaves the skip button visible.
            binding.skipText.setVisibility(View.GONE);
        }

        SpannableStringBuilder builder1 = new SpannableStringBuilder("上传身份证人像面");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceHelper.getColor(this,R.color.rlb_main_color));
        String rxString = builder1.toString();
        // The color span runs from the first "人" to the end of the text. In "上传身份证人像面" that is
        // index 5 up to 8, so the last three characters are colored. If the character were
        // missing, indexOf would return -1 and setSpan would throw, so the text and the searched
        // character must change together.
        int position = rxString.indexOf("人");
        int last = builder1.length();
        builder1.setSpan(colorSpan,position,last,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.idcardFrontText.setText(builder1);
        SpannableStringBuilder builder2 = new SpannableStringBuilder("上传身份证国徽面");
        colorSpan = new ForegroundColorSpan(ResourceHelper.getColor(this,R.color.rlb_main_color));
        rxString = builder2.toString();
        // The same rule applies to the back text: "国" is at index 5, so the last three characters
        // are colored.
        position = rxString.indexOf("国");
        last = builder2.length();
        builder2.setSpan(colorSpan,position,last,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.idcardBackText.setText(builder2);
    }

    /**
     * 显示图片选择器
     */
    public final void showPhotoDialog(){

        // The sheet is built once. Its callback dismisses it, and later calls show the same
        // instance.
        if(dialog == null){
            dialog =  ImagePickerSheets.createPhotoSheet(this,()->{
                dismissPhotoDialog();
            });
        }

        dialog.show();
    }

    /**
     * 隐藏图片选择器
     */
    private void dismissPhotoDialog(){
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the picker request code with RESULT_OK are handled, so a cancelled pick
        // leaves both slots unchanged.
        if(requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK){
            // Only the first selected item is used.
            LocalMedia localMedia = (LocalMedia) PictureSelector.obtainMultipleResult(data).get(0);
            if (isFrontPhoto){
                // Only the local path is stored here. frontPhotoUrl is set later, by the upload
                // callback.
                frontPhotoPath = FileUtils.getMediaPath(localMedia);
                Glide.with(context).load(frontPhotoPath).transform(new CenterCrop()).into(binding.idcardFrontImage);
            }else {
                backPhotoPath = FileUtils.getMediaPath(localMedia);
                Glide.with(context).load(backPhotoPath).transform(new CenterCrop()).into(binding.idcardBackImage);
            }
        }
    }

    @Override
    public void showCertificationSubmitted(String message) {
        //如果是从我的页面跳过来的，获取创建者信息
        PrefsStore.getInstance().setHasCertification(true);
        // hasCertification is stored before branching, so both entries mark the worker as
        // certified. From FragmentMine, the flow continues in showWorkerInfo once the presenter
        // has loaded the worker; otherwise it goes straight to the entrance and closes this
        // screen.
        if (FragmentMine.class.getSimpleName().equals(from)){
            presenter.loadWorkerInfo();
        }else {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_certification_success));
            ARouter.getInstance().build("/worker/entrance").navigation();
            finish();
        }
    }

    @Override
    public void showWorkerInfo(RespWorkerInfo info) {
        Timber.d("showWorkerInfo toSuccessPage");
        // The success route receives name, bank, idCard and certificationTime from the loaded
        // worker, and then this screen closes.
        ToastUtils.show(ResourceHelper.getString(R.string.hint_certification_success));
        //认证成功跳转认证成功页面
        ARouter.getInstance().build("/worker/certificationSuccess").withString("name",info.getName())
                        .withString("bankCard",info.getBank()).withString("idCard",info.getIdCard())
                        .withLong("certificationTime",info.getCertificationTime()).navigation();
        finish();
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    @Override
    public void onTokenRefreshed(String encryptToken) {
        BaseViewUtil.doAfterRefreshToken(this, encryptToken);
    }

    /**
     * 身份证正反面照片上传完成
     * 调用认证接口
     * @param frontUrl
     * @param backUrl
     */
    @Override
    public void showIdPicturesUploaded(String frontUrl, String backUrl) {
        // cardNum here is the value captured by the submit tap that started this upload, because
        // the upload completes after that tap has returned.
        frontPhotoUrl = frontUrl;
        backPhotoUrl = backUrl;
        //调用认证接口
        presenter.submitCertificationWithPics(cardNum,frontUrl,backUrl);
    }
}
