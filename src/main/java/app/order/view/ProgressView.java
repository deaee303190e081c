/*
 * Callback that shows or hides a progress indicator.
 */
package app.order.view;

import app.ui.callback.ViewCallback;

public interface ProgressView extends ViewCallback {
    void showProgress(boolean isLoading);
}
