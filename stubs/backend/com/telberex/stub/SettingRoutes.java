package com.telberex.stub;

import static com.telberex.stub.HallRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

/**
 * Settings, account binding, closing the account.
 * <p>
 * Binding: the worker's WeChat (type 1) and Alipay (type 2) accounts are the record's wechatOpenid
 * and alipayOpenid. A bind request carries the auth code the WeChat or Alipay app handed over; the
 * backend exchanges it for the account's openid (table authAccounts maps a code to the openid the
 * service answers with; a code not in it stands for a new account) and an auth code is good once
 * (table usedAuthCodes).
 */
final class SettingRoutes {

    /** The app's "unregister failed" code (LogoutAct). */
    static final int UNREGISTER_REFUSED = 7100008;

    static void register(Backend backend) {
        backend.on("user/channel/bind", call -> {
            JsonObject worker = call.worker();
            String field = channelField(call);
            String name = channelName(call);
            String code = call.required("code", "授权码不能为空");
            if (!blank(worker, field)) throw new Backend.ApiError(1, "已绑定" + name + "，请先解除绑定");
            if (backend.table("usedAuthCodes").has(code)) throw new Backend.ApiError(1, "授权码已失效，请重新授权");
            backend.table("usedAuthCodes").addProperty(code, worker.get("workerId").getAsString());
            JsonElement known = backend.table("authAccounts").get(code);
            String openid = known != null ? known.getAsString() : (field.startsWith("wechat") ? "wx-" : "ali-") + code;
            for (JsonElement e : backend.list("workers")) {
                if (e != worker && openid.equals(str(e.getAsJsonObject(), field))) {
                    throw new Backend.ApiError(1, "该" + name + "已绑定其他账号");
                }
            }
            worker.addProperty(field, openid);
            return null;
        });
        backend.on("user/channel/unbind", call -> {
            JsonObject worker = call.worker();
            String field = channelField(call);
            if (blank(worker, field)) throw new Backend.ApiError(1, "未绑定" + channelName(call));
            worker.addProperty(field, "");
            return null;
        });
        // Closing the account: refused while the worker has orders in hand (booked up to awaiting
        // settlement) or a balance not yet withdrawn; else the worker and every session are gone.
        backend.on("user/worker/unregister", call -> {
            JsonObject worker = call.worker();
            String workerId = worker.get("workerId").getAsString();
            for (JsonElement e : backend.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                int status = order.has("orderStatus") ? order.get("orderStatus").getAsInt() : 0;
                if (workerId.equals(str(order, "workerId")) && status >= 30 && status <= 60) {
                    throw new Backend.ApiError(UNREGISTER_REFUSED, "有未完成的工单，不能注销");
                }
            }
            String balance = str(worker, "incomeAmount");
            if (balance != null && !balance.isEmpty() && new BigDecimal(balance).signum() > 0) {
                throw new Backend.ApiError(1, "账户余额" + balance + "元未提现，请提现后再注销");
            }
            JsonArray workers = backend.list("workers");
            workers.remove(worker);
            for (Iterator<Map.Entry<String, JsonElement>> it = backend.table("sessions").entrySet().iterator(); it.hasNext(); ) {
                if (workerId.equals(it.next().getValue().getAsString())) it.remove();
            }
            return null;
        });
    }

    private static String channelField(Backend.Call call) {
        switch (call.num("type", 0)) {
            case 1: return "wechatOpenid";
            case 2: return "alipayOpenid";
            default: throw new Backend.ApiError(1, "不支持的绑定类型");
        }
    }

    private static String channelName(Backend.Call call) {
        return call.num("type", 0) == 1 ? "微信" : "支付宝";
    }

    private static boolean blank(JsonObject record, String field) {
        String value = str(record, field);
        return value == null || value.trim().isEmpty();
    }
}
