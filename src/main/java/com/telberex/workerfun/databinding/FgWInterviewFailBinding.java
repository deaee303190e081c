/*
 * Binds the fg_w_interview_fail layout to typed references. The inflate overloads inflate that
 * layout and pass its root to bind, which finds three child views by id in a fixed order. bind
 * either builds the binding or throws NullPointerException naming the first id it could not find.
 * The root must be a ConstraintLayout.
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

public final class FgWInterviewFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView emptyView;

  /**
   * Field names differ from the view ids: rvList holds recy_fail_record, srlRefresh holds
   * smart_refresh, and emptyView holds tv_nodata.
   */
  public FgWInterviewFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyFailRecord, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvList = recyFailRecord;
    this.srlRefresh = smartRefresh;
    this.emptyView = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWInterviewFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWInterviewFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so that addView below can do it; parent must then be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fg_w_interview_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWInterviewFailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so a layout lacking both this list and tv_nodata reports recy_fail_record.
      id = R.id.recy_fail_record;
      RecyclerView recyFailRecord = rootView.findViewById(id);
      if (recyFailRecord == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and runs only
      // after all three lookups succeeded.
      return new FgWInterviewFailBinding((ConstraintLayout) rootView, recyFailRecord, smartRefresh,
          tvNoData);
    }
    // id is the lookup that failed, for example R.id.smart_refresh, and getResourceName expands it
    // to the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
