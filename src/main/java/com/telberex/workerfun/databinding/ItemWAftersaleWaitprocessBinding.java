/*
 * Binds the views of the item_w_aftersale_waitprocess layout to final, typed fields, including the
 * agree and reject views that only this layout's binding exposes. inflate produces the layout and
 * forwards its root to bind. bind looks up seventeen ids in a fixed order and builds the binding
 * only if all are present; otherwise it throws a NullPointerException naming the first missing id.
 * The constructor stores what it is given and does no checking, so bind is what guarantees that
 * the fields are non-null.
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

public final class ItemWAftersaleWaitprocessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final AppCompatTextView agree;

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
  public final AppCompatTextView reject;

  @NonNull
  public final TextView seeOrgOrder;

  /**
   * Four of the parameters, the contact, picture, time and type key labels, are not stored, yet
   * bind still requires those ids. Arguments are matched by position, and most share the TextView
   * type, so their order here and in bind must stay in step.
   */
  public ItemWAftersaleWaitprocessBinding(@NonNull LinearLayout rootView, @NonNull View statusView,
      @NonNull AppCompatTextView agree, @NonNull TextView applyAmountKey,
      @NonNull TextView applyAmountValue, @NonNull TextView applyContactKey,
      @NonNull TextView applyContactValue, @NonNull TextView applyPicKey,
      @NonNull TextView applyPicValue, @NonNull TextView applyReasonKey,
      @NonNull TextView applyReasonValue, @NonNull TextView applyTimeKey,
      @NonNull TextView applyTimeValue, @NonNull TextView applyTypeKey,
      @NonNull TextView applyTypeValue, @NonNull TextView orderId,
      @NonNull AppCompatTextView reject, @NonNull TextView seeOrgOrder) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.agree = agree;
    this.applyAmountKey = applyAmountKey;
    this.applyAmountValue = applyAmountValue;
    this.applyContactValue = applyContactValue;
    this.applyPicValue = applyPicValue;
    this.applyReasonKey = applyReasonKey;
    this.applyReasonValue = applyReasonValue;
    this.applyTimeValue = applyTimeValue;
    this.applyTypeValue = applyTypeValue;
    this.orderId = orderId;
    this.reject = reject;
    this.seeOrgOrder = seeOrgOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed in by bind, which is the root of the inflated item.
    return rootView;
  }

  @NonNull
  public static ItemWAftersaleWaitprocessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params.
    // The explicit addView below then performs the attachment when requested.
    View root = inflater.inflate(R.layout.item_w_aftersale_waitprocess, parent, false);
    // When attachToParent is true, a null parent leads to a NullPointerException from this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWAftersaleWaitprocessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.status_view;
      // findViewById checks rootView and then its descendants, and yields null if the id appears
      // nowhere in that tree.
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      // agree and reject are looked up as AppCompatTextView, so the layout must declare them with
      // that class or a subclass, or the assignment throws a ClassCastException.
      AppCompatTextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount_key;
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

      id = R.id.tv_reject;
      AppCompatTextView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.tv_see_org_order;
      // Unlike agree and reject, seeOrgOrder is only required to be a TextView, so any TextView
      // subclass under tv_see_org_order passes.
      TextView seeOrgOrder = rootView.findViewById(id);
      if (seeOrgOrder == null) {
        break missingId;
      }

      // All seventeen lookups have passed at this point. The cast requires the layout root to be a
      // LinearLayout and fails with a ClassCastException otherwise.
      return new ItemWAftersaleWaitprocessBinding((LinearLayout) rootView, statusView, agree,
          applyAmountKey, applyAmountValue, applyContactKey, applyContactValue, applyPicKey,
          applyPicValue, applyReasonKey, applyReasonValue, applyTimeKey, applyTimeValue,
          applyTypeKey, applyTypeValue, orderId, reject, seeOrgOrder);
    }
    // Reached only by a break, with id still set to the lookup that failed. If status_view is
    // present but tv_agree is not, the message reports tv_agree through its full resource name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
