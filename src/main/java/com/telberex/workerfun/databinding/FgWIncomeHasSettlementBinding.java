/*
 * Binds the fg_w_income_has_settlement layout to typed references. The inflate overloads build the
 * tree from that layout and pass its root to bind, which looks up five child views by id, in
 * order. bind either builds the binding or throws NullPointerException naming the first missing
 * id. The root must be a ConstraintLayout.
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

public final class FgWIncomeHasSettlementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvYearMonth;

  public FgWIncomeHasSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recy, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvHint, @NonNull TextView tvNoData, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.recy = recy;
    this.smartRefresh = smartRefresh;
    this.tvHint = tvHint;
    this.tvNoData = tvNoData;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWIncomeHasSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWIncomeHasSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; with attachToParent true it must be
    // non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.fg_w_income_has_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWIncomeHasSettlementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order recy, smart_refresh, tv_hint, tv_nodata, tv_year_month, so when
      // several views are missing the message names the earliest of them.
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = rootView.findViewById(id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; it runs
      // only after all five views were found.
      return new FgWIncomeHasSettlementBinding((ConstraintLayout) rootView, recy, smartRefresh,
          tvHint, tvNoData, tvYearMonth);
    }
    // id holds the failed lookup, for example R.id.tv_year_month when only that view is absent,
    // and getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
