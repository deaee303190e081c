/*
 * Drives the worker app's order screens from start-up under Robolectric. Each test seeds the
 * backend with a JSON state of orders, snapshots, feedback and logs, then opens the order tab
 * through orderTab. From there it taps, types, pulls and presses back, polling with await until
 * counts, rows and texts match. The static helpers build that seed text and wrap repeated gestures
 * on the shared Host; opening swaps host.events for a recording listener and resets it before
 * returning. Backend records are read or changed only while holding the monitor of Backend.get().
 */
package com.telberex.workerfun;

import static com.telberex.workerfun.HallJobsTest.await;
import static com.telberex.workerfun.HallJobsTest.pull;
import static com.telberex.workerfun.HallJobsTest.record;
import static com.telberex.workerfun.HallJobsTest.rows;
import static com.telberex.workerfun.HallJobsTest.signedIn;
import static com.telberex.workerfun.HallJobsTest.start;
import static com.telberex.workerfun.HallJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.order.MyCancelOrderAct;
import com.telberex.workerfun.page.activity.order.MyCancelOrderListAct;
import com.telberex.workerfun.page.activity.order.MyCompletedOrderAct;
import com.telberex.workerfun.page.activity.order.MyExceptionOrderListAct;
import com.telberex.workerfun.page.activity.order.MyOrderFeedBackRecordAct;
import com.telberex.workerfun.page.activity.order.MyOrderListAct;
import com.telberex.workerfun.page.activity.order.MyUnSettlementOrderAct;
import com.telberex.workerfun.page.activity.order.OrderApplyRecordAct;
import com.telberex.workerfun.page.activity.order.OrderExtraInfoAct;
import com.telberex.workerfun.page.activity.order.OrderProgressAct;
import com.telberex.workerfun.page.activity.order.OrderSearchResultAct;
import com.telberex.workerfun.page.activity.order.SearchHistoryAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The order tab, the worker's order lists (by status, hung, cancelled), a cancelled order's page
 * and the order search, run from the app's start against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListJobsTest {

    /** One of the worker's orders (w1) with the given id, title, status and created-time rank. */
    static String order(String id, String title, int status, int rank, String extra) {
        // Keys are unquoted and strings single-quoted. createTime is 1700000000000 + rank*1000, so
        // rank 5 gives 1700000005000 and a higher rank is newer. extra is appended after a comma
        // only when non-empty, so "" adds nothing and "isHang:1,hangTime:…" adds two fields as
        // written.
        return "{orderId:'" + id + "',orderTitle:'" + title + "',orderStatus:" + status + ",workerId:'w1',orderType:10,placeUserType:20,"
                + "estimatedRevenue:'100',combinedAddress:'上海市浦东新区张江路" + rank + "号',receivingTime:1699000000000,"
                + "createTime:" + (1700000000000L + rank * 1000L) + (extra.isEmpty() ? "" : "," + extra) + "}";
    }

    /** A cancelled order (snapshot) of worker w1, taken away at the given rank. */
    static String snapshot(String id, String orderId, String title, int rank, String extra) {
        // Times derive from rank: rank 1 gives receivingTime 1690000101000 and cancelTime
        // 1690000201000, the bounds the cancelled-order test aligns its feedback and log times
        // with. Every snapshot has status 30 and revenue '80', so any extra fields go through
        // extra.
        return "{orderSnapshotId:'" + id + "',orderId:'" + orderId + "',orderTitle:'" + title + "',workerId:'w1',orderStatus:30,"
                + "orderType:10,placeUserType:20,estimatedRevenue:'80',commercialTenantName:'美家服务',placeUserMobile:'13900000009',"
                + "createTime:1690000000000,receivingTime:" + (1690000100000L + rank * 1000L) + ",cancelTime:" + (1690000200000L + rank * 1000L)
                + (extra.isEmpty() ? "" : "," + extra) + "}";
    }

    /**
     * Every test starts here: the app is started signed in over the given state and the tab
     * labelled 我的订单 is tapped, so the grid counts are the first thing the tests can await.
     */
    static Host orderTab(String state) {
        Host host = start(signedIn(state));
        host.tap("我的订单");
        return host;
    }

    /** The count on the grid entry with this label, or null while it is hidden. */
    static String gridCount(Host host, String label) {
        // The count view is looked up inside the row holding the label. A hidden view yields null
        // rather than its stale text, which the tests use to mean nothing left to count, for
        // example 已完成 once every completed order is read.
        View count = HallJobsTest.inRow(host, label, "tv_count");
        return count.getVisibility() == View.VISIBLE ? ((android.widget.TextView) count).getText().toString() : null;
    }

    static String shown(Host host, String id) {
        View v = host.find(id);
        // Returns null when no view has this id, instead of calling text on a view that is absent.
        return v == null ? null : text(host, id);
    }

    /** Taps the list row that shows this text, as a person taps the row. */
    static void tapRow(Host host, String text) {
        // Starts at the title view of the row and climbs parents until the view directly under the
        // RecyclerView, so the click goes to the row's item view rather than to the text inside
        // it.
        View v = HallJobsTest.inRow(host, text, "tv_order_name");
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
        // settle lets the work started by the click run before the caller goes on to await the
        // next screen.
        host.settle();
    }

    /** Taps a view that ignores taps within a second of the last one until the screen opens. */
    static void tapUntilOpen(Host host, String textOrId, Class<?> screen) {
        // Each poll taps again only while the screen is not yet on top. A tap dropped by the
        // one-second guard is retried, and once the screen opens no further tap is sent.
        await(host, "opened " + screen.getSimpleName(), () -> {
            if (!screen.isInstance(host.top())) host.tap(textOrId);
            return screen.isInstance(host.top());
        });
    }

    /** Taps the view and answers the intent of the screen it opened (which may close again at once). */
    static Intent opening(Host host, String textOrId, Class<?> screen) {
        List<Intent> opened = new ArrayList<>();
        // The event names the screen by its full class name, while the await message uses the
        // simple name. The intent is taken from the top screen at the moment of the event, so it
        // is captured even if that screen finishes immediately.
        host.events = event -> {
            if (event.equals("opened " + screen.getName())) opened.add(host.top().getIntent());
        };
        host.tap(textOrId);
        await(host, "opened " + screen.getSimpleName(), () -> !opened.isEmpty());
        // The listener goes back to a no-op, so later screens opened by the test add nothing to
        // this list.
        host.events = event -> { };
        return opened.get(0);
    }

    /** Back to the page (a screen opened from it may have closed by itself already). */
    /** Presses back until the page is on top: a screen's loading dialog takes no back press. */
    static void backTo(Host host, Class<?> page) {
        // Back is pressed at most once per poll and only while another screen is on top. A press
        // that a loading dialog absorbs is retried, and the page itself is never backed out of.
        await(host, "back on " + page.getSimpleName(), () -> {
            if (!page.isInstance(host.top())) host.back();
            return page.isInstance(host.top());
        });
    }

    static void search(Host host, String key) {
        // Typing only fills the field; the search runs on the enter action that follows.
        host.type("et_search", key);
        host.enter("et_search");
    }

    static int isRead(String collection, String field, String id) {
        synchronized (Backend.get()) {
            JsonObject r = record(collection, field, id);
            // A record without an isRead field counts as 0, so an order seeded without it (e2 in
            // the first test) reads as unread.
            return r.has("isRead") ? r.get("isRead").getAsInt() : 0;
        }
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void theOrderTabCountsByStatusAndMarksCompletedAndClosedReadWhenOpened() {
        // The seed is two orders at 30, one each at 40 and 50, hung d1 at 60, and three at 70. Of
        // those three, only e3 is read. There is also f1 at 1000, a 30 of worker w2, three
        // snapshots (s3 read) and a snapshot of w2. The w2 records must not appear in any count.
        Host host = orderTab("{orders:["
                + order("a1", "热水器维修", 30, 1, "") + "," + order("a2", "灯具安装", 30, 2, "") + ","
                + order("b1", "门锁更换", 40, 3, "") + "," + order("c1", "马桶疏通", 50, 4, "") + ","
                + order("d1", "空调清洗", 60, 5, "isHang:1,hangTime:1700000000000") + ","
                + order("e1", "窗帘安装", 70, 6, "isRead:0") + "," + order("e2", "水管维修", 70, 7, "") + ","
                + order("e3", "墙面修补", 70, 8, "isRead:1") + "," + order("f1", "地板打蜡", 1000, 9, "") + ","
                + "{orderId:'x1',orderTitle:'别人的单',orderStatus:30,workerId:'w2'}],"
                + "orderSnapshots:[" + snapshot("s1", "k1", "油烟机清洗", 1, "") + "," + snapshot("s2", "k2", "玻璃清洁", 2, "isRead:0") + ","
                + snapshot("s3", "k3", "衣柜安装", 3, "isRead:1") + ",{orderSnapshotId:'s9',orderId:'k9',workerId:'w2',isRead:0}]}");

        await(host, "the grid counts", () -> "2".equals(gridCount(host, "待预约")));
        assertEquals("1", gridCount(host, "待签到"));
        assertEquals("1", gridCount(host, "待完成"));
        assertEquals("1", gridCount(host, "待结算"));
        assertEquals("unread completed", "2", gridCount(host, "已完成"));
        assertEquals("unread closed", "1", gridCount(host, "已关闭"));
        assertEquals("hung", "1", text(host, "tv_exception_count"));
        assertEquals("unread cancelled", "2", text(host, "tv_cancel_count"));
        // 11 is the sum of everything shown: 2+1+1+1 for the first four grid entries, 2 unread
        // completed, 1 closed, 1 hung and 2 unread cancelled.
        assertEquals("everything on the tab's badge", "11", text(host, "tv_order_new"));

        // completed: the list opens and the completed orders are read
        host.tap("已完成");
        // The list shows all three completed orders, e3 already read included, while the grid
        // counted only the two unread.
        await(host, "the completed orders", () -> host.top() instanceof MyOrderListAct && "共3条记录".equals(text(host, "tv_count")));
        assertEquals("已完成", text(host, "title_text"));
        assertEquals(1, isRead("orders", "orderId", "e1"));
        assertEquals(1, isRead("orders", "orderId", "e2"));
        host.back();
        await(host, "the tab counted again", () -> gridCount(host, "已完成") == null);
        // Opening the list marked e1 and e2 read, so the badge drops by 2 from 11 to 9.
        assertEquals("9", text(host, "tv_order_new"));

        host.tap("已关闭");
        await(host, "the closed orders", () -> host.top() instanceof MyOrderListAct && "共1条记录".equals(text(host, "tv_count")));
        assertEquals(1, isRead("orders", "orderId", "f1"));
        host.back();
        await(host, null, () -> gridCount(host, "已关闭") == null);
        assertEquals("1", gridCount(host, "待结算"));
        // d1 is both hung and counted under 待结算; opening the other lists neither marks it read nor
        // removes it from either count.
        assertEquals("not marked", 0, isRead("orders", "orderId", "d1"));

        // cancelled orders: the list opens and they are read (the other worker's stay unread)
        host.tap("取消订单");
        // Three records: s1 to s3 of this worker, while s9 of w2 is left out of the list and left
        // unread.
        await(host, "the cancelled orders", () -> host.top() instanceof MyCancelOrderListAct && "共3条记录".equals(text(host, "tv_count")));
        assertEquals(1, isRead("orderSnapshots", "orderSnapshotId", "s1"));
        assertEquals(0, isRead("orderSnapshots", "orderSnapshotId", "s9"));
        host.back();
        await(host, "no unread cancelled", () -> host.find("tv_cancel_count") == null);
        assertEquals("1", text(host, "tv_exception_count"));
        // 6 is 9 minus the closed order (1) and the two cancelled (2), leaving 2+1+1+1 plus the
        // hung order.
        assertEquals("6", text(host, "tv_order_new"));
    }

    @Test
    public void myOrdersOfAStatusArePagedWithTheTotalAndARowOpensThePageForTheStatus() {
        StringBuilder orders = new StringBuilder();
        // 25 orders at status 60 with ranks 1 to 25, followed by one at 30 that must not enter
        // this list.
        for (int i = 1; i <= 25; i++) orders.append(order("p" + i, "待结算订单" + i, 60, i, "")).append(',');
        orders.append(order("r1", "待预约订单", 30, 30, ""));
        Host host = orderTab("{orders:[" + orders + "]}");
        await(host, null, () -> "25".equals(gridCount(host, "待结算")));

        host.tap("待结算");
        // The first page holds 20 rows, while tv_count already reports the full total of 25.
        await(host, "the first page", () -> host.top() instanceof MyOrderListAct && rows(host, "recy_order") == 20);
        assertEquals("共25条记录", text(host, "tv_count"));
        assertEquals("待结算", text(host, "title_text"));
        // The pull with false loads the next page, adding the remaining 5 rows; the total text
        // stays the same.
        pull(host, "smart_refresh", false);
        await(host, "the second page", () -> rows(host, "recy_order") == 25);
        assertEquals("共25条记录", text(host, "tv_count"));

        tapRow(host, "待结算订单3");
        await(host, "the settled order's page", () -> host.top() instanceof MyUnSettlementOrderAct
                && "待结算订单3".equals(text(host, "tv_order_name")));
        // The page for status 60 receives the row's orderId, here p3, and shows the same id.
        assertEquals("p3", ((MyUnSettlementOrderAct) host.top()).orderId);
        assertEquals("p3", text(host, "tv_id_value"));
    }

    @Test
    public void hungOrdersListTheWorkersHungOrdersEachOpeningThePageForItsStatus() {
        // h1 (status 60) and h2 (status 70) are hung, n1 is not, and x1 is hung but belongs to w2;
        // only h1 and h2 may be listed.
        Host host = orderTab("{orders:["
                + order("h1", "热水器维修", 60, 1, "isHang:1,hangTime:1700000000000,hangReason:30") + ","
                + order("h2", "门锁更换", 70, 2, "isHang:1,hangTime:1700000000000") + ","
                + order("n1", "灯具安装", 60, 3, "") + ","
                + "{orderId:'x1',orderTitle:'别人的单',orderStatus:60,workerId:'w2',isHang:1}]}");
        await(host, null, () -> "2".equals(text(host, "tv_exception_count")));

        host.tap("异常订单");
        await(host, "the hung orders", () -> host.top() instanceof MyExceptionOrderListAct && rows(host, "recy_order") == 2);
        assertEquals("共2条记录", text(host, "tv_count"));
        assertTrue(host.find("tv_order_status") != null);
        assertNull(host.find("灯具安装"));
        assertNull(host.find("别人的单"));

        // The hung list opens the page matching each order's status: h2 at 70 goes to the
        // completed page, h1 at 60 to the unsettled page.
        tapRow(host, "门锁更换");
        await(host, "the completed order's page", () -> host.top() instanceof MyCompletedOrderAct
                && "门锁更换".equals(text(host, "tv_order_name")));
        host.back();
        tapRow(host, "热水器维修");
        await(host, "the settled order's page", () -> host.top() instanceof MyUnSettlementOrderAct
                && "热水器维修".equals(text(host, "tv_order_name")));
    }

    @Test
    public void aCancelledOrderShowsItsSnapshotCallsTheMerchantAndLeadsToItsDetails() {
        // k1 now belongs to w2 under a new title, while s1 keeps this worker's copy. Feedback 1
        // has workerReceivingTime 1690000101000, equal to s1's receivingTime, and belongs to this
        // tenure; feedback 2, at 1695000000000, does not. The logs span before, during and after
        // s1's window from 1690000101000 to 1690000201000.
        Host host = orderTab("{orders:[{orderId:'k1',orderTitle:'窗帘安装（新）',orderStatus:50,workerId:'w2'}],"
                + "orderSnapshots:[" + snapshot("s1", "k1", "窗帘安装", 1, "emptyRunAmountOfWorker:'15',subsidyAmount:'5'") + ","
                + snapshot("s2", "k2", "玻璃清洁", 2, "") + "],"
                // feedback of this tenure (by the tenure's receiving time, or the snapshot's id) and of a later one
                + "orderFeedbacks:[{orderFeedbackId:1,orderId:'k1',orderTitle:'窗帘安装',workerId:'w1',problem:'客户改约',feedbackType:30,status:10,"
                + "workerReceivingTime:1690000101000,createTime:1690000150000},"
                + "{orderFeedbackId:2,orderId:'k1',orderTitle:'窗帘安装',workerId:'w1',problem:'再次上门',feedbackType:30,status:10,"
                + "workerReceivingTime:1695000000000,createTime:1695000100000}],"
                + "orderLogs:[{orderId:'k1',event:'订单创建',operateType:20,operateTime:1690000000000},"
                + "{orderId:'k1',event:'师傅接单',operateType:10,operateTime:1690000101000},"
                + "{orderId:'k1',event:'商家取消师傅接单',operateType:20,operateTime:1690000201000},"
                + "{orderId:'k1',event:'其他师傅接单',operateType:10,operateTime:1690000300000}]}");

        host.tap("取消订单");
        await(host, "the cancelled orders, newest first", () -> rows(host, "recy_order") == 2);
        tapRow(host, "窗帘安装");
        // The id shown is the orderId k1, not the snapshot id, and the title is the snapshot's,
        // not the order's current one.
        await(host, "the snapshot", () -> host.top() instanceof MyCancelOrderAct && "k1".equals(text(host, "tv_id_value")));
        assertEquals("窗帘安装", text(host, "tv_order_name"));
        // The reward is the snapshot's estimatedRevenue '80' with 元 appended.
        assertEquals("80元", text(host, "tv_order_reward"));
        assertEquals("美家服务", text(host, "tv_business"));
        assertEquals("联系商家", text(host, "tv_order_connect"));
        // The expected date is formatted with the same default time zone as the app, so the check
        // holds in any zone the test runs in.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1690000000000L)), text(host, "tv_date_value"));
        assertEquals(2, rows(host, "recy_tag"));
        // Only feedback 1 matches this tenure, so the count reads 1 rather than 2.
        await(host, "this tenure's feedback", () -> "订单反馈（1）".equals(text(host, "tv_feedback")));

        // the merchant is called through the dialer
        host.tap("联系商家");
        host.tap("呼叫 13900000009");
        // host.outside collects intents that leave the app; the last one must be a dial of the
        // snapshot's placeUserMobile.
        Intent dial = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000009", dial.getDataString());

        // the amounts as the snapshot has them; the rows that can still change are left out
        host.tap("附加信息");
        await(host, "the snapshot's amounts", () -> host.top() instanceof OrderExtraInfoAct && "80元".equals(text(host, "tv_expected_amount")));
        // The run amount comes from the snapshot's emptyRunAmountOfWorker '15'. The snapshot also
        // carries subsidyAmount '5', but the subsidy row is absent.
        assertEquals("15元", text(host, "tv_run_amount"));
        assertNull("subsidy can change", host.find("tv_butie_amount"));
        host.back();

        // progress: the log of this worker's time on the order
        host.tap("查看进度");
        // Two rows are within s1's window: the accept at 1690000101000 and the cancel at
        // 1690000201000. The creation before the window and the other worker's accept after it are
        // left out. Each label is suffixed by operateType, 10 as 师傅端 and 20 as 商家端.
        await(host, "the log", () -> host.top() instanceof OrderProgressAct && rows(host, "recy") == 2);
        assertTrue(host.find("商家取消师傅接单（商家端）") != null && host.find("师傅接单（师傅端）") != null);
        assertNull(host.find("其他师傅接单（师傅端）"));
        host.back();

        // the apply records open for this snapshot (their counts are the apply records' own call)
        Intent records = opening(host, "申请记录", OrderApplyRecordAct.class);
        assertEquals("k1", records.getStringExtra("orderId"));
        assertEquals("s1", records.getStringExtra("orderSnapshotId"));
        assertTrue(records.getBooleanExtra("isCancel", false));
        // The apply records screen may already have closed, so backTo presses back only while
        // needed.
        backTo(host, MyCancelOrderAct.class);

        host.tap("订单反馈（1）");
        await(host, "the tenure's feedback records", () -> host.top() instanceof MyOrderFeedBackRecordAct && rows(host, "recy") == 1);
        assertTrue(host.find("客户改约") != null);
    }

    @Test
    public void searchFindsAcceptedAndCancelledOrdersAndKeepsTheKeyInTheHistory() {
        // Of the orders titled with 空调, only a1 and a2 are this worker's; h1 has no workerId and
        // x1 belongs to w2, so the search must find exactly two.
        Host host = orderTab("{orders:["
                + order("a1", "空调安装", 30, 1, "") + "," + order("a2", "空调清洗", 70, 2, "") + ","
                + order("a3", "热水器维修", 60, 3, "") + ","
                + "{orderId:'h1',orderTitle:'空调移机',orderStatus:20,placeUserType:20,createTime:1700000009000},"
                + "{orderId:'x1',orderTitle:'空调维修',orderStatus:30,workerId:'w2'}],"
                + "orderSnapshots:[" + snapshot("s1", "k1", "空调拆装", 1, "") + "," + snapshot("s2", "k2", "玻璃清洁", 2, "") + "]}");

        tapUntilOpen(host, "搜索订单", SearchHistoryAct.class);
        assertNull("no history yet", host.find("recy_history_tag"));
        search(host, "空调");
        await(host, "the accepted orders found", () -> host.top() instanceof OrderSearchResultAct && rows(host, "recy_order") == 2);
        assertEquals("共2条记录", text(host, "tv_count"));
        assertTrue(host.find("空调清洗") != null && host.find("空调安装") != null);

        host.tap("已取消");
        // The 已取消 tab searches the snapshots: s1 空调拆装 matches and s2 does not.
        await(host, "the cancelled orders found", () -> "共1条记录".equals(text(host, "tv_count")) && host.find("空调拆装") != null);
        tapRow(host, "空调拆装");
        await(host, null, () -> host.top() instanceof MyCancelOrderAct && "k1".equals(text(host, "tv_id_value")));
        host.back();
        // Two backs reach the entrance page: one leaves the snapshot page and one leaves the
        // results, because the history screen was already closed.
        host.back();
        assertTrue("the history closed when the results opened", host.top() instanceof EntranceAct);

        tapUntilOpen(host, "搜索订单", SearchHistoryAct.class);
        await(host, "the key kept", () -> host.find("空调") != null);
        host.tap("空调");
        await(host, "searched again", () -> host.top() instanceof OrderSearchResultAct && rows(host, "recy_order") == 2);
        // Tapping a kept key searches again and puts the key back into the search field.
        assertEquals("空调", text(host, "et_search"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void badgesStopAt99PlusAndTheTabCountsAgainOnAPullAndOnARefreshEvent() {
        StringBuilder orders = new StringBuilder();
        // 99 orders at status 50, with c1 to c98 hung. The list ends with a comma because e1 is
        // appended after it in the seed.
        for (int i = 1; i <= 99; i++) orders.append(order("c" + i, "订单" + i, 50, i, i <= 98 ? "isHang:1" : "")).append(',');
        StringBuilder snapshots = new StringBuilder();
        // The separator goes before every entry but the first, since the snapshot array closes
        // straight after the last one.
        for (int i = 1; i <= 99; i++) snapshots.append(i > 1 ? "," : "").append(snapshot("s" + i, "k" + i, "取消" + i, i, ""));
        Host host = orderTab("{orders:[" + orders + order("e1", "窗帘安装", 70, 200, "") + "],orderSnapshots:[" + snapshots + "]}");

        await(host, "capped counts", () -> "99+".equals(gridCount(host, "待完成")));
        // The cap starts at 99: 98 hung orders show as 98, while 99 orders to finish and 99 unread
        // snapshots show as 99+.
        assertEquals("98", text(host, "tv_exception_count"));
        assertEquals("99+", text(host, "tv_cancel_count"));
        assertEquals("99+", text(host, "tv_order_new"));
        assertEquals("1", gridCount(host, "已完成"));

        // the backend changes; a refresh event makes the tab ask again
        synchronized (Backend.get()) {
            // The backend is changed behind the app's back: 98 orders are unhung and c99 is hung,
            // so only a fresh count can show 1.
            for (int i = 1; i <= 98; i++) record("orders", "orderId", "c" + i).addProperty("isHang", 0);
            record("orders", "orderId", "c99").addProperty("isHang", 1);
        }
        LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh("c99"));
        await(host, "counted on the event", () -> "1".equals(text(host, "tv_exception_count")));

        // and a pull does too
        synchronized (Backend.get()) {
            record("orders", "orderId", "e1").addProperty("isRead", 1);
            for (int i = 1; i <= 99; i++) record("orderSnapshots", "orderSnapshotId", "s" + i).addProperty("isRead", 1);
        }
        // The pull with true refreshes the tab; after it the read order e1 and the 99 read
        // snapshots no longer show counts, while 待完成 stays 99+.
        pull(host, "smart_refresh", true);
        await(host, "counted on the pull", () -> gridCount(host, "已完成") == null && host.find("tv_cancel_count") == null);
        assertEquals("99+", gridCount(host, "待完成"));
    }

    @Test
    public void theSearchHistoryKeepsTheTenNewestKeysNewestFirstAndCanBeCleared() {
        Host host = orderTab("{orders:[" + order("a1", "空调安装", 30, 1, "") + "]}");
        tapUntilOpen(host, "搜索订单", SearchHistoryAct.class);
        search(host, "空调");
        await(host, null, () -> host.top() instanceof OrderSearchResultAct && rows(host, "recy_order") == 1);
        // searching from the results page keeps the keys too; a blank one is searched but not kept
        for (int i = 1; i <= 10; i++) {
            search(host, "键" + i);
            final String count = "共0条记录";
            // Each key finds nothing, so the page shows zero records and its no-data view before
            // the next key is typed.
            await(host, "searched 键" + i, () -> count.equals(text(host, "tv_count")) && host.find("tv_nodata") != null);
        }
        // A key of only spaces is searched but must not enter the history.
        search(host, "  ");
        backTo(host, EntranceAct.class);

        tapUntilOpen(host, "搜索订单", SearchHistoryAct.class);
        await(host, "the history", () -> host.find("recy_history_tag") != null);
        List<String> keys = new ArrayList<>();
        androidx.recyclerview.widget.RecyclerView tags = (androidx.recyclerview.widget.RecyclerView) host.require("recy_history_tag");
        // Reads the tag texts in the order the list lays out its children, which is the order the
        // history is shown.
        for (int i = 0; i < tags.getChildCount(); i++) {
            keys.add(((android.widget.TextView) tags.getChildAt(i).findViewById(R.id.tv_search_tag)).getText().toString());
        }
        // Eleven keys were kept in all; only the ten newest survive, newest first, so the first
        // key 空调 has dropped out.
        assertEquals(List.of("键10", "键9", "键8", "键7", "键6", "键5", "键4", "键3", "键2", "键1"), keys);

        host.tap("img_history_clear");
        assertNull(host.find("recy_history_tag"));
        host.back();
        tapUntilOpen(host, "搜索订单", SearchHistoryAct.class);
        // Reopening the history still shows no tags, so the clear reached the stored keys and not
        // only the list on screen.
        assertNull("cleared for good", host.find("recy_history_tag"));
    }

    @Test
    public void emptyListsSayNoDataAndAnotherWorkersCancelledOrderIsNotShown() {
        Host host = orderTab("{orders:[" + order("a1", "空调安装", 30, 1, "") + "],"
                + "orderSnapshots:[{orderSnapshotId:'s9',orderId:'k9',orderTitle:'别人的单',workerId:'w2'}]}");
        host.tap("待签到");
        await(host, "no orders to sign in", () -> host.top() instanceof MyOrderListAct && host.find("暂无数据") != null);
        // With no rows the list helper reports -1, the value it gives for this empty list, while
        // 暂无数据 is shown.
        assertEquals(-1, rows(host, "recy_order"));
        host.back();
        host.tap("取消订单");
        await(host, "no cancelled orders", () -> host.top() instanceof MyCancelOrderListAct && host.find("暂无数据") != null);
        host.back();

        // Opens the cancelled-order page for s9 straight through its route. s9 belongs to w2, so
        // the page must refuse it with a toast while staying on top and showing none of its data.
        ARouter.getInstance().build("/worker/cancelOrderDetail").withString("orderId", "k9").withString("orderSnapshotId", "s9").navigation();
        await(host, "refused", () -> "订单不存在或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.top() instanceof MyCancelOrderAct);
        assertFalse("nothing shown", "别人的单".equals(text(host, "tv_order_name")));
    }
}
