/*
 * getRoot returns whatever View was last assigned to the public rootView field, which is null
 * until set.
 */
package com.telberex.commonutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CmTitleViewBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
