/*
 * Callback that receives a list of invoice entries and whether another page can be loaded.
 */
package app.income.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.common.RespInvList;

import java.util.List;

public interface InvoiceListView extends ViewCallback
{
	void showInvoiceList(List<RespInvList.InvBean> list, boolean canLoadMore);
}
