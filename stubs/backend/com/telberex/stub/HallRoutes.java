package com.telberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Predicate;

/**
 * The main tabs, the order hall, hall order detail and its applications, notices, app update.
 * <p>
 * Order records, the conventions every order area follows:
 * <ul>
 * <li>Collection {@code orders}, one record per order keyed by {@code orderId}, with the wire names
 * of RespOrderDetail / OrderDetail (orderTitle, orderType, orderServiceType, placeUserType,
 * receivingType, verificationType, serviceAssurance, estimatedRevenue, combinedAddress, latitude,
 * longitude, createTime, contactsName, originalOrderId, ...). Amounts are strings ("120.00"),
 * times are epoch milliseconds.</li>
 * <li>{@code orderStatus} (GlobalOrderStatusCode): 20 waiting to be taken (in the hall), 30 to
 * book, 40 to sign in, 50 to complete, 60 to settle, 70 completed, 1000 closed.</li>
 * <li>Stand-in fields the app does not read: {@code workerId} of the worker holding the order
 * (absent while it waits in the hall); {@code isPublic} 0 keeps a waiting order out of the hall
 * (absent or 1: listed); {@code isHang} 1 while hung; {@code isRead} 0 until the worker has seen
 * the order in its current status (completed 70 and closed 1000 count as unread until marked;
 * set it to 0 on each status change).</li>
 * <li>Answers go through {@link #orderView}, which adds what depends on the asking worker:
 * distance (metres, from the worker's and the order's latitude/longitude, else the stored
 * distance), the pickup point's {@code pickupAddress.distance} (metres from its latitude/longitude
 * to the order's), isSubmitQuoteOrderApply, isSubmitSignUpOrderApply, quoteOrderApplyCount,
 * isOriginalWorker (after-sale orders whose originalOrderId the worker held).</li>
 * <li>Taking an order (grab, or an accepted quote / sign-up) sets workerId, workerName,
 * orderStatus 30, receivingTime, isPublic 0 and isRead 0.</li>
 * <li>Applications: collection {@code orderApplies}, records with the TypeApplyInfo wire names
 * (orderApplyId, orderId, orderTitle, orderType, placeUserType, type, amount, status, isPay,
 * createTime, updateTime, remark, sourceOrderApplyId) plus {@code workerId}. Types as
 * ReqOrderApply: 15 quote, 80 sign-up, 10 add price, 30 stop, 40/42 empty run, 50 customer in.
 * Quote status: 10 pending, 20 accepted, 40 no longer valid (revoked, or the order was taken).
 * Sign-up status: 50 signed up, 60 invited to interview, 20 passed, 30 not passed. Other types
 * start at 10; their areas add their checks with {@link #APPLY_RULES} (and, in its stored hook, what
 * storing one changes) and own the transitions.</li>
 * <li>Cancelled orders (taken away from the worker): collection {@code orderSnapshots}
 * (orderSnapshotId, orderId, workerId, isRead, ...).</li>
 * <li>Compensation bills: collection {@code compensationBills} with the BillInfo wire names,
 * payerId = the worker's id, payStatus 10 = unpaid. A worker with an unpaid bill gets 8100071
 * ("outstanding payouts") when applying for or grabbing an order.</li>
 * <li>Codes: 8100032 the order does not exist (or is not visible to the worker: another worker's),
 * 8100071 outstanding payouts, 1 any other refusal, with the message the app shows.</li>
 * <li>Calls served here that other areas' screens make too: order/order/info (any order the
 * worker may see: in the hall, theirs, or one another area lets them see by {@link #VIEWERS},
 * such as an order shared with them), order/order/list (the hall, or the worker's own orders by orderStatus,
 * orderStatusList, isHang, orderKey), order/order/apply/save (other types: {@link #APPLY_RULES}),
 * order/order/apply/page/list (the worker's applications), user/statistics (counts by key from
 * {@link #COUNTERS}: areas add the keys of their collections, such as after-sale, business and
 * contracts, there).</li>
 * </ul>
 * Notices: collection {@code messages}, MessageBean wire names (workerMessageId a number, title,
 * content, createTime, isRead, orderId) plus {@code workerId}, the owner (left out of answers,
 * as the app reads workerId as a number). App versions: collection {@code appVersions}
 * (RespAppUpdate names: appVersionId, version, name, log, force, platform, url); a url without a
 * scheme is a path of the backend's files table, served by GET.
 */
