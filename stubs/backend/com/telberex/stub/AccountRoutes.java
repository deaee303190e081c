package com.telberex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Sign-in: SMS codes, mobile, WeChat and Alipay login, binding a mobile (issue: log in).
 * <p>
 * State: {@code smsCodes} maps a mobile to its pending SMS code (what the user reads in the SMS);
 * {@code wechatCodes} / {@code alipayCodes} map an auth code to the account id the provider answers
 * when the code is exchanged (a code not listed is an account signing in for the first time);
 * {@code loginBindings} maps a binding id to the third-party account still waiting for a mobile;
 * {@code sessions} maps a login token to a workerId. Workers are found by mobile or by their
 * {@code wechatOpenid} / {@code alipayOpenid}; a mobile not yet known registers a new worker.
 */
final class AccountRoutes {

    private static final Random RANDOM = new Random();

    static void register(Backend backend) {
        // An SMS code for a mobile: a pending code is sent again, else a new 4-digit one is issued.
        backend.on("user/login/sms/code", call -> {
            String mobile = mobile(call);
            JsonObject codes = backend.table("smsCodes");
            if (!codes.has(mobile)) codes.addProperty(mobile, String.format("%04d", RANDOM.nextInt(10000)));
            return null;
        });

        backend.on("user/login", call -> {
            int type = call.num("type", 1);
            switch (type) {
                case 1:
                    return session(backend, byMobile(backend, checkedMobile(backend, call)));
                case 5:
                case 7:
                    return thirdPartyLogin(backend, channel(type), call.required(type == 5 ? "wxCode" : "aliCode", "授权码不能为空"));
                case 6:
                case 8:
                    return bindMobile(backend, call, channel(type));
                default:
                    throw new Backend.ApiError(1, "不支持的登录方式");
            }
        });

        // Profile strings the app compares field by field (ReqUpdateInfo.equals) are never sent as null.
        backend.on("user/worker/info", call -> {
            com.google.gson.JsonObject worker = call.worker().deepCopy();
            for (String field : new String[]{"name", "nation", "zodiac", "constellation", "contacts", "contactPhone", "lifePhotos", "headUrl"}) {
                if (!worker.has(field) || worker.get(field).isJsonNull()) worker.addProperty(field, "");
            }
            return worker;
        });
    }

    private static String channel(int type) {
        return type <= 6 ? "wechat" : "alipay";
    }

    private static String mobile(Backend.Call call) {
        String mobile = call.required("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw new Backend.ApiError(1, "手机号格式不正确");
        return mobile;
    }

    /** The mobile of a request whose SMS code matches the pending one; the code is then used up. */
    private static String checkedMobile(Backend backend, Backend.Call call) {
        String mobile = mobile(call);
        String code = call.required("smsCode", "请输入验证码");
        JsonElement pending = backend.table("smsCodes").get(mobile);
        if (pending == null) throw new Backend.ApiError(1, "请先获取验证码");
        if (!pending.getAsString().equals(code)) throw new Backend.ApiError(1, "验证码错误");
        backend.table("smsCodes").remove(mobile);
        return mobile;
    }

    /** The worker with this mobile, registered (no details yet) when there is none. */
    private static JsonObject byMobile(Backend backend, String mobile) {
        JsonObject worker = backend.find("workers", "mobile", mobile);
        if (worker == null) {
            worker = new JsonObject();
            worker.addProperty("workerId", backend.newId("w-"));
            worker.addProperty("mobile", mobile);
            worker.addProperty("createTime", System.currentTimeMillis());
            backend.list("workers").add(worker);
        }
        return worker;
    }

    private static JsonObject session(Backend backend, JsonObject worker) {
        String token = backend.newId("s-");
        String workerId = worker.get("workerId").getAsString();
        backend.table("sessions").addProperty(token, workerId);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("workerId", workerId);
        return data;
    }

    /** Signs in the worker bound to the account, or answers a binding id (no token) to bind a mobile to. */
    private static JsonObject thirdPartyLogin(Backend backend, String channel, String code) {
        JsonObject codes = backend.table(channel + "Codes");
        JsonElement known = codes.remove(code);
        String openid = known != null ? known.getAsString() : backend.newId(channel + "-");
        JsonObject worker = backend.find("workers", channel + "Openid", openid);
        if (worker != null) return session(backend, worker);
        String bindingId = backend.newId("bind-");
        JsonObject binding = new JsonObject();
        binding.addProperty("channel", channel);
        binding.addProperty("openid", openid);
        backend.table("loginBindings").add(bindingId, binding);
        JsonObject data = new JsonObject();
        data.addProperty("appLoginBindingId", bindingId);
        return data;
    }

    /** Binds the mobile (checked by its SMS code) to the waiting account and signs its worker in. */
    private static JsonObject bindMobile(Backend backend, Backend.Call call, String channel) {
        String bindingId = call.str(channel.equals("wechat") ? "wxCode" : "aliCode");
        JsonElement binding = bindingId == null ? null : backend.table("loginBindings").get(bindingId);
        if (binding == null || !channel.equals(binding.getAsJsonObject().get("channel").getAsString())) {
            throw new Backend.ApiError(1, "授权已失效，请重新登录");
        }
        String mobile = checkedMobile(backend, call);
        String openid = binding.getAsJsonObject().get("openid").getAsString();
        JsonObject worker = byMobile(backend, mobile);
        JsonElement bound = worker.get(channel + "Openid");
        if (bound != null && !bound.isJsonNull() && !bound.getAsString().isEmpty() && !bound.getAsString().equals(openid)) {
            throw new Backend.ApiError(1, channel.equals("wechat") ? "该手机号已绑定其他微信" : "该手机号已绑定其他支付宝");
        }
        worker.addProperty(channel + "Openid", openid);
        backend.table("loginBindings").remove(bindingId);
        return session(backend, worker);
    }
}
