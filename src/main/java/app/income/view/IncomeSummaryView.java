package app.income.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespInComeList;

/**
 * Receives the income summary, its date range and the earning totals as text.
 */
public interface IncomeSummaryView extends ViewCallback {
    void showIncomeSummary(RespInComeList data);

    void showIncomeRange(String startDate, String endDate);

    void showIncomeTotals(String earning, String totalIncome);
}
