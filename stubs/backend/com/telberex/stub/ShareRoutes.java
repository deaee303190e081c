package com.telberex.stub;

import static com.telberex.stub.HallRoutes.blank;
import static com.telberex.stub.HallRoutes.lng;
import static com.telberex.stub.HallRoutes.matches;
import static com.telberex.stub.HallRoutes.num;
import static com.telberex.stub.HallRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Order sharing and apprentices.
 * <p>
 * State (collections of backend.state; field names are the app's wire names):
 * <ul>
 * <li>{@code shifus}: a worker's apprentices (师傅), the RespMyShifuList.ShifuInfo fields:
 * workerShareId (a number, the record's key), workerShareName, workerShareMobile, createTime,
 * updateTime; plus {@code workerId}, the worker whose apprentice it is (left out of answers, as
 * the app reads workerId as a number). A worker's apprentices have distinct mobiles, none the
 * worker's own; a mobile is 11 digits starting with 1 (the app's check).</li>
 * <li>{@code orderShares}: an order shared by the worker holding it with one of their
 * apprentices, the RespOrderShareList.ShareInfo fields: orderShareId (a number, the key), orderId,
 * status (10 in share, 20 relieved), workerShareName, workerShareMobile, createTime and
 * logsJsonList, the share's log (LogShare: event, eventType, operateTime, remark, url; 110 shared,
 * 120 relieved); plus
 * {@code workerId}, the sharing worker. A share ends (shown relieved) when its order leaves that
 * worker (cancelled: an orderSnapshots record with orderId, cancelTime).</li>
 * </ul>
 * Sharing needs the order to be the worker's, shareable (orderType 10-50), before settlement
 * (orderStatus below 60) and not in share with that mobile already; the mobile must be one of the
 * worker's apprentices. A worker registered with that mobile gets isWorkerShare 1 (their Mine tab
 * then offers the orders shared with them) and, while the share is in effect, may see the order
 * (order/order/info, through {@link HallRoutes#VIEWERS}). The share list (order/share/list) holds
 * the shares the asking worker made, and the shares in effect with the asking worker's mobile;
 * filters orderId, orderSnapshotId (the worker's shares of that order made before it was
 * cancelled), status, workerShareMobile, workerShareName; newest first,
 * paged. Refusals have code 1 and the message the app shows; an order that isn't the worker's,
 * 8100032 (HallRoutes). The shared order's own steps (booking, sign-in, check, completion) are the
 * order flow's calls (OrderFlowRoutes): they take an order HallRoutes.visibleOrder lets the
 * worker see, so an apprentice works the order while {@link #sharedWith} finds his share in effect.
 */
final class ShareRoutes {

    static final int IN_SHARE = 10, RELIEVED = 20;
    static final int EVENT_SHARED = 110, EVENT_RELIEVED = 120;

    static void register(Backend backend) {
        HallRoutes.VIEWERS.put("share", (b, order, worker) -> sharedWith(b, str(order, "orderId"), worker) != null);

        // ---- apprentices (MyShifuAct, AddModifyShifuAct, ShifuListAct) ----

        // The worker's apprentices whose name or mobile holds workerKey; newest first, paged.
        backend.on("user/shifu/list", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            String key = call.str("workerKey");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.list("shifus")) {
                JsonObject shifu = e.getAsJsonObject();
                if (!workerId.equals(str(shifu, "workerId"))) continue;
                if (!blank(key) && !matches(shifu, key.trim(), "workerShareName", "workerShareMobile")) continue;
                JsonObject view = shifu.deepCopy();
                view.remove("workerId");
                found.add(view);
            }
            return Backend.page(newestFirst(found, "workerShareId"), call.num("page", -1), call.num("limit", -1));
        });

        // Adds an apprentice, or with workerShareId changes one; answers its workerShareId.
        backend.on("user/shifu/save", call -> {
            JsonObject worker = call.worker();
            String workerId = worker.get("workerId").getAsString();
            String mobile = call.required("workerShareMobile", "请输入师傅手机号");
            if (!isMobile(mobile)) throw new Backend.ApiError(1, "手机号格式不正确");
            String name = call.required("workerShareName", "请输入师傅姓名");
            if (mobile.equals(str(worker, "mobile"))) throw new Backend.ApiError(1, "不能添加自己为师傅");
            String id = call.str("workerShareId");
            JsonObject shifu = null;
            if (!blank(id)) {
                shifu = backend.find("shifus", "workerShareId", id.trim());
                if (shifu == null || !workerId.equals(str(shifu, "workerId"))) throw new Backend.ApiError(1, "师傅不存在");
            }
            for (JsonElement e : backend.list("shifus")) {
                JsonObject other = e.getAsJsonObject();
                if (other != shifu && workerId.equals(str(other, "workerId")) && mobile.equals(str(other, "workerShareMobile"))) {
                    throw new Backend.ApiError(1, "该手机号的师傅已添加");
                }
            }
            long now = System.currentTimeMillis();
            if (shifu == null) {
                shifu = new JsonObject();
                shifu.addProperty("workerShareId", nextId(backend.list("shifus"), "workerShareId"));
                shifu.addProperty("workerId", workerId);
                shifu.addProperty("createTime", now);
                backend.list("shifus").add(shifu);
            }
            shifu.addProperty("workerShareName", name);
            shifu.addProperty("workerShareMobile", mobile);
            shifu.addProperty("updateTime", now);
            return new JsonPrimitive(str(shifu, "workerShareId"));
        });

        // Removes one of the worker's apprentices (shares already made stay as they are).
        backend.on("user/shifu/delete", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            JsonObject shifu = backend.find("shifus", "workerShareId", call.required("workerShareId", "请选择师傅"));
            if (shifu == null || !workerId.equals(str(shifu, "workerId"))) throw new Backend.ApiError(1, "师傅不存在");
            backend.list("shifus").remove(shifu);
            return null;
        });

        // ---- shares (ShareRecordAct, SingleShareDetailAct, MyShareRecordAct) ----

        // Shares the worker made, and shares in effect with the worker's mobile, by the filters sent.
        // A share whose order has left its worker (cancelled: orderSnapshots) shows as ended; the
        // orderSnapshotId filter gives the shares the worker made of that order before it left.
        backend.on("order/share/list", call -> {
            JsonObject worker = call.worker();
            String workerId = worker.get("workerId").getAsString();
            String mobile = str(worker, "mobile");
            JsonObject snapshot = blank(call.str("orderSnapshotId")) ? null
                    : backend.find("orderSnapshots", "orderSnapshotId", call.str("orderSnapshotId").trim());
            String[][] filters = {{"orderId", call.str("orderId")}, {"status", call.str("status")},
                    {"workerShareMobile", call.str("workerShareMobile")}, {"workerShareName", call.str("workerShareName")}};
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.list("orderShares")) {
                JsonObject share = e.getAsJsonObject();
                boolean mine = workerId.equals(str(share, "workerId"));
                boolean toMe = mobile != null && mobile.equals(str(share, "workerShareMobile")) && inEffect(backend, share);
                if (!mine && !toMe) continue;
                JsonObject view = share.deepCopy();
                view.remove("workerId");
                if (num(share, "status") == IN_SHARE && !inEffect(backend, share)) view.addProperty("status", RELIEVED);
                boolean match = blank(call.str("orderSnapshotId")) || snapshot != null && mine
                        && workerId.equals(str(snapshot, "workerId")) && str(snapshot, "orderId").equals(str(share, "orderId"))
                        && (lng(snapshot, "cancelTime") == 0 || lng(share, "createTime") <= lng(snapshot, "cancelTime"));
                for (String[] f : filters) {
                    if (!blank(f[1]) && !f[1].trim().equals(str(view, f[0]))) match = false;
                }
                if (match) found.add(view);
            }
            return Backend.page(newestFirst(found, "orderShareId"), call.num("page", -1), call.num("limit", -1));
        });

        // Shares the worker's order with one of their apprentices (by mobile and name).
        backend.on("order/share/binding/worker", call -> {
            JsonObject worker = call.worker();
            String workerId = worker.get("workerId").getAsString();
            JsonObject order = backend.find("orders", "orderId", call.required("orderId", "订单编号不能为空"));
            if (order == null || !workerId.equals(str(order, "workerId"))) throw HallRoutes.gone();
            int orderType = num(order, "orderType");
            if (orderType < 10 || orderType > 50 || orderType % 10 != 0) throw new Backend.ApiError(1, "该订单不支持共享");
            int status = num(order, "orderStatus");
            if (status < HallRoutes.WAIT_RESERVE || status >= HallRoutes.WAIT_SETTLEMENT) {
                throw new Backend.ApiError(1, "订单当前状态不可共享");
            }
            String mobile = call.required("workerShareMobile", "请选择共享师傅");
            JsonObject shifu = null;
            for (JsonElement e : backend.list("shifus")) {
                JsonObject s = e.getAsJsonObject();
                if (workerId.equals(str(s, "workerId")) && mobile.equals(str(s, "workerShareMobile"))) shifu = s;
            }
            if (shifu == null) throw new Backend.ApiError(1, "请先添加该师傅");
            for (JsonElement e : backend.list("orderShares")) {
                JsonObject s = e.getAsJsonObject();
                if (str(order, "orderId").equals(str(s, "orderId")) && mobile.equals(str(s, "workerShareMobile"))
                        && inEffect(backend, s)) {
                    throw new Backend.ApiError(1, "该订单已共享给该师傅");
                }
            }
            String name = blank(call.str("workerShareName")) ? str(shifu, "workerShareName") : call.str("workerShareName").trim();
            long now = System.currentTimeMillis();
            JsonObject share = new JsonObject();
            share.addProperty("orderShareId", nextId(backend.list("orderShares"), "orderShareId"));
            share.addProperty("orderId", str(order, "orderId"));
            share.addProperty("workerId", workerId);
            share.addProperty("status", IN_SHARE);
            share.addProperty("workerShareName", name);
            share.addProperty("workerShareMobile", mobile);
            share.addProperty("createTime", now);
            share.add("logsJsonList", new JsonArray());
            log(share, EVENT_SHARED, "共享订单", str(worker, "name") + " 将订单共享给 " + name + "/" + mobile);
            backend.list("orderShares").add(share);
            JsonObject apprentice = backend.find("workers", "mobile", mobile);
            if (apprentice != null) apprentice.addProperty("isWorkerShare", 1);
            return new JsonPrimitive(str(share, "orderShareId"));
        });

        // Ends a share in effect the worker made: it is relieved and logged.
        backend.on("order/share/relieve", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            JsonObject share = backend.find("orderShares", "orderShareId", String.valueOf(call.num("orderShareId", 0)));
            if (share == null || !workerId.equals(str(share, "workerId"))) throw new Backend.ApiError(1, "共享记录不存在");
            if (!inEffect(backend, share)) throw new Backend.ApiError(1, "该共享已解除");
            share.addProperty("status", RELIEVED);
            log(share, EVENT_RELIEVED, "解除共享", "已解除对 " + str(share, "workerShareName") + " 的共享");
            return null;
        });
    }

    /** The share in effect of the order with the worker's mobile, or null. */
    static JsonObject sharedWith(Backend backend, String orderId, JsonObject worker) {
        String mobile = str(worker, "mobile");
        for (JsonElement e : backend.list("orderShares")) {
            JsonObject share = e.getAsJsonObject();
            if (orderId != null && orderId.equals(str(share, "orderId")) && mobile != null
                    && mobile.equals(str(share, "workerShareMobile")) && inEffect(backend, share)) return share;
        }
        return null;
    }

    /** In share, and its order still held by the worker who shared it. */
    private static boolean inEffect(Backend backend, JsonObject share) {
        JsonObject order = backend.find("orders", "orderId", str(share, "orderId"));
        return num(share, "status") == IN_SHARE && order != null && str(share, "workerId").equals(str(order, "workerId"));
    }

    private static void log(JsonObject share, int eventType, String event, String remark) {
        JsonObject entry = new JsonObject();
        entry.addProperty("event", event);
        entry.addProperty("eventType", eventType);
        entry.addProperty("operateTime", System.currentTimeMillis());
        entry.addProperty("remark", remark);
        share.getAsJsonArray("logsJsonList").add(entry);
    }

    /** The next free number of the records' id field. */
    private static int nextId(JsonArray records, String field) {
        int max = 0;
        for (JsonElement e : records) max = Math.max(max, num(e.getAsJsonObject(), field));
        return max + 1;
    }

    /** By createTime, newest first; the later id first on a tie. */
    private static JsonArray newestFirst(List<JsonObject> records, String idField) {
        records.sort(Comparator.comparingLong((JsonObject o) -> lng(o, "createTime"))
                .thenComparingInt(o -> num(o, idField)).reversed());
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    static boolean isMobile(String s) {
        return s != null && s.length() == 11 && s.startsWith("1") && s.chars().allMatch(Character::isDigit);
    }
}
