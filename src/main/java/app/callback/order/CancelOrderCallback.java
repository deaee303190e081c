/*
 * Forwards a phone number picked in the contract dialog to callPhone on the held MyCancelOrderAct.
 */
package app.callback.order;

import app.order.dialog.ContractDialog;
import app.order.dialog.DialogCallbacks;

import com.telberex.workerfun.page.activity.order.MyCancelOrderAct;

public final class CancelOrderCallback implements ContractDialog.ContractCallback {
  public final MyCancelOrderAct activity;

  public CancelOrderCallback(MyCancelOrderAct act) {
    activity = act;
  }

  @Override
  public void onCall(String phone) {
    activity.callPhone(phone);
  }

  @Override
  public void onCancel() {
    // On cancel the activity is untouched; this instance goes to DialogCallbacks.attachCallback.
    DialogCallbacks.attachCallback(this);
  }
}
