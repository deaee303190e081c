/*
 * Fetches single-record details for one order: the live order by id, its closed snapshot by
 * snapshot id, and the extra charges applied to it. Each request shows a progress dialog and goes
 * through DialogObserver. Any API error runs the base handling and then shows an empty result. On
 * success, the response goes unchanged to the matching view method.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.order.view.OrderDetailResultView;
import app.log.Logger;

import com.telberex.commonutil.entity.req.order.ReqClosedOrderDetail;
import com.telberex.commonutil.entity.req.order.ReqOrderApplyList;
import com.telberex.commonutil.entity.req.order.ReqOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespOrderApplyList;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;

/**
 * 订单详情
 */

public class OrderDetailPresenter extends BasePresenter<OrderDetailResultView> {


    /**
     * 查询订单详情
     *
     * @param orderId 订单编号
     */
    public void loadOrderDetail(String orderId) {

        ReqOrderDetail req = new ReqOrderDetail();
        req.setOrderId(orderId);

        addDisposable(OrderService2.getInstance().fetchOrderDetail(req).subscribeWith(new DialogObserver<RespOrderDetail>(getView().getContext(), true) {

            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().showResultEmpty();
            }

            @Override
            public void onNext(RespOrderDetail resp) {
                getView().showOrderResult(resp);
            }
        }));
    }


    /**
     * 查询补扣费用
     */
    public void loadExtraAmount(String orderKey) {
        ReqOrderApplyList req = new ReqOrderApplyList();
        // Extra charges are read from the apply list, filtered by the paid flag, a single status
        // and a fixed set of apply types; these values are sent as they are.
        req.setIsPay("1");
        req.setOrderKey(orderKey);
        req.setStatusList(new int[]{20});
        req.setTypeList(new int[]{10, 20, 40, 41, 42, 50});
        // Asks for page 1 with limit 999 in one request and never pages further, so at most 999
        // matching records can reach the view.
        req.setPage(1);
        req.setLimit(999);

        Logger.log("queryExtraAmount req = " + JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchOrderApplyList(req).subscribeWith(new DialogObserver<RespOrderApplyList>(getView().getContext(), true) {

            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().showResultEmpty();
            }

            @Override
            public void onNext(RespOrderApplyList t) {
                // The list goes straight to the view, with none of the null or empty checks used
                // by the paged loaders.
                getView().showResultList(t.getList());
            }
        }));
    }


    /**
     * 结算订单详情
     *
     * @param orderSnapshotId 快照订单编号
     */
    public void loadClosedOrderDetail(String orderSnapshotId) {

        ReqClosedOrderDetail req = new ReqClosedOrderDetail();
        // Closed details are keyed by snapshot id, not by the order id that loadOrderDetail uses.
        req.setOrderSnapshotId(orderSnapshotId);

        addDisposable(OrderService2.getInstance().fetchClosedOrderDetail(req).subscribeWith(new DialogObserver<RespClosedOrderDetail>(getView().getContext(), true) {

            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().showResultEmpty();
            }

            @Override
            public void onNext(RespClosedOrderDetail t) {
                getView().showClosedResult(t);
            }
        }));
    }


}
