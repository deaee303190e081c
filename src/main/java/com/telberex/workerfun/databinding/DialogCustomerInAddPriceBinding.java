/*
 * Binds the dialog_customer_in_add_price layout to typed fields for its dividers, remark input,
 * amount text and buttons. Both inflate overloads lead into bind, which resolves ten child ids one
 * after another and calls the constructor only if every lookup succeeds. The views st_amount,
 * st_hint and tv_title are required by bind and passed to the constructor, yet no field keeps
 * them, so code that needs them has to find them from rootView again.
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

public final class DialogCustomerInAddPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvOk;

  public DialogCustomerInAddPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerH, @NonNull View dividerV, @NonNull EditText etRemark,
      @NonNull StarTextView stAmount, @NonNull StarTextView stHint, @NonNull TextView tvAmount,
      @NonNull TextView tvCancel, @NonNull TextView tvEditLimit, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etRemark = etRemark;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvEditLimit = tvEditLimit;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerInAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerInAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; with true, inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.dialog_customer_in_add_price, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerInAddPriceBinding bind(@NonNull View rootView) {
    int id;
    // If et_remark is absent, id is left at R.id.et_remark, the break skips the remaining seven
    // lookups, and the code after the block reports that id.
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
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.st_amount;
      StarTextView stAmount = rootView.findViewById(id);
      if (stAmount == null) {
        break missingId;
      }

      id = R.id.st_hint;
      StarTextView stHint = rootView.findViewById(id);
      if (stHint == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      // Arguments go by position and must match the constructor's order; the root cast throws
      // ClassCastException when the layout root is not a ConstraintLayout.
      return new DialogCustomerInAddPriceBinding((ConstraintLayout) rootView, dividerH, dividerV,
          etRemark, stAmount, stHint, tvAmount, tvCancel, tvEditLimit, tvOk, tvTitle);
    }
    // A missing view is fatal here rather than yielding a null field. The message reads like
    // "com.telberex.workerfun:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
