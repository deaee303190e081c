/*
 * Sends the phone number chosen in the contract dialog to callPhone on the SmartCertificationAct
 * given at construction.
 */
package app.callback.user;

import app.order.dialog.ContractDialog;
import app.order.dialog.DialogCallbacks;

import com.telberex.workerfun.page.activity.user.SmartCertificationAct;

public final class SmartCertificationCallback implements ContractDialog.ContractCallback {
  public final SmartCertificationAct activity;

  public SmartCertificationCallback(SmartCertificationAct act) {
    activity = act;
  }

  @Override
  public void onCall(String phone) {
    activity.callPhone(phone);
  }

  @Override
  public void onCancel() {
    // On cancel the activity is left alone and this instance goes to
    // DialogCallbacks.attachCallback.
    DialogCallbacks.attachCallback(this);
  }
}
