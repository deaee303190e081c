/*
 * Binds a phone number to a WeChat or Alipay authorization code. sendSmsCode requests an SMS code
 * and starts a countdown, and submitLogin sends a bind-type login with the number and code. On a
 * non-blank token, the worker id and token go into PrefsStore, fetchWorkerInfo loads the worker
 * profile, and routeByWorkerInfo opens the first setup step still missing before closing this
 * screen. A blank token or an API error also closes the screen. Two text watchers move focus
 * between the mobile and code fields as each reaches its expected length.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.ui.callback.BaseTextWatcher;
import app.util.InputFormatUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UiUtils;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqLogin;
import com.telberex.commonutil.entity.req.common.ReqSmsCode;
import com.telberex.commonutil.entity.resp.common.RespLogin;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.util.KeyBoardHelper;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWBindMobileBinding;

/**
 * 绑定手机号页面
 * wxCode和aliCode二选其一
 * @ClassName BindMobileAct
 */
@Route(path = "/worker/bindMobile")
public class BindMobileAct extends BaseActivity
{
    public ActWBindMobileBinding binding;
    /**
     * Set from the "wxCode" extra, and only sent when aliCode is blank.
     */
    @Autowired(name = "wxCode")
    public String wxCode;
    @Autowired(name = "aliCode")
    public String aliCode;

    @Override
    public void parseIntent(Intent savedInstanceState)
    {
        ARouter.getInstance().inject(this);
    }

    @Override
    public ViewBinding getViewBinding()
    {
        return binding = ActWBindMobileBinding.inflate(getLayoutInflater());
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bind hint toast is shown after the base class setup, each time the activity is
        // created.
        super.onCreate(savedInstanceState);
        //提示绑定手机号
        ToastUtils.show(ResourceHelper.getString(this, R.string.hint_bind_mobile));
    }

