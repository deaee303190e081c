/*
 * Checks whether a video meeting can be joined, and pages through a worker's apply records
 * filtered by the types and statuses the caller chooses. queryInterviewList keeps a page cursor
 * between calls, resets it on refresh and advances it only after a full page of 20.
 * getTypeApplyList forwards to it, so both entry points move the same cursor. List requests are
 * limited to the current worker through the mobile number stored in PrefsStore.
 */
package app.contract;

import androidx.annotation.Nullable;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.order.view.TypeApplyListView;
import app.util.JsonUtils;
import app.util.PrefsStore;
import app.util.StringUtils;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.entity.req.order.ReqMeetingJoinCheck;
import com.telberex.commonutil.entity.req.order.ReqOrderApplyList;
import com.telberex.commonutil.entity.resp.order.RespOrderApplyList;

import java.util.List;

import app.log.Logger;

/**
 * Description : 洽谈列表操作类
 */
public class InterviewListPresenter extends BasePresenter<TypeApplyListView> {
    /**
     * Page cursor shared by getTypeApplyList and queryInterviewList; it moves only after a page of
     * exactly 20.
     */
    private int pageNumber = 1;

    /**
     * 视频会议验证
     */
    public void checkMeetingJoin(String conferenceId) {
        ReqMeetingJoinCheck req = new ReqMeetingJoinCheck();
        req.setOrderVideoConferenceId(conferenceId);
        addDisposable(OrderService2.getInstance().fetchMeetingJoinCheck(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {

                    @Override
                    public void onNext(String response) {
                        // A passed check is reported through showMeetingOk. A failed check
                        // shows only the server message and skips the default handling.
                        getView().showMeetingOk();
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        // super is not called, so a failed check goes only to
                        // showMeetingUnavailable with the server message.
                        getView().showMeetingUnavailable(error.getMsg());
                    }
                }));
    }

    /**
     * Passes every argument through unchanged, so interleaving calls to both entry points moves
     * one shared cursor.
     */
    public void getTypeApplyList(@Nullable String orderKey, int[] typeList, int[] statusList, boolean isRefresh, boolean showLoading) {
        queryInterviewList(orderKey, typeList, statusList, isRefresh, showLoading);
    }

    /**
     * 拉取服务洽谈列表
     */
    public void queryInterviewList(@Nullable String orderKey, int[] typeList, int[] statusList, boolean isRefresh, boolean showLoading) {
        ReqOrderApplyList req = new ReqOrderApplyList();
        if (isRefresh) pageNumber = 1;
        // orderKey may be null or blank; then no order key is set and the list is not narrowed to
        // one order.
        if (!StringUtils.isBlankText(orderKey)) {
            req.setOrderKey(orderKey);
        }
        // The worker key is the mobile from the worker info saved in PrefsStore, which
        // HomePresenter's worker-info calls write.
        req.setWorkerKey(PrefsStore.getInstance().getWorkerInfo().getMobile());
        // The caller's arrays are set as given, with no check for null or empty.
        req.setStatusList(statusList);
        req.setTypeList(typeList);
        req.setPage(pageNumber);
        // The size must stay 20, because onNext treats exactly 20 items as meaning another page
        // exists.
        req.setLimit(20);
        Logger.log("queryInterViewList req = " + JsonUtils.toJson(req));

        addDisposable(OrderService2.getInstance().fetchOrderApplyList(req)
                .subscribeWith(new DialogObserver<RespOrderApplyList>(getView().getContext(), showLoading) {
                    @Override
                    public void onNext(RespOrderApplyList response) {
                        List<TypeApplyInfo> dataList = response.getList();
                        if (null != dataList) {
                            final int SIZE = dataList.size();
                            if (SIZE > 0) {
                                // For example, 20 items on page 1 give hasMore true and move the
                                // cursor to 2, while 5 items give false and leave it at 1.
                                getView().showTypeApplyList(dataList, dataList.size() == 20);
                                pageNumber += dataList.size() == 20 ? 1 : 0;
                            } else {
                                // An empty first page is reported as an error; an empty later page
                                // only ends paging.
                                if (pageNumber == 1) {
                                    // 首页无数据
                                    getView().refreshCompletedWithError("数据为空");
                                } else {
                                    // 没有更多数据
                                    getView().showNoMoreData();
                                }
                            }
                        } else {
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        // Default handling runs first, then the view shows the message.
                        super.onApiError(error);
                        getView().refreshCompletedWithError(error.getMsg());
                    }
                }));
    }
}
