/*
 * Lets a worker edit their profile and attach up to 50 life photos or videos, then saves it
 * through the presenter. At startup it fills the form and photo grid from the injected workerInfo
 * and hands the presenter a snapshot request through setPendingInfo. On submit, with no media the
 * form is sent at once; otherwise mediaIndex walks the adapter's list, reusing existing network
 * URLs and uploading local files one at a time, fetching an upload token first when none is held.
 * Each collected URL lands in uploadedUrls, and the last one triggers submitWorkerInfo, which
 * sends them as JSON. Pickers and a permission-gated media sheet feed the remaining fields and the
 * grid.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.ui.callback.BaseTextWatcher;
import app.dialog.CustomDialog;
import app.image.ImageLoader;
import app.rxutil.ClickThrottle;
import app.upload.OssManager;
import app.util.DictMaps;
import app.util.EmojiLengthFilter;
import app.util.FileUtils;
import app.util.ImagePickerSheets;
import app.util.InputFormatUtils;
import app.util.JsonUtils;
import app.util.PickerHelper;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UiUtils;
import app.view.worker.StatusView;
import app.work.setting.UpdateWorkerInfoPresenter;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpProgressBytesHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.telberex.commonutil.bean.HeadUrl;
import com.telberex.commonutil.bean.VideoPhotoBean;
import com.telberex.commonutil.data.GlobalMediaUnit;
import com.telberex.commonutil.data.GlobalPictureParams;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqUpdateInfo;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWUserInfoEntranceBinding;
import com.telberex.workerfun.page.adapter.picture.VideoPhotoAdp;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 工人资料填写页：编辑个人信息，上传生活照/视频后提交。
 */
@Route(path = "/worker/userInfo")
public class UserInfoEntranceAct extends MVPBaseActivity<StatusView, UpdateWorkerInfoPresenter> implements StatusView, VideoPhotoAdp.VideoPhotoListener {
    /**
     * Seeded from workerInfo in initLastWorkInfo, then overwritten from the two contact inputs on
     * each submit.
     */
    public String contacts = "";
    public String contactPhone = "";
    /**
     * 0 means unset, 10 male, 20 female; the two gender buttons toggle between these and submit
     * sends it as a string.
     */
    public int sex = 0;
    /**
     * Filled by ARouter injection in parseIntent; initLastWorkInfo, restoreLifePhotos and
     * prepareWorkerInfo dereference it, so it must be non-null before initData runs.
     */
    @Autowired(name = "workInfo")
    public RespWorkerInfo workerInfo;

    public String nation = "";
    /**
     * Backing list handed to the adapter in initData; restoreLifePhotos fills it first, so
     * restored network entries appear as soon as the grid is built.
     */
    public final List<VideoPhotoBean> selectedPhotos = new ArrayList<>();
    public VideoPhotoAdp photoAdapter;

    /**
     * Passed to the picker as its selection cap and recomputed as 50 minus selectedPhotos.size()
     * after every add or delete.
     */
    public int remainingPhotoCount = 50;

    /**
     * URLs collected during one upload pass, in the adapter's order; cleared when a pass starts at
     * index 0 and on failure.
     */
    public final List<String> uploadedUrls = new ArrayList<>();
    public UploadManager ossClient;
    public UploadOptions uploadOptions;
    /**
     * Reference taken from the adapter when an upload pass starts at index 0; mediaIndex points
     * into it.
     */
    public List<VideoPhotoBean> mediaList;
    public int mediaIndex;
    /**
     * Blank or null makes submit request a new token first; cleared after a failed upload so the
     * next submit fetches a fresh one.
     */
    public String uploadToken;

    /**
     * Each picker index stays -1 until the user picks an option, even when the matching value was
     * restored from workerInfo.
     */
    public int zodiacIndex = -1;
    public String zodiac = "";
    public List<PickerHelper.OptionItem> zodiacOptions;

    public int constellationIndex = -1;
    public String constellation = "";
    public  List<PickerHelper.OptionItem> constellationOptions;

