/*
 * Binds the act_w_order_search_result layout to typed view references. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up fourteen child IDs in a fixed
 * order and passes the views it finds to the constructor. If an ID is absent, binding stops with a
 * NullPointerException that names that ID. A returned instance holds the root and thirteen
 * children in final fields, so callers read views from it instead of calling findViewById again.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWOrderSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.accept_index, an ID whose name differs from the field's; cancelView likewise
   * comes from R.id.cancel_index.
   */
  @NonNull
  public final View acceptView;

  @NonNull
  public final View cancelView;

  @NonNull
  public final ConstraintLayout cslAccept;

  @NonNull
  public final ConstraintLayout cslCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClearEdit;

  @NonNull
  public final RecyclerView recyOrder;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAcceptStatus;

  @NonNull
  public final TextView tvCancelStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNodata;

  /**
   * bind reaches this only after it has found every argument, so these non-null guarantees hold
   * for bound instances. A direct call relies on the caller to meet them.
   */
  public ActWOrderSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull View acceptView,
      @NonNull View cancelView, @NonNull ConstraintLayout cslAccept,
      @NonNull ConstraintLayout cslCancel, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cslTopBar,
      @NonNull EditText etSearch, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgClearEdit, @NonNull RecyclerView recyOrder,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAcceptStatus,
      @NonNull TextView tvCancelStatus, @NonNull TextView tvCount, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.acceptView = acceptView;
    this.cancelView = cancelView;
    this.cslAccept = cslAccept;
    this.cslCancel = cslCancel;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClearEdit = imgClearEdit;
    this.recyOrder = recyOrder;
    this.smartRefresh = smartRefresh;
    this.tvAcceptStatus = tvAcceptStatus;
    this.tvCancelStatus = tvCancelStatus;
    this.tvCount = tvCount;
    this.tvNodata = tvNodata;
  }

  /**
   * Returns the ConstraintLayout received as rootView, the top of the bound hierarchy that a
   * caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller has to place getRoot() itself.
   */
  @NonNull
  public static ActWOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view. With attachToRoot true, inflate would return the parent, so bind
    // would receive the wrong view; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.act_w_order_search_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose subtree holds these IDs, and findViewById also checks the
   * root itself. If a view found under an ID has a different class from the local it is assigned
   * to, the assignment throws ClassCastException.
   */
  @NonNull
  public static ActWOrderSearchResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this labelled block while id still holds the ID just tried,
    // so the code after the block knows which view was missing.
    missingId: {
      id = R.id.accept_index;
      View acceptView = rootView.findViewById(id);
      if (acceptView == null) {
        break missingId;
      }

      id = R.id.cancel_index;
      View cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.csl_accept;
      ConstraintLayout cslAccept = rootView.findViewById(id);
      if (cslAccept == null) {
        break missingId;
      }

      id = R.id.csl_cancel;
      ConstraintLayout cslCancel = rootView.findViewById(id);
      if (cslCancel == null) {
        break missingId;
      }

      // This cast runs before the later lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, even if csl_top_bar or a later ID is also absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.csl_top_bar;
      ConstraintLayout cslTopBar = rootView.findViewById(id);
      if (cslTopBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear_edit;
      AppCompatImageView imgClearEdit = rootView.findViewById(id);
      if (imgClearEdit == null) {
        break missingId;
      }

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

      id = R.id.tv_accept_status;
      TextView tvAcceptStatus = rootView.findViewById(id);
      if (tvAcceptStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel_status;
      TextView tvCancelStatus = rootView.findViewById(id);
      if (tvCancelStatus == null) {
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

      // Reached only when all fourteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new ActWOrderSearchResultBinding((ConstraintLayout) rootView, acceptView, cancelView,
          cslAccept, cslCancel, rootLayout, cslTopBar, etSearch, imgBack, imgClearEdit, recyOrder,
          smartRefresh, tvAcceptStatus, tvCancelStatus, tvCount, tvNodata);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, an
    // absent tv_count shows up in the message by name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
