package app.view.worker;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.business.RespMyBusinessList;

/**
 * Shows one business entry, not a list; a relieved cooperation has its own callback.
 */
public interface MyBusinessView extends ViewCallback {

  void showMyBusiness(RespMyBusinessList.MyBusiness content);

  void showCooperationRelieved();

}
