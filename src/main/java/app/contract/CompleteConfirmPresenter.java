/*
 * Sends a completion confirmation for an order, made of the SMS code, a remark and optional photo
 * URLs, to a ProgressView. The view's showProgress receives true after success or false after an
 * API error.
 */
package app.contract;

import androidx.annotation.Nullable;

import app.base.BasePresenter;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.JsonUtils;
import app.order.view.ProgressView;

import com.telberex.commonutil.bean.HeadUrl;
import com.telberex.commonutil.entity.req.order.ReqCompleteConfirm;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 完工确认
 */
public class CompleteConfirmPresenter extends BasePresenter<ProgressView> {

    /**
     * 确认完工
     */
    public void confirmComplete(String orderId, String code, String remark, @Nullable List<String> photo) {
        ReqCompleteConfirm req = new ReqCompleteConfirm();
        req.setOrderId(orderId);
        req.setSmsCode(code);
        req.setFinishRemark(remark);
        // Photos are attached only when the list is non-null and non-empty. Otherwise finishUrl is
        // never set on the request.
        if (null != photo && photo.size() > 0) {
            List<HeadUrl> photoList = new ArrayList<>();
            for (String url : photo) {
                HeadUrl url1 = new HeadUrl();
                url1.setUrl(url);
                photoList.add(url1);
            }
            // Each URL is wrapped in a HeadUrl, and the whole list is sent as one JSON string.
            req.setFinishUrl(JsonUtils.toJson(photoList));
        }
        addDisposable(OrderService2.getInstance().fetchCompleteOrder(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {

                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // The base observer handles the error first, then the view is told the
                        // confirmation failed.
                        getView().showProgress(false);
                    }

                    @Override
                    public void onNext(String nothing) {
                        // The response string is ignored, because only success matters here.
                        getView().showProgress(true);
                    }
                }));
    }
}
