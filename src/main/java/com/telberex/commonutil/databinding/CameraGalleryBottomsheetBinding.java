/*
 * Exposes a caller-assigned LinearLayout as the binding root; getRoot returns the public mutable
 * field, which is null until set.
 */
package com.telberex.commonutil.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CameraGalleryBottomsheetBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
