package com.telberex.stub;

import static com.telberex.stub.HallRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Income, payouts, invitations and withdrawal.
 * <p>
 * State (all seeded by the test or the start's data file):
 * <ul>
 *   <li>{@code compensationBills}: after-sale payouts a worker owes (RespBillList.BillInfo fields; payerId is
 *   the worker, payStatus 10 unpaid / 20 paid). A prepay is recorded in {@code payments}; the bill stays
 *   unpaid until the state says it was paid (no payment service answers here).</li>
 *   <li>{@code settlements}: the worker's order earnings (workerId, orderId, orderTitle, amount, type,
 *   sourceId, sourceType, completeTime, paymentStatus 10 awaiting / 20 settled, financialPayTime).</li>
 *   <li>{@code invitations}: invitees (RespInvList.InvBean fields); inviteCode is the inviting worker's code.</li>
 *   <li>{@code incomes}: invitation earnings (RespInComeList.InComeInfo fields), by inviteCode likewise.</li>
 *   <li>{@code posters}: poster type → path of the poster picture among the served files.</li>
 *   <li>{@code withdrawals}: withdrawals made (workerId, amount, createTime, bank); the worker's
 *   incomeAmount is the balance they come out of.</li>
 * </ul>
 */
final class IncomeRoutes {

    private static final long DAY = 24L * 60 * 60 * 1000;

    static void register(Backend backend) {
        // After-sale payouts: all the worker's bills (or those of one pay status), with the unpaid and paid totals.
        backend.on("user/compensation/bill/list", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            List<JsonObject> bills = records(backend.list("compensationBills"), b -> workerId.equals(str(b, "payerId")));
            String payStatus = call.str("payStatus");
            List<JsonObject> shown = filter(bills, b -> payStatus == null || payStatus.isEmpty() || payStatus.equals(str(b, "payStatus")));
            shown.sort(Comparator.comparingLong((JsonObject b) -> num(b, "createTime")).reversed());
            JsonObject data = page(call, shown);
            data.addProperty("awaitPayAmount", sum(filter(bills, b -> "10".equals(str(b, "payStatus"))), "compensationAmount"));
            data.addProperty("alreadyPayAmount", sum(filter(bills, b -> "20".equals(str(b, "payStatus"))), "compensationAmount"));
            return data;
        });

