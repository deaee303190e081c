/*
 * Callback that delivers order feedback records along with a clear flag passed through from the
 * caller.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.order.RespOrderFeedBackRecord;

import java.util.List;

public interface FeedBackListView extends ViewCallback {
    void showFeedBackList(List<RespOrderFeedBackRecord.FeedBackInfo> infos, boolean clear);
}
