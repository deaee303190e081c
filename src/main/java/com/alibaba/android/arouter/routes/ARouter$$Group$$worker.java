/*
 * Fills a caller-supplied map with the fixed navigation table for the "worker" route group. Each
 * of the 68 entries pairs a slash path with a RouteMeta built from an activity class, an
 * all-lowercase copy of the path, the group name, a table of extra keys with integer type codes, a
 * priority and an extra value. The class keeps no state of its own. The caller's map is only
 * written to: it is never read or cleared. loadInto is the single IRouteGroup method, so callers
 * reach the table through that interface, and it needs no setup call before it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.aftersale.AfterSaleListAct;
import com.telberex.workerfun.page.activity.aftersale.ContactGoodsAct;
import com.telberex.workerfun.page.activity.aftersale.NegotiateHistoryAct;
import com.telberex.workerfun.page.activity.inv.InvEntranceAct;
import com.telberex.workerfun.page.activity.inv.InvRecordAct;
import com.telberex.workerfun.page.activity.invincome.InvInComeListAct;
import com.telberex.workerfun.page.activity.invincome.WithDrawAct;
import com.telberex.workerfun.page.activity.nav.SingleLocationAct;
import com.telberex.workerfun.page.activity.order.CompleteVerificationAct;
import com.telberex.workerfun.page.activity.order.FeedBackRecordDetailAct;
import com.telberex.workerfun.page.activity.order.HallOrderDetailAct;
import com.telberex.workerfun.page.activity.order.MyCancelOrderAct;
import com.telberex.workerfun.page.activity.order.MyCancelOrderListAct;
import com.telberex.workerfun.page.activity.order.MyClosedOrderAct;
import com.telberex.workerfun.page.activity.order.MyCompletedOrderAct;
import com.telberex.workerfun.page.activity.order.MyExceptionOrderListAct;
import com.telberex.workerfun.page.activity.order.MyOrderFeedBackRecordAct;
import com.telberex.workerfun.page.activity.order.MyOrderListAct;
import com.telberex.workerfun.page.activity.order.MyUnCompleteOrderAct;
import com.telberex.workerfun.page.activity.order.MyUnReserveOrderAct;
import com.telberex.workerfun.page.activity.order.MyUnSettlementOrderAct;
import com.telberex.workerfun.page.activity.order.MyUnSignOrderAct;
import com.telberex.workerfun.page.activity.order.OrderApplyRecordAct;
import com.telberex.workerfun.page.activity.order.OrderCreateFeedBackAct;
import com.telberex.workerfun.page.activity.order.OrderExtraInfoAct;
import com.telberex.workerfun.page.activity.order.OrderHallAct;
import com.telberex.workerfun.page.activity.order.OrderInstallTimeSettingAct;
import com.telberex.workerfun.page.activity.order.OrderProgressAct;
import com.telberex.workerfun.page.activity.order.OrderSearchResultAct;
import com.telberex.workerfun.page.activity.order.SearchHistoryAct;
import com.telberex.workerfun.page.activity.ordershare.MyShareRecordAct;
import com.telberex.workerfun.page.activity.ordershare.ShareProgressAct;
import com.telberex.workerfun.page.activity.ordershare.ShareRecordAct;
import com.telberex.workerfun.page.activity.ordershare.SingleShareDetailAct;
import com.telberex.workerfun.page.activity.other.AboutUsAct;
import com.telberex.workerfun.page.activity.other.ChannelBindAct;
import com.telberex.workerfun.page.activity.other.ContractManagerAct;
import com.telberex.workerfun.page.activity.other.CooperationBusinessAct;
import com.telberex.workerfun.page.activity.other.InComeListAct;
import com.telberex.workerfun.page.activity.other.LogoutAct;
import com.telberex.workerfun.page.activity.other.NoticeCenterAct;
import com.telberex.workerfun.page.activity.other.OfferOrderApplyAct;
import com.telberex.workerfun.page.activity.other.OfferOrderApplyDetailAct;
import com.telberex.workerfun.page.activity.other.OnlineInterViewAct;
import com.telberex.workerfun.page.activity.other.OrderSignupRecordAct;
import com.telberex.workerfun.page.activity.other.SettingAct;
import com.telberex.workerfun.page.activity.shifu.AddModifyShifuAct;
import com.telberex.workerfun.page.activity.shifu.MyShifuAct;
import com.telberex.workerfun.page.activity.shifu.ShifuListAct;
import com.telberex.workerfun.page.activity.user.BankCardAct;
import com.telberex.workerfun.page.activity.user.BindMobileAct;
import com.telberex.workerfun.page.activity.user.BindNewCardStepOneAct;
import com.telberex.workerfun.page.activity.user.CertificationAct;
import com.telberex.workerfun.page.activity.user.CertificationPassedAct;
import com.telberex.workerfun.page.activity.user.CertificationSuccessAct;
import com.telberex.workerfun.page.activity.user.CityAreaChoiceAct;
import com.telberex.workerfun.page.activity.user.CityAreaSearchAct;
import com.telberex.workerfun.page.activity.user.InfoFillAct;
import com.telberex.workerfun.page.activity.user.LiveAreaCitySelectAct;
import com.telberex.workerfun.page.activity.user.LiveAreaSelectAct;
import com.telberex.workerfun.page.activity.user.RegisterLoginAct;
import com.telberex.workerfun.page.activity.user.SkillSettingAct;
import com.telberex.workerfun.page.activity.user.SmartCertificationAct;
import com.telberex.workerfun.page.activity.user.StudyExperienceEditAct;
import com.telberex.workerfun.page.activity.user.UserInfoEntranceAct;
import com.telberex.workerfun.page.activity.user.WorkExperienceEditAct;
import com.telberex.workerfun.page.activity.user.WorkSettingAct;

import java.util.HashMap;
import java.util.Map;

/**
 * The class declares no fields and no constructor, so every instance produces the same table.
 * Because the parameter tables are built as anonymous HashMap subclasses inside an instance
 * method, each of those maps holds a reference to the instance that created it.
 */
