/*
 * Routes a phone number chosen in the contract dialog to callPhone on the NavigationThumbnailFg
 * given at construction.
 */
package app.callback.thumbnail;

import app.order.dialog.ContractDialog;
import app.order.dialog.DialogCallbacks;

import com.telberex.workerfun.page.fragment.order.NavigationThumbnailFg;

public final class NavigationThumbnailCallback implements ContractDialog.ContractCallback {
  public final NavigationThumbnailFg fragment;

  public NavigationThumbnailCallback(NavigationThumbnailFg fg) {
    fragment = fg;
  }

  @Override
  public void onCall(String phone) {
    fragment.callPhone(phone);
  }

  @Override
  public void onCancel() {
    // Cancelling reaches no fragment method; this same instance is given to
    // DialogCallbacks.attachCallback instead.
    DialogCallbacks.attachCallback(this);
  }
}
