/*
 * Runs the order screen's actions for an OrderDetailView. Each public method builds one request
 * object, sends it through OrderService2 and registers the subscription with addDisposable. The
 * results come back through DialogObserver callbacks that call one view method, usually with true
 * on success and false after an API error. After success, applyOrder, signIn, cannotSetInstallTime
 * and submitOrderApply also post a GlobalStatisticsRefresh on LiveEventBus. queryAfterSaleLog is
 * the only chained call: it runs two after-sale log requests in order and keeps their nodes in the
 * two public fields.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.DateUtils;
import app.util.JsonUtils;
import app.order.view.OrderDetailView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.bean.HeadUrl;
import com.telberex.commonutil.entity.req.order.ReqAfterSaleLogNode;
import com.telberex.commonutil.entity.req.order.ReqApplyStatistics;
import com.telberex.commonutil.entity.req.order.ReqBrowseContract;
import com.telberex.commonutil.entity.req.order.ReqCannotSetInstallTime;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.entity.req.order.ReqOrderCancel;
import com.telberex.commonutil.entity.req.order.ReqOrderCheck;
import com.telberex.commonutil.entity.req.order.ReqOrderContractLink;
import com.telberex.commonutil.entity.req.order.ReqOrderDetail;
import com.telberex.commonutil.entity.req.order.ReqOrderFeedBackRecord;
import com.telberex.commonutil.entity.req.order.ReqOrderSign;
import com.telberex.commonutil.entity.req.order.ReqOrderUnknownTime;
import com.telberex.commonutil.entity.req.order.ReqSetInstallTime;
import com.telberex.commonutil.entity.req.order.ReqSubmitFault;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleLogNode;
import com.telberex.commonutil.entity.resp.order.RespApplyStatistics;
import com.telberex.commonutil.entity.resp.order.RespOrderContractLink;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespOrderFeedBackRecord;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;

/**
 * @Description: 订单相关操作
 */
public class OrderActionPresenter extends BasePresenter<OrderDetailView> {

    /**
     * This holds the node from the type-10 request in queryAfterSaleLog. It is only overwritten
     * when that response has at least one entry, so it can keep a value from an earlier call.
     */
    public RespAfterSaleLogNode.LogNodeInfo lastLogNode;
    /**
     * This holds the node from the type-20 request, set inside queryAfterSaleNode before the
     * second request starts. It is likewise kept when the response is empty.
     */
    public RespAfterSaleLogNode.LogNodeInfo afterSaleLogNode;

