/*
 * Binds the act_w_cooperation_business layout, giving callers a TabLayout and a ViewPager2 held in
 * final fields. Either inflate overload inflates the layout and defers to bind. bind looks up
 * pager, tablayout and title_view in that order and throws on the first one that is absent, so a
 * built binding has every field non-null.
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

/**
 * 合作商 业务列表
 */

public final class ActWCooperationBusinessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * viewPager is filled from the pager argument, which bind finds under R.id.pager. The title view
   * is looked up and passed in, but no field stores it.
   */
  public ActWCooperationBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWCooperationBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWCooperationBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. attachToRoot false leaves attaching
    // to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_w_cooperation_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWCooperationBusinessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so with several views absent only the earliest one is
      // reported.
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActWCooperationBusinessBinding((ConstraintLayout) rootView, pager, tabLayout,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
