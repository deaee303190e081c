/*
 * Callback that receives apply-type items with a page flag, plus an on-or-off state toggle.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.TypeApplyInfo;

import java.util.List;

public interface TypeApplyListPageView extends ViewCallback {
    void showTypeApplyState(boolean enabled);

    void showTypeApplyItems(List<TypeApplyInfo> typeApplyList, boolean showPage);
}
