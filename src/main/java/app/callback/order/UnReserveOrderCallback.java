/*
 * Forwards a phone number picked in the contract dialog to callPhone on the held
 * MyUnReserveOrderAct.
 */
package app.callback.order;

import app.order.dialog.ContractDialog;
import app.order.dialog.DialogCallbacks;

import com.telberex.workerfun.page.activity.order.MyUnReserveOrderAct;

public final class UnReserveOrderCallback implements ContractDialog.ContractCallback {
  public final MyUnReserveOrderAct activity;

  public UnReserveOrderCallback(MyUnReserveOrderAct act) {
    activity = act;
  }

  @Override
  public void onCall(String phone) {
    activity.callPhone(phone);
  }

  @Override
  public void onCancel() {
    // Cancel leaves the activity untouched and hands this same instance to
    // DialogCallbacks.attachCallback.
    DialogCallbacks.attachCallback(this);
  }
}
