/*
 * Gives typed, final references to the views of the item_w_aftersale_finishprocess layout so that
 * callers need no lookups of their own. inflate builds the layout and passes its root to bind.
 * bind resolves each required id under that root and calls the constructor only once every id is
 * found; the constructor then keeps a subset of those views as fields. If an id is absent, bind
 * stops at the first missing one in its lookup order and throws a NullPointerException that
 * carries that id's resource name. The constructor checks nothing itself, so the non-null fields
 * are guaranteed only when the binding is created through bind or inflate.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWAftersaleFinishprocessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView applyAmountKey;

  @NonNull
  public final TextView applyAmountValue;

  @NonNull
  public final TextView applyContactValue;

  @NonNull
  public final TextView applyPicValue;

  @NonNull
  public final TextView applyReasonKey;

  @NonNull
  public final TextView applyReasonValue;

  @NonNull
  public final TextView applyTimeValue;

  @NonNull
  public final TextView applyTypeValue;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final AppCompatTextView seeHistory;

  @NonNull
  public final AppCompatTextView seeOrgOrder;

  /**
   * The contact, picture, time and type key labels are accepted but not stored, so only the
   * declared fields can be reached afterwards. Most parameters share the TextView type, so their
   * order must match the argument order in bind exactly: a swap would still compile and would bind
   * the wrong view.
   */
  public ItemWAftersaleFinishprocessBinding(@NonNull LinearLayout rootView,
      @NonNull View statusView, @NonNull TextView applyAmountKey,
      @NonNull TextView applyAmountValue, @NonNull TextView applyContactKey,
      @NonNull TextView applyContactValue, @NonNull TextView applyPicKey,
      @NonNull TextView applyPicValue, @NonNull TextView applyReasonKey,
      @NonNull TextView applyReasonValue, @NonNull TextView applyTimeKey,
      @NonNull TextView applyTimeValue, @NonNull TextView applyTypeKey,
      @NonNull TextView applyTypeValue, @NonNull TextView orderId,
      @NonNull AppCompatTextView seeHistory, @NonNull AppCompatTextView seeOrgOrder) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.applyAmountKey = applyAmountKey;
    this.applyAmountValue = applyAmountValue;
    this.applyContactValue = applyContactValue;
    this.applyPicValue = applyPicValue;
    this.applyReasonKey = applyReasonKey;
    this.applyReasonValue = applyReasonValue;
    this.applyTimeValue = applyTimeValue;
    this.applyTypeValue = applyTypeValue;
    this.orderId = orderId;
    this.seeHistory = seeHistory;
    this.seeOrgOrder = seeOrgOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWAftersaleFinishprocessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets LayoutInflater give the root layout params
    // from that parent without adding it. Adding happens just below, and only when asked for.
    View root = inflater.inflate(R.layout.item_w_aftersale_finishprocess, parent, false);
    // With attachToParent true the parent must be non-null, or addView is invoked on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWAftersaleFinishprocessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.status_view;
      // findViewById searches rootView itself and all of its descendants, and returns null when no
      // view carries the id.
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount_key;
      // The result is cast to the declared type, so a view of another class under this id throws a
      // ClassCastException here instead of the missing-view error.
      TextView applyAmountKey = rootView.findViewById(id);
      if (applyAmountKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount_value;
      TextView applyAmountValue = rootView.findViewById(id);
      if (applyAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_contact_key;
      TextView applyContactKey = rootView.findViewById(id);
      if (applyContactKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_contact_value;
      TextView applyContactValue = rootView.findViewById(id);
      if (applyContactValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_pic_key;
      TextView applyPicKey = rootView.findViewById(id);
      if (applyPicKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_pic_value;
      TextView applyPicValue = rootView.findViewById(id);
      if (applyPicValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason_key;
      TextView applyReasonKey = rootView.findViewById(id);
      if (applyReasonKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason_value;
      TextView applyReasonValue = rootView.findViewById(id);
      if (applyReasonValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_key;
      TextView applyTimeKey = rootView.findViewById(id);
      if (applyTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_value;
      TextView applyTimeValue = rootView.findViewById(id);
      if (applyTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_type_key;
      TextView applyTypeKey = rootView.findViewById(id);
      if (applyTypeKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_type_value;
      TextView applyTypeValue = rootView.findViewById(id);
      if (applyTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.tv_see_history;
      AppCompatTextView seeHistory = rootView.findViewById(id);
      if (seeHistory == null) {
        break missingId;
      }

      id = R.id.tv_see_org_order;
      AppCompatTextView seeOrgOrder = rootView.findViewById(id);
      if (seeOrgOrder == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded. The cast assumes the layout's top
      // view is a LinearLayout and throws a ClassCastException otherwise.
      return new ItemWAftersaleFinishprocessBinding((LinearLayout) rootView, statusView,
          applyAmountKey, applyAmountValue, applyContactKey, applyContactValue, applyPicKey,
          applyPicValue, applyReasonKey, applyReasonValue, applyTimeKey, applyTimeValue,
          applyTypeKey, applyTypeValue, orderId, seeHistory, seeOrgOrder);
    }
    // Reached only by a break, so id still holds the first missing id in lookup order. For
    // example, with status_view present but tv_apply_amount_key absent, the message names
    // tv_apply_amount_key in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
