package app.view.worker;

import app.ui.callback.ViewCallback;

/**
 * A successful save clears the uploaded photos, then reports the save result (a success flag);
 * data equal to the last sent or seeded data is not sent, and showDataUnchanged says so.
 */
public interface StatusView extends ViewCallback {

  void clearUploadedPhotos();

  void onSaveFinished(boolean isSuccess);

  void showDataUnchanged();
}
