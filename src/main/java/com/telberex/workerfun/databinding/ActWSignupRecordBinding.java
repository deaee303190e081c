/*
 * Inflates act_w_signup_record and binds its pager and tab strip by id. bind checks three ids in
 * order (pager, tablayout, title_view). It builds the binding when all three resolve and otherwise
 * throws, naming the first missing one.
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
 * Binding for act_w_signup_record. It exposes only viewPager and tabLayout, yet title_view must still
 * exist in the layout.
 */
public final class ActWSignupRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id pager; the field name differs from the layout id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Found under the id tablayout, all lower case, although the field is camel case.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * titleView arrives as a parameter but is not stored, so no field exposes it.
   */
  public ActWSignupRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tablayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.viewPager = pager;
    this.tabLayout = tablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWSignupRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWSignupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_w_signup_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWSignupRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, with pager present but tablayout
    // absent, the message names tablayout and title_view is never searched.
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

      return new ActWSignupRecordBinding((ConstraintLayout) rootView, pager, tablayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
