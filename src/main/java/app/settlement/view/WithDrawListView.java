package app.settlement.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.common.RespWithDrawList;

import java.util.List;

/**
 * Receives withdrawal records; showWithDrawEmpty covers the case with no records.
 */
public interface WithDrawListView extends ViewCallback
{
	void showWithDrawList( List<RespWithDrawList.WithDrawInfo> infoList,boolean canLoadMore);

	void showWithDrawEmpty();
}
