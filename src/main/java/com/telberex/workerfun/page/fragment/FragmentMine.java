/*
 * Runs the worker's profile page. Presenter callbacks fill the header, certification label,
 * share-record entry and pending-count badges, and taps open other screens through ARouter using
 * fields from the cached workerInfo. workerInfo is set only in showWorkerInfo, so most handlers do
 * nothing until the first load arrives. Changing the avatar is a chain: permission check, picker
 * dialog, onActivityResult, an upload-token query when none is held, the upload,
 * presenter.updateHeadUrl, and finally showHeadUpdated reloading the image. Worker info and
 * statistics are queried again on every resume and each time the fragment is shown.
 */
package com.telberex.workerfun.page.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.shared.common.click.ClickHelper;
import app.shared.common.refresh.RefreshHelper;
import app.shared.common.upload.UploadHelper;
import app.shared.common.util.ClipboardUtil;
import app.shared.common.util.DialogHelper;
import app.shared.common.util.PictureUtil;
import app.shared.common.util.ResUtil;
import app.shared.common.util.StatusBarUtil;
import app.shared.common.util.StringUtil;
import app.shared.common.util.UrlUtil;
import app.shared.common.util.WeChatUtil;
import app.shared.common.widget.dialog.PhotoPickDialog;
import app.shared.worker.contract.mine.MineView;
import app.shared.worker.presenter.mine.MinePresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import b.f.a.b_2;
import b.l.a.g_2;
import b.l.a.v;
import com.hjq.toast.ToastUtils;
import b.o.a.d.d_2;
import b.o.a.e.y;
import b.o.a.e.z;
import b.q.a.b.a.j;

import com.telberex.commonutil.data.GlobalPictureParams;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWMineBinding;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.json.JSONObject;
import timber.log.Timber;

public class FragmentMine extends MVPBaseFragment<MineView, MinePresenter> implements MineView {
    /**
     * Assigned only in getViewBinding, so initView and the callbacks that touch views depend on
     * that method having run first.
     */
    public FgWMineBinding binding;
    public y uploader;
    /**
     * avatarPath holds the value handed over by showUploadToken and is reused across uploads until
     * one fails; picturePath is the local file chosen in the picker.
     */
    public String avatarPath, picturePath;
    /**
     * Last profile received from the presenter; null until the first showWorkerInfo with data, and
     * the click handlers guard on that.
     */
    public RespWorkerInfo workerInfo;
    public IWXAPI wxApi;
    /**
     * Created lazily by showLoadingDialog and then reused for every later avatar pick.
     */
    public PhotoPickDialog loadingDialog;

