/*
 * Callbacks through which an order-share detail screen receives one RespOrderDetail and switches
 * its tab, loading, empty, refresh, button and submit states.
 */
package app.view.ordershare;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespOrderDetail;

public interface OrderDetailView extends ViewCallback {

  void showOrderDetail(RespOrderDetail detail);

  void setTabSelected(boolean isOutside);

  void setLoadingVisible(boolean show);

  void setEmptyVisible(boolean show);

  void setRefreshing(boolean refreshing);

  void setButtonVisible(boolean visible);

  void setSubmitEnabled(boolean enabled);
}
