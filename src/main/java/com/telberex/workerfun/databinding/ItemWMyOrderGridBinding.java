/*
 * Exposes a ConstraintLayout root through ViewBinding; rootView is a mutable field, null until
 * some caller assigns it.
 */
package com.telberex.workerfun.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWMyOrderGridBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
