package app.view.worker;

import app.ui.callback.ViewCallback;

/**
 * Three display states: loading, the save result (a success flag), or error.
 */
public interface StatusView extends ViewCallback {

  void showStatusLoading();

  void onSaveFinished(boolean isSuccess);

  void showStatusError();
}
