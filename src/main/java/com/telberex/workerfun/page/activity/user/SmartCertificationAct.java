/*
 * Real-name verification screen that collects a name, an ID number and a bank card number and
 * hands them to CertificationPresenter. ARouter injection in parseIntent fills source from the
 * "from" extra, and both initData and the success callback branch on it. initView sets input
 * filters and click handlers, and submitCertification validates the three fields before calling
 * the presenter. When the presenter reports success through showCertificationSubmitted, a user who
 * came from FragmentMine gets a worker-info reload, and showWorkerInfo then opens the
 * certification-passed page. Everyone else is sent to the worker entrance route.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.callback.user.SmartCertificationCallback;
import app.order.dialog.ContractDialog;
import app.rxutil.ClickThrottle;
import app.util.EmojiLengthFilter;
import app.util.InputFormatUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UiUtils;
import app.view.worker.WorkerActionHelper;
import app.view.worker.WorkerInfoView;
import app.work.setting.CertificationPresenter;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.commonutil.util.KeyBoardHelper;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWSmartCertificationBinding;
import com.telberex.workerfun.page.fragment.mainFunction.FragmentMine;

import timber.log.Timber;

/**
 * 智能实名认证页
 */
@Route(path = "/worker/smartCertification")
public class SmartCertificationAct extends MVPBaseActivity<WorkerInfoView, CertificationPresenter> implements WorkerInfoView {
    /**
     * View binding, inflated in getViewBinding and returned to the base class as the content
     * view.
     */
    public ActWSmartCertificationBinding binding;

    // 三要素
    public String realName;
    /**
     * Like realName, these are overwritten from the inputs on each submit attempt and are empty
     * until the first one.
     */
    public String idCard;
    public String bankCard;

    /**
     * Token refresh handling is delegated entirely to BaseViewUtil with this activity as the view.
     */
    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    @Override
    public void initData() {
        // source is null when no "from" extra was passed, and equals then returns false, so the
        // skip button stays visible.
        if (FragmentMine.class.getSimpleName().equals(source)) {
            // 从“我的”页面进入时隐藏跳过按钮
            binding.tvSkip.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWSmartCertificationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        // The bank card field shows grouping spaces while typing, which is why submitCertification
        // strips spaces before use.
        InputFormatUtils.addBankCardSpaces(binding.etBankcardNum);
        // Names reject whitespace, pass through the CJK filter, and are capped by
        // EmojiLengthFilter at 20.
        binding.etRealName.setFilters(new InputFilter[]{
                UiUtils.createNoWhitespaceFilter(),
                UiUtils.createCjkInputFilter(),
                new EmojiLengthFilter(20),
        });
        // The ID field is capped at 18, the length that the watcher below reacts to.
        binding.etIdNum.setFilters(new InputFilter[]{
                UiUtils.createNoWhitespaceFilter(),
                new EmojiLengthFilter(18),
        });
        binding.etIdNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 身份证号输满18位后收起键盘
                if (s != null && s.length() == 18) {
                    if (KeyBoardHelper.isKeyboardActive()) {
                        KeyBoardHelper.hideKeyboard(SmartCertificationAct.this);
                    }
                }
            }
        });
        ClickThrottle.subscribeClick(binding.tvSkip, 1, v -> {
            ARouter.getInstance().build("/worker/entrance").navigation();
        });
        // submitCertification is declared to throw Exception so it can serve directly as the
        // throttled click handler.
        ClickThrottle.subscribeClick(binding.tvSubmit, 1, this::submitCertification);

        // The customer-service link uses a plain listener, so repeated taps are not throttled.
        binding.linConnectCustomer.setOnClickListener(this::showServiceDialog);
    }

    /**
     * 提交实名认证信息
     */
    private void submitCertification(Object v) throws Exception {
        // Spaces from addBankCardSpaces are removed before the value is checked and sent.
        bankCard = binding.etBankcardNum.getText().toString()
                .trim()
                .replaceAll(" ", "");
        // Checks run in the order name, ID, bank card, and only the first failure shows a toast
        // before returning.
        idCard = binding.etIdNum.getText().toString().trim();
        realName = binding.etRealName.getText().toString()
                .trim();
        if (StringUtils.isBlankText(realName)) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_input_selfName));
            return;
        }
        // A blank ID and a malformed ID get the same invalid-ID message.
        if (StringUtils.isBlankText(idCard) || !InputFormatUtils.isIdCardNumber(idCard)) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_input_idNum_invalid));
            return;
        }
        if (StringUtils.isBlankText(bankCard)) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_bind_bankcard));
            return;
        }
        Timber.d("finalName = " + realName);
        // The bank card is sent as text, which the server checks: a 19-digit card number does not
        // fit in a long.
        presenter.submitCertification(realName, idCard, bankCard);
    }

    @Override
    public void showCertificationSubmitted(String msg) {
        // The local certification flag is set before branching, so both paths record it.
        PrefsStore.getInstance().setHasCertification(true);
        // Users from FragmentMine are not sent to the entrance; the reloaded worker info drives
        // the next screen instead.
        if (FragmentMine.class.getSimpleName().equals(source)) {
            // 刷新工人信息
            presenter.loadWorkerInfo();
        } else {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_certification_success));
            ARouter.getInstance().build("/worker/entrance").navigation();
            finish();
        }
    }

    @Override
    public void showIdPicturesUploaded(String frontUrl, String backUrl) {
        WorkerActionHelper.handleWorkerAction(this, frontUrl, backUrl);
    }

    @Override
    public void showWorkerInfo(RespWorkerInfo workerInfo) {
        Timber.d("showWorkerInfo toSuccessPage");
        ToastUtils.show(ResourceHelper.getString(R.string.hint_certification_success));
        // The passed page receives the server's stored name, bank card, ID number and
        // certification time rather than the typed values.
        ARouter.getInstance().build("/worker/certificationPassed")
                .withString("name", workerInfo.getName())
                .withString("bankCard", workerInfo.getBank())
                .withString("idCard", workerInfo.getIdCard())
                .withLong("certificationTime", workerInfo.getCertificationTime())
                .navigation();
        finish();
    }

    /**
     * Filled from the "from" extra by the injector, and null when the extra is absent.
     */
    @Autowired(name = "from")
    public String source;

    /**
     * 联系客服
     */
    private void showServiceDialog(View v) {
        ContractDialog contractDialog = new ContractDialog(this);
        contractDialog.setPhoneNumber("400-0000-000");
        contractDialog.setCallback(new SmartCertificationCallback(this));
        contractDialog.show();
    }

    public void callPhone(String phoneNumber) {
        // 打开系统拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
