/*
 * Handles actions on a single order for OrderActionView: looking up the worker's own type-15 apply
 * record, loading order detail, withdrawing a quote, submitting an apply and accepting an order.
 * Each method sends one request through OrderService2 under a blocking dialog and reports the
 * result through a view callback; no state is kept between calls. The two submit methods and
 * acceptOrder share one error rule: code 8100071 goes to showEmptyAction, and any other error gets
 * the default DialogObserver handling.
 */
package app.contract;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.order.view.OrderActionView;
import app.util.PrefsStore;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.entity.req.order.ReqOrderAccept;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.entity.req.order.ReqOrderApplyList;
import com.telberex.commonutil.entity.req.order.ReqOrderDetail;
import com.telberex.commonutil.entity.req.order.ReqRepealOffer;
import com.telberex.commonutil.entity.resp.order.RespOrderApplyList;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;

/**
 * Description : 抢单管理类
 */
public class OrderApplyPresenter extends BasePresenter<OrderActionView> {

    /**
     * 根据订单key查询类型为15的申请记录
     *
     * @param applyId
     */
    public void queryApplyInfo(String applyId) {
        ReqOrderApplyList req = new ReqOrderApplyList();
        // The applyId argument is sent as the order key; together with the worker's mobile and
        // type 15 it narrows the query to this worker's record.
        req.setOrderKey(applyId);
        req.setWorkerKey(PrefsStore.getInstance().getWorkerInfo().getMobile());
        req.setTypeList(new int[]{15});
        req.setPage(1);
        // Only one record is requested. onNext shows it only when exactly one comes back, and a
        // null response or an empty list leaves the view unchanged.
        req.setLimit(1);
        addDisposable(OrderService2.getInstance().fetchOrderApplyList(req)
                .subscribeWith(new DialogObserver<RespOrderApplyList>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOrderApplyList response) {
                        if (null != response && null != response.getList() && response.getList().size() == 1) {
                            getView().showTypeApplyInfo((TypeApplyInfo) response.getList().get(0));
                        }
                    }
                }));
    }

    /**
     * 加载订单详情
     *
     * @param orderId
     */
    public void loadOrderDetail(String orderId) {
        ReqOrderDetail req = new ReqOrderDetail();
        req.setOrderId(orderId);
        addDisposable(OrderService2.getInstance().fetchOrderDetail(req)
                .subscribeWith(new DialogObserver<RespOrderDetail>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOrderDetail response) {
                        getView().showOrderInfo(response);
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        // Default handling runs first for every error. Code 8100032, in either
                        // field, then calls showAction and stops; any other code passes null to
                        // showOrderInfo.
                        super.onApiError(error);
                        if (error.getCode() == 8100032 || error.getErrorCode() == 8100032) {
                            getView().showAction();
                            return;
                        }
                        getView().showOrderInfo(null);
                    }
                }));
    }

    /**
     * 撤销报价
     *
     * @param orderApplyId
     */
    public void repealOffer(String orderApplyId) {
        ReqRepealOffer req = new ReqRepealOffer();
        req.setOrderApplyId(orderApplyId);
        addDisposable(OrderService2.getInstance().fetchRepealQuote(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String response) {
                        // showActionState reports the withdrawal outcome: true on success, false
                        // after default error handling.
                        getView().showActionState(true);
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        super.onApiError(error);
                        getView().showActionState(false);
                    }
                }));
    }

    /**
     * @param req -- ReqOrderApply
     */
    public void submitApply(ReqOrderApply req) {
        addDisposable(OrderService2.getInstance().fetchSaveOrderApply(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String response) {
                        getView().showActionResult(true);
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        // Here the code is checked before default handling, so 8100071 skips it
                        // entirely, unlike loadOrderDetail, which always runs it first.
                        if (error.getCode() == 8100071 || error.getErrorCode() == 8100071) {
                            getView().showEmptyAction();
                        } else super.onApiError(error);
                    }
                }));
    }

    /**
     * Sends the same request as submitApply; only the success callback differs,
     * showActionEnabled(true) instead of showActionResult(true).
     */
    public void submitApplyAndNotify(ReqOrderApply req) {
        addDisposable(OrderService2.getInstance().fetchSaveOrderApply(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {

                    @Override
                    public void onNext(String response) {
                        getView().showActionEnabled(true);
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        if (error.getCode() == 8100071 || error.getErrorCode() == 8100071) {
                            getView().showEmptyAction();
                        } else super.onApiError(error);
                    }
                }));
    }

    /**
     * 接单
     *
     * @param orderId
     */
    public void acceptOrder(String orderId) {
        ReqOrderAccept req = new ReqOrderAccept();
        req.setOrderId(orderId);
        // Accept success is reported through showActionLoading; errors follow the same 8100071
        // rule as the submit methods.
        addDisposable(OrderService2.getInstance().fetchGrabOrder(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String response) {
                        // 接单成功
                        getView().showActionLoading();
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        if (error.getCode() == 8100071 || error.getErrorCode() == 8100071) {
                            getView().showEmptyAction();
                        } else super.onApiError(error);
                    }
                }));
    }
}
