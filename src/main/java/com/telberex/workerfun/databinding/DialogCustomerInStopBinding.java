/*
 * Binds the dialog_customer_in_stop layout, with its reason input, dividers and buttons, to typed
 * fields. Both inflate overloads inflate without attaching and then call bind, which checks nine
 * child ids in order and constructs the binding only when none is missing. The st_hint, st_hint2
 * and tv_title views must be present for bind to succeed, but the constructor stores none of them.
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

public final class DialogCustomerInStopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvOk;

  public DialogCustomerInStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerH, @NonNull View dividerV, @NonNull EditText etReason,
      @NonNull StarTextView stHint, @NonNull StarTextView stHint2, @NonNull TextView tvCancel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etReason = etReason;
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
  public static DialogCustomerInStopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are ignored until the view
    // joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerInStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_customer_in_stop, parent, false);
    // A null parent combined with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerInStopBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, leaving the block by break keeps the missing id. If
    // st_hint2 is absent, id holds R.id.st_hint2 and the four lookups after it are skipped.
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

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.st_hint;
      StarTextView stHint = rootView.findViewById(id);
      if (stHint == null) {
        break missingId;
      }

      id = R.id.st_hint2;
      StarTextView stHint2 = rootView.findViewById(id);
      if (stHint2 == null) {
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

      // The positional arguments must match the constructor's order, and the cast throws
      // ClassCastException when the layout root is not a ConstraintLayout.
      return new DialogCustomerInStopBinding((ConstraintLayout) rootView, dividerH, dividerV,
          etReason, stHint, stHint2, tvCancel, tvEditLimit, tvOk, tvTitle);
    }
    // The message carries the full resource name, e.g. "com.telberex.workerfun:id/et_reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