    public int marriageIndex = -1;
    /**
     * Numeric codes parsed from the chosen picker item; initLastWorkInfo seeds them from
     * workerInfo.
     */
    public int maritalStatus = 0;
    public List<PickerHelper.OptionItem> marriageOptions;

    public int educationIndex = -1;
    public List<PickerHelper.OptionItem> educationOptions;
    public int education = 0;

    /**
     * Bottom sheet for adding media, built once in onAddClick and reused.
     */
    public CustomDialog dialog;
    public ActWUserInfoEntranceBinding binding;


    /**
     * 所有的点击事件 如下
     */

    //提交
    private void onSubmitClicked(Object obj)throws Exception{

        // Contacts are read only here, not on every keystroke, so the values sent are the ones on
        // screen at the moment of the tap.
        contacts = binding.etConnectPeople.getText().toString().trim();
        contactPhone = binding.etConnectMobile.getText().toString().trim();
        // An empty phone passes, and so does a non-empty one accepted by isPhoneNumber; anything
        // else only shows the error toast.
        if (StringUtils.isBlankText(contactPhone) || (!StringUtils.isBlankText(contactPhone) && InputFormatUtils.isPhoneNumber(contactPhone))) {
            // With no media in the grid the request is sent directly, and submitWorkerInfo then
            // sends an empty lifePhotos.
            if (photoAdapter == null || photoAdapter.getPhotos().size() <= 0) {
                Timber.d("submit updateWorkInfo");
                submitWorkerInfo();
            } else {
                Timber.d("submit uploadMediaData");
                // Without a token the pass starts from onTokenRefreshed once the presenter returns
                // one.
                if (StringUtils.isBlankText(this.uploadToken))
                    presenter.refreshToken(false);
                else {
                    // Index 0 makes uploadNextMedia reset uploadedUrls and take a fresh snapshot
                    // of the grid.
                    mediaIndex = 0;
                    uploadNextMedia();
                }
            }
        } else {
            ToastUtils.show(Tips.MOBILE_ERROR_HINT);
        }
    }

    //男
    private void onBoyClick(View view){
        // Tapping the selected button again clears sex to 0. At most one of tvBoy and tvGirl
        // is highlighted.
        if(sex == 10){
            sex = 0;
            binding.tvGirl.setBackgroundResource(R.drawable.cm_sexy_unchecked);
            binding.tvGirl.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
            binding.tvBoy.setBackgroundResource(R.drawable.cm_sexy_unchecked);
            binding.tvBoy.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
        } else {
            binding.tvGirl.setBackgroundResource(R.drawable.cm_sexy_unchecked);
            binding.tvGirl.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
            binding.tvBoy.setBackgroundResource(R.drawable.cm_sexy_checked);
            binding.tvBoy.setTextColor(ResourceHelper.getColor(this, R.color.white));
            sex = 10;
        }
    }

    //女
    private void onGirlClick(View view){
        // Mirrors onBoyClick with code 20: tapping the selected button clears both, otherwise only
        // tvGirl is highlighted.
        if(sex == 20){
            sex = 0;
            binding.tvGirl.setBackgroundResource(R.drawable.cm_sexy_unchecked);
            binding.tvGirl.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
            binding.tvBoy.setBackgroundResource(R.drawable.cm_sexy_unchecked);
            binding.tvBoy.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
        }else {
            binding.tvBoy.setBackgroundResource(R.drawable.cm_sexy_unchecked);
            binding.tvBoy.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
            binding.tvGirl.setBackgroundResource(R.drawable.cm_sexy_checked);
            binding.tvGirl.setTextColor(ResourceHelper.getColor(this, R.color.white));
            sex = 20;
        }
    }

    //学历
    private void onEducationClick(View view){
        showEducationPicker();
    }

    //婚姻状况
    private void onMarriageClick(View view){
        showMarriagePicker();
    }

    //生肖
    private void onZodiacClick(View view){
        showZodiacPicker();
    }

    //星座
    private void onConstellationClick(View view){
        showConstellationPicker();
    }

    //取消添加照片
    private void onCancelPhotoClick(View view){
        // These sheet handlers are only registered on dialog, so it exists whenever they run.
        dialog.dismiss();
    }

