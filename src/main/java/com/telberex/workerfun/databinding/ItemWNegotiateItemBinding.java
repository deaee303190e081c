/*
 * Binds the item_w_negotiate_item layout, a ConstraintLayout root with a divider, a RecyclerView
 * and several text and image children. inflate creates the view tree and hands its root to bind.
 * bind checks six ids in order and throws NullPointerException with the resource name of the first
 * one missing. A completed bind yields final fields that all point into that one tree.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWNegotiateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id divider_v, and typed as plain View, so any kind of view with that id is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyPic;

  @NonNull
  public final TextView tvLogSummary;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  public ItemWNegotiateItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyPic, @NonNull TextView tvLogSummary,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull ImageView viewTag) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyPic = recyPic;
    this.tvLogSummary = tvLogSummary;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWNegotiateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; the view is added to parent
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_w_negotiate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWNegotiateItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.divider_v;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recy_pic;
      RecyclerView recyPic = rootView.findViewById(id);
      if (recyPic == null) {
        break missingId;
      }

      id = R.id.tv_log_summary;
      TextView tvLogSummary = rootView.findViewById(id);
      if (tvLogSummary == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_tag;
      // findViewById casts to the declared type. A view under view_tag that is not an ImageView
      // throws ClassCastException here instead of breaking to the missing-view message.
      ImageView viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemWNegotiateItemBinding((ConstraintLayout) rootView, divider, recyPic,
          tvLogSummary, tvRemark, tvTime, viewTag);
    }
    // getResourceName yields the package-qualified id name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
