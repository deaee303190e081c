/*
 * Static entry point that ContractCallback's default onCancel calls, passing the callback itself.
 */
package app.order.dialog;

public final class DialogCallbacks {
    public static void attachCallback(ContractDialog.ContractCallback callback) {

    }
}
