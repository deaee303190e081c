/*
 * Turns the dialog_stop_order layout into a holder of typed references, covering the dividers, a
 * reason input field, two StarTextView instances, an edit-limit label and the title and button
 * texts. inflate creates the tree from the layout resource and passes it to bind. bind resolves
 * all nine child ids in a fixed order and constructs the holder only when every lookup succeeds.
 * Callers then use the final public fields, for example reading etReason and updating tvEditLimit,
 * instead of searching the tree themselves. Each call returns a new holder tied to one view tree.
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

public final class DialogStopOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final StarTextView stHint;

  @NonNull
  public final StarTextView stHint2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every view the layout is required to contain is passed in and stored, so no field of a built
   * holder is null.
   */
  public DialogStopOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerH,
      @NonNull View dividerV, @NonNull EditText etReason, @NonNull StarTextView stHint,
      @NonNull StarTextView stHint2, @NonNull TextView tvCancel, @NonNull TextView tvEditLimit,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etReason = etReason;
    this.stHint = stHint;
    this.stHint2 = stHint2;
    this.tvCancel = tvCancel;
    this.tvEditLimit = tvEditLimit;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching, so the returned View is the layout root
    // that bind checks. Attaching happens afterwards, and only when asked; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_stop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the value just tried. The code
    // after the block uses it to report which view is missing: if et_reason were absent, the
    // lookups would stop there and the error would name et_reason even if later ids were also
    // missing.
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
      // StarTextView is looked up like any other view; findViewById's generic return type casts it
      // to the declared type at the assignment.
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

      // Builds the holder only after all nine lookups succeed. The cast requires a
      // ConstraintLayout as the layout root; any other root type raises ClassCastException here.
      return new DialogStopOrderBinding((ConstraintLayout) rootView, dividerH, dividerV, etReason,
          stHint, stHint2, tvCancel, tvEditLimit, tvOk, tvTitle);
    }
    // Only runs after a break, with id set to the first unresolved lookup; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
