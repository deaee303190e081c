/*
 * Holds a LinearLayout root that callers set through its public field; getRoot returns that field,
 * null until it is set.
 */
package com.telberex.workerfun.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWInvalidContractInfoBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
