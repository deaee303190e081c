/*
 * Callback for an order result screen. It receives an open order's detail, a closed order's
 * detail, an apply-type list, or a signal that there is no result.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;

import java.util.List;

public interface OrderDetailResultView extends ViewCallback {
    void showOrderResult(RespOrderDetail respOrderDetail);

    void showClosedResult(RespClosedOrderDetail respClosedOrderDetail);

    void showResultEmpty();

    void showResultList(List<TypeApplyInfo> typeApplyList);
}
