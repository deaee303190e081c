/*
 * Fills the worker's own profile screen: the worker's details, a set of badge counts and the head
 * picture. loadMineInfo caches the returned worker info and a has-certification flag in PrefsStore
 * before showing it. loadStatistics asks for nine named counters in one request and folds them
 * into five numbers for the view. updateHeadUrl sends only the new head URL through
 * updateWorkerInfo.
 */
package app.work.setting;

import app.base.BasePresenter;
import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.PrefsStore;
import app.view.worker.WorkerDetailView;

import com.telberex.commonutil.entity.req.common.ReqUpdateInfo;
import com.telberex.commonutil.entity.req.common.ReqUserStatistics;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;

import app.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class MinePresenter extends BasePresenter<WorkerDetailView> {

    public void loadMineInfo() {
        // show the loading dialog only while the fragment is visible
        boolean handleProgress = getView().getFragment() != null && !getView().getFragment().isHidden();
        Logger.info("queryMineInfo showLoading = " + handleProgress);
        addDisposable(ApiManager.getService().getWorkerInfo()
                .subscribeWith(new DialogObserver<RespWorkerInfo>(getView().getContext(), handleProgress) {
                    @Override
                    public void onNext(RespWorkerInfo value) {
                        PrefsStore.getInstance().setWorkerInfo(value);
                        // A worker counts as certified when certificationTime is positive; zero or
                        // a negative value stores false.
                        PrefsStore.getInstance().setHasCertification(value.getCertificationTime() > 0L);
                        getView().showWorkerDetail(value);
                    }
                }));
    }

    public void loadStatistics() {
        ReqUserStatistics req = new ReqUserStatistics();
        // The reply is read by matching these same strings in the switch below, so a key added
        // here is ignored until it also gets a case there.
        req.setIds(new String[]{"WORKER:WAIT:COMPENSATION:BILL",
                "BUSINESS:WORKER:ADD:AWAIT:AUDIT:OF:WORKER",
                "AFTER:SALE:REFUND:WAIT:OF",
                "AFTER:SALE:OVERHAUL:WAIT:OF",
                "ORDER:APPLY:SIGN:UP:AWAIT:INVITATION",
                "ORDER:APPLY:SIGN:UP:AWAIT:INTERVIEW",
                "ORDER:APPLY:SIGN:UP:PASS",
                "ORDER:APPLY:SIGN:UP:NOT:PASS",
                "ORDER:CONTRACT:AWAIT:SIGNING"});
        addDisposable(ApiManager.getService().fetchUserStatistics(req)
                .subscribeWith(new DialogObserver<HashMap<String, Integer>>() {
                    @Override
                    public void onApiError(ApiException e) {
                        // Only logs. It does not call super, so a failure leaves the badges as
                        // they were, with no further error handling.
                        Logger.info("queryStatistics error = " + e.getMsg());
                    }

                    @Override
                    public void onNext(HashMap<String, Integer> value) {
                        Logger.info("queryStatistics data = " + value.toString());
                        int businessTip = 0;
                        int afterSaleTip = 0;
                        int compensationTip = 0;
                        int orderApplyTip = 0;
                        int contractTip = 0;
                        // Two groups are summed: the two after-sale keys add into afterSaleTip and
                        // the four sign-up keys into orderApplyTip, so refund 2 and overhaul 3
                        // give 5. The other three keys each set one count. Unknown keys fall
                        // through the switch, and keys absent from the reply leave their count at
                        // 0.
                        for (Map.Entry<String, Integer> entry : value.entrySet()) {
                            switch (entry.getKey()) {
                                case "WORKER:WAIT:COMPENSATION:BILL":
                                    compensationTip = entry.getValue();
                                    break;
                                case "BUSINESS:WORKER:ADD:AWAIT:AUDIT:OF:WORKER":
                                    businessTip = entry.getValue();
                                    break;
                                case "AFTER:SALE:REFUND:WAIT:OF":
                                case "AFTER:SALE:OVERHAUL:WAIT:OF":
                                    afterSaleTip += entry.getValue();
                                    break;
                                case "ORDER:APPLY:SIGN:UP:AWAIT:INVITATION":
                                case "ORDER:APPLY:SIGN:UP:AWAIT:INTERVIEW":
                                case "ORDER:APPLY:SIGN:UP:PASS":
                                case "ORDER:APPLY:SIGN:UP:NOT:PASS":
                                    orderApplyTip += entry.getValue();
                                    break;
                                case "ORDER:CONTRACT:AWAIT:SIGNING":
                                    contractTip = entry.getValue();
                                    break;
                            }
                        }
                        // Argument order is compensation, after-sale, business, order apply,
                        // contract, which differs from the order the counts are declared in.
                        getView().showWorkerStats(compensationTip, afterSaleTip, businessTip, orderApplyTip, contractTip);
                    }
                }));
    }

    /**
     * The request carries only headUrl; the response string is ignored and the view is told on
     * success.
     */
    public void updateHeadUrl(String url) {
        ReqUpdateInfo req = new ReqUpdateInfo();
        req.setHeadUrl(url);
        addDisposable(ApiManager.getService().updateWorkerInfo(req)
                .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String value) {
                        getView().showHeadUpdated();
                    }
                }));
    }

}
