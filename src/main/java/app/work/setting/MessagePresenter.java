/*
 * Loads the worker's messages page by page and marks one message or all of them as read, reporting
 * each outcome to the MessageListView. Paging state lives in the page field, which loadMessages
 * resets on refresh and advances only when a full page of 20 arrives.
 */
package app.work.setting;

import app.base.BasePresenter;
import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.view.worker.MessageListView;

import com.telberex.commonutil.entity.req.common.ReqMarkMsg;
import com.telberex.commonutil.entity.req.common.ReqMyMsg;
import com.telberex.commonutil.entity.resp.common.RespMyMsg;

import app.log.Logger;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageListView> {

    /**
     * Shared by every isRead filter, so a non-refresh call continues from wherever the previous
     * load left it; it is never moved on error.
     */
    public int page = 1;

    public void markAllRead() {
        // a request without a message id marks every message
        ReqMarkMsg req = new ReqMarkMsg();
        addDisposable(ApiManager.getService().markMessageRead(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String value) {
                        getView().showAllMarkedRead();
                    }
                }));
    }

    /**
     * The int id is sent as its decimal string, and this call uses the observer's no-argument
     * constructor, unlike markAllRead.
     */
    public void markMessageRead(int id) {
        ReqMarkMsg req = new ReqMarkMsg();
        req.setWorkerMessageId(String.valueOf(id));
        addDisposable(ApiManager.getService().markMessageRead(req)
                .subscribeWith(new DialogObserver<String>() {
                    @Override
                    public void onNext(String value) {
                        getView().showMessageMarkedRead();
                    }
                }));
    }

    /**
     * isRead goes straight into the request as the filter. With 20 per page, a reply of 20 items
     * sets the more-data flag and moves page on, for example from 2 to 3. A reply of 13 leaves
     * page at 2, so the next non-refresh call asks for page 2 again.
     */
    public void loadMessages(int isRead, boolean refresh, boolean loading) {
        ReqMyMsg req = new ReqMyMsg();
        if (refresh) page = 1;
        req.setIsRead(isRead);
        req.setPage(page);
        req.setLimit(20);
        Logger.info("queryMsgList is = " + JsonUtils.toJson(req));
        addDisposable(ApiManager.getService().queryMyMessages(req)
                .subscribeWith(new DialogObserver<RespMyMsg>(getView().getContext(), loading) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        getView().refreshCompletedWithError(e.getMsg());
                    }

                    @Override
                    public void onNext(RespMyMsg value) {
                        List<RespMyMsg.MessageBean> list = value.getList();
                        if (list != null) {
                            if (list.size() > 0) {
                                getView().showMessageList(list, list.size() == 20);
                                // only a full page means more pages may follow
                                page += list.size() == 20 ? 1 : 0;
                            } else {
                                // Empty on the first page means there are no messages at all and
                                // is shown as an error; empty on a later page only means the end
                                // was reached.
                                if (page == 1) {
                                    getView().refreshCompletedWithError("数据为空");
                                } else {
                                    getView().showNoMoreData();
                                }
                            }
                        } else {
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }
                }));
    }

}
