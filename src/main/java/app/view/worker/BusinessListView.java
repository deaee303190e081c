package app.view.worker;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.business.RespApplyBusinessList;

import java.util.List;

/**
 * Applied businesses arrive as pages; empty and error states have their own callbacks.
 */
public interface BusinessListView extends ViewCallback {

  void showBusinessList(List<RespApplyBusinessList.ApplyBusiness> list, boolean hasMore);

  void showBusinessEmpty();

  void showBusinessError();
}
