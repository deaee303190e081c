/*
 * Runs the worker sign-in screen: login by phone number plus SMS code, or by WeChat or Alipay
 * authorization, all gated on accepting the agreements checkbox. Phone login chains the login call
 * into a worker-info fetch. WeChat and Alipay send an auth code to the same login API, and the
 * reply either carries a token or a binding id. A binding id with no token routes to the
 * bind-mobile page. With a token, worker info is fetched. dispatchWorkerInfo then clears the form
 * and routes to the first unfinished registration step or the main entrance.
 */
package com.telberex.workerfun.page.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.OpenAuthTask;
import app.toast.ToastUtil;
import app.order.api.ApiManager;
import app.net.observer.DialogObserver;
import app.ui.callback.BaseTextWatcher;
import app.rxutil.ClickThrottle;
import app.span.LinkSpan;
import app.util.InputFormatUtils;
import app.util.PayUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UiUtils;
import app.util.WxShareUtils;
import app.dialog.AgreementDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqLogin;
import com.telberex.commonutil.entity.req.common.ReqSmsCode;
import com.telberex.commonutil.entity.resp.common.RespLogin;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.util.KeyBoardHelper;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.WxAuth;
import com.telberex.workerfun.databinding.ActWMainLoginBinding;

import app.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：登录注册页面
 */
@Route(path = "/worker/registerLoginAct")
public class RegisterLoginAct extends BaseActivity {
    /**
     * Assigned in getViewBinding and then read by every handler and callback below.
     */
    private ActWMainLoginBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMainLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public boolean shouldRegisterWxApi() {
        return true;
    }

    @Override
    public void initData() {
        // The WxAuth event carries the WeChat authorization code and is observed with this
        // activity as lifecycle owner. Each event starts loginByWxCode.
        LiveEventBus.get(WxAuth.NAME, WxAuth.class)
                .observe(this, this::onWxAuth);
    }

