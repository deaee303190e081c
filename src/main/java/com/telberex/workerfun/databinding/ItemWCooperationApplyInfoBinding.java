/*
 * Connects the item_w_cooperation_apply_info layout to a holder with its LinearLayout root and six
 * child views kept as final fields. inflate builds the tree from that layout resource and passes
 * the root to bind. bind finds seven child views by ID in a fixed order and then calls the
 * constructor.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWCooperationApplyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  /**
   * tvTag is accepted but stored in no field, so callers reach only the other six views.
   */
  public ItemWCooperationApplyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCall, @NonNull TextView tvAgree,
      @NonNull TextView tvApplyHint, @NonNull TextView tvName, @NonNull TextView tvReject,
      @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.tvAgree = tvAgree;
    this.tvApplyHint = tvApplyHint;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWCooperationApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens next, by
    // hand, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_w_cooperation_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWCooperationApplyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first. A null result leaves the labeled block, and the code below
    // reports that ID. For example, if tv_reject is absent, the message names tv_reject, and
    // tv_tag and tv_time are never searched.
    missingId: {
      id = R.id.img_call;
      AppCompatImageView imgCall = rootView.findViewById(R.id.img_call);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_apply_hint;
      TextView tvApplyHint = rootView.findViewById(R.id.tv_apply_hint);
      if (tvApplyHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(R.id.tv_reject);
      if (tvReject == null) {
        break missingId;
      }

      // tv_tag is still required: if it is absent, the lookup throws just as it would for a view
      // the holder keeps.
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWCooperationApplyInfoBinding((LinearLayout) rootView, imgCall, tvAgree,
          tvApplyHint, tvName, tvReject, tvTag, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
