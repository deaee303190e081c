/*
 * Loads pages of after-sale records for worker status 20, sorted on createTime, and passes each
 * non-empty page to showAfterSaleRefresh with a hasMore flag. The page field is the only state
 * kept between calls; clear resets it and a full page of 20 advances it.
 */
package app.presenter.aftersale;

import app.aftersale.view.AfterSaleRefreshView;
import app.base.BasePresenter;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.util.JsonUtils;

import com.telberex.commonutil.bean.SortDTO;
import com.telberex.commonutil.entity.req.order.ReqAfterSaleList;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;

import timber.log.Timber;

import java.util.List;

public class ProcessingSaleListPresenter extends BasePresenter<AfterSaleRefreshView> {

  /**
   * Next page to request, starting at 1; a short page leaves it unchanged, so the next load
   * repeats that page.
   */
  private int page = 1;

  public void loadProcessingSaleList(boolean clear, boolean showLoading) {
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
    req.setStatusOfWorker(20);
    Timber.d("querySaleList is = " +JsonUtils.toJson(req));
    addDisposable(OrderService2.getInstance()
        .fetchAfterSaleList(req)
        .subscribeWith(
            new DialogObserver<RespAfterSaleList>(getView().getContext(), showLoading) {
              @Override
              public void onApiError(ApiException e) {
                super.onApiError(e);
                getView().refreshCompletedWithError(e.getMsg());
              }

              @Override
              public void onNext(RespAfterSaleList data) {
                List<RespAfterSaleList.AfterSaleInfo> list = data.getList();
                if(list != null){
                  if(list.size() > 0){
                    // hasMore is list.size() == 20: 20 items on page 1 give hasMore true and page
                    // 2, while 5 items give false and page stays 1.
                    getView().showAfterSaleRefresh(list,list.size() == 20);
                    // Only a full page means there may be another one to load
                    page += list.size() == 20 ? 1:0;
                  } else if (page == 1) {
                    // An empty first page only ends the refresh with the fixed message; no empty
                    // list is handed to the view.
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
}
