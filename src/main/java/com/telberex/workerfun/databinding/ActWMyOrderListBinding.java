/*
 * Gives typed access to the views of the act_w_my_order_list layout: a list, a refresh container,
 * a title bar, a count text and a no-data text. inflate creates the layout and passes its root to
 * bind. bind requires all five ids, in order, and throws a NullPointerException naming the first
 * one it cannot find. The constructor stores every resolved view, including the title bar, in
 * public final fields.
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

public final class ActWMyOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * List at R.id.recy_order; bind gives it no adapter, so the screen must set one.
   */
  @NonNull
  public final RecyclerView recyOrder;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNodata;

  /**
   * Keeps views that bind has already null-checked, with no further checks of its own.
   */
  public ActWMyOrderListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyOrder,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView,
      @NonNull TextView tvCount, @NonNull TextView tvNodata) {
    this.root = root;
    this.recyOrder = recyOrder;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvCount = tvCount;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActWMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only, so the returned view stays the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.act_w_my_order_list, parent, false);
    // attachToParent true dereferences parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the return casts it to one.
   */
  @NonNull
  public static ActWMyOrderListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id at the failed lookup for the throw below. Example: with smart_refresh
    // and tv_nodata both absent, smart_refresh comes first and is the one reported.
    missingId: {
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

      // The argument order must match the constructor; tvCount and tvNodata share a type, so a
      // swap would compile unnoticed.
      return new ActWMyOrderListBinding((ConstraintLayout) rootView, recyOrder, smartRefresh,
          titleView, tvCount, tvNodata);
    }
    // getResourceName yields the readable package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
