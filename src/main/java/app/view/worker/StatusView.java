package app.view.worker;

import app.ui.callback.ViewCallback;

/**
 * Three display states: loading, content carrying only an open flag, or error.
 */
public interface StatusView extends ViewCallback {

  void showStatusLoading();

  void showStatusContent(boolean isOpen);

  void showStatusError();
}
