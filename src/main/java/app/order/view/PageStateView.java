/*
 * Callback that toggles a page's loading and empty indicators separately.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

public interface PageStateView extends ViewCallback {
    void showPageLoading(boolean isLoading);

    void showPageEmpty(boolean isEmpty);
}
