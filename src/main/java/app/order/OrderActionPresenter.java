/*
 * Sends actions for one order to the server and reports each result to an OrderDetailView: detail
 * lookup, visit-time changes, arrival sign-in, acceptance check and completion. Every method
 * builds its request object, sends it through OrderService2 under a loading DialogObserver, and
 * registers the subscription with addDisposable. The submit methods report the outcome only as a
 * boolean. Each calls one view setter with true from onNext, and with false from onApiError after
 * the base error handling. The check and completion submits also turn their photo URL lists into a
 * JSON array of HeadUrl entries before sending.
 */
package app.order;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.util.JsonUtils;
import app.view.ordershare.OrderDetailView;

import com.telberex.commonutil.bean.HeadUrl;
import com.telberex.commonutil.entity.req.order.ReqCannotSetInstallTime;
import com.telberex.commonutil.entity.req.order.ReqCompleteConfirm;
import com.telberex.commonutil.entity.req.order.ReqOrderCheck;
import com.telberex.commonutil.entity.req.order.ReqOrderDetail;
import com.telberex.commonutil.entity.req.order.ReqOrderSign;
import com.telberex.commonutil.entity.req.order.ReqOrderUnknownTime;
import com.telberex.commonutil.entity.req.order.ReqSetInstallTime;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;

public class OrderActionPresenter extends BasePresenter<OrderDetailView> {

    /**
     * 加载订单详情
     */
    public void loadOrderDetail(String orderId) {
        ReqOrderDetail req = new ReqOrderDetail();
        req.setOrderId(orderId);
        // Opens with the loading dialog shown, since the flag passed to DialogObserver is true.
        addDisposable(OrderService2.getInstance().fetchOrderDetail(req).subscribeWith(new DialogObserver<RespOrderDetail>(getView().getContext(), true) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                // On failure the view still receives a call, with null, so showOrderDetail must
                // accept a missing detail.
                getView().showOrderDetail(null);
            }

            @Override
            public void onNext(RespOrderDetail respSnapshotDetail) {
                getView().showOrderDetail(respSnapshotDetail);
            }
        }));
    }


    /**
     * 提交无法上门时间
     */
    public void submitCannotSetInstallTime(String orderId, String visitUnableReason) {
        ReqCannotSetInstallTime req = new ReqCannotSetInstallTime();
        req.setOrderId(orderId);
        req.setRemark(visitUnableReason);
        // Success passes true and an API error passes false; the returned string itself is not
        // used.
        addDisposable(OrderService2.getInstance().fetchCannotVisitTime(req).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().setEmptyVisible(false);
            }

            @Override
            public void onNext(String str) {
                getView().setEmptyVisible(true);
            }
        }));
    }


    /**
     * 提交上门时间
     */
    public void submitSetInstallTime(String orderId, long appointmentTime) {
        ReqSetInstallTime req = new ReqSetInstallTime();
        req.setOrderId(orderId);
        req.setAppointmentTime(appointmentTime);
        // appointmentTime is sent as given, with no range check here, and the outcome reaches the
        // view through setLoadingVisible.
        addDisposable(OrderService2.getInstance().fetchSetVisitTime(req).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().setLoadingVisible(false);
            }

            @Override
            public void onNext(String str) {
                getView().setLoadingVisible(true);
            }
        }));
    }


    /**
     * 上门签到
     */
    public void submitOrderSign(String orderId, String latitude, String longitude, String address) {
        ReqOrderSign req = new ReqOrderSign();
        req.setOrderId(orderId);
        // Latitude, longitude and address are forwarded as strings without validation.
        req.setArriveLatitude(latitude);
        req.setArriveLongitude(longitude);
        req.setArriveAddress(address);
        addDisposable(OrderService2.getInstance().fetchArrivalSign(req).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().setRefreshing(false);
            }

            @Override
            public void onNext(String str) {
                getView().setRefreshing(true);
            }
        }));
    }

    /**
     * 暂无预约时间
     */
    public void submitUnknownTime(String orderId) {
        ReqOrderUnknownTime req = new ReqOrderUnknownTime();
        req.setOrderId(orderId);
        // Only the order id is sent; the view's submit flag is set true on success and false on an
        // API error.
        addDisposable(OrderService2.getInstance().fetchUnknownTime(req).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().setSubmitEnabled(false);
            }

            @Override
            public void onNext(String str) {
                getView().setSubmitEnabled(true);
            }
        }));
    }

    /**
     * 订单验收审核
     */
    public void submitOrderCheck(String orderId, String checkRemark, List<String> photoList) {
        ReqOrderCheck req = new ReqOrderCheck();
        req.setOrderId(orderId);
        req.setCheckRemark(checkRemark);
        List<HeadUrl> urls = new ArrayList<>();
        // photoList must be non-null, since the loop iterates it directly; each URL becomes its
        // own HeadUrl, so two photos give two entries in the same order.
        for (String url : photoList) {
            HeadUrl headUrl = new HeadUrl();
            headUrl.setUrl(url);
            urls.add(headUrl);
        }
        // The URLs travel as one JSON string in checkUrl rather than as a list field.
        req.setCheckUrl(JsonUtils.toJson(urls));
        // The whole request, remark and photo URLs included, is written to the log before it is
        // sent.
        Logger.log("submitOrderCheck data = " + JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchCheckOrder(req).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().setButtonVisible(false);
            }

            @Override
            public void onNext(String str) {
                getView().setButtonVisible(true);
            }
        }));
    }

    /**
     * 上门完工确认
     */
    public void submitOrderComplete(String orderId, String code, String finishRemark, List<String> photoList) {
        ReqCompleteConfirm req = new ReqCompleteConfirm();
        req.setOrderId(orderId);
        req.setFinishRemark(finishRemark);
        List<HeadUrl> urls = new ArrayList<>();
        // Same conversion as the acceptance check: photoList must be non-null and each URL becomes
        // one HeadUrl entry in the JSON sent as finishUrl.
        for (String url : photoList) {
            HeadUrl headUrl = new HeadUrl();
            headUrl.setUrl(url);
            urls.add(headUrl);
        }
        req.setFinishUrl(JsonUtils.toJson(urls));
        Logger.log("submitOrderComplete data = " + JsonUtils.toJson(req));
        // the SMS code is set after logging so it does not end up in the log
        req.setSmsCode(code);
        addDisposable(OrderService2.getInstance().fetchCompleteOrder(req).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                // As in the other submits, setTabSelected receives false on an API error and true
                // on success.
                getView().setTabSelected(false);
            }

            @Override
            public void onNext(String str) {
                getView().setTabSelected(true);
            }
        }));
    }
}
