/*
 * Binds the fg_w_aftersale_payouts layout to a holder exposing a list, its refresh wrapper and
 * three text views: a hint, a no-data label and a summed-amount label. inflate creates the view
 * tree from the layout resource and passes it to bind. bind resolves the five children in a fixed
 * order and returns the holder only when none is missing. Callers update tvSumAmount, tvHint and
 * the list through these fields rather than searching the tree again.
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

public final class FgWAftersalePayoutsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSumAmount;

  /**
   * Parameters follow bind's lookup order after the root, so the holder is built from exactly the
   * views bind found.
   */
  public FgWAftersalePayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvHint, @NonNull TextView tvNodata, @NonNull TextView tvSumAmount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvHint = tvHint;
    this.tvNodata = tvNodata;
    this.tvSumAmount = tvSumAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWAftersalePayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWAftersalePayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes LayoutInflater return the layout root, which bind
    // requires. Any attaching is done by addView afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fg_w_aftersale_payouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWAftersalePayoutsBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control jumps past the return, with id still set to that lookup's
    // value. If recy and tv_hint were both missing, only recy would be reported because it is
    // checked first.
    missingId: {
      // Unlike the other aftersale list layouts, this list is found by the id recy, not
      // recy_record.
      id = R.id.recy;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_sum_amount;
      TextView tvSumAmount = rootView.findViewById(id);
      if (tvSumAmount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException before a
      // holder exists.
      return new FgWAftersalePayoutsBinding((ConstraintLayout) rootView, recyclerView, smartRefresh,
          tvHint, tvNodata, tvSumAmount);
    }
    // Maps the failing id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
