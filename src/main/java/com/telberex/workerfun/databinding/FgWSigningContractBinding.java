/*
 * Gives typed access to the fg_w_signing_contract layout: a condition panel, a record list with
 * its refresh wrapper, a no-data label and two wait-to-sign labels. inflate produces the root, and
 * bind resolves six ids in fixed order, then builds the holder or throws a NullPointerException
 * naming the first gap. The holder's fields are final, so a binding always reflects the views
 * found at bind time.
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

public final class FgWSigningContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView waitSignOtherText;

  @NonNull
  public final TextView waitSignSelfText;

  /**
   * The two wait labels come from tv_wait_sign_other and tv_wait_sign_self; the list, refresh
   * wrapper and no-data label come from recy_record, smart_refresh and tv_nodata.
   */
  public FgWSigningContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslCondition, @NonNull RecyclerView recyRecord,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvNodata,
      @NonNull TextView tvWaitSignOther, @NonNull TextView tvWaitSignSelf) {
    this.rootView = rootView;
    this.recyclerView = recyRecord;
    this.refreshLayout = smartRefresh;
    this.noDataText = tvNodata;
    this.waitSignOtherText = tvWaitSignOther;
    this.waitSignSelfText = tvWaitSignSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWSigningContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWSigningContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; the parent only provides layout params, and the addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fg_w_signing_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWSigningContractBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    // csl_condition is resolved first, so if it is absent the exception names it even when later
    // views are missing too.
    missingId: {
      id = R.id.csl_condition;
      ConstraintLayout cslCondition = rootView.findViewById(id);
      if (cslCondition == null) {
        break missingId;
      }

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

      id = R.id.tv_wait_sign_other;
      TextView tvWaitSignOther = rootView.findViewById(id);
      if (tvWaitSignOther == null) {
        break missingId;
      }

      id = R.id.tv_wait_sign_self;
      TextView tvWaitSignSelf = rootView.findViewById(id);
      if (tvWaitSignSelf == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups pass; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FgWSigningContractBinding((ConstraintLayout) rootView, cslCondition, recyRecord,
          smartRefresh, tvNodata, tvWaitSignOther, tvWaitSignSelf);
    }
    // id still holds the lookup that failed, so the resource name in the message matches the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
