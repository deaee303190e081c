/*
 * Callback with start and end signals for loading apply-type items, and a method that delivers the
 * items with a clear flag.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.TypeApplyInfo;

import java.util.List;

public interface TypeApplyPageView extends ViewCallback {
    void showTypeApplyStart();

    void showTypeApplyEnd();

    void showTypeApplyPage(List<TypeApplyInfo> itemList, boolean clear);
}
