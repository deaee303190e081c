package com.telberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * After-sale requests, their negotiation and goods.
 * <p>
 * State: {@code afterSales} holds one record per request, keyed by "orderAfterSaleId", with the
 * RespAfterSaleList.AfterSaleInfo fields (type 10 refund, 20 overhaul; originalOrderId, code, ...),
 * plus "workerId" (the worker who decides), "statusOfWorker" (10 waiting, 20 in process, 30 done,
 * as the list requests it) and, for an overhaul, "orderAfterSaleServiceList" (its goods, the
 * RespAfterSaleDetail.AfterSaleServiceInfo fields). {@code afterSaleLogs} holds the negotiation
 * nodes (RespAfterSaleLogNode.LogNodeInfo fields) with the "orderAfterSaleId" they belong to.
 */
final class AfterSaleRoutes {

    static final int WAITING = 10, IN_PROCESS = 20, DONE = 30;
    static final int REFUND = 10, OVERHAUL = 20;

    /** No such after-sale request of this worker. */
    static final int NOT_FOUND = 8300001;
    /** The request was decided already (it is no longer waiting). */
    static final int HANDLED = 8300002;
    /** Agreeing to or rejecting a request of the other type. */
    static final int WRONG_TYPE = 8300003;
    /** Customer service has taken the request over: the worker can't reject it. */
    static final int INTERVENED = 8300004;
    /** The order the app asks for doesn't exist (the app closes the page on it). */
    static final int ORDER_NOT_FOUND = 8100032;

    static final int MAX_PHOTOS = 20;

    static void register(Backend backend) {
        backend.on("order/order/after/sale/list", call -> list(backend, call));
        backend.on("order/order/after/sale/agree/refund", call -> decide(backend, call, REFUND, true));
        backend.on("order/order/after/sale/agree/overhaul/of-worker", call -> decide(backend, call, OVERHAUL, true));
        backend.on("order/order/after/sale/reject/refund", call -> decide(backend, call, REFUND, false));
        backend.on("order/order/after/sale/reject/overhaul/of-worker", call -> decide(backend, call, OVERHAUL, false));
        backend.on("order/order/after/sale/info", call -> info(backend, call));
        backend.on("order/after/sale/history/node/log/list", call -> logs(backend, call));
    }

