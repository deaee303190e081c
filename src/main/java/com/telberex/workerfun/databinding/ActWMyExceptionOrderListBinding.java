/*
 * Gives typed access to the views of the act_w_my_exception_order_list layout: a list, a refresh
 * container, and count, no-data and status texts. inflate builds the layout and passes its root to
 * bind. bind requires all six ids, stops at the first absent one, and reports its resource name in
 * a NullPointerException. The constructor stores the resolved views in public final fields.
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

public final class ActWMyExceptionOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * bind attaches no adapter to this list, so rows appear only after the screen sets one.
   */
  @NonNull
  public final RecyclerView recyOrder;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Stores views that bind has already null-checked, without looking them up again.
   */
  public ActWMyExceptionOrderListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyOrder, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvCount, @NonNull TextView tvNodata,
      @NonNull TextView tvOrderStatus) {
    this.root = root;
    this.recyOrder = recyOrder;
    this.smartRefresh = smartRefresh;
    this.tvCount = tvCount;
    this.tvNodata = tvNodata;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the root carries no container LayoutParams until the caller attaches
   * it.
   */
  @NonNull
  public static ActWMyExceptionOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyExceptionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here. Attaching happens separately so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.act_w_my_exception_order_list, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActWMyExceptionOrderListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out to the throw with id left at that lookup. Example: with tv_count
    // and tv_nodata both absent, tv_count is checked first and is the one reported.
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

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; tvCount, tvNodata and tvOrderStatus are all
      // TextViews, so a swap would still compile.
      return new ActWMyExceptionOrderListBinding((ConstraintLayout) rootView, recyOrder,
          smartRefresh, titleView, tvCount, tvNodata, tvOrderStatus);
    }
    // getResourceName gives the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
