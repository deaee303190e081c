package app.income.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespInComeList;

/**
 * Receives the income summary, the pending and settled totals, and the earning totals as text.
 */
public interface IncomeSummaryView extends ViewCallback {
    void showIncomeSummary(RespInComeList data);

    void showSettlementTotals(String pendingAmount, String settledAmount);

    void showIncomeTotals(String earning, String totalIncome);
}