    @Override
    public void setListeners() {
        binding.imgClearMobile.setOnClickListener(v-> clearMobileInput(v));

        binding.etMobile.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0){
                    binding.imgClearMobile.setVisibility(View.VISIBLE);
                }else {
                    binding.imgClearMobile.setVisibility(View.GONE);
                }
                // Eleven characters count as a complete number. If the code field already holds
                // four characters, the keyboard is toggled; otherwise focus moves to the code
                // field. For example, typing the 11th digit while the code field is empty puts the
                // cursor in the code field.
                if (s!=null && s.length()==11){
                    String code = binding.etCode.getText().toString().trim();
                    if (!StringUtils.isBlankText(code) && code.length()==4){
                        KeyBoardHelper.toggleKeyboard();
                    }else {
                        binding.etCode.setFocusableInTouchMode(true);
                        binding.etCode.setFocusable(true);
                        binding.etCode.requestFocus();
                    }
                }
            }
        });
        binding.imgClearCode.setOnClickListener(v->clearCodeInput(v));
        binding.etCode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0){
                    binding.imgClearCode.setVisibility(View.VISIBLE);
                }else {
                    binding.imgClearCode.setVisibility(View.GONE);
                }
                // Mirrors the mobile watcher: a four-character code moves focus back to the mobile
                // field unless that field already holds eleven characters.
                if (s!=null && s.length()==4){
                    String mobile = binding.etMobile.getText().toString().trim();
                    if (!StringUtils.isBlankText(mobile) && mobile.length()==11){
                        KeyBoardHelper.toggleKeyboard();
                    }else {
                        binding.etMobile.setFocusableInTouchMode(true);
                        binding.etMobile.setFocusable(true);
                        binding.etMobile.requestFocus();
                    }
                }
            }
        });
        binding.tvBind.setOnClickListener(v-> submitLogin(v));
        binding.tvGetCode.setOnClickListener(v-> sendSmsCode(v));
    }

    private void clearMobileInput(View v){
        binding.etMobile.setText("");
    }
    private void clearCodeInput(View v){
        binding.etCode.setText("");
    }

    /**
     * 提交登录(绑定手机号)
     * @param v
     */
    private void submitLogin(View v){

        String mobile = binding.etMobile.getText().toString().trim();
        String vCode = binding.etCode.getText().toString().trim();
        // The number must be non-blank and pass InputFormatUtils.isPhoneNumber. The code is only
        // checked for blankness here, not for length.
        if (StringUtils.isBlankText(mobile)||!InputFormatUtils.isPhoneNumber(mobile)){
            ToastUtils.show(Tips.MOBILE_ERROR_HINT);
            return;
        }
        if (StringUtils.isBlankText(vCode)){
            ToastUtils.show(Tips.VCODE_ERROR_HINT);
            return;
        }

        ReqLogin req = new ReqLogin();
        req.setMobile(mobile);
        req.setSmsCode(vCode);

        // aliCode takes precedence. When aliCode is blank, the WeChat bind type is sent with wxCode,
        // even if wxCode is blank too.
        if(!StringUtils.isBlankText(aliCode)) {
            //支付宝授权登录
            req.setType(ReqLogin.LOGIN_TYPE_ALI_BIND);
            req.setAliCode(aliCode);
        }else {
            //微信授权登录
            req.setType(ReqLogin.LOGIN_TYPE_WX_BIND);
            req.setWxCode(wxCode);
        }

        final DialogObserver<RespLogin> disposable  = ApiManager.getInstance().login(req).
                subscribeWith(new DialogObserver<RespLogin>(this, true) {
                    @Override
                    public void onNext(RespLogin resp) {
                        //成功先保存token
                        if(StringUtils.isBlankText(resp.getToken())){
                            // A response without a token counts as a failed bind: a toast is shown
                            // and the screen closes without storing anything.
                            ToastUtils.show(ResourceHelper.getString(R.string.hint_bind_mobile_fail));
                            finish();
                        }else {
                            // The id and token are saved before fetchWorkerInfo starts, so the
                            // profile request is made after these values are in PrefsStore.
                            PrefsStore.getInstance().setPersonalId(resp.getWorkerId());
                            PrefsStore.getInstance().setPersonalToken(resp.getToken());
                            fetchWorkerInfo();
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // After the base observer handles the error, the screen closes rather than
                        // staying open for another attempt.
                        super.onApiError(e);
                        finish();
                    }
                });
        addDisposable(disposable);
    }


    /**
     * 发送验证码
     * @param v
     */
    private void sendSmsCode(View v){
        String mobile = binding.etMobile.getText().toString().trim();
        if (StringUtils.isBlankText(mobile)||!InputFormatUtils.isPhoneNumber(mobile)){
            ToastUtils.show(Tips.MOBILE_ERROR_HINT);
            return;
        }
        ReqSmsCode req = new ReqSmsCode();
        req.setMobile(mobile);
        final DialogObserver<String> disposable = ApiManager.getInstance().sendSmsCode(req).
                subscribeWith(new DialogObserver<String>(this,true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show(Tips.CODE_SENDING);
                        // The countdown on the get-code button starts only from onNext, so a
                        // failed send request starts no countdown.
                        UiUtils.startCountDown(BindMobileAct.this, binding.tvGetCode);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 根据用户注册数据,跳转相应的创建者结果页面
     */
    public final void routeByWorkerInfo(RespWorkerInfo info) {
        // The inputs are cleared first. The checks below run in order and the first missing item
        // decides the route: a blank name goes to info filling with the mobile, a null or empty
        // area list to work settings, a certificationTime of zero or less to smart certification,
        // and anything else to the entrance. For example, a worker with a name and areas but
        // certificationTime 0 lands on smart certification.
        binding.etMobile.setText("");
        binding.etCode.setText("");
        if (StringUtils.isBlankText(info.getName())){
            Timber.d("bind checkInfo step1");
            ARouter.getInstance().build("/worker/infoFill").withString("mobile", info.getMobile()).navigation();
        }else if (info.getAreaList() == null || info.getAreaList().size() <= 0) {
            Timber.d("bind checkInfo step2");
            ARouter.getInstance().build("/worker/infoWorkSetting").navigation();
        } else if (info.getCertificationTime() <= 0){
            Timber.d("bind checkInfo step3");
            ARouter.getInstance().build("/worker/smartCertification").navigation();
        } else {
            Timber.d("bind checkInfo allOk");
            ARouter.getInstance().build("/worker/entrance").navigation();
        }
        // Runs after every branch, so this screen always closes once a route has been chosen.
        finish();
    }

    /**
     * 获取创建者数据
     */
    public final void fetchWorkerInfo(){
        final DialogObserver<RespWorkerInfo> disposable = ApiManager.getInstance().getWorkerInfo().
                subscribeWith(new DialogObserver<RespWorkerInfo>(this, true) {
                    @Override
                    public void onNext(RespWorkerInfo info) {
                        // hasCertification is stored as certificationTime > 0, the same test
                        // routeByWorkerInfo uses for its third step, and it is saved before
                        // routing.
                        PrefsStore.getInstance().setPersonalMobile(info.getMobile());
                        PrefsStore.getInstance().setHasCertification(info.getCertificationTime() > 0);

                        routeByWorkerInfo(info);
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void initData() {
        // Logs only whether each code is present, never the code itself.
        Timber.d("wxCode present = " + !StringUtils.isBlankText(wxCode));
        Timber.d("aliCode present = " + !StringUtils.isBlankText(aliCode));
    }
}
