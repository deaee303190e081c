/*
 * Gives typed access to the views of the dialog_running_expenses layout. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves fifteen ids, among them an EditText,
 * a ConstraintLayout Group, a LinearLayout and several StarTextView and TextView views, in one
 * fixed order. A single absent id stops the lookup and raises an exception naming that id, so a
 * returned binding always refers to views from one complete tree.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.workerfun.R;

public final class DialogRunningExpensesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText etRemark;

  /**
   * A Group draws nothing itself. Setting its visibility applies to the views it references inside
   * the ConstraintLayout, so changing groupAmount's visibility shows or hides those views
   * together.
   */
  @NonNull
  public final Group groupAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRemote;

  @NonNull
  public final TextView tvRemoteHint;

  /**
   * Takes the root and the fifteen views bind resolves, in that order. It assigns fields directly
   * and performs no checks.
   */
  public DialogRunningExpensesBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerH,
      @NonNull View dividerV, @NonNull EditText etRemark, @NonNull Group groupAmount,
      @NonNull LinearLayout linType, @NonNull StarTextView stAmount, @NonNull StarTextView stHint,
      @NonNull TextView tvAmount, @NonNull TextView tvCancel, @NonNull TextView tvEditLimit,
      @NonNull TextView tvNormal, @NonNull TextView tvOk, @NonNull TextView tvRemote,
      @NonNull TextView tvRemoteHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etRemark = etRemark;
    this.groupAmount = groupAmount;
    this.tvCancel = tvCancel;
    this.tvEditLimit = tvEditLimit;
    this.tvNormal = tvNormal;
    this.tvOk = tvOk;
    this.tvRemote = tvRemote;
    this.tvRemoteHint = tvRemoteHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunningExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the layout's root layout_* attributes are not
    // applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunningExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned view is the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_running_expenses, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunningExpensesBinding bind(@NonNull View rootView) {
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

      // The Group must be found like any other view. A layout without group_amount fails bind even
      // if every view the group refers to is present.
      id = R.id.group_amount;
      Group groupAmount = (Group) rootView.findViewById(id);
      if (groupAmount == null) {
        break missingId;
      }

      // lin_type must be a LinearLayout. A view of another class under this id throws a
      // ClassCastException from the cast, before the null check runs.
      id = R.id.lin_type;
      LinearLayout linType = (LinearLayout) rootView.findViewById(id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.st_amount;
      StarTextView stAmount = (StarTextView) rootView.findViewById(id);
      if (stAmount == null) {
        break missingId;
      }

      id = R.id.st_hint;
      StarTextView stHint = (StarTextView) rootView.findViewById(id);
      if (stHint == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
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

      id = R.id.tv_normal;
      TextView tvNormal = (TextView) rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_remote;
      TextView tvRemote = (TextView) rootView.findViewById(id);
      if (tvRemote == null) {
        break missingId;
      }

      id = R.id.tv_remote_hint;
      TextView tvRemoteHint = (TextView) rootView.findViewById(id);
      if (tvRemoteHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded. The cast also requires the root to
      // be a ConstraintLayout.
      return new DialogRunningExpensesBinding((ConstraintLayout) rootView, dividerH, dividerV,
          etRemark, groupAmount, linType, stAmount, stHint, tvAmount, tvCancel, tvEditLimit,
          tvNormal, tvOk, tvRemote, tvRemoteHint, tvTitle);
    }
    // id is the value from the last lookup attempted. If tv_remote_hint were the first absent
    // view, its package:type/entry name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
