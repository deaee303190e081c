/*
 * Binds the act_w_search_history layout. inflate builds the view tree, and bind finds seven
 * children by ID in a fixed order. The constructor keeps the root and five of those children. At
 * the first absent ID, binding throws a NullPointerException that carries that ID's resource name,
 * so no instance is returned. The search field, its clear button, the history-clear button, the
 * tag list and the group are then read straight from the fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.csl_history_group. As a ConstraintLayout Group, it applies its visibility to
   * the views it references rather than containing them.
   */
  @NonNull
  public final Group historyGroup;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView imgClearEdit;

  @NonNull
  public final AppCompatImageView imgHistoryClear;

  @NonNull
  public final RecyclerView recyHistoryTag;

  /**
   * Receives the group under the parameter name cslHistoryGroup and stores it as historyGroup.
   */
  public ActWSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group cslHistoryGroup, @NonNull EditText etSearch,
      @NonNull AppCompatImageView imgClearEdit, @NonNull AppCompatImageView imgHistoryClear,
      @NonNull RecyclerView recyHistoryTag, @NonNull TitleView titleView,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.historyGroup = cslHistoryGroup;
    this.etSearch = etSearch;
    this.imgClearEdit = imgClearEdit;
    this.imgHistoryClear = imgHistoryClear;
    this.recyHistoryTag = recyHistoryTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the tree and binds it in one step, with the same parent rules as the other binding
   * classes.
   */
  @NonNull
  public static ActWSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without attaching the view. The root, not the parent, is what bind must receive.
    View root = inflater.inflate(R.layout.act_w_search_history, parent, false);
    // The parent must be non-null here; with a null parent and attachToParent true, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * title_view and tv_history are required as well: if either is missing, binding fails exactly as
   * it does for any other ID.
   */
  @NonNull
  public static ActWSearchHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id set to the ID that failed, and that ID feeds the error
    // message below.
    missingId: {
      id = R.id.csl_history_group;
      Group cslHistoryGroup = rootView.findViewById(id);
      if (cslHistoryGroup == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_clear_edit;
      AppCompatImageView imgClearEdit = rootView.findViewById(id);
      if (imgClearEdit == null) {
        break missingId;
      }

      id = R.id.img_history_clear;
      AppCompatImageView imgHistoryClear = rootView.findViewById(id);
      if (imgHistoryClear == null) {
        break missingId;
      }

      id = R.id.recy_history_tag;
      RecyclerView recyHistoryTag = rootView.findViewById(id);
      if (recyHistoryTag == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it only
      // runs once all seven lookups have passed.
      return new ActWSearchHistoryBinding((ConstraintLayout) rootView, cslHistoryGroup, etSearch,
          imgClearEdit, imgHistoryClear, recyHistoryTag, titleView, tvHistory);
    }
    // The message shows the resource name of the failing ID, for example the et_search entry,
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
