/*
 * Bridges the contract dialog to a CooperationApplyFg by passing the phone number picked in the
 * dialog to the fragment's dialPhone.
 */
package app.callback.business;

import app.order.dialog.ContractDialog;
import app.order.dialog.DialogCallbacks;

import com.telberex.workerfun.page.fragment.business.CooperationApplyFg;

public final class CooperationApplyCallback implements ContractDialog.ContractCallback {
  public final CooperationApplyFg fragment;

  public CooperationApplyCallback(CooperationApplyFg fg) {
    fragment = fg;
  }

  @Override
  public void onCall(String phone) {
    fragment.dialPhone(phone);
  }

  @Override
  public void onCancel() {
    // A cancel dials nothing; this same instance is handed to DialogCallbacks.attachCallback.
    DialogCallbacks.attachCallback(this);
  }
}