    /** The worker's requests in one status (statusOfWorker; absent: all), newest first by sortDTO.field, paged. */
    static JsonElement list(Backend backend, Backend.Call call) {
        String workerId = call.worker().get("workerId").getAsString();
        int status = call.num("statusOfWorker", 0);
        if (status != 0 && status != WAITING && status != IN_PROCESS && status != DONE) {
            throw new Backend.ApiError(1, "售后状态不正确");
        }
        JsonElement sort = call.body.get("sortDTO");
        JsonElement field = sort != null && sort.isJsonObject() ? sort.getAsJsonObject().get("field") : null;
        String by = field == null || field.isJsonNull() ? "createTime" : field.getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : backend.list("afterSales")) {
            JsonObject sale = e.getAsJsonObject();
            if (workerId.equals(str(sale, "workerId")) && (status == 0 || num(sale, "statusOfWorker") == status)) rows.add(sale);
        }
        rows.sort(Comparator.comparingLong((JsonObject sale) -> time(sale, by)).reversed());
        JsonArray records = new JsonArray();
        for (JsonObject sale : rows) {
            JsonObject row = sale.deepCopy();
            row.remove("orderAfterSaleServiceList");
            records.add(row);
        }
        return Backend.page(records, call.num("page", -1), call.num("limit", -1));
    }

    /** Agree to or reject a waiting request of the given type; the decision moves it on and is logged. */
    static JsonElement decide(Backend backend, Backend.Call call, int type, boolean agree) {
        JsonObject worker = call.worker();
        JsonObject sale = own(backend, worker, call.required("orderAfterSaleId", "售后单号不能为空"));
        if (num(sale, "type") != type) {
            throw new Backend.ApiError(WRONG_TYPE, type == REFUND ? "该申请不是退款申请" : "该申请不是返修申请");
        }
        if (num(sale, "statusOfWorker") != WAITING) throw new Backend.ApiError(HANDLED, "该售后申请已处理");
        String remark = null, url = null;
        if (!agree) {
            if (num(sale, "isManageIntervene") == 1) throw new Backend.ApiError(INTERVENED, "客服已介入，无法拒绝");
            remark = call.required("remark", "请输入拒绝原因");
            url = call.str("url");
            if (url != null && !url.isEmpty()) {
                JsonArray photos;
                try {
                    photos = JsonParser.parseString(url).getAsJsonArray();
                } catch (RuntimeException e) {
                    throw new Backend.ApiError(1, "凭证照片格式不正确");
                }
                if (photos.size() > MAX_PHOTOS) throw new Backend.ApiError(1, "凭证照片最多" + MAX_PHOTOS + "张");
            }
        }
        long now = System.currentTimeMillis();
        // Agreeing to a refund ends it; agreeing to an overhaul starts the repair; a rejection
        // waits for the platform's ruling.
        sale.addProperty("statusOfWorker", agree && type == REFUND ? DONE : IN_PROCESS);
        sale.addProperty("updateTime", now);
        if (!agree) {
            sale.addProperty("rejectRemark", remark);
            if (url != null) sale.addProperty("rejectUrl", url);
        }
        JsonObject log = new JsonObject();
        log.addProperty("afterSaleHistoryNodeLogId", backend.newId("asl-"));
        log.addProperty("orderAfterSaleId", str(sale, "orderAfterSaleId"));
        log.addProperty("orderId", str(sale, "originalOrderId"));
        log.addProperty("code", str(sale, "code"));
        log.addProperty("event", "师傅" + (agree ? "同意" : "拒绝") + (type == REFUND ? "退款" : "返修"));
        if (remark != null) log.addProperty("content", remark);
        if (url != null && !url.isEmpty()) log.addProperty("url", url);
        log.addProperty("operateName", str(worker, "name"));
        log.addProperty("operateMobile", str(worker, "mobile"));
        log.addProperty("createTime", now);
        log.addProperty("updateTime", now);
        backend.list("afterSaleLogs").add(log);
        return null;
    }

    /** The goods of the worker's latest request of a type (default overhaul) on an order, or of the given request. */
    static JsonElement info(Backend backend, Backend.Call call) {
        JsonObject worker = call.worker();
        JsonObject sale;
        String id = call.str("orderAfterSaleId");
        if (id != null && !id.isEmpty()) {
            sale = own(backend, worker, id);
        } else {
            String orderId = call.required("orderId", "订单号不能为空");
            List<JsonObject> sales = sales(backend, worker, orderId, call.num("type", OVERHAUL));
            if (sales.isEmpty()) throw new Backend.ApiError(NOT_FOUND, "售后申请不存在");
            sale = sales.get(0);
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderAfterSaleId", str(sale, "orderAfterSaleId"));
        data.addProperty("code", str(sale, "code"));
        data.addProperty("originalOrderId", str(sale, "originalOrderId"));
        JsonElement goods = sale.get("orderAfterSaleServiceList");
        data.add("orderAfterSaleServiceList", goods == null || goods.isJsonNull() ? new JsonArray() : goods.deepCopy());
        return data;
    }

    /**
     * The negotiation nodes, newest first, paged: of the given request, or of the worker's
     * requests on an order (of a type; -1 any). An order without requests has none.
     */
    static JsonElement logs(Backend backend, Backend.Call call) {
        JsonObject worker = call.worker();
        List<JsonObject> sales;
        String id = call.str("orderAfterSaleId");
        if (id != null && !id.isEmpty()) {
            sales = List.of(own(backend, worker, id));
        } else {
            sales = sales(backend, worker, call.required("orderId", "订单号不能为空"), call.num("type", -1));
        }
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonElement e : backend.list("afterSaleLogs")) {
            JsonObject node = e.getAsJsonObject();
            for (JsonObject sale : sales) {
                if (str(sale, "orderAfterSaleId").equals(str(node, "orderAfterSaleId"))) {
                    JsonObject copy = node.deepCopy();
                    if (!copy.has("code")) copy.addProperty("code", str(sale, "code"));
                    if (!copy.has("orderId")) copy.addProperty("orderId", str(sale, "originalOrderId"));
                    nodes.add(copy);
                }
            }
        }
        nodes.sort(Comparator.comparingLong((JsonObject node) -> time(node, "createTime")).reversed());
        JsonArray records = new JsonArray();
        nodes.forEach(records::add);
        return Backend.page(records, call.num("page", -1), call.num("limit", -1));
    }


    /** The worker's request of this id, or NOT_FOUND. */
    private static JsonObject own(Backend backend, JsonObject worker, String orderAfterSaleId) {
        JsonObject sale = backend.find("afterSales", "orderAfterSaleId", orderAfterSaleId);
        if (sale == null || !str(worker, "workerId").equals(str(sale, "workerId"))) {
            throw new Backend.ApiError(NOT_FOUND, "售后申请不存在");
        }
        return sale;
    }

    /** The worker's requests on an order, of a type (-1: any), newest first. */
    private static List<JsonObject> sales(Backend backend, JsonObject worker, String orderId, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.list("afterSales")) {
            JsonObject sale = e.getAsJsonObject();
            if (str(worker, "workerId").equals(str(sale, "workerId")) && orderId.equals(str(sale, "originalOrderId"))
                    && (type == -1 || num(sale, "type") == type)) found.add(sale);
        }
        found.sort(Comparator.comparingLong((JsonObject sale) -> time(sale, "createTime")).reversed());
        return found;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    private static long time(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsLong();
    }
}
