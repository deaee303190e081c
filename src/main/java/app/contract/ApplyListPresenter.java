/*
 * Pages through the quote-application records of one order and sends two single-shot order actions
 * through OrderService2, pushing results to TypeApplyPageView. queryApplyList keeps a page cursor
 * across calls. A refresh resets the cursor to 1, and each full page of 20 moves it on, so the
 * next call fetches the following page. submitApplyRequest and applyIntervene each send one
 * request under a blocking dialog and report only success to the view. Every subscription is
 * handed to addDisposable so the base presenter can dispose of it.
 */
package app.contract;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.order.view.TypeApplyPageView;
import app.util.JsonUtils;
import app.util.StringUtils;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.entity.req.order.ReqApplyIntervene;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.entity.req.order.ReqOrderApplyList;
import com.telberex.commonutil.entity.resp.order.RespOrderApplyList;

import java.util.List;

import app.log.Logger;

/**
 * Description : 报价申请列表操作类
 */
public class ApplyListPresenter extends BasePresenter<TypeApplyPageView> {
    /**
     * Next page to request. It starts at 1, is reset by a refresh and moves forward only after a
     * full page arrives, so after a short page the next call asks for that same page again.
     */
    private int pageNumber = 1;


    /**
     * 拉取报价列表
     */
    public void queryApplyList(String orderKey, String orderSnapshotId, int status, boolean isRefresh, boolean showDialog) {
        ReqOrderApplyList req = new ReqOrderApplyList();
        // The reset happens before the page is written into the request, so a refresh always asks
        // for page 1.
        if (isRefresh) pageNumber = 1;
        // 拉取订单快照id的线上报价列表
        if (!StringUtils.isBlankText(orderSnapshotId))
            req.setOrderSnapshotId(orderSnapshotId);
        // 获取订单报价记录
        req.setOrderKey(orderKey);
        req.setStatusList(new int[]{status});
        // The type filter is fixed to these seven codes; only the status comes from the caller.
        req.setTypeList(new int[]{10, 20, 30, 40, 41, 42, 50});
        req.setPage(pageNumber);
        // The page size has to stay 20, because onNext treats exactly 20 items as meaning more
        // pages exist.
        req.setLimit(20);
        Logger.log("queryApplyList is = " + JsonUtils.toJson(req));

        addDisposable(OrderService2.getInstance().fetchOrderApplyList(req)
                .subscribeWith(new DialogObserver<RespOrderApplyList>(getView().getContext(), showDialog) {
                    @Override
                    public void onApiError(ApiException error) {
                        // DialogObserver's default error handling runs before the view gets the
                        // message.
                        super.onApiError(error);
                        getView().refreshCompletedWithError(error.getMsg());
                    }

                    @Override
                    public void onNext(RespOrderApplyList response) {
                        List<TypeApplyInfo> dataList = response.getList();
                        if (null != dataList) {
                            int SIZE = dataList.size();
                            if (SIZE > 0) {
                                // hasMore is true only for a full page. For example, 20 items on
                                // page 2 give true and move the cursor to 3, while 12 items give
                                // false and leave it at 2.
                                getView().showTypeApplyPage(dataList, dataList.size() == 20);
                                pageNumber += dataList.size() == 20 ? 1 : 0;
                            } else {
                                // An empty list on page 1 means there are no records at all; on a
                                // later page it only means the previous full page was the last
                                // one.
                                if (pageNumber == 1) {
                                    // 首页无数据
                                    getView().refreshCompletedWithError("数据为空");
                                } else {
                                    // 没有更多数据
                                    getView().showNoMoreData();
                                }
                            }
                        } else {
                            // A null list is handled like an empty first page.
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }
                }));
    }

    /**
     * 提交报价申请
     */
    public void submitApplyRequest(ReqOrderApply req) {
        addDisposable(OrderService2.getInstance().fetchSaveOrderApply(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String response) {
                        // Success is reported only through showTypeApplyStart; failures get just
                        // the default DialogObserver handling.
                        getView().showTypeApplyStart();
                    }
                }));
    }

    /**
     * 申请介入
     */
    public void applyIntervene(String sourceOrderApplyId) {
        ReqApplyIntervene req = new ReqApplyIntervene();
        req.setSourceOrderApplyId(sourceOrderApplyId);
        addDisposable(OrderService2.getInstance().fetchApplyIntervene(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {

                    @Override
                    public void onNext(String response) {
                        // Intervention success goes to showTypeApplyEnd; there is no custom error
                        // branch, so errors get the default handling only.
                        getView().showTypeApplyEnd();
                    }
                }));
    }
}
