package app.aftersale.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;

import java.util.List;

/**
 * Receives refreshed after-sale items and whether more pages exist.
 */
public interface AfterSaleRefreshView extends ViewCallback {
    void showAfterSaleRefresh(List<RespAfterSaleList.AfterSaleInfo> infoList, boolean canLoadMore);
}
