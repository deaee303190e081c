/*
 * Binds the act_w_offer_order_apply layout, exposing its ViewPager2 and TabLayout as fields. bind
 * checks three ids in order and throws on the first that is missing. inflate builds the tree with
 * the parent used only for layout params, then attaches it afterwards if asked.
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

public final class ActWOfferOrderApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 statusPager;

  @NonNull
  public final TabLayout tabLayout;

  public ActWOfferOrderApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 statusPager, @NonNull TabLayout tabLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.statusPager = statusPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWOfferOrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWOfferOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_w_offer_order_apply, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWOfferOrderApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With both status_pager and title_view missing, the error reports status_pager, the first one
    // checked.
    missingId: {
      id = R.id.status_pager;
      ViewPager2 statusPager = rootView.findViewById(id);
      if (statusPager == null) {
        break missingId;
      }

      // The TabLayout field maps to id tablayout, all lower case, not tab_layout.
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

      // Cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ActWOfferOrderApplyBinding((ConstraintLayout) rootView, statusPager, tabLayout,
          titleView);
    }
    // Resolves the id to its resource name, for example one ending in id/tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
