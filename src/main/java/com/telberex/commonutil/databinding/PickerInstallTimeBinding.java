/*
 * Holds a ConstraintLayout root that the caller assigns; getRoot returns it without any lookup or
 * null check.
 */
package com.telberex.commonutil.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PickerInstallTimeBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
