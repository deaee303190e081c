/*
 * Exposes the LinearLayout held in the public, assignable rootView field as the binding root;
 * getRoot returns that field's current value on each call.
 */
package com.telberex.workerfun.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWOrderBeinviteBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
