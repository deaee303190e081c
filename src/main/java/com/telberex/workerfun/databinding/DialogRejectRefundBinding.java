/*
 * Binds the views of the dialog_reject_refund layout, which include an EditText, a RecyclerView
 * and several text views. The inflate overloads create the tree and hand its root to bind. bind
 * resolves eleven ids in a fixed order and throws for the first one that is absent. The resulting
 * binding only exposes references into that tree; adapters, text and listeners are left to its
 * users.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.CustomMarqueeTextView;
import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.workerfun.R;

public final class DialogRejectRefundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText etRemark;

  /**
   * No adapter or layout manager is attached to recyPic here, so it shows no items until a user of
   * the binding supplies them.
   */
  @NonNull
  public final RecyclerView recyPic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvOk;

  /**
   * Declared as CustomMarqueeTextView, so the view under tv_reject_hint must be that class or a
   * subclass, or bind's cast throws a ClassCastException.
   */
  @NonNull
  public final CustomMarqueeTextView tvRejectHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the root followed by the views in bind's lookup order, and stores them without any
   * checks of its own.
   */
  public DialogRejectRefundBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerH,
      @NonNull View dividerV, @NonNull EditText etRemark, @NonNull RecyclerView recyPic,
      @NonNull TextView stPhoto, @NonNull StarTextView stRemark, @NonNull TextView tvCancel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvOk,
      @NonNull CustomMarqueeTextView tvRejectHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etRemark = etRemark;
    this.recyPic = recyPic;
    this.tvCancel = tvCancel;
    this.tvEditLimit = tvEditLimit;
    this.tvOk = tvOk;
    this.tvRejectHint = tvRejectHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root, and the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_reject_refund, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.divider_h;
      View dividerH = rootView.findViewById(id);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.recy_pic;
      RecyclerView recyPic = (RecyclerView) rootView.findViewById(id);
      if (recyPic == null) {
        break missingId;
      }

      // st_photo only needs to be a TextView, while st_remark must be a StarTextView. A class
      // mismatch in the layout shows up here as a ClassCastException, not as a missing view.
      id = R.id.st_photo;
      TextView stPhoto = (TextView) rootView.findViewById(id);
      if (stPhoto == null) {
        break missingId;
      }

      id = R.id.st_remark;
      StarTextView stRemark = (StarTextView) rootView.findViewById(id);
      if (stRemark == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = (TextView) rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reject_hint;
      CustomMarqueeTextView tvRejectHint = (CustomMarqueeTextView) rootView.findViewById(id);
      if (tvRejectHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. Beyond that, the root view itself
      // must be a ConstraintLayout.
      return new DialogRejectRefundBinding((ConstraintLayout) rootView, dividerH, dividerV,
          etRemark, recyPic, stPhoto, stRemark, tvCancel, tvEditLimit, tvOk, tvRejectHint, tvTitle);
    }
    // At this point id holds the lookup that failed; for a missing recy_pic it is R.id.recy_pic,
    // reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
