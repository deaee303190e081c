/*
 * Binds the views of the dialog_add_price_order layout to typed fields. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up ten ids in a fixed order, throws
 * naming the first missing one, and otherwise builds the binding through the constructor. No state
 * is kept beyond the view references.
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
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.workerfun.R;

public final class DialogAddPriceOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final StarTextView hintText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView editLimitText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  /**
   * The arguments follow the call at the end of bind. etAmount and etRemark are both EditText, and
   * stAmount and stHint are both StarTextView. Swapping either pair compiles yet wires a field to
   * the other view, for example amountInput to the view found at et_remark.
   */
  public DialogAddPriceOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerH,
      @NonNull View dividerV, @NonNull EditText etAmount, @NonNull EditText etRemark,
      @NonNull StarTextView stAmount, @NonNull StarTextView stHint, @NonNull TextView tvCancel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.amountInput = etAmount;
    this.remarkInput = etRemark;
    this.hintText = stHint;
    this.cancelText = tvCancel;
    this.editLimitText = tvEditLimit;
    this.okText = tvOk;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPriceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPriceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which
    // bind casts to ConstraintLayout. parent is still used for layout params, and addView attaches
    // the root only when asked.
    View root = inflater.inflate(R.layout.dialog_add_price_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPriceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order and stop at the first gap, so if both et_amount and tv_title are
    // missing, the exception names et_amount.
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

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.st_amount;
      // The typed assignment makes this a class check too: a view at st_amount that is not a
      // StarTextView throws ClassCastException here.
      StarTextView stAmount = rootView.findViewById(id);
      if (stAmount == null) {
        break missingId;
      }

      id = R.id.st_hint;
      StarTextView stHint = rootView.findViewById(id);
      if (stHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all ten lookups, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new DialogAddPriceOrderBinding((ConstraintLayout) rootView, dividerH, dividerV,
          etAmount, etRemark, stAmount, stHint, tvCancel, tvEditLimit, tvOk, tvTitle);
    }
    // Resolves the id to its package:id/entry form, so a missing tv_ok gives a message ending in
    // id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
