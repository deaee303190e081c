/*
 * Binds the act_w_contract_manager layout, holding its TabLayout and ViewPager2 in final fields
 * for callers to connect. inflate builds the tree and defers to bind. bind requires pager,
 * tablayout and title_view, in that order, and throws naming the first one missing.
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
 * 合同管理
 */

public final class ActWContractManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The pager argument is stored as viewPager. The TitleView argument is required by bind but has
   * no field.
   */
  public ActWContractManagerBinding(@NonNull ConstraintLayout rootView,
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
  public static ActWContractManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWContractManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only provides layout params. It is attached through
    // addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_w_contract_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWContractManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This id is checked first, so if both pager and tablayout are absent the message names
      // pager.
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

      // Every lookup has succeeded by this point, but a root that is not a ConstraintLayout still
      // throws ClassCastException at this cast.
      return new ActWContractManagerBinding((ConstraintLayout) rootView, pager, tabLayout,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
