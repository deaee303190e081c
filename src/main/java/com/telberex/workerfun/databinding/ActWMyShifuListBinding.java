/*
 * Maps the act_w_my_shifu_list layout into typed references: a search field with image and text
 * controls around it, a refreshable list and an empty-state text. Control runs from either inflate
 * overload into bind. bind checks ten required ids in a fixed order and stops at the first one
 * that is absent. The constructor runs only after every lookup succeeds. Every field is final and
 * set once, so one binding stays tied to one inflated tree for its whole life.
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

public final class ActWMyShifuListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView imgAddShifu;

  @NonNull
  public final AppCompatImageView imgClearEdit;

  @NonNull
  public final RecyclerView recyShifu;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddShifu;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor does no null checks of its own; it relies on bind to have confirmed each
   * lookup before passing the views in. Its parameters are positional, so any change here must be
   * matched in the call at the end of bind.
   */
  public ActWMyShifuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSearchBar, @NonNull EditText etSearch,
      @NonNull AppCompatImageView imgAddShifu, @NonNull AppCompatImageView imgClearEdit,
      @NonNull RecyclerView recyShifu, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvAddShifu, @NonNull TextView tvNodata,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgAddShifu = imgAddShifu;
    this.imgClearEdit = imgClearEdit;
    this.recyShifu = recyShifu;
    this.smartRefresh = smartRefresh;
    this.tvAddShifu = tvAddShifu;
    this.tvNodata = tvNodata;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWMyShifuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyShifuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_w_my_shifu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWMyShifuListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the id names and stop at the first gap. If both
    // et_search and tv_search were missing, id would still hold R.id.et_search when the break
    // fires, so the message names only that view.
    missingId: {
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

      id = R.id.img_add_shifu;
      AppCompatImageView imgAddShifu = rootView.findViewById(id);
      if (imgAddShifu == null) {
        break missingId;
      }

      id = R.id.img_clear_edit;
      AppCompatImageView imgClearEdit = rootView.findViewById(id);
      if (imgClearEdit == null) {
        break missingId;
      }

      id = R.id.recy_shifu;
      RecyclerView recyShifu = rootView.findViewById(id);
      if (recyShifu == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_add_shifu;
      TextView tvAddShifu = rootView.findViewById(id);
      if (tvAddShifu == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all lookups have passed.
      return new ActWMyShifuListBinding((ConstraintLayout) rootView, cslSearchBar, etSearch,
          imgAddShifu, imgClearEdit, recyShifu, smartRefresh, titleView, tvAddShifu, tvNodata,
          tvSearch);
    }
    // Reached only through a break, so id holds the failing view, and its resource name makes the
    // error point to the exact element in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
