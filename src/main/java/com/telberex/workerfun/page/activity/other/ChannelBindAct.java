/*
 * Lets a worker link or unlink WeChat and Alipay accounts. Two boolean flags, seeded from the
 * cached worker info, decide what a tap does: a bound channel asks to confirm unbinding, and an
 * unbound one starts that provider's authorization. WeChat results come back later through a
 * LiveEventBus event that triggers bindWechat, while Alipay results come through the OpenAuthTask
 * callback. Every successful bind or unbind flips the flag, restyles the status text and calls
 * refreshUserInfo, so the cached worker info matches the server on the next visit.
 */
package com.telberex.workerfun.page.activity.other;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.dialog.NoticeDialog;
import app.log.Logger;
import app.net.observer.DialogObserver;
import app.order.api.ApiManager;
import app.rxutil.ClickThrottle;
import app.toast.ToastUtil;
import app.util.PayUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.WxShareUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.OpenAuthTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqChannelBinding;
import com.telberex.commonutil.entity.req.common.ReqChannelCancelBind;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.WxAuth;
import com.telberex.workerfun.databinding.ActWChannelBindBinding;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/worker/channelBind")
public class ChannelBindAct extends BaseActivity {
    private ActWChannelBindBinding binding;
    /**
     * Record whether each channel is linked; they switch the click handlers between unbinding and
     * authorizing and change only after the server confirms a request.
     */
    private boolean wechatBound = false;
    private boolean aliBound = false;

    @Override
    public boolean shouldRegisterWxApi() {
        return true;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWChannelBindBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // Observing with this activity as lifecycle owner ties delivery of WeChat auth results to
        // this screen; each event sends one bind request.
        LiveEventBus.get(WxAuth.NAME, WxAuth.class)
                .observe(this, this::bindWechat);

        RespWorkerInfo info = PrefsStore.getInstance().getWorkerInfo();
        // A blank openid means unbound; for example, an empty Alipay openid leaves aliBound false
        // and the Alipay status text as the layout set it.
        wechatBound = !StringUtils.isBlankText(info.getWechatOpenid());
        aliBound = !StringUtils.isBlankText(info.getAlipayOpenid());

        if (aliBound) {
            binding.aliBindStatusText.setText(R.string.txt_has_bind);
            binding.aliBindStatusText.setTextColor(ResourceHelper.getColor(this, R.color.green_59bb));
        }

        if (wechatBound) {
            binding.wxBindStatusText.setText(R.string.txt_has_bind);
            binding.wxBindStatusText.setTextColor(ResourceHelper.getColor(this, R.color.green_59bb));
        }
    }


    @Override
    public void setListeners() {
        // Both rows go through ClickThrottle rather than plain listeners; each handler branches on
        // its bound flag.
        ClickThrottle.subscribeClick(binding.aliBindText, 1, this::onAliUnbindClick);
        ClickThrottle.subscribeClick(binding.wxBindText, 1, this::onWxUnbindClick);
    }

