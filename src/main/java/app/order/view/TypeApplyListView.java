package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.TypeApplyInfo;

import java.util.List;

/**
 * Shows apply-type items and the meeting join check's result: ok, or unavailable with a message.
 */
public interface TypeApplyListView extends ViewCallback {
    void showMeetingUnavailable(String message);

    void showTypeApplyList(List<TypeApplyInfo> itemList, boolean clear);

    void showMeetingOk();
}
