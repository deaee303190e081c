/*
 * Exposes a caller-assigned ConstraintLayout as the binding root; getRoot returns the public field
 * as it stands, null until something assigns it.
 */
package com.telberex.commonutil.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CmBottomHintDialogBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
