/*
 * Turns the act_w_my_share_record layout into one object with typed references to its list, its
 * pull-to-refresh container and its empty-state text. Both inflate overloads build the view tree
 * and then pass its root to bind. bind can also be called on its own for a tree that is already
 * inflated. bind confirms that every required view exists before it calls the constructor, and
 * getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWMyShareRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyShare;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNodata;

  public ActWMyShareRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyShare, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyShare = recyShare;
    this.smartRefresh = smartRefresh;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWMyShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params from it. Attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_w_my_share_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWMyShareRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break out of this labeled block leaves id on the
    // first view that was not found. For example, a layout without tv_nodata breaks with id equal
    // to R.id.tv_nodata.
    missingId: {
      id = R.id.recy_share;
      RecyclerView recyShare = rootView.findViewById(id);
      if (recyShare == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActWMyShareRecordBinding((ConstraintLayout) rootView, recyShare, smartRefresh,
          titleView, tvNodata);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view by its resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
