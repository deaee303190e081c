/*
 * Loads a paged list of the current worker's contracts and fetches signing links or contract views
 * for single orders, passing each result to an OrderSignContractView. loadSignedList builds its
 * filters from the arguments, asks for page number page with a limit of 20, and moves page on only
 * after a full page arrives. Callers therefore pass isRefresh true for a first load and false to
 * load more. loadContractLink and loadContract each send one request behind a loading dialog and
 * hand the returned string to the view.
 */
package app.contract;

import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.order.view.OrderSignContractView;
import app.util.JsonUtils;
import app.util.PrefsStore;
import app.util.StringUtils;

import com.telberex.commonutil.bean.OrderSignContract;
import com.telberex.commonutil.entity.req.common.ReqContractList;
import com.telberex.commonutil.entity.req.order.ReqBrowseContract;
import com.telberex.commonutil.entity.req.order.ReqOrderContractLink;
import com.telberex.commonutil.entity.resp.common.RespContractList;
import com.telberex.commonutil.entity.resp.order.RespOrderContractLink;

import java.util.List;

import app.log.Logger;

public class ContractListPresenter extends BasePresenter<OrderSignContractView> {
    /**
     * Next page to request; starts at 1, goes back to 1 on a refresh and is raised only in onNext
     * when exactly 20 rows come back.
     */
    public int page = 1;

    /**
     * 查询已签署合同
     */
    public void loadSignedList(String workerSignStatus, String employerSignStatus, String contractStatus, String orderKey, boolean isRefresh, boolean showLoading) {
        ReqContractList req = new ReqContractList();
        if(isRefresh){
            page = 1;
        }
        if(!StringUtils.isBlankText(workerSignStatus)){
            req.setWorkerSignStatus(workerSignStatus);
        }
        if(!StringUtils.isBlankText(employerSignStatus)){
            req.setEmployerSignStatus(employerSignStatus);
        }
        if(!StringUtils.isBlankText(orderKey)){
            req.setOrderKey(orderKey);
        }
        // contractStatus must be non-null, since contains is called on it directly; "1,2" is sent
        // as the list ["1","2"], while "3" is sent as a single status.
        if(contractStatus.contains(",")){
            req.setContractStatusList(contractStatus.split(","));
        }else{
            req.setContractStatus(contractStatus);
        }
        // The worker key always comes from the stored personal id, never from the arguments.
        req.setWorkerKey(PrefsStore.getInstance().getPersonalId());
        req.setPage(page);
        req.setLimit(20);
        Logger.log("querySignedList is = "+ JsonUtils.toJson(req));
        addDisposable(OrderService2.getInstance().fetchContractList(req).subscribeWith(new DialogObserver<RespContractList>(getView().getContext(), showLoading) {
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
            }

            @Override
            public void onNext(RespContractList respContractList) {
                List<OrderSignContract> list = respContractList.getList();
                if(list!=null){
                    // A full page of 20 tells the view more may follow and moves page on; a short
                    // page, such as 7 rows, is shown as the last and leaves page unchanged, so
                    // another load asks for that page again.
                    if(list.size()>0){
                        getView().showContractList(list,respContractList.getTotal(),list.size()==20);
                        page += list.size()==20?1:0;
                    }else{
                        // An empty result on page 1 means nothing matched, while on a later page
                        // it only marks the end of the list.
                        if(page==1){
                            getView().refreshCompletedWithError("数据为空");
                        }else{
                            getView().showNoMoreData();
                        }

                    }
                }else{
                    getView().refreshCompletedWithError("数据为空");
                }
            }
        }));
    }

    public void loadContractLink(String orderId){
        ReqOrderContractLink req = new ReqOrderContractLink();
        req.setOrderId(orderId);
        addDisposable(OrderService2.getInstance().fetchSignUrl(req).subscribeWith(new DialogObserver<RespOrderContractLink>(getView().getContext(), true) {
            @Override
            public void onNext(RespOrderContractLink resp) {
                getView().showContractMessage(resp.getWorkerSignUrl());
            }
        }));
    }


    public void loadContract(String orderContractSignId){
        ReqBrowseContract req = new ReqBrowseContract();
        req.setOrderContractSignId(orderContractSignId);
        addDisposable(OrderService2.getInstance().fetchBrowseContract(req).subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
            @Override
            public void onNext(String resp) {
                getView().showContractUrl(resp);
            }
        }));
    }
}
