/*
 * Drives the worker's "mine" tab. It shows the profile, certification state and pending-item
 * counts delivered by MinePresenter, and routes each entry to another screen through ARouter.
 * Profile data arrives in showWorkerDetail and is kept in workerInfo, which most click handlers
 * read, so those handlers do nothing until the first load succeeds. Counts arrive in
 * showWorkerStats, which also adds them up for the host activity's badge. Changing the avatar runs
 * as a chain: a throttled head tap, a permission request, the picker sheet, the picker result in
 * onActivityResult, an upload token if none is held, the Qiniu upload, then reporting the new
 * address and reloading the image in showHeadUpdated.
 */
package com.telberex.workerfun.page.fragment.mainFunction;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dialog.CustomDialog;
import app.notify.SmartRefreshHelper;
import app.rxutil.ClickThrottle;
import app.upload.OssManager;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.PermissionUtils;
import app.util.ResourceHelper;
import app.util.ScreenUtil;
import app.util.StringUtils;
import app.util.UrlUtils;
import app.util.WxShareUtils;
import app.util.ImagePickerSheets;
import app.view.worker.WorkerDetailView;
import app.work.setting.MinePresenter;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telberex.commonutil.data.GlobalPictureParams;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWMineBinding;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import timber.log.Timber;

/**
 * 我的
 */
public class FragmentMine extends MVPBaseFragment<WorkerDetailView, MinePresenter> implements WorkerDetailView {
    public FgWMineBinding binding;

    // 头像上传参数
    public UploadManager uploader;
    /**
     * Qiniu options built once in loadData and reused for every avatar upload.
     */
    public UploadOptions uploadParams;
    /**
     * Path of the last picked picture. uploadAvatar reads it, so it must be set before any upload
     * starts, including the one that onTokenRefreshed starts.
     */
    public String pickedImagePath;
    /**
     * Upload token reused across uploads. It is cleared after a failed upload, so the next pick
     * fetches a new one through presenter.refreshToken.
     */
    public String uploadToken;
    /**
     * Created lazily by showLoading and reused afterwards; dismissLoading assumes it already
     * exists.
     */
    public CustomDialog loadingDialog;

    // 数据
    public RespWorkerInfo workerInfo;
    /**
     * Rebuilt and registered each time loadData runs; shareWechat passes it to the
     * customer-service helper.
     */
    public IWXAPI wxApi;
    /**
     * Pending contract count from the last showWorkerStats, passed to the contract manager screen.
     * It stays 0 until statistics arrive.
     */
    public int contractCount;

    @Override
    public void initViews(View rootView) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.rootAlias.setPadding(0, ScreenUtil.getStatusBarHeight(requireActivity()), 0, 0);
        SmartRefreshHelper.setupBezierHeader(requireContext(), binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.tvUserId.setOnClickListener(this::onCopyUserIdClick);

        binding.tvInv.setOnClickListener(this::openInvEntrance);

        // Tapping the user-info area forwards to tvAuthStatus, so both open the same certification
        // route.
        binding.cslUserInfo.setOnClickListener(this::onCertificationClick);
        binding.tvAuthStatus.setOnClickListener(this::openCertification);

        // 设置、订单反馈、售后单
        ClickThrottle.subscribeClick(binding.tvWorkSetting, 1, this::openWorkSetting);
        // Navigation-only entries are bound through ClickThrottle with the same argument 1. Their
        // lambdas read no fragment state, so they work before any profile has loaded.
        ClickThrottle.subscribeClick(binding.cslSetting, 1, v -> ARouter.getInstance().build("/worker/setting").navigation());
        ClickThrottle.subscribeClick(binding.tvOrderFeedback, 1, v -> ARouter.getInstance().build("/worker/myOrderFeedBackRecord").withString("from", FragmentMine.class.getSimpleName()).navigation());
        ClickThrottle.subscribeClick(binding.tvAfterSale, 1, v -> ARouter.getInstance().build("/worker/afterSaleList").navigation());

        // offer申请单、合作业务、收入明细
        ClickThrottle.subscribeClick(binding.tvOfferApply, 1, v -> ARouter.getInstance().build("/worker/offerOrderApply").navigation());
        ClickThrottle.subscribeClick(binding.tvBusiness, 1, v -> ARouter.getInstance().build("/worker/cooperationBusiness").navigation());
        ClickThrottle.subscribeClick(binding.tvInCome, 1, v -> ARouter.getInstance().build("/worker/incomeList").withString("from", FragmentMine.class.getSimpleName()).navigation());

        // 个人信息
        binding.tvBaseInfo.setOnClickListener(this::onWalletClick);
        // The text label forwards its tap here via performClick, so the label and the icon share
        // this single throttled handler.
        ClickThrottle.subscribeClick(binding.imgBaseInfo, 1, this::openWorkInfo);

        // 银行卡
        binding.tvBankCard.setOnClickListener(this::onBankCardClick);
        // Same pattern as the base-info entry: the label's plain listener forwards to this
        // throttled one.
        ClickThrottle.subscribeClick(binding.imgBankCard, 1, this::openBankCard);

        // 头像：长按查看，点击更换
        binding.imgHead.setOnLongClickListener(this::onAvatarLongClick);
        // A tap starts the avatar change, while the long-press listener above only previews the
        // current picture.
        ClickThrottle.subscribeClick(binding.imgHead, 1, this::requestAvatarPermission);

        // 分享订单记录
        ClickThrottle.subscribeClick(binding.tvShareOrder, 1, v -> ARouter.getInstance().build("/worker/myShareRecord").navigation());
        // 联系客服
        ClickThrottle.subscribeClick(binding.linConnectCustomer, 1, this::shareWechat);
        // 报名记录
        ClickThrottle.subscribeClick(binding.tvAttendRecord, 1, v -> ARouter.getInstance().build("/worker/orderSignupRecord").navigation());
        // 合同管理
        ClickThrottle.subscribeClick(binding.tvOrderContract, 1, this::openContractManager);
    }

