/*
 * Gives typed access to the after-sale list layout (act_w_aftersale_list), which pairs a
 * ViewPager2 with a TabLayout under a title view. The screen code gets the pager and the tabs from
 * the finished holder. bind requires pager, tablayout and title_view, checked in that order, and
 * only returns once all three are found.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWAftersaleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tablayout;

  public ActWAftersaleListBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tablayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.pager = pager;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWAftersaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWAftersaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException before
    // bind runs.
    View root = inflater.inflate(R.layout.act_w_aftersale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWAftersaleListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If both pager and tablayout are absent, only pager appears in
    // the exception.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout only happens after all three lookups succeed, so a wrong root
      // type gives ClassCastException and not the missing-view error.
      return new ActWAftersaleListBinding((ConstraintLayout) rootView, pager, tablayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
