/*
 * Robolectric tests that drive the worker app's after-sale screens through Host against a Backend
 * seeded fresh by seed() before each test. Every test signs in w1 through shared preferences and
 * opens the list, either from the Mine tab or through the ARouter route. It then taps rows and
 * dialogs and checks both the screen and the records Backend keeps. The helpers read the tab
 * titles, row codes and texts from the views. sale and lastLog read Backend under its own monitor
 * while the app's requests may be changing it. The tall-screen qualifier lays out every row, which
 * codes() relies on because it counts only laid-out children.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telberex.commonutil.data.GlobalPictureParams;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.aftersale.AfterSaleListAct;
import com.telberex.workerfun.page.activity.aftersale.ContactGoodsAct;
import com.telberex.workerfun.page.activity.aftersale.NegotiateHistoryAct;
import com.telberex.workerfun.page.activity.order.MyCompletedOrderAct;
import com.telberex.workerfun.page.activity.order.MyUnCompleteOrderAct;
import com.telberex.workerfun.page.activity.order.MyUnSettlementOrderAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.net.retrofit.RetrofitClient;
import app.order.api.ApiManager;
import app.order.api.OrderService2;

/**
 * The after-sale jobs of a signed-in worker, against the stand-in backend: the list of requests in
 * three tabs, agreeing to and rejecting a waiting request (with photos picked from the gallery and
 * uploaded), the negotiation history, the goods of an overhaul, and opening the original order or
 * the sub-order. A tall screen keeps every row of a page on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AfterSaleJobsTest {

    /**
     * Fixed once per class load; every createTime is an offset from it, so list order is known.
     * For example, as1 at NOW-1h is newer than as2 at NOW-2h, so AS1001 lists first.
     */
    private static final long NOW = System.currentTimeMillis();
    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600000;

    private Host host;
    /**
     * Filled by the Host's events consumer and printed by screens() when a wait fails.
     */
    private final List<String> events = new ArrayList<>();

    /** w1 is signed in (token t1); w2's request must never show. o2 has no order record unless a test adds it. */
    private static JsonObject seed() {
        // Gson parses this leniently, so unquoted keys and single quotes are accepted. as1 and as2
        // wait (statusOfWorker 10), as3 is in process (20) and as4 is done (30); as5 also waits
        // but belongs to w2. as2's productUrl holds two comma-separated URLs, and only as3 has a
        // sub-order (o4). Orders exist only for o3 and o4.
        return JsonParser.parseString("{"
                + "workers:[{workerId:'w1',name:'张师傅',mobile:'13800000001'},{workerId:'w2',name:'李师傅',mobile:'13800000002'}],"
                + "sessions:{t1:'w1'},"
                + "afterSales:["
                + "{orderAfterSaleId:'as1',code:'AS1001',type:10,statusOfWorker:10,workerId:'w1',originalOrderId:'o1',"
                + " refundAmountOfWorker:'50.00',remark:'商品有划痕',mobile:'13900000001',createTime:" + (NOW - HOUR) + "},"
                + "{orderAfterSaleId:'as2',code:'AS1002',type:20,statusOfWorker:10,workerId:'w1',originalOrderId:'o2',"
                + " remark:'不制冷',mobile:'13900000002',createTime:" + (NOW - 2 * HOUR) + ","
                + " orderAfterSaleServiceList:[{skillOneName:'家电',skillTwoName:'空调',skillThreeName:'挂机',"
                + "  skillServiceName:'空调维修',skillFourName:'1.5匹',count:'2',afterSaleCount:'1',skillServiceUnit:'台',"
                + "  productUrl:'http://127.0.0.1:9/a.jpg,http://127.0.0.1:9/b.jpg'}]},"
                + "{orderAfterSaleId:'as3',code:'AS1003',type:20,statusOfWorker:20,workerId:'w1',originalOrderId:'o3',"
                + " afterSaleOrderId:'o4',afterSaleOrderWorkerId:'w1',createTime:" + (NOW - 24 * HOUR) + "},"
                + "{orderAfterSaleId:'as4',code:'AS1004',type:10,statusOfWorker:30,workerId:'w1',originalOrderId:'o5',"
                + " refundAmountOfWorker:'20.00',createTime:" + (NOW - 48 * HOUR) + ",updateTime:" + (NOW - 25 * HOUR) + "},"
                + "{orderAfterSaleId:'as5',code:'AS2001',type:10,statusOfWorker:10,workerId:'w2',originalOrderId:'o9',createTime:" + NOW + "}"
                + "],"
                + "afterSaleLogs:["
                + "{orderAfterSaleId:'as3',event:'商家申请返修',content:'空调不制冷',createTime:" + (NOW - 24 * HOUR) + "},"
                + "{orderAfterSaleId:'as3',event:'师傅同意返修',createTime:" + (NOW - 23 * HOUR) + "},"
                + "{orderAfterSaleId:'as2',event:'商家申请返修',content:'不制冷',createTime:" + (NOW - 2 * HOUR) + "}"
                + "],"
                + "orders:[{orderId:'o3',orderStatus:70,orderTitle:'空调安装',workerId:'w1',workerName:'张师傅'},"
                + " {orderId:'o4',orderStatus:50,orderTitle:'空调返修',originalOrderId:'o3',orderAfterSaleId:'as3',workerId:'w1',workerName:'张师傅'}]"
                + "}").getAsJsonObject();
    }

    @Before
    public void signedIn() {
        // A new Host per test; its events go into this test's list.
        host = new Host();
        host.events = events::add;
        RetrofitClient.retrofit = null;                   // the API reaches this JVM's stand-in backend
        // The cached API singletons are cleared along with Retrofit so they are rebuilt on it
        // instead of keeping an earlier test's client.
        ApiManager.instance = null;
        OrderService2.instance = null;
        // Seeded before any screen opens, so the first requests already see these records.
        Backend.get().seed(seed());
        // Token t1 is mapped to w1 in the seed's sessions, and the stored worker info matches
        // record w1. commit writes synchronously, so the values are in place before the app reads
        // them.
        Host.app().getSharedPreferences("rlb_info", Context.MODE_PRIVATE).edit()
                .putBoolean("protocolAgree", true).putString("personalToken", "t1")
                .putString("workerBaseInfo", "{\"workerId\":\"w1\",\"name\":\"张师傅\",\"mobile\":\"13800000001\"}").commit();
        // Granted up front for the gallery picking done in the reject tests.
        Host.allow(GlobalPictureParams.PHOTO_PERMISSION);
    }

    // ---- the jobs ----

    @Test
    public void theMineTabOpensTheListWithItsThreeTabsAndTheWaitingCount() {
        // This test starts from the app's launch instead of the route that openList uses.
        host.launch();
        // screens() is the failure message, so a timeout shows the events, the last toast and the
        // screen.
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof EntranceAct, 4000));
        // Host.tap takes either a view's id name, as here, or a shown text, as on the next line.
        host.tap("ll_tab_mine");
        host.tap("售后单");
        assertTrue(host.waitUntil(() -> host.top() instanceof AfterSaleListAct, 5000));
        // All three tabs load separately; waiting for a code from each means every page has its
        // data.
        assertTrue(host.waitUntil(() -> host.find("AS1001") != null && host.find("AS1003") != null && host.find("AS1004") != null, 5000));

        // Only the waiting tab shows a count: w1's two requests with status 10. as5 is w2's and is
        // not counted.
        assertEquals(List.of("待处理(2)", "处理中", "已处理"), tabTitles());
        assertEquals("waiting, newest first; not another worker's", List.of("AS1001", "AS1002"), codes(0));
        assertEquals(List.of("AS1003"), codes(1));
        assertEquals(List.of("AS1004"), codes(2));
        // The refund amount "50.00" is shown with its unit.
        assertEquals("50.00元", text(row("AS1001"), R.id.tv_apply_amount_value));
        // as2 has type 20, which the row labels as an overhaul check rather than a refund amount.
        assertEquals("售后检修", text(row("AS1002"), R.id.tv_apply_type_value));

        host.tap("处理中");
        // Tapping a tab's title moves the pager, so page 1 becomes current.
        assertEquals(1, ((ViewPager2) host.require("pager")).getCurrentItem());
    }

    @Test
    public void agreeingToARefundEndsItAndToAnOverhaulStartsTheRepair() {
        openList();
        // tapIn clicks the agree button inside AS1001's row and lets the app settle, which brings
        // up the confirm dialog.
        tapIn("AS1001", R.id.tv_agree);
        assertNotNull(host.find("确定同意该退款申请吗？"));
        host.tap("确定");
        // The title goes from 2 to 1 only after the backend has answered and the list reloaded.
        assertTrue(host.waitUntil(() -> tabTitles().get(0).equals("待处理(1)"), 5000));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("AS1002"), codes(0));
        // An agreed refund goes straight to 30, the status the done tab lists.
        assertEquals(30, sale("as1").get("statusOfWorker").getAsInt());
        // lastLog counts only nodes Backend created, so this is the new one rather than a seeded
        // one.
        assertEquals("师傅同意退款", lastLog("as1").get("event").getAsString());

        tapIn("AS1002", R.id.tv_agree);
        assertNotNull(host.find("确定同意该返修申请吗？"));
        host.tap("确定");
        // Waiting on the new node, since as2's seeded node does not count as a last log.
        assertTrue(host.waitUntil(() -> lastLog("as2") != null, 5000));
        // An agreed overhaul moves to 20, the in-process status, because the repair still has to
        // happen.
        assertEquals(20, sale("as2").get("statusOfWorker").getAsInt());
        assertEquals("师傅同意返修", lastLog("as2").get("event").getAsString());
        assertTrue("none left waiting: no count", host.waitUntil(() -> tabTitles().get(0).equals("待处理"), 5000));
        // With both requests decided, the waiting page has no rows left.
        assertTrue(codes(0).isEmpty());
    }

    @Test
    public void rejectingWithPhotosUploadsThemAndSendsTheReason() throws Exception {
        openList();
        tapIn("AS1002", R.id.tv_reject);
        assertNotNull("overhaul wording", host.find("拒绝商家售后"));
        // Host.type enters text into the view with this id name.
        host.type("et_remark", "已按标准安装，非质量问题");
        // The two files differ in length so the stored uploads can be matched back to them by size
        // further down.
        File one = Host.picture("one.jpg", new byte[]{1, 2, 3});
        File two = Host.picture("two.jpg", new byte[]{4, 5});
        host.pick(one, two);
        // Both picked files appear as photos in the dialog before it is sent.
        assertEquals(2, photosInDialog());

        host.tap("tv_ok");
        // The node appears only after both uploads and the reject call have finished, so this wait
        // covers the whole chain.
        assertTrue(host.waitUntil(() -> lastLog("as2") != null, 5000));

        JsonObject sale = sale("as2");
        // One upload token serves both photos.
        assertEquals("one upload token asked for", 1, Backend.get().table("uploadTokens").size());
        assertEquals(20, sale.get("statusOfWorker").getAsInt());
        assertEquals("已按标准安装，非质量问题", sale.get("rejectRemark").getAsString());
        // rejectUrl is itself a JSON string: an array of objects, each with a url.
        JsonArray urls = JsonParser.parseString(sale.get("rejectUrl").getAsString()).getAsJsonArray();
        assertEquals(2, urls.size());
        List<byte[]> stored = new ArrayList<>();
        for (JsonElement url : urls) {
            // The key is what follows the static host prefix; the test reads those bytes back from
            // "upload/" under the app's files dir.
            String key = url.getAsJsonObject().get("url").getAsString().replace("https://static.example/", "");
            stored.add(Files.readAllBytes(new File(Host.app().getFilesDir(), "upload/" + key).toPath()));
        }
        // Sorted longest first so the check does not depend on the order the URLs were stored: the
        // 3-byte file, then the 2-byte one.
        stored.sort((a, b) -> b.length - a.length);
        assertArrayEquals(new byte[]{1, 2, 3}, stored.get(0));
        assertArrayEquals(new byte[]{4, 5}, stored.get(1));
        JsonObject log = lastLog("as2");
        assertEquals("师傅拒绝返修", log.get("event").getAsString());
        // The log node carries exactly the same url string as the request record.
        assertEquals(sale.get("rejectUrl").getAsString(), log.get("url").getAsString());
        // The count drops from 2 to 1 once as2 has left the waiting tab.
        assertTrue(host.waitUntil(() -> tabTitles().get(0).equals("待处理(1)"), 5000));
        assertEquals(List.of("AS1001"), codes(0));

        tapIn("AS1001", R.id.tv_reject);                               // a refund, without photos: sent at once
        assertNotNull("refund wording", host.find("拒绝商家退款"));
        host.type("et_remark", "商品完好");
        host.tap("tv_ok");
        assertTrue(host.waitUntil(() -> lastLog("as1") != null, 5000));
        assertEquals(20, sale("as1").get("statusOfWorker").getAsInt());
        assertEquals("商品完好", sale("as1").get("rejectRemark").getAsString());
        // Without photos, no rejectUrl key is written at all.
        assertFalse(sale("as1").has("rejectUrl"));
        assertEquals("师傅拒绝退款", lastLog("as1").get("event").getAsString());
    }

    @Test
    public void theNegotiationHistoryShowsTheRequestsNodesAndOpensTheOriginalOrder() {
        openList();
        // Tapping the code in a row opens that request's negotiation history.
        tapIn("AS1003", R.id.tv_order_id);
        assertTrue(host.waitUntil(() -> host.top() instanceof NegotiateHistoryAct, 5000));
        assertTrue(host.waitUntil(() -> host.find("师傅同意返修") != null, 5000));
        // The code is read from the history screen's own header, found from its decor view.
        assertEquals("AS1003", text(host.top().getWindow().getDecorView(), R.id.tv_order_code));
        RecyclerView nodes = (RecyclerView) host.require("recy_his");
        // as3's nodes were made at NOW-24h and NOW-23h, so the later agreement node comes first.
        assertEquals("newest first", "师傅同意返修", text(nodes.getChildAt(0), R.id.tv_log_summary));
        assertEquals("商家申请返修", text(nodes.getChildAt(1), R.id.tv_log_summary));
        // The seeded content of the application node shows as its remark.
        assertEquals("空调不制冷", text(nodes.getChildAt(1), R.id.tv_remark));

        // o3 has orderStatus 70 and opens on the completed-order screen with its id as the extra.
        host.tap("img_arrow");
        assertTrue(host.waitUntil(() -> host.top() instanceof MyCompletedOrderAct, 5000));
        assertEquals("o3", host.top().getIntent().getStringExtra("orderId"));
    }

    @Test
    public void theGoodsOfAnOverhaulOpenTheOriginalOrderAndTheRowOpensTheSubOrder() {
        // Gives o2 an order record with status 60, so the original order can open for this test
        // only.
        Backend.get().list("orders").add(JsonParser.parseString("{orderId:'o2',orderStatus:60,orderTitle:'空调安装',workerId:'w1'}"));
        openList();
        tapIn("AS1002", R.id.tv_apply_amount_value);                 // "查看"
        assertTrue(host.waitUntil(() -> host.top() instanceof ContactGoodsAct, 5000));
        // The goods are labelled by their position, so the first item reads as number 1.
        assertTrue(host.waitUntil(() -> host.find("商品1") != null, 5000));
        View goods = row("商品1");
        // The three skill levels are joined with slashes.
        assertEquals("家电/空调/挂机", text(goods, R.id.tv_type_value));
        assertEquals("空调维修", text(goods, R.id.tv_service_type_value));
        assertEquals("1.5匹", text(goods, R.id.tv_specification_value));
        // count '2' is shown with the unit '台'.
        assertEquals("the quantity in its own label", "2台", text(goods, R.id.tv_count_value));
        assertEquals("1台", text(goods, R.id.tv_repair_count_value));
        // The two comma-separated product URLs count as two pictures.
        assertEquals("the pictures in theirs", "2张图片", text(goods, R.id.tv_goods_count));
        assertEquals("基础上门服务费：60元", text(goods, R.id.tv_base_service_amount));

        host.tap("查看原订单");
        assertTrue(host.waitUntil(() -> host.top() instanceof MyUnSettlementOrderAct, 5000));
        // o2 with status 60 opens on the unsettled-order screen.
        assertEquals("o2", host.top().getIntent().getStringExtra("orderId"));

        while (!(host.top() instanceof AfterSaleListAct)) host.back();
        // The loop above backs out through the order and goods screens until the list is on top
        // again.
        tapIn("AS1003", R.id.tv_see_history);                         // "查看售后子订单"
        assertTrue(host.waitUntil(() -> host.top() instanceof MyUnCompleteOrderAct, 5000));
        // The sub-order o4, status 50, opens on the uncompleted-order screen.
        assertEquals("o4", host.top().getIntent().getStringExtra("orderId"));
    }

    // ---- the rules they rest on ----

    @Test
    public void aRejectNeedsAReasonAndCantBeMadeOnceCustomerServiceIntervened() {
        // as6 waits too, but with customer service intervening; its createTime of NOW-3h puts it
        // after AS1002 in the waiting tab.
        Backend.get().list("afterSales").add(JsonParser.parseString("{orderAfterSaleId:'as6',code:'AS1006',type:10,statusOfWorker:10,"
                + "workerId:'w1',originalOrderId:'o6',isManageIntervene:1,createTime:" + (NOW - 3 * HOUR) + "}"));
        openList();
        tapIn("AS1001", R.id.tv_reject);
        assertNotNull("refund wording", host.find("拒绝商家退款"));
        // Spaces alone count as no reason.
        host.type("et_remark", "   ");
        host.tap("tv_ok");
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        assertNotNull("the dialog stays", host.find("拒绝商家退款"));
        // Cancelling sends nothing, so as1 stays at 10.
        host.tap("tv_cancel");
        assertEquals(10, sale("as1").get("statusOfWorker").getAsInt());

        tapIn("AS1006", R.id.tv_reject);
        assertEquals("客服已介入，无法拒绝", ShadowToast.getTextOfLatestToast());
        // The reject dialog never opens for as6.
        assertNull(host.find("拒绝商家退款"));
        assertEquals(10, sale("as6").get("statusOfWorker").getAsInt());
    }

    @Test
    public void aFailedUploadIsReportedAndNothingIsRejected() throws Exception {
        openList();
        tapIn("AS1001", R.id.tv_reject);
        host.type("et_remark", "不同意");
        // This file is never created, so the upload cannot read it.
        host.pick(new File(Host.app().getCacheDir(), "gone.jpg"));       // the picked file can't be read
        host.tap("tv_ok");
        assertTrue(host.waitUntil(() -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(10, sale("as1").get("statusOfWorker").getAsInt());
        // No node is added, so nothing was sent after the failed upload.
        assertNull(lastLog("as1"));
        assertNotNull("still waiting on screen", host.find("AS1001"));
    }

    @Test
    public void aRequestDecidedMeanwhileGetsTheServersMessage() {
        openList();
        sale("as1").addProperty("statusOfWorker", 30);          // decided elsewhere while the list is shown
        tapIn("AS1001", R.id.tv_agree);
        host.tap("确定");
        // The backend's message is shown as a toast instead of a success.
        assertTrue(host.waitUntil(() -> "该售后申请已处理".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull("nothing logged", lastLog("as1"));
    }

    @Test
    public void theWaitingListPagesByTwenty() {
        JsonArray sales = Backend.get().list("afterSales");
        // 19 more waiting requests, making 21 with as1 and as2. createTime of NOW-100h-i makes
        // them all older than the seeded ones, so they list last.
        for (int i = 0; i < 19; i++) {
            sales.add(JsonParser.parseString("{orderAfterSaleId:'p" + i + "',code:'P" + (100 + i) + "',type:10,statusOfWorker:10,"
                    + "workerId:'w1',originalOrderId:'o1',refundAmountOfWorker:'1.00',createTime:" + (NOW - 100 * HOUR - i) + "}"));
        }
        openList();
        // The count covers every waiting request, not just the loaded page.
        assertEquals("待处理(21)", tabTitles().get(0));
        RecyclerView waiting = recycler(0);
        // The first page holds 20 rows.
        assertEquals(20, waiting.getAdapter().getItemCount());

        host.scroll(waiting);
        // Scrolling to the end loads the next page, whose only row is the 21st.
        assertTrue(host.waitUntil(() -> waiting.getAdapter().getItemCount() == 21, 5000));
    }

    @Test
    public void theHistoryIsOfTheOpenedRequestOnly() {
        // an earlier overhaul of the same order, finished, with its own nodes
        Backend.get().list("afterSales").add(JsonParser.parseString("{orderAfterSaleId:'as0',code:'AS0999',type:20,statusOfWorker:30,"
                + "workerId:'w1',originalOrderId:'o2',createTime:" + (NOW - 300 * HOUR) + "}"));
        // This node belongs to as0, an earlier request on the same original order o2.
        Backend.get().list("afterSaleLogs").add(JsonParser.parseString("{orderAfterSaleId:'as0',event:'平台判定完成',createTime:" + (NOW - 299 * HOUR) + "}"));
        openList();
        tapIn("AS1002", R.id.tv_order_id);
        assertTrue(host.waitUntil(() -> host.find("商家申请返修") != null, 5000));
        assertEquals("AS1002", text(host.top().getWindow().getDecorView(), R.id.tv_order_code));
        assertNull(host.find("平台判定完成"));
        // Only as2's one seeded node is listed.
        assertEquals(1, ((RecyclerView) host.require("recy_his")).getAdapter().getItemCount());
    }

    @Test
    public void aSubOrderTakenByAnotherWorkerOrAMissingOrderDoesntOpen() {
        // The sub-order's worker is now w2, so opening it from w1 is refused.
        sale("as3").addProperty("afterSaleOrderWorkerId", "w2");
        openList();
        tapIn("AS1003", R.id.tv_see_history);
        assertEquals("该订单已被其他师傅接单", ShadowToast.getTextOfLatestToast());
        // The list stays on top.
        assertTrue(host.waitUntil(() -> host.top() instanceof AfterSaleListAct, 5000));

        tapIn("AS1002", R.id.tv_apply_amount_value);                 // the goods of o2, which has no order record
        assertTrue(host.waitUntil(() -> host.find("商品1") != null, 5000));
        host.tap("查看原订单");
        assertTrue(host.waitUntil(() -> "订单不存在或已失效".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The goods page closes by itself after the toast.
        assertTrue("the goods page closes", host.waitUntil(() -> host.top() instanceof AfterSaleListAct, 2000));
    }

    // ---- helpers ----

    private void openList() {
        // Opens the list straight through its ARouter route, with the application as context,
        // instead of going through the Mine tab.
        ARouter.getInstance().build("/worker/afterSaleList").navigation(Host.app());
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof AfterSaleListAct, 5000));
        // Waits until a code from each of the three pages is shown.
        assertTrue(screens(), host.waitUntil(() -> host.find("AS1001") != null && host.find("AS1003") != null && host.find("AS1004") != null, 5000));
    }

    /** What the app did and shows, for a failed wait. */
    private String screens() {
        // Puts the events, the latest toast and Host's view description into one message.
        return events + ", last toast " + ShadowToast.getTextOfLatestToast() + "\n" + host.describe();
    }

    private List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        // Each tab has a custom view, and the title is its tv_tab_name text.
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) host.require("tablayout");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(text(tabs.getTabAt(i).getCustomView(), R.id.tv_tab_name));
        }
        return titles;
    }

    /** The list of the page (0 waiting, 1 in process, 2 done). */
    private RecyclerView recycler(int page) {
        AfterSaleListAct list = (AfterSaleListAct) host.top();
        // The activity keeps one fragment per page; any page number other than 0 or 1 reads the
        // done page.
        View root = page == 0 ? list.waitProcessFragment.getView() : page == 1 ? list.inProcessFragment.getView() : list.finishProcessFragment.getView();
        return root.findViewById(R.id.recy_record);
    }

    private List<String> codes(int page) {
        RecyclerView recycler = recycler(page);
        List<String> codes = new ArrayList<>();
        // Only laid-out children are read, in their on-screen order.
        for (int i = 0; i < recycler.getChildCount(); i++) codes.add(text(recycler.getChildAt(i), R.id.tv_order_id));
        return codes;
    }

    /** The list row showing the text. */
    private View row(String text) {
        // Climbs from the view showing the text up to the RecyclerView's direct child, which is
        // the row.
        View v = host.require(text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private void tapIn(String code, int id) {
        // Clicks the view inside that row directly, then lets the app settle so the click's work
        // is done before the test goes on.
        row(code).findViewById(id).performClick();
        host.settle();
    }

    private static String text(View parent, int id) {
        // The view with this id must be a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }



    private int photosInDialog() {
        int photos = 0;
        RecyclerView recycler = (RecyclerView) host.require("recy_pic");
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // A child counts only if it holds an img_upload view.
            if (recycler.getChildAt(i).findViewById(R.id.img_upload) != null) photos++;
        }
        return photos;
    }

    /** A request's record (the backend changes records under its own lock). */
    private static JsonObject sale(String id) {
        // Synchronising on the Backend object itself takes the same lock Backend uses when it
        // changes a record.
        synchronized (Backend.get()) {
            return Backend.get().find("afterSales", "orderAfterSaleId", id);
        }
    }

    /** The newest negotiation node the backend added to a request (seeded nodes have no id), or null. */
    private static JsonObject lastLog(String id) {
        synchronized (Backend.get()) {
            JsonObject last = null;
            for (JsonElement e : Backend.get().list("afterSaleLogs")) {
                JsonObject log = e.getAsJsonObject();
                // Only nodes with afterSaleHistoryNodeLogId count. The last such node in the list
                // wins, and a request without one gives null.
                if (id.equals(log.get("orderAfterSaleId").getAsString()) && log.has("afterSaleHistoryNodeLogId")) last = log;
            }
            return last;
        }
    }
}
