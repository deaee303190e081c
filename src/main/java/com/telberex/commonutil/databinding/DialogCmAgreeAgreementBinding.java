/*
 * Binds the agreement dialog layout, exposing its divider line and its cancel, content and OK text
 * views. inflate inflates the layout detached, optionally attaches it, and calls bind. bind
 * requires six children: the divider line, the button row, cancel, content, OK and title. It
 * builds the binding only when all six are found and throws, naming the first absent id, when one
 * is missing. The title text and button row must exist for bind to succeed but are not kept as
 * fields.
 */
package com.telberex.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.R;

public final class DialogCmAgreeAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okText;

  /**
   * Receives all six views bind found; only the divider line and the three text views for cancel,
   * content and OK are stored.
   */
  public DialogCmAgreeAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull LinearLayout linCc, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.cancelText = tvCancel;
    this.contentText = tvContent;
    this.okText = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmAgreeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmAgreeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes layout params; attaching is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_cm_agree_agreement, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmAgreeAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in layout order: divide_line, lin_cc, tv_cancel, tv_content, tv_ok, tv_title.
    // The first failure in that order is the one reported.
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.lin_cc;
      // Cast to LinearLayout, so a different view type under lin_cc raises ClassCastException
      // instead of the missing-view exception.
      LinearLayout linCc = (LinearLayout) rootView.findViewById(id);
      if (linCc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root must also be a ConstraintLayout
      // for the cast to succeed.
      return new DialogCmAgreeAgreementBinding((ConstraintLayout) rootView, divideLine, linCc,
          tvCancel, tvContent, tvOk, tvTitle);
    }
    // If only tv_title is absent, the other five are found first and the message ends with the
    // resource name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
