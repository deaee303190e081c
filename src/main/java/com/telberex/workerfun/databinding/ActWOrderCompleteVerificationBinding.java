/*
 * Binds the completion-verification layout to typed fields: two text inputs, a picture list with
 * its container, several text views and a submit control. Callers get an instance either by
 * inflating the layout resource, whose root goes straight to bind, or by calling bind on an
 * existing view. Bind requires fifteen child views in a fixed order. It stops at the first one it
 * cannot find and throws with that view's resource name. A returned binding therefore has every
 * field set, and the fields stay fixed for its lifetime.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWOrderCompleteVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout picLayout;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText complete;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TextView customerMobile;

  @NonNull
  public final TextView editLimit;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final AppCompatTextView submit;

  /**
   * Some arguments are only needed for bind's presence checks. The fields store the views callers
   * work with, renamed from their layout IDs, so etCode becomes code and tvSubmit becomes submit.
   */
  public ActWOrderCompleteVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPicLayout, @NonNull ConstraintLayout cslTop,
      @NonNull EditText etCode, @NonNull EditText etComplete, @NonNull RecyclerView recyPic,
      @NonNull StarTextView stHint, @NonNull StarTextView stPicHint, @NonNull TitleView titleView,
      @NonNull TextView tvCompleteHint, @NonNull TextView tvCustomerMobile,
      @NonNull TextView tvEditLimit, @NonNull TextView tvGetCode, @NonNull TextView tvPicSubHint,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.picLayout = cslPicLayout;
    this.code = etCode;
    this.complete = etComplete;
    this.picRecycler = recyPic;
    this.customerMobile = tvCustomerMobile;
    this.editLimit = tvEditLimit;
    this.getCode = tvGetCode;
    this.submit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWOrderCompleteVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWOrderCompleteVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params resolve against it.
    // Attaching is done by the addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.act_w_order_complete_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWOrderCompleteVerificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.csl_pic_layout;
      ConstraintLayout cslPicLayout = rootView.findViewById(id);
      if (cslPicLayout == null) {
        break missingId;
      }

      id = R.id.csl_top;
      ConstraintLayout cslTop = rootView.findViewById(id);
      if (cslTop == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The assignment casts the found view to EditText. A view with this ID but a different type
      // throws ClassCastException here and does not reach the missing-ID path.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_complete;
      EditText etComplete = rootView.findViewById(id);
      if (etComplete == null) {
        break missingId;
      }

      id = R.id.recy_pic;
      RecyclerView recyPic = rootView.findViewById(id);
      if (recyPic == null) {
        break missingId;
      }

      id = R.id.st_hint;
      StarTextView stHint = rootView.findViewById(id);
      if (stHint == null) {
        break missingId;
      }

      id = R.id.st_pic_hint;
      StarTextView stPicHint = rootView.findViewById(id);
      if (stPicHint == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_complete_hint;
      TextView tvCompleteHint = rootView.findViewById(id);
      if (tvCompleteHint == null) {
        break missingId;
      }

      id = R.id.tv_customer_mobile;
      TextView tvCustomerMobile = rootView.findViewById(id);
      if (tvCustomerMobile == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_pic_sub_hint;
      TextView tvPicSubHint = rootView.findViewById(id);
      if (tvPicSubHint == null) {
        break missingId;
      }

      // If both et_code and tv_submit were missing, et_code would be reported, because the checks
      // run top to bottom and the first failure breaks out.
      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActWOrderCompleteVerificationBinding((ConstraintLayout) rootView, cslPicLayout,
          cslTop, etCode, etComplete, recyPic, stHint, stPicHint, titleView, tvCompleteHint,
          tvCustomerMobile, tvEditLimit, tvGetCode, tvPicSubHint, tvSubmit);
    }
    // getResourceName returns the full package:type/entry name, so a missing get-code view gives a
    // name ending in id/tv_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers get either a complete instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
