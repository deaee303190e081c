/*
 * Binds act_w_my_cancel_order_list to fields for an order RecyclerView, a SmartRefreshLayout, a
 * count label and a no-data label. inflate creates the layout and defers to bind, which checks
 * five child IDs in order and throws naming the first missing one.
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

public final class ActWMyCancelOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyOrder;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNodata;

  /**
   * Takes the five views bind found, already checked non-null, with the root first.
   */
  public ActWMyCancelOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyOrder, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvCount, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyOrder = recyOrder;
    this.smartRefresh = smartRefresh;
    this.tvCount = tvCount;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWMyCancelOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyCancelOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not the parent, so bind
    // receives the layout's own root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.act_w_my_cancel_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWMyCancelOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Order matters for error reporting. With recy_order and tv_nodata both missing, for
      // example, the message names recy_order.
      id = R.id.recy_order;
      RecyclerView recyOrder = rootView.findViewById(id);
      if (recyOrder == null) {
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

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all five lookups succeed.
      return new ActWMyCancelOrderListBinding((ConstraintLayout) rootView, recyOrder, smartRefresh,
          titleView, tvCount, tvNodata);
    }
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's return
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