final class HallRoutes {

    static final int WAIT_ACCEPT = 20, WAIT_RESERVE = 30, WAIT_SIGN = 40, WAIT_COMPLETE = 50,
            WAIT_SETTLEMENT = 60, COMPLETED = 70, CLOSED = 1000;
    static final int QUOTE = 15, SIGN_UP = 80;
    static final int ORDER_GONE = 8100032, PAYOUTS_OUTSTANDING = 8100071;

    /** Statistic key → count for the signed-in worker (user/statistics). */
    static final Map<String, BiFunction<Backend, JsonObject, Integer>> COUNTERS = new ConcurrentHashMap<>();

    /** Apply type → check run before an application of that type is stored (throws ApiError). */
    static final Map<Integer, ApplyRule> APPLY_RULES = new ConcurrentHashMap<>();

    interface ApplyRule {
        void check(Backend.Call call, JsonObject worker, JsonObject order);

        /** Runs once the application is stored: the area's changes it implies (none by default). */
        default void stored(Backend.Call call, JsonObject apply, JsonObject order) {
        }
    }

    /** Other areas' grounds for a worker to see an order another worker holds (a share, ...). */
    static final Map<String, Viewer> VIEWERS = new ConcurrentHashMap<>();

    interface Viewer {
        boolean sees(Backend backend, JsonObject order, JsonObject worker);
    }

    static void register(Backend backend) {
        countOrders("ORDER:WORKER:AWAIT:APPOINTMENT", o -> status(o) == WAIT_RESERVE);
        countOrders("ORDER:WORKER:AWAIT:SIGN:IN", o -> status(o) == WAIT_SIGN);
        countOrders("ORDER:WORKER:AWAIT:COMPLETE", o -> status(o) == WAIT_COMPLETE);
        countOrders("ORDER:WORKER:AWAIT:VERIFICATION", o -> status(o) == WAIT_SETTLEMENT);
        countOrders("ORDER:WORKER:UNREAD:FINISH", o -> status(o) == COMPLETED && num(o, "isRead") == 0);
        countOrders("ORDER:WORKER:UNREAD:CLOSED", o -> status(o) == CLOSED && num(o, "isRead") == 0);
        countOrders("ORDER:WORKER:HANG:UP", o -> num(o, "isHang") == 1);
        COUNTERS.put("ORDER:WORKER:SNAPSHOT:UNREAD", (b, w) -> count(b.list("orderSnapshots"),
                s -> same(s, "workerId", w) && num(s, "isRead") == 0));
        countSignUps("ORDER:APPLY:SIGN:UP:AWAIT:INVITATION", 50);
        countSignUps("ORDER:APPLY:SIGN:UP:AWAIT:INTERVIEW", 60);
        countSignUps("ORDER:APPLY:SIGN:UP:PASS", 20);
        countSignUps("ORDER:APPLY:SIGN:UP:NOT:PASS", 30);
        COUNTERS.put("WORKER:WAIT:COMPENSATION:BILL", (b, w) -> count(b.list("compensationBills"), HallRoutes.unpaidOf(w)));

        // One order, as the worker may see it: a waiting hall order or one of their own.
        backend.on("order/order/info", call -> {
            JsonObject worker = call.worker();
            JsonObject order = visibleOrder(backend, call.str("orderId"), worker);
            return orderView(backend, order, worker);
        });

        // Orders: isPublic 1 asks for the hall (waiting orders within the distance, keyword
        // orderKeyofWorker); otherwise the worker's own orders (orderStatus, orderStatusList,
        // isHang, keyword orderKey). Newest first, paged.
        backend.on("order/order/list", call -> {
            JsonObject worker = call.worker();
            boolean hall = call.num("isPublic", 0) == 1;
            String status = call.str("orderStatus");
            List<Integer> statuses = ints(call.body, "orderStatusList");
            String isHang = call.str("isHang");
            String key = call.str(hall ? "orderKeyofWorker" : "orderKey");
            String distance = call.str("distance");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (hall ? !inHall(order) : !same(order, "workerId", worker)) continue;
                if (!blank(status) && status(order) != Integer.parseInt(status.trim())) continue;
                if (!statuses.isEmpty() && !statuses.contains(status(order))) continue;
                if (!blank(isHang) && num(order, "isHang") != Integer.parseInt(isHang.trim())) continue;
                if (!blank(key) && !matches(order, key.trim(), "orderId", "orderTitle", "combinedAddress", "contactsName")) continue;
                JsonObject view = orderView(backend, order, worker);
                if (hall && !blank(distance) && !blank(str(view, "distance"))
                        && Double.parseDouble(str(view, "distance")) > Double.parseDouble(distance)) continue;
                found.add(view);
            }
            found.sort(Comparator.comparingLong((JsonObject o) -> lng(o, "createTime")).reversed());
            return Backend.page(array(found), call.num("page", -1), call.num("limit", -1));
        });

