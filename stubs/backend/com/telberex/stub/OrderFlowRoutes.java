package com.telberex.stub;

import static com.telberex.stub.HallRoutes.blank;
import static com.telberex.stub.HallRoutes.lng;
import static com.telberex.stub.HallRoutes.num;
import static com.telberex.stub.HallRoutes.same;
import static com.telberex.stub.HallRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.List;

/**
 * Orders to book, sign in, in service and their completion; apply records. Order records follow
 * HallRoutes' conventions (orders, orderApplies, orderSnapshots; a status change sets isRead 0).
 * <p>
 * Booking (status 30): a time (appointmentTime, not in the past) moves the order to sign in (40);
 * "time unknown" keeps it at 30 with isTimeUncertain 1; "cannot arrange" (and cancelling the
 * order's time at 40) hangs it: isHang 1, hangTime, hangReason 50, applyHangReason the reason.
 * Changing the time at 40 needs a reason (kept as appointmentChangeRemark) and another time.
 * Cancelling (status 30 only, not housekeeping) gives the order back to the hall (20, public) and
 * leaves the worker an unread orderSnapshots record; the worker's pending applications lapse.
 * <p>
 * Sign-in (40 → 50): the arrival point must lie within {@link #ARRIVE_RANGE} metres of the order's
 * latitude/longitude, with an address; an e-contract order (housekeeping with serviceAssurance 20)
 * needs its contract signed by both (contractStatus 20). Kept: arriveTime, arriveAddress,
 * arriveLatitude, arriveLongitude.
 * <p>
 * In service (50): the accessories check (checkTime, checkRemark, checkUrl) or, on an after-sale
 * order (orderType 70, by orderAfterSaleId), the fault detection (also faultType, and the
 * after-sale's operateNode 100). The completion code: table {@code completionCodes} maps an order
 * id to the code the backend sent to the customer's mobile (contactsMobile), sent again while
 * pending (a code user/login/sms/code sent to that mobile, as the shared order's page asks for it,
 * serves too); completing with it (and the photos the order needs) moves the order to settle (60)
 * with completeTime, completeRemark, completeUrl.
 * <p>
 * Booking, sign-in, the accessories check and completion take any order HallRoutes.visibleOrder
 * lets the worker see that a worker holds (ShareProgressAct acts on orders shared with the
 * worker); cancelling, fault detection, the completion code and applications are the holder's.
 * <p>
 * Applications of the order screens (HallRoutes.APPLY_RULES): 30 stop (status 40 or 50; hangs the
 * order with hangReason 10), 10 add price (50; amount in (0, 10000]), 40 / 42 empty run (50;
 * 40 with an amount), 50 customer service in on a rejected (30) application of the worker
 * (sourceOrderApplyId; the source gets isSubmit 1, the new record sourceType). One pending (10)
 * application per kind (40, 41, 42 are one kind); a hung order takes none. A stored application
 * marks the order isHasOrderApply 1; one without an amount gets "0.00". A pending application of
 * kind 10, 30 or 40 may ask for the platform's intervention once (isIntervene 1; a stop's hang
 * becomes hangReason 20). Apply records count per status for the order (pending: all; accepted,
 * rejected, lapsed: those not yet read, isRead 1 after BusinessRoutes' order/order/apply/set/read).
 * <p>
 * Codes: 8100032 the order is gone (not the worker's to act on), 1 any other refusal with its message.
 */
final class OrderFlowRoutes {

    /** How far (metres) from the service address a worker may sign in. */
    static final double ARRIVE_RANGE = 2000;

    static final int STOP = 30, ADD_PRICE = 10, EMPTY_RUN = 40, EMPTY_RUN_REMOTE = 42, CUSTOMER_IN = 50;

