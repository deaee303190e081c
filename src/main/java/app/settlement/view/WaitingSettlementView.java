/*
 * Callback that receives pending settlement records with an integer unpaid total and a withdraw
 * flag, plus a separate text total.
 */
package app.settlement.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespWaitSettlementList;

import java.util.List;

public interface WaitingSettlementView extends ViewCallback
{
	void showWaitingSettlements( List<RespWaitSettlementList.SettlementInfo> infoList, int unpaidOrderAmount, boolean canWithDraw);

	void showSettlementTotal(String unpaidAmount);
}
