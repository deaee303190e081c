/*
 * Callback that receives after-sale items plus a flag telling whether another page can still be
 * loaded.
 */
package app.aftersale.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;

import java.util.List;

public interface AfterSaleListView extends ViewCallback {
    void showAfterSaleList(List<RespAfterSaleList.AfterSaleInfo> infoList, boolean canLoadMore);
}
