/*
 * Submits a worker's feedback on an order to a LoadMoreView. It fills the request from the
 * arguments and from PrefsStore, which supplies the worker's name and personal id. After the call,
 * the view's showLoadMoreState receives true on success or false after an API error.
 */
package app.contract;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.util.PrefsStore;
import app.order.view.LoadMoreView;

import com.telberex.commonutil.bean.HeadUrl;
import com.telberex.commonutil.entity.req.order.ReqOrderCreateFeedBack;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 创建反馈
 */
public class CreateFeedbackPresenter extends BasePresenter<LoadMoreView> {

    /**
     * The name is read once, when the presenter is created. A worker name changed in PrefsStore
     * later is not picked up by this instance.
     */
    public final String workerName = PrefsStore.getInstance().getWorkerInfo().getName();

    /**
     * 提交创建反馈
     */
    public void createFeedback(String orderId,
                               String orderTitle,
                               long receivingTime,
                               String mMobile,
                               String remark,
                               int type,
                               List<String> photo) {
        ReqOrderCreateFeedBack req = new ReqOrderCreateFeedBack();
        req.setWorkerMobile(mMobile);
        req.setWorkerName(workerName);
        req.setOrderTitle(orderTitle);
        req.setWorkerId(PrefsStore.getInstance().getPersonalId());
        // Every feedback sent from this presenter carries operate type 10, whatever the feedback
        // type argument is.
        req.setOperateType(10);
        req.setProblem(remark);
        req.setOrderId(orderId);
        req.setFeedbackType(type);
        // The long is sent as its decimal text, so 12345 becomes "12345".
        req.setWorkerReceivingTime(String.valueOf(receivingTime));
        // Only null skips the photos. An empty list still sets feedbackUrl, to the serialised
        // empty list.
        if (null != photo) {
            List<HeadUrl> list = new ArrayList<>();
            for (String url : photo) {
                HeadUrl url1 = new HeadUrl();
                url1.setUrl(url);
                list.add(url1);
            }
            req.setFeedbackUrl(JsonUtils.toJson(list));
        }
        addDisposable(OrderService2.getInstance().fetchUpdateFeedBack(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // The base observer's error handling runs first, then the view gets false.
                        getView().showLoadMoreState(false);
                    }

                    @Override
                    public void onNext(String s) {
                        getView().showLoadMoreState(true);
                    }
                }));
    }
}
