/*
 * Gives typed access to the views of the fg_w_order layout: cancel and exception panels with their
 * count labels, a search label, the order list and its refresh wrapper. inflate produces the root
 * view and hands it to bind, which checks ten ids in turn and either builds the holder or throws a
 * NullPointerException naming the first missing id. Callers reach the views only through the
 * public final fields, which are set once in the constructor.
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

/**
 * Holds the views of the fg_w_order layout. The root view is exposed twice, as rootView and as
 * containerLayout, so both fields always refer to the same object.
 */
public final class FgWOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ConstraintLayout exceptionLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView myOrderRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView cancelCountText;

  @NonNull
  public final TextView exceptionCountText;

  @NonNull
  public final TextView searchText;

  /**
   * Parameter names follow the layout ids while the fields use other names, for example cslMain
   * becomes containerLayout, recyMyorder becomes myOrderRecycler and tvSearch becomes searchText.
   */
  public FgWOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslCancel,
      @NonNull ConstraintLayout cslException, @NonNull ConstraintLayout cslMain,
      @NonNull RecyclerView recyMyorder, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvCancelCount,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvExceptionCount,
      @NonNull TextView tvExceptionOrder, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cancelLayout = cslCancel;
    this.exceptionLayout = cslException;
    this.containerLayout = cslMain;
    this.myOrderRecycler = recyMyorder;
    this.refreshLayout = smartRefresh;
    this.cancelCountText = tvCancelCount;
    this.exceptionCountText = tvExceptionCount;
    this.searchText = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the XML root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // params; attachToParent true therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fg_w_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWOrderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    // Each step stores its id before searching, so after a break the exception reports exactly the
    // view that was absent, and the checks stop at the first miss.
    missingId: {
      id = R.id.csl_cancel;
      ConstraintLayout cslCancel = rootView.findViewById(id);
      if (cslCancel == null) {
        break missingId;
      }

      id = R.id.csl_exception;
      ConstraintLayout cslException = rootView.findViewById(id);
      if (cslException == null) {
        break missingId;
      }

      // cslMain is the root itself rather than a found child, so it needs no id and no null check,
      // but the cast throws ClassCastException if the root is another view type.
      ConstraintLayout cslMain = (ConstraintLayout) rootView;

      id = R.id.recy_myorder;
      RecyclerView recyMyorder = rootView.findViewById(id);
      if (recyMyorder == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The generic findViewById result is cast to TitleView on assignment, so a view of another
      // class under title_view throws ClassCastException instead of reaching the null check.
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_count;
      TextView tvCancelCount = rootView.findViewById(id);
      if (tvCancelCount == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_exception_count;
      TextView tvExceptionCount = rootView.findViewById(id);
      if (tvExceptionCount == null) {
        break missingId;
      }

      id = R.id.tv_exception_order;
      TextView tvExceptionOrder = rootView.findViewById(id);
      if (tvExceptionOrder == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FgWOrderBinding((ConstraintLayout) rootView, cslCancel, cslException, cslMain,
          recyMyorder, smartRefresh, titleView, tvCancelCount, tvCancelOrder, tvExceptionCount,
          tvExceptionOrder, tvSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
