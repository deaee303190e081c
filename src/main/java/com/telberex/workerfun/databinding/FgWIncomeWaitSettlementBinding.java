/*
 * Binds the fg_w_income_wait_settlement layout to typed references. The inflate overloads build
 * the tree from that layout and hand its root to bind, which looks up four child views by id in a
 * fixed order. bind returns the binding or throws NullPointerException naming the first id it
 * could not find.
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

public final class FgWIncomeWaitSettlementBinding implements ViewBinding {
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

  public FgWIncomeWaitSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recy, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvHint, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recy = recy;
    this.smartRefresh = smartRefresh;
    this.tvHint = tvHint;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWIncomeWaitSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWIncomeWaitSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams; it is attached by hand below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fg_w_income_wait_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWIncomeWaitSettlementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order of checks is recy, smart_refresh, tv_hint, tv_nodata; the earliest missing one is
      // the one reported.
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

      // Reached only when all four views exist; the cast requires the layout's root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new FgWIncomeWaitSettlementBinding((ConstraintLayout) rootView, recy, smartRefresh,
          tvHint, tvNoData);
    }
    // If, say, tv_hint is the first missing view, id still equals R.id.tv_hint here and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
