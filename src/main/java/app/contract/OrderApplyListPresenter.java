/*
 * Lists the user's applications of one fixed type filtered by a single status, and cancels an
 * application by its id. loadApplyListByStatus pages through the results with the page counter and
 * advances it only after a full page of 20. repealOffer sends the id with a progress dialog. It
 * reports the outcome to the view through showTypeApplyState: true on success, false on an API
 * error.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.view.TypeApplyListPageView;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.entity.req.order.ReqOrderApplyList;
import com.telberex.commonutil.entity.req.order.ReqRepealOffer;
import com.telberex.commonutil.entity.resp.order.RespOrderApplyList;

import java.util.List;

/**
 * 申请记录
 */

public class OrderApplyListPresenter extends BasePresenter<TypeApplyListPageView> {


    /**
     * One counter is shared by all statuses, so a status change made without isRefresh continues
     * from the previous status's page number.
     */
    public int page = 1;

    /**
     * 查询申请列表
     *
     * @param applyStatus 申请状态
     * @param isRefresh   下拉刷新
     * @param isProgress  显示进度条
     */
    public void loadApplyListByStatus(int applyStatus, boolean isRefresh, boolean isProgress) {
        ReqOrderApplyList req = new ReqOrderApplyList();

        if (isRefresh) {
            page = 1;
        }

        // The type list is fixed to one value; only the status changes between calls, wrapped as a
        // one-element list.
        req.setTypeList(new int[]{15});

        req.setStatusList(new int[]{applyStatus});

        req.setPage(page);
        req.setLimit(20);

        addDisposable(OrderService2.getInstance().fetchOrderApplyList(req).subscribeWith(new DialogObserver<RespOrderApplyList>(getView().getContext(), isProgress) {


            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespOrderApplyList resp) {
                List<TypeApplyInfo> dataList = resp.getList();
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        getView().showTypeApplyItems(dataList, dataList.size() == 20);
                        // Example: 20 items on page 1 move the counter to 2; fewer than 20 leave
                        // it unchanged.
                        page = page + (dataList.size() == 20 ? 1 : 0);
                    } else {
                        if (page == 1) {
                            String msg = "数据为空";
                            getView().refreshCompletedWithError(msg);
                        } else {
                            getView().showNoMoreData();
                        }
                    }
                } else {
                    String msg = "数据为空";
                    getView().refreshCompletedWithError(msg);
                }
            }

        }));
    }


    /**
     * 取消申请
     *
     * @param orderApplyId 申请编号
     */
    public void repealOffer(String orderApplyId) {
        ReqRepealOffer req = new ReqRepealOffer();
        req.setOrderApplyId(orderApplyId);

        // The progress flag is fixed to true, so a cancel always shows the dialog.
        addDisposable(OrderService2.getInstance().fetchRepealQuote(req).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {

            @Override
            public void onApiError(ApiException e) {
                // The base error handling runs first, then the view gets false; the success path
                // passes true instead.
                super.onApiError(e);
                getView().showTypeApplyState(false);
            }

            @Override
            public void onNext(String t) {
                getView().showTypeApplyState(true);
            }
        }));
    }


}
