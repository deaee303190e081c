/*
 * Exposes a ConstraintLayout root through a public, reassignable field, and getRoot returns that
 * field's present value.
 */
package com.telberex.workerfun.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWOrderSingleTextBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
