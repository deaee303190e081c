/*
 * Receives share entries with a hasMore flag telling whether another page may be requested.
 */
package app.view.ordershare;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespOrderShareList;

import java.util.List;

public interface ShareListView extends ViewCallback {

  void showShareList(List<RespOrderShareList.ShareInfo> list,boolean hasMore);
}
