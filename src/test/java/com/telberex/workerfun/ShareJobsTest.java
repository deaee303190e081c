/*
 * Drives the worker app's order-sharing and apprentice pages under Robolectric against a seeded
 * Backend, tapping through real activities with Host and checking both the screen and the
 * Backend's JSON records. Each test starts from setUp, which resets the API singletons, reseeds
 * the Backend from seed() and signs w1 in by token; tests that act as the apprentice sign in again
 * as w2. Pages open through ARouter routes in open() and openShareEntrance(), and each
 * asynchronous step is awaited with waitFor() before asserting. share() and direct edits to the
 * Backend's lists add or change records mid-test, so that the next page load sees them.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.ordershare.MyShareRecordAct;
import com.telberex.workerfun.page.activity.ordershare.ShareProgressAct;
import com.telberex.workerfun.page.activity.ordershare.ShareRecordAct;
import com.telberex.workerfun.page.activity.ordershare.SingleShareDetailAct;
import com.telberex.workerfun.page.activity.shifu.AddModifyShifuAct;
import com.telberex.workerfun.page.activity.shifu.MyShifuAct;
import com.telberex.workerfun.page.activity.shifu.ShifuListAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.net.retrofit.RetrofitClient;
import app.order.api.ApiManager;
import app.order.api.OrderService2;

/**
 * Order sharing and apprentices against the stand-in backend: 张师傅 (w1) shares his orders with
 * his apprentices and manages them; 李师傅 (w2), one of them, follows the orders shared with him
 * and works them through the order pages' own calls (the order flow's routes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ShareJobsTest {

    /**
     * Fixed once when the class loads, so every seeded time and every time bound in the assertions
     * shares one reference point.
     */
    private static final long NOW = System.currentTimeMillis();
    private static final long HOUR = 3600000;
    /**
     * Worker JSON handed to signedIn(); the ids and mobiles match the seeded worker records, so
     * the signed-in worker and the Backend's worker agree.
     */
    private static final String W1 = "{\"workerId\":\"w1\",\"name\":\"张师傅\",\"mobile\":\"13800000001\"}";
    private static final String W2 = "{\"workerId\":\"w2\",\"name\":\"李师傅\",\"mobile\":\"13800000002\"}";

    /**
     * Recreated for each test in setUp, so no activity stack carries over from one test to the
     * next.
     */
    private Host host;
    /**
     * The Backend that setUp seeds; tests read and edit its lists directly to arrange data and
     * check results.
     */
    private Backend backend;

    /**
     * w1's apprentices 李师傅 (w2, registered) and 王师傅; w3 has an apprentice of his own. w1 holds
     * o1 to book, o2 booked, o4 checked and o7, an after-sale order; o6 is w3's. o1 was shared with
     * 王师傅 once (relieved).
     */
    private static JsonObject seed() {
        // JsonParser.parseString is lenient, which is why unquoted keys and single-quoted strings
        // are accepted here. The times are offsets from NOW: apprentice 1 of w1 is 48 hours old
        // and apprentice 2 is 24 hours old, so the newer one is listed first.
        return JsonParser.parseString("{"
                + "workers:[" + worker("w1", "张师傅", "13800000001") + "," + worker("w2", "李师傅", "13800000002") + ","
                + worker("w3", "赵师傅", "13800000009") + "],"
                + "sessions:{t1:'w1',t2:'w2',t3:'w3'},"
                + "shifus:[{workerShareId:1,workerId:'w1',workerShareName:'李师傅',workerShareMobile:'13800000002',createTime:" + (NOW - 48 * HOUR) + "},"
                + "{workerShareId:2,workerId:'w1',workerShareName:'王师傅',workerShareMobile:'13800000003',createTime:" + (NOW - 24 * HOUR) + "},"
                + "{workerShareId:3,workerId:'w3',workerShareName:'孙师傅',workerShareMobile:'13800000004',createTime:" + NOW + "}],"
                + "orders:["
                + order("o1", 30, "") + "," + order("o2", 40, ",appointmentTime:" + (NOW + 24 * HOUR)) + ","
                + order("o4", 50, ",checkTime:" + (NOW - HOUR) + ",checkRemark:'配件齐全',checkUrl:'[{\"url\":\"https://files.example/c1.jpg\"}]'") + ","
                + "{orderId:'o6',orderStatus:30,orderType:10,orderTitle:'热水器安装',workerId:'w3',workerName:'赵师傅',createTime:" + NOW + "},"
                + "{orderId:'o7',orderStatus:30,orderType:70,orderTitle:'空调返修',workerId:'w1',workerName:'张师傅',createTime:" + NOW + "}],"
                + "orderShares:[{orderShareId:1,orderId:'o1',workerId:'w1',status:20,workerShareName:'王师傅',workerShareMobile:'13800000003',"
                + "createTime:" + (NOW - 20 * HOUR) + ",logsJsonList:["
                + "{event:'共享订单',eventType:110,operateTime:" + (NOW - 20 * HOUR) + ",remark:'共享给 王师傅'},"
                + "{event:'解除共享',eventType:120,operateTime:" + (NOW - 19 * HOUR) + ",remark:'已解除'}]}]"
                + "}").getAsJsonObject();
    }

    /**
     * Every seeded worker gets the same address and coordinates; only the id, name and mobile
     * differ.
     */
    private static String worker(String id, String name, String mobile) {
        return "{workerId:'" + id + "',name:'" + name + "',mobile:'" + mobile + "',pointAddress:'深圳市南山区',"
                + "pointDetailAddress:'科技园',latitude:'22.54',longitude:'113.95'}";
    }

    /**
     * The more text is appended just before the closing brace, so it must start with a comma, for
     * example ",appointmentTime:" plus a time; o1 passes "" and gets no extra fields.
     */
    private static String order(String id, int status, String more) {
        return "{orderId:'" + id + "',orderStatus:" + status + ",orderType:10,orderTitle:'空调安装',workerId:'w1',workerName:'张师傅',"
                + "contactsName:'王女士',contactsMobile:'13912345678',combinedAddress:'深圳市南山区科技园1号',latitude:'22.54',"
                + "longitude:'113.95',createTime:" + (NOW - HOUR) + more + "}";
    }

    /**
     * The singletons are cleared before the Backend is seeded, so the first API call in each test
     * builds fresh clients.
     */
    @Before
    public void setUp() {
        // A new Host for each test, so no activity stack from an earlier test is left behind.
        host = new Host();
        RetrofitClient.retrofit = null;                   // the API reaches this JVM's stand-in backend
        ApiManager.instance = null;
        OrderService2.instance = null;
        // Reseeding from seed() restores every list, so shares, apprentices and order edits made
        // by one test do not reach the next.
        backend = Backend.get().seed(seed());
        // Every test starts as w1, whose session token is t1 in the seeded sessions map.
        signedIn("t1", W1);
    }

    // ---- job 1: share an order with an apprentice, the share's detail, relieving it ----

    @Test
    public void anOrderIsSharedWithAnApprenticeWhoseShareIsThenRelieved() {
        // o1 already has one relieved share in the seed, so the page shows a single stopped row
        // before anything is picked.
        openShareEntrance("o1", null, 30, null);
        waitFor(() -> rows().equals(List.of("王师傅/13800000003 已停止共享")));

        host.tap("请选择共享师傅");
        // The picker lists only w1's apprentices; w3's apprentice, seeded with the mobile
        // 13800000004, must not appear.
        waitFor(() -> host.top() instanceof ShifuListAct && host.find("李师傅/13800000002") != null);
        assertEquals("his own apprentices, newest first", List.of("王师傅/13800000003", "李师傅/13800000002"), texts("tv_name_mobile"));
        host.tap("李师傅/13800000002");
        waitFor(() -> host.top() instanceof ShareRecordAct && rows().size() == 2);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("李师傅/13800000002 共享中", "王师傅/13800000003 已停止共享"), rows());
        // The seed holds one share, so the share made through the picker is expected as
        // orderShareId 2, with status 10, the status the row shows as in effect.
        assertEquals("o1 10", share(2).get("orderId").getAsString() + " " + share(2).get("status").getAsInt());
        // Sharing also sets isWorkerShare on w2's worker record, which the apprentice's Mine tab
        // reads.
        assertEquals("the apprentice's Mine tab now offers shared orders", 1, worker("w2").get("isWorkerShare").getAsInt());

        host.tap("李师傅/13800000002");
        waitFor(() -> host.top() instanceof SingleShareDetailAct);
        assertEquals("李师傅/13800000002", text("tv_name_mobile"));
        assertEquals("共享中", text("tv_status"));
        assertEquals(List.of("共享订单"), texts("tv_title"));
        assertEquals(List.of("张师傅 将订单共享给 李师傅/13800000002"), texts("tv_summary"));

        // Relieving asks for confirmation first; the share changes only after the dialog's confirm
        // button is tapped.
        host.tap("解除共享");
        assertNotNull(host.find("确定取消共享给该师傅吗？"));
        host.tap("确定");
        waitFor(() -> host.top() instanceof ShareRecordAct
                && rows().equals(List.of("李师傅/13800000002 已停止共享", "王师傅/13800000003 已停止共享")));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(20, share(2).get("status").getAsInt());
        // Event type 110 is the share log and 120 the relieve log, the same pair the seeded share
        // 1 carries with those events.
        assertEquals(List.of(110, 120), eventTypes(share(2)));

        host.tap("王师傅/13800000003");                                   // a relieved share: its log, no cancel
        waitFor(() -> host.top() instanceof SingleShareDetailAct);
        assertEquals("已解除", text("tv_status"));
        // A relieved share offers no cancel action, so the tv_cancel view must be absent from its
        // detail page.
        assertNull(host.find("tv_cancel"));
        assertEquals(List.of("共享订单", "解除共享"), texts("tv_title"));
    }

    // ---- job 2: orders shared with me, a shared order's progress and its actions ----

    /** Needs the order flow's routes (OrderFlowRoutes) to let the apprentice book the shared order. */
    @Test
    public void anApprenticeOpensASharedOrderFromTheMineTabAndBooksATime() {
        // This is orderShareId 2, status 10, shared with w2, and it also sets w2's isWorkerShare
        // flag so the Mine tab offers shared orders.
        share("o1", 10);
        // The apprentice signs in with token t2, which the seeded sessions map ties to w2.
        signedIn("t2", W2);
        host.launch();
        waitFor(() -> host.top() instanceof EntranceAct);
        host.tap("ll_tab_mine");
        waitFor(() -> host.find("共享订单") != null);
        host.tap("共享订单");
        waitFor(() -> host.top() instanceof MyShareRecordAct && host.find("tv_name_id") != null);
        // The row masks the sharing worker's name and ends with the order id.
        assertEquals(List.of("李** 的共享订单-o1"), texts("tv_name_id"));

        host.tap("李** 的共享订单-o1");
        progressShown();
        assertEquals("张 **的共享订单", text("tv_share_name"));
        assertEquals("尊敬的共享师傅13800000002您好！", text("tv_self_name"));
        // o1 is seeded with status 30 and no appointment time, so only the first section is
        // pending and the other three have not started.
        assertEquals(List.of("待预约", "未开始", "未开始", "未开始"), statuses());
        host.tap("预约上门时间");
        assertEquals("王女士", text("tv_people_name_value"));
        assertEquals("深圳市南山区科技园1号", text("tv_address_value"));

        host.tap("tv_set_time");
        waitFor(() -> host.find("tv_confirm") != null);
        host.tap("tv_confirm");                                             // the first free half hour
        // Booking moves the order from 30 to 40 in the Backend; the test polls that record instead
        // of the screen.
        waitFor(() -> order("o1").get("orderStatus").getAsInt() == 40);
        long time = order("o1").get("appointmentTime").getAsLong();
        // The booked time must lie between one minute before NOW and 25 hours after it, and be a
        // whole multiple of HOUR / 2, that is 1,800,000 ms.
        assertTrue("booked ahead, on a half hour", time > NOW - 60000 && time < NOW + 25 * HOUR && time % (HOUR / 2) == 0);
        waitFor("reloaded: booked", () -> statuses().equals(List.of("已预约", "待签到", "未开始", "未开始")));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- job 3: my apprentices: add, modify, delete ----

    @Test
    public void apprenticesAreAddedModifiedAndDeletedFromTheSharePage() {
        // Apprentice management is reached from the share page, so the page is opened for o1
        // first.
        openShareEntrance("o1", null, 30, null);
        host.tap("师傅管理");
        waitFor(() -> host.top() instanceof MyShifuAct && host.find("李师傅") != null);
        // Newest first by createTime: the apprentice added 24 hours ago comes before the one added
        // 48 hours ago.
        assertEquals(List.of("王师傅", "李师傅"), texts("tv_name"));

        host.tap("添加师傅");
        waitFor(() -> host.top() instanceof AddModifyShifuAct);
        assertEquals("添加师傅", text("title_text"));
        // A seven-digit mobile is rejected before the empty name is even checked.
        host.type("et_mobile", "1380000");
        host.tap("保存");
        assertEquals("the mobile is checked first", "请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        host.type("et_mobile", "13800000005");
        host.tap("保存");
        assertEquals("then the name", "请输入师傅姓名", ShadowToast.getTextOfLatestToast());
        host.type("et_name", "周师傅");
        host.tap("保存");
        waitFor(() -> host.top() instanceof MyShifuAct && texts("tv_name").contains("周师傅"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The new apprentice's createTime is the newest, so it goes to the top.
        assertEquals(List.of("周师傅", "王师傅", "李师傅"), texts("tv_name"));
        assertEquals("13800000005", shifu("周师傅").get("workerShareMobile").getAsString());
        assertEquals("w1", shifu("周师傅").get("workerId").getAsString());

        // Each row has its own edit and delete icons, so tapInRow finds the row by its name text
        // and clicks the icon inside that row.
        tapInRow("李师傅", R.id.img_modify);                               // the edit icon edits
        waitFor(() -> host.top() instanceof AddModifyShifuAct);
        assertEquals("编辑师傅", text("title_text"));
        assertEquals("13800000002", text("et_mobile"));
        assertNull("no cancel while editing", host.find("tv_cancel"));
        host.type("et_name", "李大师");
        host.tap("保存");
        waitFor(() -> host.top() instanceof MyShifuAct && texts("tv_name").contains("李大师"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Editing keeps the apprentice's workerShareId 1; only the name changes.
        assertEquals(1, shifu("李大师").get("workerShareId").getAsInt());

        tapInRow("王师傅", R.id.img_del);                                   // the delete icon asks, then deletes
        assertNotNull(host.find("确定删除该师傅吗？"));
        host.tap("确定");
        waitFor(() -> texts("tv_name").equals(List.of("周师傅", "李大师")));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting removes the record from the Backend, not only from the list on screen.
        assertNull(shifu("王师傅"));
    }

    // ---- the rules the jobs rest on ----

    /** MyShifuAct pages by 20 and searches name or mobile; ShifuListAct searches by its search button. */
    @Test
    public void apprenticeListsPageAndSearch() {
        // Twenty-three more apprentices of w1 (i from 10 to 32) join the two seeded ones, giving
        // 25; their mobiles are "139000000" plus i, such as 13900000012.
        JsonArray shifus = backend.list("shifus");
        for (int i = 10; i < 33; i++) {
            shifus.add(JsonParser.parseString("{workerShareId:" + i + ",workerId:'w1',workerShareName:'学徒" + i
                    + "',workerShareMobile:'139000000" + i + "',createTime:" + (NOW - i * 1000L) + "}"));
        }
        open("/worker/myShifu");
        // The first page holds 20 rows; scrolling smart_refresh loads the remaining 5.
        waitFor(() -> adapterCount() == 20);
        host.scroll("smart_refresh");
        waitFor("25 in all", () -> adapterCount() == 25);

        // The prefix matches 13800000002 and 13800000003, w1's two seeded apprentices; 13800000004
        // also matches but belongs to w3, so only two rows show.
        host.type("et_search", "1380000000");
        host.tap("搜索");
        waitFor(() -> adapterCount() == 2);
        assertEquals(List.of("王师傅", "李师傅"), texts("tv_name"));
        host.type("et_search", "无此人");
        host.tap("搜索");
        waitFor("no match: the empty view", () -> host.find("暂无数据") != null);
        host.back();

        // This picker is opened directly by route for o1, and it shows all 25 of w1's apprentices
        // without paging.
        open("/worker/shifuList", "orderId", "o1");
        waitFor(() -> texts("tv_name_mobile").size() == 25);
        host.type("et_name", "学徒12");
        host.tap("tv_search");                                              // the search button searches
        waitFor(() -> texts("tv_name_mobile").equals(List.of("学徒12/13900000012")));
        // A mobile that matches no apprentice brings up the add prompt, and the add page opens
        // with that mobile already filled in.
        host.type("et_name", "13800000007");
        host.tap("tv_search");
        waitFor("no match: offered to add", () -> host.find("未找到该师傅，是否添加？") != null);
        host.tap("添加");
        waitFor(() -> host.top() instanceof AddModifyShifuAct);
        assertEquals("添加师傅", text("title_text"));
        assertEquals("a phone-like key prefills the mobile", "13800000007", text("et_mobile"));
    }

    /** The backend refuses a mobile already among the worker's apprentices, and the worker's own. */
    @Test
    public void anApprenticesMobileIsCheckedByTheBackend() {
        // The add page is opened directly by route, with no order id.
        open("/worker/shifuAddModify");
        // 13800000003 already belongs to one of w1's apprentices, so the Backend refuses it and
        // the page stays open.
        host.type("et_mobile", "13800000003");
        host.type("et_name", "王二");
        host.tap("保存");
        waitFor(() -> "该手机号的师傅已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("stays to be corrected", host.top() instanceof AddModifyShifuAct);
        // 13800000001 is w1's own mobile, which the Backend also refuses.
        host.type("et_mobile", "13800000001");
        host.tap("保存");
        waitFor(() -> "不能添加自己为师傅".equals(ShadowToast.getTextOfLatestToast()));
        host.type("et_mobile", "13800000004");                           // w3's apprentice: not w1's
        host.tap("保存");
        waitFor("saved and closed", () -> !(host.top() instanceof AddModifyShifuAct));
        // The two refused attempts added nothing: three seeded apprentices plus the one saved make
        // four.
        assertEquals(4, backend.list("shifus").size());
    }

    /** A share needs the order to be shareable and not settled, and is made once per apprentice. */
    @Test
    public void sharingRules() {
        // This is orderShareId 2: o2 is already shared with w2, so picking w2 again must be
        // refused.
        share("o2", 10);
        openShareEntrance("o2", null, 40, null);
        waitFor(() -> rows().equals(List.of("李师傅/13800000002 共享中")));
        host.tap("请选择共享师傅");
        waitFor(() -> host.find("李师傅/13800000002") != null);
        host.tap("李师傅/13800000002");
        waitFor(() -> "该订单已共享给该师傅".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("stays to pick another", host.top() instanceof ShifuListAct);
        // Picking the other apprentice succeeds and adds share 3, which brings the page back to
        // two rows.
        host.tap("王师傅/13800000003");
        waitFor(() -> host.top() instanceof ShareRecordAct && rows().size() == 2);

        // o7 is seeded with orderType 70, and the Backend refuses to share it.
        open("/worker/shifuList", "orderId", "o7");                        // an after-sale order
        waitFor(() -> host.find("李师傅/13800000002") != null);
        host.tap("李师傅/13800000002");
        waitFor(() -> "该订单不支持共享".equals(ShadowToast.getTextOfLatestToast()));
        host.back();

        // o6 belongs to w3, so for w1 it is treated as missing.
        open("/worker/shifuList", "orderId", "o6");                        // another worker's order
        waitFor(() -> host.find("李师傅/13800000002") != null);
        host.tap("李师傅/13800000002");
        waitFor(() -> "订单不存在或已失效".equals(ShadowToast.getTextOfLatestToast()));
        host.back();
        host.back();

        // o5 is not among the seeded orders; with this status the page lists nothing and picking
        // an apprentice does not leave it.
        openShareEntrance("o5", null, 70, null);                            // a completed order: nothing to pick
        waitFor(() -> host.find("暂无数据") != null);
        host.tap("请选择共享师傅");
        assertTrue(host.top() instanceof ShareRecordAct);
        // Only the share of o2 with the second apprentice succeeded, so the seed's one share plus
        // shares 2 and 3 make three.
        assertEquals(3, backend.list("orderShares").size());

        // From here the share-list call is answered with null data, and the page must show its
        // empty view for that too.
        backend.on("order/share/list", call -> null);                      // answered without data: empty too
        openShareEntrance("o1", null, 30, null);
        waitFor(() -> host.find("暂无数据") != null);
    }

    /**
     * The apprentice's list holds the shares in effect with him, not relieved ones nor others';
     * once relieved, the order no longer opens for him; a cancelled order's shares end.
     */
    @Test
    public void onlySharesInEffectReachTheApprentice() {
        // share() numbers records from the list size, so these become ids 2, 3 and 4. Because
        // createTime is NOW - 10 * HOUR + id, share 4 is the newest, which is why o4 is listed
        // before o2.
        share("o2", 10);
        share("o1", 20);
        int o4 = share("o4", 10);
        // A share in effect that belongs to w3's order, with orderShareId 9; it must not reach
        // w2's list.
        backend.list("orderShares").add(JsonParser.parseString("{orderShareId:9,orderId:'o6',workerId:'w3',status:10,"
                + "workerShareName:'孙师傅',workerShareMobile:'13800000004',createTime:" + NOW + ",logsJsonList:[]}"));
        signedIn("t2", W2);
        open("/worker/myShareRecord");
        waitFor(() -> texts("tv_name_id").size() == 2);
        assertEquals(List.of("李** 的共享订单-o4", "李** 的共享订单-o2"), texts("tv_name_id"));

        // The record is changed after the list has loaded, so the stale row still opens and the
        // Backend is what refuses it.
        share(o4).addProperty("status", 20);                                // 张师傅 relieves o4 meanwhile
        host.tap("李** 的共享订单-o4");
        waitFor(() -> "订单不存在或已失效".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> host.top() instanceof MyShareRecordAct);

        order("o2").remove("workerId");                                      // o2 cancelled: taken from 张师傅
        // Removing workerId and adding a snapshot with a cancelTime leave o2 with no share in
        // effect for w2.
        backend.list("orderSnapshots").add(JsonParser.parseString("{orderSnapshotId:'sn1',orderId:'o2',workerId:'w1',cancelTime:" + NOW + "}"));
        open("/worker/myShareRecord");
        waitFor("nothing left in effect", () -> host.top() instanceof MyShareRecordAct && host.find("暂无数据") != null);

        signedIn("t1", W1);                                                 // his cancelled order's shares, as ended
        // w1 opens the cancelled order through its snapshot sn1 and from MyCancelOrderAct, and its
        // share shows as stopped and read-only.
        openShareEntrance("o2", "sn1", 1000, "MyCancelOrderAct");
        waitFor(() -> rows().equals(List.of("李师傅/13800000002 已停止共享")));
        host.tap("请选择共享师傅");
        assertTrue("only seen", host.top() instanceof ShareRecordAct);
    }

    /** Each section's status and offers follow the order: checked, it shows the check and offers completion. */
    @Test
    public void theProgressShowsEachStepFromTheOrder() {
        signedIn("t2", W2);
        share("o4", 10);
        // The route carries the order id and the apprentice's name and mobile as string extras.
        open("/worker/shareProgress", "orderId", "o4", "sharedUserName", "李师傅", "sharedUserMobile", "13800000002");
        progressShown();
        // o4 is seeded with status 50, an appointment and check fields, so the first three
        // sections are done and completion is pending.
        assertEquals(List.of("已预约", "已签到", "已验收", "待完工"), statuses());
        host.tap("配件核验");
        assertEquals("配件齐全", text("tv_accessories_result"));
        // A checked order shows its check remark and offers no check form.
        assertNull("checked: no check form", host.find("tv_accessories_submit"));
        host.tap("上门完工");
        assertEquals("the customer's mobile, masked", "139****5678", text("tv_customer_mobile"));
        assertNotNull(host.find("tv_complete_submit"));
    }

    // ---- helpers ----

    private void waitFor(java.util.function.BooleanSupplier condition) {
        waitFor(null, condition);
    }

    /** Waits for the condition; on timeout fails with the screen and the last toast. */
    private void waitFor(String what, java.util.function.BooleanSupplier condition) {
        // Host.waitUntil gets the condition and the limit 5000; a false return means the condition
        // never held within that limit.
        if (!host.waitUntil(condition, 5000)) {
            // The failure message carries the optional label, the latest toast and
            // host.describe(), so a timeout shows what was on screen.
            throw new AssertionError((what == null ? "" : what + "\n") + "last toast: " + ShadowToast.getTextOfLatestToast() + "\n" + host.describe());
        }
    }

    /**
     * The token and worker are written both to the rlb_info preferences and to PrefsStore, so both
     * agree on the signed-in worker; commit writes the preferences synchronously.
     */
    private void signedIn(String token, String workerJson) {
        Host.app().getSharedPreferences("rlb_info", Context.MODE_PRIVATE).edit()
                .putBoolean("protocolAgree", true).putString("personalToken", token)
                .putString("workerBaseInfo", workerJson).commit();
        app.util.PrefsStore.getInstance().setPersonalToken(token);
        app.util.PrefsStore.getInstance().setWorkerInfo(new com.google.gson.Gson().fromJson(workerJson,
                com.telberex.commonutil.entity.resp.common.RespWorkerInfo.class));
    }

    /** The order shared by w1 with 李师傅 in the given status; answers its orderShareId. */
    private int share(String orderId, int status) {
        // The new id is the list size plus one, so with only the seeded share 1 present, the first
        // call returns 2.
        JsonArray shares = backend.list("orderShares");
        int id = shares.size() + 1;
        shares.add(JsonParser.parseString("{orderShareId:" + id + ",orderId:'" + orderId + "',workerId:'w1',status:" + status
                + ",workerShareName:'李师傅',workerShareMobile:'13800000002',createTime:" + (NOW - 10 * HOUR + id) + ",logsJsonList:[]}"));
        worker("w2").addProperty("isWorkerShare", 1);                       // as sharing with him does
        return id;
    }

    /**
     * The extras are key and value strings in pairs, for example "orderId", "o1"; host.settle()
     * lets the opened page start before the caller checks it.
     */
    private void open(String route, String... extras) {
        Postcard postcard = ARouter.getInstance().build(route);
        for (int i = 0; i < extras.length; i += 2) postcard.withString(extras[i], extras[i + 1]);
        postcard.navigation();
        host.settle();
    }

    /** The share page as the order pages open it (MyCancelOrderAct adds from). */
    private void openShareEntrance(String orderId, String snapshotId, int status, String from) {
        ARouter.getInstance().build("/worker/orderShareEntrance").withString("orderId", orderId).withString("orderSnapshotId", snapshotId)
                .withString("goodsUrl", "").withInt("orderStatus", status).withString("from", from).navigation();
        host.settle();
        assertTrue(host.top() instanceof ShareRecordAct);
    }

    private void progressShown() {
        // The progress page counts as shown only once its orderDetail has loaded and its loading
        // view is gone.
        waitFor(() -> host.top() instanceof ShareProgressAct
                && ((ShareProgressAct) host.top()).orderDetail != null && host.find("tv_loading") == null);
    }

    /**
     * Reads the four sections' status texts in page order: reserve, sign, accessories and up-door.
     */
    private List<String> statuses() {
        return List.of(text("tv_reserve_status"), text("tv_sign_status"), text("tv_accessories_status"), text("tv_updoor_status"));
    }

    /** The share page's rows: "name/mobile status". */
    private List<String> rows() {
        // Reads only the child views the RecyclerView has laid out, not the adapter's items; a
        // page without recy_share gives an empty list.
        List<String> rows = new ArrayList<>();
        RecyclerView list = (RecyclerView) host.find("recy_share");
        if (list == null) return rows;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name_mobile)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_status)).getText());
        }
        return rows;
    }

    /**
     * Returns -1 while the list or its adapter is missing, so waiting for a count such as 20
     * cannot be met by a page that has not loaded yet.
     */
    private int adapterCount() {
        RecyclerView list = (RecyclerView) host.find("recy_shifu");
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Climbs from the view showing the name to the direct child of the RecyclerView, then clicks
     * the view with this id inside that row only.
     */
    private void tapInRow(String name, int id) {
        View row = host.require(name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(id).performClick();
        host.settle();
    }

    private String text(String id) {
        // Trimmed, unlike the texts() values, which are taken as shown.
        return ((TextView) host.require(id)).getText().toString().trim();
    }

    /** The texts of the shown views with this id, in screen order. */
    private List<String> texts(String id) {
        List<String> texts = new ArrayList<>();
        // Walks each window root depth first, so the texts come out in layout order.
        for (View root : host.roots()) collect(root, id, texts);
        return texts;
    }

    private static void collect(View v, String id, List<String> texts) {
        // Any view that is not VISIBLE is skipped with all its children, so hidden sections add no
        // texts.
        if (v.getVisibility() != View.VISIBLE) return;
        if (id.equals(Host.idName(v)) && v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, texts);
        }
    }

    /**
     * The Backend is searched by a string value, so numeric ids are converted with String.valueOf
     * first.
     */
    private JsonObject share(int id) { return backend.find("orderShares", "orderShareId", String.valueOf(id)); }
    private JsonObject worker(String id) { return backend.find("workers", "workerId", id); }
    private JsonObject order(String id) { return backend.find("orders", "orderId", id); }
    private JsonObject shifu(String name) { return backend.find("shifus", "workerShareName", name); }

    /**
     * Returns the event types of the share's logsJsonList in stored order, so the assertions also
     * check the order of events.
     */
    private static List<Integer> eventTypes(JsonObject share) {
        List<Integer> types = new ArrayList<>();
        for (JsonElement e : share.getAsJsonArray("logsJsonList")) types.add(e.getAsJsonObject().get("eventType").getAsInt());
        return types;
    }
}
