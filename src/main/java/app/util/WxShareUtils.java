/*
 * Wraps WeChat Open SDK calls for login, opening a customer-service chat, and sharing a web page
 * or mini-program card to a chat. Each method first checks that WeChat is installed, and if it is
 * not, shows a toast and returns. The share methods build a WXMediaMessage with a title, a
 * description and thumbnail bytes made by BitmapUtils, then send a SendMessageToWX request to the
 * chat session scene. The mini-program shares read worker info from PrefsStore.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hjq.toast.ToastUtils;

import com.telberex.commonutil.R;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import timber.log.Timber;

/**
 * 微信相关工具类
 */

public class WxShareUtils {

    /**
     * 微信登录
     */
    public static void loginWx(IWXAPI api) {
        // Unlike the other methods, api is used here without a null check, so it must be non-null.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(Tips.NOT_INSTALL_WX);
            return;
        }
        // WeChat echoes state back in the auth response; here it is "login_" plus a time token,
        // and it is logged for tracing.
        String wxState = "login_" + StringUtils.generateTimeToken();
        Timber.d("state = " + wxState);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = wxState;
        api.sendReq(req);
    }

    /**
     * 打开企业微信客服会话窗口
     */
    public static void openCustomerService(IWXAPI iwxapi) {
        if (iwxapi == null || !iwxapi.isWXAppInstalled()) {
            ToastUtils.show(Tips.NOT_INSTALL_WX);
            return;
        }
        // 判断微信版本是否支持客服会话
        int wxSdkVersion = iwxapi.getWXAppSupportAPI();
        // WeChat builds that report a lower supported API level get a version-too-low toast
        // instead of the request.
        if (wxSdkVersion >= 671090490) {
            // 打开会话
            WXOpenCustomerServiceChat.Req customerServiceRequest = new WXOpenCustomerServiceChat.Req();
            customerServiceRequest.corpId = "YOUR_CORP_ID";
            customerServiceRequest.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            iwxapi.sendReq(customerServiceRequest);
        } else {
            ToastUtils.show(Tips.WX_VERSION_LOW);
        }
    }

    /**
     * 分享微信合同
     */
    public static void shareWebpage(Context context, IWXAPI iwxapi, String url, String no) {
        if (iwxapi == null || !iwxapi.isWXAppInstalled()) {
            ToastUtils.show(Tips.NOT_INSTALL_WX);
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = ResourceHelper.getString3(R.string.txt_share_wx_contract);
        msg.description = "合同编号：" + no;


        // Thumbnails above 128 KB, measured as PNG by isOverSize, go through compressToSize;
        // smaller ones are sent as JPEG bytes at quality 100.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.cm_ic_share);
        if (BitmapUtils.isOverSize(thumb, 128)) {
            byte[] bytes = BitmapUtils.compressToSize(thumb, 128);
            msg.thumbData = bytes;
        } else {
            byte[] bytes = BitmapUtils.bitmapToBytes(thumb);
            msg.thumbData = bytes;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every share method uses this same fixed transaction string, and WXSceneSession sends to
        // a chat session.
        req.transaction = "buildTransaction";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    /**
     * 分享小程序
     *
     * @param isPersonal 是否个人端
     */
    public static void shareMiniProgram(Context context, IWXAPI iwxapi, boolean isPersonal) {
        if (iwxapi == null || !iwxapi.isWXAppInstalled()) {
            ToastUtils.show(Tips.NOT_INSTALL_WX);
            return;
        }
        // getWorkerInfo must return a non-null worker, because its code is read directly; that
        // code ends the mini-program path.
        RespWorkerInfo workerInfo = PrefsStore.getInstance().getWorkerInfo();
        String inviteCode = workerInfo.getCode();
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.miniprogramType = 0;
        //个人端或企业端小程序
        miniProgram.userName = isPersonal ? "YOUR_PERSONAL_MINI_PROGRAM_ID" : "YOUR_BUSINESS_MINI_PROGRAM_ID";

        // The personal build opens the login page and the business build opens the register page,
        // with the invite code appended as scene; e.g. code 42 with isPersonal false gives
        // "/packageMy/register/index?scene=42".
        String defPath = isPersonal ? "/packageMy/login/index?scene=" : "/packageMy/register/index?scene=";
        miniProgram.path = defPath + inviteCode;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = ResourceHelper.getString3(R.string.txt_share_wx_installApp);
        msg.description = "description";

        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), isPersonal
                ? R.mipmap.cm_ic_mini_share_personal
                : R.mipmap.cm_ic_mini_share_business);
        // Here an oversized thumbnail is shrunk in pixels by compressBitmap and then encoded as
        // JPEG at quality 100, rather than stepped down in quality.
        if (BitmapUtils.isOverSize(thumb, 128)) {
            Bitmap bp = BitmapUtils.compressBitmap(thumb);
            byte[] bytes = BitmapUtils.bitmapToBytes(bp);
            msg.thumbData = bytes;
        } else {
            byte[] bytes = BitmapUtils.bitmapToBytes(thumb);
            msg.thumbData = bytes;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "buildTransaction";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    /**
     * 分享订单
     *
     * @param orderNo  订单编号
     * @param filePath 图片路径
     * @param api      wxApi
     */
    public static void shareOrder(String orderNo, String filePath, IWXAPI api) {
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtils.show(Tips.NOT_INSTALL_WX);
            return;
        }
        RespWorkerInfo workerInfo = PrefsStore.getInstance().getWorkerInfo();
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.miniprogramType = 0;
        miniProgram.userName = "YOUR_ORDER_SHARE_MINI_PROGRAM_ID";
        // The name, the head picture URL and the order number are joined into the query as given,
        // without encoding; getRealUrl resolves a JSON head field to its first address.
        String path = "/packageOrderShare/authLogin/index?" +
                "workName=" + workerInfo.getName() +
                "&headUrl=" + UrlUtils.getRealUrl(workerInfo.getHeadUrl()) +
                "&orderId=" + orderNo;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = ResourceHelper.getString3(R.string.txt_share_wx_order);
        msg.description = "description";

        // The thumbnail comes from the local file at filePath and follows the same 128 KB rule as
        // shareWebpage.
        Bitmap thumb = BitmapFactory.decodeFile(filePath);
        if (BitmapUtils.isOverSize(thumb, 128)) {
            byte[] bytes = BitmapUtils.compressToSize(thumb, 128);
            msg.thumbData = bytes;
        } else {
            byte[] bytes = BitmapUtils.bitmapToBytes(thumb);
            msg.thumbData = bytes;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "buildTransaction";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

}
