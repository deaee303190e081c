/*
 * Static helper that takes an OrderSignContractView and a contract URL; its body leaves both
 * untouched.
 */
package app.order.view;

public final class ContractHelper {
    public static void openContract(OrderSignContractView view, String contractUrl) {
        // No operation
    }
}
