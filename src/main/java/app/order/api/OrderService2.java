/*
 * Holds one shared OrderService2 per process and forwards each order request to the matching
 * OrderApi method. getApiClass reports OrderApi.class, and the inherited api field, typed by
 * ApiService's OrderApi type argument, is what every fetch method calls, so that field must be set
 * before any fetch method runs or it fails with a NullPointerException. The only state this class
 * adds is the static instance, created lazily by getInstance under a class-level lock. Every fetch
 * method passes the OrderApi Observable into the inherited execute, and the fetch methods keep
 * nothing of their own between calls.
 */
package app.order.api;

import io.reactivex.Observable;

import com.telberex.commonutil.entity.req.common.ReqContractList;
import com.telberex.commonutil.entity.req.order.ReqAfterSaleDetail;
import com.telberex.commonutil.entity.req.order.ReqAfterSaleList;
import com.telberex.commonutil.entity.req.order.ReqAfterSaleLogNode;
import com.telberex.commonutil.entity.req.order.ReqAgreeRefundRepair;
import com.telberex.commonutil.entity.req.order.ReqApplyIntervene;
import com.telberex.commonutil.entity.req.order.ReqApplyStatistics;
import com.telberex.commonutil.entity.req.order.ReqBillList;
import com.telberex.commonutil.entity.req.order.ReqBillPay;
import com.telberex.commonutil.entity.req.order.ReqBrowseContract;
import com.telberex.commonutil.entity.req.order.ReqCannotSetInstallTime;
import com.telberex.commonutil.entity.req.order.ReqClosedOrderDetail;
import com.telberex.commonutil.entity.req.order.ReqClosedOrderList;
import com.telberex.commonutil.entity.req.order.ReqCompleteConfirm;
import com.telberex.commonutil.entity.req.order.ReqCompleteSmsCode;
import com.telberex.commonutil.entity.req.order.ReqFeedBackInfo;
import com.telberex.commonutil.entity.req.order.ReqFinishSettlementList;
import com.telberex.commonutil.entity.req.order.ReqInComeList;
import com.telberex.commonutil.entity.req.order.ReqMarkApplyRead;
import com.telberex.commonutil.entity.req.order.ReqMarkOrderRead;
import com.telberex.commonutil.entity.req.order.ReqMeetingJoinCheck;
import com.telberex.commonutil.entity.req.order.ReqOrderAccept;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.entity.req.order.ReqOrderApplyList;
import com.telberex.commonutil.entity.req.order.ReqOrderBindingWorker;
import com.telberex.commonutil.entity.req.order.ReqOrderCancel;
import com.telberex.commonutil.entity.req.order.ReqOrderCheck;
import com.telberex.commonutil.entity.req.order.ReqOrderContractLink;
import com.telberex.commonutil.entity.req.order.ReqOrderCreateFeedBack;
import com.telberex.commonutil.entity.req.order.ReqOrderDetail;
import com.telberex.commonutil.entity.req.order.ReqOrderFeedBackRecord;
import com.telberex.commonutil.entity.req.order.ReqOrderList;
import com.telberex.commonutil.entity.req.order.ReqOrderLog;
import com.telberex.commonutil.entity.req.order.ReqOrderRelieveWorker;
import com.telberex.commonutil.entity.req.order.ReqOrderShareList;
import com.telberex.commonutil.entity.req.order.ReqOrderSign;
import com.telberex.commonutil.entity.req.order.ReqOrderUnknownTime;
import com.telberex.commonutil.entity.req.order.ReqRejectRefundRepair;
import com.telberex.commonutil.entity.req.order.ReqRepealOffer;
import com.telberex.commonutil.entity.req.order.ReqResubmitCheck;
import com.telberex.commonutil.entity.req.order.ReqSetInstallTime;
import com.telberex.commonutil.entity.req.order.ReqSubmitFault;
import com.telberex.commonutil.entity.req.order.ReqWaitSettlementList;
import com.telberex.commonutil.entity.resp.common.RespContractList;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleDetail;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleLogNode;
import com.telberex.commonutil.entity.resp.order.RespApplyStatistics;
import com.telberex.commonutil.entity.resp.order.RespBillList;
import com.telberex.commonutil.entity.resp.order.RespBillPay;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderList;
import com.telberex.commonutil.entity.resp.order.RespFeedBackInfo;
import com.telberex.commonutil.entity.resp.order.RespFinishSettlementList;
import com.telberex.commonutil.entity.resp.order.RespInComeList;
import com.telberex.commonutil.entity.resp.order.RespOrderApplyList;
import com.telberex.commonutil.entity.resp.order.RespOrderContractLink;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespOrderFeedBackRecord;
import com.telberex.commonutil.entity.resp.order.RespOrderList;
import com.telberex.commonutil.entity.resp.order.RespOrderLog;
import com.telberex.commonutil.entity.resp.order.RespOrderShareList;
import com.telberex.commonutil.entity.resp.order.RespSignStatistics;
import com.telberex.commonutil.entity.resp.order.RespWaitSettlementList;

