/*
 * Binding whose root is a PhotoView; with no inflate or bind, callers must set rootView before
 * getRoot is used.
 */
package com.telberex.commonutil.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bm.library.PhotoView;

public final class FgSinglePictureBinding implements ViewBinding {
  @NonNull
  public PhotoView rootView;

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

}
