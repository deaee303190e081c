/*
 * Wraps a CalendarDayRelativeLayout root in a public, non-final field, which must be assigned
 * before getRoot returns it.
 */
package com.telberex.workerfun.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.view.calendar.CalendarDayRelativeLayout;

public final class CalendarTextDayBinding implements ViewBinding {
  @NonNull
  public CalendarDayRelativeLayout rootView;

  @Override
  @NonNull
  public CalendarDayRelativeLayout getRoot() {
    return rootView;
  }
}
