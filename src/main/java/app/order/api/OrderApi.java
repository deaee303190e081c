/*
 * Declares the order-module HTTP endpoints as a Retrofit service interface: each method binds one
 * POST path to a request body type and to an Observable of ApiResult wrapping the expected
 * payload. Retrofit builds the implementation at run time, and calling a method only creates a
 * cold Observable; the POST goes out once per subscription. Paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates this interface, and the order, user
 * and tool prefixes all reach the same host. Each method here is called by exactly one fetch
 * method of OrderService2, which is how the rest of the code reaches these routes.
 */
package app.order.api;

import io.reactivex.Observable;

import com.telberex.commonutil.entity.ApiResult;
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

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Because every method returns an RxJava 2 Observable, the Retrofit instance that creates this
 * interface needs an RxJava 2 call adapter registered; without one, Retrofit rejects a method with
 * IllegalArgumentException when it first loads it.
 */
public interface OrderApi {

    @POST("order/order/after/sale/info")
    Observable<ApiResult<RespAfterSaleDetail>> getAfterSaleInfo(
            @Body ReqAfterSaleDetail req
    );

    /**
     * agreeOverhaulOfWorker and agreeRefund take the same ReqAgreeRefundRepair type, so the same
     * request object fits either one; only the method chosen, and with it the path, decides
     * between the overhaul and the refund action.
     */
    @POST("order/order/after/sale/agree/overhaul/of-worker")
    Observable<ApiResult<String>> agreeOverhaulOfWorker(
            @Body ReqAgreeRefundRepair req
    );

    @POST("order/order/after/sale/agree/refund")
    Observable<ApiResult<String>> agreeRefund(
            @Body ReqAgreeRefundRepair req
    );

    /**
     * Sits under the user/compensation prefix instead of order, yet resolves against the same base
     * URL as the order routes, like listBills below.
     */
    @POST("user/compensation/bill/pre/pay")
    Observable<ApiResult<RespBillPay>> prePayBill(
            @Body ReqBillPay req
    );

    /**
     * Uses the tool prefix and declares a String payload, so whatever the server puts in the
     * result data here must be readable as a String by the converter, or the call fails while
     * decoding.
     */
    @POST("tool/qiyuesuo/browse/contract")
    Observable<ApiResult<String>> browseContract(
            @Body ReqBrowseContract req
    );

    /**
     * The path says visit time while the request type says install time; this call and
     * setVisitTime form a pair by path, not by type name.
     */
    @POST("order/order/cannot/visit/time")
    Observable<ApiResult<String>> setCannotVisitTime(
            @Body ReqCannotSetInstallTime req
    );

    @POST("order/order/completion/send/code")
    Observable<ApiResult<String>> sendCompletionCode(
            @Body ReqCompleteSmsCode req
    );

    /**
     * Unlike most action calls here, the sign URL comes back wrapped in RespOrderContractLink
     * rather than as a bare String payload.
     */
    @POST("order/order/contract/sign/get/sign/url")
    Observable<ApiResult<RespOrderContractLink>> getSignUrl(
            @Body ReqOrderContractLink req
    );

    /**
     * markApplyRead posts to apply/set/read and markOrderRead to set/read one level up; each has
     * its own request type, so an apply is never marked read through the order route.
     */
    @POST("order/order/apply/set/read")
    Observable<ApiResult<String>> markApplyRead(
            @Body ReqMarkApplyRead req
    );

    @POST("order/order/set/read")
    Observable<ApiResult<String>> markOrderRead(
            @Body ReqMarkOrderRead req
    );

    @POST("order/video/conference/join/meeting/check")
    Observable<ApiResult<String>> checkMeetingJoin(
            @Body ReqMeetingJoinCheck req
    );

    /**
     * The method name and path say grab orders, but the body type is ReqOrderAccept; trace this
     * endpoint by its path rather than by its request class name.
     */
    @POST("order/order/grab/orders")
    Observable<ApiResult<String>> grabOrders(
            @Body ReqOrderAccept req
    );

    /**
     * bindWorker and relieveShare below both live under order/share and take the separate types
     * ReqOrderBindingWorker and ReqOrderRelieveWorker.
     */
    @POST("order/share/binding/worker")
    Observable<ApiResult<String>> bindWorker(
            @Body ReqOrderBindingWorker req
    );

    @POST("order/order/cancel/order")
    Observable<ApiResult<String>> cancelOrder(
            @Body ReqOrderCancel req
    );

    @POST("order/order/check")
    Observable<ApiResult<String>> checkOrder(
            @Body ReqOrderCheck req
    );

    @POST("order/order/completion")
    Observable<ApiResult<String>> completeOrder(
            @Body ReqCompleteConfirm req
    );

    @POST("order/feedback/update")
    Observable<ApiResult<String>> updateFeedBack(
            @Body ReqOrderCreateFeedBack req
    );

    @POST("order/share/relieve")
    Observable<ApiResult<String>> relieveShare(
            @Body ReqOrderRelieveWorker req
    );

    /**
     * The method name says sign, while the path is order/order/arrive and the body type is
     * ReqOrderSign.
     */
    @POST("order/order/arrive")
    Observable<ApiResult<String>> signArrival(
            @Body ReqOrderSign req
    );

