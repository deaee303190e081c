/*
 * Exposes a caller-assigned LinearLayout as a ViewBinding root; getRoot returns whatever rootView
 * holds, null before any assignment.
 */
package com.telberex.workerfun.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFeedbackObjectBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
