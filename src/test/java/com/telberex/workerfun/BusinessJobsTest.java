/*
 * Robolectric tests that run the worker app's business screens through their ARouter routes
 * against Backend. Each test seeds its collections with signIn, opens a route, taps through Host,
 * and checks what is shown, which toasts came, which intents were started and how Backend's
 * records changed. setUp registers an ActivityMonitor that records every started intent, browser
 * views included, and tearDown removes it. shown and collect search only visible views and skip
 * every ViewPager2 page but the current one, so texts() reads just the tab in front.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import app.net.retrofit.RetrofitClient;
import app.order.api.ApiManager;
import app.order.api.OrderService2;
import app.util.JsonUtils;
import app.util.PrefsStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telberex.commonutil.base.WebBaseActivity;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.worker.MainActivity;
import com.telberex.workerfun.page.activity.other.ContractManagerAct;
import com.telberex.workerfun.page.activity.other.OfferOrderApplyDetailAct;
import com.telberex.workerfun.page.activity.other.OnlineInterViewAct;
import com.telberex.workerfun.page.activity.other.OrderSignupRecordAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Issue 16's jobs, run through the screens as the app opens them (ARouter routes, as the Mine tab
 * does) against the stand-in backend: business cooperation, contracts, my quotes, sign-up records
 * and the online interview.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessJobsTest {

    /**
     * Five seconds for each wait.
     */
    private static final long WAIT = 5000;

    private Host host;
    /**
     * Backend.get() is one shared object for the whole JVM; signIn seeds it again for each test.
     */
    private Backend backend;
    /** Activities the app starts, outside apps (browser) included, as the system would see them. */
    private final List<Intent> started = new ArrayList<>();
    private Instrumentation.ActivityMonitor monitor;

    @Before
    public void setUp() {
        host = new Host();
        backend = Backend.get();
        // built again against the stand-in backend, whatever an earlier test built them with
        RetrofitClient.retrofit = null;
        OrderService2.instance = null;
        ApiManager.instance = null;
        // Returning null from onStartActivity does not block the start; the monitor only records
        // the intent.
        monitor = new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                started.add(intent);
                return null;
            }
        };
        // Registered with the instrumentation so every activity start passes through it.
        InstrumentationRegistry.getInstrumentation().addMonitor(monitor);
    }

    @After
    public void tearDown() {
        // Removed so monitors from earlier tests do not pile up on the shared instrumentation.
        InstrumentationRegistry.getInstrumentation().removeMonitor(monitor);
    }

    /**
     * Gson reads this leniently; isMonopoly 0 means the worker starts without an exclusive
     * merchant.
     */
    private static final String WORKER = "{workerId:'w1',mobile:'13800000001',name:'张师傅',code:'A001',isMonopoly:0}";

    /** Seeds the backend with worker w1 (session "tok1") plus the given collections, signed in as the app keeps it. */
    private void signIn(String collections) {
        signIn(WORKER, collections);
    }

    private void signIn(String worker, String collections) {
        // The collections are given as the body of one JSON object, for example "contracts:[...]".
        JsonObject seed = JsonParser.parseString("{" + collections + "}").getAsJsonObject();
        // workers and sessions are added after parsing, so they replace any entries of the same
        // name in the collections.
        seed.add("workers", JsonParser.parseString("[" + worker + "]"));
        seed.add("sessions", JsonParser.parseString("{tok1:'w1'}"));
        backend.seed(seed);
        // The app's stored token, id and worker info all match the seeded record w1, parsed back
        // from Backend's state.
        PrefsStore prefs = PrefsStore.getInstance();
        prefs.setPersonalToken("tok1");
        prefs.setPersonalId("w1");
        prefs.setWorkerInfo(JsonUtils.fromJson(backend.state.getAsJsonArray("workers").get(0).toString(), RespWorkerInfo.class));
    }

    private void open(String route) {
        // Navigation without a context, then a settle so the screen is opened before the test
        // looks at it.
        ARouter.getInstance().build(route).navigation();
        host.settle();
    }

    private void waitFor(String text) {
        // On timeout the message carries Host's description of the screen.
        assertTrue("not shown: " + text + "\n" + host.describe(), host.waitUntil(() -> host.find(text) != null, WAIT));
    }

    private void waitGone(String text) {
        assertTrue("still shown: " + text + "\n" + host.describe(), host.waitUntil(() -> host.find(text) == null, WAIT));
    }

    private void waitToast(String text) {
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue("no toast: " + text + ", last: " + ShadowToast.getTextOfLatestToast(),
                host.waitUntil(() -> ShadowToast.showedToast(text), WAIT));
    }

    private JsonObject record(String collection, String field, String value) {
        return backend.find(collection, field, value);
    }

    private JsonObject worker() {
        return record("workers", "workerId", "w1");
    }

    /**
     * String.valueOf copes with any CharSequence, such as styled text.
     */
    private String text(String id) {
        return String.valueOf(((TextView) host.require(id)).getText());
    }

    /** Pulls the list on screen down to refresh it. */
    private void pullDown() {
        // Exactly one refresh layout must be visible; autoRefresh triggers the same refresh a pull
        // would.
        List<View> layouts = shown("smart_refresh");
        assertEquals(1, layouts.size());
        ((SmartRefreshLayout) layouts.get(0)).autoRefresh();
        host.settle();
    }

    /** The texts of the views with this id on screen (not on a tab page beside it), in screen order. */
    private List<String> texts(String id) {
        List<String> out = new ArrayList<>();
        for (View v : shown(id)) out.add(String.valueOf(((TextView) v).getText()));
        return out;
    }

    /** The views with this id on screen (not on a tab page beside it), in screen order. */
    private List<View> shown(String id) {
        List<View> out = new ArrayList<>();
        // Host.roots gives every window's root, so dialogs are searched too.
        for (View root : host.roots()) collect(root, id, out);
        return out;
    }

    private static void collect(View v, String id, List<View> out) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // ViewPager2 keeps its pages as children of an inner RecyclerView. A page whose adapter
        // position is not the current item is skipped: with item 1 current, pages 0 and 2 are left
        // out even when they are laid out.
        if (v.getParent() instanceof RecyclerView
                && ((View) v.getParent()).getParent() instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) ((View) v.getParent()).getParent();
            if (((RecyclerView) v.getParent()).getChildAdapterPosition(v) != pager.getCurrentItem()) return;
        }
        // Host.idName gives the view's id name, which is compared with the id asked for.
        if (id.equals(Host.idName(v))) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth first in child order, which is the screen order the callers expect.
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
        }
    }

    // ---------------------------------------------------------------- job 1: business cooperation

    private static final String BUSINESSES = "businessApplies:["
            + "{businessWorkerAddId:1,workerId:'w1',businessId:'b1',businessName:'甲商家',mobile:'13900000001',province:'广东省',city:'深圳市',area:'南山区',createTime:1700000000000,status:20},"
            + "{businessWorkerAddId:2,workerId:'w1',businessId:'b2',businessName:'乙商家',mobile:'13900000002',province:'广东省',city:'广州市',area:'天河区',createTime:1700000100000,status:10},"
            + "{businessWorkerAddId:3,workerId:'w1',businessId:'b3',businessName:'丙商家',mobile:'13900000003',province:'广东省',city:'佛山市',area:'禅城区',createTime:1700000200000,status:10},"
            + "{businessWorkerAddId:4,workerId:'w2',businessId:'b4',businessName:'丁商家',mobile:'13900000004',createTime:1700000300000,status:10}]";
    /** The worker, exclusive to 甲商家. */
    private static final String BOUND_WORKER = WORKER.replace("isMonopoly:0", "isMonopoly:1,monopolyBusinessName:'甲商家'");

    /**
     * Applications 1 to 3 are w1's. 1 has status 20 and is the current merchant, 2 and 3 have
     * status 10 and are pending, and 4 is w2's. createTime rises from 1 to 4, so 丙商家 (3) is w1's
     * newest application.
     */
    @Test
    public void businessCooperation_relieveMyMerchantThenAcceptAnApplication() {
        // The worker starts bound to 甲商家, the one business record with status 20.
        signIn(BOUND_WORKER, BUSINESSES);
        open("/worker/cooperationBusiness");
        waitFor("甲商家");
        // The count covers w1's two pending applications only.
        assertNotNull(host.find("合作申请(2)"));
        // province, city and area are joined without separators.
        assertEquals("广东省深圳市南山区", text("tv_address"));

        host.tap("解除合作");
        host.tap("确定");
        waitToast("已解除合作关系");
        waitGone("甲商家");
        // Relieving sets the record to 40 and clears the worker's exclusive flag.
        assertEquals(40, record("businessApplies", "businessWorkerAddId", "1").get("status").getAsInt());
        assertEquals(0, worker().get("isMonopoly").getAsInt());

        host.tap("合作申请(2)");
        waitFor("乙商家");
        assertNotNull(host.find("丙商家"));
        host.tap("同意");                                   // the newest application first: 丙商家
        assertTrue(host.describe(), host.describe().contains("确认成为商家丙商家/13900000003的独家师傅？"));
        host.tap("确定");
        waitToast("已成为该商家的独家师傅");
        waitFor("合作申请(1)");
        // Only 乙商家's application is left pending.
        assertTrue(host.waitUntil(() -> texts("tv_apply_hint").equals(List.of("乙商家")), WAIT));
        // the host reloads its first tab: 丙商家 is now my merchant
        host.tap("我的商家");
        assertTrue(host.waitUntil(() -> texts("tv_name").equals(List.of("丙商家")), WAIT));
        // Accepting sets the application to 20 and makes 丙商家 the worker's exclusive merchant.
        assertEquals(20, record("businessApplies", "businessWorkerAddId", "3").get("status").getAsInt());
        assertEquals(1, worker().get("isMonopoly").getAsInt());
        assertEquals("丙商家", worker().get("monopolyBusinessName").getAsString());
    }

    // ---------------------------------------------------------------- job 2: contracts

    private static final String CONTRACTS = "contracts:["
            + "{orderContractSignId:'C001',workerId:'w1',orderId:'O1',orderTitle:'空调安装',orderServiceType:10,contractStatus:10,workerSignStatus:10,employerSignStatus:10,workerSignUrl:'https://sign.example/C001/worker',browseUrl:'https://sign.example/C001/view',createTime:1700000500000},"
            + "{orderContractSignId:'C002',workerId:'w1',orderId:'O2',orderTitle:'保洁服务',orderServiceType:20,contractStatus:10,workerSignStatus:20,employerSignStatus:10,browseUrl:'https://sign.example/C002/view',createTime:1700000400000},"
            + "{orderContractSignId:'C003',workerId:'w1',orderId:'O3',orderTitle:'热水器安装',orderServiceType:10,contractStatus:20,workerSignStatus:20,employerSignStatus:20,signTime:1700000300000,browseUrl:'https://sign.example/C003/view',createTime:1700000300000},"
            + "{orderContractSignId:'C004',workerId:'w1',orderId:'O4',orderTitle:'油烟机清洗',orderServiceType:20,contractStatus:20,workerSignStatus:20,employerSignStatus:20,signTime:1700000200000,browseUrl:'https://sign.example/C004/view',createTime:1700000200000},"
            + "{orderContractSignId:'C005',workerId:'w1',orderId:'O5',orderTitle:'马桶疏通',orderServiceType:10,contractStatus:30,workerSignStatus:10,employerSignStatus:20,invalidStatus:30,invalidTime:1700000600000,createTime:1700000100000},"
            + "{orderContractSignId:'C006',workerId:'w2',orderId:'O6',orderTitle:'别人的订单',orderServiceType:10,contractStatus:10,workerSignStatus:10,employerSignStatus:10,workerSignUrl:'https://sign.example/C006/worker',createTime:1700000700000}]";

    /**
     * C001 waits for the worker's signature and C002 for the other side. C003 and C004 are signed,
     * C005 has lapsed, and C006 is w2's.
     */
    @Test
    public void contracts_signInTheBrowserViewOnTheWebPageSearchAndShare() {
        signIn(CONTRACTS);
        // The signing count comes from this extra and shows in the tab title.
        ARouter.getInstance().build("/worker/contractManager").withInt("signingCount", 1).navigation();
        host.settle();
        waitFor("合同编号：C001");
        assertNotNull(host.find("签约中(1)"));

        // awaiting me: the sign link opens in the browser
        host.tap("去签署");
        // The last recorded start must be a view intent; last() is called only once the list has
        // an entry.
        assertTrue(host.waitUntil(() -> !started.isEmpty() && Intent.ACTION_VIEW.equals(last().getAction()), WAIT));
        assertEquals("https://sign.example/C001/worker", last().getDataString());

        // awaiting the other side: the contract opens on the web page screen
        host.tap("待对方签");
        waitFor("合同编号：C002");
        assertNull(host.find("合同编号：C001"));
        host.tap("查看合同");
        assertTrue(host.waitUntil(() -> host.top() instanceof WebBaseActivity, WAIT));
        // The WebView's shadow gives the last URL it loaded, C002's browseUrl.
        assertEquals("https://sign.example/C002/view", shadowOf((WebView) host.require("web_view")).getLastLoadedUrl());
        host.back();

        // signed: keyword search, then share the contract to WeChat (the SDK finds no WeChat app here)
        host.tap("已签约");
        // Signed contracts list newest first: C003, then C004.
        assertTrue(host.waitUntil(() -> texts("tv_contract_num").equals(List.of("合同编号：C003", "合同编号：C004")), WAIT));
        // The search text "O4" matches C004's order id.
        host.type("et_search", "O4");
        host.enter("et_search");
        assertTrue(host.waitUntil(() -> texts("tv_contract_num").equals(List.of("合同编号：C004")), WAIT));
        host.tap("下载合同");
        waitToast("您还未安装微信");
        // The activity's share API object is read directly; no app to receive the share is
        // installed under Robolectric.
        ContractManagerAct screen = (ContractManagerAct) host.top();
        assertNotNull(screen.wxApi);
        assertFalse(screen.wxApi.isWXAppInstalled());
    }

    private Intent last() {
        // The newest recorded intent.
        return started.get(started.size() - 1);
    }

    // ---------------------------------------------------------------- job 3: my quotes

    private static final String QUOTES = "orderApplies:["
            + "{orderApplyId:'Q1',workerId:'w1',orderId:'O11',type:15,status:10,orderTitle:'空调安装',amount:'120',createTime:1700000300000},"
            + "{orderApplyId:'Q2',workerId:'w1',orderId:'O12',type:15,status:20,isPay:0,orderTitle:'洗衣机维修',amount:'80',createTime:1700000200000},"
            + "{orderApplyId:'Q3',workerId:'w1',orderId:'O13',type:15,status:40,orderTitle:'热水器安装',amount:'200',operateRemark:'商家已选择其他师傅',createTime:1700000100000},"
            + "{orderApplyId:'S1',workerId:'w1',orderId:'O14',type:80,status:50,orderTitle:'报名的订单',createTime:1700000400000},"
            + "{orderApplyId:'Q4',workerId:'w2',orderId:'O15',type:15,status:10,orderTitle:'别人的报价',amount:'90',createTime:1700000500000}]";

    /**
     * Q1, Q2 and Q3 are w1's quotes (type 15). S1 is a sign-up (type 80) and Q4 is w2's, so
     * neither lists here.
     */
    @Test
    public void quotes_seeADetailThenCancelAPendingQuote() {
        signIn(QUOTES);
        open("/worker/offerOrderApply");
        waitFor("空调安装");
        // Only Q1 has status 10, so the pending tab shows it alone.
        assertEquals(List.of("空调安装"), texts("tv_name"));
        assertEquals("120元", text("tv_amount_value"));
        host.recreate();                                                    // turned: the app starts again
        // After recreation MainActivity is on top, so the route is opened again.
        assertTrue(host.top() instanceof MainActivity);
        open("/worker/offerOrderApply");
        waitFor("空调安装");

        host.tap("空调安装");
        assertTrue(host.waitUntil(() -> host.top() instanceof OfferOrderApplyDetailAct, WAIT));
        // Tapping the row opens the detail screen with Q1's status and order id.
        assertEquals("待处理", text("tv_status_value"));
        assertEquals("O11", text("tv_id_value"));
        host.back();

        host.tap("撤回报价");
        host.tap("确定");
        waitToast("操作成功");
        waitFor("暂无数据");
        JsonObject quote = record("orderApplies", "orderApplyId", "Q1");
        // Cancelling sets Q1 to 40, the status the invalid tab lists.
        assertEquals(40, quote.get("status").getAsInt());

        // the invalid tab, pulled down, lists the cancelled quote too
        host.tap("已失效");
        // The invalid tab loaded before the cancel, so until refreshed it shows only Q3.
        assertEquals(List.of("热水器安装"), texts("tv_name"));
        pullDown();
        // After the refresh Q1, the newer, lists before Q3.
        assertTrue(host.waitUntil(() -> texts("tv_name").equals(List.of("空调安装", "热水器安装")), WAIT));
    }

    // ---------------------------------------------------------------- job 4: sign-ups and the interview

    private static String signups(long start, long end) {
        // S1 is signed up (50) and S2 invited (60) with one meeting; S3 has passed (20) and S4
        // failed (30), and S4 is already read. Q1 is a quote and must not list.
        return "orderApplies:["
                + "{orderApplyId:'S1',workerId:'w1',orderId:'O21',type:80,status:50,orderTitle:'保洁服务',createTime:1700000400000},"
                + "{orderApplyId:'S2',workerId:'w1',orderId:'O22',type:80,status:60,orderTitle:'月嫂服务',createTime:1700000300000,"
                + "orderVideoConferenceApplyList:[{orderVideoConferenceId:'M1',startTime:" + start + ",endTime:" + end + ",duration:" + (end - start) + "}]},"
                + "{orderApplyId:'S3',workerId:'w1',orderId:'O23',type:80,status:20,orderTitle:'育儿嫂',createTime:1700000200000},"
                + "{orderApplyId:'S4',workerId:'w1',orderId:'O24',type:80,status:30,orderTitle:'家电清洗',isRead:1,createTime:1700000100000},"
                + "{orderApplyId:'Q1',workerId:'w1',orderId:'O25',type:15,status:10,orderTitle:'报价的订单',amount:'50',createTime:1700000500000}]";
    }

    @Test
    public void signups_joinAnInvitedInterviewAndLeaveItThroughTheBridge() {
        // The meeting began a minute ago and ends in an hour: 60,000 + 3,600,000 = 3,660,000 ms,
        // shown as 61 minutes.
        long now = System.currentTimeMillis();
        signIn(signups(now - 60_000, now + 3_600_000));
        // Both permissions are granted here, so entering the meeting asks nothing.
        Host.allow(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        open("/worker/orderSignupRecord");
        waitFor("保洁服务");
        // the first tab is read as it opens: its count goes, here and in the backend
        waitFor("已报名");
        // Opening the first tab marks S1 read in the backend as well.
        assertEquals(1, record("orderApplies", "orderApplyId", "S1").get("isRead").getAsInt());
        assertNotNull(host.find("被邀约(1)"));
        assertNotNull(host.find("面试通过(1)"));
        // S4 was already read, so its tab shows no count.
        assertNotNull(host.find("面试未通过"));

        host.tap("被邀约(1)");
        waitFor("月嫂服务");
        assertEquals("M1", text("tv_meeting_num_value"));
        assertEquals("61分钟", text("tv_meeting_during"));
        host.tap("进入面试");
        assertTrue(host.waitUntil(() -> host.top() instanceof OnlineInterViewAct, WAIT));
        OnlineInterViewAct meeting = (OnlineInterViewAct) host.top();
        // The loaded URL is built from the meeting's id, M1.
        assertEquals("https://meeting.example/video-conference?id=M1", shadowOf(meeting.wv).getLastLoadedUrl());
        // the meeting's page gets the camera and microphone, a page that a link leads to doesn't
        assertEquals("granted", askCameraAndMicrophone(meeting, "https://meeting.example/"));
        // A page from another origin is refused the same request.
        assertEquals("denied", askCameraAndMicrophone(meeting, "https://elsewhere.example/"));

        // meanwhile the merchant passes the interview; the page's script closes the meeting
        record("orderApplies", "orderApplyId", "S2").addProperty("status", 20);
        ((OnlineInterViewAct.JsBridge) shadowOf(meeting.wv).getJavascriptInterface("Android")).closePage();
        assertTrue(host.waitUntil(() -> host.top() instanceof OrderSignupRecordAct, WAIT));
        // the invited tab reloads as the meeting closes: nothing is waiting any more
        assertTrue(host.waitUntil(() -> texts("tv_name").isEmpty() && !shown("tv_nodata").isEmpty(), WAIT));
    }

    private static String askCameraAndMicrophone(OnlineInterViewAct meeting, String origin) {
        // An array so the anonymous request can store the answer; it stays null if the client
        // neither grants nor denies before returning.
        String[] answer = {null};
        shadowOf(meeting.wv).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(origin); }
            @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE}; }
            @Override public void grant(String[] resources) { answer[0] = "granted"; }
            @Override public void deny() { answer[0] = "denied"; }
        });
        return answer[0];
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void businessApplications_acceptNeedsNoCurrentMerchant_rejectAsksFirst_handledOnesAreRefused() {
        // Starts bound to 甲商家 with the same applications as the first business test.
        signIn(BOUND_WORKER, BUSINESSES);
        open("/worker/cooperationBusiness");
        waitFor("甲商家");
        host.tap("合作申请(2)");
        waitFor("乙商家");

        // bound to 甲商家: accepting offers to end that cooperation first, on the first tab
        host.tap("同意");
        // A bound worker is asked to end the current cooperation before accepting.
        assertTrue(host.describe(), host.describe().contains("您当前已是商家甲商家/13900000001的独家合作师傅"));
        host.tap("解除");
        ViewPager2 pager = (ViewPager2) host.require("pager");
        // Choosing to end it moves the pager to the first tab, where the current merchant is
        // shown.
        assertTrue(host.waitUntil(() -> pager.getCurrentItem() == 0, WAIT));
        // The application stays pending, because nothing was accepted.
        assertEquals(10, record("businessApplies", "businessWorkerAddId", "3").get("status").getAsInt());

        // rejecting asks first; cancelling sends nothing
        host.tap("合作申请(2)");
        host.tap("拒绝");
        assertTrue(host.describe(), host.describe().contains("确认拒绝商家丙商家/13900000003的独家合作申请？"));
        host.tap("取消");
        // Cancelling the reject dialog leaves the status at 10.
        assertEquals(10, record("businessApplies", "businessWorkerAddId", "3").get("status").getAsInt());
        host.tap("拒绝");
        host.tap("确定");
        waitToast("已拒绝该合作申请");
        waitFor("合作申请(1)");
        // A confirmed reject sets the application to 30.
        assertEquals(30, record("businessApplies", "businessWorkerAddId", "3").get("status").getAsInt());
        assertTrue(host.waitUntil(() -> texts("tv_apply_hint").equals(List.of("乙商家")), WAIT));

        // 乙商家's application was handled elsewhere meanwhile: the backend refuses it
        record("businessApplies", "businessWorkerAddId", "2").addProperty("status", 30);
        host.tap("拒绝");
        host.tap("确定");
        // The app still shows 乙商家 as pending, but the backend already has it at 30 and answers
        // with this message.
        waitToast("该申请已处理");
    }

    @Test
    public void contracts_listsKeepToTheirTabAndWorker_badLinksAreReported() {
        // C001 loses its sign URL, so signing has no link to open.
        String contracts = CONTRACTS.replace("workerSignUrl:'https://sign.example/C001/worker',", "");
        signIn(contracts);
        ARouter.getInstance().build("/worker/contractManager").navigation();
        host.settle();
        waitFor("合同编号：C001");
        assertNotNull(host.find("签约中"));                 // no count passed, none shown
        // Only C001 waits for the worker; C006 has the same state but is w2's.
        assertEquals(List.of("合同编号：C001"), texts("tv_contract_num"));   // not another worker's C006

        // the sign link is missing: the app says so and opens nothing
        host.tap("去签署");
        waitToast("链接地址有误");
        // No view intent was started by the tap.
        assertTrue(started.stream().noneMatch(intent -> Intent.ACTION_VIEW.equals(intent.getAction())));

        // a search that matches nothing
        host.tap("已签约");
        waitFor("合同编号：C003");
        // "空调" is in C001's title, but no signed contract matches it, so the signed tab ends up
        // empty.
        host.type("et_search", "空调");
        host.enter("et_search");
        assertTrue(host.waitUntil(() -> texts("tv_contract_num").isEmpty() && !shown("tv_nodata").isEmpty(), WAIT));

        // lapsed contracts: the sign service has no file for C005
        host.tap("已失效");
        assertTrue(host.waitUntil(() -> texts("tv_contract_num").equals(List.of("合同编号：C005")), WAIT));
        // A lapsed contract shows its lapse time where signed ones show their sign time.
        assertTrue(texts("tv_sign_time").get(0).startsWith("失效时间："));
        // C005 has no browseUrl; the button is clicked directly on the one shown row.
        shown("tv_see_contract").get(0).performClick();
        waitToast("合同文件尚未生成");
        // No web page screen opens; the contract list stays on top.
        assertTrue(host.top() instanceof ContractManagerAct);
    }

    @Test
    public void quotes_pageByTwenty_anAcceptedQuoteCannotBeCancelled_invalidOnesGiveTheReason() {
        // 23 pending quotes, P1 to P23, all older than Q1: P23's createTime is 1,700,000,023,000,
        // below Q1's 1,700,000,300,000.
        StringBuilder many = new StringBuilder("orderApplies:[");
        for (int i = 1; i <= 23; i++) {
            many.append("{orderApplyId:'P").append(i).append("',workerId:'w1',orderId:'O").append(100 + i)
                    .append("',type:15,status:10,orderTitle:'报价").append(i).append("',amount:'").append(100 + i)
                    .append("',createTime:").append(1700000000000L + i * 1000L).append("},");
        }
        // QUOTES without its opening "orderApplies:[" is appended, so its entries follow the Ps
        // and its bracket closes the array.
        many.append(QUOTES.substring("orderApplies:[".length()));
        signIn(many.toString());
        open("/worker/offerOrderApply");
        // P23, the newest P, is on the first page.
        waitFor("报价23");
        RecyclerView list = (RecyclerView) shown("recy_record").get(0);
        assertEquals(20, list.getAdapter().getItemCount());
        host.scroll(list);
        // Q1 plus the 23 Ps make 24 pending; the first page holds 20 and scrolling loads the other
        // 4.
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() == 24, WAIT));
        list.scrollToPosition(0);                                   // back at the top
        host.settle();

        // Q1 (the newest) was accepted meanwhile: cancelling it is refused and nothing changes
        assertEquals("空调安装", texts("tv_name").get(0));
        // The record is changed in the backend while the app still lists Q1 as pending.
        record("orderApplies", "orderApplyId", "Q1").addProperty("status", 20);
        host.tap("撤回报价");
        host.tap("确定");
        waitToast("报价已处理，无法撤销");
        // The refused cancel leaves Q1 at 20.
        assertEquals(20, record("orderApplies", "orderApplyId", "Q1").get("status").getAsInt());

        // accepted, not yet paid by the customer
        host.tap("已接受");
        pullDown();
        // Q1 (now 20) and Q2 are both accepted; Q1 is newer, so it lists first.
        assertTrue(host.waitUntil(() -> texts("tv_name").equals(List.of("空调安装", "洗衣机维修")), WAIT));
        // Neither is marked as paid, so both wait for the customer's payment.
        assertEquals(List.of("待客户支付", "待客户支付"), texts("tv_wait_pay"));

        host.tap("已失效");
        assertTrue(host.waitUntil(() -> texts("tv_name").equals(List.of("热水器安装")), WAIT));
        host.tap("热水器安装");
        assertTrue(host.waitUntil(() -> host.top() instanceof OfferOrderApplyDetailAct, WAIT));
        assertEquals("已失效", text("tv_status_value"));
        // Q3's operateRemark is shown as the reason.
        assertEquals("失效原因：商家已选择其他师傅", text("tv_reason"));
    }

    @Test
    public void signups_meetingOpensOnTimeWithCameraAndMicrophone_readTabsLoseTheirCount() {
        long now = System.currentTimeMillis();
        // The meeting starts in an hour and lasts an hour.
        signIn(signups(now + 3_600_000, now + 7_200_000));
        open("/worker/orderSignupRecord");
        waitFor("被邀约(1)");
        host.tap("被邀约(1)");
        waitFor("月嫂服务");

        // an hour early: the backend's check refuses, the screen shows why
        host.tap("进入面试");
        // The backend's message is shown in a dialog.
        assertTrue(host.waitUntil(() -> host.describe().contains("面试尚未开始，请在开始前10分钟内进入"), WAIT));
        host.tap("确定");

        // on time, but camera and microphone not allowed: asked first, then refused
        JsonObject meeting = record("orderApplies", "orderApplyId", "S2")
                .getAsJsonArray("orderVideoConferenceApplyList").get(0).getAsJsonObject();
        // The seeded meeting now starts at the current time.
        meeting.addProperty("startTime", now);
        host.tap("进入面试");
        // Camera and microphone were not granted in this test, so the app explains and asks first.
        assertTrue(host.waitUntil(() -> host.describe().contains("视频面试需要使用相机和麦克风"), WAIT));
        host.tap("确定");
        // The permissions are still not granted, so entering is refused and the record list stays
        // on top.
        waitToast("未获得相机和麦克风权限，无法进入视频面试");
        assertTrue(host.top() instanceof OrderSignupRecordAct);

        // the passed tab is read as it is chosen; opening the records again shows only unread counts
        host.tap("面试通过(1)");
        waitFor("育儿嫂");
        waitFor("面试通过");
        // Choosing the passed tab marks S3 read in the backend.
        assertEquals(1, record("orderApplies", "orderApplyId", "S3").get("isRead").getAsInt());
        host.back();
        open("/worker/orderSignupRecord");
        waitFor("被邀约(1)");
        assertNotNull(host.find("已报名"));
        // Reopened, only the invited tab keeps a count; the signed-up and passed tabs were read.
        assertNotNull(host.find("面试通过"));
    }
}