    //打开相册
    private void onOpenGalleryClick(View view){
        dialog.dismiss();
        openPictureSelector(false);
    }

    //打开相机
    private void onOpenCameraClick(View view){
        dialog.dismiss();
        ImagePickerSheets.openCamera(this);
    }

    //选择视频
    private void onChooseVideoClick(View view){
        dialog.dismiss();
        openPictureSelector(true);
    }

    //拍摄视频
    private void onTakeVideoClick(View view){
        dialog.dismiss();
        ImagePickerSheets.openLimitedGallery(this);
    }


    /**
     * 所有的选择后的结果
     *
     */

    //选完生肖
    private void onZodiacSelected(int index, PickerHelper.OptionItem item) {
        // The stored index preselects this option the next time the picker opens; the display name
        // itself is what gets submitted.
        zodiacIndex = index;
        zodiac = item.getDisplayName();
        binding.itembarShengxiaoInfo.setBarValue(item.getDisplayName());
    }


    //上传照后结果
    private void onUploadResult(String upKey, ResponseInfo result, JSONObject jsonObject){
        // Runs from the uploader callback for the item at mediaIndex; a success advances the
        // chain, a failure ends it.
        if (result.isOK()) {
            // The public URL is the upload key under the CDN base, so its extension equals the
            // key's and is later parsed back as the type.
            String path = "https://cdn.example/" + upKey;
            uploadedUrls.add(path);
            // Example: with 3 items, successes at indexes 0 and 1 move on to the next item, and
            // the one at index 2 submits.
            if (mediaIndex == mediaList.size() - 1) {
                hideLoading();
                submitWorkerInfo();
            } else {
                mediaIndex++;
                uploadNextMedia();
            }
        } else {
            // A failure resets the whole pass, including removing every photo from the grid, so
            // the user must pick media again.
            hideLoading();
            mediaIndex = 0;
            mediaList.clear();
            uploadedUrls.clear();
            photoAdapter.clearPhotos();
            uploadToken = null;
            ToastUtils.show(result.error);
        }
    }

    //选完学历
    private void onEducationSelected(int index, PickerHelper.OptionItem item) {
        educationIndex = index;
        // Codes come from the picker resource; a non-numeric code throws NumberFormatException
        // here.
        education = Integer.parseInt(item.getCode());
        binding.itembarDegreeInfo.setBarValue(item.getDisplayName());
    }

    //选完婚姻
    private void onMarriageSelected (int index, PickerHelper.OptionItem item) {
        marriageIndex = index;
        maritalStatus = Integer.parseInt(item.getCode());
        binding.itembarMarriageInfo.setBarValue(item.getDisplayName());

    }

    //选完星座
    private void onConstellationSelected (int index, PickerHelper.OptionItem item) {
        constellationIndex = index;
        constellation = item.getDisplayName();
        binding.itembarConstellationInfo.setBarValue(item.getDisplayName());
    }


    @Override
    public void initData() {
        // Restoring photos before the adapter is built lets the new adapter wrap a list that
        // already holds them.
        initLastWorkInfo();
        restoreLifePhotos();
        if (photoAdapter == null) {
            // Built only when absent, so calling initData again keeps the existing adapter and its
            // photos.
            binding.recyPic.setLayoutManager(new GridLayoutManager(this, 4));
            photoAdapter = new VideoPhotoAdp(this, selectedPhotos);
            // Matches the 50 used by updateRemainingCount.
            photoAdapter.setMaxCount(50);
            photoAdapter.setListener(this);
            binding.recyPic.setAdapter(photoAdapter);
        }
        if (ossClient == null)
            ossClient = OssManager.getInstance().getClient();
        if (uploadOptions == null) {
            // One options object is used for every put, image or video, with the image/jpeg MIME
            // type, CRC checking on and no-op progress callbacks.
            uploadOptions = new UploadOptions(null, "image/jpeg", true, new UpProgressBytesHandler() {
                @Override
                public void progress(String filePath, long percent, long total) {
                }

                @Override
                public void progress(String filePath, double speed) {
                }
            }, null);
        }
        // Runs after initLastWorkInfo so the snapshot holds the loaded values, not the field
        // defaults.
        prepareWorkerInfo();
    }