/**
 * Each fetch method hands its request unchanged to the matching OrderApi call and passes the
 * result to execute, which turns Observable<ApiResult<X>> into Observable<X>. No method checks
 * or alters its request, so a null req reaches the OrderApi call as is.
 */
public class OrderService2 extends ApiService<OrderApi> {

    /**
     * volatile makes the fully constructed object visible to any thread that reads a non-null
     * instance, which the unlocked first check in getInstance depends on. The field is public and
     * not final, so an assignment from outside changes what getInstance returns.
     */
    public static volatile OrderService2 instance;

    /**
     * Creates the instance on the first call by double-checked locking; later calls return it
     * without taking the lock.
     */
    public static OrderService2 getInstance() {
        // Fast path without the lock: once instance is set, every later call skips the
        // synchronized block entirely.
        if (instance == null) {
            // Threads that all saw null queue here on the class monitor, so only one of them
            // builds the instance at a time.
            synchronized (OrderService2.class) {
                // Check again under the lock: a thread that waited finds the instance the first
                // thread created and does not build a second one.
                if (instance == null) {
                    // The implicit no-arg constructor runs ApiService's constructor; if that
                    // throws, instance stays null and the next getInstance call tries again.
                    instance = new OrderService2();
                }
            }
        }

        return instance;
    }

    /**
     * Returns OrderApi.class, the same interface given as ApiService's type argument, whose
     * methods the api field is called with below.
     */
    @Override
    public Class<OrderApi> getApiClass() {
        return OrderApi.class;
    }

    /**
     * api.getAfterSaleInfo(req) only builds the cold Observable from Retrofit's adapter, so no
     * request is sent here; the POST goes out only when the Observable that execute returns is
     * subscribed.
     */
    public Observable<RespAfterSaleDetail> fetchAfterSaleDetail(ReqAfterSaleDetail req) {
        return execute(api.getAfterSaleInfo(req));
    }

    /**
     * fetchAgreeOverhaul and fetchAgreeRefund take the same ReqAgreeRefundRepair, so choosing the
     * method is what chooses the overhaul or the refund endpoint.
     */
    public Observable<String> fetchAgreeOverhaul(ReqAgreeRefundRepair req) {
        return execute(api.agreeOverhaulOfWorker(req));
    }

    public Observable<String> fetchAgreeRefund(ReqAgreeRefundRepair req) {
        return execute(api.agreeRefund(req));
    }

    /**
     * Posts to the user/compensation route, not an order route, and yields RespBillPay through
     * execute.
     */
    public Observable<RespBillPay> fetchPrePayBill(ReqBillPay req) {
        return execute(api.prePayBill(req));
    }

    public Observable<String> fetchBrowseContract(ReqBrowseContract req) {
        return execute(api.browseContract(req));
    }

    /**
     * The method name says visit time and the request type says install time; both lead to
     * OrderApi.setCannotVisitTime, the pair of fetchSetVisitTime.
     */
    public Observable<String> fetchCannotVisitTime(ReqCannotSetInstallTime req) {
        return execute(api.setCannotVisitTime(req));
    }

