/*
 * Gives typed access to the views of the fg_w_order_apply_status layout: a list, its
 * pull-to-refresh wrapper and a no-data label under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up each view by id and builds the holder, so every path
 * throws if the layout lacks any of them.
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

import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgWOrderApplyStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView noDataText;

  /**
   * Field names differ from the layout ids: recyclerView comes from recy_record, refreshLayout
   * from smart_refresh and noDataText from tv_nodata.
   */
  public FgWOrderApplyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyRecord, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyclerView = recyRecord;
    this.refreshLayout = smartRefresh;
    this.noDataText = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWOrderApplyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWOrderApplyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view, which is
    // added by hand below; attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fg_w_order_apply_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWOrderApplyStatusBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    // Lookups run in this order and the first null leaves the block, so id then names that view in
    // the exception.
    missingId: {
      id = R.id.recy_record;
      RecyclerView recyRecord = rootView.findViewById(id);
      if (recyRecord == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new FgWOrderApplyStatusBinding((ConstraintLayout) rootView, recyRecord, smartRefresh,
          tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
