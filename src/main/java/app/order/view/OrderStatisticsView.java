/*
 * Callback that receives order statistics, or an empty or loading state for the statistics
 * section.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespOrderStatistics;

public interface OrderStatisticsView extends ViewCallback {
    void showOrderStatistics(RespOrderStatistics respOrderStatistics);

    void showStatisticsEmpty();

    void showStatisticsLoading();
}
