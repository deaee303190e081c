/*
 * Holds a ConstraintLayout root that is set only through its public field; getRoot returns that
 * field, null until it is set.
 */
package com.telberex.workerfun.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWHistoryTxtBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
