/*
 * Binds the act_w_cityarea_search layout, exposing its search EditText, its RecyclerView of cities
 * and its no-data TextView. Both inflate overloads build the tree and pass its root to bind. bind
 * checks five ids in order and throws naming the first one that is absent, so a constructed
 * binding has non-null fields.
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

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * 城市搜索
 */

public final class ActWCityareaSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final EditText searchEdit;

  /**
   * Parameters follow bind's lookup order, not field order. cslSearch and titleView must be
   * present for bind to succeed, yet no field keeps them.
   */
  public ActWCityareaSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSearch, @NonNull EditText searchEdit,
      @NonNull RecyclerView cityRecycler, @NonNull TitleView titleView,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.cityRecycler = cityRecycler;
    this.noDataText = noDataText;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWCityareaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWCityareaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.act_w_cityarea_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWCityareaSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.csl_search;
      ConstraintLayout cslSearch = rootView.findViewById(id);
      if (cslSearch == null) {
        break missingId;
      }

      // Field names differ from the ids: searchEdit comes from et_search, cityRecycler from
      // recy_city and noDataText from tv_nodata. Renaming an id in the layout means changing the
      // matching lookup here.
      id = R.id.et_search;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.recy_city;
      RecyclerView cityRecycler = rootView.findViewById(id);
      if (cityRecycler == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      return new ActWCityareaSearchBinding((ConstraintLayout) rootView, cslSearch, searchEdit,
          cityRecycler, titleView, noDataText);
    }
    // id still names the failing lookup. Example: if the first four views are found, id is
    // R.id.tv_nodata and the message ends in :id/tv_nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
