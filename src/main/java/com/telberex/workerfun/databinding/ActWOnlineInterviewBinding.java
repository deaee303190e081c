/*
 * Binds the act_w_online_interview layout by wrapping its root alone: bind does no child lookups,
 * so it fails only on a null root or on one that is not a ConstraintLayout.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ActWOnlineInterviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActWOnlineInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWOnlineInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWOnlineInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches through addView if asked.
    View root = inflater.inflate(R.layout.act_w_online_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWOnlineInterviewBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup would otherwise fail first; the exception message is
    // just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is another view type.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    return new ActWOnlineInterviewBinding(constraintLayout, constraintLayout);
  }
}
