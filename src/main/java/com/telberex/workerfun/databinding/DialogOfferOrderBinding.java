/*
 * Wraps the views of the dialog_offer_order layout in one typed holder. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up eight ids under
 * the root and builds the binding only if all eight are found, so a binding made through bind
 * always refers to views inside that tree. The holder keeps references to those views and does not
 * copy them; getRoot hands back the root that contains them.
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

public final class DialogOfferOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Receives the root plus one view for each id that bind resolves, in bind's lookup order. It
   * performs no lookups or checks of its own, so calling it directly bypasses the missing-view
   * error that bind raises.
   */
  public DialogOfferOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerH,
      @NonNull View dividerV, @NonNull EditText etAmount, @NonNull StarTextView stAmount,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etAmount = etAmount;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so layout_* attributes on the layout's root element are not
    // applied to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is requested. The parent still shapes
    // the root's layout parameters, and the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_offer_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferOrderBinding bind(@NonNull View rootView) {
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

      id = R.id.et_amount;
      EditText etAmount = (EditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.st_amount;
      StarTextView stAmount = (StarTextView) rootView.findViewById(id);
      if (stAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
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

      // rootView must be a ConstraintLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new DialogOfferOrderBinding((ConstraintLayout) rootView, dividerH, dividerV, etAmount,
          stAmount, tvCancel, tvOk, tvSubTitle, tvTitle);
    }
    // id still holds the value from the lookup that failed. For a missing tv_ok it is R.id.tv_ok,
    // which getResourceName turns into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
