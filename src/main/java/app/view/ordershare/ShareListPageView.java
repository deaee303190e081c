/*
 * One page of share entries arrives per call; hasMore says whether another page may follow.
 */
package app.view.ordershare;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespOrderShareList;

import java.util.List;

public interface ShareListPageView extends ViewCallback {

  void showShareListPage(List<RespOrderShareList.ShareInfo> list, boolean hasMore);
}
