/*
 * Gives typed access to the fg_w_signed_contract layout: a search container and box, a record
 * list, its refresh wrapper and a no-data label. inflate turns the layout into a root view, and
 * bind checks five ids in sequence before building the holder, throwing for the first one absent.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgWSignedContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView noDataText;

  /**
   * searchEdit comes from et_search, recyclerView from recy_record, refreshLayout from
   * smart_refresh and noDataText from tv_nodata; each field is assigned once here.
   */
  public FgWSignedContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSearch, @NonNull EditText etSearch,
      @NonNull RecyclerView recyRecord, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.searchEdit = etSearch;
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
  public static FgWSignedContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWSignedContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fg_w_signed_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWSignedContractBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    // csl_search is checked before et_search, so when both are missing the message names
    // csl_search.
    missingId: {
      id = R.id.csl_search;
      ConstraintLayout cslSearch = rootView.findViewById(id);
      if (cslSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      // The cast comes after all lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException only once every id has been found.
      return new FgWSignedContractBinding((ConstraintLayout) rootView, cslSearch, etSearch,
          recyRecord, smartRefresh, tvNodata);
    }
    // The resource name is looked up only on failure, so the normal path does no extra resource
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
