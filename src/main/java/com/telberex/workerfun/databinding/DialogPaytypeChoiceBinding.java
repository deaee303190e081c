/*
 * Gives typed access to the views of the dialog_paytype_choice layout. A LayoutInflater builds
 * that tree through either inflate overload, and bind then resolves fifteen ids under the root.
 * The ids include two CheckBoxes, three dividers, two images and a set of text views, and each
 * must be present with a compatible class. bind either returns a binding whose fields point into
 * that one tree or throws for the first id it cannot find. Nothing here sets listeners, text or
 * checked state; callers of the binding do that through the fields.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class DialogPaytypeChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cbAli and cbWx are separate CheckBox views. Nothing in this holder links their checked states,
   * so any exclusive choice between them has to be enforced by whoever uses the binding.
   */
  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final View dividerH1;

  @NonNull
  public final View dividerH2;

  @NonNull
  public final View dividerH3;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayWx;

  /**
   * The arguments follow bind's lookup order. The two AppCompatImageView arguments must still be
   * supplied, but bind is the intended source of all sixteen views.
   */
  public DialogPaytypeChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAli,
      @NonNull CheckBox cbWx, @NonNull View dividerH1, @NonNull View dividerH2,
      @NonNull View dividerH3, @NonNull AppCompatImageView imgPayAli,
      @NonNull AppCompatImageView imgPayWx, @NonNull AppCompatTextView tvCancel,
      @NonNull TextView tvClose, @NonNull AppCompatTextView tvOk, @NonNull TextView tvPayAli,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayWx, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.dividerH1 = dividerH1;
    this.dividerH2 = dividerH2;
    this.dividerH3 = dividerH3;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.tvPayAli = tvPayAli;
    this.tvPayAmount = tvPayAmount;
    this.tvPayWx = tvPayWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaytypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaytypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets this method return the inflated root itself rather than the
    // parent. That root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_paytype_choice, parent, false);
    if (attachToParent) {
      // When attachToParent is true with a null parent, this line throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaytypeChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. If both cb_ali and tv_ok were
      // absent, only cb_ali would be reported.
      id = R.id.cb_ali;
      CheckBox cbAli = (CheckBox) rootView.findViewById(id);
      if (cbAli == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = (CheckBox) rootView.findViewById(id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.divider_h1;
      View dividerH1 = rootView.findViewById(id);
      if (dividerH1 == null) {
        break missingId;
      }

      id = R.id.divider_h2;
      View dividerH2 = rootView.findViewById(id);
      if (dividerH2 == null) {
        break missingId;
      }

      id = R.id.divider_h3;
      View dividerH3 = rootView.findViewById(id);
      if (dividerH3 == null) {
        break missingId;
      }

      id = R.id.img_pay_ali;
      // If the view under img_pay_ali exists but is not an AppCompatImageView, this cast throws a
      // ClassCastException instead of reaching the null check.
      AppCompatImageView imgPayAli = (AppCompatImageView) rootView.findViewById(id);
      if (imgPayAli == null) {
        break missingId;
      }

      id = R.id.img_pay_wx;
      AppCompatImageView imgPayWx = (AppCompatImageView) rootView.findViewById(id);
      if (imgPayWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tvCancel and tvOk are cast to AppCompatTextView, while the other text views need only be
      // TextView, so the layout must declare these two with a matching class.
      AppCompatTextView tvCancel = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = (AppCompatTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pay_ali;
      TextView tvPayAli = (TextView) rootView.findViewById(id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = (TextView) rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      TextView tvPayWx = (TextView) rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned non-null. rootView must also be a
      // ConstraintLayout for this cast to succeed.
      return new DialogPaytypeChoiceBinding((ConstraintLayout) rootView, cbAli, cbWx, dividerH1,
          dividerH2, dividerH3, imgPayAli, imgPayWx, tvCancel, tvClose, tvOk, tvPayAli, tvPayAmount,
          tvPayWx, tvSubTitle, tvTitle);
    }
    // getResourceName converts the numeric id left by the failed lookup into its
    // package:type/entry name. A missing tv_pay_wx therefore appears under that name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