    @Override
    public void initData() {
        // The same id goes to createWXAPI and registerApp; openWeChat later uses this wxApi.
        wxApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The uploader is fetched only once, so re-running initData keeps the existing instance.
        if (null == uploader)
            uploader = UploadHelper.getInstance().getUploadManager();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgWMineBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Upload completion. On failure it clears avatarPath, so the next pick queries a fresh token,
     * and shows result.f. On success it turns objectName into a full URL, stores it in workerInfo
     * and asks the presenter to save it, which leads to showHeadUpdated.
     */
    private void onAvatarUploaded(String objectName, d_2 result, JSONObject info) {
        if (!result.p()) {
            hideLoading();
            avatarPath = null;
            ToastUtils.show(result.f);
            return;
        }
        // For example, objectName "ab12.jpg" becomes ".../ab12.jpg" under the fixed static prefix.
        String url = "https://static.example/" + objectName;
        workerInfo.setHeadUrl(url);
        presenter.updateHeadUrl(url);
    }

    @Override // Callback from presenter; Update avatar
    public void showUploadToken(String avatarUrl) {
        avatarPath = avatarUrl;
        uploadAvatar();
    }

    public final void uploadAvatar() {
        // Each upload gets a new random name with a .jpg suffix, matching the image/jpeg content
        // type passed below.
        String objectName = StringUtil.randomName() + ".jpg";
        uploader.e(picturePath, objectName, avatarPath, (name, result, info) -> onAvatarUploaded(name, result, info),
                new z(null, "image/jpeg", true, null, null));
    }

    private void dismissLoadingDialog() {
        loadingDialog.dismiss();
    }

    /**
     * Builds the picker dialog on first use with a callback that dismisses it, then shows it.
     */
    public final void showLoadingDialog() {
        if (null == loadingDialog)
            loadingDialog = DialogHelper.createPhotoPickDialog(requireActivity(), this::dismissLoadingDialog);
        loadingDialog.show();
    }

    @Override
    public void initView(View contentView) {
        // Top padding equal to the status bar height keeps the header from drawing under the
        // status bar.
        binding.layoutHeader.setPadding(0, StatusBarUtil.getHeight(requireActivity()), 0, 0);
        RefreshHelper.setup(requireContext(), binding.refreshLayout);
        binding.refreshLayout.K(r -> onPullRefresh(r));
        // User id, invitation and certification react to every tap, while the entries wrapped in
        // ClickHelper.throttleClick are rate-limited.
        binding.tvUserId.setOnClickListener(this::copyUserId);
        binding.layoutInvitation.setOnClickListener(this::openInvitation);
        binding.layoutCertification.setOnClickListener(this::clickAuthButton);
        binding.tvCertification.setOnClickListener(this::openCertification);
        ClickHelper.throttleClick(binding.layoutWorkSetting, 1, this::openWorkSetting);
        ClickHelper.throttleClick(binding.layoutSetting, 1, s -> ARouter.getInstance().build("/worker/setting").navigation());
        ClickHelper.throttleClick(binding.layoutFeedback, 1, s -> ARouter.getInstance().build("/worker/myOrderFeedBackRecord").withString("from", FragmentMine.class.getSimpleName()).navigation());
        ClickHelper.throttleClick(binding.layoutAfterSale, 1, s -> ARouter.getInstance().build("/worker/afterSaleList").navigation());
        ClickHelper.throttleClick(binding.layoutOfferApply, 1, s -> ARouter.getInstance().build("/worker/offerOrderApply").navigation());
        ClickHelper.throttleClick(binding.layoutCooperation, 1, s -> ARouter.getInstance().build("/worker/cooperationBusiness").navigation());
        ClickHelper.throttleClick(binding.layoutIncome, 1, s -> ARouter.getInstance().build("/worker/incomeList").withString("from", FragmentMine.class.getSimpleName()).navigation());
        // The button only forwards a click to layoutUserInfo, so both views share its throttled
        // handler; the bank card pair below works the same way.
        binding.btnUserInfo.setOnClickListener(this::clickUserInfo);
        ClickHelper.throttleClick(binding.layoutUserInfo, 1, this::openUserInfo);
        binding.btnBankCard.setOnClickListener(this::clickBankCard);
        ClickHelper.throttleClick(binding.layoutBankCard, 1, this::openBankCard);
        // previewAvatar returns true, which consumes the long press so the tap handler below does
        // not also open the picker.
        binding.ivHead.setOnLongClickListener(this::previewAvatar);
        ClickHelper.throttleClick(binding.ivHead, 1, this::pickAvatar);
        ClickHelper.throttleClick(binding.layoutShareRecord, 1, s -> ARouter.getInstance().build("/worker/myShareRecord").navigation());
        ClickHelper.throttleClick(binding.layoutWeChat, 1, this::openWeChat);
    }

    // Asks for the photo permission before showing the dialog
    private void pickAvatar(Object obj) throws Exception {
        if (!v.d(requireContext(), GlobalPictureParams.PHOTO_PERMISSION)) {
            v request = v.l(requireContext());
            request.f(GlobalPictureParams.PHOTO_PERMISSION);
            request.g(new g_2() {
                @Override
                public void a(List<String> permissions, boolean never) {
                    ToastUtils.show(Tips.GALLERY_PHOTO_PERMISSION);
                }

                @Override
                public void b(List<String> permissions, boolean all) {
                    if (all)
                        showLoadingDialog();
                    else ToastUtils.show(Tips.GALLERY_PHOTO_PERMISSION);
                }
            });
        } else {
            showLoadingDialog();
        }
    }

    /**
     * Opens the full-size head image. Without workerInfo it does nothing but still consumes the
     * long press.
     */
    private boolean previewAvatar(View caller) {
        if (null != workerInfo)
            ARouter.getInstance().build("/common/imageReview").withString("imgUrl",
                    UrlUtil.fullImageUrl(workerInfo.getHeadUrl())).navigation();
        return true;
    }

    private void clickBankCard(View caller) {
        binding.layoutBankCard.performClick();
    }

    /**
     * A certificationTime of zero or less counts as not certified. In that case the bank card
     * screen is replaced by a tip and the certification screen.
     */
    private void openBankCard(Object caller) throws Exception {
        if (null == workerInfo)
            return;
        if (workerInfo.getCertificationTime() <= 0) {
            ToastUtils.show(Tips.NEED_CERTIFICATION);
            ARouter.getInstance().build("/worker/certification").
                    withString("from", FragmentMine.class.getSimpleName()).navigation();
            return;
        }
        ARouter.getInstance().build("/worker/bankCard").withString("name",
                workerInfo.getName()).withString("bank", workerInfo.getBankName()).
                withString("cardNum", workerInfo.getBank()).navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 is handled. picturePath is set first
        // because both branches end in uploadAvatar, which reads it.
        if (requestCode == 188
                && resultCode == Activity.RESULT_OK) {
            picturePath = PictureUtil.firstPath(b.n.a.a.k0.d(data));
            // With no held token the presenter is asked for one and the upload continues in
            // showUploadToken; otherwise the stored value is reused directly.
            if (StringUtil.isEmpty(avatarPath))
                presenter.queryUploadToken();
            else uploadAvatar();
        }
    }

    private void clickUserInfo(View caller) {
        binding.layoutUserInfo.performClick();
    }

    private void openUserInfo(Object caller) throws Exception {
        if (null == workerInfo)
            return;
        ARouter.getInstance().build("/worker/userInfo").withString("mobile",
                workerInfo.getMobile()).withString("name", workerInfo.getName()).
                withString("contacts", workerInfo.getContacts()).withString("contactPhone",
                        workerInfo.getContactPhone()).navigation();
    }

    private void onPullRefresh(j refresh) {
        presenter.queryWorkerInfo();
    }

    private void copyUserId(View caller) {
        if (null == workerInfo)
            return;
        ClipboardUtil.copy(requireContext(), workerInfo.getCode());
    }

    /**
     * Certified workers (certificationTime > 0) see the success screen with their details;
     * everyone else is sent to certification.
     */
    private void openCertification(View caller) {
        if (null == workerInfo)
            return;
        if (workerInfo.getCertificationTime() > 0) {
            ARouter.getInstance().build("/worker/certificationSuccess").withString("name",
                    workerInfo.getName()).withString("bankCard",
                    workerInfo.getBank()).withString("idCard", workerInfo.getIdCard()).
                    withLong("certificationTime", workerInfo.getCertificationTime()).navigation();
            return;
        }
        ARouter.getInstance().build("/worker/certification").
                withString("from", FragmentMine.class.getSimpleName()).navigation();
    }

    private void openWorkSetting(Object caller) throws Exception {
        if (null == workerInfo)
            return;
        ARouter.getInstance().build("/worker/infoWorkSetting").
                withString("from", FragmentMine.class.getSimpleName()).withSerializable("workerSkill",
                workerInfo).navigation();
    }

    /**
     * Forwards the certification row's tap to tvCertification so both run openCertification.
     */
    private void clickAuthButton(View caller) {
        binding.tvCertification.performClick();
    }

    private void openInvitation(View caller) {
        if (null == workerInfo)
            return;
        ARouter.getInstance().build("/worker/invEntrance").withString("bankCard",
                workerInfo.getBank()).navigation();
    }

    @Override
    public void showHeadUpdated() {
        showTip(Tips.SETTING_SUCCESSFUL);
        b_2.t(requireContext()).s(UrlUtil.fullImageUrl(workerInfo.getHeadUrl())).S(R.mipmap.cm_ic_user_header_default)
                .s0(binding.ivHead);
    }

    @Override // Callback from presenter; Update view
    public void showWorkerInfo(RespWorkerInfo info) {
        // The refresh layout receives whether data arrived, before the null check, so a
        // pull-to-refresh is closed out even when info is null.
        binding.refreshLayout.s(null != info);
        if (null == info)
            return;
        workerInfo = info;
        // The share-record entry shows only when isWorkerShare equals 1.
        binding.layoutShareRecord.setVisibility(info.getIsWorkerShare() == 1 ? View.VISIBLE : View.GONE);
        if (StringUtil.isEmpty(info.getName()))
            binding.tvName.setVisibility(View.GONE);
        else {
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvName.setText(info.getName());
        }
        // Label and colour follow the same certificationTime > 0 test used by openBankCard and
        // openCertification.
        binding.tvCertification.setText(ResUtil.getString(info.getCertificationTime() > 0 ? R.string.hint_hasAuth : R.string.hint_notAuth));
        binding.tvCertification.setTextColor(info.getCertificationTime() > 0 ? Color.parseColor("#1DADC7") : Color.parseColor("#F5222D"));
        binding.tvUserId.setText("用户ID：" + info.getCode());
        b_2.t(requireContext()).s(UrlUtil.fullImageUrl(info.getHeadUrl())).S(R.mipmap.cm_ic_user_header_default)
                .s0(binding.ivHead);
    }

    @Override // Callback from presenter
    public void showStatistics(int waitPaying, int waitProcessing, int waitAppraising) {
        Timber.d("showStatistics waitPay = " + waitPaying + " waitProcess = " + waitProcessing + " waitAudit = " + waitAppraising);
        if (waitAppraising > 0) {
            binding.tvWaitAuditCount.setVisibility(View.VISIBLE);
            binding.tvWaitAuditCount.setText(String.valueOf(waitAppraising));
        } else binding.tvWaitAuditCount.setVisibility(View.GONE);
        if (waitPaying > 0) {
            binding.tvWaitPayCount.setVisibility(View.VISIBLE);
            binding.tvWaitPayCount.setText(String.valueOf(waitPaying));
        } else binding.tvWaitPayCount.setVisibility(View.GONE);
        if (waitProcessing > 0) {
            binding.tvWaitProcessCount.setVisibility(View.VISIBLE);
            binding.tvWaitProcessCount.setText(String.valueOf(waitProcessing));
        } else binding.tvWaitProcessCount.setVisibility(View.GONE);
        ((EntranceAct) requireActivity()).setMineBadge(waitPaying + waitProcessing + waitAppraising);
    }

    private void openWeChat(Object caller) throws Exception {
        WeChatUtil.open(wxApi);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("mine onResume");
        // Both queries run on every resume, so returning from a sub-screen reloads the profile and
        // counts.
        presenter.queryWorkerInfo();
        presenter.queryStatistics();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        Timber.d("mine onHiddenChanged = " + isHidden);
        // Only becoming visible triggers a reload; hiding the fragment just logs.
        if (!isHidden) {
            presenter.queryWorkerInfo();
            presenter.queryStatistics();
        }
    }
}