        // Prepay of one unpaid bill by WeChat (4) or Alipay (7): a payment awaiting the payer.
        backend.on("user/compensation/bill/pre/pay", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            String billId = call.required("compensationBillId", "请选择要支付的账单");
            JsonObject bill = backend.find("compensationBills", "compensationBillId", billId);
            if (bill == null || !workerId.equals(str(bill, "payerId"))) throw new Backend.ApiError(1, "账单不存在");
            if (!"10".equals(str(bill, "payStatus"))) throw new Backend.ApiError(1, "该账单已支付");
            int payType = call.num("payType", 0);
            if (payType != 4 && payType != 7) throw new Backend.ApiError(1, "不支持的支付方式");
            JsonObject payment = new JsonObject();
            payment.addProperty("prePayId", backend.newId("pp-"));
            payment.addProperty("compensationBillId", billId);
            payment.addProperty("payType", payType);
            payment.addProperty("amount", str(bill, "compensationAmount"));
            payment.addProperty("payerId", workerId);
            payment.addProperty("status", 10);
            payment.addProperty("createTime", System.currentTimeMillis());
            backend.list("payments").add(payment);
            JsonObject data = new JsonObject();
            data.addProperty("prePayId", payment.get("prePayId").getAsString());
            return data;
        });

        // Expected income: the sum awaiting settlement (a plain amount string).
        backend.on("order/statistics/await/verification", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            return new JsonPrimitive(sum(settlements(backend, workerId, 10), "amount"));
        });

        // Earnings awaiting settlement, newest completion first.
        backend.on("order/finance/await/verification/list", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            List<JsonObject> list = settlements(backend, workerId, 10);
            list.sort(Comparator.comparingLong((JsonObject s) -> num(s, "completeTime")).reversed());
            return page(call, list);
        });

        // Settled earnings of a pay status paid within [payStartTime, payEndTime], with their sum (wagesAll).
        backend.on("order/finance/list", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            long start = longOf(call.str("payStartTime"), Long.MIN_VALUE);
            long end = longOf(call.str("payEndTime"), Long.MAX_VALUE);
            List<JsonObject> list = filter(settlements(backend, workerId, call.num("paymentStatus", 20)),
                    s -> num(s, "financialPayTime") >= start && num(s, "financialPayTime") <= end);
            list.sort(Comparator.comparingLong((JsonObject s) -> num(s, "financialPayTime")).reversed());
            JsonObject data = page(call, list);
            data.addProperty("wagesAll", sum(list, "amount"));
            return data;
        });

        // Invitation earnings of a status (10 expected, 20 paid out), for one invitee (inviteeKey: code, name
        // or mobile) and created from startCreateTime to the end of endCreateTime's day; with the sums.
        backend.on("order/user/income/list", call -> {
            String code = str(call.worker(), "code");
            int status = call.num("status", 0);
            Predicate<JsonObject> created = createdWithin(call);
            Predicate<JsonObject> invitee = matches(call.str("inviteeKey"));
            List<JsonObject> list = records(backend.list("incomes"), i -> code != null && code.equals(str(i, "inviteCode"))
                    && (status == 0 || num(i, "status") == status) && created.test(i) && invitee.test(i));
            list.sort(Comparator.comparingLong((JsonObject i) -> num(i, "createTime")).reversed());
            JsonObject data = page(call, list);
            data.addProperty("allIncomeAmount", sum(list, "amount"));
            data.addProperty("allOrderAmount", sum(list, "orderAmount"));
            return data;
        });

        // Invitation poster: the address of the poster picture of the type, for the worker's invite code.
        backend.on("user/invite/poster", call -> {
            String code = str(call.worker(), "code");
            JsonElement path = backend.table("posters").get(String.valueOf(call.num("type", 0)));
            if (path == null || path.isJsonNull()) throw new Backend.ApiError(1, "海报生成失败");
            return new JsonPrimitive(backend.url() + path.getAsString() + "?inviteCode=" + code);
        });

        // Invitees, bound (isBind 1) or unbound (0), by keyword and creation date, newest first.
        backend.on("user/invite/list", call -> {
            String code = str(call.worker(), "code");
            int isBind = call.num("isBind", 0);
            Predicate<JsonObject> created = createdWithin(call);
            Predicate<JsonObject> invitee = matches(call.str("inviteeKey"));
            List<JsonObject> list = records(backend.list("invitations"), i -> code != null && code.equals(str(i, "inviteCode"))
                    && num(i, "isBind") == isBind && created.test(i) && invitee.test(i));
            list.sort(Comparator.comparingLong((JsonObject i) -> num(i, "createTime")).reversed());
            return page(call, list);
        });

        // The worker's withdrawals, newest first.
        backend.on("user/withdraw/list", call -> {
            String workerId = call.worker().get("workerId").getAsString();
            List<JsonObject> list = records(backend.list("withdrawals"), w -> workerId.equals(str(w, "workerId")));
            list.sort(Comparator.comparingLong((JsonObject w) -> num(w, "createTime")).reversed());
            return page(call, list);
        });

        // Withdraw an amount (above 0, at most the balance) to the worker's bank card.
        backend.on("user/withdraw/apply", call -> {
            JsonObject worker = call.worker();
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.required("amount", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw new Backend.ApiError(1, "提现金额不正确");
            }
            if (amount.signum() <= 0) throw new Backend.ApiError(1, "提现金额需大于0");
            BigDecimal balance = decimal(str(worker, "incomeAmount"));
            if (amount.compareTo(balance) > 0) throw new Backend.ApiError(1, "提现金额超过可提现金额");
            String bank = str(worker, "bank");
            if (bank == null || bank.isEmpty()) throw new Backend.ApiError(1, "请先绑定银行卡");
            worker.addProperty("incomeAmount", balance.subtract(amount).toPlainString());
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("withdrawId", backend.newId("wd-"));
            withdrawal.addProperty("workerId", str(worker, "workerId"));
            withdrawal.addProperty("amount", amount.toPlainString());
            withdrawal.addProperty("bank", bank);
            withdrawal.addProperty("createTime", System.currentTimeMillis());
            backend.list("withdrawals").add(withdrawal);
            return new JsonPrimitive("success");
        });
    }

    private static List<JsonObject> settlements(Backend backend, String workerId, int paymentStatus) {
        return records(backend.list("settlements"),
                s -> workerId.equals(str(s, "workerId")) && num(s, "paymentStatus") == paymentStatus);
    }

    /** Created at or after startCreateTime and before the end of the day of endCreateTime (each when sent). */
    private static Predicate<JsonObject> createdWithin(Backend.Call call) {
        long start = longOf(call.str("startCreateTime"), Long.MIN_VALUE);
        long end = longOf(call.str("endCreateTime"), Long.MAX_VALUE - DAY);
        return r -> num(r, "createTime") >= start && num(r, "createTime") < end + DAY;
    }

    /** An invitee whose code is the key, or whose name or mobile contains it; any when the key is blank. */
    private static Predicate<JsonObject> matches(String key) {
        if (key == null || key.trim().isEmpty()) return r -> true;
        String k = key.trim();
        return r -> k.equals(str(r, "inviteeCode")) || contains(str(r, "inviteeName"), k) || contains(str(r, "inviteeMobile"), k);
    }

    /** {total, list} of the request's page. */
    private static JsonObject page(Backend.Call call, List<JsonObject> rows) {
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Backend.page(all, call.num("page", -1), call.num("limit", -1));
    }

    private static List<JsonObject> records(JsonArray array, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (keep.test(r)) out.add(r);
        return out;
    }

    private static String sum(List<JsonObject> rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : rows) total = total.add(decimal(str(r, field)));
        return total.toPlainString();
    }

    private static BigDecimal decimal(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static long num(JsonObject o, String field) {
        return longOf(str(o, field), 0);
    }

    private static long longOf(String s, long fallback) {
        try {
            return s == null || s.trim().isEmpty() ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }
}
