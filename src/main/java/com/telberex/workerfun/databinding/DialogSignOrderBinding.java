/*
 * Turns the dialog_sign_order layout into an object holding typed references to its views. Either
 * inflate builds the view tree from the layout resource and passes it to bind, or bind is called
 * directly on an existing tree. bind looks up each required child by id and constructs the holder.
 * The holder keeps the root ConstraintLayout, two divider views and three text views as final
 * public fields, so callers reach them without their own findViewById calls. Each inflate or bind
 * call yields a new, independent holder for one view tree.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class DialogSignOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSignLocation;

  /**
   * Arguments follow the order in which bind resolves the ids, with the root first.
   */
  public DialogSignOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerH,
      @NonNull View dividerV, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvSignHint, @NonNull TextView tvSignLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSignLocation = tvSignLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree stays detached and the layout's root attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root rather than the parent,
    // which is what bind expects. Attaching is done separately afterwards, so when attachToParent
    // is true a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sign_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first lookup that returns null, and id still holds that
    // lookup's value. The error after the block therefore names the first missing view in this
    // fixed order; with both tv_ok and tv_title absent, only tv_ok is reported.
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_sign_hint;
      TextView tvSignHint = rootView.findViewById(id);
      if (tvSignHint == null) {
        break missingId;
      }

      id = R.id.tv_sign_location;
      TextView tvSignLocation = rootView.findViewById(id);
      if (tvSignLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // throws ClassCastException instead of producing a holder.
      return new DialogSignOrderBinding((ConstraintLayout) rootView, dividerH, dividerV, tvCancel,
          tvOk, tvSignHint, tvSignLocation, tvTitle);
    }
    // Reached only through a break. It converts the numeric id into its resource name, so the
    // message reads as a name ending in id/tv_cancel rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
