/*
 * Drives the income, after-sale payout, invitation and withdrawal screens under Robolectric as a
 * signed-in worker, opening each screen by an ARouter route and checking what it shows against
 * seeded backend data. Before each test, signIn resets the cached network clients, seeds workers,
 * bills, settlements, invitations, incomes, withdrawals and posters with times relative to now,
 * and stores the worker's session in PrefsStore. Tests act through Host with taps, typing and
 * waits, then read results from the views or from the backend's lists. Several tests edit backend
 * records between taps to play changes made elsewhere meanwhile. Shared steps open screens the
 * same way across tests, and date helpers compute the timestamps that both the seed and the
 * assertions use.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.retrofit.RetrofitClient;
import app.order.api.ApiManager;
import app.order.api.OrderService2;
import app.util.JsonUtils;
import app.util.PrefsStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.workerfun.page.activity.inv.InvEntranceAct;
import com.telberex.workerfun.page.activity.inv.InvRecordAct;
import com.telberex.workerfun.page.activity.invincome.InvInComeListAct;
import com.telberex.workerfun.page.activity.invincome.WithDrawAct;
import com.telberex.workerfun.page.activity.other.InComeListAct;
import com.telberex.workerfun.view.calendar.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

/**
 * Income, payouts, invitations and withdrawal, as a signed-in worker reaches them from the Mine
 * tab (the routes it opens), against the stand-in backend seeded here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")   // a tall screen: every row of these short lists is laid out
public class IncomeJobsTest {

    /** A 1x1 PNG: the invitation poster the backend serves. */
    private static final String POSTER_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * The UI driver, created fresh in signIn so no taps or pending waits carry over from one test
     * to the next.
     */
    private Host host;
    /**
     * The seeded data the screens talk to; tests read its lists after acting and sometimes edit
     * records directly, such as a bill's payStatus, before the next tap.
     */
    private Backend backend;

    /**
     * Runs before every test, and the order matters: clients are reset before any screen opens,
     * and data is seeded before the session is stored, because the stored worker info is built
     * from the seeded worker record.
     */
    @Before
    public void signIn() {
        host = new Host();
        backend = Backend.get();
        // built again against the stand-in backend, whatever an earlier test built them with
        RetrofitClient.retrofit = null;
        OrderService2.instance = null;
        ApiManager.instance = null;
        // Every timestamp is computed from the current time, so the "this month", "last month" and
        // "three years back" buckets the tests expect hold on any run day.
        long now = System.currentTimeMillis();
        // Days 15 and 16 of last month fall inside the 10–20 range picked in the invitee test,
        // while invitee U400, created now, falls outside it.
        long lastMonth15 = dayOfLastMonth(15), lastMonth16 = dayOfLastMonth(16);
        // Gson parses leniently here, so unquoted keys and single-quoted strings are accepted.
        // Records of payer w2 and invite code OTHER exist to prove the screens filter them out.
        // Status 10 means waiting or unpaid and 20 settled, paid or sent, going by the totals the
        // tests expect.
        backend.seed(JsonParser.parseString("{"
                + "workers:[{workerId:'w1',code:'INV001',name:'张师傅',mobile:'13800000001',bank:'6222021234567890123',"
                + "  bankName:'工商银行',incomeAmount:'350.50',incomeAmountTotal:'120',certificationTime:1700000000000}],"
                + "sessions:{'tok-w1':'w1'},"
                + "compensationBills:["
                + "  {compensationBillId:'b1',payerId:'w1',orderId:'o1',orderTitle:'空调安装',compensationAmount:'30',payStatus:10,createTime:" + (now - 1000) + "},"
                + "  {compensationBillId:'b2',payerId:'w1',orderId:'o2',orderTitle:'热水器维修',compensationAmount:'12.5',payStatus:20,createTime:" + (now - 2000) + "},"
                + "  {compensationBillId:'b9',payerId:'w2',orderId:'o9',orderTitle:'别人的账单',compensationAmount:'99',payStatus:10,createTime:" + now + "}],"
                + "settlements:["
                + "  {workerId:'w1',orderId:'o3',orderTitle:'洗衣机安装',amount:'88',paymentStatus:10,completeTime:" + now + "},"
                + "  {workerId:'w1',orderId:'o4',orderTitle:'马桶安装',amount:'120.5',paymentStatus:20,financialPayTime:" + now + "},"
                + "  {workerId:'w1',orderId:'o5',orderTitle:'灯具安装',amount:'66',paymentStatus:20,financialPayTime:" + firstOfJanuary(-3) + "}],"
                + "invitations:["
                + "  {inviteCode:'INV001',inviteeCode:'U100',inviteeName:'李四',inviteeMobile:'13900000002',isBind:1,createTime:" + lastMonth15 + "},"
                + "  {inviteCode:'INV001',inviteeCode:'U200',inviteeName:'王五',inviteeMobile:'13900000003',isBind:1,createTime:" + lastMonth16 + "},"
                + "  {inviteCode:'INV001',inviteeCode:'U400',inviteeName:'孙七',inviteeMobile:'13900000005',isBind:1,createTime:" + now + "},"
                + "  {inviteCode:'INV001',inviteeCode:'U300',inviteeName:'赵六',inviteeMobile:'13900000004',isBind:0,remark:'长期未接单',createTime:" + lastMonth15 + "},"
                + "  {inviteCode:'OTHER',inviteeCode:'U900',inviteeName:'周八',inviteeMobile:'13900000009',isBind:1,createTime:" + now + "}],"
                + "incomes:["
                + "  {inviteCode:'INV001',inviteeCode:'U100',inviteeName:'李四',inviteeMobile:'13900000002',orderId:'o11',orderAmount:'80',amount:'8',status:10,createTime:" + now + "},"
                + "  {inviteCode:'INV001',inviteeCode:'U200',inviteeName:'王五',inviteeMobile:'13900000003',orderId:'o12',orderAmount:'120',amount:'12',status:10,createTime:" + now + "},"
                + "  {inviteCode:'INV001',inviteeCode:'U100',inviteeName:'李四',inviteeMobile:'13900000002',orderId:'o13',orderAmount:'150',amount:'15',status:20,createTime:" + lastMonth15 + "},"
                + "  {inviteCode:'OTHER',inviteeCode:'U900',inviteeName:'周八',inviteeMobile:'13900000009',orderId:'o19',orderAmount:'500',amount:'50',status:10,createTime:" + now + "}],"
                + "withdrawals:[{workerId:'w1',amount:'50',bank:'6222021234567890123',createTime:" + lastMonth15 + "}],"
                + "posters:{'20':'poster/invite.png'},"
                + "files:{'poster/invite.png':'" + POSTER_PNG + "'}"
                + "}").getAsJsonObject());
        // signed in, as the app stores it after login
        JsonObject worker = worker();
        // The token maps to w1 through the seeded sessions table, and the worker info is parsed
        // from the seeded record itself, so screens and backend agree on balance and bank card.
        PrefsStore.getInstance().setPersonalToken("tok-w1");
        PrefsStore.getInstance().setPersonalId("w1");
        PrefsStore.getInstance().setWorkerInfo(JsonUtils.fromJson(worker.toString(), RespWorkerInfo.class));
    }

    // ------------------------------------------------------------------------------------ jobs

    /** Income list from the Mine tab: waiting settlement, settled by month, after-sale payouts. */
    @Test
    public void incomeListShowsSettlementsByMonthAndPayouts() {
        // Only o3 has paymentStatus 10, so the waiting total is 1 entry of 88.
        openIncomeListFromMine();
        assertTrue(host.waitUntil(() -> shows("待结算1笔，预计收入88元"), 3000));
        assertTrue(shows("洗衣机安装/o3"));
        assertTrue(shows("售后赔付(1)"));                              // one unpaid payout

        // Settled this month is only o4 (120.5, paid now); o5 was paid three years back and
        // appears only after that month is picked.
        host.tap("已结算");
        assertTrue(host.waitUntil(() -> shows("已结算1笔，收入120.5元"), 3000));   // this month
        assertTrue(shows("马桶安装/o4"));
        // another month: the picker's first choice is January three years back
        host.tap("tv_year_month");
        host.tap("确定");
        int year = Calendar.getInstance().get(Calendar.YEAR) - 3;
        assertTrue(host.waitUntil(() -> shows("已结算1笔，收入66元"), 3000));
        assertTrue(shows(year + "年01月"));
        assertTrue(shows("灯具安装/o5"));
        // o4 belongs to the current month, so its absence proves the list was replaced by the
        // picked month rather than extended.
        assertFalse(shows("马桶安装/o4"));

        // b1 (30, payStatus 10) is unpaid and b2 (12.5, status 20) paid, giving the two totals; b9
        // belongs to payer w2 and must not be listed.
        host.tap("售后赔付(1)");
        assertTrue(shows("待赔付30元，已赔付12.5元"));
        assertTrue(shows("空调安装"));
        assertTrue(shows("热水器维修"));
        assertFalse(shows("别人的账单"));
    }

    /** WeChat pay: without WeChat nothing starts; with it, a prepay and the mini program, whose answer opens the income list. */
    @Test
    public void payWithWeChatLeavesThePayoutUnpaidAndItsReturnOpensTheIncomeList() throws Exception {
        openPayouts();
        host.tap("去赔付");
        assertTrue(shows("30元"));                                      // the pay-type dialog
        host.tap("微信支付");
        host.tap("确认支付");
        // Without WeChat the screen stops before requesting a prepay, so no payment is recorded.
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.list("payments").size());

        Host.installWeChat();
        host.waitMs(1000);                                              // the button takes one tap a second
        host.tap("去赔付");
        host.tap("微信支付");
        host.tap("确认支付");
        // Exactly one payment is recorded; payType 4 is what this path sends, against 7 on the
        // Alipay path.
        assertTrue(host.waitUntil(() -> backend.list("payments").size() == 1, 3000));
        assertEquals(4, backend.list("payments").get(0).getAsJsonObject().get("payType").getAsInt());
        Activity before = host.top();
        // An empty answer must bring back the same income list instance, not a new one, and b1
        // stays at 10 because nothing here confirms the payment.
        host.wechat("{}");                                              // the mini program's answer
        assertSame("the open income list comes back", before, host.top());
        assertTrue(host.waitUntil(() -> shows("待赔付30元，已赔付12.5元"), 3000));   // still unpaid
        assertEquals(10, bill("b1").get("payStatus").getAsInt());
    }

    /** Alipay: a prepay, then the deep link into Alipay; back in the app the payout is still unpaid. */
    @Test
    public void payWithAlipayOpensAlipayAndThePayoutStaysUnpaid() {
        // Alipay is installed before the screen opens so the pay flow can leave the app.
        Host.installAlipay();
        openPayouts();
        host.tap("去赔付");
        host.tap("支付宝支付");
        host.tap("确认支付");
        // The first intent captured in host.outside is expected to be the Alipay link.
        assertTrue(host.waitUntil(() -> !host.outside.isEmpty(), 3000));
        JsonObject payment = backend.list("payments").get(0).getAsJsonObject();
        assertEquals("b1", payment.get("compensationBillId").getAsString());
        assertEquals(7, payment.get("payType").getAsInt());
        Intent alipay = host.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertTrue(alipay.getDataString().startsWith("alipays://platformapi/startapp?appId="));
        // The query is percent-encoded and carries the environment, amount 30, bill b1 and the
        // prepay id the backend just issued, which is why it is read back from the recorded
        // payment.
        assertTrue(alipay.getDataString().endsWith("query=env%3Drelease%26amount%3D30%26orderId%3Db1%26prePayId%3D"
                + payment.get("prePayId").getAsString()));

        // Returning shows a confirmation dialog; confirming reloads the payouts, and b1 is still
        // unpaid since nothing confirmed it.
        host.away();                                                    // back from Alipay
        assertTrue(shows("请确认赔付款是否已支付完成"));
        host.tap("已完成支付");
        assertTrue(host.waitUntil(() -> shows("去赔付"), 3000));       // reloaded
        assertTrue(shows("待赔付30元，已赔付12.5元"));
        assertTrue(shows("售后赔付(1)"));
        assertEquals(10, bill("b1").get("payStatus").getAsInt());
    }

    /** Invitation home: amounts under audit and available, settlement tabs, poster saved and shared. */
    @Test
    public void invitationHomeShowsAmountsAndSharesThePoster() {
        // 120 comes from incomeAmountTotal and 350.50 from incomeAmount; 20 waiting is the two
        // status-10 incomes of INV001 (8 + 12), and 15 sent is o13; OTHER's 50 is left out.
        openInvitationHome();
        assertEquals("120元", text("tv_sy_amount"));
        assertEquals("350.50元", text("tv_tixian_amount"));
        assertEquals("20元", text("tv_wait_send_amount"));
        assertEquals("15元", text("tv_has_send_amount"));
        // The default tab lists the two status-10 incomes; the sent tab lists only o13.
        assertEquals(2, rows("recy_record"));
        assertTrue(shows("订单已完成，预计可获收益：8元"));
        host.tap("tv_has_send");
        assertTrue(host.waitUntil(() -> shows("收益已发放，当次收益：15元"), 3000));
        assertEquals(1, rows("recy_record"));

        // Both permissions are granted before the poster dialog so the save can go through.
        Host.allow(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        host.tap("生成邀请海报");
        assertTrue(host.waitUntil(() -> shows("保存图片"), 3000));
        host.tap("保存图片");
        assertTrue(host.waitUntil(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(shows("保存图片"));                                   // saved: the dialog closed

        host.waitMs(1000);                                            // the button takes one tap a second
        host.tap("生成邀请海报");
        assertTrue(host.waitUntil(() -> shows("分享到微信"), 3000));
        host.tap("分享到微信");                                          // the mini program share
        // Sharing to the mini program needs WeChat, which this test never installs.
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** Invitees: bound and unbound tabs, a date range, a keyword, and one invitee's income. */
    @Test
    public void inviteesByTabDateRangeAndKeywordLeadToTheirIncome() {
        openInvitationHome();
        // The bound tab holds U100, U200 and U400 (isBind 1 under INV001), hence 3 rows; U900 was
        // invited under OTHER.
        host.tap("邀请记录");
        assertTrue(host.top() instanceof InvRecordAct);
        assertTrue(host.waitUntil(() -> rows("recy") == 3, 3000));
        assertTrue(shows("李四/13900000002"));
        assertFalse(shows("周八/13900000009"));                         // another worker's invitee

        // Only U300 is unbound; tapping its reason opens a dialog whose tv_content holds the
        // seeded remark.
        host.tap("已解除");
        assertTrue(host.waitUntil(() -> shows("赵六/13900000004"), 3000));
        host.tap("解除原因：长期未接单");
        assertEquals("长期未接单", ((TextView) host.require("tv_content")).getText().toString());
        host.tap("img_close");
        host.tap("已关联");
        assertTrue(host.waitUntil(() -> rows("recy") == 3, 3000));

        host.tap("选择日期范围");
        // Picks the 10th and 20th of last month; U100 and U200, created on days 15 and 16, remain,
        // so 2 rows.
        pickDaysOfLastMonth(10, 20);
        host.tap("tv_confirm");
        Calendar last = lastMonth();
        // The range label uses unpadded month numbers, unlike the 01月 header of the income list.
        String from = last.get(Calendar.YEAR) + "年" + (last.get(Calendar.MONTH) + 1) + "月10日";
        assertTrue(host.waitUntil(() -> rows("recy") == 2, 3000));
        assertTrue(shows(from + "-" + last.get(Calendar.YEAR) + "年" + (last.get(Calendar.MONTH) + 1) + "月20日"));
        assertFalse(shows("孙七/13900000005"));                         // joined this month

        // Searching for invitee U200's name narrows the list to that one invitee.
        host.type("et_search", "王五");
        host.tap("搜索");
        assertTrue(host.waitUntil(() -> rows("recy") == 1, 3000));
        assertTrue(shows("王五/13900000003"));

        // Invitee U200 has one income, o12: order 120 and income 12, which gives the summary and a
        // single row.
        host.tap("查看详情");
        assertTrue(host.top() instanceof InvInComeListAct);
        assertTrue(host.waitUntil(() -> shows("累计消费120元，预计收益12元"), 3000));
        assertEquals(1, rows("recy"));
    }

    /** Withdraw: the amount is held to the balance, "all" fills it, the withdrawal goes to the card. */
    @Test
    public void withdrawToTheBankCardLowersTheBalance() {
        openInvitationHome();
        host.tap("csl_balance");
        assertTrue(host.top() instanceof WithDrawAct);
        // The card shows its first three and last four digits: 6222021234567890123 becomes
        // 622****0123.
        assertEquals("已绑定银行卡 622****0123", text("tv_old_bankcard"));
        assertTrue(host.waitUntil(() -> rows("recy_record") == 1, 3000));       // the history
        assertTrue(shows("50元"));

        // Input above the balance is cut to 350.50; a lone "." is kept because it can still become
        // a number, and clearing the field lets 全部提现 refill the whole balance.
        host.type("et_amount", "1000");
        assertEquals("350.50", text("et_amount"));                      // held to the balance
        host.type("et_amount", ".");                                    // not a number yet
        assertEquals(".", text("et_amount"));
        host.type("et_amount", "");
        host.tap("全部提现");
        assertEquals("350.50", text("et_amount"));
        host.type("et_amount", "100");
        // Success returns to the invitation home; the backend lowers the balance 350.50 − 100 =
        // 250.50 and appends the record after the seeded one, at index 1.
        host.tap("确认提现");
        assertTrue(host.waitUntil(() -> host.top() instanceof InvEntranceAct, 3000));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("250.50", worker().get("incomeAmount").getAsString());
        JsonObject withdrawal = backend.list("withdrawals").get(1).getAsJsonObject();
        assertEquals("100", withdrawal.get("amount").getAsString());
        assertEquals("6222021234567890123", withdrawal.get("bank").getAsString());
        assertTrue(host.waitUntil(() -> "250.50元".equals(text("tv_tixian_amount")), 3000));   // reloaded

        host.tap("csl_balance");
        // The history now has both withdrawals, and the new one for 100 is listed.
        assertTrue(host.waitUntil(() -> rows("recy_record") == 2, 3000));       // newest first
        assertTrue(shows("100元"));
    }

    // ----------------------------------------------------------------------- rules and errors

    /** Payouts: a pay type must be chosen; a payout paid meanwhile is refused; a confirmed payment shows. */
    @Test
    public void payoutRules() {
        Host.installAlipay();
        openPayouts();
        host.tap("去赔付");
        // Confirming with no pay type is refused on the screen and the dialog stays open.
        host.tap("确认支付");                                            // nothing chosen
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(shows("确认支付"));
        host.tap("取消");

        // b1 is marked paid behind the screen, so the prepay request is refused: no intent leaves
        // the app and no payment is recorded.
        bill("b1").addProperty("payStatus", 20);                      // paid elsewhere meanwhile
        host.tap("去赔付");
        host.tap("支付宝支付");
        host.tap("确认支付");
        assertTrue(host.waitUntil(() -> "该账单已支付".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(host.outside.isEmpty());
        assertEquals(0, backend.list("payments").size());

        bill("b1").addProperty("payStatus", 10);
        host.tap("去赔付");
        host.tap("支付宝支付");
        host.tap("确认支付");
        assertTrue(host.waitUntil(() -> !host.outside.isEmpty(), 3000));
        // Marking b1 paid before returning makes the reload show 0 unpaid and 30 + 12.5 = 42.5
        // paid, and both the count suffix and the 去赔付 button disappear.
        bill("b1").addProperty("payStatus", 20);                      // the payment service confirmed it
        host.away();
        host.tap("已完成支付");
        assertTrue(host.waitUntil(() -> shows("待赔付0元，已赔付42.5元") && shows("售后赔付") && !shows("去赔付"), 3000));
        assertFalse(shows("存在待赔付账单，请及时赔付"));
    }

    /** Settlements come 20 a page; a month without any shows the empty total. */
    @Test
    public void settlementPagingAndAnEmptyMonth() {
        // Adds 24 waiting settlements of 1 each, with distinct completion times.
        for (int i = 0; i < 24; i++) {
            JsonObject s = JsonParser.parseString("{workerId:'w1',orderTitle:'订单" + i + "',orderId:'p" + i
                    + "',amount:'1',paymentStatus:10,completeTime:" + (1_700_000_000_000L + i) + "}").getAsJsonObject();
            backend.list("settlements").add(s);
        }
        // Index 1 is o4, the only entry settled this month; waiting becomes o3 plus the 24 added,
        // 25 entries totalling 88 + 24 = 112.
        backend.list("settlements").remove(1);                        // nothing settled this month
        openIncomeListFromMine();
        assertTrue(host.waitUntil(() -> shows("待结算25笔，预计收入112元"), 3000));
        // The first page holds 20 rows; scrolling loads the remaining 5.
        RecyclerView waiting = (RecyclerView) host.require("recy");
        assertEquals(20, waiting.getAdapter().getItemCount());
        host.scroll(waiting);
        assertTrue(host.waitUntil(() -> waiting.getAdapter().getItemCount() == 25, 5000));

        host.tap("已结算");
        // With o4 removed and o5 three years back, this month is empty, and the total is shown
        // with two decimals.
        assertTrue(host.waitUntil(() -> shows("已结算0笔，收入0.00元"), 3000));
    }

    /** Withdraw: an empty amount is refused by the screen; a stale balance and a missing card by the backend. */
    @Test
    public void withdrawRules() {
        openInvitationHome();
        host.tap("csl_balance");
        // An empty amount is refused by the screen before any request.
        host.tap("确认提现");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        // The screen still holds 350.50, so it lets 100 through and the backend refuses it against
        // 80; balance and withdrawal count stay unchanged.
        worker().addProperty("incomeAmount", "80");                   // spent elsewhere meanwhile
        host.type("et_amount", "100");
        host.tap("确认提现");
        assertTrue(host.waitUntil(() -> "提现金额超过可提现金额".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(host.top() instanceof WithDrawAct);
        assertEquals("80", worker().get("incomeAmount").getAsString());
        assertEquals(1, backend.list("withdrawals").size());
        host.back();

        // With the bank field removed, the screen is opened directly with a balance of 80 and no
        // card extra; it shows no bound card and the backend refuses the withdrawal.
        worker().remove("bank");                                      // no bank card bound
        ARouter.getInstance().build("/worker/withDraw").withDouble("balance", 80).navigation();
        host.settle();
        assertNull(host.find("tv_old_bankcard"));
        host.type("et_amount", "10");
        host.tap("确认提现");
        assertTrue(host.waitUntil(() -> "请先绑定银行卡".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals("80", worker().get("incomeAmount").getAsString());
    }

    /** Poster: none of the type, no photo permission, and a picture that can't be fetched. */
    @Test
    public void posterRules() {
        // With no poster of type 20, generation fails and no save dialog opens.
        backend.table("posters").remove("20");
        openInvitationHome();
        host.tap("生成邀请海报");
        assertTrue(host.waitUntil(() -> "海报生成失败".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(shows("保存图片"));

        // The path now names a file the seed does not hold, so the dialog opens but saving fails;
        // the first attempt, before permissions are granted, is refused outright.
        backend.table("posters").addProperty("20", "poster/gone.png");
        host.waitMs(1000);                                            // the button takes one tap a second
        host.tap("生成邀请海报");
        assertTrue(host.waitUntil(() -> shows("保存图片"), 3000));
        host.tap("保存图片");                                            // no photo permission
        assertEquals("未获得相机或相册权限", ShadowToast.getTextOfLatestToast());
        Host.allow(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        host.tap("保存图片");
        assertTrue(host.waitUntil(() -> "图片保存失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(shows("保存图片"));                                    // stays open for another try
    }

    /** Invitees: a keyword with no match shows the empty state; the date range must have both ends. */
    @Test
    public void inviteeRules() {
        // Opened by route directly, without passing through the invitation home.
        ARouter.getInstance().build("/worker/invRecord").navigation();
        host.settle();
        assertTrue(host.waitUntil(() -> rows("recy") == 3, 3000));
        host.type("et_search", "不存在的人");
        host.tap("搜索");
        // rows counts 0 whether the list is empty or absent.
        assertTrue(host.waitUntil(() -> shows("暂无数据"), 3000));
        assertEquals(0, rows("recy"));

        host.tap("选择日期范围");
        // Confirming with no days picked is refused and the dialog remains open.
        host.tap("tv_confirm");
        assertEquals("请选择日期范围", ShadowToast.getTextOfLatestToast());
        assertNotNull(host.find("tv_current_range"));                  // still open
    }

    // ---------------------------------------------------------------------------------- steps

    private void openIncomeListFromMine() {
        // as the Mine tab's "income" entry opens it
        ARouter.getInstance().build("/worker/incomeList").withString("from", "FragmentMine").navigation();
        host.settle();
        assertTrue(host.top() instanceof InComeListAct);
    }

    /**
     * Needs the tab label with its unpaid count of 1, so callers must not mark b1 paid before
     * calling this.
     */
    private void openPayouts() {
        openIncomeListFromMine();
        assertTrue(host.waitUntil(() -> shows("售后赔付(1)"), 3000));
        host.tap("售后赔付(1)");
        assertTrue(host.waitUntil(() -> shows("去赔付"), 3000));
    }

    /**
     * Waits for both the balance and the first income list to load, so tests can read them right
     * away.
     */
    private void openInvitationHome() {
        // as the Mine tab's invitation entry opens it, with the worker's bank card
        ARouter.getInstance().build("/worker/invEntrance").withString("bankCard", "6222021234567890123").navigation();
        host.settle();
        assertTrue(host.top() instanceof InvEntranceAct);
        assertTrue(host.waitUntil(() -> "350.50元".equals(text("tv_tixian_amount")) && rows("recy_record") > 0, 3000));
    }

    /** In the shown calendar dialog: waits out its first-use guide, swipes back a month and taps two days. */
    private void pickDaysOfLastMonth(int startDay, int endDay) {
        host.waitMs(6000);                                             // the guide plays about 5 s
        CalendarView calendar = (CalendarView) host.require("appoint_calendar");
        // Scrolls to the page before the last; matching on last month's month number below also
        // skips padding days of neighbouring months shown on that page.
        calendar.dayRecyclerView.scrollToPosition(calendar.months.size() - 2);
        host.settle();
        RecyclerView page = (RecyclerView) calendar.dayRecyclerView.findViewHolderForAdapterPosition(calendar.months.size() - 2).itemView;
        @SuppressWarnings("unchecked")
        java.util.List<Date> dates = ((CalendarView.DayAdapter) page.getAdapter()).getData();
        Calendar last = lastMonth();
        // The start day is tapped before the end day, and the view settles after each click before
        // the next.
        for (int day : new int[]{startDay, endDay}) {
            for (int i = 0; i < dates.size(); i++) {
                Calendar c = Calendar.getInstance();
                c.setTime(dates.get(i));
                if (c.get(Calendar.MONTH) == last.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) == day) {
                    page.findViewHolderForAdapterPosition(i).itemView.performClick();
                    host.settle();
                }
            }
        }
    }

    // -------------------------------------------------------------------------------- helpers

    private boolean shows(String text) {
        // A text or a view id counts as shown when host.find returns a view for it.
        return host.find(text) != null;
    }

    private String text(String id) {
        // The id must name a TextView, since the view is cast to one.
        View v = host.require(id);
        return ((TextView) v).getText().toString();
    }

    private int rows(String id) {
        View v = host.find(id);
        // An absent list counts as 0 rows, which the empty-state check in inviteeRules relies on.
        return v == null ? 0 : ((RecyclerView) v).getAdapter().getItemCount();
    }

    private JsonObject worker() {
        // Tests read and edit w1's record through this between steps.
        return backend.find("workers", "workerId", "w1");
    }

    /**
     * Looks a bill up by its id, for reading or changing payStatus.
     */
    private JsonObject bill(String id) {
        return backend.find("compensationBills", "compensationBillId", id);
    }

    /**
     * Pinning day 1 before stepping back keeps the month step from clamping: from 31 March it
     * gives 1 February rather than the last day of February.
     */
    private static Calendar lastMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -1);
        return c;
    }

    /**
     * Noon keeps the instant well inside the chosen day.
     */
    private static long dayOfLastMonth(int day) {
        Calendar c = lastMonth();
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTimeInMillis();
    }

    /**
     * Called with −3 for o5, giving noon on 1 January three years back.
     */
    private static long firstOfJanuary(int yearsFromNow) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, yearsFromNow);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTimeInMillis();
    }
}