    public Observable<String> fetchCompletionCode(ReqCompleteSmsCode req) {
        return execute(api.sendCompletionCode(req));
    }

    /**
     * Yields the typed RespOrderContractLink, not a String, even though it fetches a sign URL.
     */
    public Observable<RespOrderContractLink> fetchSignUrl(ReqOrderContractLink req) {
        return execute(api.getSignUrl(req));
    }

    /**
     * fetchMarkApplyRead and fetchMarkOrderRead reach different routes through separate request
     * types, so each needs its own object.
     */
    public Observable<String> fetchMarkApplyRead(ReqMarkApplyRead req) {
        return execute(api.markApplyRead(req));
    }

    public Observable<String> fetchMarkOrderRead(ReqMarkOrderRead req) {
        return execute(api.markOrderRead(req));
    }

    public Observable<String> fetchMeetingJoinCheck(ReqMeetingJoinCheck req) {
        return execute(api.checkMeetingJoin(req));
    }

    /**
     * Singular here, plural in OrderApi.grabOrders; the request type is ReqOrderAccept.
     */
    public Observable<String> fetchGrabOrder(ReqOrderAccept req) {
        return execute(api.grabOrders(req));
    }

    /**
     * fetchBindWorker and fetchRelieveWorker below are the share pair; their request types differ,
     * so one object cannot serve both.
     */
    public Observable<String> fetchBindWorker(ReqOrderBindingWorker req) {
        return execute(api.bindWorker(req));
    }

    public Observable<String> fetchCancelOrder(ReqOrderCancel req) {
        return execute(api.cancelOrder(req));
    }

    public Observable<String> fetchCheckOrder(ReqOrderCheck req) {
        return execute(api.checkOrder(req));
    }

    public Observable<String> fetchCompleteOrder(ReqCompleteConfirm req) {
        return execute(api.completeOrder(req));
    }

    public Observable<String> fetchUpdateFeedBack(ReqOrderCreateFeedBack req) {
        return execute(api.updateFeedBack(req));
    }

    /**
     * Maps to OrderApi.relieveShare, so a search of OrderApi for relieveWorker finds nothing.
     */
    public Observable<String> fetchRelieveWorker(ReqOrderRelieveWorker req) {
        return execute(api.relieveShare(req));
    }

    /**
     * Maps to OrderApi.signArrival, which posts the ReqOrderSign body to the arrive route.
     */
    public Observable<String> fetchArrivalSign(ReqOrderSign req) {
        return execute(api.signArrival(req));
    }

    /**
     * Maps to OrderApi.markUnknownTime and yields a String payload.
     */
    public Observable<String> fetchUnknownTime(ReqOrderUnknownTime req) {
        return execute(api.markUnknownTime(req));
    }

    public Observable<RespAfterSaleList> fetchAfterSaleList(ReqAfterSaleList req) {
        return execute(api.listAfterSales(req));
    }

    /**
     * Reaches the one after-sale route without the doubled order prefix, through
     * OrderApi.listAfterSaleNodeLogs.
     */
    public Observable<RespAfterSaleLogNode> fetchAfterSaleLogNodes(ReqAfterSaleLogNode req) {
        return execute(api.listAfterSaleNodeLogs(req));
    }

    /**
     * Like fetchPrePayBill, this reaches a user/compensation route rather than an order route.
     */
    public Observable<RespBillList> fetchBillList(ReqBillList req) {
        return execute(api.listBills(req));
    }

    public Observable<RespClosedOrderDetail> fetchClosedOrderDetail(ReqClosedOrderDetail req) {
        return execute(api.getClosedOrderInfo(req));
    }

    public Observable<RespClosedOrderList> fetchClosedOrders(ReqClosedOrderList req) {
        return execute(api.listClosedOrders(req));
    }

    /**
     * Takes and yields the common-package contract types shared outside the order module.
     */
    public Observable<RespContractList> fetchContractList(ReqContractList req) {
        return execute(api.listContractSigns(req));
    }

