/*
 * Drives order pages of a worker who is already signed in. signIn seeds the Backend, stores token
 * t1 and clears cached API and picker objects before each test. A test then opens an order page
 * through the main tabs or an ARouter route, works its dialogs and NumberPicker wheels with
 * simulated drags, and checks the order records read under the Backend's lock together with the
 * Intents Host collected in outside. Appointment times come from at(), counted from the current
 * day; day() and slotIndex() turn a wanted day and time into wheel indices. located() grants
 * location permission, enables GPS, sets a last fix and points AMap Places at a place table
 * through a system property, which noPlaces clears after each test.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.Places;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.nav.SingleLocationAct;
import com.telberex.workerfun.page.activity.order.MyOrderListAct;
import com.telberex.workerfun.page.activity.order.MyUnCompleteOrderAct;
import com.telberex.workerfun.page.activity.order.MyUnReserveOrderAct;
import com.telberex.workerfun.page.activity.order.MyUnSignOrderAct;
import com.telberex.workerfun.page.activity.order.OrderInstallTimeSettingAct;
import com.telberex.workerfun.page.fragment.order.NavigationThumbnailFg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.net.retrofit.RetrofitClient;
import app.order.api.ApiManager;
import app.order.api.OrderService2;
import app.util.PickerHelper;

/**
 * Orders to book (30) and to sign in (40) of a signed-in worker, against the stand-in backend:
 * booking a day and half-hour slot, "time unknown" and "cannot arrange", calling the customer and
 * cancelling; changing the install time; signing in on arrival (network, location service,
 * permission, a location fix and the address confirmed) and applying to stop; the e-contract's
 * sign link and contract page; the route thumbnail and the map page. A tall screen keeps every
 * part of a detail page on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderBookingJobsTest {

    /**
     * Fixed when the class loads; every seeded creation and receiving time is counted from it. DAY
     * is 86,400,000 ms.
     */
    private static final long NOW = System.currentTimeMillis();
    private static final long DAY = 24 * 3600000L;
    private Host host;
    private final List<String> events = new ArrayList<>();

    /**
     * w1 is signed in (token t1). o30 waits to be booked (with a pickup address), o40 to be signed
     * in (booked for 10:00 in two days), o41 is a housekeeping order whose e-contract the worker
     * has not signed yet.
     */
    static JsonObject seed() {
        // Fields every seeded order shares: the customer, the service address and its coordinates,
        // revenue, created one day and received one hour before NOW, and an empty service list.
        String base = "workerId:'w1',workerName:'张师傅',contactsName:'李先生',contactsMobile:'13900000002',placeUserMobile:'13600000009',"
                + "combinedAddress:'上海市浦东新区世纪大道100号',latitude:'31.2304',longitude:'121.4737',estimatedRevenue:'120.00',"
                + "createTime:" + (NOW - DAY) + ",receivingTime:" + (NOW - 3600000) + ",orderServiceList:[]";
        // o30 has status 30 and is opened on the reserve route; o40 and o41 have status 40 and are
        // opened on the un-sign route. o41's contract has every sign status at 10.
        return JsonParser.parseString("{workers:[{workerId:'w1',name:'张师傅',mobile:'13800000001',pointAddress:'上海市浦东新区',"
                + "pointDetailAddress:'世纪大道1号',latitude:'31.2304',longitude:'121.4737'}],sessions:{t1:'w1'},orders:["
                + "{orderId:'o30',orderTitle:'空调安装',orderStatus:30,orderType:10,orderServiceType:10," + base + ","
                + " pickupAddress:{province:'上海市',city:'上海市',area:'浦东新区',address:'张江路1号仓库',latitude:'31.2000',"
                + " longitude:'121.6000',contactsName:'王仓管',contactsMobile:'13700000003'}},"
                + "{orderId:'o40',orderTitle:'油烟机安装',orderStatus:40,orderType:10,orderServiceType:10,appointmentTime:" + at(2, "10:00") + "," + base + "},"
                + "{orderId:'o41',orderTitle:'住家保姆',orderStatus:40,orderType:10,orderServiceType:20,serviceAssurance:'20',"
                + " appointmentTime:" + at(1, "09:00") + "," + base + ",orderContractSign:{orderContractSignId:'cs1',orderId:'o41',"
                + " contractStatus:10,workerSignStatus:10,employerSignStatus:10,workerSignUrl:'https://sign.example/w/cs1',"
                + " browseUrl:'https://sign.example/view/cs1',createTime:" + NOW + "}}"
                + "]}").getAsJsonObject();
    }

    @Before
    public void signedIn() {
        host = signIn(events, seed());
    }

    /** A host whose backend holds the seed, with w1 signed in as after login (also OrderServiceJobsTest's). */
    static Host signIn(List<String> events, JsonObject seed) {
        // A fresh Host per call; the caller passes its own events list.
        Host host = new Host();
        host.events = events::add;
        RetrofitClient.retrofit = null;                   // the API reaches this JVM's stand-in backend
        ApiManager.instance = null;
        OrderService2.instance = null;
        PickerHelper.dualOptionPicker = null;             // a picker of an earlier test's screen
        Backend.get().seed(seed);
        // The stored token t1 is the key that the seed's sessions map to w1, so the app starts
        // signed in.
        Host.app().getSharedPreferences("rlb_info", Context.MODE_PRIVATE).edit()
                .putBoolean("protocolAgree", true).putString("personalToken", "t1")
                .putString("workerBaseInfo", "{\"workerId\":\"w1\",\"name\":\"张师傅\",\"mobile\":\"13800000001\"}").commit();
        return host;
    }

    @After
    public void noPlaces() {
        // Removes the place table set by located(), so a later test's AMap lookups do not use it.
        System.clearProperty(Places.SETTING);
    }

    // ---- job 1: book the install time ----

    @Test
    public void bookingADayAndSlotFromTheOrderTabMovesTheOrderToSignIn() {
        host.launch();
        // screens() builds the failure message, listing the events, the last toast and the view
        // tree.
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof EntranceAct, 4000));
        host.tap("我的订单");
        assertTrue(screens(), host.waitUntil(() -> host.find("待预约") != null, 4000));
        host.tap("待预约");
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof MyOrderListAct && host.find("空调安装") != null, 5000));
        host.tap("空调安装");
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof MyUnReserveOrderAct && host.find("o30") != null, 5000));

        host.tap("预约上门");
        // day(2) is normally index 2, or 1 after 23:30 when today is missing from the wheel.
        turn("options1", day(2));                           // the day after tomorrow
        // slotIndex("10:00") = (10 − 6) × 2 = 8.
        turn("options2", slotIndex("10:00"));
        host.tap("确定");
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof MyUnSignOrderAct, 5000));
        assertTrue(ShadowToast.showedToast("预约成功"));
        JsonObject o30 = order("o30");
        assertEquals(40, o30.get("orderStatus").getAsInt());
        assertEquals(at(2, "10:00"), o30.get("appointmentTime").getAsLong());
        // A successful booking moves the order to 40 at the chosen time and sets isRead to 0.
        assertEquals(0, o30.get("isRead").getAsInt());
        // The detail page shows the appointment formatted as yyyy.MM.dd HH:mm, in the same locale.
        assertTrue(host.waitUntil(() -> host.find(new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(at(2, "10:00"))) != null, 5000));
        assertNotNull("the sign-in page's actions", host.find("签到"));
    }

    @Test
    public void timeUnknownIsKeptAndCannotArrangeHangsTheOrder() {
        open("/worker/myOrderDetailReserve", "o30", "空调安装");
        host.tap("预约上门");
        host.tap("暂无时间");
        host.tap("确定");
        // "Time unknown" only sets isTimeUncertain to 1; the order stays in status 30.
        assertTrue(host.waitUntil(() -> order("o30").has("isTimeUncertain") && order("o30").get("isTimeUncertain").getAsInt() == 1, 5000));
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("操作成功"), 3000));
        assertEquals("still to book", 30, order("o30").get("orderStatus").getAsInt());

        host.waitMs(1100);                                 // the button takes one tap a second
        host.tap("预约上门");
        host.tap("无法预约");
        host.type("et_reason", "客户出差，暂时联系不上");
        host.tap("确定");
        // The cannot-arrange option hangs the order with hangReason 50 and keeps the typed text as
        // applyHangReason.
        assertTrue(screens(), host.waitUntil(() -> host.find("挂起原因：师傅无法预约上门时间") != null, 5000));
        JsonObject o30 = order("o30");
        assertEquals(1, o30.get("isHang").getAsInt());
        assertEquals(50, o30.get("hangReason").getAsInt());
        assertEquals("客户出差，暂时联系不上", o30.get("applyHangReason").getAsString());
        assertNotNull(host.find("申请原因：客户出差，暂时联系不上"));
        // Once the order is hung, the page drops both the booking and the cancel actions.
        assertNull("a hung order offers no booking", host.find("预约上门"));
        assertNull(host.find("取消订单"));
    }

    @Test
    public void callingTheCustomerAndCancellingTheOrder() {
        open("/worker/myOrderDetailReserve", "o30", "空调安装");
        host.tap("联系客户");
        host.tap("呼叫 13900000002");
        Intent dial = host.outside.get(host.outside.size() - 1);
        // ACTION_DIAL only fills in the dialler and needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());

        host.tap("取消订单");
        assertNotNull(host.find("确定要取消该订单吗？"));
        host.tap("确定");
        // The reserve page closes once the cancel succeeds.
        assertTrue(screens(), host.waitUntil(() -> !(host.top() instanceof MyUnReserveOrderAct), 5000));
        assertTrue(ShadowToast.showedToast("订单已取消"));
        JsonObject o30 = order("o30");
        // Cancelling returns the order to status 20, removes workerId, makes it public, and
        // records one snapshot that keeps the worker it was taken from.
        assertEquals("back in the hall", 20, o30.get("orderStatus").getAsInt());
        assertFalse(o30.has("workerId"));
        assertEquals(1, o30.get("isPublic").getAsInt());
        JsonArray snapshots = Backend.get().list("orderSnapshots");
        assertEquals(1, snapshots.size());
        assertEquals("o30", snapshots.get(0).getAsJsonObject().get("orderId").getAsString());
        assertEquals("w1", snapshots.get(0).getAsJsonObject().get("workerId").getAsString());
    }

    // ---- job 2: change the install time ----

    @Test
    public void changingTheInstallTimeWithAPresetReasonOrHangingItWhenItCannotBeSet() {
        open("/worker/myOrderDetailUnSign", "o40", "油烟机安装");
        host.tap("改约时间");
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof OrderInstallTimeSettingAct && host.find("options1") != null, 5000));
        turn("options1", day(3));
        // slotIndex("14:30") = (14 − 6) × 2 + 1 = 17.
        turn("options2", slotIndex("14:30"));
        // One of the preset reasons; it is stored as appointmentChangeRemark.
        host.tap("配件未到货");
        host.tap("提交");
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof MyUnSignOrderAct, 5000));
        assertTrue(ShadowToast.showedToast("操作成功"));
        JsonObject o40 = order("o40");
        assertEquals(at(3, "14:30"), o40.get("appointmentTime").getAsLong());
        assertEquals("配件未到货", o40.get("appointmentChangeRemark").getAsString());
        assertEquals(40, o40.get("orderStatus").getAsInt());
        String shown = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(at(3, "14:30"));
        // Back on the un-sign page, the new time appears in the detail once it reloads.
        assertTrue("the page reloads the new time", host.waitUntil(() -> host.find(shown) != null, 5000));

        host.waitMs(1100);                                 // the button takes one tap a second
        host.tap("改约时间");                               // "cannot set": the order is hung with the reason
        assertTrue(host.waitUntil(() -> host.top() instanceof OrderInstallTimeSettingAct, 5000));
        // The cannot-set option; submitting it hangs the order instead of changing its time.
        host.tap("tv_cannot_setting");
        host.type("et_reason", "客户房屋尚未交付");
        host.tap("提交");
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof MyUnSignOrderAct && host.find("挂起原因：师傅无法预约上门时间") != null, 5000));
        assertEquals("客户房屋尚未交付", order("o40").get("applyHangReason").getAsString());
        // A hung order shows no sign-in action.
        assertNull("no sign-in while hung", host.find("签到"));
    }

    // ---- job 3: sign in on arrival; apply to stop ----

    @Test
    public void signingInOnArrivalConfirmsTheLocatedAddress() {
        // About 30 m from o40's coordinates (31.2304, 121.4737), well within the 2 km limit tested
        // later.
        located(31.2306, 121.4739);
        open("/worker/myOrderDetailUnSign", "o40", "油烟机安装");
        host.tap("签到");
        assertTrue(screens(), host.waitUntil(() -> host.find("tv_sign_location") != null, 5000));
        // The address named for the fix is shown for confirmation, then stored as arriveAddress
        // with the fix's coordinates.
        assertEquals("上海市上海市浦东新区世纪大道100号", ((TextView) host.find("tv_sign_location")).getText().toString().trim());
        host.tap("tv_ok");
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof MyUnCompleteOrderAct, 5000));
        assertTrue(ShadowToast.showedToast("签到成功"));
        JsonObject o40 = order("o40");
        // Signing in moves the order from 40 to 50 and opens the page for unfinished orders.
        assertEquals(50, o40.get("orderStatus").getAsInt());
        assertEquals("上海市上海市浦东新区世纪大道100号", o40.get("arriveAddress").getAsString());
        assertEquals(31.2306, o40.get("arriveLatitude").getAsDouble(), 1e-6);
        assertEquals(121.4739, o40.get("arriveLongitude").getAsDouble(), 1e-6);
    }

    @Test
    public void applyingToStopTheOrderHangsIt() {
        open("/worker/myOrderDetailUnSign", "o40", "油烟机安装");
        host.tap("申请暂停");
        host.type("et_reason", "客户临时取消安装");
        host.tap("tv_ok");
        assertTrue(screens(), host.waitUntil(() -> host.find("挂起原因：师傅申请取消接单") != null, 5000));
        assertTrue(ShadowToast.showedToast("操作成功"));
        // The application is recorded with type 30 and status 10, along with the typed remark, and
        // the order is hung.
        JsonObject apply = Backend.get().list("orderApplies").get(0).getAsJsonObject();
        assertEquals(30, apply.get("type").getAsInt());
        assertEquals(10, apply.get("status").getAsInt());
        assertEquals("客户临时取消安装", apply.get("remark").getAsString());
        assertEquals(1, order("o40").get("isHang").getAsInt());
        // A hung order offers no second stop application.
        assertNull("no second application while hung", host.find("申请暂停"));
    }

    // ---- job 4: the e-contract ----

    @Test
    public void theEContractIsSignedThroughItsLinkAndSignInWaitsForBothSignatures() {
        open("/worker/myOrderDetailUnSign", "o41", "住家保姆");
        // Every sign status is at 10, so the page shows the contract awaiting the worker and hides
        // sign-in.
        assertNotNull(host.find("合同待您签署"));
        assertNull("no sign-in before the contract is signed", host.find("签到"));
        // Opens the worker's sign URL in a browser and also copies it to the clipboard.
        host.tap("tv_sign_agency");
        assertTrue(host.waitUntil(() -> !host.outside.isEmpty(), 5000));
        Intent sign = host.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, sign.getAction());
        assertEquals("https://sign.example/w/cs1", sign.getDataString());
        ClipboardManager clipboard = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://sign.example/w/cs1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        JsonObject contract = order("o41").getAsJsonObject("orderContractSign");
        // The record is changed under the same lock order() uses, because the tests take that lock
        // to read records (the order() comment says the backend changes records under it too).
        synchronized (Backend.get()) {                    // the sign service records the worker's signature
            contract.addProperty("workerSignStatus", 20);
        }
        // The page reloads the contract state when the worker returns to it, which moves its label
        // to awaiting the other party.
        host.away();                                       // back from the browser
        assertTrue(screens(), host.waitUntil(() -> host.find("合同待对方签署") != null, 5000));
        located(31.2306, 121.4739);
        host.tap("签到");                                   // not before the merchant has signed too
        // With only the worker's signature, sign-in shows a waiting dialog instead of taking a
        // location.
        assertNotNull(host.find("电子合同等待对方签署，请稍后再试"));
        host.tap("确定");
        assertNull("no location taken", host.find("tv_sign_location"));

        synchronized (Backend.get()) {
            // Both signatures and contract status 20 make the page show the contract as complete
            // and offer sign-in again.
            contract.addProperty("employerSignStatus", 20);
            contract.addProperty("contractStatus", 20);
        }
        host.away();
        assertTrue(screens(), host.waitUntil(() -> host.find("合同已签署完成") != null, 5000));
        assertNotNull(host.find("签到"));
        host.tap("查看合同");
        // The view-contract action sends a second outside Intent, carrying browseUrl.
        assertTrue(host.waitUntil(() -> host.outside.size() == 2, 5000));
        assertEquals("https://sign.example/view/cs1", host.outside.get(1).getDataString());
    }

    // ---- job 5: route thumbnail and map ----

    @Test
    public void theRouteThumbnailShowsBothAddressesCallsTheContactAndOpensTheMap() {
        open("/worker/myOrderDetailReserve", "o30", "空调安装");
        // 12.48 km from the pickup point's coordinates to the service address's, worked out by the
        // backend; the app shows whole kilometres rounded up
        assertTrue(host.waitUntil(() -> host.find("提货点至服务地址最佳路线约13km") != null, 5000));
        assertNotNull(host.find("上海市上海市浦东新区张江路1号仓库"));
        // The route thumbnail fragment is found by its tag NAV, and its map is read through its
        // binding and aMap fields.
        NavigationThumbnailFg map = (NavigationThumbnailFg) ((MyUnReserveOrderAct) host.top()).getSupportFragmentManager().findFragmentByTag("NAV");
        View mapView = map.binding.mapView;
        // Projects the map view's centre pixel back to coordinates, to check the camera frames
        // both ends of the route.
        LatLng centre = map.aMap.getProjection().fromScreenLocation(new Point(mapView.getWidth() / 2, mapView.getHeight() / 2));
        // Midpoint of the two points: latitude 31.2152, longitude 121.53685, within 0.01°.
        assertEquals("the route between pickup and service address is in view", (31.2000 + 31.2304) / 2, centre.latitude, 0.01);
        assertEquals((121.6000 + 121.4737) / 2, centre.longitude, 0.01);

        host.tap("联系");
        host.tap("呼叫 13700000003");
        // The contact call uses the pickup contact's mobile, not the customer's.
        assertEquals("tel:13700000003", host.outside.get(host.outside.size() - 1).getDataString());

        host.tap("导航");
        assertTrue(host.waitUntil(() -> host.top() instanceof SingleLocationAct, 5000));
        // The map page splits the pickup address into province, city and area in tv_name, and the
        // street address in tv_address.
        assertEquals("上海市上海市浦东新区", ((TextView) host.require("tv_name")).getText().toString());
        assertEquals("张江路1号仓库", ((TextView) host.require("tv_address")).getText().toString());
        host.tap("tv_nav");
        host.tap("高德地图");
        // Without the AMap package installed, choosing it only shows a toast.
        assertTrue(ShadowToast.showedToast("未安装高德地图"));

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering a PackageInfo with the shadow package manager makes the app see AMap as
        // installed.
        shadowOf(Host.app().getPackageManager()).installPackage(amap);
        host.tap("tv_nav");
        host.tap("高德地图");
        Intent route = host.outside.get(host.outside.size() - 1);
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The destination is the pickup point. Java's double-to-string gives 31.2 and 121.6, and
        // the name is URI-encoded.
        assertTrue(route.getDataString(), route.getDataString().startsWith("amapuri://route/plan?&dlat=31.2&dlon=121.6&dname=" + Uri.encode("张江路1号仓库")));
    }

    // ---- the rules they rest on ----

    @Test
    public void signInNeedsANetworkTheLocationServiceThePermissionAndToBeNearTheAddress() {
        located(31.2306, 121.4739);
        open("/worker/myOrderDetailUnSign", "o40", "油烟机安装");
        ConnectivityManager connectivity = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, sign-in stops at the network check; the saved NetworkInfo is put
        // back afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        host.tap("签到");
        assertTrue(ShadowToast.showedToast("网络连接异常，请检查网络"));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        LocationManager location = (LocationManager) Host.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both providers off, the location service counts as disabled.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        host.waitMs(1100);                                 // the button takes one tap a second
        host.tap("签到");
        assertTrue(ShadowToast.showedToast("请打开手机的定位服务"));

        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The network provider is back on, but both location permissions are denied.
        shadowOf(Host.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        host.waitMs(1100);
        host.tap("签到");
        assertTrue(ShadowToast.showedToast("未获得定位权限，无法签到"));
        assertNull("no location confirmed", host.find("tv_sign_location"));

        located(31.30, 121.60);                              // about 15 km away: refused, the page closes
        host.waitMs(1100);
        host.tap("签到");
        assertTrue(host.waitUntil(() -> host.find("tv_sign_location") != null, 5000));
        host.tap("tv_ok");
        // The distance is checked only after the address is confirmed: a fix about 15 km away gets
        // the over-2 km dialog.
        assertTrue(screens(), host.waitUntil(() -> host.find("您当前位置距离服务地址超过2公里，请到达后再签到") != null, 5000));
        host.tap("确定");
        // Confirming the dialog closes the un-sign page, and the order keeps status 40 with no
        // arrival time.
        assertTrue(host.waitUntil(() -> !(host.top() instanceof MyUnSignOrderAct), 3000));
        assertEquals(40, order("o40").get("orderStatus").getAsInt());
        assertFalse(order("o40").has("arriveTime"));
    }

    @Test
    public void bookingAndCancellingRefuseABlankReasonAHungOrderAndOneTakenAway() {
        open("/worker/myOrderDetailReserve", "o30", "空调安装");
        host.tap("预约上门");
        host.tap("无法预约");
        host.type("et_reason", "   ");
        host.tap("确定");
        // A reason made only of spaces counts as blank, and the picker stays open.
        assertTrue(ShadowToast.showedToast("请输入无法预约的原因"));
        assertNotNull("the picker stays", host.find("et_reason"));
        host.tap("取消");

        synchronized (Backend.get()) {
            order("o30").addProperty("isHang", 1);            // the merchant hangs it while the page is shown
        }
        host.tap("取消订单");
        host.tap("确定");
        // Cancelling a hung order is refused with a toast, and no snapshot is written.
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("订单已挂起，请等待处理"), 5000));
        assertEquals(0, Backend.get().list("orderSnapshots").size());

        synchronized (Backend.get()) {
            order("o30").remove("isHang");
            order("o30").addProperty("workerId", "w2");       // given to another worker meanwhile
        }
        host.waitMs(1100);                                 // the button takes one tap a second
        host.tap("预约上门");
        // Chooses to set a time, then confirms with the wheels where they stand.
        host.tap("设置时间");
        host.tap("确定");
        // The order now belongs to w2, so booking fails and the order is left unchanged.
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("订单不存在或已失效"), 5000));
        assertEquals(30, order("o30").get("orderStatus").getAsInt());
        assertFalse(order("o30").has("appointmentTime"));
        assertTrue(host.top() instanceof MyUnReserveOrderAct);
    }

    @Test
    public void changingTheTimeNeedsAReasonAndAnotherTime() {
        open("/worker/myOrderDetailUnSign", "o40", "油烟机安装");
        host.tap("改约时间");
        assertTrue(host.waitUntil(() -> host.top() instanceof OrderInstallTimeSettingAct && host.find("options1") != null, 5000));
        host.tap("提交");
        // Submitting without a reason is refused first; picking the other-reason option then
        // requires a typed reason.
        assertTrue(ShadowToast.showedToast("请选择修改原因"));

        host.tap("其他原因");
        host.tap("提交");
        assertTrue(ShadowToast.showedToast("请输入修改原因"));

        turn("options1", day(2));                           // the time already booked
        turn("options2", slotIndex("10:00"));
        host.tap("客户要求改期");
        host.tap("提交");
        // Re-picking the booked day and slot is refused even with a preset reason, and nothing is
        // saved.
        assertTrue(ShadowToast.showedToast("与原预约时间相同，请重新选择"));
        assertTrue(host.top() instanceof OrderInstallTimeSettingAct);
        assertFalse(order("o40").has("appointmentChangeRemark"));
        assertEquals(at(2, "10:00"), order("o40").get("appointmentTime").getAsLong());
    }

    // ---- helpers ----

    /** Opens an order page by its route, as the order lists do, and waits for the order's title. */
    private void open(String route, String orderId, String title) {
        // Navigates from the application context with orderId as an extra, then waits up to 8 s
        // for the title to appear.
        ARouter.getInstance().build(route).withString("orderId", orderId).navigation(Host.app());
        assertTrue(screens(), host.waitUntil(() -> host.find(title) != null, 8000));
    }

    private String screens() {
        // Used as an assertion message, so a failing wait reports the events, the last toast and
        // Host's description of the screen.
        return events + ", last toast " + ShadowToast.getTextOfLatestToast() + "\n" + host.describe();
    }

    /** The order's record (the backend changes records under its own lock). */
    static JsonObject order(String id) {
        // Returns the backend's own record; tests that change backend state mutate this object
        // while holding the same lock.
        synchronized (Backend.get()) {
            return Backend.get().find("orders", "orderId", id);
        }
    }

    /** Epoch ms of the day that many days from today at the given HH:mm. */
    static long at(int days, String time) {
        // Example: at(2, "10:00") gives 10:00:00.000 two days from today, whatever the current
        // time; adding to DAY_OF_YEAR rolls over month and year ends.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
        // substring(3) takes the minutes from "HH:mm".
        c.set(Calendar.MINUTE, Integer.parseInt(time.substring(3)));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The index of the day that many days from today on the day wheel (today is left out after 23:30). */
    private static int day(int days) {
        Calendar now = Calendar.getInstance();
        // Example: at 23:40 today is missing from the wheel, so day(2) returns 1; at 23:10 it
        // returns 2.
        return days - (now.get(Calendar.HOUR_OF_DAY) == 23 && now.get(Calendar.MINUTE) >= 30 ? 1 : 0);
    }

    /** The index of the slot on a later day's wheel (06:00, 06:30, ...). */
    private static int slotIndex(String slot) {
        // Assumes the later-day wheel starts at 06:00 in half-hour steps: "10:00" maps to 8 and
        // "14:30" to 17. Only minutes ending in 30 add one.
        return (Integer.parseInt(slot.substring(0, 2)) - 6) * 2 + (slot.endsWith("30") ? 1 : 0);
    }

    /** Turns the shown wheel down to the index, as a finger drags it up slowly, and lets go. */
    private void turn(String id, int index) {
        NumberPicker wheel = (NumberPicker) host.require(id);
        // The drag runs through the wheel's centre; dy is how far the finger has moved up so far.
        int x = wheel.getWidth() / 2, y = wheel.getHeight() / 2, dy = 0;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving up 2 px every 100 ms keeps the drag slow enough not to fling. The loop only turns
        // toward higher values and stops after 5000 px.
        while (wheel.getValue() < index && dy < 5000) {
            dy += 2;
            t += 100;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        }
        // Holding still for a second before lifting brings the release velocity near zero, so the
        // wheel stops where it is instead of flinging past.
        t += 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y - dy, 0));
        // settle lets the wheel finish snapping before its value is checked; on failure the
        // message lists the wheel's values.
        host.settle();
        assertEquals(Arrays.asList(wheel.getDisplayedValues()).toString(), index, wheel.getValue());
    }

    /**
     * The device has its location service on, knows where it is (GPS fix), and the app may use it;
     * the AMap stand-ins name places from the start's table (世纪大道100号 by o40, 金桥路1号 15 km off).
     */
    private static void located(double lat, double lng) {
        // Points Places at a JSON table of named places, which noPlaces clears after the test.
        System.setProperty(Places.SETTING, "steps/order-booking-places.json");
        Host.allow(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) Host.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // A GPS fix stamped with the current time is stored as the last known location.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
