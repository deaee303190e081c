/*
 * Makes the ConstraintLayout stored in the public rootView field the binding's root; since the
 * field is not final, getRoot returns whatever was last assigned.
 */
package com.telberex.workerfun.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWOrderExtraAmountBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
