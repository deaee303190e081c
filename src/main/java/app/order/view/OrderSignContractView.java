/*
 * Callback for the signed-contract screen: a contract URL, a page of contract items with a clear
 * flag, and messages.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.OrderSignContract;

import java.util.List;

public interface OrderSignContractView extends ViewCallback {
    void showContractUrl(String url);

    void showContractList(List<OrderSignContract> itemList, int pageNo, boolean clear);

    void showContractMessage(String message);
}