    public final void initLastWorkInfo() {
        // Logging calls toString on workerInfo first, so a null workerInfo fails at this line.
        Timber.d("initLastWorkInfo = " + workerInfo.toString());
        contacts = workerInfo.getContacts();
        contactPhone = workerInfo.getContactPhone();
        sex = workerInfo.getSex();
        education = workerInfo.getEducation();
        nation = workerInfo.getNation();
        zodiac = workerInfo.getZodiac();
        constellation = workerInfo.getConstellation();
        maritalStatus = workerInfo.getMaritalStatus();

        //已实名认证则不能修改姓名
        boolean isAvailable = PrefsStore.getInstance().getWorkerInfo().getCertificationTime() > 0L;
        // Certification is read from the stored worker in PrefsStore, not from the injected
        // workerInfo; any time above 0 locks the name field.
        binding.etNameValue.setEnabled(!isAvailable);

        binding.etNameValue.setText(workerInfo.getName());
        binding.etConnectMobile.setText(contactPhone);
        binding.etConnectPeople.setText(contacts);
        binding.tvMobile.setText(workerInfo.getMobile());
        // Both buttons are reset to unchecked first so at most one ends up highlighted; sex 0 or
        // any other code leaves both unchecked.
        binding.tvGirl.setBackgroundResource(R.drawable.cm_sexy_unchecked);
        binding.tvGirl.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));     // 女
        binding.tvBoy.setBackgroundResource(R.drawable.cm_sexy_unchecked);
        binding.tvBoy.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));            // 男
        if (sex == 10) {   // 10男 20女
            binding.tvBoy.setBackgroundResource(R.drawable.cm_sexy_checked);
            binding.tvBoy.setTextColor(ResourceHelper.getColor(this, R.color.white));
        } else if (sex == 20) {
            binding.tvGirl.setBackgroundResource(R.drawable.cm_sexy_checked);
            binding.tvGirl.setTextColor(ResourceHelper.getColor(this, R.color.white));
        }
        //学历缓存
        String eduName = DictMaps.getInstance(this).getText(workerInfo.getEducation(), 1001, "");
        if (!"".equals(eduName))
        {
            binding.itembarDegreeInfo.setBarValue(eduName);
        }

        binding.etEthnic.setText(nation);
        // Zodiac and constellation are stored as display names, so they are shown as they are
        // without a lookup.
        if (!StringUtils.isBlankText(zodiac))
            binding.itembarShengxiaoInfo.setBarValue(zodiac);
        if (!StringUtils.isBlankText(constellation))
            binding.itembarConstellationInfo.setBarValue(constellation);
        //婚姻缓存
        String marName = DictMaps.getInstance(this).getText(workerInfo.getMaritalStatus(), 1002, "");
        if (!"".equals(marName))
        {
            binding.itembarMarriageInfo.setBarValue(marName);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is created here and kept in the field; every other method reaches the views
        // through it.
        binding = ActWUserInfoEntranceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    @Override
    public void parseIntent(Intent intent) {
        // Populates workerInfo from the "workInfo" intent extra through the generated injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        // Both name inputs reject whitespace, take only the characters the CJK filter allows and
        // cap length at 20 under EmojiLengthFilter's counting.
        binding.etConnectPeople.setFilters(new InputFilter[]{UiUtils.createNoWhitespaceFilter(), UiUtils.createCjkInputFilter(), new EmojiLengthFilter(20)});
        binding.etNameValue.setFilters(new InputFilter[]{UiUtils.createNoWhitespaceFilter(), UiUtils.createCjkInputFilter(), new EmojiLengthFilter(20)});
        binding.etEthnic.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        // Unlike the contact inputs, nation stays current on every edit, trimmed, with null
        // treated as "".
        binding.etEthnic.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                nation = s == null ? "" : s.toString().trim();
            }
        });

        // Clicks are throttled by a window of 1 so repeated taps do not start overlapping upload
        // passes.
        ClickThrottle.subscribeClick(binding.tvSubmit, 1, val -> onSubmitClicked(val));
        binding.tvBoy.setOnClickListener(this::onBoyClick);                                 //男
        binding.tvGirl.setOnClickListener(this::onGirlClick);                         //女
        binding.itembarDegreeInfo.setOnBarClickListener(this::onEducationClick);            //学历
        binding.itembarMarriageInfo.setOnBarClickListener(this::onMarriageClick);           //婚姻
        binding.itembarShengxiaoInfo.setOnBarClickListener(this::onZodiacClick);            //生肖
        binding.itembarConstellationInfo.setOnBarClickListener(this::onConstellationClick); //星座
    }

    @Override
    public void clearUploadedPhotos() {
        // Resets only when the grid has photos and a pass has collected URLs; otherwise it does
        // nothing.
        if (photoAdapter != null && photoAdapter.getPhotos().size() > 0 && !uploadedUrls.isEmpty()) {
            mediaIndex = 0;
            mediaList.clear();
            uploadedUrls.clear();
            photoAdapter.clearPhotos();
        }
    }

    @Override
    public void showDataUnchanged() {
        showDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_data_notChange), Tips.CONFIRM, null);
    }

    @Override
    public void onTokenRefreshed(String token) {
        // Stores the token and starts a full upload pass at index 0.
        uploadToken = token;
        mediaIndex = 0;
        uploadNextMedia();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code passed by openPictureSelector.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Selections are checked one by one; a single selection aborts on any failed
                // check, while several selections skip the bad ones and keep the rest.
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                //选择单个
                if (mediaList.size() == 1) {
                    LocalMedia media = mediaList.get(0);
                    VideoPhotoBean videoPhoto;
                    if (media.getMimeType().contains("video")) {
                        String videoPath = FileUtils.getVideoPath(this, media);
                        if (StringUtils.isBlankText(videoPath)) {
                            ToastUtils.show(Tips.GET_FILE_FAIL);
                            return;
                        }
                        // The text after the last dot is the type: "/dcim/a.mp4" gives "mp4". A
                        // path with no dot yields the whole path, since lastIndexOf returns -1.
                        String videoUnit = videoPath.substring(videoPath.lastIndexOf(".") + 1);
                        List<String> units = Arrays.asList(GlobalMediaUnit.VIDEO_UNITS);
                        // The type must exactly match an entry of VIDEO_UNITS through
                        // List.contains.
                        if (!units.contains(videoUnit)) {
                            ToastUtils.show(ResourceHelper.getString(R.string.tips_video_format_error));
                            return;
                        }
                        // 300 * 1024 * 1024 is 314,572,800 bytes; a video of that size or larger
                        // is rejected.
                        if (FileUtils.isFileSizeAtLeast(videoPath, 300 * 1024 * 1024)) {
                            ToastUtils.show(ResourceHelper.getString(R.string.tips_video_size_error));
                            return;
                        }
                        videoPhoto = new VideoPhotoBean();
                        videoPhoto.setLocalPath(videoPath);
                        videoPhoto.setVideo(true);
                        videoPhoto.setType(videoUnit);
                    } else {
                        // Images get no format or size check here; their type is derived from the
                        // path in the same way.
                        String mediaPath = FileUtils.getMediaPath(media);
                        videoPhoto = new VideoPhotoBean();
                        videoPhoto.setLocalPath(mediaPath);
                        videoPhoto.setType(mediaPath.substring(mediaPath.lastIndexOf(".") + 1));
                    }
                    if (photoAdapter != null)
                        photoAdapter.addPhoto(videoPhoto);
                } else {
                    List<VideoPhotoBean> output = new ArrayList<>();
                    for (LocalMedia media : mediaList) {
                        if (media.getMimeType().contains("video")) {
                            String videoPath = FileUtils.getVideoPath(this, media);
                            if (StringUtils.isBlankText(videoPath)) {
                                ToastUtils.show(Tips.GET_FILE_FAIL);
                                continue;
                            }
                            String videoUnit = videoPath.substring(videoPath.lastIndexOf(".") + 1);
                            if (!Arrays.asList(GlobalMediaUnit.VIDEO_UNITS).contains(videoUnit)) {
                                ToastUtils.show(ResourceHelper.getString(R.string.tips_video_format_error));
                                continue;
                            }
                            if (FileUtils.isFileSizeAtLeast(videoPath, 300 * 1024 * 1024)) {
                                ToastUtils.show(ResourceHelper.getString(R.string.tips_video_size_error));
                                continue;
                            }
                            VideoPhotoBean video = new VideoPhotoBean();
                            video.setLocalPath(videoPath);
                            video.setVideo(true);
                            video.setType(videoUnit);
                            output.add(video);
                            continue;
                        }
                        String mediaPath = FileUtils.getMediaPath(media);
                        VideoPhotoBean videoPhoto = new VideoPhotoBean();
                        videoPhoto.setType(mediaPath.substring(mediaPath.lastIndexOf(".") + 1));
                        videoPhoto.setLocalPath(mediaPath);
                        output.add(videoPhoto);
                    }
                    if (photoAdapter != null)
                        photoAdapter.addPhotos(output);
                }
                // Recomputed even if nothing was added, so the next picker cap reflects the grid.
                updateRemainingCount();
            }
        }
    }

    public final void uploadNextMedia() {
        Timber.d("uploadMediaData mediaIndex = " + mediaIndex);
        // Only the first call of a pass clears old URLs, snapshots the list and shows the loading
        // dialog; later calls reuse them.
        if (mediaIndex == 0) {
            uploadedUrls.clear();
            mediaList = photoAdapter.getPhotos();
            showLoading(Tips.MEDIA_UPLOADING);
        }
        /*
         * 如果全部已是网络地址，直接提交
         */
        int num = 0;
        // If every grid item already has a network URL, nothing is uploaded: all URLs are copied
        // in order and submitted at once.
        int total = photoAdapter.getPhotos().size();
        for (VideoPhotoBean netMedia : photoAdapter.getPhotos()) {
            if (!StringUtils.isBlankText(netMedia.getNetPath())) {
                num += 1;
            }
        }
        if (num == total) {
            Timber.d("uploadMediaData all netUrl do updateWorkInfo");
            for (VideoPhotoBean item : photoAdapter.getPhotos()) {
                uploadedUrls.add(item.getNetPath());
            }
            hideLoading();
            submitWorkerInfo();
            return;
        }

        // An item with a network URL is reused without uploading, and the chain moves on or
        // submits just as after a successful upload.
        VideoPhotoBean photo = mediaList.get(mediaIndex);
        if (!StringUtils.isBlankText(photo.getNetPath())) {
            uploadedUrls.add(photo.getNetPath());
            if (mediaIndex == mediaList.size() - 1) {
                hideLoading();
                submitWorkerInfo();
            } else {
                mediaIndex++;
                uploadNextMedia();
            }
        } else {
            /*
            * 本地文件需要上传
            * */
            String type = photo.getType();
            boolean isVideo = photo.isVideo();
            // The key is a generated name plus the item's type, e.g. a name plus ".jpg" for a
            // photo of type "jpg".
            String name = StringUtils.generateWorkerInfoKey(isVideo);
            String upKey = name + "." + type;
            Timber.d("uploadMediaData upKey = " + upKey);
            // Upload is asynchronous; onUploadResult drives the next step, so only one file is in
            // flight at a time.
            ossClient.put(photo.getLocalPath(), upKey, uploadToken, (key, result, jsonObject) -> {
                onUploadResult( key,  result,  jsonObject);
            }, uploadOptions);
        }
    }

    @Override
    public void onSaveFinished(boolean isSuccess) {
        // On failure the page stays open with its inputs intact.
        if (isSuccess) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_info_saved));
            finish();
        }
    }

    public final void prepareWorkerInfo() {
        // Same fields as submitWorkerInfo, but lifePhotos keeps the stored JSON string and the
        // contact values are those loaded from workerInfo.
        ReqUpdateInfo req = new ReqUpdateInfo();
        req.setSex(String.valueOf(sex));
        req.setEducation(String.valueOf(education));
        req.setNation(nation);
        req.setZodiac(zodiac);
        req.setMaritalStatus(String.valueOf(maritalStatus));
        req.setConstellation(constellation);
        req.setLifePhotos(StringUtils.isBlankText(workerInfo.getLifePhotos()) ? "" : workerInfo.getLifePhotos());
        req.setName(binding.etNameValue.getText().toString().trim());
        req.setContacts(contacts);
        req.setContactPhone(contactPhone);
        presenter.setPendingInfo(req);
    }

    public final void submitWorkerInfo() {
        ReqUpdateInfo req = new ReqUpdateInfo();
        req.setSex(String.valueOf(sex));
        req.setEducation(String.valueOf(education));
        req.setNation(nation);
        req.setZodiac(zodiac);
        req.setMaritalStatus(String.valueOf(maritalStatus));
        req.setConstellation(constellation);

        // 已有照片、新传照片列表都空, 则置空
        if (workerInfo != null && !StringUtils.isBlankText(workerInfo.getLifePhotos()) && photoAdapter.getPhotos().size() <= 0 && uploadedUrls.isEmpty()) {
            Timber.d("updateWorkerInfo removeLifePhotos");
            req.setLifePhotos("");
        } else if (!uploadedUrls.isEmpty()) {
            Timber.d("updateWorkerInfo hasLifePhotos");
            List<HeadUrl> medias = new ArrayList<>();
            for (String url : uploadedUrls) {
                HeadUrl one = new HeadUrl();
                one.setUrl(url);
                // The type is the URL's extension, so "…/abc.mp4" gives "mp4".
                String type = url.substring(url.lastIndexOf(".") + 1);
                one.setType(type);
                medias.add(one);
            }
            // Sent as a JSON array of url/type objects, the same shape restoreLifePhotos parses
            // back.
            req.setLifePhotos(JsonUtils.toJson(medias));
        } else {
            Timber.d("updateWorkerInfo save noLifePhotos");
            req.setLifePhotos("");
        }

        req.setName(binding.etNameValue.getText().toString().trim());
        req.setContacts(contacts);
        req.setContactPhone(contactPhone);
        // The presenter reports back through onSaveFinished, showDataUnchanged or
        // clearUploadedPhotos.
        presenter.updateWorkerInfo(req);
    }

    public final void openPictureSelector(boolean isVideo) {
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
        model.isCamera(false);
        model.isCompress(true);
        // Limits the selection to the free slots so the grid cannot exceed 50.
        model.maxSelectNum(remainingPhotoCount);
        model.minimumCompressSize(100);
        model.queryMaxFileSize(300.0F);
        model.imageEngine(ImageLoader.getInstance());
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public final void updateRemainingCount() {
        // Example: 12 restored photos leave 38 slots; deleting one makes it 39.
        remainingPhotoCount = 50 - selectedPhotos.size();
    }

    public final void restoreLifePhotos() {
        String lifePhotos = workerInfo.getLifePhotos();
        // Blank stored photos leave the grid empty.
        if (!StringUtils.isBlankText(lifePhotos)) {
            try {
                // Stored lifePhotos is a JSON array of url/type objects; each becomes a grid entry
                // with only its network path set.
                List<HeadUrl> medias = (List<HeadUrl>) JsonUtils.fromJsonWithType(lifePhotos, new TypeToken<List<HeadUrl>>() {
                }.getType());
                List<VideoPhotoBean> output = new ArrayList<>();
                for (HeadUrl one : medias) {
                    VideoPhotoBean item = new VideoPhotoBean();
                    item.setNetPath(one.getUrl());
                    // Video status comes from the URL via isVideoFile, not from the stored type.
                    item.setVideo(GlobalMediaUnit.isVideoFile(one.getUrl()));
                    item.setType(one.getType());
                    output.add(item);
                }
                selectedPhotos.addAll(output);
                updateRemainingCount();
            } catch (JsonParseException error) {
                // Malformed JSON is only logged, and the grid starts empty.
                Timber.d("initLifePhoto parseError = " + error.getMessage());
            }
        }
    }

    //删除
    @Override
    public void onDeleteClick(int position) {
        if (photoAdapter != null)
            photoAdapter.removePhoto(position);
        updateRemainingCount();
    }

    //加号
    @Override
    public void onAddClick() {
        // Without the photo permission it is requested first; the sheet opens only once all
        // requested permissions are granted.
        if (!XXPermissions.isGranted(this, GlobalPictureParams.PHOTO_PERMISSION)) {
            XXPermissions request = XXPermissions.with(this);
            request.permission(GlobalPictureParams.PHOTO_PERMISSION);
            request.request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean permissionsAll) {
                            ToastUtils.show(Tips.GALLERY_PHOTO_PERMISSION);
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean permissionsAll) {
                            if (permissionsAll) {
                                // Re-enters this method, which now passes the permission check and
                                // shows the sheet.
                                onAddClick();
                            } else {
                                ToastUtils.show(Tips.GALLERY_PHOTO_PERMISSION);
                            }
                        }
                    });
            return;
        }

        // The sheet is built once with its five button handlers and reused on later taps; tapping
        // outside it does not close it.
        if (dialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(UserInfoEntranceAct.this);
            builder.setLayoutResId(R.layout.photo_video_bottomsheet);
            builder.setFromBottom(true);
            builder.setCancelable(false); // 点击空白处 不消失
            builder.setClickListener(R.id.cancelTv, this::onCancelPhotoClick);
            builder.setClickListener(R.id.openGalleryTv, this::onOpenGalleryClick);
            builder.setClickListener(R.id.openCameraTv, this::onOpenCameraClick);
            builder.setClickListener(R.id.choiceVideoTv, this::onChooseVideoClick);
            builder.setClickListener(R.id.takeVideoTv, this::onTakeVideoClick);
            dialog = builder.create();
        }
        dialog.show();
    }




    public final void showZodiacPicker() {

        // Options are built from the resource array on first use and cached for later openings.
        if (zodiacOptions == null) {
            zodiacOptions = new ArrayList<>();
            String[] zodiacs = getResources().getStringArray(R.array.shengxiao);
            for (String item : zodiacs) {
                // Each entry is split on ";" into the two OptionItem arguments; an entry without
                // ";" throws ArrayIndexOutOfBoundsException.
                zodiacOptions.add(new PickerHelper.OptionItem(item.split(";")[0], item.split(";")[1]));
            }
        }
        // The last chosen index, -1 before any choice, is passed as the initial selection; the
        // choice comes back through onZodiacSelected.
        PickerHelper.showOptionPicker(this, zodiacOptions, zodiacIndex, (index, item) -> onZodiacSelected(index, item));
    }


    public final void showConstellationPicker() {
        if (constellationOptions == null) {
            constellationOptions = new ArrayList<>();
            String[] zodiacs = getResources().getStringArray(R.array.constellation);
            for (String item : zodiacs) {
                // Same ";"-separated entry format as the zodiac options.
                constellationOptions.add(new PickerHelper.OptionItem(item.split(";")[0], item.split(";")[1]));
            }
        }
        PickerHelper.showOptionPicker(this, constellationOptions, constellationIndex, (index, item) -> onConstellationSelected(index, item));
    }

    public final void showMarriagePicker() {
        if (marriageOptions == null) {
            marriageOptions = new ArrayList<>();
            String[] items = getResources().getStringArray(R.array.marriage);
            for (String item : items) {
                // Same format; the code part must parse as an int in onMarriageSelected.
                marriageOptions.add(new PickerHelper.OptionItem(item.split(";")[0], item.split(";")[1]));
            }
        }
        PickerHelper.showOptionPicker(this, marriageOptions, marriageIndex, (index, item) -> onMarriageSelected(index, item));
    }

    public final void showEducationPicker() {
        if (educationOptions == null) {
            educationOptions = new ArrayList<>();
            String[] items = getResources().getStringArray(R.array.edu);
            for (String item : items) {
                // Same format; the code part must parse as an int in onEducationSelected.
                educationOptions.add(new PickerHelper.OptionItem(item.split(";")[0], item.split(";")[1]));
            }
        }
        PickerHelper.showOptionPicker(this, educationOptions, educationIndex, (index, item) -> onEducationSelected(index, item));
    }




}
