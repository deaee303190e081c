/*
 * Callback that receives finished settlement records with an unpaid amount string, an integer
 * total and whether withdrawal is allowed.
 */
package app.settlement.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespFinishSettlementList;

import java.util.List;

public interface FinishedSettlementView extends ViewCallback {
    void showFinishedSettlements(List<RespFinishSettlementList.SettlementInfo> infoList, String unpaidAmount, int totalAmount, boolean canWithDraw);
}
