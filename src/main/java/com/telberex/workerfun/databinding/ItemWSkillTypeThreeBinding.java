/*
 * Binding whose root is a plain TextView held in a public field and returned as-is by getRoot.
 */
package com.telberex.workerfun.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWSkillTypeThreeBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