        // An application on an order: quote (15) and sign-up (80) on a hall order; other types by
        // their area's rule (else on the worker's own order). Answers the new orderApplyId.
        backend.on("order/order/apply/save", call -> {
            JsonObject worker = call.worker();
            int type = call.num("type", 0);
            if (type == 0) throw new Backend.ApiError(1, "申请类型不能为空");
            JsonObject order = backend.find("orders", "orderId", call.required("orderId", "订单编号不能为空"));
            if (order == null) throw gone();
            refuseOutstandingPayouts(backend, worker);
            String amount = call.str("amount");
            if (type == QUOTE || type == SIGN_UP) {
                checkHallOrder(order, worker, type == QUOTE ? "报价" : "报名");
                JsonObject own = ownApply(backend, order, worker, type);
                if (type == SIGN_UP) {
                    if (!needsSignUp(order)) throw new Backend.ApiError(1, "该订单无需报名");
                    if (own != null) throw new Backend.ApiError(1, "您已报名该订单");
                } else {
                    checkQuote(order, amount);
                    if (own != null) throw new Backend.ApiError(1, "您已报价该订单");
                }
            } else if (APPLY_RULES.containsKey(type)) {
                APPLY_RULES.get(type).check(call, worker, order);
            } else if (!same(order, "workerId", worker)) {
                throw gone();
            }
            long now = System.currentTimeMillis();
            JsonObject apply = new JsonObject();
            apply.addProperty("orderApplyId", backend.newId("ap-"));
            apply.addProperty("orderId", str(order, "orderId"));
            apply.addProperty("orderTitle", str(order, "orderTitle"));
            apply.addProperty("orderType", num(order, "orderType"));
            apply.addProperty("placeUserType", num(order, "placeUserType"));
            apply.addProperty("workerId", str(worker, "workerId"));
            apply.addProperty("type", type);
            if (!blank(amount)) apply.addProperty("amount", amount.trim());
            apply.addProperty("status", type == SIGN_UP ? 50 : 10);
            apply.addProperty("isPay", 0);
            apply.addProperty("createTime", now);
            apply.addProperty("updateTime", now);
            if (call.str("remark") != null) apply.addProperty("remark", call.str("remark"));
            if (call.str("sourceOrderApplyId") != null) apply.addProperty("sourceOrderApplyId", call.str("sourceOrderApplyId"));
            backend.list("orderApplies").add(apply);
            if (APPLY_RULES.containsKey(type)) APPLY_RULES.get(type).stored(call, apply, order);
            return new JsonPrimitive(str(apply, "orderApplyId"));
        });

        // Grabbing a hall order: it becomes the worker's, to book (30); pending quotes of it lapse.
        backend.on("order/order/grab/orders", call -> {
            JsonObject worker = call.worker();
            JsonObject order = backend.find("orders", "orderId", call.required("orderId", "订单编号不能为空"));
            if (order == null) throw gone();
            refuseOutstandingPayouts(backend, worker);
            checkHallOrder(order, worker, "抢单");
            if (needsSignUp(order)) throw new Backend.ApiError(1, "该订单需先报名");
            if (num(order, "orderType") == 50) throw new Backend.ApiError(1, "报价订单请先报价");
            take(order, worker);
            for (JsonElement e : backend.list("orderApplies")) {
                JsonObject apply = e.getAsJsonObject();
                if (same(apply, "orderId", order) && num(apply, "type") == QUOTE && num(apply, "status") == 10) {
                    apply.addProperty("status", 40);
                    apply.addProperty("updateTime", System.currentTimeMillis());
                }
            }
            return new JsonPrimitive(str(order, "orderId"));
        });

