package app.view.worker;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.business.RespApplyBusinessList;

import java.util.List;

/**
 * Applied businesses arrive as pages; an accepted and a rejected application have their own
 * callbacks.
 */
public interface BusinessListView extends ViewCallback {

  void showBusinessList(List<RespApplyBusinessList.ApplyBusiness> list, boolean hasMore);

  void showApplyRejected();

  void showApplyAccepted();
}
