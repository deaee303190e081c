/*
 * Drives the worker app from sign-in into its order tab and opens the settled, completed and
 * closed order pages the way a person does, then checks the text those pages show and the feedback
 * they send. Each test seeds the backend with a JSON document built mostly from order() and starts
 * the app through orderTab or start. From then on the seeded Backend and the Host that drives the
 * screens hold all shared state. Pages fill in after they load, so the helpers poll with await
 * before reading views. Backend reads go through feedbacks(), which copies the records under the
 * backend's lock, and expected dates are formatted by at() the same way on every machine.
 */
package com.telberex.workerfun;

import static com.telberex.workerfun.HallJobsTest.await;
import static com.telberex.workerfun.HallJobsTest.record;
import static com.telberex.workerfun.HallJobsTest.rows;
import static com.telberex.workerfun.HallJobsTest.signedIn;
import static com.telberex.workerfun.HallJobsTest.start;
import static com.telberex.workerfun.HallJobsTest.text;
import static com.telberex.workerfun.OrderListJobsTest.backTo;
import static com.telberex.workerfun.OrderListJobsTest.gridCount;
import static com.telberex.workerfun.OrderListJobsTest.opening;
import static com.telberex.workerfun.OrderListJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telberex.commonutil.page.GalleryBrowseAct;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.aftersale.NegotiateHistoryAct;
import com.telberex.workerfun.page.activity.order.FeedBackRecordDetailAct;
import com.telberex.workerfun.page.activity.order.MyClosedOrderAct;
import com.telberex.workerfun.page.activity.order.MyCompletedOrderAct;
import com.telberex.workerfun.page.activity.order.MyOrderFeedBackRecordAct;
import com.telberex.workerfun.page.activity.order.MyUnSettlementOrderAct;
import com.telberex.workerfun.page.activity.order.OrderApplyRecordAct;
import com.telberex.workerfun.page.activity.order.OrderCreateFeedBackAct;
import com.telberex.workerfun.page.activity.order.OrderExtraInfoAct;
import com.telberex.workerfun.page.activity.order.OrderProgressAct;
import com.telberex.workerfun.page.activity.ordershare.ShareRecordAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The pages of settled (60), completed (70) and closed (1000) orders, an order's amounts and
 * progress, and the order feedback, run from the app's start against the stand-in backend. A tall
 * screen keeps each page's blocks on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderPagesJobsTest {

    /**
     * The receiving time given to every order() record. It is expected again as the progress
     * link's receivingTime extra, as a sent feedback's workerReceivingTime, and as the time of the
     * oldest row the progress page lists.
     */
    static final long RECEIVED = 1699990000000L;

    /** One of worker w1's orders. */
    static String order(String id, String title, int status, String extra) {
        // The text uses single quotes and unquoted keys, like every seed here. extra is appended
        // after a comma only when it is non-empty, so order(id, title, status, "") still closes
        // into one object. Keys in extra follow the fixed fields, and tests use this to set
        // orderType or placeUserType to something other than their defaults of 10 and 20.
        return "{orderId:'" + id + "',orderTitle:'" + title + "',orderStatus:" + status + ",workerId:'w1',orderType:10,placeUserType:20,"
                + "commercialTenantName:'美家服务',placeUserMobile:'13900000009',estimatedRevenue:'150',contactsName:'王女士',"
                + "contactsMobile:'13700000001',combinedAddress:'上海市浦东新区张江路8号',receivingTime:" + RECEIVED + ",createTime:1699900000000"
                + (extra.isEmpty() ? "" : "," + extra) + "}";
    }

    static String at(long time) {
        // Formats with the JVM's default zone, so expected texts are built the same way the pages
        // format them on any machine. For example, at(1700000000000L) and at(1700003600000L) are
        // exactly one hour apart.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /**
     * signedIn and start are HallJobsTest's helpers. The tab is found by its visible label.
     */
    static Host orderTab(String state) {
        Host host = start(signedIn(state));
        host.tap("我的订单");
        return host;
    }

    /** Opens the page of the order listed under the grid entry, as a person does from the order tab. */
    static void openFromTab(Host host, String entry, String title, Class<? extends Activity> page) {
        // The grid entries are tapped only after their counts have arrived, so the tap lands on a
        // filled grid.
        await(host, "counted", () -> host.find("tv_count") != null);
        host.tap(entry);
        await(host, "listed", () -> host.find(title) != null);
        tapRow(host, title);
        // Both the page class and the shown title must match, so a page left open from another
        // order cannot satisfy the wait.
        await(host, "the order's page", () -> page.isInstance(host.top()) && title.equals(text(host, "tv_order_name")));
    }



    /** Waits for the page's feedback count (the entry leads on once it has come). */
    static void feedbackCounted(Host host, String label) {
        // The label alone is not enough, because a tap made before the click listener is set would
        // do nothing.
        await(host, "the feedback count", () -> label.equals(text(host, "tv_feedback")) && host.find("tv_feedback").hasOnClickListeners());
    }

    /** The score written after an evaluation's stars. */
    static String score(Host host, String starsId) {
        // The stars row is expected to end with the score's TextView, so its last child is read.
        android.view.ViewGroup stars = (android.view.ViewGroup) host.require(starsId);
        return ((android.widget.TextView) stars.getChildAt(stars.getChildCount() - 1)).getText().toString();
    }

    /** The texts of these views, joined by " | ". */
    static String texts(Host host, String... ids) {
        List<String> found = new ArrayList<>();
        for (String id : ids) found.add(text(host, id));
        // This joins several views into one string so that one assertion shows every field when it
        // fails.
        return String.join(" | ", found);
    }

    static List<JsonObject> feedbacks() {
        // The copy is made while holding the lock on Backend.get(), the same monitor the other
        // tests lock before they change records. Deep copies keep the returned objects fixed while
        // the app goes on writing.
        synchronized (Backend.get()) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Backend.get().list("orderFeedbacks")) found.add(e.getAsJsonObject().deepCopy());
            return found;
        }
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void aSettledOrderShowsItsDetailsHangInfoNegotiationsAndEntries() {
        // This p60 is a quoted order (orderType 20) that is hung and checked, with two after-sales
        // for it. as1 is an overhaul (type 20) with two log events, and as2 is a refund (type 10)
        // with one. Only the first of the two feedbacks belongs to p60.
        Host host = orderTab("{orders:[" + order("p60", "热水器维修", 60, "orderType:20,isHasOrderApply:1,contactsStartExpectTime:1700000000000,"
                + "contactsEndExpectTime:1700003600000,contactsRemark:'下午在家',isHang:1,hangTime:1700000500000,hangReason:30,"
                + "applyHangReason:'客户改期',checkTime:1700001000000,checkRemark:'配件齐全'") + "],"
                + "afterSales:[{orderAfterSaleId:'as1',originalOrderId:'p60',workerId:'w1',type:20,code:'SH001',createTime:1700002000000},"
                + "{orderAfterSaleId:'as2',originalOrderId:'p60',workerId:'w1',type:10,code:'SH002',createTime:1700002100000}],"
                + "afterSaleLogs:[{orderAfterSaleId:'as1',event:'客户申请检修',createTime:1700002000000},"
                + "{orderAfterSaleId:'as1',event:'师傅同意检修',createTime:1700002050000},"
                + "{orderAfterSaleId:'as2',event:'客户申请退款',createTime:1700002100000}],"
                + "orderFeedbacks:[{orderFeedbackId:1,orderId:'p60',orderTitle:'热水器维修',workerId:'w1',problem:'客户不在家',feedbackType:30,"
                + "status:10,createTime:1700000000000},"
                + "{orderFeedbackId:2,orderId:'q1',orderTitle:'别的订单',workerId:'w1',problem:'别的',feedbackType:30,status:10,createTime:1700000000000}]}");
        // 待结算 is the grid entry for settled orders.
        openFromTab(host, "待结算", "热水器维修", MyUnSettlementOrderAct.class);

        // The reward is estimatedRevenue with 元 appended, and the business is
        // commercialTenantName.
        assertEquals("p60 | 150元 | 美家服务", texts(host, "tv_id_value", "tv_order_reward", "tv_business"));
        // the hang block: its time and its reason each in their own line
        assertEquals("挂起时间：" + at(1700000500000L) + " | 挂起原因：商家申请取消师傅接单 | 申请原因：客户改期",
                texts(host, "tv_error_time", "tv_error_reason", "tv_error_summary"));
        // The appointment shows the full start, a dash, then only the end's HH:mm. substring(11)
        // drops the 11 characters of "yyyy-MM-dd ", so for example "2023-11-15 06:13" becomes
        // "06:13" in the end part.
        assertEquals(at(1700000000000L) + "-" + at(1700003600000L).substring(11), text(host, "tv_appointment_time_value"));
        assertEquals("下午在家 | 王女士 | 配件齐全", texts(host, "tv_remark_value", "tv_customer_name_value", "tv_accessories_remark"));
        // The feedback count and the negotiation blocks load after the details. The count is 1
        // because the second seeded feedback is for order q1.
        await(host, "the counts and negotiations", () -> "订单反馈（1）".equals(text(host, "tv_feedback"))
                && host.find("客户申请退款") != null);
        // For as1 only its latest log event is shown, so the earlier 客户申请检修 is absent.
        assertNotNull("the overhaul's latest node", host.find("师傅同意检修"));
        assertNull(host.find("客户申请检修"));
        assertNotNull(host.find("SH001"));

        // the negotiation's history (the overhaul's block comes first)
        Intent history = opening(host, "tv_see_negotiate_detail", NegotiateHistoryAct.class);
        // The history opens for as1, the overhaul, with logType equal to its type 20.
        assertEquals("as1", history.getStringExtra("orderAfterSaleId"));
        assertEquals("p60", history.getStringExtra("orderId"));
        assertEquals(20, history.getIntExtra("logType", 0));
        // Each entry is opened from the settled page, so the test returns to it before tapping the
        // next one.
        backTo(host, MyUnSettlementOrderAct.class);

        // the share entry and the apply records open for this order
        Intent share = opening(host, "订单共享", ShareRecordAct.class);
        // The share page gets the order's id and its status 60.
        assertEquals("p60", share.getStringExtra("orderId"));
        assertEquals(60, share.getIntExtra("orderStatus", 0));
        backTo(host, MyUnSettlementOrderAct.class);
        Intent records = opening(host, "申请记录", OrderApplyRecordAct.class);
        assertEquals("p60", records.getStringExtra("orderId"));
        backTo(host, MyUnSettlementOrderAct.class);

        // the hang block's progress link
        host.tap("tv_see_error_progress");
        await(host, "the progress", () -> host.top() instanceof OrderProgressAct);
        // The receiving time travels as a string of milliseconds, not as a long extra.
        assertEquals(String.valueOf(RECEIVED), host.top().getIntent().getStringExtra("receivingTime"));
    }

    @Test
    public void aCompletedOrderShowsItsEvaluationStarsAndCallsTheCustomer() {
        // placeUserType 40 with a commercialTenantMobile makes the call target the merchant's
        // number rather than contactsMobile. The stars are given as strings.
        Host host = orderTab("{orders:[" + order("p70", "门锁更换", 70, "placeUserType:40,commercialTenantMobile:'13600000006',"
                + "orderEvaluate:{professionalLevelStar:'5',serviceAttitudeStar:'4',communicationStar:'3.5',remark:'很专业',"
                + "createTime:1700005000000,completeTime:1700004000000,receivingTime:" + RECEIVED + "}") + "]}");
        openFromTab(host, "已完成", "门锁更换", MyCompletedOrderAct.class);

        assertEquals("已完成", text(host, "tv_order_status"));
        // The whole-number stars 5 and 4 are shown with one decimal, and 3.5 is shown as given.
        assertEquals(List.of("5.0", "4.0", "3.5"), List.of(score(host, "lin_assess1"), score(host, "lin_assess2"), score(host, "lin_assess3")));
        assertEquals("很专业", text(host, "tv_assess_content"));
        assertEquals("评价时间：" + at(1700005000000L), text(host, "tv_assess_time"));
        assertNull("no appointment for a fixed-price order", host.find("appointment_info"));
        assertNull("not hung", host.find("tv_error_time"));
        // With no appointment and no hang, the bottom action is the call.
        assertEquals("联系客户", text(host, "tv_order_connect"));

        host.tap("联系客户");
        // The call sheet lists the number, and tapping it sends a dial intent out of the app.
        host.tap("呼叫 13600000006");
        // host.outside collects the intents sent outside the app, and the last one is the dial.
        Intent dial = host.outside.get(host.outside.size() - 1);
        assertEquals("tel:13600000006", dial.getDataString());
    }

    @Test
    public void aClosedOrderShowsItsDetailProgressAndTheAmountsThatNoLongerChange() {
        // The closed order has an initial amount of 150 and a subsidy of 8. Its only log event is
        // the closing by operateType 20.
        Host host = orderTab("{orders:[" + order("p1000", "地板打蜡", 1000, "initialAmountOfWorker:'150',subsidyAmount:'8'") + "],"
                + "orderLogs:[{orderId:'p1000',event:'订单关闭',operateType:20,operateTime:1700009000000}]}");
        openFromTab(host, "已关闭", "地板打蜡", MyClosedOrderAct.class);
        assertEquals("p1000", text(host, "tv_id_value"));
        assertNull(host.find("tv_error_time"));
        // With no feedback stored, the entry's label has no count.
        feedbackCounted(host, "订单反馈");

        host.tap("查看进度");
        // An event of operateType 20 is labelled 商家端. The progress test below shows 10 as 师傅端 and
        // 0 as 系统.
        await(host, "the progress", () -> host.top() instanceof OrderProgressAct && host.find("订单关闭（商家端）") != null);
        host.back();

        host.tap("附加信息");
        // The expected amount comes from estimatedRevenue, 150, and the wait holds until it is
        // filled in.
        await(host, "the amounts", () -> host.top() instanceof OrderExtraInfoAct && "150元".equals(text(host, "tv_expected_amount")));
        assertEquals("150元", text(host, "tv_first_amount"));
        assertNull("the subsidy row can change, so a closed order leaves it out", host.find("tv_butie_amount"));
    }

    @Test
    public void theAmountsShowTheOrdersBreakdownAndItsPaidApplications() {
        // Four applications on p60. ap1 is an accepted, paid add-price (type 10), ap2 an accepted,
        // paid running fee (type 40), ap3 is unpaid and ap4 is still pending (status 10). Only ap1
        // and ap2 should be listed.
        Host host = orderTab("{orders:[" + order("p60", "热水器维修", 60, "quoteAmountOfWorker:'120',initialAmountOfWorker:'100',"
                + "markupAmountOfWorker:'20',emptyRunAmountOfWorker:'15',subsidyAmount:'5',changeAmountOfWorker:'-3',deductAmount:'2',"
                + "afterSaleRefundAmountOfWorker:'0',overhaulAmountOfWorker:'30'") + "],"
                + "orderApplies:[{orderApplyId:'ap1',orderId:'p60',workerId:'w1',type:10,status:20,isPay:1,amount:'30',manageAgreeAmount:'20',createTime:1700000100000},"
                + "{orderApplyId:'ap2',orderId:'p60',workerId:'w1',type:40,status:20,isPay:1,amount:'15',createTime:1700000200000},"
                + "{orderApplyId:'ap3',orderId:'p60',workerId:'w1',type:10,status:20,isPay:0,amount:'50',manageAgreeAmount:'50',createTime:1700000300000},"
                + "{orderApplyId:'ap4',orderId:'p60',workerId:'w1',type:10,status:10,isPay:1,amount:'60',manageAgreeAmount:'60',createTime:1700000400000}]}");
        openFromTab(host, "待结算", "热水器维修", MyUnSettlementOrderAct.class);

        host.tap("附加信息");
        await(host, "the amounts", () -> host.top() instanceof OrderExtraInfoAct && "150元".equals(text(host, "tv_expected_amount")));
        // quoteAmountOfWorker 120 is shown in place of initialAmountOfWorker 100, whose row is
        // then absent.
        assertEquals("a quote replaces the base amount", "120元", text(host, "tv_offer_amount"));
        assertNull(host.find("tv_first_amount"));
        assertEquals("20元", text(host, "tv_add_amount"));
        assertEquals("only the paid, accepted add-price application", 1, rows(host, "recy_add_amount"));
        assertNotNull(host.find("协商加价申请："));
        assertEquals("15元", text(host, "tv_run_amount"));
        // The running-fee list holds only ap2.
        assertEquals(1, rows(host, "recy_run_amount"));
        // These four are subsidy, change (negative, shown with its sign), deduction and overhaul,
        // each with 元.
        assertEquals("5元 | -3元 | 2元 | 30元", texts(host, "tv_butie_amount", "tv_adjust_amount", "tv_kou_amount", "tv_check_amount"));
        // afterSaleRefundAmountOfWorker '0' hides the refund row.
        assertNull("nothing refunded", host.find("tv_refund_amount"));
    }

    @Test
    public void theProgressShowsTheOrdersLogNewestFirstOrNoData() {
        // p70 has four log events. The creation happens before RECEIVED, so only the three from
        // the taking onward are expected. p71 has no log at all.
        Host host = orderTab("{orders:[" + order("p70", "门锁更换", 70, "") + "," + order("p71", "窗户维修", 70, "") + "],"
                + "orderLogs:[{orderId:'p70',event:'订单创建',operateType:20,operateTime:1699900000000},"
                + "{orderId:'p70',event:'师傅接单',operateType:10,operateTime:" + RECEIVED + "},"
                + "{orderId:'p70',event:'师傅完工',operateType:10,remark:'已安装',url:'http://127.0.0.1:9/a.jpg,http://127.0.0.1:9/b.jpg',operateTime:1700004000000},"
                + "{orderId:'p70',event:'订单完成',operateType:0,operateTime:1700005000000}]}");
        openFromTab(host, "已完成", "门锁更换", MyCompletedOrderAct.class);

        host.tap("查看进度");
        // Three rows: completion, work done and taking, with the newest at the top.
        await(host, "the log since the worker took the order", () -> host.top() instanceof OrderProgressAct && rows(host, "recy") == 3);
        androidx.recyclerview.widget.RecyclerView log = (androidx.recyclerview.widget.RecyclerView) host.require("recy");
        assertEquals("订单完成（系统）", ((android.widget.TextView) log.getChildAt(0).findViewById(R.id.tv_log_summary)).getText().toString());
        assertEquals("师傅完工（师傅端）", ((android.widget.TextView) log.getChildAt(1).findViewById(R.id.tv_log_summary)).getText().toString());
        assertEquals("已安装", ((android.widget.TextView) log.getChildAt(1).findViewById(R.id.tv_remark)).getText().toString());
        // The work-done event's url holds two addresses joined by a comma, which the row shows as
        // two pictures.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) log.getChildAt(1).findViewById(R.id.recy_pic)).getAdapter().getItemCount());
        // The third row is the taking, at RECEIVED.
        assertEquals(at(RECEIVED), ((android.widget.TextView) log.getChildAt(2).findViewById(R.id.tv_time)).getText().toString());
        assertNull(host.find("订单创建（商家端）"));
        host.back();
        // Two steps back lead from the progress page through the order page to the completed list.
        host.back();

        tapRow(host, "窗户维修");
        // A null message is passed here, where the other waits name what they wait for.
        await(host, null, () -> host.top() instanceof MyCompletedOrderAct && "窗户维修".equals(text(host, "tv_order_name")));
        host.tap("查看进度");
        // p71 has no log, so the page shows its empty text and no list.
        await(host, "no log", () -> host.top() instanceof OrderProgressAct && host.find("暂无数据") != null);
        assertNull(host.find("recy"));
    }

    @Test
    public void feedbackWithPhotosIsSentAndShowsInTheOrdersRecordsAndTheirDetail() throws Exception {
        // The completed order p70 has no feedback yet.
        Host host = orderTab("{orders:[" + order("p70", "门锁更换", 70, "") + "]}");
        openFromTab(host, "已完成", "门锁更换", MyCompletedOrderAct.class);
        feedbackCounted(host, "订单反馈");
        host.tap("订单反馈");
        await(host, "the new feedback", () -> host.top() instanceof OrderCreateFeedBackAct);
        // The new feedback page carries the order's title.
        assertEquals("门锁更换", text(host, "tv_bar_value"));
        host.tap("itembar_feedback_object");
        // Choosing the business side sets the target shown as 商家端.
        host.tap("tv_business");
        assertNotNull(host.find("商家端"));
        host.type("et_question", "客户要求更换锁芯型号");
        // The counter counts the 10 characters of the problem against the 500 allowed.
        assertEquals("10/500", text(host, "tv_edit_limit"));
        host.type("et_connect", "13800000001");
        // The two pictures have 3 and 2 bytes, and the uploaded files are matched to them by size.
        host.pick(Host.picture("one.jpg", new byte[]{1, 2, 3}), Host.picture("two.jpg", new byte[]{4, 5}));
        host.tap("提交");
        // After sending, the page closes back to the order's page.
        await(host, "sent", () -> host.top() instanceof MyCompletedOrderAct);
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());

        List<JsonObject> stored = feedbacks();
        assertEquals(1, stored.size());
        JsonObject sent = stored.get(0);
        List<String> values = new ArrayList<>();
        for (String f : List.of("orderId", "orderTitle", "feedbackType", "workerMobile", "problem", "workerReceivingTime")) values.add(sent.get(f).getAsString());
        // Choosing 商家端 sends feedbackType 20, where 运营端 sends 30. The mobile is the typed number
        // and the receiving time is the order's own.
        assertEquals(List.of("p70", "门锁更换", "20", "13800000001", "客户要求更换锁芯型号", String.valueOf(RECEIVED)), values);
        // feedbackUrl is a string holding a JSON array of {url} objects, not a JSON array itself.
        JsonArray urls = JsonParser.parseString(sent.get("feedbackUrl").getAsString()).getAsJsonArray();
        List<Integer> sizes = new ArrayList<>();
        for (JsonElement url : urls) {
            // Removing the static host's prefix leaves the key under which the backend stored the
            // file in the app's files dir, below upload/.
            String key = url.getAsJsonObject().get("url").getAsString().replace("https://static.example/", "");
            sizes.add(Files.readAllBytes(new File(Host.app().getFilesDir(), "upload/" + key).toPath()).length);
        }
        // The order of the uploads is not fixed, so the sizes are sorted before they are compared.
        sizes.sort(null);
        assertEquals("both photos uploaded", List.of(2, 3), sizes);

        // The order page's count now includes the new record.
        feedbackCounted(host, "订单反馈（1）");
        host.tap("订单反馈（1）");
        await(host, "the order's records", () -> host.top() instanceof MyOrderFeedBackRecordAct && rows(host, "recy") == 1);
        // The records list has a create entry when it is opened from an order, unlike the 我的 tab's
        // list below.
        assertNotNull(host.find("tv_create"));
        host.tap("客户要求更换锁芯型号");
        await(host, "the record", () -> host.top() instanceof FeedBackRecordDetailAct && "门锁更换".equals(text(host, "tv_name_value")));
        // The record shows the order's id, the typed phone number, the chosen target, a waiting
        // status and that photos were uploaded.
        assertEquals("p70 | 13800000001 | 商家端 | 待受理 | 已上传",
                texts(host, "tv_id_value", "tv_connect_value", "tv_feedback_object_value", "tv_status_value", "tv_pic_status"));
        host.tap("tv_see_pic");
        await(host, "the photos", () -> host.top() instanceof GalleryBrowseAct);
        // Both photo URLs are handed to the gallery as its imgList.
        assertEquals(2, host.top().getIntent().getStringArrayListExtra("imgList").size());
    }

    @Test
    public void theMineTabListsAllTheWorkersFeedbackWithTheirResults() {
        // Two feedbacks are w1's and the third is w2's. The first is done (status 30), has a
        // result and an empty photo list.
        Host host = start(signedIn("{orders:[" + order("p70", "门锁更换", 70, "") + "],"
                + "orderFeedbacks:[{orderFeedbackId:1,orderId:'p70',orderTitle:'门锁更换',workerId:'w1',workerMobile:'13800000001',problem:'锁芯型号不符',"
                + "feedbackType:30,status:30,feedbackResult:'已联系商家补发',feedbackUrl:'[]',createTime:1700000000000},"
                + "{orderFeedbackId:2,orderId:'p60',orderTitle:'热水器维修',workerId:'w1',problem:'客户不在家',feedbackType:20,status:20,createTime:1700001000000},"
                + "{orderFeedbackId:3,orderId:'x1',orderTitle:'别人的单',workerId:'w2',problem:'别人的反馈',feedbackType:30,status:10,createTime:1700002000000}]}"));
        host.tap("我的");
        host.tap("tv_order_feedback");
        // Only w1's two feedbacks are listed, whatever order they belong to.
        await(host, "every order's records", () -> host.top() instanceof MyOrderFeedBackRecordAct && rows(host, "recy") == 2);
        assertNull("no new feedback without an order", host.find("tv_create"));
        assertNull(host.find("别人的反馈"));

        host.tap("锁芯型号不符");
        await(host, "the done record", () -> host.top() instanceof FeedBackRecordDetailAct && "已完成".equals(text(host, "tv_status_value")));
        // feedbackType 30 shows as 运营端, and the empty feedbackUrl '[]' shows as not uploaded.
        assertEquals("运营端 | 已联系商家补发 | 未上传", texts(host, "tv_feedback_object_value", "tv_result", "tv_pic_status"));
        assertNull(host.find("tv_see_pic"));
        // Tapping the problem summary opens it in full.
        host.tap("tv_summary_value");
        assertNotNull("the problem in full", host.find("tv_content"));
        assertEquals("锁芯型号不符", text(host, "tv_content"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void feedbackNeedsATargetAPhoneNumberAndContentAndKeepsToItsLimits() throws Exception {
        // The checks come in a fixed order: target first, then phone number, then content. Each
        // toast tells which check stopped the send.
        Host host = orderTab("{orders:[" + order("p70", "门锁更换", 70, "") + "]}");
        openFromTab(host, "已完成", "门锁更换", MyCompletedOrderAct.class);
        feedbackCounted(host, "订单反馈");
        host.tap("订单反馈");
        await(host, null, () -> host.top() instanceof OrderCreateFeedBackAct);

        host.tap("提交");
        assertEquals("请选择反馈对象", ShadowToast.getTextOfLatestToast());
        host.tap("itembar_feedback_object");
        // tv_operate chooses operations as the target, which later sends feedbackType 30.
        host.tap("tv_operate");
        host.type("et_question", "描述");
        host.tap("提交");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits are still rejected as a phone number.
        host.type("et_connect", "1380000");
        host.tap("提交");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        host.type("et_connect", "13800000001");
        // Content of spaces only counts as no content.
        host.type("et_question", "   ");
        host.tap("提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue("nothing sent", feedbacks().isEmpty());

        // at most 500 characters and 10 photos
        host.type("et_question", "字".repeat(600));
        // Typing 600 characters leaves 500 in the field.
        assertEquals(500, ((EditText) host.require("et_question")).getText().length());
        assertEquals("500/500", text(host, "tv_edit_limit"));
        File[] ten = new File[10];
        // Ten one-byte pictures named p0.jpg to p9.jpg fill the limit of 10.
        for (int i = 0; i < 10; i++) ten[i] = Host.picture("p" + i + ".jpg", new byte[]{(byte) i});
        host.pick(ten);
        assertEquals(10, rows(host, "recy_pic"));
        // With ten photos the add cell is removed.
        assertNull("no more photos", host.find("img_add"));
        host.tap("提交");
        await(host, "sent", () -> host.top() instanceof MyCompletedOrderAct);
        JsonObject sent = feedbacks().get(0);
        // This is the feedback type of the operations target chosen at the start.
        assertEquals(30, sent.get("feedbackType").getAsInt());
        assertEquals(10, JsonParser.parseString(sent.get("feedbackUrl").getAsString()).getAsJsonArray().size());
    }

    @Test
    public void aTrusteeshipOrdersFeedbackGoesToOperations() {
        // isTrusteeship:1 fixes the feedback's target to operations.
        Host host = orderTab("{orders:[" + order("p70", "门锁更换", 70, "isTrusteeship:1") + "]}");
        openFromTab(host, "已完成", "门锁更换", MyCompletedOrderAct.class);
        feedbackCounted(host, "订单反馈");
        host.tap("订单反馈");
        await(host, null, () -> host.top() instanceof OrderCreateFeedBackAct);
        assertNotNull("fixed", host.find("运营端"));
        // The target bar hides its arrow, since the target cannot be changed.
        assertEquals("nothing to choose", android.view.View.GONE, host.require("itembar_feedback_object").findViewById(R.id.img_bar_arrow).getVisibility());
        host.tap("itembar_feedback_object");
        assertNull("no choice offered", host.find("tv_operate"));
        host.type("et_question", "托管单问题");
        host.type("et_connect", "13800000001");
        host.tap("提交");
        // The test waits on the backend, since the page shown after sending is not what is
        // checked.
        await(host, "sent", () -> !feedbacks().isEmpty());
        assertEquals(30, feedbacks().get(0).get("feedbackType").getAsInt());
    }

    @Test
    public void aPageFollowsItsOrdersStatusAndClosesOnAnOrderNotTheWorkers() {
        // Three completed orders are listed before the backend changes them underneath the open
        // list.
        Host host = orderTab("{orders:[" + order("p1", "门锁更换", 70, "") + "," + order("p2", "灯具安装", 70, "") + ","
                + order("p3", "窗帘安装", 70, "") + "]}");
        // The grid's completed count must reach 3 before the list is opened.
        await(host, null, () -> "3".equals(gridCount(host, "已完成")));
        host.tap("已完成");
        await(host, null, () -> rows(host, "recy_order") == 3);
        // The changes are made under the backend's lock, so the app never reads a half-changed
        // order.
        synchronized (Backend.get()) {
            record("orders", "orderId", "p1").addProperty("orderStatus", 60);   // the settlement was taken back
            JsonObject p2 = record("orders", "orderId", "p2");
            p2.addProperty("orderStatus", 20);                                   // back in the hall
            p2.remove("workerId");
            record("orders", "orderId", "p3").addProperty("workerId", "w2");     // another worker's now
        }
        tapRow(host, "门锁更换");
        // The row still sits in the completed list, but the page opened follows the status 60 the
        // order has now.
        await(host, "the page for its status now", () -> host.top() instanceof MyUnSettlementOrderAct
                && "门锁更换".equals(text(host, "tv_order_name")));
        host.back();

        tapRow(host, "窗帘安装");
        // p3 now belongs to w2. The toast says the order is gone or invalid, and no completed page
        // stays on top.
        await(host, "closed", () -> "订单不存在或已失效".equals(ShadowToast.getTextOfLatestToast()) && !(host.top() instanceof MyCompletedOrderAct));

        tapRow(host, "灯具安装");
        // p2 has no worker and status 20, so the app goes back to its main tabs and says the
        // status has changed.
        await(host, "back to the main tabs", () -> host.top() instanceof EntranceAct);
        assertEquals("订单状态已变更", ShadowToast.getTextOfLatestToast());
    }
}