    @Override
    public void loadData() {
        // 微信
        wxApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WX_APP_ID");
        // registerApp is called on every loadData, right after a new IWXAPI instance is created.
        wxApi.registerApp("YOUR_WX_APP_ID");

        // 初始化头像上传
        if (uploader == null) {
            // The upload client and options are created only once and survive later loadData
            // calls.
            uploader = OssManager.getInstance().getClient();
        }
        if (uploadParams == null) {
            // Qiniu options: no custom parameters, JPEG mime type, CRC check on, and no progress
            // handler or cancellation signal.
            uploadParams = new UploadOptions(null, "image/jpeg", true, null, null);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgWMineBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the profile. The spinner is stopped by showWorkerDetail
        // when the result comes back, not here.
        presenter.loadMineInfo();
    }

    /**
     * 复制用户id
     */
    private void onCopyUserIdClick(View view) {
        // The code copied comes from workerInfo, so the tap does nothing before the first profile
        // load.
        if (workerInfo == null) return;
        AppUtils.copyToClipboard(requireContext(), workerInfo.getCode());
    }

    /**
     * 点击个人信息文字，等同于点击个人信息入口
     */
    private void onWalletClick(View view) {
        binding.imgBaseInfo.performClick();
    }

    /**
     * 跳转到信息界面
     */
    private void openWorkInfo(Object o) throws Exception {
        // workerInfo is passed as it stands, without the null check the other handlers make, so
        // before the first load the extra is null.
        ARouter.getInstance().build("/worker/userInfo").withSerializable("workInfo", workerInfo).navigation();
    }

    /**
     * 点击银行卡
     */
    private void onBankCardClick(View view) {
        binding.imgBankCard.performClick();
    }

    /**
     * 已认证则打开银行卡，否则先去认证
     */
    private void openBankCard(Object o) throws Exception {
        if (workerInfo == null) return;
        // A certification time above zero counts as certified, the same test that
        // openCertification and showWorkerDetail use.
        if (workerInfo.getCertificationTime() > 0) {
            ARouter.getInstance().build("/worker/bankCard")
                    .withString("name", workerInfo.getName())
                    .withString("bank", workerInfo.getBankName())
                    .withString("cardNum", workerInfo.getBank()).navigation();
        } else {
            // Uncertified workers get a toast and are sent to certification instead of the bank
            // card screen.
            ToastUtils.show(Tips.NEED_CERTIFICATION);
            ARouter.getInstance().build("/worker/smartCertification")
                    .withString("from", FragmentMine.class.getSimpleName()).navigation();
        }
    }

    /**
     * 查看头像
     */
    private boolean onAvatarLongClick(View v) {
        if (workerInfo != null) {
            // The stored head URL goes through UrlUtils.getRealUrl before the preview, as in both
            // image loads further down.
            ARouter.getInstance().build("/common/imageReview").withString("imgUrl", UrlUtils.getRealUrl(workerInfo.getHeadUrl())).navigation();
        }
        return true;
    }

    /**
     * 申请相册权限后选择头像
     */
    private void requestAvatarPermission(Object o) throws Exception {
        if (workerInfo == null) return;
        // showLoading is handed to the permission helper as its final argument; it creates and
        // shows the avatar picker sheet.
        PermissionUtils.requestPermission(this, GlobalPictureParams.PHOTO_PERMISSION,
                ResourceHelper.getString(R.string.tips_setHeader_media_permission),
                Tips.GALLERY_PHOTO_PERMISSION,
                ResourceHelper.getString(R.string.tips_permission_rejected_hint), false, this::showLoading);
    }

    /**
     * 联系客服
     */
    private void shareWechat(Object o) throws Exception {
        WxShareUtils.openCustomerService(wxApi);
    }

    private void openInvEntrance(View v) {
        if (workerInfo == null) return;
        ARouter.getInstance().build("/worker/invEntrance")
                .withString("bankCard", workerInfo.getBank())
                .navigation();
    }

    /**
     * 合同管理，带上待签数量
     */
    private void openContractManager(Object o) throws Exception {
        ARouter.getInstance().build("/worker/contractManager")
                .withInt("signingCount", contractCount)
                .navigation();
    }

    /**
     * 点击用户信息区域
     */
    private void onCertificationClick(View v) {
        binding.tvAuthStatus.performClick();
    }

    /**
     * 打开认证
     */
    private void openCertification(View v) {
        if (workerInfo == null) return;
        if (workerInfo.getCertificationTime() > 0) { // 打开已认证详情
            ARouter.getInstance().build("/worker/certificationPassed")
                    .withString("name", workerInfo.getName())
                    .withString("bankCard", workerInfo.getBank())
                    .withString("idCard", workerInfo.getIdCard())
                    .withLong("certificationTime", workerInfo.getCertificationTime())
                    .navigation();
        } else {
            // Unlike openBankCard, this path shows no toast before opening certification.
            ARouter.getInstance().build("/worker/smartCertification").withString("from", FragmentMine.class.getSimpleName()).navigation();
        }
    }

    /**
     * 跳转到工作设置
     */
    private void openWorkSetting(Object o) throws Exception {
        // workerInfo is sent under the workerSkill key; like openWorkInfo, this handler has no
        // null check.
        ARouter.getInstance().build("/worker/infoWorkSetting")
                .withString("from", FragmentMine.class.getSimpleName())
                .withSerializable("workerSkill", workerInfo).navigation();
    }

    public final void showLoading() {
        if (loadingDialog == null) {
            // The sheet is built once with dismissLoading as its dismiss callback and is reused on
            // later taps.
            loadingDialog = ImagePickerSheets.createAvatarSheet(requireActivity(), this::dismissLoading);
        }
        loadingDialog.show();
    }

    private void dismissLoading() {
        // Reached only through the sheet's callback, after showLoading has created loadingDialog.
        loadingDialog.dismiss();
    }

    @Override
    public void onTokenRefreshed(String token) {
        // Reached after presenter.refreshToken. The token is stored first, so uploads from later
        // picks skip the token request.
        uploadToken = token;
        uploadAvatar();
    }

    /**
     * 上传头像
     */
    public final void uploadAvatar() {
        // Each upload gets a freshly generated key with .jpg appended, so a generated value k
        // becomes the object key k.jpg.
        String randomHeadUrl = StringUtils.generateUserHeaderKey() + ".jpg";
        // onAvatarUploaded receives the key, the response info and the JSON body when Qiniu
        // finishes.
        uploader.put(pickedImagePath, randomHeadUrl, uploadToken, this::onAvatarUploaded, uploadParams);
    }

    /**
     * 上传头像完成
     */
    private void onAvatarUploaded(String key, ResponseInfo result, JSONObject info) {
        if (result.isOK()) {
            // The public address is the fixed base plus the upload key. It is stored on workerInfo
            // before reporting so that showHeadUpdated, which reloads the avatar from
            // workerInfo, shows the new picture.
            String imagePath = "https://static.example/" + key;
            workerInfo.setHeadUrl(imagePath);
            // 上报新头像地址
            presenter.updateHeadUrl(imagePath);
        } else {
            // On failure the dialog is closed and the token is dropped, so the next pick in
            // onActivityResult asks the presenter for a new token before uploading.
            dismissLoadingDialog();
            uploadToken = null;
            ToastUtils.show(result.error);
        }
    }

    @Override
    public void showWorkerStats(int waitPay, int waitProcess, int waitAudit, int orderSignupTotal, int contractWaitSign) {
        Timber.d("showStatistics waitPay = " + waitPay + " waitProcess = " + waitProcess + " waitAudit = " + waitAudit);
        Timber.d("showStatistics orderSignupTotal = " + orderSignupTotal + " contractWaitSign = " + contractWaitSign);

        // Stored for openContractManager, which forwards it as signingCount.
        contractCount = contractWaitSign;
        // Each count badge is shown with its number only when positive; zero or a negative value
        // hides it.
        if (orderSignupTotal > 0) {
            binding.tvAttendCount.setVisibility(View.VISIBLE);
            binding.tvAttendCount.setText(String.valueOf(orderSignupTotal));
        } else {
            binding.tvAttendCount.setVisibility(View.GONE);
        }
        if (contractWaitSign > 0) {
            binding.tvContractCount.setVisibility(View.VISIBLE);
            binding.tvContractCount.setText(String.valueOf(contractWaitSign));
        } else {
            binding.tvContractCount.setVisibility(View.GONE);
        }
        // 业务
        if (waitAudit > 0) {
            binding.tvBusinessCount.setVisibility(View.VISIBLE);
            binding.tvBusinessCount.setText(String.valueOf(waitAudit));
        } else {
            binding.tvBusinessCount.setVisibility(View.GONE);
        }
        // 收入
        if (waitPay > 0) {
            binding.tvInComeCount.setVisibility(View.VISIBLE);
            binding.tvInComeCount.setText(String.valueOf(waitPay));
        } else {
            binding.tvInComeCount.setVisibility(View.GONE);
        }
        if (waitProcess > 0) {
            binding.tvAfterSaleCount.setVisibility(View.VISIBLE);
            binding.tvAfterSaleCount.setText(String.valueOf(waitProcess));
        } else {
            binding.tvAfterSaleCount.setVisibility(View.GONE);
        }
        // The badge total adds all five counts, for example 2 + 0 + 1 + 3 + 0 = 6. The cast
        // requires the host activity to be EntranceAct.
        int total = waitPay + waitProcess + waitAudit + orderSignupTotal + contractWaitSign;
        ((EntranceAct) requireActivity()).updateMineBadge(total);
    }

    /******************************* --- 数据更新 --- ************************************/
    @Override
    public void showHeadUpdated() {
        // workerInfo already holds the new URL, set in onAvatarUploaded before reporting, so
        // reloading from it shows the uploaded picture with the default header as placeholder.
        ToastUtils.show(Tips.SETTING_SUCCESSFUL);
        ((RequestBuilder) Glide.with(requireContext()).load(UrlUtils.getRealUrl(workerInfo.getHeadUrl())).placeholder(R.mipmap.cm_ic_user_header_default)).into(binding.imgHead);
    }

    @Override
    public void showWorkerDetail(RespWorkerInfo respWorkerInfo) {
        // The refresh is finished before the null check, so a failed load still stops the spinner
        // and reports failure to the refresh layout.
        binding.smartRefresh.finishRefresh(respWorkerInfo != null);
        if (respWorkerInfo == null) return;
        // Every handler in this class that reads workerInfo depends on this assignment.
        workerInfo = respWorkerInfo;
        // The share record entry appears only when isWorkerShare equals 1.
        binding.tvShareOrder.setVisibility(respWorkerInfo.getIsWorkerShare() == 1 ? View.VISIBLE : View.GONE);
        if (StringUtils.isBlankText(respWorkerInfo.getName())) {
            binding.tvName.setVisibility(View.GONE);
        } else {
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvName.setText(respWorkerInfo.getName());
        }
        // The certification text and its color both follow certificationTime > 0.
        binding.tvAuthStatus.setText(ResourceHelper.getString(respWorkerInfo.getCertificationTime() > 0 ? R.string.hint_hasAuth : R.string.hint_notAuth));
        binding.tvAuthStatus.setTextColor(respWorkerInfo.getCertificationTime() > 0 ? ResourceHelper.getColor(requireContext(), R.color.rlb_main_color) : ResourceHelper.getColor(requireContext(), R.color.red_f522));
        binding.tvUserId.setText("用户ID：" + respWorkerInfo.getCode());
        ((RequestBuilder) Glide.with(requireContext()).load(UrlUtils.getRealUrl(respWorkerInfo.getHeadUrl())).placeholder(R.mipmap.cm_ic_user_header_default)).into(binding.imgHead);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code whose result carries the picked picture. Cancelled or failed
        // picks are ignored and keep the previous path.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            pickedImagePath = FileUtils.getSelectedPicture(PictureSelector.obtainMultipleResult(data));
            // 还没有上传 token 时先获取
            if (StringUtils.isBlankText(uploadToken)) {
                // refreshToken(true) leads to onTokenRefreshed, which stores the token and starts
                // the upload. When a token is already held, the upload starts at once.
                presenter.refreshToken(true);
            } else {
                uploadAvatar();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("mine onHiddenChanged = " + hidden);
        // Becoming visible reloads both profile and statistics, the same pair that onResume
        // requests.
        if (!hidden) {
            presenter.loadMineInfo();
            presenter.loadStatistics();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("mine onResume");
        presenter.loadMineInfo();
        presenter.loadStatistics();
    }
}
