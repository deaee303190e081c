package com.telberex.stub;

import static com.telberex.stub.HallRoutes.blank;
import static com.telberex.stub.HallRoutes.matches;
import static com.telberex.stub.HallRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Business cooperation, contracts, quotes, sign-ups and interviews.
 * <p>
 * State (collections of backend.state; field names are the app's wire names):
 * <ul>
 * <li>businessApplies: a merchant's exclusive-cooperation application to a worker, keyed by
 * businessWorkerAddId (int), with workerId, status (10 pending, 20 agreed = the worker's current
 * exclusive merchant, 30 rejected, 40 cooperation ended) and the ApplyBusiness fields (businessId,
 * businessName, mobile, province, city, area, address, createTime). Agreeing sets the worker's
 * isMonopoly 1 and monopolyBusinessName; ending the cooperation sets isMonopoly 0.</li>
 * <li>contracts: an order's e-contract, keyed by orderContractSignId, with workerId and the
 * OrderSignContract fields (orderId, orderTitle, orderServiceType, contractStatus 10 signing /
 * 20 signed / 30 lapsed / 40 revoked / 50 overdue, workerSignStatus and employerSignStatus 10
 * unsigned / 20 signed, workerSignUrl, employerSignUrl, createTime, signTime, invalidTime,
 * invalidStatus, ...). browseUrl (not a wire field) is the sign service's page that shows the
 * contract: what tool/qiyuesuo/browse/contract answers. An order's own orderContractSign (the
 * order detail's field, on an order whose workerId is the worker's) counts as one of the worker's
 * contracts when this collection has none with its orderContractSignId.</li>
 * <li>orderApplies: an application on an order, keyed by orderApplyId, with workerId (the worker
 * it concerns), orderId, type (80 sign-up, 15 quote; the order screens' 10-50), status
 * (OrderApplyStatus: 10 pending, 20 accepted / interview passed, 30 rejected / interview failed,
 * 40 invalid, 50 signed up awaiting an invitation, 60 invited to an interview), isRead (0 or
 * absent until the worker has seen it in its status tab, then 1) and the TypeApplyInfo fields
 * (orderTitle, amount, createTime, operateRemark, isPay, orderVideoConferenceApplyList
 * [{orderVideoConferenceId, startTime, endTime, duration}], ...). Making an application (the
 * hall's sign up / quote) adds a record here: a sign-up starts at status 50, a quote at 10.
 * A quote the worker repeals becomes status 40 with an operateRemark.</li>
 * </ul>
 */
final class BusinessRoutes {

    /** A meeting opens this long before its start time. */
    static final long MEETING_EARLY_MS = 10 * 60 * 1000L;

    static void register(Backend backend) {
        // ---- business cooperation (CooperationBusinessAct) ----
        backend.on("user/business/my/list", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            return page(sorted(backend.list("businessApplies"), "createTime",
                    r -> is(r, "workerId", workerId) && num(r, "status") == 20), call);
        });
        backend.on("user/business/relieve", call -> {
            JsonObject worker = call.worker();
            JsonObject current = currentBusiness(backend, worker);
            if (current == null) throw new Backend.ApiError(1, "您当前没有合作商家");
            current.addProperty("status", 40);
            worker.addProperty("isMonopoly", 0);
            worker.remove("monopolyBusinessName");
            return null;
        });
        backend.on("user/business/apply/list", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            return page(sorted(backend.list("businessApplies"), "createTime",
                    r -> is(r, "workerId", workerId) && num(r, "status") == 10), call);
        });
        backend.on("user/business/apply/operate", call -> {
            JsonObject worker = call.worker();
            int status = call.num("status", 0);
            if (status != 20 && status != 30) throw new Backend.ApiError(1, "操作类型错误");
            JsonObject apply = backend.find("businessApplies", "businessWorkerAddId",
                    String.valueOf(call.num("businessWorkerAddId", 0)));
            if (apply == null || !is(apply, "workerId", worker.get("workerId").getAsString())) {
                throw new Backend.ApiError(1, "合作申请不存在");
            }
            if (num(apply, "status") != 10) throw new Backend.ApiError(1, "该申请已处理");
            if (status == 20) {
                JsonObject current = currentBusiness(backend, worker);
                if (current != null) {
                    throw new Backend.ApiError(1, "您当前已是商家" + str(current, "businessName")
                            + "的独家合作师傅，请先解除当前的合作关系");
                }
                worker.addProperty("isMonopoly", 1);
                worker.addProperty("monopolyBusinessName", str(apply, "businessName"));
            }
            apply.addProperty("status", status);
            return null;
        });

        // ---- contracts (ContractManagerAct; the order pages open the same links) ----
        backend.on("order/order/contract/sign/list", call -> {
            JsonObject worker = call.worker();
            String workerSign = call.str("workerSignStatus");
            String employerSign = call.str("employerSignStatus");
            List<String> statuses = new ArrayList<>();
            if (call.body.has("contractStatusList") && call.body.get("contractStatusList").isJsonArray()) {
                for (JsonElement e : call.body.getAsJsonArray("contractStatusList")) statuses.add(e.getAsString());
            } else if (!blank(call.str("contractStatus"))) {
                statuses.add(call.str("contractStatus"));
            }
            String key = call.str("orderKey");
            String workerKey = call.str("workerKey");
            return page(sorted(contractsOf(backend, worker.get("workerId").getAsString()), "createTime", r ->
                    keyMatches(worker, workerKey)
                            && (blank(workerSign) || is(r, "workerSignStatus", workerSign))
                            && (blank(employerSign) || is(r, "employerSignStatus", employerSign))
                            && (statuses.isEmpty() || statuses.contains(str(r, "contractStatus")))
                            && (blank(key) || matches(r, key.trim(), "orderId", "orderTitle", "orderContractSignId"))), call);
        });
        backend.on("order/order/contract/sign/get/sign/url", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            String orderId = call.str("orderId");
            String signId = call.str("orderContractSignId");
            if (blank(orderId) && blank(signId)) throw new Backend.ApiError(1, "订单编号不能为空");
            JsonObject contract = null;
            for (JsonElement e : contractsOf(backend, workerId)) {
                JsonObject r = e.getAsJsonObject();
                if (num(r, "contractStatus") == 10
                        && (blank(orderId) || is(r, "orderId", orderId))
                        && (blank(signId) || is(r, "orderContractSignId", signId))) {
                    contract = r;
                }
            }
            if (contract == null) throw new Backend.ApiError(1, "该订单没有签署中的合同");
            JsonObject data = new JsonObject();
            data.addProperty("workerSignUrl", str(contract, "workerSignUrl"));
            data.addProperty("employerSignUrl", str(contract, "employerSignUrl"));
            return data;
        });
        backend.on("tool/qiyuesuo/browse/contract", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            String signId = call.required("orderContractSignId", "合同编号不能为空");
            JsonObject contract = null;
            for (JsonElement e : contractsOf(backend, workerId)) {
                if (is(e.getAsJsonObject(), "orderContractSignId", signId)) contract = e.getAsJsonObject();
            }
            if (contract == null) throw new Backend.ApiError(1, "合同不存在");
            if (blank(str(contract, "browseUrl"))) throw new Backend.ApiError(1, "合同文件尚未生成");
            return new JsonPrimitive(str(contract, "browseUrl"));
        });

        backend.on("order/statistics/worker/sign/apply", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            int[] counts = new int[4];
            int[] statuses = {50, 60, 20, 30};
            for (JsonElement e : backend.list("orderApplies")) {
                JsonObject r = e.getAsJsonObject();
                if (!is(r, "workerId", workerId) || num(r, "type") != 80 || num(r, "isRead") == 1) continue;
                for (int i = 0; i < statuses.length; i++) if (num(r, "status") == statuses[i]) counts[i]++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("signCount", counts[0]);
            data.addProperty("invitationCount", counts[1]);
            data.addProperty("passedCount", counts[2]);
            data.addProperty("rejectedCount", counts[3]);
            return data;
        });
        backend.on("order/order/apply/set/read", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            String type = call.str("type");
            int status = call.num("status", 0);
            String orderId = call.str("orderId");
            if (status <= 0) throw new Backend.ApiError(1, "申请状态不能为空");
            for (JsonElement e : backend.list("orderApplies")) {
                JsonObject r = e.getAsJsonObject();
                if (is(r, "workerId", workerId) && num(r, "status") == status
                        && (blank(type) || is(r, "type", type)) && (blank(orderId) || is(r, "orderId", orderId))) {
                    r.addProperty("isRead", 1);
                }
            }
            return null;
        });
        backend.on("order/video/conference/join/meeting/check", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            String conferenceId = call.required("orderVideoConferenceId", "会议编号不能为空");
            for (JsonElement e : backend.list("orderApplies")) {
                JsonObject r = e.getAsJsonObject();
                if (!is(r, "workerId", workerId) || !r.has("orderVideoConferenceApplyList")) continue;
                for (JsonElement m : r.getAsJsonArray("orderVideoConferenceApplyList")) {
                    JsonObject meeting = m.getAsJsonObject();
                    if (!is(meeting, "orderVideoConferenceId", conferenceId)) continue;
                    long now = System.currentTimeMillis();
                    if (num(r, "status") != 60 || now > meeting.get("endTime").getAsLong()) {
                        throw new Backend.ApiError(1, "面试已结束");
                    }
                    if (now < meeting.get("startTime").getAsLong() - MEETING_EARLY_MS) {
                        throw new Backend.ApiError(1, "面试尚未开始，请在开始前10分钟内进入");
                    }
                    return null;
                }
            }
            throw new Backend.ApiError(1, "面试不存在");
        });
    }

    /** The worker's agreed (status 20) cooperation application, or null. */
    private static JsonObject currentBusiness(Backend backend, JsonObject worker) {
        String workerId = worker.get("workerId").getAsString();
        for (JsonElement e : backend.list("businessApplies")) {
            JsonObject r = e.getAsJsonObject();
            if (is(r, "workerId", workerId) && num(r, "status") == 20) return r;
        }
        return null;
    }

    /** An application listed without its order's title (and type) gets them from the order. */
    private static void withOrderTitle(Backend backend, JsonObject apply) {
        if (apply.has("orderTitle") || !apply.has("orderId")) return;
        JsonObject order = backend.find("orders", "orderId", str(apply, "orderId"));
        if (order == null) return;
        if (order.has("orderTitle")) apply.add("orderTitle", order.get("orderTitle"));
        if (!apply.has("orderType") && order.has("orderType")) apply.add("orderType", order.get("orderType"));
    }

    /** One page (as the call asks) of the records, with their total. */
    private static JsonObject page(JsonArray records, Backend.Call call) {
        return Backend.page(records, call.num("page", -1), call.num("limit", -1));
    }

    /** Copies of the records matching the filter, newest first by the given (numeric) field. */
    private static JsonArray sorted(JsonArray records, String field, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : records) if (filter.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        found.sort(Comparator.comparingLong((JsonObject r) -> r.has(field) ? r.get(field).getAsLong() : 0L).reversed());
        JsonArray out = new JsonArray();
        found.forEach(r -> out.add(r.deepCopy()));
        return out;
    }

    /** A workerKey (the app sends the worker's id or mobile) is blank or matches the signed-in worker. */
    private static boolean keyMatches(JsonObject worker, String workerKey) {
        return blank(workerKey) || matches(worker, workerKey.trim(), "workerId", "mobile", "name");
    }

    /**
     * The worker's contracts, as stored copies: the contracts collection, then an order's own
     * orderContractSign (the order detail's field; orders held by the worker carry workerId) that
     * the collection lacks.
     */
    static JsonArray contractsOf(Backend backend, String workerId) {
        JsonArray out = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : backend.list("contracts")) {
            if (!is(e.getAsJsonObject(), "workerId", workerId)) continue;
            out.add(e);
            ids.add(str(e.getAsJsonObject(), "orderContractSignId"));
        }
        for (JsonElement e : backend.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            JsonElement sign = order.get("orderContractSign");
            if (sign == null || !sign.isJsonObject() || !is(order, "workerId", workerId)
                    || ids.contains(str(sign.getAsJsonObject(), "orderContractSignId"))) continue;
            JsonObject contract = sign.getAsJsonObject().deepCopy();
            for (String f : new String[]{"orderId", "orderTitle", "orderServiceType"}) {
                if (!contract.has(f) && order.has(f)) contract.add(f, order.get(f));
            }
            out.add(contract);
        }
        return out;
    }

    private static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    private static boolean is(JsonObject r, String field, String value) {
        return value.equals(str(r, field));
    }

    private static int num(JsonObject r, String field) {
        String s = str(r, field);
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }
}
