/*
 * Binds the views of the act_w_live_area_select layout to typed fields so callers reach them
 * without searching the tree themselves. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up thirteen child IDs in a fixed order and hands the found views to the
 * constructor. The resulting object exposes the map, search field and text, keyword and POI lists,
 * location icon, map group and current-city label of that one inflated tree. A caller that already
 * has the inflated root can call bind directly.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWLiveAreaSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupMap;

  @NonNull
  public final AppCompatImageView imgMyLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyKeyword;

  @NonNull
  public final RecyclerView recyPoi;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvSearch;

  /**
   * Receives the views bind found, in the order bind looks them up and all already non-null. It
   * does no lookups of its own, so views passed by hand must come from one tree.
   */
  public ActWLiveAreaSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSearchBar, @NonNull EditText etSearch,
      @NonNull Group groupMap, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView imgMapCenter, @NonNull AppCompatImageView imgMyLocation,
      @NonNull LinearLayout linSearchBar, @NonNull MapView mapview,
      @NonNull RecyclerView recyKeyword, @NonNull RecyclerView recyPoi,
      @NonNull TitleView titleView, @NonNull TextView tvCurrentCity, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupMap = groupMap;
    this.imgMyLocation = imgMyLocation;
    this.mapView = mapview;
    this.recyKeyword = recyKeyword;
    this.recyPoi = recyPoi;
    this.tvCurrentCity = tvCurrentCity;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWLiveAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWLiveAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than the
    // parent, while the parent still supplies layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.act_w_live_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWLiveAreaSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step writes the ID into id before its lookup, so after any break the variable names
    // exactly the view that was null. A full pass returns from inside the block and never reaches
    // the code after it.
    missingId: {
      // Because lookups follow this fixed order, only the first missing view is reported. With
      // both et_search and tv_search absent, for example, the message names et_search.
      id = R.id.csl_search_bar;
      ConstraintLayout cslSearchBar = rootView.findViewById(id);
      if (cslSearchBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_map;
      Group groupMap = rootView.findViewById(id);
      if (groupMap == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_map_center;
      AppCompatImageView imgMapCenter = rootView.findViewById(id);
      if (imgMapCenter == null) {
        break missingId;
      }

      id = R.id.img_my_location;
      AppCompatImageView imgMyLocation = rootView.findViewById(id);
      if (imgMyLocation == null) {
        break missingId;
      }

      id = R.id.lin_search_bar;
      LinearLayout linSearchBar = rootView.findViewById(id);
      if (linSearchBar == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recy_keyword;
      RecyclerView recyKeyword = rootView.findViewById(id);
      if (recyKeyword == null) {
        break missingId;
      }

      id = R.id.recy_poi;
      RecyclerView recyPoi = rootView.findViewById(id);
      if (recyPoi == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is any other type fails here
      // with ClassCastException even when every child was found.
      return new ActWLiveAreaSelectBinding((ConstraintLayout) rootView, cslSearchBar, etSearch,
          groupMap, guideLine, imgMapCenter, imgMyLocation, linSearchBar, mapview, recyKeyword,
          recyPoi, titleView, tvCurrentCity, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