    /**
     * The path holds three order segments; Retrofit sends it exactly as written, so it must match
     * the server route character for character.
     */
    @POST("order/order/order/unknown/time")
    Observable<ApiResult<String>> markUnknownTime(
            @Body ReqOrderUnknownTime req
    );

    @POST("order/order/after/sale/list")
    Observable<ApiResult<RespAfterSaleList>> listAfterSales(
            @Body ReqAfterSaleList req
    );

    /**
     * This after-sale path starts with order/after/sale, while every other after-sale call here
     * uses order/order/after/sale.
     */
    @POST("order/after/sale/history/node/log/list")
    Observable<ApiResult<RespAfterSaleLogNode>> listAfterSaleNodeLogs(
            @Body ReqAfterSaleLogNode req
    );

    @POST("user/compensation/bill/list")
    Observable<ApiResult<RespBillList>> listBills(
            @Body ReqBillList req
    );

    @POST("order/order/close/info")
    Observable<ApiResult<RespClosedOrderDetail>> getClosedOrderInfo(
            @Body ReqClosedOrderDetail req
    );

    @POST("order/order/close/list")
    Observable<ApiResult<RespClosedOrderList>> listClosedOrders(
            @Body ReqClosedOrderList req
    );

    /**
     * Takes and returns the shared ReqContractList and RespContractList types from the common
     * packages rather than order-specific ones.
     */
    @POST("order/order/contract/sign/list")
    Observable<ApiResult<RespContractList>> listContractSigns(
            @Body ReqContractList req
    );

    @POST("order/feedback/info")
    Observable<ApiResult<RespFeedBackInfo>> getFeedBackInfo(
            @Body ReqFeedBackInfo req
    );

    @POST("order/finance/list")
    Observable<ApiResult<RespFinishSettlementList>> listFinishedSettlements(
            @Body ReqFinishSettlementList req
    );

    @POST("order/user/income/list")
    Observable<ApiResult<RespInComeList>> listIncome(
            @Body ReqInComeList req
    );

    /**
     * Takes a ReqApplyStatistics body, while the sign statistics call at
     * order/statistics/worker/sign/apply takes none.
     */
    @POST("order/statistics/worker/apply")
    Observable<ApiResult<RespApplyStatistics>> getWorkerApplyStatistics(
            @Body ReqApplyStatistics req
    );

    @POST("order/order/info")
    Observable<ApiResult<RespOrderDetail>> getOrderInfo(
            @Body ReqOrderDetail req
    );

    @POST("order/feedback/list")
    Observable<ApiResult<RespOrderFeedBackRecord>> listFeedBackRecords(
            @Body ReqOrderFeedBackRecord req
    );

    @POST("order/order/list")
    Observable<ApiResult<RespOrderList>> listOrders(
            @Body ReqOrderList req
    );

    @POST("order/log/list")
    Observable<ApiResult<RespOrderLog>> listOrderLogs(
            @Body ReqOrderLog req
    );

    @POST("order/share/list")
    Observable<ApiResult<RespOrderShareList>> listShares(
            @Body ReqOrderShareList req
    );

    @POST("order/statistics/worker/sign/apply")
    Observable<ApiResult<RespSignStatistics>> getSignStatistics();

    @POST("order/order/apply/page/list")
    Observable<ApiResult<RespOrderApplyList>> listOrderApplies(
            @Body ReqOrderApplyList req
    );

    @POST("order/finance/await/verification/list")
    Observable<ApiResult<RespWaitSettlementList>> listAwaitVerificationSettlements(
            @Body ReqWaitSettlementList req
    );

    /**
     * Also bodyless, and unlike the other statistics calls its payload is declared as String, so
     * no typed response object is decoded for it.
     */
    @POST("order/statistics/await/verification")
    Observable<ApiResult<String>> getAwaitVerificationStatistics();

    /**
     * rejectOverhaulOfWorker and rejectRefund mirror the agree pair: both take
     * ReqRejectRefundRepair, and only the path separates overhaul from refund.
     */
    @POST("order/order/after/sale/reject/overhaul/of-worker")
    Observable<ApiResult<String>> rejectOverhaulOfWorker(
            @Body ReqRejectRefundRepair req
    );

    @POST("order/order/after/sale/reject/refund")
    Observable<ApiResult<String>> rejectRefund(
            @Body ReqRejectRefundRepair req
    );

    /**
     * The body type names an offer while the route says repeal/quote; both refer to this one
     * endpoint.
     */
    @POST("order/order/apply/repeal/quote")
    Observable<ApiResult<String>> repealQuote(
            @Body ReqRepealOffer req
    );

    @POST("order/order/apply/resubmit/check")
    Observable<ApiResult<String>> resubmitApplyCheck(
            @Body ReqResubmitCheck req
    );

    /**
     * Counterpart of setCannotVisitTime: a ReqSetInstallTime body posted to the
     * order/order/visit/time route.
     */
    @POST("order/order/visit/time")
    Observable<ApiResult<String>> setVisitTime(
            @Body ReqSetInstallTime req
    );

    @POST("order/order/after/sale/submit/fault/detect")
    Observable<ApiResult<String>> submitFaultDetect(
            @Body ReqSubmitFault req
    );

    @POST("order/order/apply/save")
    Observable<ApiResult<String>> saveOrderApply(@Body ReqOrderApply req);

    @POST("order/order/apply/worker/apply/intervene")
    Observable<ApiResult<String>> applyWorkerIntervene(@Body ReqApplyIntervene req);
}