    private static final int[] RECORD_TYPES = {10, 20, 30, 40, 41, 42, 50};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend backend) {
        // ---- booking (MyUnReserveOrderAct, OrderInstallTimeSettingAct) ----
        backend.on("order/order/visit/time", call -> {
            JsonObject order = held(backend, call);
            int status = num(order, "orderStatus");
            if (status != HallRoutes.WAIT_RESERVE && status != HallRoutes.WAIT_SIGN) throw changed();
            notHung(order);
            long time = call.body.has("appointmentTime") ? call.body.get("appointmentTime").getAsLong() : 0;
            if (time <= 0) throw new Backend.ApiError(1, "请选择预约时间");
            if (time < System.currentTimeMillis() - 60000) throw new Backend.ApiError(1, "预约时间不能早于当前时间");
            if (status == HallRoutes.WAIT_SIGN) {
                if (blank(call.str("remark"))) throw new Backend.ApiError(1, "请选择时间变更原因");
                if (time == lng(order, "appointmentTime")) throw new Backend.ApiError(1, "与原预约时间相同，请重新选择");
                order.addProperty("appointmentChangeRemark", call.str("remark").trim());
            } else {
                moveTo(order, HallRoutes.WAIT_SIGN);
            }
            order.addProperty("appointmentTime", time);
            order.addProperty("isTimeUncertain", 0);
            return null;
        });
        backend.on("order/order/order/unknown/time", call -> {
            JsonObject order = held(backend, call);
            if (num(order, "orderStatus") != HallRoutes.WAIT_RESERVE) throw changed();
            notHung(order);
            order.addProperty("isTimeUncertain", 1);
            return null;
        });
        backend.on("order/order/cannot/visit/time", call -> {
            JsonObject order = held(backend, call);
            int status = num(order, "orderStatus");
            if (status != HallRoutes.WAIT_RESERVE && status != HallRoutes.WAIT_SIGN) throw changed();
            notHung(order);
            String reason = call.required("remark", "请输入无法预约的原因");
            hang(order, 50, reason);
            return null;
        });
        backend.on("order/order/cancel/order", call -> {
            JsonObject worker = call.worker();
            JsonObject order = own(backend, call, worker);
            if (call.num("status", 0) != 20) throw new Backend.ApiError(1, "取消类型不正确");
            if (num(order, "orderStatus") != HallRoutes.WAIT_RESERVE) throw new Backend.ApiError(1, "只有待预约的订单可以取消");
            if (num(order, "orderServiceType") == 20) throw new Backend.ApiError(1, "家政订单不支持取消");
            notHung(order);
            long now = System.currentTimeMillis();
            JsonObject snapshot = order.deepCopy();
            snapshot.addProperty("orderSnapshotId", backend.newId("sn-"));
            snapshot.addProperty("cancelTime", now);
            snapshot.addProperty("isRead", 0);
            backend.list("orderSnapshots").add(snapshot);
            for (JsonElement e : backend.list("orderApplies")) {
                JsonObject apply = e.getAsJsonObject();
                if (mine(apply, order, worker) && num(apply, "status") == 10) {
                    apply.addProperty("status", 40);
                    apply.addProperty("operateRemark", "师傅已取消接单");
                    apply.addProperty("isRead", 0);
                    apply.addProperty("updateTime", now);
                }
            }
            for (String f : new String[]{"workerId", "workerName", "receivingTime", "appointmentTime", "isTimeUncertain"}) order.remove(f);
            order.addProperty("isPublic", 1);
            moveTo(order, HallRoutes.WAIT_ACCEPT);
            return null;
        });

        // ---- sign-in on arrival (MyUnSignOrderAct) ----
        backend.on("order/order/arrive", call -> {
            JsonObject order = held(backend, call);
            if (num(order, "orderStatus") != HallRoutes.WAIT_SIGN) throw changed();
            notHung(order);
            String lat = call.str("arriveLatitude"), lng = call.str("arriveLongitude");
            if (blank(lat) || blank(lng)) throw new Backend.ApiError(1, "未获取到签到位置");
            String address = call.required("arriveAddress", "签到地址不能为空");
            if (needsContract(order) && !contractSigned(backend, order)) {
                throw new Backend.ApiError(1, "请先完成电子合同签署");
            }
            if (!blank(str(order, "latitude")) && !blank(str(order, "longitude"))
                    && metres(Double.parseDouble(lat), Double.parseDouble(lng),
                    Double.parseDouble(str(order, "latitude")), Double.parseDouble(str(order, "longitude"))) > ARRIVE_RANGE) {
                throw new Backend.ApiError(1, "您当前位置距离服务地址超过2公里，请到达后再签到");
            }
            order.addProperty("arriveTime", System.currentTimeMillis());
            order.addProperty("arriveAddress", address);
            order.addProperty("arriveLatitude", lat.trim());
            order.addProperty("arriveLongitude", lng.trim());
            moveTo(order, HallRoutes.WAIT_COMPLETE);
            return null;
        });

        // ---- in service (MyUnCompleteOrderAct) ----
        backend.on("order/order/check", call -> {
            JsonObject order = held(backend, call);
            inService(order);
            if (num(order, "orderType") == 70) throw new Backend.ApiError(1, "售后订单请提交故障检测");
            if (!needs(order, "40")) throw new Backend.ApiError(1, "该订单无需配件验收");
            if (lng(order, "checkTime") > 0) throw new Backend.ApiError(1, "配件验收已提交");
            String urls = pictures(call.str("checkUrl"), "请上传验收图片");
            order.addProperty("checkTime", System.currentTimeMillis());
            order.addProperty("checkUrl", urls);
            order.addProperty("checkRemark", call.str("checkRemark") == null ? "" : call.str("checkRemark").trim());
            return null;
        });
        backend.on("order/order/after/sale/submit/fault/detect", call -> {
            JsonObject worker = call.worker();
            String afterSaleId = call.required("orderAfterSaleId", "售后单编号不能为空");
            JsonObject order = null;
            for (JsonElement e : backend.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (afterSaleId.equals(str(o, "orderAfterSaleId")) && num(o, "orderType") == 70 && same(o, "workerId", worker)) order = o;
            }
            if (order == null) throw HallRoutes.gone();
            inService(order);
            if (lng(order, "checkTime") > 0) throw new Backend.ApiError(1, "故障检测结果已提交");
            String types = call.required("operateFaultType", "请选择故障类型");
            for (String type : types.split(",")) {
                if (!List.of("10", "20", "30").contains(type.trim())) throw new Backend.ApiError(1, "故障类型不正确");
            }
            String urls = pictures(call.str("url"), "请上传故障图片");
            String remark = call.required("remark", "请输入判定依据");
            order.addProperty("checkTime", System.currentTimeMillis());
            order.addProperty("checkUrl", urls);
            order.addProperty("checkRemark", remark);
            order.addProperty("faultType", types);
            JsonObject afterSale = order.has("orderAfterSale") && order.get("orderAfterSale").isJsonObject()
                    ? order.getAsJsonObject("orderAfterSale") : new JsonObject();
            afterSale.addProperty("orderAfterSaleId", afterSaleId);
            afterSale.addProperty("operateNode", 100);
            afterSale.addProperty("operateFaultType", types);
            afterSale.addProperty("url", urls);
            afterSale.addProperty("remark", remark);
            afterSale.addProperty("updateTime", System.currentTimeMillis());
            order.add("orderAfterSale", afterSale);
            return null;
        });

        // ---- completion (CompleteVerificationAct) ----
        backend.on("order/order/completion/send/code", call -> {
            JsonObject order = own(backend, call, call.worker());
            inService(order);
            if (needs(order, "40") && lng(order, "checkTime") <= 0) {
                throw new Backend.ApiError(1, num(order, "orderType") == 70 ? "请先提交故障检测结果" : "请先提交配件验收");
            }
            if (blank(str(order, "contactsMobile"))) throw new Backend.ApiError(1, "客户手机号为空，无法发送验证码");
            JsonObject codes = backend.table("completionCodes");
            String orderId = str(order, "orderId");
            if (!codes.has(orderId)) codes.addProperty(orderId, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        backend.on("order/order/completion", call -> {
            JsonObject order = held(backend, call);
            inService(order);
            String code = call.required("smsCode", "请输入验证码");
            JsonElement sent = backend.table("completionCodes").get(str(order, "orderId"));
            String mobile = str(order, "contactsMobile");
            if (sent == null && mobile != null) sent = backend.table("smsCodes").get(mobile);   // a code sent to the customer's mobile by user/login/sms/code (the shared order's page)
            if (sent == null) throw new Backend.ApiError(1, "请先获取验证码");
            if (!sent.getAsString().equals(code)) throw new Backend.ApiError(1, "验证码错误");
            String urls = call.str("finishUrl");
            if (needs(order, "50")) urls = pictures(urls, "请上传完工图片");
            backend.table("completionCodes").remove(str(order, "orderId"));
            if (mobile != null) backend.table("smsCodes").remove(mobile);
            order.addProperty("completeTime", System.currentTimeMillis());
            order.addProperty("completeRemark", call.str("finishRemark") == null ? "" : call.str("finishRemark").trim());
            if (!blank(urls)) order.addProperty("completeUrl", urls);
            moveTo(order, HallRoutes.WAIT_SETTLEMENT);
            return null;
        });

        // ---- applications (the "more" menu, the stop dialog, the apply records) ----
        HallRoutes.APPLY_RULES.put(STOP, new Rule(backend, STOP));
        HallRoutes.APPLY_RULES.put(ADD_PRICE, new Rule(backend, ADD_PRICE));
        HallRoutes.APPLY_RULES.put(EMPTY_RUN, new Rule(backend, EMPTY_RUN));
        HallRoutes.APPLY_RULES.put(EMPTY_RUN_REMOTE, new Rule(backend, EMPTY_RUN_REMOTE));
        HallRoutes.APPLY_RULES.put(CUSTOMER_IN, new Rule(backend, CUSTOMER_IN));

        // Whether an application of the type may be made now (the same rules as making it).
        backend.on("order/order/apply/resubmit/check", call -> {
            JsonObject worker = call.worker();
            int type = call.num("type", 0);
            if (type != STOP && type != ADD_PRICE && type != EMPTY_RUN) throw new Backend.ApiError(1, "申请类型不正确");
            canApply(backend, own(backend, call, worker), worker, type);
            return null;
        });
        backend.on("order/order/apply/worker/apply/intervene", call -> {
            JsonObject worker = call.worker();
            JsonObject apply = backend.find("orderApplies", "orderApplyId", call.required("sourceOrderApplyId", "申请编号不能为空"));
            if (apply == null || !same(apply, "workerId", worker)) throw new Backend.ApiError(1, "申请不存在");
            int type = num(apply, "type");
            if (type != ADD_PRICE && type != STOP && type != EMPTY_RUN) throw new Backend.ApiError(1, "该申请不支持客服介入");
            if (num(apply, "status") != 10) throw new Backend.ApiError(1, "申请已处理，无法申请客服介入");
            if (num(apply, "isIntervene") == 1) throw new Backend.ApiError(1, "已申请客服介入，请勿重复提交");
            apply.addProperty("isIntervene", 1);
            apply.addProperty("updateTime", System.currentTimeMillis());
            JsonObject order = backend.find("orders", "orderId", str(apply, "orderId"));
            if (type == STOP && order != null && num(order, "isHang") == 1 && num(order, "hangReason") == 10) {
                order.addProperty("hangReason", 20);
            }
            return null;
        });
        backend.on("order/statistics/worker/apply", call -> {
            JsonObject worker = call.worker();
            String orderId = call.required("orderId", "订单编号不能为空");
            int[] counts = new int[5];
            for (JsonElement e : backend.list("orderApplies")) {
                JsonObject apply = e.getAsJsonObject();
                if (!same(apply, "workerId", worker) || !orderId.equals(str(apply, "orderId"))) continue;
                if (!recordType(num(apply, "type"))) continue;
                counts[4]++;
                int status = num(apply, "status");
                if (status == 10) counts[0]++;
                if (num(apply, "isRead") == 1) continue;
                if (status == 20) counts[1]++;
                if (status == 30) counts[2]++;
                if (status == 40) counts[3]++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("pendingReviewCount", counts[0]);
            data.addProperty("passedCount", counts[1]);
            data.addProperty("rejectedCount", counts[2]);
            data.addProperty("invalidCount", counts[3]);
            data.addProperty("applicationRecordCount", counts[4]);
            return data;
        });
    }

    /** The order screens' application types: their checks, and what storing one changes. */
    private static final class Rule implements HallRoutes.ApplyRule {
        private final Backend backend;
        private final int type;

        Rule(Backend backend, int type) {
            this.backend = backend;
            this.type = type;
        }

        @Override
        public void check(Backend.Call call, JsonObject worker, JsonObject order) {
            if (type == CUSTOMER_IN) {
                if (!same(order, "workerId", worker)) throw HallRoutes.gone();
                JsonObject source = source(call, worker, order);
                if (num(source, "status") != 30) throw new Backend.ApiError(1, "该申请当前无法申请客服介入");
                if (num(source, "isSubmit") == 1) throw new Backend.ApiError(1, "已申请客服介入，请勿重复提交");
                return;
            }
            canApply(backend, order, worker, type);
            String remark = call.str("remark");
            if (blank(remark)) throw new Backend.ApiError(1, type == STOP ? "请输入申请原因" : "请输入备注");
            if (type == ADD_PRICE || type == EMPTY_RUN) {
                String amount = call.str("amount");
                double value;
                try {
                    value = blank(amount) ? 0 : Double.parseDouble(amount.trim());
                } catch (NumberFormatException e) {
                    throw new Backend.ApiError(1, "金额格式不正确");
                }
                if (value <= 0 || value > 10000) throw new Backend.ApiError(1, "请输入0～10000元之间的金额");
            }
        }

        @Override
        public void stored(Backend.Call call, JsonObject apply, JsonObject order) {
            if (!apply.has("amount")) apply.addProperty("amount", "0.00");
            apply.addProperty("isRead", 0);
            order.addProperty("isHasOrderApply", 1);
            if (type == STOP) hang(order, 10, str(apply, "remark"));
            if (type == CUSTOMER_IN) {
                JsonObject source = backend.find("orderApplies", "orderApplyId", str(apply, "sourceOrderApplyId"));
                source.addProperty("isSubmit", 1);
                apply.addProperty("sourceType", num(source, "type") == EMPTY_RUN_REMOTE || num(source, "type") == 41
                        ? EMPTY_RUN : num(source, "type"));
            }
        }

        private JsonObject source(Backend.Call call, JsonObject worker, JsonObject order) {
            String id = call.str("sourceOrderApplyId");
            if (blank(id)) throw new Backend.ApiError(1, "原申请不能为空");
            JsonObject source = backend.find("orderApplies", "orderApplyId", id.trim());
            if (source == null || !mine(source, order, worker)) throw new Backend.ApiError(1, "原申请不存在");
            return source;
        }
    }

    /** Refuses an application of the type (STOP, ADD_PRICE, EMPTY_RUN kinds) on the order now. */
    private static void canApply(Backend backend, JsonObject order, JsonObject worker, int type) {
        if (!same(order, "workerId", worker)) throw HallRoutes.gone();
        int status = num(order, "orderStatus");
        boolean open = type == STOP ? status == HallRoutes.WAIT_SIGN || status == HallRoutes.WAIT_COMPLETE
                : status == HallRoutes.WAIT_COMPLETE;
        if (!open) throw new Backend.ApiError(1, "订单当前状态不能发起该申请");
        if (num(order, "isHang") == 1) throw new Backend.ApiError(1, "订单已挂起，暂不能发起申请");
        for (JsonElement e : backend.list("orderApplies")) {
            JsonObject apply = e.getAsJsonObject();
            if (mine(apply, order, worker) && num(apply, "status") == 10 && kind(num(apply, "type")) == kind(type)) {
                throw new Backend.ApiError(1, "您已提交过该申请，请等待处理");
            }
        }
    }

    private static int kind(int type) {
        return type == 41 || type == EMPTY_RUN_REMOTE ? EMPTY_RUN : type;
    }

    private static boolean recordType(int type) {
        for (int t : RECORD_TYPES) if (t == type) return true;
        return false;
    }

    /** The signed-in worker's order named by the call's orderId, else 8100032. */
    private static JsonObject own(Backend backend, Backend.Call call, JsonObject worker) {
        JsonObject order = backend.find("orders", "orderId", call.required("orderId", "订单编号不能为空"));
        if (order == null || !same(order, "workerId", worker)) throw HallRoutes.gone();
        return order;
    }

    /**
     * The order named by the call's orderId as HallRoutes.visibleOrder lets the signed-in worker
     * see it (its holder's, or one shared with the worker), held by a worker (not in the hall).
     */
    private static JsonObject held(Backend backend, Backend.Call call) {
        JsonObject order = HallRoutes.visibleOrder(backend, call.str("orderId"), call.worker());
        if (HallRoutes.inHall(order)) throw HallRoutes.gone();
        return order;
    }

    private static void inService(JsonObject order) {
        if (num(order, "orderStatus") != HallRoutes.WAIT_COMPLETE) throw changed();
        notHung(order);
    }

    private static void notHung(JsonObject order) {
        if (num(order, "isHang") == 1) throw new Backend.ApiError(1, "订单已挂起，请等待处理");
    }

    private static Backend.ApiError changed() {
        return new Backend.ApiError(1, "订单状态已变更，请刷新后重试");
    }

    private static void moveTo(JsonObject order, int status) {
        order.addProperty("orderStatus", status);
        order.addProperty("isRead", 0);
    }

    private static void hang(JsonObject order, int reason, String remark) {
        order.addProperty("isHang", 1);
        order.addProperty("hangTime", System.currentTimeMillis());
        order.addProperty("hangReason", reason);
        order.addProperty("applyHangReason", remark == null ? "" : remark.trim());
    }

    /** As RespOrderDetail: housekeeping orders (service type 20) need it only when serviceAssurance holds the code. */
    private static boolean needs(JsonObject order, String assurance) {
        String s = str(order, "serviceAssurance");
        return num(order, "orderServiceType") != 20 || (s != null && s.contains(assurance));
    }

    private static boolean needsContract(JsonObject order) {
        String s = str(order, "serviceAssurance");
        return num(order, "orderServiceType") == 20 && s != null && s.contains("20");
    }

    /** The order's e-contract (the contracts record, else the order's own) is signed by both. */
    private static boolean contractSigned(Backend backend, JsonObject order) {
        for (JsonElement e : BusinessRoutes.contractsOf(backend, str(order, "workerId"))) {
            JsonObject contract = e.getAsJsonObject();
            if (str(order, "orderId").equals(str(contract, "orderId"))) return num(contract, "contractStatus") == 20;
        }
        return false;
    }

    /** The JSON list of {url} the app sends, checked to hold at least one url. */
    private static String pictures(String json, String missing) {
        if (blank(json)) throw new Backend.ApiError(1, missing);
        JsonArray urls;
        try {
            urls = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Backend.ApiError(1, "图片地址格式不正确");
        }
        if (urls.size() == 0) throw new Backend.ApiError(1, missing);
        for (JsonElement url : urls) {
            if (!url.isJsonObject() || blank(str(url.getAsJsonObject(), "url"))) throw new Backend.ApiError(1, "图片地址格式不正确");
        }
        return json;
    }

    private static boolean mine(JsonObject apply, JsonObject order, JsonObject worker) {
        return same(apply, "workerId", worker) && same(apply, "orderId", order);
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
