/*
 * Robolectric tests that drive the worker app's settings-related screens end to end through a Host
 * helper, which taps views by text or id, waits and reports the top screen, and a Backend that is
 * seeded with JSON and answers the app's API calls. Each test first seeds workers through signIn,
 * which also stores the token and worker info in PrefsStore. It then opens a screen by launching
 * the app or by ARouter route, acts on it, and checks the UI (view text, toasts, top screen)
 * together with the backend's tables. setUp resets the cached Retrofit and service singletons and
 * retires screens left from earlier tests, and tearDown finishes every screen. A second tap on the
 * same view needs afterThrottle in between.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.ViewPager2;

import app.net.retrofit.RetrofitClient;
import app.order.api.ApiManager;
import app.order.api.OrderService2;
import app.util.ActivityStack;
import app.util.CrashHandler;
import app.util.FileUtils;
import app.util.PrefsStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;
import com.telberex.commonutil.base.WebBaseActivity;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.page.GalleryBrowseAct;
import com.telberex.commonutil.page.SingleImageAct;
import com.telberex.commonutil.page.VideoPlayAct;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.other.AboutUsAct;
import com.telberex.workerfun.page.activity.other.ChannelBindAct;
import com.telberex.workerfun.page.activity.other.LogoutAct;
import com.telberex.workerfun.page.activity.other.SettingAct;
import com.telberex.workerfun.page.activity.user.RegisterLoginAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Settings and what hangs off it: version, cache, version check and log out; binding WeChat and
 * Alipay; closing the account; about us; the shared pages (web page, gallery, single image, video);
 * and the crash handler.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Gson's lenient parsing takes the unquoted keys and single quotes. Empty openids read as
     * unbound and an incomeAmount of '0' as no balance. Tests derive variants with String.replace
     * on the exact substrings alipayOpenid:'', incomeAmount:'0' and code:'W0001', so those must
     * stay written exactly this way.
     */
    private static final String WORKER = "{workerId:'w1',mobile:'13800000001',name:'张师傅',code:'W0001',"
            + "wechatOpenid:'',alipayOpenid:'',incomeAmount:'0',certificationTime:0}";

    /**
     * A new Host is made for every test in setUp.
     */
    private Host host;
    private Backend backend;

    @Before
    public void setUp() {
        host = new Host();
        // Taken from Backend.get() before each test. Every helper below reads and seeds through
        // this reference.
        backend = Backend.get();
        // built again against the stand-in backend, whatever an earlier test built them with
        RetrofitClient.retrofit = null;
        OrderService2.instance = null;
        ApiManager.instance = null;
        // Toast setup is repeated per test against the current application object.
        ToastUtils.init(Host.app());
        // screens earlier tests of this JVM left open still observe the app's event bus (the
        // WeChat answer goes out on it): end their lifecycles, so only this test's screens hear it
        if (ActivityStack.activities != null) {
            for (Activity stale : ActivityStack.activities) {
                // The casts assume each leftover screen is a ComponentActivity whose lifecycle is
                // a LifecycleRegistry; any other activity would throw here.
                LifecycleRegistry lifecycle = (LifecycleRegistry) ((ComponentActivity) stale).getLifecycle();
                // Only screens at least CREATED are moved; one already DESTROYED is left as it is,
                // since setting a state on it again is not needed.
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            }
            // Emptied so ActivityStack holds only the screens this test opens.
            ActivityStack.activities.clear();
        }
    }

    /** Screens still open are closed, so no answer of this test's calls reaches the next test. */
    @After
    public void tearDown() {
        ActivityStack.getInstance().finishAll();
        // Runs the work that finishing queued, so the screens are really gone before the next test
        // starts.
        host.settle();
    }

    /** Records the outside apps the screens start (dialer, browser, ...), which the host doesn't open. */
    private List<Intent> outsideApps() {
        List<Intent> started = new ArrayList<>();
        // A monitor is added on every call and none is removed here, so call this once per test,
        // just before the action whose outside starts should be counted.
        ShadowInstrumentation.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                // Only implicit intents, those with no component, are recorded, so the app's own
                // screens are not counted. The intent is copied so the record keeps the values it
                // had at start time.
                if (intent.getComponent() == null) started.add(new Intent(intent));
                // Returning null does not intercept the start; the monitor only watches.
                return null;
            }
        });
        return started;
    }

    /** Seeds the backend with the given workers (w1 signed in with token t1) and stores the sign-in as the app does. */
    private void signIn(String... workers) {
        // Joins the given worker objects with commas into one array and maps session t1 to w1,
        // with no orders. For example, signIn(WORKER, other) seeds workers:[WORKER,other].
        JsonObject seed = JsonParser.parseString("{workers:[" + String.join(",", workers) + "],sessions:{t1:'w1'},orders:[]}").getAsJsonObject();
        backend.seed(seed);
        PrefsStore.getInstance().setPersonalToken("t1");
        // The stored worker info is always the first worker in the list, so w1 must be passed
        // first.
        PrefsStore.getInstance().setWorkerInfo(new Gson().fromJson(seed.getAsJsonArray("workers").get(0), RespWorkerInfo.class));
    }

    private JsonObject worker(String id) {
        // Reads the live backend record, so it reflects changes the app made. The close-account
        // test expects null once the record is deleted.
        return backend.find("workers", "workerId", id);
    }

    private void open(String route) {
        ARouter.getInstance().build(route).navigation();
        // Settling lets the routed screen be created before the caller asserts on it.
        host.settle();
    }

    private void waitFor(Class<? extends Activity> screen) {
        // On timeout the message carries host.describe(), showing which screen was on top instead.
        // The limit is 5000 ms.
        assertTrue("expected " + screen.getSimpleName() + "\n" + host.describe(),
                host.waitUntil(() -> screen.isInstance(host.top()), 5000));
    }

    private void waitForToast(String text) {
        // Only the latest toast is compared, so if the same text is already the last toast the
        // wait passes at once.
        assertTrue("expected toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(),
                host.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    private String text(String id) {
        return ((TextView) host.require(id)).getText().toString();
    }

    /** Waits out ClickThrottle's one-second window, so the same view takes a second tap. */
    private void afterThrottle() {
        // 1050 ms is the one-second window plus a 50 ms margin.
        host.waitMs(1050);
    }

    /** The worker info call belongs to the sign-in area; here it answers with the worker's record. */
    private void serveWorkerInfo() {
        // The handler answers with the record of the worker the call is made for, so stored worker
        // info follows backend changes.
        backend.on("user/worker/info", call -> call.worker());
    }

    // ---- job 1: settings ----

    @Test
    public void settingsShowVersionAndCache_clearTheCache_andLogOutToLogin() throws Exception {
        signIn(WORKER);
        PrefsStore.getInstance().setProtocolAgreed();
        // A 3 × 1024 = 3072 byte file makes the cache size fall in the KB range checked below.
        Files.write(new File(Host.app().getCacheDir(), "img.cache").toPath(), new byte[3 * 1024]);
        host.launch();
        waitFor(EntranceAct.class);
        host.tap("我的");
        host.tap("设置");
        waitFor(SettingAct.class);

        assertEquals("v1.0.0", text("tv_version_value"));
        // The expected label comes from the app's own formatter and cache measure, so files
        // already in the cache directory do not break the comparison.
        String size = FileUtils.formatFileSize(FileUtils.getCacheSize(Host.app()));
        assertEquals(size, text("tv_cache_value"));
        assertTrue(size.endsWith("KB"));

        host.tap("tv_cache_value");
        // Checked right after the tap, while clearing is still running, before waiting for the
        // result toast.
        assertNotNull("clearing shows its progress", host.find("正在清理…"));
        waitForToast("缓存已清除");
        assertFalse(new File(Host.app().getCacheDir(), "img.cache").exists());
        // After clearing, the label is empty and the row is disabled, so it cannot be tapped
        // again.
        assertEquals("", text("tv_cache_value"));
        assertFalse(host.require("tv_cache_value").isEnabled());

        host.tap("退出登录");
        assertNotNull(host.find("确定要退出登录吗？"));
        host.tap("确定");
        waitFor(RegisterLoginAct.class);
        // Logging out leaves an empty token, not a missing one.
        assertEquals("", PrefsStore.getInstance().getPersonalToken());
        host.back();
        // Back from the login screen leaves nothing on top, which shows every signed-in screen was
        // finished.
        assertNull("no signed-in screen is left behind the login screen", host.top());
    }

    @Test
    public void versionCheckOffersANewerVersionOnly() {
        signIn(WORKER);
        // the update call belongs to the hall area; here it answers with a given release
        String[] release = {"1.0.0"};
        String[] asked = {null};
        backend.on("tool/app/update", call -> {
            asked[0] = call.str("version");
            // Answers with whatever release[0] holds at call time, with no forced update.
            return JsonParser.parseString("{version:'" + release[0] + "',force:0,log:'修复问题',url:'http://127.0.0.1/app.apk'}");
        });
        open("/worker/setting");

        host.tap("版本信息");
        waitForToast("当前已是最新版本");
        assertEquals("the installed version is sent", "1.0.0", asked[0]);
        // An equal version shows only the toast; no fragment tagged appUpdate is added.
        assertNull(((SettingAct) host.top()).getSupportFragmentManager().findFragmentByTag("appUpdate"));

        release[0] = "1.0.1";
        // The same row is tapped again, so the click throttle must pass first.
        afterThrottle();
        host.tap("版本信息");
        assertTrue("a newer release opens the update dialog", host.waitUntil(
                () -> ((SettingAct) host.top()).getSupportFragmentManager().findFragmentByTag("appUpdate") != null, 5000));
        // The dialog the screen keeps in appUpdate carries the version the backend returned.
        assertEquals("1.0.1", ((SettingAct) host.top()).appUpdate.getVersion());
    }

    // ---- job 2: account binding ----

    @Test
    public void bindAlipayAndWeChat_thenUnbindWeChatAfterConfirm() throws Exception {
        signIn(WORKER);
        // Binding makes the app fetch the worker info again; without this handler the stored info
        // would not update.
        serveWorkerInfo();
        // With Alipay installed, the Alipay tap goes straight to authorization and binding.
        Host.installAlipay();
        open("/worker/setting");
        host.tap("账号绑定");
        waitFor(ChannelBindAct.class);
        assertEquals("未绑定", text("tv_ali_bind_status"));
        assertEquals("未绑定", text("tv_wx_bind_status"));

        host.tap("支付宝");
        waitForToast("支付宝绑定成功");
        assertEquals("已绑定", text("tv_ali_bind_status"));
        String aliOpenid = worker("w1").get("alipayOpenid").getAsString();
        // The backend hands out openids with an ali- prefix.
        assertTrue(aliOpenid.startsWith("ali-"));
        assertTrue("the stored worker info is fetched again", host.waitUntil(
                () -> aliOpenid.equals(PrefsStore.getInstance().getWorkerInfo().getAlipayOpenid()), 5000));

        host.tap("微信");
        waitForToast("您还未安装微信");
        Host.installWeChat();
        afterThrottle();
        host.tap("微信");                                   // the app asks WeChat, which answers with a code
        // host.wechat delivers WeChat's answer with this code. The backend turns it into an openid
        // by prefixing wx-, which gives wx-wx-code-1.
        host.wechat("wx-code-1");
        waitForToast("微信绑定成功");
        assertTrue(host.top() instanceof ChannelBindAct);
        assertEquals("已绑定", text("tv_wx_bind_status"));
        assertEquals("wx-wx-code-1", worker("w1").get("wechatOpenid").getAsString());

        afterThrottle();
        host.tap("微信");
        assertNotNull(host.find("确定要解除微信绑定吗？"));
        host.tap("确定");
        waitForToast("已解除微信绑定");
        assertEquals("未绑定", text("tv_wx_bind_status"));
        assertEquals("", worker("w1").get("wechatOpenid").getAsString());
        // Unbinding WeChat leaves the Alipay binding untouched.
        assertEquals(aliOpenid, worker("w1").get("alipayOpenid").getAsString());
        // The stored worker info is refreshed after unbinding as well.
        assertTrue(host.waitUntil(() -> "".equals(PrefsStore.getInstance().getWorkerInfo().getWechatOpenid()), 5000));
    }

    @Test
    public void bindingRules_boundStateFromWorkerInfo_refusedCodes_deniedAuth_andCancelledUnbind() throws Exception {
        // w1 starts bound to Alipay through its info, while w2 already holds the WeChat openid
        // wx-taken.
        signIn(WORKER.replace("alipayOpenid:''", "alipayOpenid:'ali-7'"),
                "{workerId:'w2',mobile:'13800000002',name:'李师傅',wechatOpenid:'wx-taken'}");
        // authAccounts maps code-of-w2 to the openid wx-taken, so exchanging that code yields an
        // openid bound to w2.
        backend.table("authAccounts").addProperty("code-of-w2", "wx-taken");
        serveWorkerInfo();
        open("/worker/channelBind");
        assertEquals("已绑定", text("tv_ali_bind_status"));
        assertEquals("未绑定", text("tv_wx_bind_status"));

        // the user turns WeChat's request down: nothing is sent
        Host.installWeChat();
        host.tap("微信");
        // A cancel answer leaves the status and the backend record unchanged.
        host.wechat("cancel");
        assertEquals("未绑定", text("tv_wx_bind_status"));
        assertEquals("", worker("w1").get("wechatOpenid").getAsString());

        // an answer without a code is refused by the backend
        afterThrottle();
        host.tap("微信");
        // An empty code is still sent and refused by the backend with its own message.
        host.wechat("");
        waitForToast("授权码不能为空");

        // a WeChat account bound to another worker is refused with the backend's message
        afterThrottle();
        host.tap("微信");
        host.wechat("code-of-w2");
        waitForToast("该微信已绑定其他账号");
        assertEquals("未绑定", text("tv_wx_bind_status"));

        // an auth code is good once
        afterThrottle();
        host.tap("微信");
        // The same code a second time is refused because the first exchange consumed it, even
        // though that bind failed.
        host.wechat("code-of-w2");
        waitForToast("授权码已失效，请重新授权");
        assertEquals("", worker("w1").get("wechatOpenid").getAsString());

        // unbinding asks first; cancelling keeps the binding
        host.tap("支付宝");
        host.tap("取消");
        assertEquals("已绑定", text("tv_ali_bind_status"));
        assertEquals("ali-7", worker("w1").get("alipayOpenid").getAsString());

        // without the Alipay app no authorization starts
        afterThrottle();
        host.tap("支付宝");
        host.tap("确定");
        waitForToast("已解除支付宝绑定");
        afterThrottle();
        // Now unbound, the tap tries to bind, and the missing Alipay app stops it with a toast.
        host.tap("支付宝");
        waitForToast("您还未安装支付宝");
        assertEquals("未绑定", text("tv_ali_bind_status"));
        assertEquals("", worker("w1").get("alipayOpenid").getAsString());
        // Only code-of-w2 reached an exchange; the cancelled and empty answers added no entry.
        assertEquals(1, backend.table("usedAuthCodes").size());
    }

    // ---- job 3: closing the account ----

    @Test
    public void closeTheAccount_hintCallsTheNumber_confirmed_backToLogin() {
        signIn(WORKER);
        open("/worker/setting");
        host.tap("注销账号");
        waitFor(LogoutAct.class);

        TextView hint = (TextView) host.require("tv_hint");
        // The hint ends with the number after a full-width colon.
        assertTrue(hint.getText().toString().endsWith("：400-0000-000"));
        ClickableSpan[] spans = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // Exactly one clickable span runs from its start to the end of the text, so the span
        // covers just the number.
        assertEquals("400-0000-000", hint.getText().subSequence(((Spanned) hint.getText()).getSpanStart(spans[0]), hint.length()).toString());
        // Registered before the click so the dialer start is recorded.
        List<Intent> outside = outsideApps();
        // Clicking the span directly runs its handler without needing a touch on the text.
        spans[0].onClick(hint);
        host.settle();
        // One implicit start with ACTION_DIAL and a tel: URI; the app only opens the dialer and
        // does not place the call.
        assertEquals(1, outside.size());
        Intent dial = outside.get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getDataString());

        host.tap("申请注销");
        assertNotNull(host.find("注销后账号信息将被清除且无法恢复，确定要注销账号吗？"));
        host.tap("确认注销");
        waitFor(RegisterLoginAct.class);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals("", PrefsStore.getInstance().getPersonalToken());
        // Closing deletes the worker record and its session on the backend, not just the local
        // token.
        assertNull(worker("w1"));
        assertFalse(backend.table("sessions").has("t1"));
        host.back();
        assertNull(host.top());
    }

    @Test
    public void closingIsRefusedWithOrdersInHandOrABalance_andCancelKeepsTheAccount() {
        // A balance of 35.50 is set, and the refusal message below quotes this amount.
        signIn(WORKER.replace("incomeAmount:'0'", "incomeAmount:'35.50'"));
        // Status 50 counts as an order in service and blocks closing. Status 70 does not, as shown
        // once o1 is moved to 70 below.
        backend.list("orders").add(JsonParser.parseString("{orderId:'o1',workerId:'w1',orderStatus:50}"));
        backend.list("orders").add(JsonParser.parseString("{orderId:'o2',workerId:'w1',orderStatus:70}"));
        open("/worker/userLogout");

        host.tap("申请注销");
        // Cancelling the confirmation sends nothing and keeps the account.
        host.tap("取消");
        assertNotNull(worker("w1"));

        // an order in service: the app's own "failed" message
        host.tap("申请注销");
        host.tap("确认注销");
        // With an order in service the app shows its own failure toast and stays on the screen.
        waitForToast("账号注销失败");
        assertTrue(host.top() instanceof LogoutAct);

        // the order done, the balance not withdrawn: the backend's reason in a dialog
        backend.find("orders", "orderId", "o1").addProperty("orderStatus", 70);
        host.tap("申请注销");
        host.tap("确认注销");
        assertTrue(host.waitUntil(() -> host.find("账户余额35.50元未提现，请提现后再注销") != null, 5000));
        host.tap("确定");
        assertTrue(host.top() instanceof LogoutAct);
        assertNotNull(worker("w1"));
        // A refused closing keeps the token, so the worker stays signed in.
        assertEquals("t1", PrefsStore.getInstance().getPersonalToken());
    }

    // ---- job 4: about us ----

    @Test
    public void aboutUs_agreementPages_andContactByPhoneOrWeChat() {
        signIn(WORKER);
        open("/worker/setting");
        host.tap("关于我们");
        waitFor(AboutUsAct.class);

        host.tap("服务协议");
        waitFor(WebBaseActivity.class);
        assertEquals("用户服务协议", text("title_text"));
        // Each agreement opens the shared web page with its own title and loads a fixed URL, read
        // back from the WebView's shadow.
        assertEquals("https://workerapp.example/support/worker-app-agreement",
                shadowOf(((WebBaseActivity) host.top()).binding.webView).getLastLoadedUrl());
        host.back();
        host.tap("隐私政策");
        waitFor(WebBaseActivity.class);
        assertEquals("隐私政策", text("title_text"));
        assertEquals("https://workerapp.example/support/statement",
                shadowOf(((WebBaseActivity) host.top()).binding.webView).getLastLoadedUrl());
        host.back();
        assertTrue(host.top() instanceof AboutUsAct);

        // The monitor is set after the web pages, so only the contact actions below are counted.
        List<Intent> outside = outsideApps();
        host.tap("联系我们");
        // Choosing the call option starts the dialer with the hotline, again without placing the
        // call.
        host.tap("呼叫 400-000-0000");
        assertEquals(1, outside.size());
        Intent dial = outside.get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        host.tap("联系我们");
        // The WeChat customer service row needs the WeChat app; without it a toast appears and the
        // screen stays.
        host.tap("tv_wx_customer_service");
        waitForToast("您还未安装微信");
        assertTrue(host.top() instanceof AboutUsAct);
    }

    // ---- job 5: shared pages ----

    @Test
    public void galleryBrowsePagesThroughThePictures_andATapCloses() {
        signIn(WORKER);
        // Three pictures with index 1 open on the second, so the counter reads 2/3 (index plus one
        // over the count).
        ARouter.getInstance().build("/common/galleryBrowse")
                .withStringArrayList("imgList", new ArrayList<>(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg", "http://127.0.0.1/c.jpg")))
                .withInt("index", 1)
                .navigation();
        host.settle();
        waitFor(GalleryBrowseAct.class);
        GalleryBrowseAct gallery = (GalleryBrowseAct) host.top();
        assertEquals("2/3", text("tv_index"));
        ViewPager2 pager = gallery.binding.pager;
        // Jumps to position 2 without animation, and the counter becomes 3/3.
        pager.setCurrentItem(2, false);
        host.settle();
        assertEquals("3/3", text("tv_index"));

        // a tap on the picture shown closes the gallery
        androidx.fragment.app.Fragment shown = gallery.getSupportFragmentManager().findFragmentByTag("f2");
        shown.requireView().performClick();
        host.settle();
        assertTrue(gallery.isDestroyed());
    }

    @Test
    public void galleryWithoutPicturesSaysSoAndCloses() {
        signIn(WORKER);
        // No imgList is passed, so the gallery has no pictures.
        ARouter.getInstance().build("/common/galleryBrowse").withInt("index", 0).navigation();
        host.settle();
        waitForToast("图片地址有误");
        // The gallery closes itself after the toast, leaving no screen.
        assertNull(host.top());
    }

    @Test
    public void longPressOnTheAvatarShowsItOnItsOwn() {
        // Adds headUrl after the code field so the avatar has a URL to show.
        signIn(WORKER.replace("code:'W0001'", "code:'W0001',headUrl:'http://127.0.0.1/head.jpg'"));
        PrefsStore.getInstance().setProtocolAgreed();
        // The personal page fills its header from worker info, so the call must be answered.
        serveWorkerInfo();
        host.launch();
        waitFor(EntranceAct.class);
        host.tap("我的");
        // Waiting for the name ensures the header has loaded before the avatar is pressed.
        assertTrue(host.waitUntil(() -> "张师傅".equals(text("tv_name")), 5000));

        host.longTap("img_head");
        waitFor(SingleImageAct.class);
        // The single-image screen receives the avatar's URL unchanged.
        assertEquals("http://127.0.0.1/head.jpg", ((SingleImageAct) host.top()).imgUrl);
        host.back();
        assertTrue(host.top() instanceof EntranceAct);
    }

    @Test
    public void videoPlaysAtTheGivenSize_andIsReleasedOnClose() {
        signIn(WORKER);
        ARouter.getInstance().build("/common/videoPlay")
                .withString("url", "http://127.0.0.1/v.mp4")
                .withInt("width", 320)
                .withInt("height", 240)
                .navigation();
        host.settle();
        waitFor(VideoPlayAct.class);
        VideoPlayAct video = (VideoPlayAct) host.top();
        assertEquals("http://127.0.0.1/v.mp4", video.url);
        // The player view is sized to the width and height passed in the route.
        assertEquals(320, video.binding.playerView.getLayoutParams().width);
        assertEquals(240, video.binding.playerView.getLayoutParams().height);
        assertNotNull(video.player);
        host.back();
        // Closing the screen releases the player and clears the field.
        assertNull("released on close", video.player);
    }

    // ---- job 6: crash ----

    @Test
    public void aCrashIsWrittenToTheCrashLogAndTheAppCloses() throws Exception {
        signIn(WORKER);
        open("/worker/setting");
        host.tap("关于我们");
        waitFor(AboutUsAct.class);
        // Starting the app has already installed CrashHandler as the default handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        File logDir = Host.app().getExternalFilesDir("crashLog");

        // The exception is left uncaught, so the default handler runs on this thread.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in a worker thread");
        });
        worker.start();
        // join returns only after the handler has run on that thread, so the log is written by
        // now.
        worker.join();

        // Matches crash-*.log; exactly one is expected, so logs from other runs in this directory
        // would make the count fail.
        File[] logs = logDir.listFiles((dir, name) -> name.startsWith("crash-") && name.endsWith(".log"));
        assertEquals(1, logs.length);
        String log = new String(Files.readAllBytes(logs[0].toPath()));
        // The log carries the app's version name and the exception with its message.
        assertTrue(log.contains("versionName=1.0.0"));
        assertTrue(log.contains("IllegalStateException: boom in a worker thread"));

        // after showing its notice for two seconds the handler closes every screen and kills the process
        assertTrue(host.waitUntil(() -> host.top() == null && ShadowProcess.wasKilled(Process.myPid()), 5000));
        assertEquals("很抱歉，App发生异常即将退出", ShadowToast.getTextOfLatestToast());
        // Without this the handler's notice looper keeps running in this JVM.
        quitCrashNoticeLooper();
    }

    /** The handler's notice thread loops after the kill (on a device the process is gone by then): end it. */
    @SuppressWarnings("unchecked")
    private static void quitCrashNoticeLooper() throws Exception {
        // getLoopers is private in ShadowPausedLooper, so it is reached by reflection.
        java.lang.reflect.Method loopers = ShadowPausedLooper.class.getDeclaredMethod("getLoopers");
        loopers.setAccessible(true);
        for (Looper looper : (Collection<Looper>) loopers.invoke(null)) {
            // The notice looper is found by any frame on its thread whose class is nested in
            // CrashHandler, named with a $ after its name.
            for (StackTraceElement frame : looper.getThread().getStackTrace()) {
                if (frame.getClassName().startsWith(CrashHandler.class.getName() + "$")) {
                    looper.quit();
                    // One quit per looper is enough, so the scan moves on to the next looper.
                    break;
                }
            }
        }
    }
}
