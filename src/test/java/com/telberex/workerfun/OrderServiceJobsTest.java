/*
 * Tests orders in service and their completion. Before each test w1 is signed in with seed(), and
 * orders are opened through the ARouter route the order lists use. The tests drive dialogs and
 * then check both the toasts and the records the Backend holds. The tests read and change the
 * backend directly with order() (from OrderBookingJobsTest), apply(), applies() and addApply(),
 * and uploaded() reads back the bytes stored for each uploaded URL. Waits use host.waitUntil with
 * a time limit, and a failed wait reports screens(): the recorded events, the latest toast and
 * what the host describes on screen.
 */
package com.telberex.workerfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.telberex.workerfun.OrderBookingJobsTest.order;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telberex.commonutil.data.GlobalPictureParams;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.worker.MainActivity;
import com.telberex.workerfun.page.activity.order.CompleteVerificationAct;
import com.telberex.workerfun.page.activity.order.MyUnCompleteOrderAct;
import com.telberex.workerfun.page.activity.order.MyUnSettlementOrderAct;
import com.telberex.workerfun.page.activity.order.OrderApplyRecordAct;
import com.telberex.workerfun.page.fragment.order.OrderApplyFg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Orders in service (status 50) and their completion, against the stand-in backend: the
 * accessories check and an after-sale order's fault detection with photos uploaded; the "more"
 * menu's applications (add price, running expenses, stop) and a rejected one taken to customer
 * service; completing with the code the backend sent to the customer; the apply records with
 * their counts, marked read when opened, paged, and the platform's intervention asked for. A tall
 * screen keeps every part of a page on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderServiceJobsTest {

    /**
     * Read once when the class loads, so every seeded time is relative to the run and the orders
     * never look old or future.
     */
    private static final long NOW = System.currentTimeMillis();
    private static final long HOUR = 3600000L;

    private Host host;
    /**
     * Passed to signIn, which records into it. screens() prints it when a check fails.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * w1 is signed in (token t1); every order is in service. o50 needs its accessories check, o51
     * is an after-sale order needing its fault detection, o52 has its check done (ready to
     * complete; completion needs photos), o53 is a housekeeping order needing neither.
     */
    static JsonObject seed() {
        // The fields shared by all four orders, with receiving 24 h ago and arrival 1 h ago. They
        // are appended after each order's own fields.
        String base = "orderStatus:50,workerId:'w1',workerName:'张师傅',contactsName:'李先生',contactsMobile:'13900000002',"
                + "combinedAddress:'上海市浦东新区世纪大道100号',latitude:'31.2304',longitude:'121.4737',estimatedRevenue:'120.00',"
                + "createTime:" + (NOW - 48 * HOUR) + ",receivingTime:" + (NOW - 24 * HOUR) + ",arriveTime:" + (NOW - HOUR) + ",orderServiceList:[]";
        // The session maps token t1 to w1. o51 starts with operateNode 0 and an empty faultType.
        // o52's checkUrl holds a JSON array inside a string, like the URLs the app sends.
        return JsonParser.parseString("{workers:[{workerId:'w1',name:'张师傅',mobile:'13800000001',pointAddress:'上海市浦东新区',"
                + "pointDetailAddress:'世纪大道1号',latitude:'31.2304',longitude:'121.4737'}],sessions:{t1:'w1'},orders:["
                + "{orderId:'o50',orderTitle:'空调安装',orderType:10,orderServiceType:10," + base + "},"
                + "{orderId:'o51',orderTitle:'空调返修',orderType:70,orderServiceType:10,orderAfterSaleId:'as1',originalOrderId:'o9'," + base
                + ",orderAfterSale:{orderAfterSaleId:'as1',code:'AS1001',type:20,operateNode:0},faultType:''},"
                + "{orderId:'o52',orderTitle:'热水器安装',orderType:10,orderServiceType:10,checkTime:" + (NOW - 30 * 60000) + ","
                + " checkUrl:'[{\"url\":\"https://static.example/c1.jpg\"}]',checkRemark:'配件齐全'," + base + "},"
                + "{orderId:'o53',orderTitle:'日常保洁',orderType:10,orderServiceType:20,serviceAssurance:''," + base + "}"
                + "]}").getAsJsonObject();
    }

    @Before
    public void signedIn() {
        // Each test starts signed in with a fresh seed, so no test sees another's applications or
        // codes.
        host = OrderBookingJobsTest.signIn(events, seed());
        // Granting the photo permission lets the pick steps in these tests reach their dialogs
        // without a permission prompt.
        Host.allow(GlobalPictureParams.PHOTO_PERMISSION);
    }

    // ---- job 1: accessories check and fault detection ----

    @Test
    public void theAccessoriesCheckIsUploadedWithItsPhotosAndSubmitted() throws Exception {
        open("o50", "空调安装");
        host.waitMs(600);                                  // the page opens the check after 500 ms
        assertNotNull(screens(), host.find("配件检查"));
        host.pick(Host.picture("one.jpg", new byte[]{1, 2, 3}), Host.picture("two.jpg", new byte[]{4, 5}));
        host.type("et_remark", "配件齐全，已核对型号");
        host.tap("tv_ok");
        // checkTime appearing on the order shows that the check was submitted.
        assertTrue(screens(), host.waitUntil(() -> order("o50").has("checkTime"), 5000));
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("验收信息已提交"), 3000));

        JsonObject o50 = order("o50");
        assertEquals("配件齐全，已核对型号", o50.get("checkRemark").getAsString());
        // The two photos come back as their byte contents, compared as a set because upload order
        // can vary.
        assertEquals(Set.of("[1, 2, 3]", "[4, 5]"), uploaded(o50.get("checkUrl").getAsString()));
        assertTrue("completion is offered now", host.waitUntil(() -> host.find("确认完工") != null, 5000));
        assertNull(host.find("配件检查"));
    }

    @Test
    public void theFaultDetectionOfAnAfterSaleOrderIsUploadedAndSubmitted() throws Exception {
        open("o51", "空调返修");
        assertNotNull(screens(), host.find("故障检测"));
        // Two fault types are chosen, and they are stored as "10,30" in some order.
        host.tap("商品质量问题");
        host.tap("施工服务问题");
        host.tap("判定依据");
        assertNotNull("the judging basis opens", host.find("tv_summary_value"));
        host.pick(Host.picture("fault.jpg", new byte[]{7, 7}));
        host.type("et_remark", "外机电容损坏");
        host.tap("提交");
        assertTrue(screens(), host.waitUntil(() -> order("o51").has("checkTime"), 5000));
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("检测结果已提交"), 3000));

        JsonObject o51 = order("o51");
        // The stored list is split on commas and compared as a set.
        assertEquals(Set.of("10", "30"), Set.of(o51.get("faultType").getAsString().split(",")));
        assertEquals("外机电容损坏", o51.get("checkRemark").getAsString());
        assertEquals(Set.of("[7, 7]"), uploaded(o51.get("checkUrl").getAsString()));
        // Submitting the detection moves the after-sale's operateNode from 0 to 100.
        assertEquals(100, o51.getAsJsonObject("orderAfterSale").get("operateNode").getAsInt());
        await(() -> host.find("确认完工") != null);
        host.tap("tv_submit_title");                            // the submitted detection, folded
        assertNotNull(screens(), host.find("售后申请中"));
        assertNotNull(host.find("商品质量问题"));
        assertNotNull(host.find("施工服务问题"));
        assertNotNull(host.find("外机电容损坏"));
    }

    // ---- job 2: applications from the "more" menu; a rejected one taken to customer service ----

    @Test
    public void theMoreMenuAppliesForAnAddedPriceRunningExpensesAndAStop() {
        open("o52", "热水器安装");
        host.tap("更多");
        host.tap("申请加价");
        assertTrue(screens(), host.waitUntil(() -> host.find("et_amount") != null, 5000));
        host.type("et_amount", "50");
        host.type("et_remark", "需加装管路");
        host.tap("tv_ok");
        // Each application adds a record to orderApplies, in the order they are sent.
        assertTrue(host.waitUntil(() -> applies().size() == 1, 5000));
        JsonObject addPrice = applies().get(0).getAsJsonObject();
        // An add-price application is type 10, with the typed amount and reason.
        assertEquals(10, addPrice.get("type").getAsInt());
        assertEquals("50", addPrice.get("amount").getAsString());
        assertEquals("需加装管路", addPrice.get("remark").getAsString());
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("操作成功"), 3000));

        host.tap("更多");
        host.tap("申请加价");                                   // one pending at a time
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("您已提交过该申请，请等待处理"), 5000));
        // The refusal comes before any dialog, so no amount field is shown.
        assertNull(host.find("et_amount"));

        host.tap("更多");
        host.tap("申请空跑费");
        assertTrue(host.waitUntil(() -> host.find("远程空跑费") != null, 5000));
        // Choosing the remote kind sends type 42.
        host.tap("远程空跑费");
        host.type("et_remark", "客户不在家，往返40公里");
        host.tap("tv_ok");
        assertTrue(host.waitUntil(() -> applies().size() == 2, 5000));
        JsonObject run = applies().get(1).getAsJsonObject();
        assertEquals(42, run.get("type").getAsInt());
        assertEquals("customer service fills its amount", "0.00", run.get("amount").getAsString());

        host.tap("更多");
        host.tap("申请停工");
        assertTrue(host.waitUntil(() -> host.find("et_reason") != null, 5000));
        host.type("et_reason", "客户要求暂停施工");
        host.tap("tv_ok");
        // The stop application hangs the order at once, and the hang reason is shown on the page.
        assertTrue(screens(), host.waitUntil(() -> host.find("挂起原因：师傅申请取消接单") != null, 5000));
        // A stop application is type 30.
        assertEquals(30, applies().get(2).getAsJsonObject().get("type").getAsInt());
        assertNull("a hung order offers no completion", host.find("确认完工"));
        await(() -> "3".equals(((TextView) host.require("tv_apply_count")).getText().toString()));   // the three pending
    }

    @Test
    public void aRejectedApplicationIsTakenToCustomerServiceWithItsDialog() {
        // ap1 is rejected (status 30) and unread, and it sits under the 已拒绝(1) tab.
        addApply("{orderApplyId:'ap1',type:10,status:30,amount:'80.00',remark:'材料涨价',operateRemark:'价格过高',isRead:0,createTime:" + (NOW - HOUR) + "}");
        openApplyRecords("o52", "热水器安装");
        host.tap("已拒绝(1)");
        assertTrue(screens(), host.waitUntil(() -> host.find("拒绝理由：价格过高") != null, 5000));
        host.tap("申请客服介入");
        // The dialog carries the rejected amount.
        assertNotNull("the rejected amount", host.find("80.00"));
        host.type("et_remark", "已与客户沟通，客户同意");
        host.tap("tv_ok");
        assertTrue(host.waitUntil(() -> applies().size() == 2, 5000));
        JsonObject customerIn = applies().get(1).getAsJsonObject();
        // The request is a new application of type 50. It points back to ap1, repeats its amount,
        // and sourceType is ap1's type 10.
        assertEquals(50, customerIn.get("type").getAsInt());
        assertEquals(10, customerIn.get("sourceType").getAsInt());
        assertEquals("ap1", customerIn.get("sourceOrderApplyId").getAsString());
        assertEquals("80.00", customerIn.get("amount").getAsString());
        assertEquals("已与客户沟通，客户同意", customerIn.get("remark").getAsString());
        // ap1 is marked as submitted, so its row shows customer service in.
        assertEquals(1, apply("ap1").get("isSubmit").getAsInt());
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("申请已提交"), 3000));
        assertTrue("the row now shows customer service in", host.waitUntil(() -> host.find("客服已介入") != null, 5000));
    }

    // ---- job 3: completion ----

    @Test
    public void completingWithTheCodeSentToTheCustomerAndReorderedPhotos() throws Exception {
        open("o52", "热水器安装");
        host.tap("确认完工");
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof CompleteVerificationAct, 5000));
        host.tap("获取验证码");
        // The code is created when it is asked for and kept in completionCodes under the order's
        // id.
        assertTrue(host.waitUntil(() -> Backend.get().table("completionCodes").has("o52"), 5000));
        String code = Backend.get().table("completionCodes").get("o52").getAsString();   // the SMS the customer reads out
        host.type("et_code", code);
        host.type("et_complete", "已安装调试完毕");

        File a = Host.picture("a.jpg", new byte[]{1}), b = Host.picture("b.jpg", new byte[]{2, 2}), c = Host.picture("c.jpg", new byte[]{3, 3, 3});
        host.pick(a, b, c);
        RecyclerView grid = (RecyclerView) host.require("recy_pic");
        // The grid keeps one extra cell for adding photos.
        assertEquals("three photos and the add cell", 4, grid.getAdapter().getItemCount());
        drag(grid, 2, 0);                                       // c to the front: c, a, b
        // selectedPics, the page's list of paths, follows the new order.
        assertEquals(List.of(c.getPath(), a.getPath(), b.getPath()), ((CompleteVerificationAct) host.top()).selectedPics);
        // Position 1 holds a after the drag, so its delete button removes a.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_del).performClick();   // a, now second
        // settle lets the removal finish before the list is read.
        host.settle();
        assertEquals(List.of(c.getPath(), b.getPath()), ((CompleteVerificationAct) host.top()).selectedPics);

        host.tap("提交");
        assertTrue(screens(), host.waitUntil(() -> order("o52").get("orderStatus").getAsInt() == 60, 5000));
        JsonObject o52 = order("o52");
        assertEquals("已安装调试完毕", o52.get("completeRemark").getAsString());
        // Only c and b are uploaded, in either order.
        assertEquals(Set.of("[3, 3, 3]", "[2, 2]"), uploaded(o52.get("completeUrl").getAsString()));
        // A completion removes its code from completionCodes.
        assertFalse("the code is used up", Backend.get().table("completionCodes").has("o52"));
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof MyUnSettlementOrderAct, 5000));
        assertTrue(ShadowToast.showedToast("操作成功"));
    }

    // ---- job 4: apply records ----

    @Test
    public void applyRecordsCountByStatusMarkReadWhenOpenedAndAskForIntervention() {
        // Four applications with statuses 10, 20, 30 and 40. ap2 and ap3 are unread, ap4 is read
        // and ap1 has no isRead field.
        addApply("{orderApplyId:'ap1',type:10,status:10,amount:'50.00',remark:'增加管路',createTime:" + (NOW - HOUR) + "}");
        addApply("{orderApplyId:'ap2',type:40,status:20,amount:'30.00',remark:'客户不在家',isRead:0,createTime:" + (NOW - 2 * HOUR) + "}");
        addApply("{orderApplyId:'ap3',type:30,status:30,remark:'工期冲突',operateRemark:'客户不同意',isRead:0,createTime:" + (NOW - 3 * HOUR) + "}");
        addApply("{orderApplyId:'ap4',type:10,status:40,amount:'20.00',remark:'加装支架',operateRemark:'订单已完成',isRead:1,createTime:" + (NOW - 4 * HOUR) + "}");
        open("o52", "热水器安装");
        // The count shown on the order page starts at 3 and drops to 2 once ap2 has been read.
        await(() -> host.find("tv_apply_count") != null && "3".equals(((TextView) host.find("tv_apply_count")).getText().toString()));

        host.tap("申请记录");
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof OrderApplyRecordAct && !tabs().isEmpty(), 5000));
        // The counted tabs show (1) each, while the last tab, 已失效, shows no count.
        assertEquals(List.of("待复审(1)", "已通过(1)", "已拒绝(1)", "已失效"), tabs());
        assertTrue(host.waitUntil(() -> host.find("增加管路") != null, 5000));
        host.recreate();                                                    // turned: the app starts again
        // After the recreate the test starts from the main activity and opens the page again.
        assertTrue(host.top() instanceof MainActivity);
        open("o52", "热水器安装");
        host.tap("申请记录");
        assertTrue(host.waitUntil(() -> host.top() instanceof OrderApplyRecordAct && host.find("增加管路") != null, 5000));

        host.tap("已通过(1)");
        // Once opened, the accepted tab loses its count, and only ap2 is marked read.
        assertTrue(host.waitUntil(() -> tabs().get(1).equals("已通过"), 5000));
        assertEquals(1, apply("ap2").get("isRead").getAsInt());
        assertEquals("the rejected one is still unread", 0, apply("ap3").get("isRead").getAsInt());

        host.tap("待复审(1)");
        host.tap("申请客服介入");
        // Asking for intervention on a pending application needs a confirmation first.
        assertNotNull(host.find("确定申请客服介入吗？"));
        host.tap("确定");
        // Confirming sets isIntervene on ap1.
        assertTrue(host.waitUntil(() -> apply("ap1").has("isIntervene"), 5000));
        assertEquals(1, apply("ap1").get("isIntervene").getAsInt());
        assertTrue(host.waitUntil(() -> host.find("客服已介入") != null, 5000));

        host.back();
        // Back on the order page, the count drops to 2 after ap2 was read.
        await(() -> host.top() instanceof MyUnCompleteOrderAct && host.find("tv_apply_count") != null
                && "2".equals(((TextView) host.find("tv_apply_count")).getText().toString()));
    }

    // ---- the rules they rest on ----

    @Test
    public void theUploadDialogsCheckTypePhotosAndRemarkBeforeSending() throws Exception {
        // The detection dialog checks, in order, that a type is chosen, that there is a photo and
        // that there is a remark.
        open("o51", "空调返修");
        host.tap("提交");
        assertTrue(ShadowToast.showedToast("请选择故障类型"));
        host.tap("人为损耗");
        host.tap("提交");
        assertTrue(ShadowToast.showedToast("请至少上传一张故障照片"));
        host.pick(Host.picture("f.jpg", new byte[]{1}));
        host.tap("提交");
        assertTrue(ShadowToast.showedToast("请输入检测说明"));
        assertNotNull("the dialog stays", host.find("故障检测"));
        // None of the refused submits reached the backend.
        assertFalse(order("o51").has("checkTime"));

        host.back();
        // The two backs leave the dialog and then the page.
        host.back();
        open("o50", "空调安装");
        // This is the same wait as in the check test, for the dialog the page opens after 500 ms.
        host.waitMs(600);
        host.tap("tv_ok");
        assertTrue(ShadowToast.showedToast("请至少上传一张检测照片"));
        assertFalse(order("o50").has("checkTime"));
    }

    @Test
    public void aMissingOrWrongCompletionCodeIsRefused() {
        // o53 is a housekeeping order (orderServiceType 20), so its completion asks for no photos.
        open("o53", "日常保洁");
        host.tap("确认完工");
        assertTrue(host.waitUntil(() -> host.top() instanceof CompleteVerificationAct, 5000));
        assertNull("no photos asked for", host.find("recy_pic"));
        host.tap("提交");
        // An empty code fails on the page, before anything is sent.
        assertTrue(ShadowToast.showedToast("请输入正确的验证码"));

        host.type("et_code", "123456");
        host.tap("提交");
        // A code typed before asking for one is refused.
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("请先获取验证码"), 5000));

        host.tap("获取验证码");
        assertTrue(host.waitUntil(() -> Backend.get().table("completionCodes").has("o53"), 5000));
        String code = Backend.get().table("completionCodes").get("o53").getAsString();
        // The wrong code is chosen so that it always differs from the real one.
        String wrong = code.equals("000000") ? "111111" : "000000";
        host.type("et_code", wrong);
        host.tap("提交");
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("验证码错误"), 5000));
        // A refused code leaves the order in service and the page open.
        assertEquals(50, order("o53").get("orderStatus").getAsInt());
        assertTrue(host.top() instanceof CompleteVerificationAct);

        host.type("et_code", code);
        host.tap("提交");
        assertTrue(host.waitUntil(() -> order("o53").get("orderStatus").getAsInt() == 60, 5000));
        // Without photos, no completeUrl is stored.
        assertFalse("nothing to show", order("o53").has("completeUrl"));
    }

    @Test
    public void completionPhotosAreRequiredAndAFailedUploadSubmitsNothing() throws Exception {
        open("o52", "热水器安装");
        host.tap("确认完工");
        assertTrue(host.waitUntil(() -> host.top() instanceof CompleteVerificationAct, 5000));
        host.tap("获取验证码");
        assertTrue(host.waitUntil(() -> Backend.get().table("completionCodes").has("o52"), 5000));
        host.type("et_code", Backend.get().table("completionCodes").get("o52").getAsString());
        host.tap("提交");
        // With a valid code, the missing photo is the only reason given.
        assertTrue(ShadowToast.showedToast("请至少上传一张完工图片"));

        host.pick(new File(Host.app().getCacheDir(), "gone.jpg"));     // the picked file can't be read
        host.tap("提交");
        // The read fails, the upload fails, and the completion is never sent.
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("上传失败，请重试"), 5000));
        assertEquals(50, order("o52").get("orderStatus").getAsInt());
        assertTrue("the code stays for another try", Backend.get().table("completionCodes").has("o52"));
    }

    @Test
    public void anAddedPriceMustBeWithinRangeAndGiveAReasonAndAHungOrderTakesNoApplication() {
        open("o52", "热水器安装");
        host.tap("更多");
        host.tap("申请加价");
        assertTrue(host.waitUntil(() -> host.find("et_amount") != null, 5000));
        host.type("et_amount", "0");
        host.type("et_remark", "需加装管路");
        host.tap("tv_ok");
        // 0 is outside the allowed range.
        assertTrue(ShadowToast.showedToast("请输入0～10000元之间的金额"));
        host.type("et_amount", "10000.01");
        // showedToast looks at every toast since the last reset, so the reset keeps the first
        // warning from passing this second check.
        ShadowToast.reset();
        host.tap("tv_ok");
        assertTrue(ShadowToast.showedToast("请输入0～10000元之间的金额"));
        host.type("et_amount", "120");
        // A single space counts as no reason.
        host.type("et_remark", " ");
        host.tap("tv_ok");
        assertTrue(ShadowToast.showedToast("请输入申请原因"));
        assertNotNull("the dialog stays", host.find("et_amount"));
        // The dialog is cancelled so the menu can be opened again.
        host.tap("tv_cancel");

        synchronized (Backend.get()) {
            order("o52").addProperty("isHang", 1);             // the merchant hangs it while the page is shown
        }
        host.tap("更多");
        host.tap("申请停工");
        // A hang made after the page loaded is still noticed when the menu action is taken.
        assertTrue(host.waitUntil(() -> ShadowToast.showedToast("订单已挂起，暂不能发起申请"), 5000));
        assertNull("no reason asked for", host.find("et_reason"));
        // No application was stored.
        assertEquals(0, applies().size());
    }

    @Test
    public void applyRecordsPageByTwenty() {
        for (int i = 0; i < 25; i++) {
            // Twenty-five pending add-price applications, each one minute older than the one
            // before.
            addApply("{orderApplyId:'p" + i + "',type:10,status:10,amount:'" + (i + 1) + ".00',remark:'加价" + i + "',createTime:" + (NOW - i * 60000) + "}");
        }
        openApplyRecords("o52", "热水器安装");
        assertEquals("待复审(25)", tabs().get(0));
        RecyclerView pending = pendingList();
        // The first page holds 20, and scrolling to the end loads the remaining 5.
        assertTrue(host.waitUntil(() -> pending.getAdapter().getItemCount() == 20, 5000));
        host.scroll(pending);
        assertTrue(host.waitUntil(() -> pending.getAdapter().getItemCount() == 25, 5000));
    }

    // ---- helpers ----

    /** Opens the in-service page of an order by its route, as the order lists do, and waits for its title. */
    private void open(String orderId, String title) {
        // The order's id is passed as the orderId extra, the same way as from a list.
        ARouter.getInstance().build("/worker/myOrderDetailUnComplete").withString("orderId", orderId).navigation(Host.app());
        // This waits up to 8 s for the page and for both the id and the title to be shown.
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof MyUnCompleteOrderAct && host.find(orderId) != null
                && host.find(title) != null, 8000));
    }

    private void openApplyRecords(String orderId, String title) {
        open(orderId, title);
        // The entry is waited for because it appears only after the order has loaded, and addApply
        // sets isHasOrderApply for it.
        await(() -> host.find("申请记录") != null);
        host.tap("申请记录");
        assertTrue(screens(), host.waitUntil(() -> host.top() instanceof OrderApplyRecordAct && !tabs().isEmpty(), 5000));
    }

    /** Waits up to 5 s for the condition; fails with what the app shows then. */
    private void await(java.util.function.BooleanSupplier condition) {
        if (!host.waitUntil(condition, 5000)) org.junit.Assert.fail(screens());
    }

    /**
     * The failure message shows the recorded events, the latest toast and the host's description
     * of the screen.
     */
    private String screens() {
        return events + ", last toast " + ShadowToast.getTextOfLatestToast() + "\n" + host.describe();
    }

    private List<String> tabs() {
        List<String> titles = new ArrayList<>();
        // Returns an empty list until the TabLayout exists and every tab has its custom view, so
        // callers use !tabs().isEmpty() as the sign that the tabs are ready.
        View v = host.find("tablayout_position");
        if (!(v instanceof TabLayout)) return titles;
        TabLayout tabs = (TabLayout) v;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getCustomView() == null) return new ArrayList<>();
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        }
        return titles;
    }

    private RecyclerView pendingList() {
        OrderApplyRecordAct records = (OrderApplyRecordAct) host.top();
        // The pending tab's fragment is the first in mFragments, and its list is read through its
        // binding.
        return ((OrderApplyFg) records.mFragments.get(0)).binding.recyclerView;
    }

    private static JsonObject apply(String id) {
        synchronized (Backend.get()) {
            // The lookup runs under the backend's lock, like the other reads here.
            return Backend.get().find("orderApplies", "orderApplyId", id);
        }
    }

    private static JsonArray applies() {
        synchronized (Backend.get()) {
            // The copy keeps the array fixed while the test counts and reads it.
            return Backend.get().list("orderApplies").deepCopy();
        }
    }

    /** An application of w1 on o52 (title from the order), which then has applications. */
    private static void addApply(String json) {
        // The caller gives everything but the order and worker, which are always o52 and w1.
        // Records are added before any page loads them.
        JsonObject apply = JsonParser.parseString(json).getAsJsonObject();
        apply.addProperty("orderId", "o52");
        apply.addProperty("workerId", "w1");
        Backend.get().list("orderApplies").add(apply);
        order("o52").addProperty("isHasOrderApply", 1);
    }

    /** The bytes of each uploaded file of a JSON list of {url}, as text. */
    private static Set<String> uploaded(String urls) throws Exception {
        Set<String> contents = new HashSet<>();
        for (JsonElement url : JsonParser.parseString(urls).getAsJsonArray()) {
            // The key left after removing the static host's prefix names the stored file under
            // upload/.
            String key = url.getAsJsonObject().get("url").getAsString().replace("https://static.example/", "");
            // Each file's bytes become text such as "[1, 2, 3]", so they can be compared with a
            // Set.of literal.
            contents.add(java.util.Arrays.toString(Files.readAllBytes(new File(Host.app().getFilesDir(), "upload/" + key).toPath())));
        }
        return contents;
    }



    /**
     * Drags the photo at one grid position onto an earlier one in its row: a long press picks it
     * up, the finger moves over the target and lets go.
     */
    private void drag(RecyclerView grid, int from, int to) {
        View source = grid.findViewHolderForAdapterPosition(from).itemView;
        View target = grid.findViewHolderForAdapterPosition(to).itemView;
        // The touch starts at the source's centre and ends a quarter of the way into the target,
        // over its near side.
        float x = source.getLeft() + source.getWidth() / 2f, y = source.getTop() + source.getHeight() / 2f;
        float tx = target.getLeft() + target.getWidth() / 4f, ty = target.getTop() + target.getHeight() / 2f;   // over its near side
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The long click on the photo starts the drag.
        source.findViewById(R.id.img_upload).performLongClick();
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 50 ms apart in event time, each followed by 20 ms of looper time, so the
            // move is seen step by step.
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x + (tx - x) * i / 10, y + (ty - y) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, tx, ty, 0));
        // The lift comes at 600 ms, and the looper then runs 500 ms more before settle so the
        // reordering finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        host.settle();
    }
}
