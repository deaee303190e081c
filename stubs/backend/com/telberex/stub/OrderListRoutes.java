package com.telberex.stub;

import static com.telberex.stub.HallRoutes.array;
import static com.telberex.stub.HallRoutes.blank;
import static com.telberex.stub.HallRoutes.lng;
import static com.telberex.stub.HallRoutes.matches;
import static com.telberex.stub.HallRoutes.same;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The order tab, order lists and search, settled/completed/closed orders, amounts, progress, feedback.
 * <p>
 * Orders, their applications and the counts of the order tab follow HallRoutes (order/order/info,
 * order/order/list, order/order/apply/page/list and user/statistics are served there). Served here:
 * <ul>
 * <li>Marking read (order/order/set/read, ReqMarkOrderRead): isOrder 1 marks the worker's orders
 * of the given orderStatus read (isRead 1), as the order tab does for completed (70) and closed
 * (1000) orders; isOrder 0 marks the worker's cancelled orders (orderSnapshots) read.</li>
 * <li>Cancelled orders: collection {@code orderSnapshots}, one record per order taken away from a
 * worker, with the RespClosedOrderDetail / OrderDetail wire names as the order was then
 * (orderSnapshotId, orderId, orderTitle, orderStatus, receivingTime, estimatedRevenue,
 * commercialTenantName, ...) plus {@code workerId} and {@code isRead} (as HallRoutes says) and
 * {@code cancelTime} (epoch ms, when it was taken away; the list is newest first by it).
 * order/order/close/list pages them (orderKey in orderId, orderTitle, address or contact),
 * order/order/close/info answers one.</li>
 * <li>Order logs: collection {@code orderLogs}, RespOrderLog.OrderLog wire names (event,
 * operateTime, operateType, remark, url) plus {@code orderId}; order/log/list answers the log of
 * an order the worker holds or held, newest first, from the worker's receiving time on
 * (workerReceivingTime) when given, and for an order taken away from them up to its cancelTime
 * (the snapshot of that tenure, or else the latest one).</li>
 * <li>Feedback: collection {@code orderFeedbacks}, FeedBackInfo / RespFeedBackInfo wire names
 * (orderFeedbackId a number, orderId, orderTitle, workerMobile, workerName, problem,
 * feedbackType 20 merchant / 30 operations, feedbackUrl a JSON array of {url}, status 10 waiting /
 * 20 in process / 30 done, feedbackResult, operateType, createTime, workerReceivingTime) plus
 * {@code workerId}, the owner (left out of answers: the app reads workerId as a number). A
 * record belongs to a snapshot (a past tenure of the worker on the order) by its
 * orderSnapshotId, or by the order and the receiving time of that tenure.</li>
 * <li>Codes: 8100032 the order (or snapshot) does not exist or is not the worker's; 1 any other
 * refusal, with the message the app shows.</li>
 * </ul>
 */
final class OrderListRoutes {

    static final int MAX_FEEDBACK_TEXT = 500, MAX_FEEDBACK_PHOTOS = 10;
    static final int TO_MERCHANT = 20, TO_OPERATIONS = 30;

    static void register(Backend backend) {
        // Marks the worker's orders of one status (isOrder 1) or their cancelled orders (isOrder 0) read.
        backend.on("order/order/set/read", call -> {
            JsonObject worker = call.worker();
            int isOrder = call.num("isOrder", 0);
            if (isOrder == 1) {
                int status = call.num("status", 0);
                if (status != HallRoutes.COMPLETED && status != HallRoutes.CLOSED) {
                    throw new Backend.ApiError(1, "只能标记已完成或已关闭的订单");
                }
                for (JsonElement e : backend.list("orders")) {
                    JsonObject order = e.getAsJsonObject();
                    if (same(order, "workerId", worker) && HallRoutes.num(order, "orderStatus") == status) order.addProperty("isRead", 1);
                }
            } else {
                for (JsonElement e : backend.list("orderSnapshots")) {
                    JsonObject snapshot = e.getAsJsonObject();
                    if (same(snapshot, "workerId", worker)) snapshot.addProperty("isRead", 1);
                }
            }
            return null;
        });

        // The worker's cancelled orders, newest first, paged; orderKey narrows them.
        backend.on("order/order/close/list", call -> {
            JsonObject worker = call.worker();
            String key = call.str("orderKey");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.list("orderSnapshots")) {
                JsonObject snapshot = e.getAsJsonObject();
                if (!same(snapshot, "workerId", worker)) continue;
                if (!blank(key) && !matches(snapshot, key.trim(), "orderId", "orderTitle", "combinedAddress", "contactsName")) continue;
                found.add(answer(snapshot));
            }
            found.sort(Comparator.comparingLong((JsonObject s) -> lng(s, "cancelTime"))
                    .thenComparingLong(s -> lng(s, "createTime")).reversed());
            return Backend.page(array(found), call.num("page", -1), call.num("limit", -1));
        });