    @Override
    public void initView() {
        //协议链接
        SpannableStringBuilder span = new SpannableStringBuilder("我已阅读并同意《师傅入驻协议》、《服务协议》、《隐私政策》");
        int color = ResourceHelper.getColor(this, R.color.rlb_main_color);
        // The offsets cover each bracketed title in the text. The leading "我已阅读并同意" is 7
        // characters, so 《师傅入驻协议》 spans 7 to 15 (end exclusive). 《服务协议》 spans 16 to 22, skipping
        // the 、 at 15, and 《隐私政策》 runs from 23 to the end.
        span.setSpan(new LinkSpan(color, "https://service.example/support/worker-join-agreement", "师傅入驻协议"), 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new LinkSpan(color, "https://service.example/support/worker-app-agreement", "服务协议"), 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new LinkSpan(color, "https://service.example/support/statement", "隐私政策"), 23, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreementContent.setText(span);
        // Without LinkMovementMethod the spans are drawn but taps on them are not dispatched.
        binding.tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvLogin.setOnClickListener(this::onLoginClick);
        binding.tvGetCode.setOnClickListener(this::onSendCodeClick);
        binding.imgClearMobile.setOnClickListener(this::onClearMobileClick);
        binding.etMobile.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text.
                if (s != null && s.length() > 0) {
                    binding.imgClearMobile.setVisibility(View.VISIBLE);
                } else {
                    binding.imgClearMobile.setVisibility(View.GONE);
                }

                // Once the phone number reaches 11 characters, focus jumps to the code field if it
                // does not hold exactly 4 characters. If both are complete, the keyboard is
                // toggled instead. The code watcher below mirrors this the other way round.
                if (s != null && s.length() == 11) {
                    String code = binding.etCode.getText().toString().trim();
                    if (StringUtils.isBlankText(code) || code.length() != 4) {
                        binding.etCode.setFocusableInTouchMode(true);
                        binding.etCode.setFocusable(true);
                        binding.etCode.requestFocus();
                    } else {
                        KeyBoardHelper.toggleKeyboard();
                    }
                }
            }
        });

        binding.imgClearCode.setOnClickListener(this::onClearCodeClick);
        binding.etCode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.imgClearCode.setVisibility(View.VISIBLE);
                } else {
                    binding.imgClearCode.setVisibility(View.GONE);
                }

                if (s != null && s.length() == 4) {
                    String mobile = binding.etMobile.getText().toString().trim();
                    if (StringUtils.isBlankText(mobile) || mobile.length() != 11) {
                        binding.etMobile.setFocusableInTouchMode(true);
                        binding.etMobile.setFocusable(true);
                        binding.etMobile.requestFocus();
                    } else {
                        KeyBoardHelper.toggleKeyboard();
                    }
                }
            }
        });

        // ClickThrottle drops repeated taps within the window given by the 1 argument, so one tap
        // starts only one third-party auth.
        ClickThrottle.subscribeClick(binding.imgLoginWx, 1, this::onWxLoginClick);
        ClickThrottle.subscribeClick(binding.imgLoginAli, 1, this::onAliLoginClick);
    }

    private void onLoginClick(View view) {
        String mobile = binding.etMobile.getText().toString().trim();
        String smsCode = binding.etCode.getText().toString().trim();
        // The phone number is checked before the code, so a bad number is reported even when the
        // code is also empty.
        if (StringUtils.isBlankText(mobile) || !InputFormatUtils.isPhoneNumber(mobile)) {
            ToastUtil.show(Tips.MOBILE_ERROR_HINT);
        } else if (StringUtils.isBlankText(smsCode)) {
            ToastUtil.show(Tips.VCODE_ERROR_HINT);
        } else {
            // With the box unchecked, the dialog's accept callback ticks the box and logs in with
            // the values already read, so the user need not tap login again.
            if (!binding.cbAgree.isChecked()) {
                AgreementDialog dialog = new AgreementDialog(this);
                dialog.setListener(() -> agreeAndLoginByMobile(mobile, smsCode));
                dialog.show();
            } else {
                loginByMobile(mobile, smsCode);
            }
        }
    }

    private void agreeAndLoginByMobile(String mobile, String smsCode) {
        binding.cbAgree.setChecked(true);
        loginByMobile(mobile, smsCode);
    }

    private void onSendCodeClick(View view) {
        String mobile = binding.etMobile.getText().toString().trim();
        if (StringUtils.isBlankText(mobile) || !InputFormatUtils.isPhoneNumber(mobile)) {
            ToastUtil.show(Tips.MOBILE_ERROR_HINT);
        } else {
            ReqSmsCode reqSmsCode = new ReqSmsCode();
            reqSmsCode.setMobile(mobile);
            // The request is registered through addDisposable. Only on success does the countdown
            // start on the send-code button.
            addDisposable(ApiManager.getApi().sendSmsCode(reqSmsCode)
                    .subscribeWith(new DialogObserver<String>(this, true) {
                        @Override
                        public void onNext(@NonNull String s) {
                            ToastUtil.show(Tips.CODE_SENDING);
                            UiUtils.startCountDown(RegisterLoginAct.this, binding.tvGetCode);
                        }
                    }));
        }
    }

    private void onClearMobileClick(View view) {
        binding.etMobile.setText("");
    }

    private void onClearCodeClick(View view) {
        binding.etCode.setText("");
    }

    private void onWxLoginClick(Object o) throws Exception {
        // Same agreement gate as phone login. Accepting in the dialog ticks the box and starts
        // WeChat authorization directly.
        if (!binding.cbAgree.isChecked()) {
            AgreementDialog dialog = new AgreementDialog(this);
            dialog.setListener(this::agreeAndWxLogin);
            dialog.show();
        } else {
            WxShareUtils.loginWx(wxApi);
        }
    }

    private void agreeAndWxLogin() {
        binding.cbAgree.setChecked(true);
        WxShareUtils.loginWx(wxApi);
    }

    private void onAliLoginClick(Object o) throws Exception {
        if (!binding.cbAgree.isChecked()) {
            AgreementDialog dialog = new AgreementDialog(this);
            dialog.setListener(this::agreeAndAliLogin);
            dialog.show();
        } else {
            startAliLogin();
        }
    }

    private void agreeAndAliLogin() {
        binding.cbAgree.setChecked(true);
        startAliLogin();
    }

    private void onWxAuth(WxAuth wxAuth) {
        // Reached through the event bus after WeChat authorization returns a code.
        loginByWxCode(wxAuth.getCode());
    }

    /**
     * ali登录
     */
    private void startAliLogin() {
        Logger.log("aliLogin");

        // When Alipay is not installed, the user sees a toast and no auth task is created.
        if (!PayUtils.isAlipayInstalled(this)) {
            ToastUtil.show(Tips.NOT_INSTALL_ALI);
            return;
        }

        // The state parameter is a fresh token from generateTimeToken on each attempt.
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=" + StringUtils.generateTimeToken();
        Map<String, String> authInfo = new HashMap<>();
        authInfo.put("url", url);
        OpenAuthTask authClient = new OpenAuthTask(this);
        // The result comes back asynchronously in onAliLoginResult.
        authClient.execute("com.bm.rlb",
                OpenAuthTask.BizType.AccountAuth, authInfo, this::onAliLoginResult, true);
    }

    /**
     * 回调
     *
     * @param resultCode 结果码
     * @param memo       结果信息
     * @param result     结果数据
     */
    private void onAliLoginResult(int resultCode, String memo, Bundle result) {
        Logger.log("aliLogin result code = " + resultCode);

        // Only result code 9000 continues to the server login. Any other code is just logged and
        // the screen stays as it is.
        if (resultCode == 9000) {
            String authCode = result.getString("auth_code");
            loginByAliCode(authCode);
        }
    }

    /**
     * 手机登录
     *
     * @param mobile  手机
     * @param smsCode 验证码
     */
    private void loginByMobile(String mobile, String smsCode) {
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setMobile(mobile);
        reqLogin.setSmsCode(smsCode);
        // The mobile, worker id and token are stored inside concatMap, before getWorkerInfo is
        // requested. A failure in either call ends the chain in the same DialogObserver.
        addDisposable(ApiManager.getApi()
                .login(reqLogin)
                .concatMap(resp -> {
                    //保存登录信息
                    PrefsStore.getInstance().setPersonalMobile(mobile);
                    PrefsStore.getInstance().setPersonalId(resp.getWorkerId());
                    PrefsStore.getInstance().setPersonalToken(resp.getToken());

                    return ApiManager.getApi().getWorkerInfo();
                })
                .subscribeWith(new DialogObserver<RespWorkerInfo>(this, true) {
                    @Override
                    public void onNext(@NonNull RespWorkerInfo respWorkerInfo) {
                        // The worker counts as certified when certificationTime is greater than
                        // zero, for example 0 gives false.
                        PrefsStore.getInstance().setHasCertification(respWorkerInfo.getCertificationTime() > 0);
                        //判断注册步骤
                        dispatchWorkerInfo(respWorkerInfo);
                    }
                }));
    }

    /**
     * 微信登录
     *
     * @param wxCode 微信授权码
     */
    private void loginByWxCode(String wxCode) {
        ReqLogin reqLogin = new ReqLogin();
        // The WeChat type goes with wxCode; the Alipay path sends its own type with aliCode.
        reqLogin.setType(ReqLogin.LOGIN_TYPE_WX);
        reqLogin.setWxCode(wxCode);
        addDisposable(ApiManager.getApi().login(reqLogin)
                .subscribeWith(new DialogObserver<RespLogin>(this, true) {
                    @Override
                    public void onNext(@NonNull RespLogin resp) {
                        // A reply with a blank token but a binding id means the WeChat account has
                        // no linked phone yet. The form is reset and the binding id is forwarded
                        // to the bind-mobile page under the "wxCode" key. Any other reply is
                        // treated as a successful login.
                        if (StringUtils.isBlankText(resp.getToken()) && !StringUtils.isBlankText(resp.getAppLoginBindingId())) {
                            binding.etMobile.setText("");
                            binding.etCode.setText("");
                            binding.cbAgree.setChecked(false);

                            ARouter.getInstance().build("/worker/bindMobile")
                                    .withString("wxCode", resp.getAppLoginBindingId())
                                    .navigation();
                        } else {
                            //保存登录信息
                            PrefsStore.getInstance().setPersonalId(resp.getWorkerId());
                            PrefsStore.getInstance().setPersonalToken(resp.getToken());

                            // The mobile is not stored here because none was typed.
                            // refreshWorkerInfo takes it from the server reply.
                            refreshWorkerInfo();
                        }
                    }
                }));
    }

    /**
     * ali登录
     *
     * @param authCode 支付宝授权码
     */
    private void loginByAliCode(String authCode) {
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setType(ReqLogin.LOGIN_TYPE_ALI);
        reqLogin.setAliCode(authCode);
        addDisposable(ApiManager.getApi().login(reqLogin)
                .subscribeWith(new DialogObserver<RespLogin>(this, true) {
                    @Override
                    public void onNext(@NonNull RespLogin resp) {
                        // Same branching as the WeChat path, except the binding id is passed under
                        // the "aliCode" key.
                        if (StringUtils.isBlankText(resp.getToken()) && !StringUtils.isBlankText(resp.getAppLoginBindingId())) {
                            binding.etMobile.setText("");
                            binding.etCode.setText("");
                            binding.cbAgree.setChecked(false);

                            ARouter.getInstance().build("/worker/bindMobile")
                                    .withString("aliCode", resp.getAppLoginBindingId())
                                    .navigation();
                        } else {
                            //保存登录信息
                            PrefsStore.getInstance().setPersonalId(resp.getWorkerId());
                            PrefsStore.getInstance().setPersonalToken(resp.getToken());

                            refreshWorkerInfo();
                        }
                    }
                }));
    }

    /**
     * Used after WeChat or Alipay login. It saves the server's mobile and certification flag
     * before routing.
     */
    private void refreshWorkerInfo() {
        addDisposable(ApiManager.getApi().getWorkerInfo()
                .subscribeWith(new DialogObserver<RespWorkerInfo>(this, true) {
                    @Override
                    public void onNext(@NonNull RespWorkerInfo respWorkerInfo) {
                        //判断注册步骤
                        PrefsStore.getInstance().setPersonalMobile(respWorkerInfo.getMobile());
                        PrefsStore.getInstance().setHasCertification(respWorkerInfo.getCertificationTime() > 0);
                        dispatchWorkerInfo(respWorkerInfo);
                    }
                }));
    }

    /**
     * 检查用户信息
     *
     * @param respWorkerInfo 用户信息
     */
    private void dispatchWorkerInfo(RespWorkerInfo respWorkerInfo) {
        // Form fields and the checkbox are reset before navigating, so coming back to this screen
        // shows an empty form.
        binding.etMobile.setText("");
        binding.etCode.setText("");
        binding.cbAgree.setChecked(false);

        // Checks run in order and the first gap wins: blank name, then empty or null area list,
        // then certificationTime of zero or less. For example, a worker with a name, two areas and
        // certificationTime 0 goes to smart certification.
        if (StringUtils.isBlankText(respWorkerInfo.getName())) {
            Logger.log("login checkInfo step1");
            ARouter.getInstance().build("/worker/infoFill")
                    .withString("mobile", respWorkerInfo.getMobile())
                    .navigation();
        } else if (respWorkerInfo.getAreaList() == null || respWorkerInfo.getAreaList().size() <= 0) {
            Logger.log("login checkInfo step2");
            ARouter.getInstance().build("/worker/infoWorkSetting")
                    .navigation();
        } else if (respWorkerInfo.getCertificationTime() <= 0) {
            Logger.log("login checkInfo step3");
            ARouter.getInstance().build("/worker/smartCertification")
                    .navigation();
        }
        //其他
        else {
            Logger.log("login checkInfo allOk");
            ARouter.getInstance().build("/worker/entrance").navigation();
        }
    }
}
