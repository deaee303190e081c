/*
 * Robolectric tests that drive the worker app from launch through its main tabs, the order hall,
 * the hall order detail, the notice center, the version update and the back-to-exit hint. Each
 * test seeds the backend with signedIn, which also writes the preferences a sign-in would leave,
 * and then start launches the app and waits for the main tabs. The helpers find views by id or
 * shown text, wait with a timeout that fails with a description of the screen, scroll lists until
 * a row appears, and drive pull-to-refresh and load-more. Between UI steps the tests change
 * backend records directly, as changes made elsewhere would, and then assert on both the screen
 * and the stored records.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.order.HallOrderDetailAct;
import com.telberex.workerfun.page.activity.order.MyCompletedOrderAct;
import com.telberex.workerfun.page.activity.order.MyUnSignOrderAct;
import com.telberex.workerfun.page.activity.order.OrderHallAct;
import com.telberex.workerfun.page.activity.other.InComeListAct;
import com.telberex.workerfun.page.activity.other.NoticeCenterAct;
import com.telberex.workerfun.page.activity.other.SettingAct;
import com.telberex.workerfun.page.activity.user.SmartCertificationAct;
import com.telberex.workerfun.page.activity.user.WorkSettingAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The main tabs, the order hall, hall order detail, notices and the app update, run from the
 * app's start against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class HallJobsTest {

    /**
     * Written in lenient JSON, with unquoted keys and single quotes, which JsonParser.parseString
     * accepts. The positive certificationTime and the non-empty pointAddress are what let this
     * worker pass the hall's address and certification checks.
     */
    static final String WORKER = "{workerId:'w1',mobile:'13800000001',name:'张师傅',code:'U001',certificationTime:1700000000000,"
            + "pointAddress:'上海市浦东新区',pointDetailAddress:'世纪大道100号',latitude:'31.2304',longitude:'121.4737'}";

    /** The backend seeded with state (and worker w1 unless state has workers), its first worker signed in on the device. */
    static Host signedIn(String state) {
        // Each top-level key of state names a backend collection, such as orders, messages,
        // orderApplies or appVersions.
        JsonObject seed = JsonParser.parseString(state).getAsJsonObject();
        // The default worker is added only when state names no workers, so a test that gives its
        // own list replaces it entirely, and that list's first entry becomes the signed-in worker.
        if (!seed.has("workers")) seed.add("workers", JsonParser.parseString("[" + WORKER + "]"));
        // The session is set whatever state holds, and it maps token t1 to w1, the token written
        // to the preferences below.
        seed.add("sessions", JsonParser.parseString("{t1:'w1'}"));
        Host host = new Host();
        Backend.get().seed(seed);
        // This first worker's JSON is what goes into the preferences. hasCertification is true
        // only when certificationTime is present and above zero: WORKER's 1700000000000 gives
        // true, while a worker with no such field gives false.
        JsonObject worker = seed.getAsJsonArray("workers").get(0).getAsJsonObject();
        // as the sign-in leaves them
        Host.app().getSharedPreferences("rlb_info", Context.MODE_PRIVATE).edit()
                .putBoolean("protocolAgree", true).putString("personalToken", "t1")
                .putString("workerBaseInfo", worker.toString())
                .putBoolean("hasCertification", worker.has("certificationTime") && worker.get("certificationTime").getAsLong() > 0).commit();
        // The app is not launched yet, so callers pass the result to start.
        return host;
    }

    /** Launches the app and waits for the main tabs. */
    static Host start(Host host) {
        // The wait passes null as its description, so a timeout reports only the screen.
        host.launch();
        await(host, null, () -> host.top() instanceof EntranceAct);
        return host;
    }

    /** A waiting hall order with the given id, title, created-time rank and extra fields. */
    static String order(String id, String title, int rank, String extra) {
        // A repeated key in extra, such as orderType:50, comes after the default and replaces it
        // in the parsed JsonObject. createTime grows with rank (rank 3 gives 1700000003000), so
        // the highest rank is the newest order. An empty extra adds nothing, which avoids a
        // trailing comma.
        return "{orderId:'" + id + "',orderTitle:'" + title + "',orderStatus:20,orderType:10,placeUserType:20,"
                + "estimatedRevenue:'120',combinedAddress:'上海市浦东新区张江路" + rank + "号',latitude:'31.21',longitude:'121.60',"
                + "createTime:" + (1700000000000L + rank * 1000L) + (extra.isEmpty() ? "" : "," + extra) + "}";
    }

    /** Waits until the hall tab lists n orders and has the worker's info (which its checks need). */
    static void hallShows(Host host, int n) {
        // The && short-circuits, so the cast to EntranceAct only runs once the list already shows
        // n rows.
        await(host, "the hall loaded", () -> rows(host, "recy_order") == n
                && ((EntranceAct) host.top()).newFragment1.workerInfo != null);
    }

    /** Waits for the condition, failing with the screen as it is. */
    static void await(Host host, String what, BooleanSupplier condition) {
        // On a timeout the message is the description, a line break and then host.describe(); a
        // null description leaves only the screen.
        if (!host.waitUntil(condition, 4000)) throw new AssertionError((what == null ? "" : what + "\n") + host.describe());
    }

    /**
     * Returns null when no view with that id is found, which is why callers compare as
     * "x".equals(text(...)), not the other way round. The id must name a TextView.
     */
    static String text(Host host, String id) {
        View v = host.find(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /**
     * Looks up one record by the value of a field; numeric ids, such as workerMessageId, are given
     * as strings, e.g. "25".
     */
    static JsonObject record(String collection, String field, String value) {
        return Backend.get().find(collection, field, value);
    }

    /**
     * Gives -1 when the list is not on screen, so no wait for a real count can pass early. The
     * count comes from the adapter, so it includes rows not yet scrolled into view.
     */
    static int rows(Host host, String listId) {
        View v = host.find(listId);
        return v == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount();
    }

    /** The view with the given id in the list row that shows text (scrolled to, as a person would). */
    static View inRow(Host host, String text, String id) {
        // A direct find is tried first. Only when it fails is each list on the top screen scrolled
        // one position at a time, settling after each step, until the text appears.
        View shown = host.find(text);
        if (shown == null) {
            for (RecyclerView list : lists(host.top().getWindow().getDecorView(), new ArrayList<>())) {
                // The shown == null test stops the scrolling as soon as the text is found; the
                // outer loop then runs on, but each further inner loop exits at once.
                for (int i = 0; shown == null && i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    host.settle();
                    shown = host.find(text);
                }
            }
        }
        // require is the last resort, for a text that no scrolling brought into view.
        if (shown == null) shown = host.require(text);
        // Climbs from the text's view until it reaches the view whose parent is a RecyclerView,
        // which is the row's root. The id is then looked up only inside that row, so the same id
        // in other rows never matches.
        for (View v = shown; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) return v.findViewById(v.getResources().getIdentifier(id, "id", Host.app().getPackageName()));
        }
        // Reached when the text is found but lies outside every list.
        throw new AssertionError("not in a list row: " + text);
    }

    /**
     * Walks the view tree depth-first, adding to found and returning that same list. Lists without
     * an adapter are skipped, since inRow reads the adapter's count, and children of a list are
     * walked too, so nested lists are included.
     */
    static List<RecyclerView> lists(View v, List<RecyclerView> found) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) found.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }

    static void tapInRow(Host host, String text, String id) {
        inRow(host, text, id).performClick();
        // The click only queues work on the main looper; settling lets the resulting requests and
        // screen changes run.
        host.settle();
    }

    /** Pulls the list down to refresh, or scrolls it to its end and on, to load more, as a person's swipe would. */
    static void pull(Host host, String refreshId, boolean down) {
        // Load-more is left to host.scroll, which moves the list past its end; only a pull-down
        // refresh uses the steps below.
        if (!down) {
            host.scroll(refreshId);
            return;
        }
        SmartRefreshLayout layout = (SmartRefreshLayout) host.require(refreshId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the last pull's animation ends
        // autoRefresh starts the header refresh in code, and the two seconds of looper time that
        // follow let its animation and listener run.
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        host.settle();
    }

    /**
     * Appends one record to a backend collection between UI steps, as a change made elsewhere
     * would.
     */
    static void add(String collection, String json) {
        Backend.get().list(collection).add(JsonParser.parseString(json));
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void mainTabsSwitchAndTheirBadgesShowTheCountsTheTabsReport() {
        // x1 belongs to w2 and m4 is already read, so neither counts toward the order badge. The
        // apply (type 80, status 60) and the bill with payStatus 10 make up the mine badge.
        Host host = start(signedIn("{orders:["
                + "{orderId:'m1',orderTitle:'热水器维修',orderStatus:30,workerId:'w1'},"
                + "{orderId:'m2',orderTitle:'灯具安装',orderStatus:40,workerId:'w1'},"
                + "{orderId:'m3',orderTitle:'门锁更换',orderStatus:70,workerId:'w1',isRead:0},"
                + "{orderId:'m4',orderTitle:'马桶疏通',orderStatus:70,workerId:'w1',isRead:1},"
                + "{orderId:'x1',orderTitle:'别人的单',orderStatus:30,workerId:'w2'}],"
                + "orderApplies:[{orderApplyId:'a1',orderId:'h9',workerId:'w1',type:80,status:60}],"
                + "compensationBills:[{compensationBillId:'b1',payerId:'w1',payStatus:10,compensationAmount:'50'}]}"));

        await(host, "order badge: 2 to do and 1 unread completed", () -> "3".equals(text(host, "tv_order_new")));
        await(host, "mine badge: 1 interview and 1 unpaid bill", () -> "2".equals(text(host, "tv_mine_new")));
        // The hall is the default tab, so its more link is on screen at the start.
        assertNotNull("the hall shows first", host.find("tv_order_more"));
        // turned on the mine tab before the order tab was ever opened, the mine tab stays lit
        host.tap("我的");
        // recreate rebuilds the activity as a rotation would. The colours checked next show that
        // the mine tab is restored as the selected one, in rlb_main_color, with the hall tab in
        // gray_99.
        host.recreate();
        assertEquals(Host.app().getColor(R.color.rlb_main_color), ((TextView) host.find("tv_mine")).getCurrentTextColor());
        assertEquals(Host.app().getColor(R.color.gray_99), ((TextView) host.find("tv_hall")).getCurrentTextColor());

        // Each switch hides the views of the tab left behind, which the null checks that follow
        // confirm.
        host.tap("我的订单");
        assertNotNull(host.find("tv_exception_order"));
        assertNull("hall hidden", host.find("tv_order_more"));
        host.tap("我的");
        // The worker's name arrives from the backend after the tab opens, so it is awaited, not
        // asserted.
        await(host, null, () -> "张师傅".equals(text(host, "tv_name")));
        assertNull("order tab hidden", host.find("tv_exception_order"));
        host.tap("接单大厅");
        assertNotNull(host.find("tv_order_more"));
        assertNull(host.find("tv_name"));
    }

    /**
     * Seven waiting orders o1 to o7 have ranks 1 to 7, and t1 is already taken by w1 at status 30.
     * The hall tab therefore shows o7 down to o3. Of the messages, only ids 1 and 2 are unread and
     * w1's: id 3 is read and id 4 is w2's.
     */
    @Test
    public void hallTabShowsFiveOpenOrdersWithMoreTheUnreadCountAndRefreshes() {
        StringBuilder orders = new StringBuilder();
        for (int i = 1; i <= 7; i++) orders.append(i > 1 ? "," : "").append(order("o" + i, "订单" + i, i, ""));
        Host host = start(signedIn("{orders:[" + orders + ",{orderId:'t1',orderTitle:'已接的单',orderStatus:30,workerId:'w1'}],"
                + "messages:[{workerMessageId:1,workerId:'w1',title:'通知1',isRead:0,createTime:1},"
                + "{workerMessageId:2,workerId:'w1',title:'通知2',isRead:0,createTime:2},"
                + "{workerMessageId:3,workerId:'w1',title:'通知3',isRead:1,createTime:3},"
                + "{workerMessageId:4,workerId:'w2',title:'别人的',isRead:0,createTime:4}]}"));

        hallShows(host, 5);
        assertNotNull("newest first", host.find("订单7"));
        assertNull("sixth not shown", host.find("订单2"));
        assertNotNull("more link", host.find("tv_see_more"));
        await(host, "unread count on the bell", () -> "2".equals(text(host, "notice_hasnew")));

        // o8 becomes the newest order, while o7 is marked taken by w2, so after the refresh the
        // first should appear and the second disappear.
        add("orders", order("o8", "新来的订单", 8, ""));
        Backend.get().find("orders", "orderId", "o7").addProperty("orderStatus", 30);
        Backend.get().find("orders", "orderId", "o7").addProperty("workerId", "w2");
        pull(host, "smart_refresh", true);

        await(host, null, () -> host.find("新来的订单") != null);
        assertNull("taken by another worker", host.find("订单7"));
    }

    /**
     * h1 is a service order that gets a sign-up button, q1 (orderType 50) gets a quote button and
     * g1 gets a grab button. Ranks 3, 2 and 1 put them in that order, newest first.
     */
    static final String THREE_KINDS = order("h1", "保洁服务", 3, "orderServiceType:20,serviceAssurance:'10'") + ","
            + order("q1", "油烟机清洗", 2, "orderType:50") + "," + order("g1", "空调安装", 1, "");

    @Test
    public void signUpQuoteAndGrabFromTheHallTab() {
        Host host = start(signedIn("{orders:[" + THREE_KINDS + "]}"));
        hallShows(host, 3);

        // Signing up stores an apply of type 80 and status 50 for h1; the list then reloads and
        // the row reads as signed up.
        tapInRow(host, "保洁服务", "btn_sign_up");
        await(host, null, () -> Backend.get().list("orderApplies").size() == 1);
        JsonObject signUp = Backend.get().list("orderApplies").get(0).getAsJsonObject();
        assertEquals("h1", signUp.get("orderId").getAsString());
        assertEquals(80, signUp.get("type").getAsInt());
        assertEquals(50, signUp.get("status").getAsInt());
        await(host, "the list reloads", () -> host.find("已报名") != null);
        assertEquals(Tips.DO_SUCCESSFUL, ShadowToast.getTextOfLatestToast());

        // Quoting opens an amount dialog. The stored apply has type 15 and keeps the amount as the
        // string "88".
        tapInRow(host, "油烟机清洗", "btn_offer");
        host.type("et_amount", "88");
        host.tap("tv_ok");
        await(host, null, () -> host.find("已报价") != null);
        JsonObject quote = Backend.get().list("orderApplies").get(1).getAsJsonObject();
        assertEquals("q1", quote.get("orderId").getAsString());
        assertEquals(15, quote.get("type").getAsInt());
        assertEquals("88", quote.get("amount").getAsString());
        // The count includes this worker's own quote, since q1 had none before.
        assertEquals("当前已有1位师傅报价！", ((TextView) inRow(host, "油烟机清洗", "tv_quote_count")).getText().toString());

        // btn_chat grabs the order at once. The order leaves the hall and is stored as w1's at
        // status 30.
        tapInRow(host, "空调安装", "btn_chat");
        await(host, null, () -> host.find("空调安装") == null);
        assertEquals(Tips.ACCEPT_ORDER_SUCCESS, ShadowToast.getTextOfLatestToast());
        JsonObject grabbed = record("orders", "orderId", "g1");
        assertEquals("w1", grabbed.get("workerId").getAsString());
        assertEquals(30, grabbed.get("orderStatus").getAsInt());
        host.tap("我的订单");
        // The grabbed order is the only one counted on the order tab's badge.
        await(host, "the order tab counts it", () -> "1".equals(text(host, "tv_order_new")));
    }

    @Test
    public void anOrderOpensFromTheHallOnThePageForItsStatus() {
        Host host = start(signedIn("{orders:[" + order("o1", "订单1", 1, "") + "," + order("o2", "订单2", 2, "") + "]}"));
        hallShows(host, 2);

        // A waiting order opens on the hall order detail page.
        host.tap("订单1");
        await(host, null, () -> host.top() instanceof HallOrderDetailAct);
        await(host, null, () -> "订单1".equals(text(host, "tv_order_name")));
        host.back();
        assertTrue(host.top() instanceof EntranceAct);

        // meanwhile the merchant assigned it to this worker, who has booked it
        JsonObject o2 = record("orders", "orderId", "o2");
        // Together with the next line, this makes o2 w1's at status 40 while its row is still
        // shown. The tap then opens MyUnSignOrderAct with the orderId extra, so the page is chosen
        // from the order's current status, not from the list.
        o2.addProperty("workerId", "w1");
        o2.addProperty("orderStatus", 40);
        host.tap("订单2");
        await(host, null, () -> host.top() instanceof MyUnSignOrderAct);
        assertEquals("o2", ((MyUnSignOrderAct) host.top()).getIntent().getStringExtra("orderId"));
        // Back on the tabs, the hall has reloaded, and o2 is no longer a waiting order.
        OrderListJobsTest.backTo(host, EntranceAct.class);
        assertNull("left the hall list", host.find("订单2"));
    }

    @Test
    public void orderHallSearchesPagesAndTakesOrders() {
        // a1 and a2 are the only titles containing the search word; o3 to o25 bring the total to
        // 25 orders.
        StringBuilder orders = new StringBuilder(order("a1", "空调安装A", 1, "") + "," + order("a2", "空调安装B", 2, ""));
        for (int i = 3; i <= 25; i++) orders.append(",").append(order("o" + i, "订单" + i, i, ""));
        Host host = start(signedIn("{orders:[" + orders + "]}"));
        hallShows(host, 5);

        host.tap("更多订单");
        await(host, null, () -> host.top() instanceof OrderHallAct);
        // The full hall pages by 20: the first page holds 20 rows and load-more adds the last 5.
        await(host, "first page", () -> rows(host, "recy_order") == 20);
        pull(host, "smart_refresh", false);
        await(host, "second page", () -> rows(host, "recy_order") == 25);

        host.type("et_search", "空调");
        host.tap("tv_search");
        // The search matches only a1 and a2.
        await(host, null, () -> rows(host, "recy_order") == 2);
        assertNotNull(host.find("空调安装A"));

        tapInRow(host, "空调安装A", "btn_chat");
        // Grabbing clears the search box and reloads the first page of 20.
        await(host, "the search is cleared and the hall reloads", () -> rows(host, "recy_order") == 20 && "".equals(text(host, "et_search")));
        assertEquals(Tips.ACCEPT_ORDER_SUCCESS, ShadowToast.getTextOfLatestToast());
        assertEquals("w1", record("orders", "orderId", "a1").get("workerId").getAsString());
        pull(host, "smart_refresh", false);
        // Loading the second page gives 24, which is 25 minus the grabbed order.
        await(host, "one order fewer in the hall", () -> rows(host, "recy_order") == 24);

        tapInRow(host, "空调安装B", "btn_offer");
        host.type("et_amount", "130");
        host.tap("tv_ok");
        await(host, null, () -> Backend.get().list("orderApplies").size() == 1);
        assertEquals("a2", Backend.get().list("orderApplies").get(0).getAsJsonObject().get("orderId").getAsString());
        // After the quote the hall reloads back to its first page of 20, dropping the second page
        // loaded before.
        await(host, "the hall reloads from its first page", () -> rows(host, "recy_order") == 20);
        assertEquals(Tips.DO_SUCCESSFUL, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hallOrderDetailShowsTheOrderQuotesAndRevokesTheQuote() {
        // w2's quote of 130 is the only one, so the detail shows a count of 1.
        Host host = start(signedIn("{orders:[" + order("q1", "空调安装", 1, "contactsName:'李先生'") + "],"
                + "orderApplies:[{orderApplyId:'a0',orderId:'q1',workerId:'w2',type:15,status:10,amount:'130',createTime:1}]}"));
        hallShows(host, 1);
        host.tap("空调安装");
        await(host, null, () -> host.top() instanceof HallOrderDetailAct
                && "空调安装".equals(text(host, "tv_order_name")));
        // The reward is order()'s estimatedRevenue of '120' with the yuan sign added.
        assertEquals("120元", text(host, "tv_order_reward"));
        assertEquals("q1", text(host, "tv_id_value"));
        assertEquals("李先生", text(host, "tv_customer_name_value"));
        assertEquals("当前已有1位师傅报价！", text(host, "tv_offer_count"));

        // Tapping the id copies it to the system clipboard.
        host.tap("tv_id_value");
        ClipboardManager clipboard = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("q1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        host.tap("tv_offer_price");
        host.type("et_amount", "150");
        host.tap("tv_ok");
        await(host, "done: back to the hall", () -> host.top() instanceof EntranceAct);
        assertEquals(Tips.DO_SUCCESSFUL, ShadowToast.getTextOfLatestToast());
        // The new quote follows w2's at index 1 and is stored with status 10.
        JsonObject quote = Backend.get().list("orderApplies").get(1).getAsJsonObject();
        assertEquals("150", quote.get("amount").getAsString());
        assertEquals(10, quote.get("status").getAsInt());

        // On reopening, the detail shows this worker's quote card, marks the button as quoted and
        // counts both quotes.
        host.tap("空调安装");
        await(host, null, () -> "150元".equals(text(host, "tv_amount_value")));
        assertEquals("已报价", text(host, "tv_offer_price"));
        assertEquals("当前已有2位师傅报价！", text(host, "tv_offer_count"));
        // Revoking asks for confirmation and then returns to the hall; the stored quote's status
        // becomes 40.
        host.tap("tv_offer_status");
        host.tap("tv_ok");
        await(host, null, () -> host.top() instanceof EntranceAct);
        assertEquals("revoked", 40, quote.get("status").getAsInt());
        host.tap("空调安装");
        // With the quote revoked, the button offers a quote again and the quote card is gone.
        await(host, null, () -> host.top() instanceof HallOrderDetailAct && "我要报价".equals(text(host, "tv_offer_price")));
        assertNull("no offer card", host.find("tv_amount_value"));
    }

    @Test
    public void noticeCenterPagesUnreadAndReadMessagesAndMarksATappedOneRead() {
        // One read message, id 100, comes before 25 unread ones whose createTime rises with their
        // id.
        StringBuilder messages = new StringBuilder("{workerMessageId:100,workerId:'w1',title:'旧通知',content:'已看过',isRead:1,createTime:1}");
        for (int i = 1; i <= 25; i++) {
            messages.append(",{workerMessageId:").append(i).append(",workerId:'w1',title:'通知").append(i)
                    .append("',content:'内容").append(i).append("',isRead:0,createTime:").append(1000 + i).append("}");
        }
        Host host = start(signedIn("{messages:[" + messages + "]}"));
        await(host, null, () -> "25".equals(text(host, "notice_hasnew")));

        host.tap("img_notice");
        // The notice center opens on its unread tab, 20 to a page.
        await(host, null, () -> host.top() instanceof NoticeCenterAct && rows(host, "recy_msg") == 20);
        assertNotNull("newest first", host.find("通知25"));
        pull(host, "smart_refresh", false);
        await(host, null, () -> rows(host, "recy_msg") == 25);

        TextView title = (TextView) inRow(host, "通知25", "tv_title");
        TextView content = (TextView) inRow(host, "通知25", "tv_content");
        // An unread title is coloured differently from its content; once read, the title takes the
        // content's colour, which the wait below uses.
        assertTrue("unread stands out", title.getCurrentTextColor() != content.getCurrentTextColor());
        int readColor = content.getCurrentTextColor();
        host.tap("通知25");
        await(host, "shown as read", () -> ((TextView) inRow(host, "通知25", "tv_title")).getCurrentTextColor() == readColor);
        // Only the tapped message is marked read in the backend.
        assertEquals(1, record("messages", "workerMessageId", "25").get("isRead").getAsInt());
        assertEquals(0, record("messages", "workerMessageId", "24").get("isRead").getAsInt());

        host.tap("tv_read");
        // The read tab shows the old message and the one just tapped.
        await(host, null, () -> rows(host, "recy_msg") == 2);
        assertNotNull(host.find("旧通知"));
        host.tap("tv_unread");
        // The unread tab reloads: 24 messages remain, of which the first page shows 20.
        await(host, null, () -> rows(host, "recy_msg") == 20);
        assertNull(host.find("通知25"));
        host.back();
        // Going back refreshes the bell to the 24 still unread.
        await(host, "the bell counts the rest", () -> "24".equals(text(host, "notice_hasnew")));
    }

    /**
     * The bytes served as the package download, compared later with the file the app saves.
     */
    static final byte[] PACKAGE = "PK-new-worker-app".getBytes(StandardCharsets.UTF_8);

    /**
     * Version 1.1.0 is newer than 1.0.0, and its url keys an entry in files holding PACKAGE in
     * Base64. A force of 0 lets the offer be dismissed; a force of 1 removes the ways round it.
     */
    static String newVersion(int force) {
        return "appVersions:[{appVersionId:1,version:'1.0.0',log:'首版'},"
                + "{appVersionId:2,version:'1.1.0',name:'新版本',log:'修复已知问题',force:" + force + ",url:'download/worker-1.1.0.apk'}],"
                + "files:{'download/worker-1.1.0.apk':'" + Base64.getEncoder().encodeToString(PACKAGE) + "'}";
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // Granting the install permission up front means the download goes straight to the
        // installer.
        Host.allow(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        Host host = start(signedIn("{" + newVersion(0) + "}"));
        await(host, "offered at the start", () -> host.find("tv_update") != null);
        // The offer survives a rebuild of the activity and shows the version name and its log.
        host.recreate();
        await(host, "turned, the offer stays", () -> "发现新版本\nv1.1.0".equals(text(host, "tv_version_name")));
        assertEquals("修复已知问题", text(host, "tv_update_content"));

        host.tap("立即更新");
        await(host, null, () -> host.find("tv_version_name") == null);
        // The downloaded package is written to the app's APK storage path, and its bytes must
        // equal PACKAGE exactly.
        File apk = new File(AppUtils.getApkStoragePath(Host.app()));
        assertArrayEquals("the package the backend serves", PACKAGE, Files.readAllBytes(apk.toPath()));
        // The last intent sent outside the app is the install request: a view of the APK MIME type
        // through the app's file provider, with read permission granted on the URI.
        Intent install = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.telberex.worker.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("bmzp.apk"));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        host.tap("我的");
        host.tap("csl_setting");
        await(host, null, () -> host.top() instanceof SettingAct);
        // The settings page checks again and offers the same version; declining closes the dialog.
        host.tap("tv_version_key");
        await(host, "offered in the settings too", () -> "发现新版本\nv1.1.0".equals(text(host, "tv_version_name")));
        host.tap("暂不更新");
        assertNull(host.find("tv_version_name"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsTheApp() {
        Host host = start(signedIn("{}"));
        // A single root window means no dialog, such as an update offer, is open to take the back
        // key.
        await(host, "loaded: no dialog takes the back key", () -> host.roots().size() == 1);
        host.back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue("still open", host.top() instanceof EntranceAct);
        // 2100 of waiting passes the two-second window, so the next back only shows the hint
        // again.
        host.waitMs(2100);
        int hints = ShadowToast.shownToastCount();
        host.back();
        assertEquals("too late: only the hint again", hints + 1, ShadowToast.shownToastCount());
        assertTrue(host.top() instanceof EntranceAct);

        List<Integer> exits = new ArrayList<>();
        // The current security manager is kept so that the finally block can put it back.
        SecurityManager before = System.getSecurityManager();
        // the process exit, which the host can't let happen, is recorded instead
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission check lets the code go on, including restoring the
            // previous manager.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Records the exit status and throws, so the JVM keeps running and the test can
                // check what was asked.
                exits.add(status);
                throw new SecurityException("exit " + status);
            }
        });
        try {
            host.back();
        } catch (SecurityException expected) {
            // exitApp ends the process after closing every screen
        } finally {
            System.setSecurityManager(before);
        }
        host.settle();
        // The app asked to exit with status 0, after closing every screen.
        assertEquals(0, (int) exits.get(0));
        assertNull("every screen closed", host.top());
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void theHallSendsAWorkerWithoutAddressToWorkSettingsAndAnUncertifiedOneToCertification() {
        // This worker has an empty pointAddress and no certificationTime, so the hall asks for a
        // work address and hasCertification is stored as false.
        Host host = start(signedIn("{workers:[{workerId:'w1',mobile:'13800000001',name:'张师傅',pointAddress:''}],"
                + "orders:[" + order("o1", "订单1", 1, "") + "]}"));
        await(host, "no service address: asked to set one", () -> host.find("新功能：请先设置您的工作地址，以便接收附近的订单") != null);
        host.tap(Tips.SETTING_NOW);
        await(host, null, () -> host.top() instanceof WorkSettingAct);
        // The work settings page receives the signed-in worker's info as the workerSkill extra.
        assertEquals("张师傅", ((RespWorkerInfo) host.top().getIntent().getSerializableExtra("workerSkill")).getName());
        host.back();
        await(host, null, () -> host.top() instanceof EntranceAct);

        // Searching is refused until the worker is certified: a toast appears and the
        // certification page opens.
        host.tap("tv_search");
        assertEquals(Tips.NEED_CERTIFICATION, ShadowToast.getTextOfLatestToast());
        await(host, "not certified: certification first", () -> host.top() instanceof SmartCertificationAct);
    }

    @Test
    public void outstandingPayoutsStopApplicationsAndLeadToTheIncomeList() {
        // b1 (payStatus 10) is unpaid and b2 (payStatus 20) is not, so the one unpaid bill is what
        // blocks the hall's actions.
        Host host = start(signedIn("{orders:[" + THREE_KINDS + "],"
                + "compensationBills:[{compensationBillId:'b1',payerId:'w1',payStatus:10,compensationAmount:'50'},"
                + "{compensationBillId:'b2',payerId:'w1',payStatus:20,compensationAmount:'30'}]}"));
        hallShows(host, 3);

        tapInRow(host, "空调安装", "btn_chat");
        await(host, null, () -> host.find("您有待支付的售后赔付，支付完成后才能继续操作") != null);
        // g1 was seeded without a workerId, so get returns null while the order stays untaken.
        assertTrue("not taken", record("orders", "orderId", "g1").get("workerId") == null);
        host.tap(Tips.CANCEL);
        tapInRow(host, "保洁服务", "btn_sign_up");
        await(host, null, () -> host.find(Tips.PAY) != null);
        // Signing up is blocked in the same way, and no apply is stored.
        assertEquals(0, Backend.get().list("orderApplies").size());
        List<String> opened = new ArrayList<>();
        // host.events receives screen events as text, such as "opened " followed by the activity
        // class name.
        host.events = opened::add;
        host.tap(Tips.PAY);
        // (the income list's own calls belong to the income area)
        await(host, null, () -> opened.contains("opened " + InComeListAct.class.getName()));
    }

    @Test
    public void quotesMustHaveAProperAmountAndComeOncePerOrderAndTakenOrdersAreGone() {
        Host host = start(signedIn("{orders:[" + THREE_KINDS + "]}"));
        hallShows(host, 3);
        host.tap("更多订单");
        // The full hall is opened, where the quote rules are checked.
        await(host, null, () -> host.top() instanceof OrderHallAct && rows(host, "recy_order") == 3);

        tapInRow(host, "油烟机清洗", "btn_offer");
        // An empty amount is refused before any request is sent.
        host.tap("tv_ok");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        host.type("et_amount", "5");
        host.tap("tv_ok");
        assertEquals("negotiated quotes start at 10", "报价金额不能低于10元", ShadowToast.getTextOfLatestToast());
        // A lone decimal point counts as no amount, just as an empty box does.
        host.type("et_amount", ".");
        host.tap("tv_ok");
        assertEquals("a lone point is no amount", "请输入金额", ShadowToast.getTextOfLatestToast());
        host.tap("tv_cancel");
        // g1 has order()'s estimatedRevenue of 120, and a quote of 100 is refused for it.
        tapInRow(host, "空调安装", "btn_offer");
        host.type("et_amount", "100");
        host.tap("tv_ok");
        assertEquals("a fixed price can only be raised", "报价金额需高于一口价", ShadowToast.getTextOfLatestToast());
        host.tap("tv_cancel");
        assertEquals(0, Backend.get().list("orderApplies").size());

        // quoted meanwhile on another device: this list still offers it
        add("orderApplies", "{orderApplyId:'a1',orderId:'q1',workerId:'w1',type:15,status:10,amount:'60',createTime:1}");
        tapInRow(host, "油烟机清洗", "btn_offer");
        host.type("et_amount", "70");
        host.tap("tv_ok");
        await(host, null, () -> "您已报价该订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Backend.get().list("orderApplies").size());

        // taken meanwhile by another worker
        JsonObject g1 = record("orders", "orderId", "g1");
        // Together with the next line, this hands g1 to w2, so the grab fails with a toast and the
        // order stays w2's.
        g1.addProperty("workerId", "w2");
        g1.addProperty("orderStatus", 30);
        tapInRow(host, "空调安装", "btn_chat");
        await(host, null, () -> "订单不存在或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("w2", g1.get("workerId").getAsString());
    }

    @Test
    public void hallOrderDetailSignsUpGrabsAnAfterSaleOrderAndOpensItsOriginal() {
        // as1 is an after-sale order (type 70) whose original p1 is w1's completed order;
        // isDecideFaultDetect brings up the fault-check notice before grabbing.
        Host host = start(signedIn("{orders:[" + order("h1", "保洁服务", 2, "orderServiceType:20,serviceAssurance:'10'") + ","
                + order("as1", "空调维修售后", 1, "orderType:70,originalOrderId:'p1',isDecideFaultDetect:1") + ","
                + "{orderId:'p1',orderTitle:'空调维修',orderStatus:70,workerId:'w1',isRead:1}]}"));
        hallShows(host, 2);

        host.tap("保洁服务");
        // The detail's sign-up button stores an apply of type 80 and returns to the hall.
        await(host, null, () -> host.top() instanceof HallOrderDetailAct && "报名".equals(text(host, "tv_sign_up")));
        host.tap("tv_sign_up");
        await(host, "signed up: back to the hall", () -> host.top() instanceof EntranceAct);
        assertEquals(Tips.DO_SUCCESSFUL, ShadowToast.getTextOfLatestToast());
        JsonObject signUp = Backend.get().list("orderApplies").get(0).getAsJsonObject();
        assertEquals("h1", signUp.get("orderId").getAsString());
        assertEquals(80, signUp.get("type").getAsInt());
        host.tap("保洁服务");
        // Reopened, the detail shows the order as signed up.
        await(host, null, () -> host.top() instanceof HallOrderDetailAct && "已报名".equals(text(host, "tv_sign_up")));
        host.back();

        host.tap("空调维修售后");
        // The link to the original order is shown because w1 did p1.
        await(host, "the worker did the original order", () -> "查看原订单".equals(text(host, "tv_see_link_order")));
        List<String> opened = new ArrayList<>();
        host.events = opened::add;
        host.tap("查看原订单");
        // p1 is at status 70, so it opens on the completed-order page.
        await(host, "the original opens on the page for its status",
                () -> opened.contains("opened " + MyCompletedOrderAct.class.getName()));
        OrderListJobsTest.backTo(host, HallOrderDetailAct.class);

        host.tap("立即抢单");
        // Grabbing an after-sale order first shows the fault-check notice, which must be
        // confirmed.
        await(host, null, () -> host.find("本订单为售后检修订单，您需上门进行故障检测和责任判定。") != null);
        host.tap(Tips.CONFIRM);
        await(host, "taken: back to the hall", () -> host.top() instanceof EntranceAct);
        assertEquals(Tips.ACCEPT_ORDER_SUCCESS, ShadowToast.getTextOfLatestToast());
        assertEquals("w1", record("orders", "orderId", "as1").get("workerId").getAsString());
        await(host, "the hall reloads", () -> host.find("空调维修售后") == null);
    }

    @Test
    public void aHallOrderDetailWhoseOrderIsGoneCloses() {
        Host host = start(signedIn("{orders:[" + order("o1", "订单1", 1, "") + "]}"));
        hallShows(host, 1);
        // withdrawn by the merchant just as the worker opens it
        Backend.get().list("orders").remove(0);
        List<String> events = new ArrayList<>();
        host.events = events::add;
        // Opens the detail by its route, as a link from elsewhere would, with the removed order's
        // id.
        ARouter.getInstance().build("/worker/orderDetail").withString("orderId", "o1").navigation(host.top());
        host.settle();
        // The detail closes itself, leaving the tabs on top, and says the order no longer exists.
        await(host, null, () -> host.top() instanceof EntranceAct && events.contains("closed " + HallOrderDetailAct.class.getName()));
        assertEquals("订单不存在或已失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void markingAllNoticesReadEmptiesTheUnreadTab() {
        // Two unread messages are w1's, and the third, w2's, must be left untouched.
        Host host = start(signedIn("{messages:[{workerMessageId:1,workerId:'w1',title:'通知1',isRead:0,createTime:1},"
                + "{workerMessageId:2,workerId:'w1',title:'通知2',isRead:0,createTime:2},"
                + "{workerMessageId:3,workerId:'w2',title:'别人的',isRead:0,createTime:3}]}"));
        host.tap("img_notice");
        await(host, null, () -> host.top() instanceof NoticeCenterAct && rows(host, "recy_msg") == 2);

        // Marking all as read empties the unread tab, which then shows its no-data view.
        host.tap("tv_brush");
        await(host, "nothing unread", () -> host.find("tv_nodata") != null);
        assertEquals(1, record("messages", "workerMessageId", "1").get("isRead").getAsInt());
        assertEquals(1, record("messages", "workerMessageId", "2").get("isRead").getAsInt());
        assertEquals("another worker's stays unread", 0, record("messages", "workerMessageId", "3").get("isRead").getAsInt());
        host.tap("tv_read");
        // The read tab now lists both messages and no longer shows the no-data view.
        await(host, null, () -> rows(host, "recy_msg") == 2 && host.find("tv_nodata") == null);
    }

    @Test
    public void aMissingPackageCanBeRetriedAndNothingNewerIsSaid() {
        // The url keys no entry in files, so the download fails.
        Host host = start(signedIn("{appVersions:[{appVersionId:2,version:'1.1.0',log:'修复已知问题',url:'download/gone.apk'}]}"));
        await(host, null, () -> host.find("tv_update") != null);
        host.tap("立即更新");
        await(host, null, () -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed download the offer stays so the update can be retried.
        assertNotNull("offered again", host.find("立即更新"));
        host.tap("暂不更新");
        assertNull(host.find("tv_version_name"));

        // With the only version removed, a manual check finds nothing newer and shows no dialog.
        Backend.get().list("appVersions").remove(0);
        host.tap("我的");
        host.tap("csl_setting");
        await(host, null, () -> host.top() instanceof SettingAct);
        host.tap("tv_version_key");
        await(host, null, () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(host.find("tv_version_name"));
    }

    @Test
    public void aForcedUpdateWhoseInstallIsRefusedClosesTheApp() {
        // Install requests are refused for the package, so installing needs the worker to grant
        // the permission.
        shadowOf(Host.app().getPackageManager()).setCanRequestPackageInstalls(false);
        Host host = start(signedIn("{" + newVersion(1) + "}"));
        await(host, null, () -> host.find("tv_update") != null);
        // A forced update has neither the decline button nor the close icon.
        assertNull("no way round it", host.find("暂不更新"));
        assertNull(host.find("img_close"));

        host.tap("立即更新");
        await(host, "installing needs a permission", () -> host.find(Tips.INSTALL_PERMISSION_GUIDE) != null);
        // Refusing the permission ends the app, with a toast, and no screen is left on top.
        host.tap(Tips.REJECT_AND_EXIT);
        assertEquals(Tips.INSTALL_PERMISSION_FAIL, ShadowToast.getTextOfLatestToast());
        assertNull("closed", host.top());
    }
}