        // The worker's applications: orderKey (order id or title), workerKey (their mobile, name
        // or id), typeList, statusList, isPay, orderSnapshotId; newest first (or by sortDTO.field).
        backend.on("order/order/apply/page/list", call -> {
            JsonObject worker = call.worker();
            String orderKey = call.str("orderKey");
            String workerKey = call.str("workerKey");
            List<Integer> types = ints(call.body, "typeList");
            List<Integer> statuses = ints(call.body, "statusList");
            String isPay = call.str("isPay");
            String snapshot = call.str("orderSnapshotId");
            if (!blank(workerKey) && !matches(worker, workerKey.trim(), "mobile", "name", "workerId")) {
                return Backend.page(new JsonArray(), 1, 1);
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.list("orderApplies")) {
                JsonObject apply = e.getAsJsonObject();
                if (!same(apply, "workerId", worker)) continue;
                if (!blank(orderKey) && !matches(apply, orderKey.trim(), "orderId", "orderTitle")) continue;
                if (!types.isEmpty() && !types.contains(num(apply, "type"))) continue;
                if (!statuses.isEmpty() && !statuses.contains(num(apply, "status"))) continue;
                if (!blank(isPay) && num(apply, "isPay") != Integer.parseInt(isPay.trim())) continue;
                if (!blank(snapshot) && !snapshot.equals(str(apply, "orderSnapshotId"))) continue;
                found.add(apply);
            }
            JsonObject sort = call.body.has("sortDTO") && call.body.get("sortDTO").isJsonObject() ? call.body.getAsJsonObject("sortDTO") : null;
            String field = sort == null || blank(str(sort, "field")) ? "createTime" : str(sort, "field");
            found.sort(Comparator.comparingLong((JsonObject o) -> lng(o, field)).reversed());
            return Backend.page(array(found), call.num("page", -1), call.num("limit", -1));
        });

        // Revoking one's own pending quote: it lapses (40).
        backend.on("order/order/apply/repeal/quote", call -> {
            JsonObject worker = call.worker();
            JsonObject apply = backend.find("orderApplies", "orderApplyId", call.required("orderApplyId", "报价编号不能为空"));
            if (apply == null || !same(apply, "workerId", worker)) throw new Backend.ApiError(1, "报价不存在");
            if (num(apply, "type") != QUOTE) throw new Backend.ApiError(1, "只能撤销报价");
            if (num(apply, "status") != 10) throw new Backend.ApiError(1, "报价已处理，无法撤销");
            apply.addProperty("status", 40);
            apply.addProperty("updateTime", System.currentTimeMillis());
            return null;
        });