    public Observable<RespFeedBackInfo> fetchFeedBackInfo(ReqFeedBackInfo req) {
        return execute(api.getFeedBackInfo(req));
    }

    public Observable<RespFinishSettlementList> fetchFinishSettlements(ReqFinishSettlementList req) {
        return execute(api.listFinishedSettlements(req));
    }

    public Observable<RespInComeList> fetchIncomeList(ReqInComeList req) {
        return execute(api.listIncome(req));
    }

    /**
     * Takes a request, unlike fetchSignStatistics below, which takes none.
     */
    public Observable<RespApplyStatistics> fetchApplyStatistics(ReqApplyStatistics req) {
        return execute(api.getWorkerApplyStatistics(req));
    }

    public Observable<RespOrderDetail> fetchOrderDetail(ReqOrderDetail req) {
        return execute(api.getOrderInfo(req));
    }

    public Observable<RespOrderFeedBackRecord> fetchFeedBackRecords(ReqOrderFeedBackRecord req) {
        return execute(api.listFeedBackRecords(req));
    }

    public Observable<RespOrderList> fetchOrderList(ReqOrderList req) {
        return execute(api.listOrders(req));
    }

    public Observable<RespOrderLog> fetchOrderLogs(ReqOrderLog req) {
        return execute(api.listOrderLogs(req));
    }

    public Observable<RespOrderShareList> fetchShareList(ReqOrderShareList req) {
        return execute(api.listShares(req));
    }

    public Observable<RespSignStatistics> fetchSignStatistics() {
        return execute(api.getSignStatistics());
    }

    public Observable<RespOrderApplyList> fetchOrderApplyList(ReqOrderApplyList req) {
        return execute(api.listOrderApplies(req));
    }

    /**
     * The method name says await settlement, the request type says wait, and the OrderApi method
     * says await verification; all three refer to one route.
     */
    public Observable<RespWaitSettlementList> fetchAwaitSettlementList(ReqWaitSettlementList req) {
        return execute(api.listAwaitVerificationSettlements(req));
    }

    /**
     * Also parameterless; its payload type is String, so callers get the statistics as a String
     * rather than a typed response.
     */
    public Observable<String> fetchAwaitVerificationStatistics() {
        return execute(api.getAwaitVerificationStatistics());
    }

    /**
     * fetchRejectOverhaul and fetchRejectRefund share ReqRejectRefundRepair; the method alone
     * selects the endpoint, mirroring the agree pair.
     */
    public Observable<String> fetchRejectOverhaul(ReqRejectRefundRepair req) {
        return execute(api.rejectOverhaulOfWorker(req));
    }

    public Observable<String> fetchRejectRefund(ReqRejectRefundRepair req) {
        return execute(api.rejectRefund(req));
    }

    /**
     * The request type names an offer while the OrderApi method and route say quote.
     */
    public Observable<String> fetchRepealQuote(ReqRepealOffer req) {
        return execute(api.repealQuote(req));
    }

    public Observable<String> fetchResubmitCheck(ReqResubmitCheck req) {
        return execute(api.resubmitApplyCheck(req));
    }

    /**
     * Counterpart of fetchCannotVisitTime, sending a ReqSetInstallTime body to the visit time
     * route.
     */
    public Observable<String> fetchSetVisitTime(ReqSetInstallTime req) {
        return execute(api.setVisitTime(req));
    }

    public Observable<String> fetchSubmitFault(ReqSubmitFault req) {
        return execute(api.submitFaultDetect(req));
    }

    /**
     * fetchSaveOrderApply and fetchApplyIntervene below both reach routes under order/order/apply.
     */
    public Observable<String> fetchSaveOrderApply(ReqOrderApply req) {
        return execute(api.saveOrderApply(req));
    }

    /**
     * Maps to OrderApi.applyWorkerIntervene, whose name repeats apply as its route does.
     */
    public Observable<String> fetchApplyIntervene(ReqApplyIntervene req) {
        return execute(api.applyWorkerIntervene(req));
    }
}
