package app.settlement.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.common.RespWithDrawList;

import java.util.List;

/**
 * Receives withdrawal records; showWithdrawSuccess follows a successful withdrawal request.
 */
public interface WithDrawListView extends ViewCallback
{
	void showWithDrawList( List<RespWithDrawList.WithDrawInfo> infoList,boolean canLoadMore);

	void showWithdrawSuccess();
}