        // Counts by key for the signed-in worker; keys nobody counts are left out.
        backend.on("user/statistics", call -> {
            JsonObject worker = call.worker();
            JsonElement ids = call.body.get("ids");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new Backend.ApiError(1, "统计项不能为空");
            }
            JsonObject counts = new JsonObject();
            for (JsonElement id : ids.getAsJsonArray()) {
                BiFunction<Backend, JsonObject, Integer> counter = COUNTERS.get(id.getAsString());
                if (counter != null) counts.addProperty(id.getAsString(), counter.apply(backend, worker));
            }
            return counts;
        });

        // The worker's messages, read or unread (isRead), newest first, paged.
        backend.on("user/message/list", call -> {
            JsonObject worker = call.worker();
            int isRead = call.num("isRead", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.list("messages")) {
                JsonObject message = e.getAsJsonObject();
                if (!same(message, "workerId", worker) || num(message, "isRead") != isRead) continue;
                JsonObject view = message.deepCopy();
                view.remove("workerId");
                found.add(view);
            }
            found.sort(Comparator.comparingLong((JsonObject o) -> lng(o, "createTime")).reversed());
            return Backend.page(array(found), call.num("page", -1), call.num("limit", -1));
        });

        // Marks one message (workerMessageId) read, or without an id every unread one.
        backend.on("user/message/read", call -> {
            JsonObject worker = call.worker();
            String id = call.str("workerMessageId");
            boolean marked = false;
            for (JsonElement e : backend.list("messages")) {
                JsonObject message = e.getAsJsonObject();
                if (!same(message, "workerId", worker) || (!blank(id) && !id.trim().equals(str(message, "workerMessageId")))) continue;
                message.addProperty("isRead", 1);
                marked = true;
            }
            if (!blank(id) && !marked) throw new Backend.ApiError(1, "消息不存在");
            return null;
        });

        // The latest version for the app's platform: code 0 when it is newer than the version the
        // app runs (the app then offers it), else 1. Its url is made absolute on this backend.
        backend.on("tool/app/update", call -> {
            String version = call.required("version", "版本号不能为空");
            int platform = call.num("platform", 0);
            JsonObject latest = null;
            for (JsonElement e : backend.list("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (platform != 0 && num(v, "platform") != 0 && num(v, "platform") != platform) continue;
                if (latest == null || compareVersions(str(v, "version"), str(latest, "version")) > 0) latest = v;
            }
            JsonObject answer = latest == null ? new JsonObject() : latest.deepCopy();
            if (latest == null) answer.addProperty("version", version);
            answer.addProperty("code", compareVersions(str(answer, "version"), version) > 0 ? 0 : 1);
            String url = str(answer, "url");
            if (!blank(url) && !url.contains("://")) answer.addProperty("url", backend.url() + url);
            return answer;
        });
    }

    /**
     * An order as the given worker sees it (a copy with the worker-dependent fields). Other order
     * areas answer their orders through this too.
     */
    static JsonObject orderView(Backend backend, JsonObject order, JsonObject worker) {
        JsonObject view = order.deepCopy();
        Double metres = distance(worker, order);
        if (metres != null) view.addProperty("distance", String.valueOf(Math.round(metres)));
        JsonElement pickup = view.get("pickupAddress");
        Double apart = pickup != null && pickup.isJsonObject() ? distance(pickup.getAsJsonObject(), order) : null;
        if (apart != null) pickup.getAsJsonObject().addProperty("distance", String.valueOf(Math.round(apart)));
        int quotes = 0;
        boolean quoted = false, signedUp = false;
        for (JsonElement e : backend.list("orderApplies")) {
            JsonObject apply = e.getAsJsonObject();
            if (!same(apply, "orderId", order)) continue;
            int type = num(apply, "type"), status = num(apply, "status");
            if (type == QUOTE && status == 10) quotes++;
            if (!same(apply, "workerId", worker)) continue;
            if (type == QUOTE && (status == 10 || status == 20)) quoted = true;
            if (type == SIGN_UP) signedUp = true;
        }
        view.addProperty("quoteOrderApplyCount", quotes);
        view.addProperty("isSubmitQuoteOrderApply", quoted ? 1 : 0);
        view.addProperty("isSubmitSignUpOrderApply", signedUp ? 1 : 0);
        JsonObject original = blank(str(order, "originalOrderId")) ? null
                : backend.find("orders", "orderId", str(order, "originalOrderId"));
        if (original != null) view.addProperty("isOriginalWorker", same(original, "workerId", worker) ? 1 : 0);
        return view;
    }

    /** The order by id if the worker may see it (in the hall, theirs, or by VIEWERS), else 8100032. */
    static JsonObject visibleOrder(Backend backend, String orderId, JsonObject worker) {
        if (blank(orderId)) throw new Backend.ApiError(1, "订单编号不能为空");
        JsonObject order = backend.find("orders", "orderId", orderId.trim());
        if (order == null || !(inHall(order) || same(order, "workerId", worker)
                || VIEWERS.values().stream().anyMatch(v -> v.sees(backend, order, worker)))) throw gone();
        return order;
    }

    /** The worker takes the order: it leaves the hall and waits to be booked. */
    static void take(JsonObject order, JsonObject worker) {
        order.addProperty("workerId", str(worker, "workerId"));
        order.addProperty("workerName", str(worker, "name"));
        order.addProperty("orderStatus", WAIT_RESERVE);
        order.addProperty("receivingTime", System.currentTimeMillis());
        order.addProperty("isPublic", 0);
        order.addProperty("isRead", 0);
    }

    static boolean inHall(JsonObject order) {
        return status(order) == WAIT_ACCEPT && blank(str(order, "workerId"))
                && (!order.has("isPublic") || num(order, "isPublic") == 1);
    }

    private static void checkHallOrder(JsonObject order, JsonObject worker, String action) {
        if (!inHall(order)) throw gone();
        if (lng(worker, "certificationTime") <= 0) throw new Backend.ApiError(1, "请先完成实名认证");
        if (num(worker, "isMonopoly") == 1) {
            throw new Backend.ApiError(1, "您已是商家 " + str(worker, "monopolyBusinessName") + " 的独家合作师傅，无法进行" + action + "！");
        }
    }

    private static void checkQuote(JsonObject order, String amount) {
        int orderType = num(order, "orderType");
        if ((orderType != 10 && orderType != 50) || num(order, "orderServiceType") == 20) {
            throw new Backend.ApiError(1, "该订单不支持报价");
        }
        if (blank(amount)) throw new Backend.ApiError(1, "请输入报价金额");
        double value;
        try {
            value = Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(1, "报价金额格式不正确");
        }
        String price = str(order, "estimatedRevenue");
        if (orderType == 10 && !blank(price) && value <= Double.parseDouble(price)) {
            throw new Backend.ApiError(1, "一口价订单的报价需高于订单价格");
        }
        if (orderType == 50 && value < 10) throw new Backend.ApiError(1, "报价金额不能低于10元");
    }

    /** Housekeeping orders (service type 20) whose service assurance has 10 take sign-ups. */
    static boolean needsSignUp(JsonObject order) {
        String assurance = str(order, "serviceAssurance");
        return num(order, "orderServiceType") == 20 && assurance != null && assurance.contains("10");
    }

    /** The worker's live application of this type on the order (a lapsed quote does not count). */
    private static JsonObject ownApply(Backend backend, JsonObject order, JsonObject worker, int type) {
        for (JsonElement e : backend.list("orderApplies")) {
            JsonObject apply = e.getAsJsonObject();
            if (same(apply, "orderId", order) && same(apply, "workerId", worker) && num(apply, "type") == type
                    && !(type == QUOTE && num(apply, "status") == 40)) return apply;
        }
        return null;
    }

    static void refuseOutstandingPayouts(Backend backend, JsonObject worker) {
        if (count(backend.list("compensationBills"), unpaidOf(worker)) > 0) {
            throw new Backend.ApiError(PAYOUTS_OUTSTANDING, "您有待支付的售后赔付，支付完成后才能继续操作");
        }
    }

    private static Predicate<JsonObject> unpaidOf(JsonObject worker) {
        return bill -> worker.get("workerId").getAsString().equals(str(bill, "payerId")) && num(bill, "payStatus") == 10;
    }

    static Backend.ApiError gone() {
        return new Backend.ApiError(ORDER_GONE, "订单不存在或已失效");
    }

    private static void countOrders(String key, Predicate<JsonObject> rule) {
        COUNTERS.put(key, (b, w) -> count(b.list("orders"), o -> same(o, "workerId", w) && rule.test(o)));
    }

    private static void countSignUps(String key, int status) {
        COUNTERS.put(key, (b, w) -> count(b.list("orderApplies"),
                a -> same(a, "workerId", w) && num(a, "type") == SIGN_UP && num(a, "status") == status));
    }

    static int count(JsonArray records, Predicate<JsonObject> rule) {
        int n = 0;
        for (JsonElement e : records) if (rule.test(e.getAsJsonObject())) n++;
        return n;
    }

    /** Metres between the two records' latitude/longitude (a worker's or a place's, and the order's), or null without both. */
    private static Double distance(JsonObject worker, JsonObject order) {
        String lat1 = str(worker, "latitude"), lng1 = str(worker, "longitude");
        String lat2 = str(order, "latitude"), lng2 = str(order, "longitude");
        if (blank(lat1) || blank(lng1) || blank(lat2) || blank(lng2)) return null;
        double p1 = Math.toRadians(Double.parseDouble(lat1)), p2 = Math.toRadians(Double.parseDouble(lat2));
        double dp = p2 - p1, dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Compares dotted versions part by part as numbers ("1.10.0" > "1.9.9"); null is lowest. */
    static int compareVersions(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static boolean matches(JsonObject record, String key, String... fields) {
        for (String field : fields) {
            String value = str(record, field);
            if (value != null && value.contains(key)) return true;
        }
        return false;
    }

    /** True when record's field equals other's field of the same name (workerId, orderId). */
    static boolean same(JsonObject record, String field, JsonObject other) {
        String value = str(record, field);
        return value != null && value.equals(str(other, field));
    }

    private static List<Integer> ints(JsonObject body, String field) {
        List<Integer> values = new ArrayList<>();
        JsonElement e = body.get(field);
        if (e != null && e.isJsonArray()) for (JsonElement v : e.getAsJsonArray()) values.add(v.getAsInt());
        return values;
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private static int status(JsonObject order) {
        return num(order, "orderStatus");
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String field) {
        String v = str(o, field);
        return blank(v) ? 0 : (int) Double.parseDouble(v.trim());
    }

    static long lng(JsonObject o, String field) {
        String v = str(o, field);
        return blank(v) ? 0 : (long) Double.parseDouble(v.trim());
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
