/*
 * Wraps a RecyclerView root kept in a public, non-final field; getRoot returns whatever value it
 * currently holds.
 */
package com.telberex.workerfun.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AppointCalendarviewItemBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