    private void onAliAuthResult(int rstCode, String rstMsg, Bundle rstBundle) {
        Logger.log("aliAuth result code = " + rstCode);
        // 9000 means the user granted the authorization
        if (rstCode != 9000) {
            return;
        }

        // The auth_code from the result bundle is sent to the server in bindChannel, which
        // performs the binding.
        String authCode = rstBundle.getString("auth_code");

        ReqChannelBinding req = new ReqChannelBinding();
        req.setCode(authCode);
        // channel type 2: Alipay
        req.setType(2);

        addDisposable(ApiManager.getService().bindChannel(req)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtil.show(ResourceHelper.getString(R.string.hint_bind_ali));
                        aliBound = true;
                        binding.aliBindStatusText.setText(R.string.txt_has_bind);
                        binding.aliBindStatusText.setTextColor(ResourceHelper.getColor(ChannelBindAct.this, R.color.green_59bb));
                        // Re-fetches worker info so the cached openids reflect the new binding.
                        refreshUserInfo();
                    }
                }));

    }

    /**
     * Receives the WeChat authorization code from the event bus and sends it with channel type 1;
     * on success it updates the screen the same way the Alipay path does.
     */
    private void bindWechat(WxAuth auth) {
        Logger.log("doWxBind");

        ReqChannelBinding req = new ReqChannelBinding();
        req.setCode(auth.getCode());
        // channel type 1: WeChat
        req.setType(1);

        addDisposable(ApiManager.getService().bindChannel(req)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtil.show(ResourceHelper.getString(R.string.hint_bind_wx));
                        wechatBound = true;
                        binding.wxBindStatusText.setText(R.string.txt_has_bind);
                        binding.wxBindStatusText.setTextColor(ResourceHelper.getColor(ChannelBindAct.this, R.color.green_59bb));
                        refreshUserInfo();
                    }
                }));

    }

    /**
     * When bound, shows a confirm dialog whose OK runs unbindAli; when unbound, starts Alipay
     * authorization, whose result arrives in onAliAuthResult.
     */
    private void onAliUnbindClick(Object o) throws Exception {
        if (aliBound) {
            NoticeDialog dlg = showTipDialog("",
                    ResourceHelper.getString(R.string.hint_unbind_ali_confirm),
                    Tips.CONFIRM, Tips.CANCEL);

            dlg.setOkListener(this::unbindAli);
        } else {
            startAliAuth();
        }
    }

    private void onWxUnbindClick(Object o) throws Exception {
        if (wechatBound) {
            NoticeDialog dlg = showTipDialog("",
                    ResourceHelper.getString(R.string.hint_unbind_wx_confirm),
                    Tips.CONFIRM, Tips.CANCEL);
            dlg.setOkListener(this::unbindWx);
        } else {
            // Starts the WeChat login; its code comes back later through the WxAuth event observed
            // in initData, not as a return value.
            WxShareUtils.loginWx(wxApi);
        }
    }

    private void startAliAuth() {
        // Stops with a toast when Alipay is not installed, before any auth task is created.
        boolean aliInstalled = PayUtils.isAlipayInstalled(this);
        if (!aliInstalled) {
            ToastUtil.show(Tips.NOT_INSTALL_ALI);
            return;
        }

        // A fresh time-based token goes into the state parameter of the authorization URL, which
        // is passed to OpenAuthTask under the key url.
        String state = StringUtils.generateTimeToken();
        String aliAuthUrl = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state="
                + state;
        Logger.log("aliAuth url = " + aliAuthUrl);
        Map<String, String> params = new HashMap<>();
        params.put("url", aliAuthUrl);
        new OpenAuthTask(this).execute("com.bm.rlb",
                OpenAuthTask.BizType.AccountAuth,
                params,
                this::onAliAuthResult, true);

    }


    /**
     * Sends type 2 (Alipay) to cancel the binding; the flag and status text reset only in onNext,
     * so a failed request leaves the screen showing bound.
     */
    private void unbindAli(NoticeDialog d) {
        ReqChannelCancelBind req = new ReqChannelCancelBind();
        req.setType(2);

        addDisposable(ApiManager.getService().cancelChannelBind(req)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtil.show(ResourceHelper.getString(R.string.hint_unbind_ali));
                        aliBound = false;
                        binding.aliBindStatusText.setText(R.string.txt_not_bind);
                        binding.aliBindStatusText.setTextColor(ResourceHelper.getColor(ChannelBindAct.this, R.color.gray_99));
                        refreshUserInfo();
                    }
                }));
    }

    /**
     * Same as unbindAli, with type 1 for WeChat.
     */
    private void unbindWx(NoticeDialog d) {
        ReqChannelCancelBind req = new ReqChannelCancelBind();
        req.setType(1);

        addDisposable(ApiManager.getService().cancelChannelBind(req)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtil.show(ResourceHelper.getString(R.string.hint_unbind_wx));
                        wechatBound = false;
                        binding.wxBindStatusText.setText(R.string.txt_not_bind);
                        binding.wxBindStatusText.setTextColor(ResourceHelper.getColor(ChannelBindAct.this, R.color.gray_99));
                        refreshUserInfo();
                    }
                }));
    }

    /**
     * Updates the cached worker info that initData reads; certification is flagged only when
     * certificationTime is positive, so 0 gives false.
     */
    private void refreshUserInfo() {
        addDisposable(ApiManager.getService().getWorkerInfo()
                .subscribeWith(new DialogObserver<RespWorkerInfo>(this, false) {
                    @Override
                    public void onNext(RespWorkerInfo respWorkerInfo) {
                        PrefsStore.getInstance().setWorkerInfo(respWorkerInfo);
                        PrefsStore.getInstance().setHasCertification(respWorkerInfo.getCertificationTime() > 0);
                    }
                }));
    }
}
