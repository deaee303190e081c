/*
 * Handles the contract dialog's two actions. Cancelling passes this callback to
 * DialogCallbacks.attachCallback, and calling dials the chosen number through
 * OrderViewHelper.dialPhone with the stored context.
 */
package app.order.view;

import android.content.Context;

import app.order.dialog.ContractDialog;
import app.order.dialog.DialogCallbacks;

public final class ContractDialogCallback
        implements ContractDialog.ContractCallback {
    public final Context context;

    public ContractDialogCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel() {
        DialogCallbacks.attachCallback(this);
    }

    @Override
    public final void onCall(String phoneNumber) {
        OrderViewHelper.dialPhone(this.context, phoneNumber);
    }
}
