/*
 * Drives the worker app's login screens end to end under Robolectric against the Backend running
 * in this JVM. Each test seeds backend tables such as workers, smsCodes, sessions and wechatCodes,
 * then launches the app through Host. It taps and types by view id or visible text, and then
 * checks four things: the top activity, the toasts, Host's "opened"/"closed" events and the
 * backend tables and "rlb_info" preferences. start clears the event bus, the cached API objects
 * and consent before each test, and closeScreens finishes every screen after it, so one test's
 * screens cannot react to the next test's events. The small helpers wrap the polling waits the
 * tests repeat.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telberex.commonutil.base.WebBaseActivity;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.worker.wxapi.WXEntryActivity;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.user.BindMobileAct;
import com.telberex.workerfun.page.activity.user.InfoFillAct;
import com.telberex.workerfun.page.activity.user.RegisterLoginAct;
import com.telberex.workerfun.page.activity.user.SmartCertificationAct;
import com.telberex.workerfun.page.activity.user.WorkSettingAct;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.net.retrofit.RetrofitClient;
import app.util.ActivityStack;
import app.order.api.ApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Issue 6: log in by mobile and SMS code, by WeChat or Alipay (binding a mobile), and session expiry. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Province, city and district tree of service areas. DONE and w3 embed it, while w2 in
     * theNextScreenFollowsTheWorkersRegistrationSteps lacks it and is sent to WorkSettingAct.
     */
    static final String AREAS = "[{areaId:44,areaName:'广东省',areaListVos:[{areaId:4401,areaName:'广州市',"
            + "areaListVos:[{areaId:440106,areaName:'天河区'}]}]}]";
    /** A worker who finished registering: name, service areas, certification. */
    static final String DONE = "{workerId:'w1',mobile:'13800000001',name:'张师傅',certificationTime:1700000000000,areaListVos:" + AREAS + "}";

    /**
     * A new Host is built per test in start; it launches the app and records which Intents went
     * outside the app.
     */
    Host host;
    Backend backend;
    /**
     * Receives Host's event strings, of the form "opened " or "closed " plus an activity class
     * name; tests search this list to prove a screen opened or closed.
     */
    final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Screens of earlier tests in this JVM stay open (nothing destroys them) and would still
        // observe the WeChat auth event: this test's app starts with an empty event bus.
        java.lang.reflect.Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        // The field is read by reflection, and setAccessible lets the test reach it whatever its
        // access modifier.
        bus.setAccessible(true);
        ((java.util.Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
        host = new Host();
        host.events = events::add;
        backend = Backend.get();
        // Nulling the cached client and ApiManager makes both be built again on next use, so
        // neither object outlives this test.
        RetrofitClient.retrofit = null;                 // the API reaches this JVM's backend
        ApiManager.instance = null;
        // commit writes synchronously, so the consent flag is stored before the app is launched.
        prefs().edit().putBoolean("protocolAgree", true).commit();     // consent given before
    }

    /** Closes this test's screens, so none of them reacts to a later test's events. */
    @After
    public void closeScreens() {
        // settle follows finishAll so the screens' closing is processed within this test, before
        // the next test's start runs.
        ActivityStack.getInstance().finishAll();
        host.settle();
    }

    /**
     * The preferences file the app itself uses. The tests read personalToken, personalId,
     * personalMobile and hasCertification from it and write protocolAgree and workerBaseInfo into
     * it.
     */
    static SharedPreferences prefs() {
        return Host.app().getSharedPreferences("rlb_info", Context.MODE_PRIVATE);
    }

    void seed(String json) {
        // Gson's JsonParser.parseString is lenient, so seeds may use unquoted keys and
        // single-quoted strings.
        backend.seed(JsonParser.parseString(json).getAsJsonObject());
    }

    /** Launches the app (no token: the splash moves on to the login screen). */
    void launchToLogin() {
        host.launch();
        // Fails the test if the splash has not reached the login screen within 4000 ms.
        assertTrue(host.waitUntil(() -> host.top() instanceof RegisterLoginAct, 4000));
    }

    boolean topIs(Class<? extends Activity> screen) {
        // Polls for up to 4 s and returns false rather than failing, so callers wrap it in
        // assertTrue.
        return host.waitUntil(() -> screen.isInstance(host.top()), 4000);
    }

    /** The pending SMS code for the mobile, as the user reads it in the SMS. */
    String smsFor(String mobile) {
        // smsCodes maps a mobile to its pending code. A successful login removes the entry, while
        // a wrong code leaves it in place.
        assertTrue("code issued", host.waitUntil(() -> backend.table("smsCodes").has(mobile), 4000));
        return backend.table("smsCodes").get(mobile).getAsString();
    }

    JsonObject workerWithMobile(String mobile) {
        return backend.find("workers", "mobile", mobile);
    }

    /** The worker the stored login token names in the backend's sessions, or null. */
    String signedInWorker() {
        // An unset token is looked up as "". If sessions has no entry for the key, get returns
        // null, and so does this method.
        JsonElement id = backend.table("sessions").get(prefs().getString("personalToken", ""));
        return id == null ? null : id.getAsString();
    }

    boolean toastShown(String text) {
        // Toasts may follow an asynchronous backend reply, hence the 4 s poll.
        return host.waitUntil(() -> ShadowToast.showedToast(text), 4000);
    }

    void tick() {
        ((CheckBox) host.require("cb_agree")).setChecked(true);
    }

    /** Taps WeChat login and returns the auth request the SDK hands to WeChat. */
    SendAuth.Req tapWeChatLogin() {
        // The count is taken before the tap, so the single new Intent sits at index sent.
        int sent = host.outside.size();
        host.tap("img_login_wx");
        assertEquals("request sent to WeChat", sent + 1, host.outside.size());
        Intent toWeChat = host.outside.get(sent);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The SDK's request is rebuilt from the Intent's extras so that its scope and state can be
        // checked.
        return new SendAuth.Req(toWeChat.getExtras());
    }

    // ---- jobs ----

    @Test
    public void mobileLoginSignsANewWorkerInAndOpensInfoFill() {
        // The typed mobile is not among the seeded workers, so logging in registers a new one.
        seed("{workers:[" + DONE + "]}");
        launchToLogin();

        host.type("et_mobile", "13900000002");
        host.tap("tv_get_code");
        assertTrue(toastShown("验证码发送中…"));
        // The get-code button stays disabled while its countdown runs.
        assertFalse("countdown", host.require("tv_get_code").isEnabled());
        host.type("et_code", smsFor("13900000002"));
        host.tap("登录");
        host.tap("同意");                                  // the agreement dialog: agreeing ticks it and goes on

        assertTrue(topIs(InfoFillAct.class));
        assertEquals("13900000002", ((TextView) host.require("tv_mobile_value")).getText().toString());
        JsonObject worker = workerWithMobile("13900000002");
        assertNotNull("registered", worker);
        // The new worker is signed in: the stored token maps to its id in sessions.
        assertEquals(worker.get("workerId").getAsString(), signedInWorker());
        assertEquals(worker.get("workerId").getAsString(), prefs().getString("personalId", ""));
        assertFalse("code used up", backend.table("smsCodes").has("13900000002"));
    }

    @Test
    public void weChatLoginOfANewAccountBindsTheWorkersMobile() throws Exception {
        // WeChat must be installed before the tap; otherwise the login screen only shows a toast
        // saying WeChat is not installed.
        seed("{workers:[" + DONE + "]}");
        Host.installWeChat();
        launchToLogin();
        tick();

        SendAuth.Req req = tapWeChatLogin();
        assertEquals("snsapi_userinfo", req.scope);
        assertTrue(req.state.startsWith("login"));
        // wx-code-1 is not in wechatCodes, so no worker is bound to it and the app asks the user
        // to bind a mobile.
        host.wechat("wx-code-1");

        // The WeChat entry activity closes once it has passed the answer on.
        assertTrue(events.contains("closed " + WXEntryActivity.class.getName()));
        assertTrue(topIs(BindMobileAct.class));
        assertTrue(toastShown("请绑定手机号"));
        host.type("et_mobile", "13800000001");
        host.tap("tv_get_code");
        host.type("et_code", smsFor("13800000001"));
        host.tap("tv_bind");

        // 13800000001 belongs to the complete worker w1, so binding it signs w1 in and skips
        // InfoFill.
        assertTrue("the worker is complete: the main tabs", topIs(EntranceAct.class));
        assertFalse("no details to fill", events.contains("opened " + InfoFillAct.class.getName()));
        assertEquals("w1", signedInWorker());
        assertNotNull("WeChat account bound", workerWithMobile("13800000001").get("wechatOpenid"));
        // No login binding is left pending once the bind succeeds.
        assertEquals(0, backend.table("loginBindings").size());
    }

    @Test
    public void alipayLoginOfANewAccountBindsANewMobile() {
        seed("{workers:[" + DONE + "]}");
        Host.installAlipay();
        launchToLogin();
        tick();

        host.tap("img_login_ali");                          // Alipay authorises and hands back an auth code

        assertTrue(topIs(BindMobileAct.class));
        host.type("et_mobile", "13900000003");
        host.tap("tv_get_code");
        host.type("et_code", smsFor("13900000003"));
        host.tap("tv_bind");

        // The new mobile creates a worker with no details yet, which leads to InfoFill instead of
        // the main tabs.
        assertTrue("a new worker fills in details", topIs(InfoFillAct.class));
        JsonObject worker = workerWithMobile("13900000003");
        assertNotNull(worker.get("alipayOpenid"));
        assertEquals(worker.get("workerId").getAsString(), signedInWorker());
        assertTrue("the bind page closed", events.contains("closed " + BindMobileAct.class.getName()));
    }

    @Test
    public void anExpiredSessionClosesEveryScreenAndShowsTheLoginScreen() {
        // Session s-1 maps to w1 and the token is stored, so launching goes straight to the main
        // tabs.
        seed("{workers:[" + DONE + "],sessions:{'s-1':'w1'}}");
        prefs().edit().putString("personalToken", "s-1").putString("workerBaseInfo", DONE).commit();
        host.launch();
        assertTrue(topIs(EntranceAct.class));

        backend.table("sessions").remove("s-1");           // signed out elsewhere meanwhile
        host.tap("ll_tab_mine");                            // the mine tab loads the worker info

        assertTrue(toastShown("登录已过期，请重新登录"));
        assertTrue(topIs(RegisterLoginAct.class));
        assertTrue(events.contains("closed " + EntranceAct.class.getName()));
        assertEquals("token cleared", "", prefs().getString("personalToken", null));
        host.back();
        // Backing out of the login screen leaves no activity, which shows that every earlier
        // screen was finished.
        assertNull("nothing else left open", host.top());
    }

    // ---- rules and error paths ----

    @Test
    public void emptyOrMalformedNumbersAndEmptyCodesAreRefusedBeforeAnyCall() {
        seed("{workers:[]}");
        launchToLogin();

        host.tap("tv_get_code");                            // no number
        assertTrue(toastShown("请输入正确的手机号"));
        host.type("et_mobile", "1380000");                  // too short
        host.tap("tv_get_code");
        host.tap("登录");
        // The three toasts are get-code with no number, get-code with a 7-digit number, and login
        // with that number; none reached the backend.
        assertEquals(3, ShadowToast.shownToastCount());
        // Neither refused tap started the countdown.
        assertTrue("send button untouched", host.require("tv_get_code").isEnabled());
        host.type("et_mobile", "13800000002");
        host.tap("登录");                                   // no code
        assertTrue(toastShown("请输入正确的验证码"));

        assertTrue(host.top() instanceof RegisterLoginAct);
        assertEquals("no code sent", 0, backend.table("smsCodes").size());
        assertEquals("no one signed in", 0, backend.table("sessions").size());
    }

    @Test
    public void theSmsCodeMustBeThePendingOneForThatNumber() {
        seed("{workers:[" + DONE + "]}");
        launchToLogin();
        tick();

        host.type("et_mobile", "13800000001");
        host.type("et_code", "1234");
        host.tap("登录");                                   // no code asked for yet
        assertTrue(toastShown("请先获取验证码"));

        host.tap("tv_get_code");
        String code = smsFor("13800000001");
        // Picks a code that surely differs from the issued one: "0000", or "1111" if "0000" was
        // issued.
        host.type("et_code", code.equals("0000") ? "1111" : "0000");
        host.tap("登录");
        assertTrue(toastShown("验证码错误"));
        assertTrue(host.top() instanceof RegisterLoginAct);
        assertNull(signedInWorker());
        // A wrong code leaves the pending code untouched, so the user can retry.
        assertEquals("still pending", code, backend.table("smsCodes").get("13800000001").getAsString());
    }

    @Test
    public void theNextScreenFollowsTheWorkersRegistrationSteps() {
        // Codes are seeded so no get-code tap is needed. w2 has no areas, w3 has areas but no
        // certificationTime, and w1 is complete.
        seed("{workers:[" + DONE + ",{workerId:'w2',mobile:'13800000002',name:'李师傅'},"
                + "{workerId:'w3',mobile:'13800000003',name:'王师傅',areaListVos:" + AREAS + "}],"
                + "smsCodes:{'13800000001':'1111','13800000002':'2222','13800000003':'3333'}}");
        launchToLogin();
        Object[][] steps = {
                {"13800000002", "2222", WorkSettingAct.class},          // no service areas yet
                {"13800000003", "3333", SmartCertificationAct.class},   // not certified yet
                {"13800000001", "1111", EntranceAct.class},             // complete
        };
        // Each row gives a mobile, its code and the screen expected next; the complete worker
        // comes last because its main tabs end the loop.
        for (Object[] step : steps) {
            tick();
            host.type("et_mobile", (String) step[0]);
            host.type("et_code", (String) step[1]);
            host.tap("登录");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> next = (Class<? extends Activity>) step[2];
            assertTrue(step[0] + " → " + next.getSimpleName(), topIs(next));
            if (next != EntranceAct.class) {
                // Backing out of an unfinished registration step returns to the login screen with
                // the mobile field cleared.
                host.back();
                assertTrue(topIs(RegisterLoginAct.class));
                assertEquals("the form is reset", "", ((TextView) host.require("et_mobile")).getText().toString());
            }
        }
        assertEquals("w1", signedInWorker());
        // Set by the last login, that of w1, whose record has a certificationTime.
        assertTrue("certified", prefs().getBoolean("hasCertification", false));
    }

    @Test
    public void theAgreementLinksOpenTheirPagesAndDecliningLogsNobodyIn() {
        seed("{workers:[" + DONE + "],smsCodes:{'13800000001':'1111'}}");
        launchToLogin();

        TextView agreement = (TextView) host.require("tv_agreement_content");
        // The agreement text carries three ClickableSpans. Each is invoked directly, and the URL
        // extra of the web page it opens is collected.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        List<String> urls = new ArrayList<>();
        for (ClickableSpan link : links) {
            link.onClick(agreement);                        // what a tap on the link does
            // settle lets the activity start before host.top() is read.
            host.settle();
            assertTrue(host.top() instanceof WebBaseActivity);
            urls.add(host.top().getIntent().getStringExtra("URL"));
            host.back();
        }
        assertEquals(List.of("https://service.example/support/worker-join-agreement",
                "https://service.example/support/worker-app-agreement",
                "https://service.example/support/statement"), urls);

        host.type("et_mobile", "13800000001");
        host.type("et_code", "1111");
        host.tap("登录");
        // Declining the agreement dialog keeps the login screen, leaves the box unticked and
        // creates no session.
        host.tap("不同意");
        assertTrue(host.top() instanceof RegisterLoginAct);
        assertFalse(((CheckBox) host.require("cb_agree")).isChecked());
        assertEquals(0, backend.table("sessions").size());
    }

    @Test
    public void aBoundWeChatAccountSignsInWithoutBinding() throws Exception {
        // w1 already carries wechatOpenid wechat-u1, and wx-code-9 maps to it, so the WeChat
        // answer resolves to w1.
        seed("{workers:[{workerId:'w1',mobile:'13800000001',name:'张师傅',certificationTime:1700000000000,"
                + "wechatOpenid:'wechat-u1',areaListVos:" + AREAS + "}],wechatCodes:{'wx-code-9':'wechat-u1'}}");
        Host.installWeChat();
        launchToLogin();
        tick();

        tapWeChatLogin();
        host.wechat("wx-code-9");

        assertTrue(topIs(EntranceAct.class));
        assertFalse(events.contains("opened " + BindMobileAct.class.getName()));
        assertEquals("w1", signedInWorker());
        // No mobile was typed in this flow, so personalMobile has to come from w1's record.
        assertEquals("the mobile comes from the worker info", "13800000001", prefs().getString("personalMobile", ""));
    }

    @Test
    public void thirdPartyLoginNeedsTheAppInstalledAndTheUsersConsent() throws Exception {
        // Neither app is installed yet, so both buttons only show a toast.
        seed("{workers:[]}");
        launchToLogin();
        tick();
        host.tap("img_login_wx");
        assertTrue(toastShown("您还未安装微信"));
        host.tap("img_login_ali");
        assertTrue(toastShown("您还未安装支付宝"));

        Host.installWeChat();
        host.waitMs(1000);                                  // the button takes one tap a second
        tapWeChatLogin();
        host.wechat("cancel");                              // the user declines in WeChat
        assertTrue(host.top() instanceof RegisterLoginAct);
        // A cancelled WeChat answer leaves no pending binding and no session.
        assertEquals(0, backend.table("loginBindings").size());
        assertEquals(0, backend.table("sessions").size());
    }

    @Test
    public void bindingAMobileIsRefusedForAWrongCodeOrAnotherWeChatAccount() throws Exception {
        // w1 is already bound to another WeChat account, wechat-other.
        seed("{workers:[{workerId:'w1',mobile:'13800000001',name:'张师傅',wechatOpenid:'wechat-other'}]}");
        Host.installWeChat();
        Host.installAlipay();
        launchToLogin();

        tick();
        host.tap("img_login_ali");                          // a new Alipay account
        assertTrue(topIs(BindMobileAct.class));
        host.type("et_mobile", "13900000004");
        host.tap("tv_get_code");
        String code = smsFor("13900000004");
        host.type("et_code", code.equals("0000") ? "1111" : "0000");
        host.tap("tv_bind");
        assertTrue(toastShown("验证码错误"));
        // A wrong code on the bind page closes it and returns to login; it does not stay on the
        // bind page.
        assertTrue("the bind page closes", topIs(RegisterLoginAct.class));

        tick();
        tapWeChatLogin();
        host.wechat("wx-new");                              // a new WeChat account, and a mobile bound to another
        assertTrue(topIs(BindMobileAct.class));
        host.type("et_mobile", "13800000001");
        host.tap("tv_get_code");
        host.type("et_code", smsFor("13800000001"));
        host.tap("tv_bind");
        assertTrue(toastShown("该手机号已绑定其他微信"));
        assertTrue(topIs(RegisterLoginAct.class));

        // Neither refusal changed anything: nobody is signed in, w1 keeps its old binding, and no
        // worker exists for 13900000004.
        assertNull(signedInWorker());
        assertEquals("wechat-other", workerWithMobile("13800000001").get("wechatOpenid").getAsString());
        assertNull(workerWithMobile("13900000004"));
    }

    @Test
    public void aStaleTokenAtStartOpensOneLoginScreen() {
        // s-gone is not in sessions, so the main tabs' first calls are answered as expired.
        seed("{workers:[" + DONE + "]}");
        prefs().edit().putString("personalToken", "s-gone").putString("workerBaseInfo", DONE).commit();
        host.launch();

        assertTrue(host.waitUntil(() -> host.top() instanceof RegisterLoginAct && events.contains("closed " + EntranceAct.class.getName()), 4000));
        host.waitMs(300);                                   // the other calls of the main tabs answer too
        // The main tabs make several calls that may each come back expired, yet the login screen
        // is opened only once.
        assertEquals(1, events.stream().filter(("opened " + RegisterLoginAct.class.getName())::equals).count());
        assertTrue(ShadowToast.showedToast("登录已过期，请重新登录"));
        host.back();
        // Only that single login screen was open.
        assertNull(host.top());
    }
}
