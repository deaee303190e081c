/*
 * Loads a closed order's detail and its feedback count for a ClosedOrderDetailView. Each method
 * sends one request through OrderService2 and registers the subscription with addDisposable, and
 * each onNext hands its result straight to the view. The detail request uses a DialogObserver
 * built with the view's context and true, while the feedback request uses the no-argument one. The
 * two calls do not depend on each other and can run in either order.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.observer.DialogObserver;
import app.order.view.ClosedOrderDetailView;

import com.telberex.commonutil.entity.req.order.ReqClosedOrderDetail;
import com.telberex.commonutil.entity.req.order.ReqOrderFeedBackRecord;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespOrderFeedBackRecord;

public class ClosedOrderDetailPresenter extends BasePresenter<ClosedOrderDetailView> {

    public void queryClosedOrderDetail(String mOrderSnapshotId) {
        ReqClosedOrderDetail req = new ReqClosedOrderDetail();
        req.setOrderSnapshotId(mOrderSnapshotId);
        addDisposable(OrderService2.getInstance().fetchClosedOrderDetail(req)
                .subscribeWith(new DialogObserver<RespClosedOrderDetail>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespClosedOrderDetail resp) {
                        getView().showClosedOrderDetail(resp);
                    }
                }));
    }

    public void queryFeedbackTotal(String id, String mOrderSnapshotId) {
        // Only the first page of 10 records is requested, because the view receives just
        // records.getTotal() and never the records themselves.
        ReqOrderFeedBackRecord mReq = new ReqOrderFeedBackRecord();
        mReq.setLimit(10);
        mReq.setPage(1);
        mReq.setOrderKey(id);
        mReq.setOrderSnapshotId(mOrderSnapshotId);
        addDisposable(OrderService2.getInstance().fetchFeedBackRecords(mReq)
                .subscribeWith(new DialogObserver<RespOrderFeedBackRecord>() {
                    @Override
                    public void onNext(RespOrderFeedBackRecord records) {
                        getView().showFeedbackCount(records.getTotal());
                    }
                }));
    }
}
