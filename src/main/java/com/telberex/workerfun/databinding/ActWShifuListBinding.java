/*
 * Inflates act_w_shifu_list and resolves its search bar, list and empty-state views by id into
 * final fields. Each inflate overload delegates to bind, which checks eight ids in order. bind
 * either builds the binding or throws, naming the first id absent from the tree, and it also
 * requires the root to be a ConstraintLayout.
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

/**
 * Binding for act_w_shifu_list. Only seven views are kept as fields, but all eight ids must resolve
 * or bind throws.
 */
public final class ActWShifuListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by the id csl_top, distinct from rootView, which is the layout
   * root passed to bind.
   */
  @NonNull
  public final ConstraintLayout cslTop;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView imgClearEdit;

  @NonNull
  public final RecyclerView recyShifu;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvHint;

  /**
   * titleView is checked by bind and then dropped here. Removing it from the layout still breaks
   * binding.
   */
  public ActWShifuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTop, @NonNull EditText etName,
      @NonNull AppCompatImageView imgClearEdit, @NonNull RecyclerView recyShifu,
      @NonNull TitleView titleView, @NonNull TextView tvHint, @NonNull TextView tvNodata,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cslTop = cslTop;
    this.etName = etName;
    this.imgClearEdit = imgClearEdit;
    this.recyShifu = recyShifu;
    this.tvNodata = tvNodata;
    this.tvSearch = tvSearch;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, after its cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActWShifuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWShifuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches the inflated tree
    // and not parent. Because attaching happens afterwards, attachToParent true cannot be used
    // with a null parent.
    View root = inflater.inflate(R.layout.act_w_shifu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWShifuListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor call, leaving id naming the missing
    // view. For example, if img_clear_edit is absent, csl_top and et_name have already resolved,
    // id is R.id.img_clear_edit, and the five later ids are never looked up.
    missingId: {
      id = R.id.csl_top;
      ConstraintLayout cslTop = rootView.findViewById(id);
      if (cslTop == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_clear_edit;
      AppCompatImageView imgClearEdit = rootView.findViewById(id);
      if (imgClearEdit == null) {
        break missingId;
      }

      // The generic findViewById result is cast on assignment. A view of another type under
      // recy_shifu therefore fails with ClassCastException rather than the missing-id exception.
      id = R.id.recy_shifu;
      RecyclerView recyShifu = rootView.findViewById(id);
      if (recyShifu == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActWShifuListBinding((ConstraintLayout) rootView, cslTop, etName, imgClearEdit,
          recyShifu, titleView, tvHint, tvNodata, tvSearch);
    }
    // Only reached through a break; the thrown NullPointerException carries the resource name, not
    // the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
