/*
 * Callback that receives income records with the start and end date strings and a more-pages flag.
 */
package app.income.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespInComeList;

import java.util.List;

public interface IncomeListView extends ViewCallback {
    void showIncomeList(List<RespInComeList.InComeInfo> infoList, String startDate, String endDate, boolean canLoadMore);
}
