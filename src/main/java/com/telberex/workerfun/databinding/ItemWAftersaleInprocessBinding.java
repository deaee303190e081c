/*
 * Wraps the item_w_aftersale_inprocess layout in an object whose final fields point at its views,
 * so code that fills the item works with typed references. inflate creates the view tree and
 * delegates to bind. bind walks a fixed list of ids, stops on the first one it cannot find, and
 * reports it through a NullPointerException built from the id's resource name. When every id
 * resolves, bind passes the views to the constructor, which stores them without further checks.
 * Callers should therefore obtain instances through inflate or bind rather than the constructor.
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

public final class ItemWAftersaleInprocessBinding implements ViewBinding {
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
   * The key labels for contact, picture, time and type are required by bind but not kept as
   * fields. The constructor trusts its arguments, and because nearly all of them are TextViews,
   * the compiler cannot catch two arguments given in the wrong order.
   */
  public ItemWAftersaleInprocessBinding(@NonNull LinearLayout rootView, @NonNull View statusView,
      @NonNull TextView applyAmountKey, @NonNull TextView applyAmountValue,
      @NonNull TextView applyContactKey, @NonNull TextView applyContactValue,
      @NonNull TextView applyPicKey, @NonNull TextView applyPicValue,
      @NonNull TextView applyReasonKey, @NonNull TextView applyReasonValue,
      @NonNull TextView applyTimeKey, @NonNull TextView applyTimeValue,
      @NonNull TextView applyTypeKey, @NonNull TextView applyTypeValue,
      @NonNull TextView orderId, @NonNull AppCompatTextView seeHistory,
      @NonNull AppCompatTextView seeOrgOrder) {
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
    // Returns the view that bind received and cast, which is the top of the inflated item.
    return rootView;
  }

  @NonNull
  public static ItemWAftersaleInprocessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachment turned off, so the root is added
    // below at most once, and only on request.
    View root = inflater.inflate(R.layout.item_w_aftersale_inprocess, parent, false);
    // A null parent combined with attachToParent true makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWAftersaleInprocessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.status_view;
      // Lookups include rootView itself as well as its children, and a null result means no view
      // in that tree has the id.
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount_key;
      // The generic findViewById casts to TextView on assignment, so a different view class under
      // this id fails with a ClassCastException rather than reaching the break.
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
      // The layout must declare tv_see_history and tv_see_org_order as AppCompatTextView or a
      // subclass, which is narrower than the TextView lookups above.
      AppCompatTextView seeHistory = rootView.findViewById(id);
      if (seeHistory == null) {
        break missingId;
      }

      id = R.id.tv_see_org_order;
      AppCompatTextView seeOrgOrder = rootView.findViewById(id);
      if (seeOrgOrder == null) {
        break missingId;
      }

      // Every one of the sixteen lookups passed to get here. The root must be a LinearLayout for
      // this cast to succeed.
      return new ItemWAftersaleInprocessBinding((LinearLayout) rootView, statusView, applyAmountKey,
          applyAmountValue, applyContactKey, applyContactValue, applyPicKey, applyPicValue,
          applyReasonKey, applyReasonValue, applyTimeKey, applyTimeValue, applyTypeKey,
          applyTypeValue, orderId, seeHistory, seeOrgOrder);
    }
    // id still holds the value set just before the failing lookup. So if tv_apply_amount_value
    // were the first id missing, the message would end with its resource name, even when later ids
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
