/*
 * Gives typed access to the views of the dialog_customer_in_running_expenses layout. Inflation,
 * through either overload, produces an unattached root that bind searches for ten ids in turn,
 * building the binding only once all have been found. Three required views, st_amount, st_hint and
 * tv_title, are checked and handed to the constructor but kept in no field, so changing them from
 * code means looking them up under rootView.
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

public final class DialogCustomerInRunningExpensesBinding implements ViewBinding {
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

  public DialogCustomerInRunningExpensesBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCustomerInRunningExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes go unused until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerInRunningExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs; true would return parent.
    View root = inflater.inflate(R.layout.dialog_customer_in_running_expenses, parent, false);
    // This branch dereferences parent, so attachToParent true requires a parent to be given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerInRunningExpensesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break carries the missing id out of the block.
    // Example: with tv_cancel absent, id stays at R.id.tv_cancel and the tv_edit_limit, tv_ok and
    // tv_title lookups never run.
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

      // The argument order here must follow the constructor's parameter order; a root that is not
      // a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogCustomerInRunningExpensesBinding((ConstraintLayout) rootView, dividerH,
          dividerV, etRemark, stAmount, stHint, tvAmount, tvCancel, tvEditLimit, tvOk, tvTitle);
    }
    // A missing view throws instead of leaving a field null. The message names it, e.g.
    // "com.telberex.workerfun:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
