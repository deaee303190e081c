/*
 * Loads pages of after-sale records for worker status 10 and sends approve or reject requests for
 * refund and return repairs through OrderService2. Every request is subscribed with a
 * DialogObserver built from getView().getContext() and registered with addDisposable, so a view
 * must be attached when any method is called. Only loadAfterSaleList uses the page counter, which
 * carries the paging position between its calls; the four decision methods report success to the
 * view and leave errors to DialogObserver.
 */
package app.presenter.aftersale;

import androidx.annotation.Nullable;

import app.aftersale.view.AfterSaleActionView;
import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.util.JsonUtils;

import com.telberex.commonutil.bean.HeadUrl;
import com.telberex.commonutil.bean.SortDTO;
import com.telberex.commonutil.entity.req.order.ReqAfterSaleList;
import com.telberex.commonutil.entity.req.order.ReqAgreeRefundRepair;
import com.telberex.commonutil.entity.req.order.ReqRejectRefundRepair;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleListPresenter extends BasePresenter<AfterSaleActionView> {

  /**
   * 1-based number of the next page to request; clear resets it to 1 and only a full page of 20
   * moves it forward.
   */
  private int page = 1;

  /**
   * Sends the entry id through fetchAgreeOverhaul; the returned string is not read, only its
   * arrival triggers showEmptyState(true).
   */
  public void approveRefundRepair(String id) {
    ReqAgreeRefundRepair req = new ReqAgreeRefundRepair();
    req.setOrderAfterSaleId(id);
    addDisposable(OrderService2.getInstance()
        .fetchAgreeOverhaul(req)
        .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
          @Override
          public void onNext(String data) {
            getView().showEmptyState(true);
          }
        }));
  }

  /**
   * Same request type as approveRefundRepair, sent through fetchAgreeRefund; success calls
   * showLoadingState(true).
   */
  public void approveReturnRepair(String id) {
    ReqAgreeRefundRepair req = new ReqAgreeRefundRepair();
    req.setOrderAfterSaleId(id);
    addDisposable(OrderService2.getInstance()
        .fetchAgreeRefund(req)
        .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
          @Override
          public void onNext(String data) {
            getView().showLoadingState(true);
          }
        }));
  }

  /**
   * clear restarts from page 1, false asks for the stored page; showLoading goes to the
   * DialogObserver as its second argument.
   */
  public void loadAfterSaleList(boolean clear, boolean showLoading) {
    ReqAfterSaleList req = new ReqAfterSaleList();
    // 排序
    SortDTO sortDTO = new SortDTO();
    sortDTO.setField("createTime");
    req.setSortDTO(sortDTO);
    if (clear) {
      page = 1;
    }
    req.setPage(page);
    req.setLimit(20);
    // Status 10 sets this list apart from the presenters using 20 and 30, which otherwise build a
    // similar request.
    req.setStatusOfWorker(10);
    Timber.d("querySaleList is = " +JsonUtils.toJson(req));
    addDisposable(OrderService2.getInstance()
        .fetchAfterSaleList(req)
        .subscribeWith(
            new DialogObserver<RespAfterSaleList>(getView().getContext(), showLoading) {
              @Override
              public void onApiError(ApiException e) {
                // super runs first, so DialogObserver's own error handling happens before the view
                // ends its refresh with the API message.
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
              }

              @Override
              public void onNext(RespAfterSaleList data) {
                List<RespAfterSaleList.AfterSaleInfo> list = data.getList();
                // A null list and an empty first page both end the refresh with the same fixed
                // message; an empty later page only signals the end.
                if(list != null){
                  if(list.size() > 0){
                    // hasMore is true exactly when 20 items arrive: a first load of 20 moves page
                    // to 2, and a follow-up of 7 shows those without hasMore and leaves page at 2.
                    getView().showAfterSalePage(data.getTotal(),list,list.size() == 20);
                    // Only a full page means there may be another one to load
                    page += list.size() == 20 ? 1:0;
                  } else if (page == 1) {
                    // the count on the tab follows the total down to 0 as well
                    getView().showAfterSalePage(data.getTotal(), list, false);
                    getView().refreshCompletedWithError("数据为空");
                  } else {
                    getView().showNoMoreData();
                  }
                }
                else{
                  getView().refreshCompletedWithError("数据为空");
                }
              }
            }));
  }

  /**
   * Rejects the entry id via fetchRejectOverhaul with reason as the remark; success calls
   * showRefreshing(true).
   */
  public void rejectRefundRepair(String id, String reason, @Nullable List<String> certImageList) {
    ReqRejectRefundRepair req = new ReqRejectRefundRepair();
    req.setOrderAfterSaleId(id);
    req.setRemark(reason);

    // Null leaves the url field unset; otherwise each string becomes one HeadUrl and the list is
    // stored as JSON, so even an empty list sets the field.
    if (certImageList != null) {
      List<HeadUrl> urls = new ArrayList<>();
      for (String str : certImageList) {
        HeadUrl headV = new HeadUrl();
        headV.setUrl(str);
        urls.add(headV);
      }

      req.setUrl(JsonUtils.toJson(urls));
    }

    addDisposable(OrderService2.getInstance()
        .fetchRejectOverhaul(req)
        .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
          @Override
          public void onNext(String data) {
            getView().showRefreshing(true);
          }
        }));
  }

  /**
   * Same request as rejectRefundRepair, including the optional image JSON, but sent through
   * fetchRejectRefund.
   */
  public void rejectReturnRepair(String id, String reason, @Nullable List<String> certImageList) {
    ReqRejectRefundRepair req = new ReqRejectRefundRepair();
    req.setOrderAfterSaleId(id);
    req.setRemark(reason);
    if (certImageList != null) {
      List<HeadUrl> urls = new ArrayList<>();
      for (String str : certImageList) {
        HeadUrl headV = new HeadUrl();
        headV.setUrl(str);
        urls.add(headV);
      }

      req.setUrl(JsonUtils.toJson(urls));
    }

    addDisposable(OrderService2.getInstance()
        .fetchRejectRefund(req)
        .subscribeWith(new DialogObserver<String>(getView().getContext(), true) {
          @Override
          public void onNext(String data) {
            // Success here calls showLoadMoreEnabled(true), not the showRefreshing(true) of
            // rejectRefundRepair.
            getView().showLoadMoreEnabled(true);
          }
        }));
  }
}
