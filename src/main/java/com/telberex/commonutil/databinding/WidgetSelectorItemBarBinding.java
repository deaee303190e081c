/*
 * Minimal binding whose root is a plain View, set by the caller and returned unchanged by getRoot.
 */
package com.telberex.commonutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetSelectorItemBarBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
