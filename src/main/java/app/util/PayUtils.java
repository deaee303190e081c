/*
 * Payment hand-off helpers. They check whether the Alipay and WeChat apps are present, and open a
 * mini program's payment page in either app, passing the amount, order id and prepay id in its
 * query.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PayUtils {

    /**
     * Resolves the alipays scheme URI against installed activities; a null component means no app
     * handles it.
     */
    public static boolean isAlipayInstalled(Context context) {//判断手机是否安装支付宝
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static boolean isWeChatInstalled(IWXAPI api) {//判断手机是否安装微信
        return api != null && api.isWXAppInstalled();
    }

    /**
     * The whole query is URL-encoded as one value so its & and = survive inside the outer query
     * parameter. If UTF-8 encoding fails, the raw query is used.
     */
    public static void openAlipayPayPage(Context context, String amount, String orderId,String prePayId) {
        String queryStr = "env=release&amount=" + amount + "&orderId=" + orderId + "&prePayId=" + prePayId;

        Logger.info("openAliPay org queryParams = " + queryStr);
        String queryParams = queryStr;
        try {
            queryParams = URLEncoder.encode(queryParams, "UTF-8");
            Logger.info("openAliPay encode queryParams = " + queryParams);
        } catch (UnsupportedEncodingException e) {
            Logger.info("openAliPay encode error = " + e.getMessage());
        }

        String alipaysUrl = "alipays://platformapi/startapp?appId=" + "YOUR_ALIPAY_APP_ID"
                + "&page=packagePay/pay/index?query=" + queryParams;

        Logger.info("openAliPay final url = " + alipaysUrl);

        Uri uri = Uri.parse(alipaysUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
    /**
     * The values are appended to the mini program path without encoding. The release mini program
     * type is requested, and the boolean returned by sendReq is ignored.
     */
    public static void launchWeChatMiniProgram(IWXAPI iwxapi, String amount, String orderId, String prePayId) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_WECHAT_MINI_PROGRAM_ID";
        req.path = "/packagePay/pay/index"
                + "?amount=" + amount
                + "&orderId=" + orderId
                + "&prePayId=" + prePayId;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        iwxapi.sendReq(req);
    }
  }
