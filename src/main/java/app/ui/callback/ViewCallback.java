/*
 * View contract extending PresenterView with signals for a list that has no more data and a
 * refresh that ended in error.
 */
package app.ui.callback;

import app.base.PresenterView;

public interface ViewCallback extends PresenterView {

    void showNoMoreData();

    void refreshCompletedWithError(String msg);
}
