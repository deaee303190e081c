/*
 * Binds the act_w_negotiate_history layout, keeping the arrow image, the history list and the
 * order-code text as fields. The inflate methods build the tree and pass the root to bind. bind
 * checks five ids in order and throws on the first one missing, so a returned instance has all
 * three fields set.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWNegotiateHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RecyclerView recyHistory;

  @NonNull
  public final TextView tvOrderCode;

  public ActWNegotiateHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTopBar, @NonNull AppCompatImageView imgArrow,
      @NonNull RecyclerView recyHistory, @NonNull TitleView titleView,
      @NonNull TextView tvOrderCode) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.recyHistory = recyHistory;
    this.tvOrderCode = tvOrderCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already typed as a ConstraintLayout so callers skip the cast.
    return rootView;
  }

  @NonNull
  public static ActWNegotiateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWNegotiateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root that bind must search, not the
    // parent.
    View root = inflater.inflate(R.layout.act_w_negotiate_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWNegotiateHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.csl_top_bar;
      ConstraintLayout cslTopBar = rootView.findViewById(id);
      if (cslTopBar == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      // The list field comes from id recy_his, which differs from the field name; search the
      // layout by this id when renaming.
      id = R.id.recy_his;
      RecyclerView recyHistory = rootView.findViewById(id);
      if (recyHistory == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActWNegotiateHistoryBinding((ConstraintLayout) rootView, cslTopBar, imgArrow,
          recyHistory, titleView, tvOrderCode);
    }
    // With no tv_order_code in the tree, for example, the message ends in id/tv_order_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
