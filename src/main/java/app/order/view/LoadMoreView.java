/*
 * Callback that switches a list's load-more capability on or off.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

public interface LoadMoreView extends ViewCallback {
    void showLoadMoreState(boolean enabled);
}
