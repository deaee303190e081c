/*
 * Callback for an order action screen. It shows the apply-type and order detail data, toggles the
 * action's enabled, empty and loading states, and reports whether an action succeeded.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;

public interface OrderActionView extends ViewCallback {
    void showTypeApplyInfo(TypeApplyInfo typeApplyInfo);

    void showOrderInfo(RespOrderDetail respOrderDetail);

    void showAction();

    void showActionResult(boolean success);

    void showActionEnabled(boolean enabled);

    void showEmptyAction();

    void showActionLoading();

    void showActionState(boolean enabled);
}
