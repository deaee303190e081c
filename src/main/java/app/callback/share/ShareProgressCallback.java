/*
 * Routes the contract dialog's phone number to ShareProgressAct.onPhoneCall; the activity
 * reference is fixed at construction.
 */
package app.callback.share;

import app.order.dialog.ContractDialog;
import app.order.dialog.DialogCallbacks;

import com.telberex.workerfun.page.activity.ordershare.ShareProgressAct;

public final class ShareProgressCallback implements ContractDialog.ContractCallback {
  public final ShareProgressAct activity;

  public ShareProgressCallback(ShareProgressAct act) {
    activity = act;
  }

  @Override
  public void onCall(String phoneNumber) {
    activity.onPhoneCall(phoneNumber);
  }

  @Override
  public void onCancel() {
    // Cancel skips the activity and passes this instance to DialogCallbacks.attachCallback.
    DialogCallbacks.attachCallback(this);
  }
}