public class ARouter$$Group$$worker implements IRouteGroup {
  /**
   * Each call puts one entry per path and leaves entries already in atlas under other keys
   * untouched. A second call overwrites the same 68 keys with fresh RouteMeta objects and fresh
   * parameter maps. A null atlas fails at the first put with a NullPointerException.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed case of the path, while the third argument is its lowercase
    // form, here "/worker/aboutUs" against "/worker/aboutus". String keys compare
    // case-sensitively, so only the exact mixed-case spelling finds this entry. A null table marks
    // a route that declares no extra keys. Every entry passes -1 and Integer.MIN_VALUE as its last
    // two arguments, so those values never tell routes apart.
    atlas.put("/worker/aboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsAct.class, "/worker/aboutus", "worker", null, -1, Integer.MIN_VALUE));
    // Routes with extras build their table with a double-brace initializer: an anonymous HashMap
    // subclass whose instance block runs the puts. Each route therefore gets its own map object,
    // so editing one table cannot change another. Each key is an extra name, and its value is the
    // integer type code recorded for that name on this route.
    atlas.put("/worker/afterSaleGoods", RouteMeta.build(RouteType.ACTIVITY, ContactGoodsAct.class, "/worker/aftersalegoods", "worker", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/afterSaleList", RouteMeta.build(RouteType.ACTIVITY, AfterSaleListAct.class, "/worker/aftersalelist", "worker", null, -1, Integer.MIN_VALUE));
    // Keys inside one initializer block must differ: a repeated put of the same name would keep
    // only the last code. This table declares three names, all with code 8.
    atlas.put("/worker/bankCard", RouteMeta.build(RouteType.ACTIVITY, BankCardAct.class, "/worker/bankcard", "worker", new HashMap<String, Integer>() {{put("name", 8); put("bank", 8); put("cardNum", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/bindMobile", RouteMeta.build(RouteType.ACTIVITY, BindMobileAct.class, "/worker/bindmobile", "worker", new HashMap<String, Integer>() {{put("aliCode", 8); put("wxCode", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/bindNewCardStepOne", RouteMeta.build(RouteType.ACTIVITY, BindNewCardStepOneAct.class, "/worker/bindnewcardstepone", "worker", null, -1, Integer.MIN_VALUE));
    // cancelOrderDetail and orderApplyRecord declare orderId and orderSnapshotId under the same
    // names and codes. orderApplyRecord adds isCancel with code 0.
    atlas.put("/worker/cancelOrderDetail", RouteMeta.build(RouteType.ACTIVITY, MyCancelOrderAct.class, "/worker/cancelorderdetail", "worker", new HashMap<String, Integer>() {{put("orderId", 8); put("orderSnapshotId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/cancelOrderList", RouteMeta.build(RouteType.ACTIVITY, MyCancelOrderListAct.class, "/worker/cancelorderlist", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/certification", RouteMeta.build(RouteType.ACTIVITY, CertificationAct.class, "/worker/certification", "worker", new HashMap<String, Integer>() {{put("from", 8); }}, -1, Integer.MIN_VALUE));
    // certificationTime carries code 4, while name, idCard and bankCard carry 8. The next route
    // declares exactly the same four keys and codes.
    atlas.put("/worker/certificationPassed", RouteMeta.build(RouteType.ACTIVITY, CertificationPassedAct.class, "/worker/certificationpassed", "worker", new HashMap<String, Integer>() {{put("name", 8); put("idCard", 8); put("bankCard", 8); put("certificationTime", 4); }}, -1, Integer.MIN_VALUE));
    // This table has the same content as the one above but is a separate map instance for a
    // different activity class, so the two routes can diverge without touching each other.
    atlas.put("/worker/certificationSuccess", RouteMeta.build(RouteType.ACTIVITY, CertificationSuccessAct.class, "/worker/certificationsuccess", "worker", new HashMap<String, Integer>() {{put("name", 8); put("idCard", 8); put("bankCard", 8); put("certificationTime", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/channelBind", RouteMeta.build(RouteType.ACTIVITY, ChannelBindAct.class, "/worker/channelbind", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/cityAreaChoice", RouteMeta.build(RouteType.ACTIVITY, CityAreaChoiceAct.class, "/worker/cityareachoice", "worker", new HashMap<String, Integer>() {{put("lastProvince", 8); put("lastCity", 8); put("lastArea", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/cityAreaSearch", RouteMeta.build(RouteType.ACTIVITY, CityAreaSearchAct.class, "/worker/cityareasearch", "worker", null, -1, Integer.MIN_VALUE));
    // needCompletePic uses code 0, the code also used by canModify, isCancel and isModify
    // elsewhere in this method. orderId and customerMobile share 8.
    atlas.put("/worker/completeVerification", RouteMeta.build(RouteType.ACTIVITY, CompleteVerificationAct.class, "/worker/completeverification", "worker", new HashMap<String, Integer>() {{put("orderId", 8); put("customerMobile", 8); put("needCompletePic", 0); }}, -1, Integer.MIN_VALUE));
    // signingCount is declared with code 3, the code action, status, orderShareId, workerId,
    // logType and skillOneId use on other routes.
    atlas.put("/worker/contractManager", RouteMeta.build(RouteType.ACTIVITY, ContractManagerAct.class, "/worker/contractmanager", "worker", new HashMap<String, Integer>() {{put("signingCount", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/cooperationBusiness", RouteMeta.build(RouteType.ACTIVITY, CooperationBusinessAct.class, "/worker/cooperationbusiness", "worker", null, -1, Integer.MIN_VALUE));
    // Here the key and the lowercase path are identical because the segment has no capitals, as
    // with certification and setting.
    atlas.put("/worker/entrance", RouteMeta.build(RouteType.ACTIVITY, EntranceAct.class, "/worker/entrance", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/exceptionOrderList", RouteMeta.build(RouteType.ACTIVITY, MyExceptionOrderListAct.class, "/worker/exceptionorderlist", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/incomeList", RouteMeta.build(RouteType.ACTIVITY, InComeListAct.class, "/worker/incomelist", "worker", new HashMap<String, Integer>() {{put("from", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/infoFill", RouteMeta.build(RouteType.ACTIVITY, InfoFillAct.class, "/worker/infofill", "worker", new HashMap<String, Integer>() {{put("mobile", 8); }}, -1, Integer.MIN_VALUE));
    // workerSkill uses code 9, shared with applyInfo, logList and workInfo. The key from appears
    // on seven routes and is declared with code 8 on each of them.
    atlas.put("/worker/infoWorkSetting", RouteMeta.build(RouteType.ACTIVITY, WorkSettingAct.class, "/worker/infoworksetting", "worker", new HashMap<String, Integer>() {{put("workerSkill", 9); put("from", 8); }}, -1, Integer.MIN_VALUE));
    // lastTime uses code 4, the same code receivingTime and certificationTime have on some other
    // routes.
    atlas.put("/worker/installTimeSetting", RouteMeta.build(RouteType.ACTIVITY, OrderInstallTimeSettingAct.class, "/worker/installtimesetting", "worker", new HashMap<String, Integer>() {{put("orderId", 8); put("lastTime", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/invEntrance", RouteMeta.build(RouteType.ACTIVITY, InvEntranceAct.class, "/worker/inventrance", "worker", new HashMap<String, Integer>() {{put("bankCard", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/invIncomeList", RouteMeta.build(RouteType.ACTIVITY, InvInComeListAct.class, "/worker/invincomelist", "worker", new HashMap<String, Integer>() {{put("inviteeCode", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/invRecord", RouteMeta.build(RouteType.ACTIVITY, InvRecordAct.class, "/worker/invrecord", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/liveAreaCitySelect", RouteMeta.build(RouteType.ACTIVITY, LiveAreaCitySelectAct.class, "/worker/liveareacityselect", "worker", new HashMap<String, Integer>() {{put("lastCity", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/liveAreaSelect", RouteMeta.build(RouteType.ACTIVITY, LiveAreaSelectAct.class, "/worker/liveareaselect", "worker", new HashMap<String, Integer>() {{put("lastCity", 8); }}, -1, Integer.MIN_VALUE));
    // This route and the five after it each point at a different activity class but declare the
    // same one-key table, orderId with code 8. A caller can therefore open any of the six order
    // detail screens with an identical extra.
    atlas.put("/worker/myOrderDetailClosed", RouteMeta.build(RouteType.ACTIVITY, MyClosedOrderAct.class, "/worker/myorderdetailclosed", "worker", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/myOrderDetailCompleted", RouteMeta.build(RouteType.ACTIVITY, MyCompletedOrderAct.class, "/worker/myorderdetailcompleted", "worker", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/myOrderDetailReserve", RouteMeta.build(RouteType.ACTIVITY, MyUnReserveOrderAct.class, "/worker/myorderdetailreserve", "worker", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/myOrderDetailUnComplete", RouteMeta.build(RouteType.ACTIVITY, MyUnCompleteOrderAct.class, "/worker/myorderdetailuncomplete", "worker", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/myOrderDetailUnSettlement", RouteMeta.build(RouteType.ACTIVITY, MyUnSettlementOrderAct.class, "/worker/myorderdetailunsettlement", "worker", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/myOrderDetailUnSign", RouteMeta.build(RouteType.ACTIVITY, MyUnSignOrderAct.class, "/worker/myorderdetailunsign", "worker", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // This is the largest table here, with six keys. receivingTime has code 4 in this table and in
    // orderCreateFeedBack's.
    atlas.put("/worker/myOrderFeedBackRecord", RouteMeta.build(RouteType.ACTIVITY, MyOrderFeedBackRecordAct.class, "/worker/myorderfeedbackrecord", "worker", new HashMap<String, Integer>() {{put("receivingTime", 4); put("orderId", 8); put("from", 8); put("canModify", 0); put("orderSnapshotId", 8); put("orderName", 8); }}, -1, Integer.MIN_VALUE));
    // action is declared with code 3 and title with 8, so the two extras of this route carry
    // different codes.
    atlas.put("/worker/myOrderList", RouteMeta.build(RouteType.ACTIVITY, MyOrderListAct.class, "/worker/myorderlist", "worker", new HashMap<String, Integer>() {{put("action", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // receivingTime has code 8 here, against 4 on myOrderFeedBackRecord and orderCreateFeedBack. A
    // request for this path finds 8 for that name, because each route's code comes from its own
    // table, not from one group-wide definition.
    atlas.put("/worker/myOrderProgress", RouteMeta.build(RouteType.ACTIVITY, OrderProgressAct.class, "/worker/myorderprogress", "worker", new HashMap<String, Integer>() {{put("receivingTime", 8); put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/myShareRecord", RouteMeta.build(RouteType.ACTIVITY, MyShareRecordAct.class, "/worker/mysharerecord", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/myShifu", RouteMeta.build(RouteType.ACTIVITY, MyShifuAct.class, "/worker/myshifu", "worker", null, -1, Integer.MIN_VALUE));
    // Three keys: orderAfterSaleId and orderId with code 8, and logType with code 3.
    atlas.put("/worker/negotiateHistory", RouteMeta.build(RouteType.ACTIVITY, NegotiateHistoryAct.class, "/worker/negotiatehistory", "worker", new HashMap<String, Integer>() {{put("orderAfterSaleId", 8); put("orderId", 8); put("logType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/noticeCenter", RouteMeta.build(RouteType.ACTIVITY, NoticeCenterAct.class, "/worker/noticecenter", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/offerOrderApply", RouteMeta.build(RouteType.ACTIVITY, OfferOrderApplyAct.class, "/worker/offerorderapply", "worker", null, -1, Integer.MIN_VALUE));
    // applyInfo is this route's only extra and uses code 9.
    atlas.put("/worker/offerOrderApplyDetail", RouteMeta.build(RouteType.ACTIVITY, OfferOrderApplyDetailAct.class, "/worker/offerorderapplydetail", "worker", new HashMap<String, Integer>() {{put("applyInfo", 9); }}, -1, Integer.MIN_VALUE));
    // URL is the only all-capital key in the group. Because names compare by exact spelling, an
    // extra named url would not match it.
    atlas.put("/worker/onlineInterView", RouteMeta.build(RouteType.ACTIVITY, OnlineInterViewAct.class, "/worker/onlineinterview", "worker", new HashMap<String, Integer>() {{put("URL", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/orderApplyRecord", RouteMeta.build(RouteType.ACTIVITY, OrderApplyRecordAct.class, "/worker/orderapplyrecord", "worker", new HashMap<String, Integer>() {{put("orderId", 8); put("orderSnapshotId", 8); put("isCancel", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/orderCreateFeedBack", RouteMeta.build(RouteType.ACTIVITY, OrderCreateFeedBackAct.class, "/worker/ordercreatefeedback", "worker", new HashMap<String, Integer>() {{put("orderName", 8); put("canModify", 0); put("orderId", 8); put("receivingTime", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/orderDetail", RouteMeta.build(RouteType.ACTIVITY, HallOrderDetailAct.class, "/worker/orderdetail", "worker", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/orderExtraInfo", RouteMeta.build(RouteType.ACTIVITY, OrderExtraInfoAct.class, "/worker/orderextrainfo", "worker", new HashMap<String, Integer>() {{put("orderId", 8); put("from", 8); put("orderSnapshotId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/orderFeedBackRecordDetail", RouteMeta.build(RouteType.ACTIVITY, FeedBackRecordDetailAct.class, "/worker/orderfeedbackrecorddetail", "worker", new HashMap<String, Integer>() {{put("feedBackId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/orderHall", RouteMeta.build(RouteType.ACTIVITY, OrderHallAct.class, "/worker/orderhall", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/orderSearchHistory", RouteMeta.build(RouteType.ACTIVITY, SearchHistoryAct.class, "/worker/ordersearchhistory", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/orderSearchResult", RouteMeta.build(RouteType.ACTIVITY, OrderSearchResultAct.class, "/worker/ordersearchresult", "worker", new HashMap<String, Integer>() {{put("searchKey", 8); }}, -1, Integer.MIN_VALUE));
    // orderShareId and status both use code 3 here. orderShareId also has 3 on shareProgress, and
    // status also has 3 on invIncomeList. logList uses 9, and workerMobile and workerName use 8,
    // as they do on shifuAddModify.
    atlas.put("/worker/orderShareDetail", RouteMeta.build(RouteType.ACTIVITY, SingleShareDetailAct.class, "/worker/ordersharedetail", "worker", new HashMap<String, Integer>() {{put("orderShareId", 3); put("workerMobile", 8); put("logList", 9); put("workerName", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    // Five keys. orderStatus is the only one with code 3, and goodsUrl, orderId, from and
    // orderSnapshotId all use 8.
    atlas.put("/worker/orderShareEntrance", RouteMeta.build(RouteType.ACTIVITY, ShareRecordAct.class, "/worker/ordershareentrance", "worker", new HashMap<String, Integer>() {{put("goodsUrl", 8); put("orderId", 8); put("orderStatus", 3); put("from", 8); put("orderSnapshotId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/orderSignupRecord", RouteMeta.build(RouteType.ACTIVITY, OrderSignupRecordAct.class, "/worker/ordersignuprecord", "worker", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // registerLoginAct declares no extras, so its table is null, like the other no-argument entry
    // screens.
    atlas.put("/worker/registerLoginAct", RouteMeta.build(RouteType.ACTIVITY, RegisterLoginAct.class, "/worker/registerloginact", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/setting", RouteMeta.build(RouteType.ACTIVITY, SettingAct.class, "/worker/setting", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/shareProgress", RouteMeta.build(RouteType.ACTIVITY, ShareProgressAct.class, "/worker/shareprogress", "worker", new HashMap<String, Integer>() {{put("sharedUserName", 8); put("orderId", 8); put("orderShareId", 3); put("sharedUserMobile", 8); }}, -1, Integer.MIN_VALUE));
    // workerId uses code 3 beside two code-8 name and mobile keys.
    atlas.put("/worker/shifuAddModify", RouteMeta.build(RouteType.ACTIVITY, AddModifyShifuAct.class, "/worker/shifuaddmodify", "worker", new HashMap<String, Integer>() {{put("workerName", 8); put("workerId", 3); put("workerMobile", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/shifuList", RouteMeta.build(RouteType.ACTIVITY, ShifuListAct.class, "/worker/shifulist", "worker", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // latitude and longitude both use code 7, the code balance has on withDraw. address and name
    // use 8.
    atlas.put("/worker/singleLocation", RouteMeta.build(RouteType.ACTIVITY, SingleLocationAct.class, "/worker/singlelocation", "worker", new HashMap<String, Integer>() {{put("address", 8); put("latitude", 7); put("name", 8); put("longitude", 7); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/skillSetting", RouteMeta.build(RouteType.ACTIVITY, SkillSettingAct.class, "/worker/skillsetting", "worker", new HashMap<String, Integer>() {{put("skill", 8); put("skillOneId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/smartCertification", RouteMeta.build(RouteType.ACTIVITY, SmartCertificationAct.class, "/worker/smartcertification", "worker", new HashMap<String, Integer>() {{put("from", 8); }}, -1, Integer.MIN_VALUE));
    // lastInfo uses code 10, which appears only here and on workExperience. That route declares
    // the same two keys with the same codes.
    atlas.put("/worker/studyExperience", RouteMeta.build(RouteType.ACTIVITY, StudyExperienceEditAct.class, "/worker/studyexperience", "worker", new HashMap<String, Integer>() {{put("lastInfo", 10); put("isModify", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/userInfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoEntranceAct.class, "/worker/userinfo", "worker", new HashMap<String, Integer>() {{put("workInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/userLogout", RouteMeta.build(RouteType.ACTIVITY, LogoutAct.class, "/worker/userlogout", "worker", null, -1, Integer.MIN_VALUE));
    // For example, the exact string "/worker/withDraw" finds this entry, giving WithDrawAct and a
    // table where bankCard maps to 8 and balance to 7. The string "/worker/withdraw" finds no key
    // written by this method, because only the RouteMeta's stored path is lowercase.
    atlas.put("/worker/withDraw", RouteMeta.build(RouteType.ACTIVITY, WithDrawAct.class, "/worker/withdraw", "worker", new HashMap<String, Integer>() {{put("bankCard", 8); put("balance", 7); }}, -1, Integer.MIN_VALUE));
    // This is the last put. All 68 keys are distinct, so atlas gains at most 68 entries, and fewer
    // if some of these paths were already present.
    atlas.put("/worker/workExperience", RouteMeta.build(RouteType.ACTIVITY, WorkExperienceEditAct.class, "/worker/workexperience", "worker", new HashMap<String, Integer>() {{put("lastInfo", 10); put("isModify", 0); }}, -1, Integer.MIN_VALUE));
  }
}
