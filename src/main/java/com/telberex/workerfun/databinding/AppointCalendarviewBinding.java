/*
 * Wraps a LinearLayout root held in a public, reassignable field, which getRoot returns as is.
 */
package com.telberex.workerfun.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AppointCalendarviewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
