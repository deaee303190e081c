/*
 * Routes the contract dialog's callbacks for one stored Context: onCall hands the phone number and
 * that Context to OrderDetailHelper.dialPhone, and onCancel passes this same handler to
 * DialogCallbacks.attachCallback.
 */
package app.order.detail;

import android.content.Context;

import app.order.dialog.ContractDialog;
import app.order.dialog.DialogCallbacks;

public final class ContextMessageHandler implements ContractDialog.ContractCallback {
    private final Context context;

    public ContextMessageHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onCall(String phone) {
        OrderDetailHelper.dialPhone(context,phone);
    }

    @Override
    public void onCancel() {
        DialogCallbacks.attachCallback(this);
    }
}
