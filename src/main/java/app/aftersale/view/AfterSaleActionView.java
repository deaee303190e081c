/*
 * Callback contract for an after-sale list screen. It toggles the refresh, load-more, empty and
 * loading indicators, and delivers each page of items with a count.
 */
package app.aftersale.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;

import java.util.List;

public interface AfterSaleActionView extends ViewCallback {
    void showRefreshing(boolean refreshing);

    void showLoadMoreEnabled(boolean enabled);

    void showEmptyState(boolean empty);

    void showLoadingState(boolean loading);

    void showAfterSalePage(int count, List<RespAfterSaleList.AfterSaleInfo> infoList, boolean canLoadMore);
}
