/*
 * Receives WeChat SDK callbacks: each incoming intent, whether at creation or on re-delivery, goes
 * to handleIntent, which calls onReq or onResp here. A successful login authorization posts its
 * code as a WxAuth event on LiveEventBus, and a successful mini-program launch opens the income
 * list. Each callback finishes the activity.
 */
package com.telberex.worker.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.workerfun.data.event.WxAuth;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import timber.log.Timber;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent to handle re-delivered intents.
     */
    public IWXAPI api;
    /**
     * Holds the most recent non-null response, so a null callback argument falls back to the
     * previous one.
     */
    public BaseResp lastResp = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("wxAct onCreate");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("wxAct onNewIntent");
        // setIntent keeps getIntent in step with the intent just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Timber.d("wxAct onReq");
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Timber.d("wxAct onResp");
        if (baseResp != null) {
            lastResp = baseResp;
        }
        Timber.d("wxAct onWxResp type:" + lastResp.getType() + " code:" + lastResp.errCode);

        // The response type selects the branch; any type other than these two is only logged
        // before the activity finishes.
        boolean isAuthResp = (lastResp.getType() == ConstantsAPI.COMMAND_SENDAUTH);
        boolean isMiniProgramResp = (lastResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM);

        SendAuth.Resp authResp;
        // A successful login authorization hands its code to the binding flow
        if (isAuthResp && lastResp.errCode == 0
                && (authResp = (SendAuth.Resp) lastResp).state.startsWith("login")) {
            String code = authResp.code;
            Timber.d("wxAct onResp wxBind code received");
            LiveEventBus.get(WxAuth.NAME).post(new WxAuth(code));
        } else if (isMiniProgramResp) {
            if (lastResp.errCode == 0) {
                WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) lastResp;
                String extraData = launchMiniProgramResp.extMsg;
                Timber.d("wxAct onWxResp extraData:" + extraData);
                // CLEAR_TOP together with SINGLE_TOP reuses an existing income list screen and
                // drops the screens above it instead of stacking a new copy.
                ARouter.getInstance()
                        .build("/worker/incomeList")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(WXEntryActivity.this);
            }
        }
        finish();
    }
}
