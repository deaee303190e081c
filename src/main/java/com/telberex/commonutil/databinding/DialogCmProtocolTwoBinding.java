/*
 * Gives typed access to the views of the dialog_cm_protocol_two layout: a divider and the cancel,
 * content and ok text views. The inflate overloads create the tree and pass it to bind. bind
 * checks six child IDs one after another and either constructs the binding or throws a
 * NullPointerException that names the first absent ID. Because the fields are final, rebinding
 * means calling bind again on a tree.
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

public final class DialogCmProtocolTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okText;

  /**
   * Parameters follow bind's lookup order, so adding a child to the layout means extending both
   * lists together.
   */
  public DialogCmProtocolTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull LinearLayout linCcLayout, @NonNull TextView cancelText,
      @NonNull TextView contentText, @NonNull TextView okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmProtocolTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmProtocolTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent, which bind needs
    // for its ConstraintLayout cast. Attaching is then done explicitly when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_cm_protocol_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on an already inflated tree, for example one created elsewhere from
   * dialog_cm_protocol_two.
   */
  @NonNull
  public static DialogCmProtocolTwoBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.divide_line;
      // findViewById searches the whole subtree below rootView, so children nested inside inner
      // layouts are found too.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.lin_cc;
      LinearLayout linCcLayout = rootView.findViewById(id);
      if (linCcLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogCmProtocolTwoBinding((ConstraintLayout) rootView, dividerLine, linCcLayout,
          cancelText, contentText, okText, titleText);
    }
    // The message is built from the last ID tried, so if tv_content and tv_ok are both absent,
    // only tv_content is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
