/*
 * Drives the worker registration and work-setting screens end to end under Robolectric. Each test
 * seeds the Backend with worker w1, the session tok-1 and the skill and area trees, then opens a
 * screen by its ARouter route through Host. It taps and types by view id or visible text, then
 * checks both the shown texts and what the Backend stored. The helpers poll Host until a screen,
 * text or toast appears, walk the view tree for texts and wheel pickers, and set up a place table
 * and a GPS fix. The @Before step clears the cached network singletons, and @After clears the
 * Places setting so one test's place table does not reach the next.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.Places;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telberex.commonutil.bean.Province;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.workerfun.page.activity.user.*;
import com.telberex.commonutil.view.text.FastIndexView;

import app.net.retrofit.RetrofitClient;
import app.order.api.ApiManager;
import app.util.FileUtils;
import app.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Registration details and work settings (issue 7), run through the screens as the app joins
 * them against the stand-in backend; the AMap stand-ins answer from a place table and a device
 * location the tests give.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class WorkSettingJobsTest {

    /**
     * A three-level tree: top skills 1 and 2, then second-level skills, then the third-level
     * leaves 111, 112, 121 and 211 that the screens let the user tick. Keys are unquoted and
     * strings single-quoted, which Gson's lenient JsonParser accepts.
     */
    static final String SKILLS = "[{skillId:1,skillName:'家电维修',skillListVos:["
            + "{skillId:11,skillName:'空调',skillListVos:[{skillId:111,skillName:'安装'},{skillId:112,skillName:'维修'}]},"
            + "{skillId:12,skillName:'洗衣机',skillListVos:[{skillId:121,skillName:'清洗'}]}]},"
            + "{skillId:2,skillName:'水电',skillListVos:[{skillId:21,skillName:'水路',skillListVos:[{skillId:211,skillName:'改造'}]}]}]";
    /**
     * Province, city and district tree with an index letter on each node and isHot on three
     * cities. 广东省 is listed before 北京, yet the choice screen is expected to show 北京 first. Cities
     * F, G, S come out as 佛山, 广州, 深圳, and districts H, T, Y as 海珠, 天河, 越秀, so the screen orders
     * each level by letter.
     */
    static final String AREAS = "[{areaId:44,areaName:'广东省',letter:'G',areaListVos:["
            + "{areaId:4401,areaName:'广州市',letter:'G',isHot:1,areaListVos:[{areaId:440106,areaName:'天河区',letter:'T'},"
            + "{areaId:440105,areaName:'海珠区',letter:'H'},{areaId:440104,areaName:'越秀区',letter:'Y'}]},"
            + "{areaId:4403,areaName:'深圳市',letter:'S',isHot:1,areaListVos:[{areaId:440305,areaName:'南山区',letter:'N'}]},"
            + "{areaId:4406,areaName:'佛山市',letter:'F',areaListVos:[{areaId:440604,areaName:'禅城区',letter:'C'}]}]},"
            + "{areaId:11,areaName:'北京',letter:'B',areaListVos:[{areaId:1101,areaName:'北京市',letter:'B',isHot:1,"
            + "areaListVos:[{areaId:110105,areaName:'朝阳区',letter:'C'}]}]}]";
    /** A worker whose work setting was saved before: skill 空调/安装, area 广州 天河区, home 天河公园. */
    static final String SET_UP = "name:'张师傅',intro:'十年空调安装经验',skillListVos:[{skillId:1,skillName:'家电维修',skillParentId:0,"
            + "skillListVos:[{skillId:11,skillName:'空调',skillParentId:1,skillListVos:[{skillId:111,skillName:'安装',skillParentId:11}]}]}],"
            + "areaListVos:[{areaId:44,areaName:'广东省',letter:'G',parentId:100000,level:1,areaListVos:[{areaId:4401,areaName:'广州市',"
            + "letter:'G',parentId:44,level:2,areaListVos:[{areaId:440106,areaName:'天河区',letter:'T',parentId:4401,level:3}]}]}]";
    /**
     * Matches the first place in PLACES: latitude 23.1270 is kept as the string '23.127', the same
     * form the registration test expects after 天河公园 is picked.
     */
    static final String HOME = "latitude:'23.127',longitude:'113.37',province:'广东省',city:'广州市',area:'天河区',"
            + "pointAddress:'天河公园',pointDetailAddress:'天河区员村一横路'";
    /**
     * Five places: three in 天河区 around the fix the tests use (23.1262, 113.3690), one in 海珠区 and
     * one in 深圳. 天河公园 is about 0.14 km from that fix and 员村路口 about 0.17 km. 天河城 is about 4.4 km
     * away: 0.0425° of longitude at this latitude is roughly 4.35 km. So 天河城 falls outside the 3
     * km nearby list.
     */
    static final String PLACES = "[{name:'天河公园',address:'天河区员村一横路',province:'广东省',city:'广州市',district:'天河区',latitude:23.1270,longitude:113.3700,type:'110101'},"
            + "{name:'天河城',address:'天河区天河路208号',province:'广东省',city:'广州市',district:'天河区',latitude:23.1318,longitude:113.3265,type:'060101'},"
            + "{name:'员村路口',address:'天河区员村二横路',province:'广东省',city:'广州市',district:'天河区',latitude:23.1250,longitude:113.3680,type:'190302'},"
            + "{name:'海珠湖公园',address:'海珠区新滘中路',province:'广东省',city:'广州市',district:'海珠区',latitude:23.0860,longitude:113.3250,type:'110101'},"
            + "{name:'深圳湾公园',address:'南山区滨海大道',province:'广东省',city:'深圳市',district:'南山区',latitude:22.5190,longitude:113.9500,type:'110101'}]";

    /**
     * Host owns the running activities; every tap, type, find and wait goes through it.
     */
    Host host;
    /**
     * Holds the tables the screens read and write, so tests assert saved values here rather than
     * on screen.
     */
    Backend backend;

    @Before
    public void start() {
        host = new Host();
        backend = Backend.get();
        // Dropping the cached Retrofit client and ApiManager instance makes the next request build
        // them again instead of reusing one from an earlier test.
        RetrofitClient.retrofit = null;
        ApiManager.instance = null;
        // The token and id stored next must match this session entry: seed maps tok-1 to w1.
        seed("{workerId:'w1',mobile:'13800000001'}");
        PrefsStore.getInstance().setPersonalToken("tok-1");
        PrefsStore.getInstance().setPersonalId("w1");
    }

    @After
    public void noPlaces() {
        // Only the property is cleared; the temp file written by places() stays on disk.
        System.clearProperty(Places.SETTING);
    }

    /**
     * Builds the whole backend state as one JSON document: the given worker, the tok-1 session,
     * both trees and empty experience lists. Tests needing a worker with saved settings call it
     * again after start.
     */
    void seed(String worker) {
        backend.seed(JsonParser.parseString("{workers:[" + worker + "],sessions:{'tok-1':'w1'},skills:" + SKILLS
                + ",areas:" + AREAS + ",workExperiences:[],studyExperiences:[]}").getAsJsonObject());
    }

    JsonObject worker() {
        // Looked up afresh on each call, so assertions see whatever a screen saved after the last
        // request.
        return backend.find("workers", "workerId", "w1");
    }

    /** Opens a screen by its route, as the app's callers do. */
    void open(String route, String... extras) {
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(route);
        // Extras come as key/value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the missing value.
        for (int i = 0; i < extras.length; i += 2) postcard.withString(extras[i], extras[i + 1]);
        postcard.navigation();
        host.settle();
    }

    /** Work setting as the Mine tab opens it: with the worker info the backend answers. */
    void openFromMine() {
        // The Mine entry passes from=FragmentMine and the worker as a RespWorkerInfo parsed from
        // the Backend's JSON. The screen then shows 完成 and the saved setting, where the
        // registration entry shows 下一步.
        ARouter.getInstance().build("/worker/infoWorkSetting").withString("from", "FragmentMine")
                .withSerializable("workerSkill", new Gson().fromJson(worker(), RespWorkerInfo.class)).navigation();
        host.settle();
        waitFor(WorkSettingAct.class);
    }

    void waitFor(Class<? extends Activity> screen) {
        // Polls Host.top() for up to 5000 ms; on timeout the message carries Host.describe() to
        // show what was on screen instead.
        assertTrue("expected " + screen.getSimpleName() + "\n" + host.describe(),
                host.waitUntil(() -> screen.isInstance(host.top()), 5000));
    }

    void waitForText(String text) {
        assertTrue("expected " + text + "\n" + host.describe(), host.waitUntil(() -> host.find(text) != null, 5000));
    }

    void waitForToast(String text) {
        // Only the most recent toast is compared, so a later toast with other text hides an
        // earlier match.
        assertTrue("expected toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(),
                host.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    String text(String id) {
        // The view is cast to TextView; an id on any other view type throws ClassCastException.
        return ((TextView) host.require(id)).getText().toString();
    }

    /** The texts of the shown views with this id, in screen order. */
    List<String> texts(String id) {
        List<String> found = new ArrayList<>();
        // Walks every window root, not just the top activity, so dialogs and popups are included.
        for (View root : host.roots()) collect(root, id, found);
        return found;
    }

    private static void collect(View v, String id, List<String> found) {
        // A hidden view is skipped with all its children, so lists on a screen behind or in a gone
        // container are not counted.
        if (v.getVisibility() != View.VISIBLE) return;
        // A matching id on a view that is not a TextView throws ClassCastException here.
        if (id.equals(Host.idName(v))) found.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** Taps the month field and plays the year/month wheels as a person turns them, then confirms. */
    void pickMonth(String field, String year, String month) {
        host.tap(field);
        // Only visible WheelViews under the first root are gathered; the first found is taken as
        // the year wheel and the second as the month wheel.
        List<WheelView> wheels = new ArrayList<>();
        wheels(host.roots().get(0), wheels);
        // indexOf gives -1 when the label is not among the displayed values, so year and month
        // must be written as the wheel shows them, for example "03", not "3".
        wheels.get(0).setCurrentItem(Arrays.asList(wheels.get(0).getDisplayedValues()).indexOf(year));
        wheels.get(1).setCurrentItem(Arrays.asList(wheels.get(1).getDisplayedValues()).indexOf(month));
        host.tap("确定");
    }

    private static void wheels(View v, List<WheelView> found) {
        // Unlike collect, an invisible ViewGroup is still searched; only the WheelView itself must
        // be visible.
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) found.add((WheelView) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), found);
        }
    }

    static long month(String yearMonth) {
        try {
            // Gives the first millisecond of the month in the default time zone, e.g. "2015-03" is
            // midnight on 1 March 2015 local time. Seeding and assertions both use it, so they
            // agree on the zone.
            return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(yearMonth).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host's place table, as the AMap stand-ins read it. */
    void places() {
        try {
            // The place table goes to a fresh temp file, and Places.SETTING points at its path for
            // the rest of the test.
            Path file = Files.createTempFile("places", ".json");
            Files.writeString(file, PLACES);
            System.setProperty(Places.SETTING, file.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device knows where it is (GPS fix) and the app may use its location. */
    void located(double lat, double lng) {
        // Both location permissions are granted; without a fix set, locating reports 暂无定位结果 (see
        // the last test).
        Host.allow(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) Host.app().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // Sets the GPS provider's last known location through the Robolectric shadow, stamped with
        // the current time.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The area lists are shown; the screen's 100 ms replay timer (nothing to replay here) has run. */
    void areaListShown(String province) {
        waitForText(province);
        // 150 ms leaves 50 ms past the 100 ms timer before the test starts tapping.
        host.waitMs(150);
    }

    boolean shows(String id, String text) {
        // Returns false for a missing view or a non-TextView instead of throwing, so it can sit
        // inside a waitUntil poll.
        View v = host.find(id);
        return v instanceof TextView && text.equals(((TextView) v).getText().toString());
    }

    void pickSkills(String... thirds) {
        host.tap("itembar_skill");
        // The tree arrives from the Backend after the screen opens, so the first label to tap is
        // waited for before any tap.
        waitFor(SkillSettingAct.class);
        // At least one third-level name is required; thirds[0] throws on an empty call. All names
        // must sit under the top skill shown first, 家电维修.
        waitForText(thirds[0]);
        for (String third : thirds) host.tap(third);
        host.tap("tv_submit");
        waitFor(WorkSettingAct.class);
    }

    void pickArea(String province, String city, String... districts) {
        host.tap("itembar_area");
        waitFor(CityAreaChoiceAct.class);
        areaListShown(province);
        // The city list is filled only after a province tap, and districts only after a city tap,
        // so the three taps must come in this order.
        host.tap(province);
        host.tap(city);
        for (String district : districts) host.tap(district);
        host.tap("tv_submit");
        waitFor(WorkSettingAct.class);
    }

    // ---------------------------------------------------------------- the jobs

    /** Job 1: registration step 1, the real name and an emergency contact, saved; work setting opens next. */
    @Test
    public void infoFillSavesTheDetailsAndOpensWorkSetting() {
        // The mobile extra is shown read-only in tv_mobile_value, not typed by the user.
        open("/worker/infoFill", "mobile", "13800000001");
        waitFor(InfoFillAct.class);
        assertEquals("13800000001", text("tv_mobile_value"));
        host.type("et_name_value", "李四");
        host.type("et_urgent_name_value", "王五");
        host.type("et_urgent_mobile_value", "13900000002");
        host.tap("tv_next");

        waitFor(WorkSettingAct.class);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // 下一步 marks the registration mode of the work-setting screen; the Mine entry shows 完成
        // instead.
        assertEquals("下一步", text("tv_next"));
        assertEquals("李四", worker().get("name").getAsString());
        assertEquals("王五", worker().get("contacts").getAsString());
        assertEquals("13900000002", worker().get("contactPhone").getAsString());
    }

    /** Job 2: the skill tree from the backend, top skills on the left, several skills picked on the right. */
    @Test
    public void skillsPickedFromTheBackendTreeReturnToWorkSetting() {
        open("/worker/infoWorkSetting");
        waitFor(WorkSettingAct.class);
        host.tap("itembar_skill");
        waitFor(SkillSettingAct.class);
        waitForText("家电维修");
        // The right-hand list starts with the children of the first top skill. With nothing
        // picked, tapping 水电 switches lists without asking.
        assertEquals(Arrays.asList("家电维修", "水电"), texts("tv_skill_one_name"));
        assertEquals(Arrays.asList("空调", "洗衣机"), texts("tv_skill_two_name"));
        host.tap("水电");
        assertEquals(Arrays.asList("水路"), texts("tv_skill_two_name"));
        host.tap("家电维修");
        host.tap("安装");
        host.tap("清洗");
        host.tap("tv_submit");

        waitFor(WorkSettingAct.class);
        assertEquals("家电维修", text("tv_skill_one_name"));
        // The work-setting screen sums each second-level skill as "second：third", one line per
        // second-level skill picked.
        assertNotNull(host.find("空调：安装"));
        assertNotNull(host.find("洗衣机：清洗"));
    }

    /** Job 3: province, city and districts (letter index), fetched from the backend and kept in the file. */
    @Test
    public void serviceAreaPickedByProvinceCityAndDistricts() {
        open("/worker/infoWorkSetting");
        waitFor(WorkSettingAct.class);
        host.tap("itembar_area");
        waitFor(CityAreaChoiceAct.class);
        areaListShown("广东省");
        assertEquals(Arrays.asList("北京", "广东省"), texts("tv_province"));
        // The index letter is touched before the province tap to check that the letter hint shows
        // G.
        touchIndex("G");
        assertEquals("G", text("tv_letter_hint"));
        host.tap("广东省");
        assertEquals(Arrays.asList("佛山市", "广州市", "深圳市"), texts("tv_city"));
        host.tap("广州市");
        assertEquals(Arrays.asList("海珠区", "天河区", "越秀区"), texts("tv_area"));
        host.tap("天河区");
        host.tap("越秀区");
        // Districts are joined with commas in the order they were tapped.
        assertEquals("天河区,越秀区", text("tv_choice_area"));
        host.tap("tv_submit");

        waitFor(WorkSettingAct.class);
        // The summary has the form province/city/districts.
        assertEquals("广东省/广州市/天河区,越秀区", text("tv_area_value"));
        List<Province> saved = FileUtils.readProvinceData();
        // Both provinces from the Backend were written to the local file.
        assertEquals(2, saved.size());
        // The fetch time stored in prefs is within the last minute, which restarts the one-day
        // reuse window checked in areaDataIsRefreshedWhenOlderThanADay.
        assertTrue(System.currentTimeMillis() - PrefsStore.getInstance().getLong("lastCityDataTime", 0) < 60_000);
    }

    private void touchIndex(String letter) {
        FastIndexView index = (FastIndexView) host.require("index_view");
        // The index has one cell per character of "#ABCDEFGHJKLMNPQRSTWXYZ" (no I, O, U or V), and
        // y aims at the cell's middle. G is at position 7, so y = 7.5 × cellHeight. A letter not
        // in the string gives y = -0.5 × cellHeight, above the view.
        float y = ("#ABCDEFGHJKLMNPQRSTWXYZ".indexOf(letter) + 0.5f) * index.cellHeight;
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at x = 5; the hint is checked while the finger would still be
        // down.
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        host.settle();
    }

    /** Job 3: a district found by keyword; the choice screen then selects it. */
    @Test
    public void serviceAreaFoundByKeyword() {
        open("/worker/infoWorkSetting");
        waitFor(WorkSettingAct.class);
        host.tap("itembar_area");
        waitFor(CityAreaChoiceAct.class);
        areaListShown("广东省");
        host.tap("tv_search_city");
        waitFor(CityAreaSearchAct.class);
        host.type("et_search", "海珠");
        host.enter("et_search");
        // Search results show the full province/city/district path, and only 海珠区 matches "海珠".
        assertEquals(Arrays.asList("广东省/广州市/海珠区"), texts("tv_name"));
        host.tap("广东省/广州市/海珠区");

        waitFor(CityAreaChoiceAct.class);
        // The choice screen marks the found district after it returns, so the check polls for up
        // to 3000 ms instead of reading once.
        assertTrue(host.describe(), host.waitUntil(() -> shows("tv_choice_area", "海珠区"), 3000));
        assertEquals("广州市", text("tv_choice_city"));
        host.tap("tv_submit");
        waitFor(WorkSettingAct.class);
        assertEquals("广东省/广州市/海珠区", text("tv_area_value"));
    }

    /** Job 4: home address: places near the device's location, by keyword, and in another city (cities from the backend). */
    @Test
    public void homeAddressPickedNearMeByKeywordAndInAnotherCity() {
        seed("{workerId:'w1',mobile:'13800000001'," + SET_UP + "," + HOME + "}");
        places();
        located(23.1262, 113.3690);
        openFromMine();
        host.tap("tv_livearea_value");
        waitFor(LiveAreaSelectAct.class);
        waitForText("天河公园");
        // The current city comes from the GPS fix, not from the saved home address.
        assertEquals("广州市", text("tv_current_city"));
        assertEquals(Arrays.asList("天河公园"), texts("tv_name"));      // within 3 km; the crossing is no place to live
        // The keyword search stays inside the current city: "公园" finds the two Guangzhou parks but
        // not 深圳湾公园.
        host.type("et_search", "公园");
        assertTrue(host.waitUntil(() -> texts("tv_name").size() == 2, 3000));
        assertEquals(Arrays.asList("天河公园", "海珠湖公园"), texts("tv_name"));

        host.tap("tv_current_city");
        waitFor(LiveAreaCitySelectAct.class);
        waitForText("深圳市");
        // Hot cities (isHot:1) are listed under their own header before the lettered groups.
        assertEquals("热门城市", texts("tv_city_letter").get(0));
        host.tap("tv_get_location");
        // Locating fills the label from the fix, while the city list stays open for a pick.
        assertEquals("当前城市：广州市", text("tv_current_city"));
        host.tap("深圳市");

        waitFor(LiveAreaSelectAct.class);
        waitForText("深圳湾公园");
        assertEquals("深圳市", text("tv_current_city"));
        // Picking a place returns straight to work setting with the place name as the home
        // address.
        host.tap("深圳湾公园");
        waitFor(WorkSettingAct.class);
        assertEquals("深圳湾公园", text("tv_livearea_value"));
    }

    /** Job 5: work and study experience added, edited and deleted. */
    @Test
    public void experiencesAddedEditedAndDeleted() {
        seed("{workerId:'w1',mobile:'13800000001'," + SET_UP + "," + HOME + "}");
        // Study times are stored as epoch milliseconds from month(); the list shows them as
        // "yyyy.MM-yyyy.MM".
        JsonObject study = JsonParser.parseString("{workerTrainId:'st1',workerId:'w1',content:'空调维修培训',startTime:"
                + month("2012-03") + ",endTime:" + month("2012-09") + "}").getAsJsonObject();
        backend.list("studyExperiences").add(study);
        openFromMine();
        waitForText("空调维修培训");
        assertEquals("2012.03-2012.09", texts("tv_during").get(0));

        host.tap("csl_work_experience");
        waitFor(WorkExperienceEditAct.class);
        pickMonth("tv_inWork_time", "2015", "03");
        pickMonth("tv_outWork_time", "2018", "06");
        host.type("et_work_summary", "某家电公司空调安装");
        host.tap("tv_save");
        waitFor(WorkSettingAct.class);
        waitForText("某家电公司空调安装");
        // The months picked on the wheels must save as the first millisecond of each month to
        // equal month().
        JsonObject work = backend.list("workExperiences").get(0).getAsJsonObject();
        assertEquals(month("2015-03"), work.get("startTime").getAsLong());
        assertEquals(month("2018-06"), work.get("endTime").getAsLong());

        host.tap("某家电公司空调安装");
        waitFor(WorkExperienceEditAct.class);
        // The edit screen shows months as "yyyy-MM", unlike the "yyyy.MM" of the list.
        assertEquals("2015-03", text("tv_inWork_time"));
        host.type("et_work_summary", "某家电公司空调安装组长");
        host.tap("tv_save");
        waitFor(WorkSettingAct.class);
        waitForText("某家电公司空调安装组长");
        // Saving an opened experience updates it in place; the list still holds one entry.
        assertEquals(1, backend.list("workExperiences").size());

        host.tap("空调维修培训");
        waitFor(StudyExperienceEditAct.class);
        host.type("et_study_summary", "空调维修培训（中级）");
        host.tap("tv_save");
        waitFor(WorkSettingAct.class);
        waitForText("空调维修培训（中级）");
        host.tap("空调维修培训（中级）");
        waitFor(StudyExperienceEditAct.class);
        // Deleting asks for confirmation first; 确定 removes the entry from the Backend.
        host.tap("tv_del");
        host.tap("确定");
        waitFor(WorkSettingAct.class);
        assertTrue(host.waitUntil(() -> host.find("空调维修培训（中级）") == null, 3000));
        assertEquals(0, backend.list("studyExperiences").size());
    }

    /** Job 6: registration: details, skills, area and home address saved; certification comes next. */
    @Test
    public void registrationSavesTheWorkSettingAndGoesOnToCertification() {
        places();
        located(23.1262, 113.3690);
        open("/worker/infoFill", "mobile", "13800000001");
        host.type("et_name_value", "李四");
        // No emergency contact is typed here, so only the name is required to go on.
        host.tap("tv_next");
        waitFor(WorkSettingAct.class);
        pickSkills("安装", "维修");
        pickArea("广东省", "广州市", "天河区");
        host.tap("tv_livearea_value");
        waitFor(LiveAreaSelectAct.class);
        waitForText("天河公园");
        host.tap("天河公园");
        waitFor(WorkSettingAct.class);
        assertNull(host.find("et_introduce"));                  // the intro and experiences come with the Mine tab's visit
        host.tap("tv_next");

        waitFor(SmartCertificationAct.class);
        JsonObject saved = worker();
        assertEquals("李四", saved.get("name").getAsString());
        // The intro field was never shown, yet it is saved as an empty string.
        assertEquals("", saved.get("intro").getAsString());
        assertEquals("天河公园", saved.get("pointAddress").getAsString());
        // Picking 天河公园 stores its latitude 23.1270 as the string "23.127".
        assertEquals("23.127", saved.get("latitude").getAsString());
        RespWorkerInfo info = new Gson().fromJson(saved, RespWorkerInfo.class);
        // Both 安装 and 维修 sit under 空调, the first second-level skill of the first top skill, so
        // that node holds two thirds.
        assertEquals(2, info.getSkillList().get(0).getSecondSkillList().get(0).getThirdSkillList().size());
        // The area is saved as a nested province, city, district tree, here 广东省 → 广州市 → 天河区.
        assertEquals("天河区", info.getAreaList().get(0).getAreaListVos().get(0).getAreaListVos().get(0).getAreaName());
    }

    /** Job 6: from the Mine tab the saved setting is restored, changed, saved, and the screen returns. */
    @Test
    public void workSettingFromMineSavesAndReturns() {
        seed("{workerId:'w1',mobile:'13800000001'," + SET_UP + "," + HOME + "}");
        openFromMine();
        assertEquals("完成", text("tv_next"));
        assertEquals("广东省/广州市/天河区", text("tv_area_value"));
        assertEquals("天河公园", text("tv_livearea_value"));
        assertEquals("十年空调安装经验", text("et_introduce"));
        host.type("et_introduce", "十二年空调安装经验");
        host.tap("tv_next");

        // Saving from Mine closes the screen, and with no caller opened here no activity is left.
        assertTrue(host.waitUntil(() -> host.top() == null, 5000));
        assertEquals("十二年空调安装经验", worker().get("intro").getAsString());
        // The saved tree still has one top skill, because skills stay under a single top skill.
        assertEquals(1, worker().getAsJsonArray("skillListVos").size());
    }

    // ---------------------------------------------------------------- the rules they rest on

    /** Info fill: the real name is required, a contact phone must be a mobile number, back signs out. */
    @Test
    public void infoFillChecksTheNameAndPhoneAndBackSignsOut() {
        open("/worker/infoFill", "mobile", "13800000001");
        waitFor(InfoFillAct.class);
        host.type("et_urgent_name_value", "王五");
        // The name is checked before the contact phone, so its toast comes first even though a
        // contact name was typed.
        host.tap("tv_next");
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());

        host.type("et_name_value", "李四");
        // Seven digits cannot be a mobile number, so the phone check fails.
        host.type("et_urgent_mobile_value", "1390000");
        host.tap("tv_next");
        waitForToast("紧急联系人手机号格式不正确");
        assertTrue(host.top() instanceof InfoFillAct);
        // Neither check saves anything: the worker still has no name.
        assertFalse(worker().has("name"));

        host.back();
        assertNull(host.top());
        // Leaving registration by back clears the stored token to an empty string.
        assertEquals("", PrefsStore.getInstance().getPersonalToken());
    }

    /** Skills stay under one top skill (switching asks first), and at least one must be picked. */
    @Test
    public void skillsStayUnderOneTopSkill() {
        open("/worker/skillSetting");
        waitFor(SkillSettingAct.class);
        waitForText("安装");
        host.tap("tv_submit");
        assertEquals("请至少选择一项技能", ShadowToast.getTextOfLatestToast());
        host.tap("安装");
        // Switching to 水电 while 安装 is picked is allowed to view; only picking 改造 under it asks to
        // clear the picks.
        host.tap("水电");
        host.tap("改造");
        waitForText("只能选择同一类别下的技能，切换类别将清空已选技能，确认切换？");
        host.tap("确定");
        host.waitMs(1000);                                      // the confirm button takes one tap a second
        host.tap("tv_submit");
        // Opened by route with no caller, the skill screen simply closes after a valid submit.
        assertTrue(host.waitUntil(() -> host.top() == null, 3000));
    }

    /** Area data: the file is used for a day; older, or missing, it is fetched again; none at all closes the screen. */
    @Test
    public void areaDataIsRefreshedWhenOlderThanADay() {
        String beijingOnly = "[{areaId:11,areaName:'北京',letter:'B',areaListVos:[{areaId:1101,areaName:'北京市',letter:'B',"
                + "areaListVos:[{areaId:110105,areaName:'朝阳区',letter:'C'}]}]}]";
        // Only 北京 goes into the file, so the screen showing 广东省 proves a fresh fetch.
        FileUtils.saveProvinceData(beijingOnly);
        // The timestamp is written straight into the app's "rlb_info" prefs with commit, so it is
        // in place before the screen reads it. One hour old is inside the one-day window.
        Host.app().getSharedPreferences("rlb_info", 0).edit()
                .putLong("lastCityDataTime", System.currentTimeMillis() - 3600_000L).commit();
        open("/worker/cityAreaChoice");
        waitForText("北京");
        assertEquals(Arrays.asList("北京"), texts("tv_province"));
        host.back();

        // 25 hours old is past the window, so the screen fetches again and rewrites the file.
        Host.app().getSharedPreferences("rlb_info", 0).edit()
                .putLong("lastCityDataTime", System.currentTimeMillis() - 25 * 3600_000L).commit();
        open("/worker/cityAreaChoice");
        waitForText("广东省");
        assertEquals(Arrays.asList("北京", "广东省"), texts("tv_province"));
        assertEquals(2, FileUtils.readProvinceData().size());
        host.back();

        // Gson's JsonObject.add replaces the existing areas member, so the Backend now answers an
        // empty tree.
        backend.state.add("areas", new JsonArray());
        // With an empty file and an empty answer there is no data at all: the screen shows the
        // failure toast and closes.
        FileUtils.saveProvinceData("");
        open("/worker/cityAreaChoice");
        waitForToast("数据获取失败，请稍后重试");
        assertTrue(host.waitUntil(() -> host.top() == null, 3000));
    }

    /** Saving checks skills, then area, then home address; the address needs an area first. */
    @Test
    public void workSettingChecksSkillsAreaAndAddress() {
        open("/worker/infoWorkSetting");
        waitFor(WorkSettingAct.class);
        host.tap("tv_next");
        assertEquals("请选择工作技能", ShadowToast.getTextOfLatestToast());
        host.tap("tv_livearea_value");
        // The home address needs an area first, so the tap toasts instead of opening the address
        // screen.
        assertEquals("请先选择工作区域", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof WorkSettingAct);
        host.back();                                            // leaving registration signs out
        assertEquals("", PrefsStore.getInstance().getPersonalToken());
        // The token is restored so requests carry tok-1 again, which the next seed maps back to
        // w1.
        PrefsStore.getInstance().setPersonalToken("tok-1");

        // a worker whose skills and area are set but who has no home address yet
        seed("{workerId:'w1',mobile:'13800000001'," + SET_UP + "}");
        places();
        located(23.1262, 113.3690);
        openFromMine();
        host.tap("tv_next");
        // Skills and area come from SET_UP, so the address is the first missing field the save
        // reports.
        assertEquals("请选择居住地址", ShadowToast.getTextOfLatestToast());
        host.tap("tv_livearea_value");
        waitFor(LiveAreaSelectAct.class);
        waitForText("天河公园");
        host.tap("天河公园");
        waitFor(WorkSettingAct.class);
        host.tap("tv_next");
        assertTrue(host.waitUntil(() -> host.top() == null, 5000));
        assertEquals("天河公园", worker().get("pointAddress").getAsString());
    }

    /** Unchanged settings are not sent; a skill or area the platform no longer offers asks to pick again. */
    @Test
    public void unchangedOrNoLongerOfferedSettings() {
        seed("{workerId:'w1',mobile:'13800000001'," + SET_UP + "," + HOME + "}");
        openFromMine();
        host.tap("tv_next");
        // An unchanged setting shows a dialog instead of sending a request.
        waitForText("资料未修改");
        host.tap("确定");

        // skills[0].skillListVos[0] is 空调, and its first child is 安装, the third skill SET_UP
        // saved. After this it is no longer offered.
        removeChild(backend.list("skills").get(0).getAsJsonObject().getAsJsonArray("skillListVos").get(0), "skillListVos", 0);
        host.type("et_introduce", "新的介绍");
        host.tap("tv_next");
        waitForText("平台技能或区域已更新，请重新选择");
        host.tap("确定");
        waitFor(SkillSettingAct.class);
        // Two backs: one leaves the skill screen, the next leaves work setting.
        host.back();
        host.back();

        // seed rebuilds the trees from the constants, so the removed skill is offered again and
        // only the area edit below applies.
        seed("{workerId:'w1',mobile:'13800000001'," + SET_UP + "," + HOME + "}");
        JsonElement guangzhou = backend.list("areas").get(0).getAsJsonObject().getAsJsonArray("areaListVos").get(0);
        // Removes 天河区, the first district of 广州市, which SET_UP saved as the area.
        removeChild(guangzhou, "areaListVos", 0);
        openFromMine();
        host.type("et_introduce", "新的介绍");
        host.tap("tv_next");
        waitForText("平台技能或区域已更新，请重新选择");
        host.tap("确定");
        waitFor(CityAreaChoiceAct.class);
        waitForText("广东省");
        assertEquals(Arrays.asList("北京", "广东省"), texts("tv_province"));
        // The changed intro was not saved, since the save stopped at the dialog.
        assertEquals("十年空调安装经验", worker().get("intro").getAsString());
    }

    private static void removeChild(JsonElement node, String field, int index) {
        // Removes the element at index from the named array of node.
        node.getAsJsonObject().getAsJsonArray(field).remove(index);
    }

    /** Experience months: the start not after the end, both required, a summary required; signed out leads to login. */
    @Test
    public void experienceMonthsAndSummaryAreChecked() {
        open("/worker/workExperience");
        waitFor(WorkExperienceEditAct.class);
        host.tap("tv_save");
        // The start month is checked first, before the end month and the summary.
        assertEquals("请选择工作开始时间", ShadowToast.getTextOfLatestToast());
        pickMonth("tv_outWork_time", "2015", "01");
        pickMonth("tv_inWork_time", "2016", "03");
        // A start of 2016-03 after an end of 2015-01 is refused, and the start field keeps its
        // placeholder.
        assertEquals("开始时间不得晚于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("开始时间", text("tv_inWork_time"));
        // A start equal to the end is accepted: only a start after the end is refused.
        pickMonth("tv_inWork_time", "2015", "01");
        host.tap("tv_save");
        assertEquals("请填写工作内容", ShadowToast.getTextOfLatestToast());

        // Removing the session makes the next request unauthenticated; the save then opens the
        // login screen and stores nothing.
        backend.table("sessions").remove("tok-1");
        host.type("et_work_summary", "空调安装");
        host.tap("tv_save");
        waitFor(RegisterLoginAct.class);
        assertEquals(0, backend.list("workExperiences").size());
    }

    /** Locating without a fix tells the user so, and leaves the city as it was. */
    @Test
    public void locatingWithoutAFixShowsTheReason() {
        Host.allow(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // lastCity fills the current city label; permissions are granted, but no fix is set.
        open("/worker/liveAreaCitySelect", "lastCity", "广州市");
        waitForText("深圳市");
        host.tap("tv_get_location");
        waitForToast("暂无定位结果");
        assertEquals("当前城市：广州市", text("tv_current_city"));
    }
}
