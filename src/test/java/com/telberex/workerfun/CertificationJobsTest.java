/*
 * Drives the app through real-name and photo certification, profile editing, avatar upload and
 * bank-card changes under Robolectric, checking both what the screens show and what the backend
 * ends up storing. Each test first seeds the backend and the preferences through signIn, so the
 * app starts already signed in, then launches or routes to a screen. The helpers add waits for the
 * app's tap throttles and the picker's reopen guard, wait for a screen or a toast, and read the
 * worker back from the backend by its id to check what was saved.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.user.BankCardAct;
import com.telberex.workerfun.page.activity.user.CertificationAct;
import com.telberex.workerfun.page.activity.user.CertificationPassedAct;
import com.telberex.workerfun.page.activity.user.CertificationSuccessAct;
import com.telberex.workerfun.page.activity.user.SmartCertificationAct;
import com.telberex.workerfun.page.activity.user.UserInfoEntranceAct;

import app.net.retrofit.RetrofitClient;
import app.order.api.ApiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The jobs of certification, profile and bank card, from the app's start against the stand-in
 * backend: the worker signs in by the token t1 (the preferences the app keeps after login), the
 * backend knows the worker and the banks; the gallery/camera picker is played by the host
 * (Host.choose).
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationJobsTest {

    /**
     * Worker record in relaxed JSON (unquoted keys, single quotes), which Gson's JsonParser
     * accepts because it parses leniently. A certificationTime of 0 is what the tests treat as
     * uncertified, and the empty optional fields give the profile screen nothing to show at first.
     */
    static final String WORKER = "{workerId:'w1',code:'100001',mobile:'13800000001',name:'张三',sex:10,education:0,maritalStatus:0,"
            + "nation:'',zodiac:'',constellation:'',contacts:'',contactPhone:'',lifePhotos:'',headUrl:'',certificationTime:0,"
            + "pointAddress:'天河公园',pointDetailAddress:'天河路1号'}";
    /** The same worker, certified with a card of 招商银行. */
    static final String CERTIFIED = WORKER.replace("certificationTime:0", "certificationTime:1700049600000,idCard:'440106199001011235',"
            + "bank:'6225880137706645',bankName:'招商银行'");
    /**
     * Eighteen-character ID number whose last character is the check character X; a later test
     * changes only that last character to get one the server rejects.
     */
    static final String ID_NO = "11010519491231002X";
    /**
     * Nineteen-digit card starting with 622202, the first prefix seeded in signIn, so the backend
     * resolves it to that bank; the masks and the spacing asserted later are worked from these 19
     * digits.
     */
    static final String ICBC_CARD = "6222021234567890128";

    /**
     * Recreated before every test, so no screen state or stored reference carries over between
     * tests.
     */
    Host host;
    Backend backend;
    /**
     * Starts at 0, so the first throttled tap of a test never waits: the current time is far past
     * 0 plus any window.
     */
    long lastThrottledTap;
    /**
     * Same rule as lastThrottledTap, but for the picker's own reopen guard.
     */
    long lastPicker;

    @Before
    public void start() {
        // The Retrofit client and the API manager are then set to null so the app builds them
        // again for this test and does not reuse a client built in an earlier test.
        host = new Host();
        backend = Backend.get();
        RetrofitClient.retrofit = null;
        ApiManager.instance = null;
    }

    /** Seeds the backend with the worker (signed in by token t1) and the banks it recognises. */
    void signIn(String worker) {
        // Bank lookup is by card-number prefix: a card starting with 622202 or 622588 is known,
        // while 621234… matches neither and gets the unsupported-bank toast in the tests.
        backend.seed(JsonParser.parseString("{workers:[" + worker + "],sessions:{t1:'w1'},banks:["
                + "{prefix:'622202',bankName:'工商银行'},{prefix:'622588',bankName:'招商银行'}]}").getAsJsonObject());
        // Mode 0 is Context.MODE_PRIVATE; the keys written here are what the app reads at start to
        // skip the agreement and login screens.
        android.content.SharedPreferences.Editor prefs = Host.app().getSharedPreferences("rlb_info", 0).edit();
        prefs.putBoolean("protocolAgree", true);
        prefs.putString("personalToken", "t1");
        prefs.putString("workerBaseInfo", JsonParser.parseString(worker).toString());
        // commit rather than apply, so the values are written synchronously and are already in
        // place when host.launch starts the app.
        prefs.commit();
    }

    JsonObject worker() {
        // Reads the live record on each call, so every assertion sees what the backend holds at
        // that moment, not a copy taken earlier.
        return backend.find("workers", "workerId", "w1");
    }

    String field(String name) {
        // Returns null for a missing key (for example bank before any card is bound); numbers come
        // back as text, so certificationTime reads as "0" while the worker is uncertified.
        return worker().has(name) ? worker().get(name).getAsString() : null;
    }

    /** Launches the app signed in and opens the Mine tab. */
    void openMine() {
        host.launch();
        // The tab bar appearing is the sign that the entrance screen has loaded the signed-in
        // worker.
        assertTrue(host.waitUntil(() -> host.find("ll_tab_mine") != null, 5000));
        host.tap("ll_tab_mine");
        // Either status label means the Mine tab has rendered the worker; the message is the
        // host's description of the screen, to help when the wait fails.
        assertTrue(host.describe(), host.waitUntil(() -> host.find("未认证") != null || host.find("已认证") != null, 5000));
    }

    /** Opens a route as the app does (ARouter from the application context). */
    void route(String path, String fromExtra) {
        // A null from extra is what the screens treat as coming from registration (the skip button
        // is shown); "FragmentMine" marks an opening from the Mine tab.
        ARouter.getInstance().build(path).withString("from", fromExtra).navigation();
        host.settle();
    }

    boolean on(Class<? extends Activity> screen) {
        // Compares the exact class, so a subclass of the screen does not count as being on it.
        return host.top() != null && host.top().getClass() == screen;
    }

    void waitFor(Class<? extends Activity> screen) {
        assertTrue(host.describe(), host.waitUntil(() -> on(screen), 5000));
    }

    /** Waits for a toast with the text among those shown since the last one waited for. */
    void waitToast(String text) {
        assertTrue("toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(), host.waitUntil(() -> ShadowToast.showedToast(text), 5000));
        // Clearing the recorded toasts stops a later wait for the same text from being satisfied
        // by a toast that was already shown.
        shadowOf(Host.app()).getShownToasts().clear();
    }

    String text(String id) {
        // String.valueOf turns any CharSequence, a spannable from an EditText included, into plain
        // text for the comparisons.
        return String.valueOf(((TextView) host.require(id)).getText());
    }

    /** Taps a view whose clicks go through ClickThrottle, after the throttle window of a tap before. */
    void tapThrottled(String textOrId, long windowMs) {
        // 50 ms of margin beyond the window; for example, a last tap at 10000 ms, a 1000 ms window
        // and now at 10400 give a wait of 650 ms.
        long wait = lastThrottledTap + windowMs + 50 - System.currentTimeMillis();
        if (wait > 0) host.waitMs(wait);
        host.tap(textOrId);
        // Stamped after the tap, so the next throttled tap measures from when this one landed, not
        // from when it was asked for.
        lastThrottledTap = System.currentTimeMillis();
    }

    /** A picture file in the app's cache, as the gallery holds it. */
    static String picture(String name) throws Exception {
        // The content is the text "JPEG " plus the name, so every picture has different bytes and
        // the upload checks can tell front, back and life photos apart.
        return Host.picture(name, ("JPEG " + name).getBytes(StandardCharsets.UTF_8)).getPath();
    }

    /**
     * Taps the sheet's button that opens PictureSelector; the picker ignores a second opening
     * within 800 ms of the one before.
     */
    void openPicker(String button) {
        // 850 is the 800 ms guard plus 50 ms of margin, measured the same way as in tapThrottled.
        long wait = lastPicker + 850 - System.currentTimeMillis();
        if (wait > 0) host.waitMs(wait);
        host.tap(button);
        lastPicker = System.currentTimeMillis();
    }

    /** Turns the shown option wheel to the label and confirms, as a user does. */
    void pick(String label) {
        WheelView wheel = null;
        for (View root : host.roots()) {
            // Dialogs live in their own window roots; the first shown wheel found is kept and
            // later roots are not searched.
            wheel = wheel == null ? findWheel(root) : wheel;
        }
        assertNotNull("an option wheel is shown\n" + host.describe(), wheel);
        String[] labels = wheel.getDisplayedValues();
        // indexOf gives -1 when the label is missing, which the next assertion turns into a
        // failure listing the labels that were on offer.
        int index = List.of(labels).indexOf(label);
        assertTrue(label + " among " + List.of(labels), index >= 0);
        wheel.setValue(index);
        // The value is saved only when confirmed; turning the wheel alone does not change the
        // profile.
        host.tap("确定");
    }

    static WheelView findWheel(View v) {
        // Only views on screen count, so a wheel left in a dismissed or hidden dialog is skipped.
        if (v instanceof WheelView && v.isShown()) return (WheelView) v;
        if (v instanceof ViewGroup) {
            // Depth-first search in child order, returning the first match.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = findWheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- job 1: real-name certification

    @Test
    public void realNameCertificationFromMineShowsTheCertifiedDetails() {
        signIn(WORKER);
        openMine();
        host.tap("tv_auth_status");
        waitFor(SmartCertificationAct.class);
        // The skip button only appears when the screen is opened after registration (compare the
        // test that follows).
        assertNull("no skip when opened from Mine", host.find("tv_skip"));

        host.type("et_real_name", "李四");
        host.type("et_id_num", ID_NO);
        host.type("et_bankcard_num", ICBC_CARD);
        // The field groups digits in fours as they are typed: 19 digits give 4+4+4+4+3.
        assertEquals("the card number is spaced in fours", "6222 0212 3456 7890 128", text("et_bankcard_num"));
        tapThrottled("tv_submit", 1000);

        waitFor(CertificationPassedAct.class);
        assertEquals("李四", text("tv_name_value"));
        // The 18-character ID keeps only its first and last characters, with 16 stars between
        // them.
        assertEquals("1****************X", text("tv_idcard_value"));
        // The 19-digit card keeps its first and last four digits, with 11 stars between them
        // (4+11+4); a 16-digit card gets 8 stars.
        assertEquals("6222***********0128", text("tv_bankcard_value"));
        // Checks only the label and the first two digits of the year, so the assertion does not
        // depend on the day the test runs.
        assertTrue(text("tv_time").startsWith("认证时间：20"));
        assertTrue(field("certificationTime"), Long.parseLong(field("certificationTime")) > 0);
        assertEquals(ID_NO, field("idCard"));
        assertEquals(ICBC_CARD, field("bank"));
        // The bank name is filled in by the backend from the card's 622202 prefix; the screen
        // never asks for it.
        assertEquals("工商银行", field("bankName"));

        host.back();
        waitFor(EntranceAct.class);
        // The Mine tab picks up the new status when the worker comes back to it.
        assertTrue(host.describe(), host.waitUntil(() -> host.find("已认证") != null, 5000));
        assertEquals("李四", text("tv_name"));
    }

    @Test
    public void certificationAfterRegistrationCanBeSkippedOrAskService() {
        signIn(WORKER);
        host.launch();
        waitFor(EntranceAct.class);
        // No from extra here, which is why the skip button is shown.
        route("/worker/smartCertification", null);      // as the work setting does after registration
        waitFor(SmartCertificationAct.class);

        host.tap("联系客服");
        View call = host.require("呼叫 400-0000-000");
        // performClick on the dialog's button is used directly because the dialer is outside the
        // app; Robolectric only records the intent it would start.
        call.performClick();                              // the dialer is another app: the intent is recorded
        Intent dial = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getDataString());
        // Lets the dialog close before the skip tap.
        host.settle();

        tapThrottled("tv_skip", 1000);
        waitFor(EntranceAct.class);
        // Skipping only leaves the screen; nothing is sent to the backend.
        assertEquals("skipping leaves the worker uncertified", "0", field("certificationTime"));
    }

    @Test
    public void certifiedDetailsShowDashesForWhatIsBlank() {
        // certified through the photo flow: no ID number was typed
        signIn(CERTIFIED.replace("idCard:'440106199001011235',", ""));
        // Once the idCard key is gone, the details screen shows "-" for the missing ID number.
        openMine();
        assertEquals("已认证", text("tv_auth_status"));
        host.tap("tv_auth_status");
        waitFor(CertificationPassedAct.class);
        assertEquals("张三", text("tv_name_value"));
        assertEquals("-", text("tv_idcard_value"));
        // 16-digit card: first and last four digits with eight stars between them.
        assertEquals("6225********6645", text("tv_bankcard_value"));
        // The date is the stored certificationTime in milliseconds, written as year-month-day.
        assertEquals("认证时间：2023-11-15", text("tv_time"));
    }

    @Test
    public void realNameChecksEachFieldAndTheServerChecksNumbers() {
        signIn(WORKER);
        host.launch();
        waitFor(EntranceAct.class);
        route("/worker/smartCertification", "FragmentMine");
        waitFor(SmartCertificationAct.class);

        // The checks on the phone come in order (name, ID length, card) and stop at the first
        // failure, so each submit shows one toast.
        tapThrottled("tv_submit", 1000);
        waitToast("请输入本人姓名");
        host.type("et_real_name", "李四");
        // Seventeen characters fail the length check before the backend is asked.
        host.type("et_id_num", "11010519491231002");     // 17 characters
        tapThrottled("tv_submit", 1000);
        waitToast("请输入正确的身份证号");
        host.type("et_id_num", ID_NO);
        tapThrottled("tv_submit", 1000);
        // The ID is now accepted, so the missing card is the next thing reported.
        waitToast("请输入银行卡号");

        // Only the check character differs from ID_NO, so at most one of the two can be a valid
        // ID; this one passes the length check on the phone and is refused by the backend.
        host.type("et_id_num", "110105194912310021");    // wrong check digit
        host.type("et_bankcard_num", ICBC_CARD);
        tapThrottled("tv_submit", 1000);
        waitToast("身份证号码与姓名不一致，请核对后重新提交");

        host.type("et_id_num", ID_NO);
        // Only the last digit differs from ICBC_CARD; a change of one in the check digit changes
        // the Luhn sum by one, so both cannot pass.
        host.type("et_bankcard_num", "6222021234567890127"); // fails the Luhn check
        tapThrottled("tv_submit", 1000);
        waitToast("银行卡号有误");

        host.type("et_bankcard_num", "6212341234567890122"); // a bank the backend does not know
        tapThrottled("tv_submit", 1000);
        // The number has the right form but its prefix matches none of the seeded banks.
        waitToast("暂不支持该银行的卡");
        assertTrue(on(SmartCertificationAct.class));
        // None of the refused submits changed the record.
        assertEquals("still uncertified", "0", field("certificationTime"));
        assertEquals("张三", field("name"));
    }

    // ---------------------------------------------------------------- job 2: photo certification

    @Test
    public void photoCertificationUploadsBothSidesAndShowsSuccess() throws Exception {
        signIn(WORKER);
        // Permissions are granted up front, so the picker opens without the explanation dialog
        // seen in the next test.
        Host.allow(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        host.launch();
        waitFor(EntranceAct.class);
        route("/worker/certification", "FragmentMine");  // as the older Mine tab did
        waitFor(CertificationAct.class);
        assertNull(host.find("tv_skip"));

        String front = picture("front.jpg");
        String back = picture("back.jpg");
        host.tap("img_idcard_front");
        openPicker("从相册选择");
        host.choose(new File(front));
        host.tap("img_idcard_back");
        openPicker("拍照");
        // This picture is replaced below, so it must not appear among the uploads.
        host.choose(new File(picture("blurred.jpg")));

        // a long press on a side offers to clear it; then the side is picked again
        host.longTap("img_idcard_back");
        // Confirms the clear; the side can then be tapped again to pick a new picture.
        host.tap("确定");
        host.waitMs(2050);                                // the picture taps are throttled to one per 2 s
        host.tap("img_idcard_back");
        openPicker("从相册选择");
        host.choose(new File(back));

        // a tap on a picked side previews it
        host.tap("img_idcard_front");
        assertTrue(host.describe(), host.waitUntil(() -> host.top().getClass().getSimpleName().equals("SingleImageAct"), 3000));
        // The preview gets the local file path, because nothing has been uploaded yet.
        assertEquals(front, host.top().getIntent().getStringExtra("imgUrl"));
        host.back();
        waitFor(CertificationAct.class);

        host.type("et_bankcard_num", "6225880137706645");
        // A plain tap is enough here; this is the first submit on the screen.
        host.tap("tv_submit");
        waitFor(CertificationSuccessAct.class);
        assertEquals("张三", text("tv_name_value"));
        assertEquals("6225********6645", text("tv_bankcard_value"));

        JsonArray uploads = backend.list("uploads");
        // Exactly two uploads, front first and back second: the cleared picture was never sent.
        assertEquals(2, uploads.size());
        String frontUrl = uploads.get(0).getAsJsonObject().get("url").getAsString();
        String backUrl = uploads.get(1).getAsJsonObject().get("url").getAsString();
        // completeUrl is a file path readable on this machine; its bytes must match the picked
        // source file exactly.
        assertArrayEquals(Files.readAllBytes(new File(front).toPath()),
                Files.readAllBytes(new File(uploads.get(0).getAsJsonObject().get("completeUrl").getAsString()).toPath()));
        assertArrayEquals(Files.readAllBytes(new File(back).toPath()),
                Files.readAllBytes(new File(uploads.get(1).getAsJsonObject().get("completeUrl").getAsString()).toPath()));
        // The worker keeps the uploaded pictures' url values, not the local paths.
        assertEquals(frontUrl, field("idFront"));
        assertEquals(backUrl, field("idBack"));
        assertEquals("招商银行", field("bankName"));
        assertTrue(Long.parseLong(field("certificationTime")) > 0);
    }

    @Test
    public void photoCertificationNeedsBothPhotosAndACard() throws Exception {
        signIn(WORKER);
        host.launch();
        waitFor(EntranceAct.class);
        route("/worker/certification", null);
        waitFor(CertificationAct.class);

        // without the permission the app explains why it asks, and the photo is not taken
        host.tap("img_idcard_front");
        // Confirms the explanation; permission is still refused, so the toast follows and no
        // picker opens.
        host.tap("确定");
        waitToast("未获得相机或相册权限");

        tapThrottled("tv_submit", 1000);
        // Checked before the card, so this toast comes first with both fields empty.
        waitToast("请上传身份证人像面和国徽面照片");
        Host.allow(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        host.tap("img_idcard_back");
        openPicker("从相册选择");
        host.choose(new File(picture("back.jpg")));
        // Waits out the two-second throttle that the two picture taps share.
        host.waitMs(2050);
        host.tap("img_idcard_front");
        openPicker("从相册选择");
        host.choose(new File(picture("front.jpg")));
        tapThrottled("tv_submit", 1000);
        waitToast("请输入银行卡号");
        // Checks run before any upload, so a failed submit leaves no uploads and the worker
        // unchanged.
        assertEquals(0, backend.list("uploads").size());
        assertEquals("0", field("certificationTime"));
    }

    // ---------------------------------------------------------------- job 3: profile

    @Test
    public void profileIsEditedWithLifePhotosAndSaved() throws Exception {
        signIn(CERTIFIED);
        Host.allow(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        openMine();
        host.tap("个人信息");
        waitFor(UserInfoEntranceAct.class);
        // Certification locks the name field; the uncertified case below can edit it.
        assertFalse("the name is locked once certified", host.require("et_name_value").isEnabled());
        assertEquals("张三", text("et_name_value"));
        assertEquals("13800000001", text("tv_mobile"));

        // Changes sex from 10 to 20, as asserted after saving.
        host.tap("tv_girl");
        host.tap("itembar_degree_info");
        pick("大专");
        host.tap("itembar_marriage_info");
        pick("已婚");
        host.tap("itembar_shengxiao_info");
        pick("龙");
        host.tap("itembar_constellation_info");
        pick("天秤座");
        host.type("et_ethnic", "汉族");
        host.type("et_connect_people", "王五");
        host.type("et_connect_mobile", "13900000002");

        String one = picture("life1.jpg");
        String two = picture("life2.jpg");
        host.tap("img_add");
        openPicker("从相册选择");
        host.choose(new File(one), new File(two));
        // Two pictures give three items, one more than the pictures picked.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) host.require("recy_pic")).getAdapter().getItemCount());

        tapThrottled("tv_submit", 1000);
        waitToast("资料已保存");
        // A successful save also closes the screen.
        assertTrue(host.waitUntil(() -> !on(UserInfoEntranceAct.class), 3000));

        assertEquals("20", field("sex"));
        // The saved codes for the picked labels are 5 for education and 2 for marital status, as
        // asserted here.
        assertEquals("5", field("education"));
        assertEquals("2", field("maritalStatus"));
        assertEquals("龙", field("zodiac"));
        assertEquals("天秤座", field("constellation"));
        assertEquals("汉族", field("nation"));
        assertEquals("王五", field("contacts"));
        assertEquals("13900000002", field("contactPhone"));
        assertEquals("张三", field("name"));
        // lifePhotos is stored as a JSON text of {type,url} objects, in the order the pictures
        // were picked.
        JsonArray photos = JsonParser.parseString(field("lifePhotos")).getAsJsonArray();
        assertEquals(2, photos.size());
        String[] sources = {one, two};
        for (int i = 0; i < 2; i++) {
            JsonObject photo = photos.get(i).getAsJsonObject();
            assertEquals("jpg", photo.get("type").getAsString());
            String url = photo.get("url").getAsString();
            assertTrue(url, url.startsWith("https://cdn.example/worker/info/image/"));
            // The stored copy is found under the files directory, at "upload/" plus the URL's path
            // after its host.
            File stored = new File(Host.app().getFilesDir(), "upload/" + url.substring("https://cdn.example/".length()));
            assertArrayEquals(Files.readAllBytes(new File(sources[i]).toPath()), Files.readAllBytes(stored.toPath()));
        }
    }

    @Test
    public void profileRefusesABadPhoneABlankNameAndAnUnchangedSave() {
        signIn(WORKER);
        openMine();
        host.tap("个人信息");
        waitFor(UserInfoEntranceAct.class);
        assertTrue("not certified: the name can be changed", host.require("et_name_value").isEnabled());

        tapThrottled("tv_submit", 1000);
        // An unchanged save opens a dialog rather than a toast; 确定 closes it.
        assertTrue(host.describe(), host.waitUntil(() -> host.find("资料未修改") != null, 3000));
        host.tap("确定");

        // Ten digits, not starting with 1: refused by the phone check.
        host.type("et_connect_mobile", "2390000000");
        tapThrottled("tv_submit", 1000);
        waitToast("请输入正确的手机号");

        host.type("et_connect_mobile", "13900000002");
        // The phone is fixed first, so the blank name is the only thing left to refuse.
        host.type("et_name_value", "");
        tapThrottled("tv_submit", 1000);
        waitToast("请输入真实姓名");
        assertTrue(on(UserInfoEntranceAct.class));
        assertEquals("张三", field("name"));
        // Neither refused submit saved anything: the name and the empty contact phone are
        // unchanged.
        assertEquals("", field("contactPhone"));

        host.type("et_name_value", "张小三");
        tapThrottled("tv_submit", 1000);
        waitToast("资料已保存");
        assertEquals("张小三", field("name"));
        assertEquals("13900000002", field("contactPhone"));
    }

    // ---------------------------------------------------------------- job 4: avatar

    @Test
    public void avatarIsPickedCroppedUploadedAndShown() throws Exception {
        signIn(WORKER);
        openMine();
        host.tap("img_head");
        // Without permission, a tap on the avatar first shows the app's explanation.
        assertTrue(host.find("需要相机和存储权限来拍照或选择照片") != null);
        Host.allow(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);   // in the system dialog
        host.tap("确定");
        openPicker("从相册选择");
        // choose returns the picker's results; getCutPath is the cropped file, and that, not the
        // original picture, is what gets uploaded.
        String cropped = host.choose(new File(picture("avatar.jpg"))).get(0).getCutPath();

        waitToast("设置成功");
        String headUrl = field("headUrl");
        assertTrue(headUrl, headUrl.startsWith("https://static.example/worker/header/") && headUrl.endsWith(".jpg"));
        File stored = new File(Host.app().getFilesDir(), "upload/" + headUrl.substring("https://static.example/".length()));
        assertArrayEquals(Files.readAllBytes(new File(cropped).toPath()), Files.readAllBytes(stored.toPath()));
        // One upload token was asked for this single avatar upload.
        assertEquals(1, backend.table("uploadTokens").size());

        // shown again when the worker comes back to the tab; a long press shows it from its address
        // (the profile asked for on the picker's return may answer last, with the old picture: come back again)
        boolean shown = false;
        // Up to three rounds of leaving and reopening the tab, two seconds each, for the new
        // headUrl to appear in the Mine fragment's worker.
        for (int i = 0; i < 3 && !shown; i++) {
            host.tap("ll_tab_hall");
            host.tap("ll_tab_mine");
            // Reads the fragment's own copy of the worker, not the backend, so this checks what
            // the tab holds.
            shown = host.waitUntil(() -> headUrl.equals(((EntranceAct) host.top()).newFragment3.workerInfo.getHeadUrl()), 2000);
        }
        assertTrue(shown);
        host.longTap("img_head");
        assertTrue(host.describe(), host.waitUntil(() -> host.top().getClass().getSimpleName().equals("SingleImageAct"), 3000));
        // This time the preview gets the uploaded address, not a local path.
        assertEquals(headUrl, host.top().getIntent().getStringExtra("imgUrl"));
    }

    // ---------------------------------------------------------------- job 5: bank card

    @Test
    public void bankCardIsShownMaskedAndANewOneBound() {
        signIn(CERTIFIED);
        openMine();
        host.tap("银行卡");
        waitFor(BankCardAct.class);
        assertEquals("招商银行", text("tv_card_bank"));
        // The holder's name is masked by keeping its first character; the eye icon below shows the
        // full name and number.
        assertEquals("张**", text("tv_card_people"));
        assertEquals("6225********6645", text("tv_card_number"));
        host.tap("img_see");
        assertEquals("张三", text("tv_card_people"));
        assertEquals("6225880137706645", text("tv_card_number"));
        // The same icon toggles back to the masked number.
        host.tap("img_see");
        assertEquals("6225********6645", text("tv_card_number"));

        tapThrottled("tv_modify", 1000);
        assertTrue(host.waitUntil(() -> host.find("et_card_num") != null, 3000));
        host.type("et_card_num", ICBC_CARD);
        // Same grouping in fours as on the certification screen.
        assertEquals("6222 0212 3456 7890 128", text("et_card_num"));
        host.tap("tv_submit");
        waitToast("修改成功");
        // After the change toast the app goes back to the entrance screen.
        waitFor(EntranceAct.class);
        assertEquals(ICBC_CARD, field("bank"));
        assertEquals("工商银行", field("bankName"));

        // Throttled because the previous throttled tap (tv_modify) may still be inside the window.
        tapThrottled("银行卡", 1000);
        waitFor(BankCardAct.class);
        assertEquals("工商银行", text("tv_card_bank"));
        // The new 19-digit card is masked as 4+11+4.
        assertEquals("6222***********0128", text("tv_card_number"));
    }

    @Test
    public void bankCardNeedsCertificationAndAValidNewCard() {
        signIn(WORKER);
        openMine();
        host.tap("银行卡");
        waitToast("请先完成实名认证");
        // An uncertified worker is sent to real-name certification instead of to the card screen.
        waitFor(SmartCertificationAct.class);
        host.back();
        waitFor(EntranceAct.class);

        // Certifies the worker directly in the backend so the bind screen can be tested on its
        // own.
        backend.find("workers", "workerId", "w1").addProperty("certificationTime", 1700049600000L);
        route("/worker/bindNewCardStepOne", null);
        assertTrue(host.waitUntil(() -> host.find("et_card_num") != null, 3000));
        // An empty field is refused before any number checks.
        host.tap("tv_submit");
        waitToast("请输入银行卡号");
        host.type("et_card_num", "6212341234567890122");
        host.tap("tv_submit");
        waitToast("暂不支持该银行的卡");
        host.type("et_card_num", "6222021234567890127");
        host.tap("tv_submit");
        waitToast("银行卡号有误");
        // No refused attempt bound a card: the key is still missing.
        assertNull(field("bank"));
        // The bind screen stays open after each refusal.
        assertTrue(host.find("et_card_num") != null);
    }
}