        // One cancelled order of the worker.
        backend.on("order/order/close/info", call -> {
            JsonObject worker = call.worker();
            return answer(snapshot(backend, call.required("orderSnapshotId", "订单快照编号不能为空"), worker));
        });

        // An order's log for the worker (theirs now or once), newest first.
        backend.on("order/log/list", call -> {
            JsonObject worker = call.worker();
            String orderId = call.required("orderId", "订单编号不能为空");
            JsonObject held = heldOrder(backend, orderId, worker);
            String receiving = call.str("workerReceivingTime");
            long from = blank(receiving) ? 0 : (long) Double.parseDouble(receiving.trim());
            // a tenure that ended (the order was taken away): its log up to then
            JsonObject tenure = held.has("orderSnapshotId") ? held : null;
            for (JsonElement e : backend.list("orderSnapshots")) {
                JsonObject snapshot = e.getAsJsonObject();
                if (from > 0 && same(snapshot, "workerId", worker) && orderId.equals(HallRoutes.str(snapshot, "orderId"))
                        && lng(snapshot, "receivingTime") == from) tenure = snapshot;
            }
            long to = tenure == null || lng(tenure, "cancelTime") == 0 ? Long.MAX_VALUE : lng(tenure, "cancelTime");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.list("orderLogs")) {
                JsonObject log = e.getAsJsonObject();
                long time = lng(log, "operateTime");
                if (orderId.equals(HallRoutes.str(log, "orderId")) && time >= from && time <= to) found.add(answer(log));
            }
            found.sort(Comparator.comparingLong((JsonObject l) -> lng(l, "operateTime")).reversed());
            return Backend.page(array(found), call.num("page", -1), call.num("limit", -1));
        });

        // The worker's feedback records: orderKey (order id or title), orderSnapshotId (that
        // tenure's records), feedbackType, status; newest first, paged.
        backend.on("order/feedback/list", call -> {
            JsonObject worker = call.worker();
            String key = call.str("orderKey");
            String snapshotId = call.str("orderSnapshotId");
            JsonObject snapshot = blank(snapshotId) ? null : snapshot(backend, snapshotId.trim(), worker);
            String type = call.str("feedbackType");
            String status = call.str("status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.list("orderFeedbacks")) {
                JsonObject record = e.getAsJsonObject();
                if (!same(record, "workerId", worker)) continue;
                if (!blank(key) && !matches(record, key.trim(), "orderId", "orderTitle")) continue;
                if (snapshot != null && !ofSnapshot(record, snapshot)) continue;
                if (!blank(type) && HallRoutes.num(record, "feedbackType") != Integer.parseInt(type.trim())) continue;
                if (!blank(status) && HallRoutes.num(record, "status") != Integer.parseInt(status.trim())) continue;
                found.add(answer(record));
            }
            found.sort(Comparator.comparingLong((JsonObject r) -> lng(r, "createTime")).reversed());
            return Backend.page(array(found), call.num("page", -1), call.num("limit", -1));
        });

        // One feedback record of the worker.
        backend.on("order/feedback/info", call -> {
            JsonObject worker = call.worker();
            JsonObject record = backend.find("orderFeedbacks", "orderFeedbackId", call.required("orderFeedbackId", "反馈编号不能为空"));
            if (record == null || !same(record, "workerId", worker)) throw new Backend.ApiError(1, "反馈记录不存在");
            return answer(record);
        });

        // A new feedback on an order the worker holds or held: target, phone, content, photos.
        backend.on("order/feedback/update", call -> {
            JsonObject worker = call.worker();
            JsonObject order = heldOrder(backend, call.required("orderId", "订单编号不能为空"), worker);
            int type = call.num("feedbackType", 0);
            if (type != TO_MERCHANT && type != TO_OPERATIONS) throw new Backend.ApiError(1, "请选择反馈对象");
            if (type == TO_MERCHANT && (HallRoutes.num(order, "isTrusteeship") == 1 || HallRoutes.num(order, "commercialTenantType") == 40)) {
                throw new Backend.ApiError(1, "该订单只能反馈给运营端");
            }
            String mobile = call.required("workerMobile", "请输入联系电话");
            if (!mobile.matches("1\\d{10}")) throw new Backend.ApiError(1, "联系电话格式不正确");
            String problem = call.required("problem", "请输入反馈内容");
            if (problem.codePointCount(0, problem.length()) > MAX_FEEDBACK_TEXT) {
                throw new Backend.ApiError(1, "反馈内容不能超过" + MAX_FEEDBACK_TEXT + "字");
            }
            String urls = call.str("feedbackUrl");
            if (!blank(urls)) {
                JsonArray photos = JsonParser.parseString(urls).getAsJsonArray();
                if (photos.size() > MAX_FEEDBACK_PHOTOS) throw new Backend.ApiError(1, "最多上传" + MAX_FEEDBACK_PHOTOS + "张图片");
            }
            long now = System.currentTimeMillis();
            JsonObject record = new JsonObject();
            record.addProperty("orderFeedbackId", nextFeedbackId(backend));
            record.addProperty("orderId", HallRoutes.str(order, "orderId"));
            record.addProperty("orderTitle", HallRoutes.str(order, "orderTitle"));
            record.addProperty("workerId", HallRoutes.str(worker, "workerId"));
            record.addProperty("workerName", HallRoutes.str(worker, "name"));
            record.addProperty("workerMobile", mobile);
            record.addProperty("problem", problem);
            record.addProperty("feedbackType", type);
            record.addProperty("feedbackUrl", blank(urls) ? "[]" : urls);
            record.addProperty("status", 10);
            record.addProperty("operateType", call.num("operateType", 10));
            record.addProperty("createTime", now);
            String receiving = call.str("workerReceivingTime");
            record.addProperty("workerReceivingTime", blank(receiving) ? lng(order, "receivingTime") : (long) Double.parseDouble(receiving.trim()));
            backend.list("orderFeedbacks").add(record);
            return new JsonPrimitive(HallRoutes.str(record, "orderFeedbackId"));
        });
    }

    /** The worker's snapshot of this id, or 8100032. */
    private static JsonObject snapshot(Backend backend, String id, JsonObject worker) {
        JsonObject snapshot = backend.find("orderSnapshots", "orderSnapshotId", id);
        if (snapshot == null || !same(snapshot, "workerId", worker)) throw HallRoutes.gone();
        return snapshot;
    }

    /**
     * The order the worker holds now, or else the latest snapshot of it the worker has (an order
     * taken away from them), or 8100032.
     */
    private static JsonObject heldOrder(Backend backend, String orderId, JsonObject worker) {
        JsonObject order = backend.find("orders", "orderId", orderId.trim());
        if (order != null && same(order, "workerId", worker)) return order;
        JsonObject latest = null;
        for (JsonElement e : backend.list("orderSnapshots")) {
            JsonObject snapshot = e.getAsJsonObject();
            if (same(snapshot, "workerId", worker) && orderId.trim().equals(HallRoutes.str(snapshot, "orderId"))
                    && (latest == null || lng(snapshot, "cancelTime") > lng(latest, "cancelTime"))) latest = snapshot;
        }
        if (latest == null) throw HallRoutes.gone();
        return latest;
    }

    /** A feedback record made during the snapshot's tenure. */
    private static boolean ofSnapshot(JsonObject record, JsonObject snapshot) {
        String id = HallRoutes.str(record, "orderSnapshotId");
        if (!blank(id)) return id.equals(HallRoutes.str(snapshot, "orderSnapshotId"));
        return HallRoutes.str(snapshot, "orderId").equals(HallRoutes.str(record, "orderId"))
                && lng(record, "workerReceivingTime") == lng(snapshot, "receivingTime");
    }

    private static int nextFeedbackId(Backend backend) {
        int max = 0;
        for (JsonElement e : backend.list("orderFeedbacks")) max = Math.max(max, HallRoutes.num(e.getAsJsonObject(), "orderFeedbackId"));
        return max + 1;
    }

    /** A record as answered: a copy without the stand-in owner field. */
    private static JsonObject answer(JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.remove("workerId");
        return copy;
    }
}
