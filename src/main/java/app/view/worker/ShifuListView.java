/*
 * First loads bring a total with the list; later pages are appended with hasMore, and deletion and
 * order binding are confirmed separately.
 */
package app.view.worker;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.common.RespMyShifuList;

import java.util.List;

public interface ShifuListView extends ViewCallback {

  void showShifuList(int total,List<RespMyShifuList.ShifuInfo> list);

  void appendShifuList(List<RespMyShifuList.ShifuInfo> list,boolean hasMore);

  void showShifuDeleted();

  void showOrderBound();

}