    public void queryOrderDetail(String orderId) {
        Logger.log("queryOrderDetail time = " + DateUtils.formatDateTime(System.currentTimeMillis()));
        ReqOrderDetail req = new ReqOrderDetail();
        req.setOrderId(orderId);
        addDisposable(OrderService2.getInstance().fetchOrderDetail(req)
                .subscribeWith(new DialogObserver<RespOrderDetail>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // On an API error the view is given null, so showOrderDetail must accept
                        // null as the failure case.
                        getView().showOrderDetail(null);
                    }

                    @Override
                    public void onNext(RespOrderDetail respOrderDetail) {
                        getView().showOrderDetail(respOrderDetail);
                    }
                }));
    }

    public void queryFeedbackRecord(String orderId) {
        // Only the first page of 10 is fetched, because the view needs just the total count.
        ReqOrderFeedBackRecord req = new ReqOrderFeedBackRecord();
        req.setLimit(10);
        req.setPage(1);
        req.setOrderKey(orderId);
        addDisposable(OrderService2.getInstance().fetchFeedBackRecords(req)
                .subscribeWith(new DialogObserver<RespOrderFeedBackRecord>() {
                    @Override
                    public void onNext(RespOrderFeedBackRecord records) {
                        getView().showOrderCount(records.getTotal());
                    }
                }));
    }

    public void queryApplyStatistics(String orderId) {
        ReqApplyStatistics req = new ReqApplyStatistics();
        req.setOrderId(orderId);
        addDisposable(OrderService2.getInstance().fetchApplyStatistics(req)
                .subscribeWith(new DialogObserver<RespApplyStatistics>() {
                    @Override
                    public void onNext(RespApplyStatistics resp) {
                        // The four counts are added up. For example, 1 invalid, 2 passed, 3
                        // pending and 4 rejected give 10.
                        int total = resp.getInvalidCount()
                                + resp.getPassedCount()
                                + resp.getPendingReviewCount()
                                + resp.getRejectedCount();
                        getView().showStatusCount(total);
                    }
                }));
    }

    public void browseContract(String id) {
        ReqBrowseContract req = new ReqBrowseContract();
        req.setOrderContractSignId(id);
        addDisposable(OrderService2.getInstance().fetchBrowseContract(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String url) {
                        // This opens the returned URL with false as the last flag, while
                        // previewSignContract passes true.
                        getView().openSignLinkUrl(getView().getContext(), url, false);
                    }
                }));
    }

    public void previewSignContract(String orderId) {
        ReqOrderContractLink req = new ReqOrderContractLink();
        req.setOrderId(orderId);
        addDisposable(OrderService2.getInstance().fetchSignUrl(req)
                .subscribeWith(new DialogObserver<RespOrderContractLink>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOrderContractLink resp) {
                        getView().openSignLinkUrl(getView().getContext(), resp.getWorkerSignUrl(), true);
                    }
                }));
    }

    public void submitFault(String orderAfterSaleId, String remark, String operateFaultType, List<String> photo) {
        ReqSubmitFault req = new ReqSubmitFault();
        req.setOperateFaultType(operateFaultType);
        req.setRemark(remark);
        req.setOrderAfterSaleId(orderAfterSaleId);
        List<HeadUrl> list = new ArrayList<>();
        // The photo list must be non-null, because the for-each loop throws before any request is
        // sent. An empty list still sends the serialised empty list.
        for (String url : photo) {
            HeadUrl url1 = new HeadUrl();
            url1.setUrl(url);
            list.add(url1);
        }
        req.setUrl(JsonUtils.toJson(list));
        // The whole request, including the photo JSON, is written to the log before sending.
        Logger.log("submitFault data = " + JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchSubmitFault(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        getView().showCloseResult(false);
                    }

                    @Override
                    public void onNext(String s) {
                        getView().showCloseResult(true);
                    }
                }));
    }

    /**
     * Queries the type-20 log node, then the type-10 one, and shows both.
     */
    public void queryAfterSaleLog(String orderId, String afterSaleId) {
        ReqAfterSaleLogNode req = new ReqAfterSaleLogNode();
        req.setOrderId(orderId);
        req.setLimit(1);
        req.setPage(1);
        // The first request asks for at most one type-20 node, on page 1.
        req.setType(20);
        addDisposable(OrderService2.getInstance().fetchAfterSaleLogNodes(req)
                .concatMap((RespAfterSaleLogNode respAfterSaleLogNode) -> queryAfterSaleNode(orderId, respAfterSaleLogNode))
                .subscribeWith(new DialogObserver<RespAfterSaleLogNode>() {
                    @Override
                    public void onApiError(ApiException e) {
                        // super.onApiError is not called, so an error here is only logged and the
                        // view is not told about it.
                        Logger.log("queryAfterSaleLog onError = " + e.getMsg());
                    }

                    @Override
                    public void onNext(RespAfterSaleLogNode resp) {
                        // The field is updated only when the type-10 response has an entry. Either
                        // way, the view then receives both fields, and either may be null.
                        if (null != resp && null != resp.getList() && resp.getList().size() > 0) {
                            lastLogNode = resp.getList().get(0);
                        }
                        getView().showAfterSaleLogs(afterSaleLogNode, lastLogNode);
                    }
                }));
    }

    /**
     * This stores the first response's node in afterSaleLogNode and then returns the type-10
     * request for concatMap to subscribe to. If the first response is empty, the field keeps its
     * earlier value, which is null on a first call.
     */
    private io.reactivex.ObservableSource<RespAfterSaleLogNode> queryAfterSaleNode(String orderId, RespAfterSaleLogNode resp1) throws Exception {
        if (null != resp1 && null != resp1.getList() && resp1.getList().size() > 0) {
            afterSaleLogNode = resp1.getList().get(0);
        }
        ReqAfterSaleLogNode req2 = new ReqAfterSaleLogNode();
        req2.setOrderId(orderId);
        req2.setLimit(1);
        req2.setPage(1);
        req2.setType(10);
        return OrderService2.getInstance().fetchAfterSaleLogNodes(req2);
    }

    public void submitUnknownTime(String orderId) {
        ReqOrderUnknownTime req = new ReqOrderUnknownTime();
        req.setOrderId(orderId);
        addDisposable(OrderService2.getInstance().fetchUnknownTime(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // The base observer's error handling runs first, then the view gets false.
                        getView().showSignStatus(false);
                    }

                    @Override
                    public void onNext(String s) {
                        getView().showSignStatus(true);
                    }
                }));
    }

    public void applyOrder(String orderId, String reqtxt) {
        ReqOrderApply req = new ReqOrderApply();
        req.setOrderId(orderId);
        req.setRemark(reqtxt);
        // Unlike submitOrderApply, where the caller builds the request, this method always sends
        // type 30 to the same save-apply endpoint.
        req.setType(30);
        addDisposable(OrderService2.getInstance().fetchSaveOrderApply(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        getView().showSupplementResult(false);
                    }

                    @Override
                    public void onNext(String s) {
                        getView().showSupplementResult(true);
                        // The refresh event carries the order id and is posted only after success.
                        LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(orderId));
                    }
                }));
    }

    public void setInstallTime(String orderId, long appointmentTime) {
        ReqSetInstallTime req = new ReqSetInstallTime();
        req.setOrderId(orderId);
        req.setAppointmentTime(appointmentTime);
        addDisposable(OrderService2.getInstance().fetchSetVisitTime(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // The base observer's error handling runs first, then the view gets false.
                        getView().showDoneResult(false);
                    }

                    @Override
                    public void onNext(String s) {
                        getView().showDoneResult(true);
                    }
                }));
    }

    public void signIn(String orderId, String lat, String lng, String addr) {
        ReqOrderSign req = new ReqOrderSign();
        req.setOrderId(orderId);
        req.setArriveLatitude(lat);
        req.setArriveLongitude(lng);
        req.setArriveAddress(addr);
        addDisposable(OrderService2.getInstance().fetchArrivalSign(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        // super.onApiError is not called here. The API message goes to showMessage
                        // instead.
                        getView().showMessage(e.getMsg());
                    }

                    @Override
                    public void onNext(String msg) {
                        // Success passes an empty message and failure passes the API message, so
                        // the one view method serves both outcomes.
                        getView().showMessage("");
                        LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(orderId));
                    }
                }));
    }

    public void cancelOrder(String orderId) {
        ReqOrderCancel req = new ReqOrderCancel();
        req.setOrderId(orderId);
        // Every cancel request is sent with status 20.
        req.setStatus(20);
        addDisposable(OrderService2.getInstance().fetchCancelOrder(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        getView().showAcceptResult(false);
                    }

                    @Override
                    public void onNext(String s) {
                        getView().showAcceptResult(true);
                    }
                }));
    }

    public void cannotSetInstallTime(String orderId, String reqtxt) {
        ReqCannotSetInstallTime req = new ReqCannotSetInstallTime();
        req.setOrderId(orderId);
        req.setRemark(reqtxt);
        addDisposable(OrderService2.getInstance().fetchCannotVisitTime(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // The base observer's error handling runs first, then the view gets false.
                        getView().showFinishResult(false);
                    }

                    @Override
                    public void onNext(String s) {
                        getView().showFinishResult(true);
                        // As in applyOrder, a GlobalStatisticsRefresh for this order is posted
                        // only after success.
                        LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(orderId));
                    }
                }));
    }

    /**
     * 发起订单
     */
    public void submitOrderApply(ReqOrderApply req) {
        // The request comes fully built from the caller and is logged as JSON before sending.
        Logger.log("submitOrderApply req = " + JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchSaveOrderApply(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        getView().showCreateResult(false);
                    }

                    @Override
                    public void onNext(String s) {
                        getView().showCreateResult(true);
                        // The refresh event takes its order id from the caller's request, so it is
                        // only as set as that request's order id.
                        LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(req.getOrderId()));
                    }
                }));
    }

    /**
     * 提交提单预审核
     */
    public void submitOrderCheck(String orderId, String remark, List<String> photo) {
        ReqOrderCheck req = new ReqOrderCheck();
        req.setOrderId(orderId);
        req.setCheckRemark(remark);

        List<HeadUrl> list = new ArrayList<>();
        // As in submitFault, a null photo list throws here before any request is made.
        for (String url : photo) {
            HeadUrl url1 = new HeadUrl();
            url1.setUrl(url);
            list.add(url1);
        }
        req.setCheckUrl(JsonUtils.toJson(list));
        Logger.log("submitOrderCheck data = " + JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchCheckOrder(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // The base observer's error handling runs first, then the view gets false.
                        getView().showApplyStatus(false);
                    }

                    @Override
                    public void onNext(String s) {
                        getView().showApplyStatus(true);
                    }
                }));
    }
}
