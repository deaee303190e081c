/*
 * Wraps the record-list screen's inflated layout and gives typed access to its view pager and tab
 * strip. The inflate overloads build the view tree and hand its root to bind. Bind can also be
 * called on a view that is already inflated. It checks each required child by ID and throws if one
 * is absent, so a binding it returns never holds a null view.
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

public final class ActWOrderApplyRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  public ActWOrderApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 statusPager, @NonNull TabLayout tablayoutPosition,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.pager = statusPager;
    this.tabLayout = tablayoutPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWOrderApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWOrderApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, and attachment happens only through the explicit addView
    // below. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.act_w_order_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWOrderApplyRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If the tab layout is missing, id still holds R.id.tablayout_position when the break runs, so
    // the exception below names that view and not a later one.
    missingId: {
      id = R.id.status_pager;
      ViewPager2 statusPager = rootView.findViewById(id);
      if (statusPager == null) {
        break missingId;
      }

      id = R.id.tablayout_position;
      TabLayout tablayoutPosition = rootView.findViewById(id);
      if (tablayoutPosition == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActWOrderApplyRecordBinding((ConstraintLayout) rootView, statusPager,
          tablayoutPosition, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
