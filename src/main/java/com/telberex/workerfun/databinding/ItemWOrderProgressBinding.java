/*
 * Binds the progress item layout: a ConstraintLayout root holding a divider, a RecyclerView for
 * pictures, three text views and a tag image. inflate creates the tree from the layout resource
 * and passes it to bind. bind finds each child by id in order and either returns a binding holding
 * them or throws, naming the first missing id.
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

public final class ItemWOrderProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerV;

  /**
   * The binding only holds this reference; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyPic;

  @NonNull
  public final TextView tvLogSummary;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView viewTag;

  /**
   * bind requires viewTag, and the viewTag field holds it.
   */
  public ItemWOrderProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerV,
      @NonNull RecyclerView recyPic, @NonNull TextView tvLogSummary, @NonNull TextView tvRemark,
      @NonNull TextView tvTime, @NonNull ImageView viewTag) {
    this.rootView = rootView;
    this.dividerV = dividerV;
    this.recyPic = recyPic;
    this.tvLogSummary = tvLogSummary;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, when given, only informs the root's layout params during inflation. addView is
   * called only when attachToParent is true, before bind runs.
   */
  @NonNull
  public static ItemWOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_w_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires a ConstraintLayout root; any other root type throws ClassCastException
   * after the lookups succeed.
   */
  @NonNull
  public static ItemWOrderProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checks run from divider_v to view_tag. With both recy_pic and view_tag missing, the message
    // names recy_pic.
    missingId: {
      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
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
      ImageView viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      return new ItemWOrderProgressBinding((ConstraintLayout) rootView, dividerV, recyPic,
          tvLogSummary, tvRemark, tvTime, viewTag);
    }
    // id still holds the resource id of the failed lookup here, so its name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
