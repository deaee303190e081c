package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.TypeApplyInfo;

import java.util.List;

/**
 * Shows apply-type items, an empty state or a text message.
 */
public interface TypeApplyListView extends ViewCallback {
    void showTypeApplyMessage(String message);

    void showTypeApplyList(List<TypeApplyInfo> itemList, boolean clear);

    void showTypeApplyEmpty();
}
