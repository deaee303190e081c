/*
 * Wraps the act_w_order_hall layout, which holds a search field with a clear icon, a refreshable
 * list and two labels, and keeps those views as final fields. inflate inflates the layout,
 * optionally attaches it, and passes the root to bind. bind checks each required ID in turn and
 * builds the object only when all are present; otherwise it throws a NullPointerException naming
 * the first missing ID.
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

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWOrderHallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final AppCompatImageView clearEditImage;

  @NonNull
  public final RecyclerView orderList;

  /**
   * Comes from the SmartRefresh library; bind casts the view at smart_refresh to this class, so
   * the layout must use it there.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView searchText;

  /**
   * Argument order must match the call in bind; cslSearchBar and titleView are checked for
   * presence there along with the stored views.
   */
  public ActWOrderHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSearchBar, @NonNull EditText etSearch,
      @NonNull AppCompatImageView imgClearEdit, @NonNull RecyclerView recyOrder,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView,
      @NonNull TextView tvNodata, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.searchEdit = etSearch;
    this.clearEditImage = imgClearEdit;
    this.orderList = recyOrder;
    this.refreshLayout = smartRefresh;
    this.noDataText = tvNodata;
    this.searchText = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWOrderHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWOrderHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout itself; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_w_order_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWOrderHallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that came back null;
    // checks run from csl_search_bar to tv_search, and only the first gap is reported.
    missingId: {
      id = R.id.csl_search_bar;
      ConstraintLayout cslSearchBar = (ConstraintLayout) rootView.findViewById(id);
      if (cslSearchBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_clear_edit;
      AppCompatImageView imgClearEdit = (AppCompatImageView) rootView.findViewById(id);
      if (imgClearEdit == null) {
        break missingId;
      }

      id = R.id.recy_order;
      RecyclerView recyOrder = (RecyclerView) rootView.findViewById(id);
      if (recyOrder == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found, so a missing ID is reported ahead
      // of a wrong root type.
      return new ActWOrderHallBinding((ConstraintLayout) rootView, cslSearchBar, etSearch,
          imgClearEdit, recyOrder, smartRefresh, titleView, tvNodata, tvSearch);
    }
    // Converts the ID left by the failed lookup into its resource name for the message, for
    // example one ending in et_search if the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
