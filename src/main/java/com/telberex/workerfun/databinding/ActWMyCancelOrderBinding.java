/*
 * Binds act_w_my_cancel_order, whose three included sub-layouts are exposed as nested binding
 * objects alongside a progress text. bind finds each include's root by ID and builds its nested
 * binding at once. It then checks the title and two text views before calling the constructor, and
 * inflate creates the layout and defers to bind.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWMyCancelOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeOrderBaseInfoBinding baseInfo;

  @NonNull
  public final IncludeOrderDetailFeedbackBinding detailFeedbackInfo;

  @NonNull
  public final IncludeOrderShareApplyBinding shareApplyInfo;

  @NonNull
  public final TextView tvSeeProgress;

  /**
   * Takes the nested bindings, not their root views, in the same order bind builds them.
   */
  public ActWMyCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOrderBaseInfoBinding baseInfo,
      @NonNull IncludeOrderDetailFeedbackBinding detailFeedbackInfo,
      @NonNull IncludeOrderShareApplyBinding shareApplyInfo, @NonNull TitleView titleView,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvSeeProgress) {
    this.rootView = rootView;
    this.baseInfo = baseInfo;
    this.detailFeedbackInfo = detailFeedbackInfo;
    this.shareApplyInfo = shareApplyInfo;
    this.tvSeeProgress = tvSeeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWMyCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_w_my_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWMyCancelOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.base_info;
      // Each include is looked up as a plain View because only its subtree is needed, and it must
      // be non-null before its nested binding is made.
      View baseInfo = rootView.findViewById(id);
      if (baseInfo == null) {
        break missingId;
      }
      // The nested bind runs before the next ID is checked, so any exception it throws propagates
      // out of this method ahead of a missing title_view or text view.
      IncludeOrderBaseInfoBinding binding_baseInfo = IncludeOrderBaseInfoBinding.bind(baseInfo);

      id = R.id.detail_feedback_info;
      View detailFeedbackInfo = rootView.findViewById(id);
      if (detailFeedbackInfo == null) {
        break missingId;
      }
      IncludeOrderDetailFeedbackBinding binding_detailFeedbackInfo = IncludeOrderDetailFeedbackBinding.bind(detailFeedbackInfo);

      id = R.id.share_apply_info;
      View shareApplyInfo = rootView.findViewById(id);
      if (shareApplyInfo == null) {
        break missingId;
      }
      IncludeOrderShareApplyBinding binding_shareApplyInfo = IncludeOrderShareApplyBinding.bind(shareApplyInfo);

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_see_progress;
      TextView tvSeeProgress = rootView.findViewById(id);
      if (tvSeeProgress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException even after every lookup and nested bind succeeded.
      return new ActWMyCancelOrderBinding((ConstraintLayout) rootView, binding_baseInfo,
          binding_detailFeedbackInfo, binding_shareApplyInfo, titleView, tvOrderStatus,
          tvSeeProgress);
    }
    // id holds the last ID assigned before the break, so the message names the include or view
    // that was null, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
