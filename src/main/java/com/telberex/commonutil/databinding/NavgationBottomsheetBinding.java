/*
 * Binding rooted at a LinearLayout; rootView is public and set by whoever creates the binding, and
 * getRoot returns it.
 */
package com.telberex.commonutil.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NavgationBottomsheetBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
