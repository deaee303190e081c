/*
 * Binds the views of the item_w_order_apply_consult_addprice_info layout to typed public fields.
 * inflate creates the tree and delegates to bind. bind checks, in a fixed order, that every
 * required child exists, starting with the ConstraintLayout csl_top_right and ending with
 * tv_status. Only when all of them are present does bind call the constructor, which stores the
 * root and eight of the found views. getRoot then gives back that same LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

/**
 * The fields are final and set only by the constructor, so a binding always refers to the tree it
 * was built from.
 */
public final class ItemWOrderApplyConsultAddpriceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final AppCompatTextView applyCs;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView reasonValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView customerHasIn;

  /**
   * The arguments arrive from bind in its lookup order; the constructor copies references into
   * fields and validates nothing.
   */
  public ItemWOrderApplyConsultAddpriceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslTopRight, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView amountKey, @NonNull TextView amountValue, @NonNull AppCompatTextView applyCs,
      @NonNull TextView extra, @NonNull TextView applyName, @NonNull TextView reasonKey,
      @NonNull TextView reasonValue, @NonNull TextView time, @NonNull TextView customerHasIn,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.amountValue = amountValue;
    this.applyCs = applyCs;
    this.extra = extra;
    this.reasonValue = reasonValue;
    this.time = time;
    this.customerHasIn = customerHasIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWOrderApplyConsultAddpriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that suit
    // parent, while the returned view is the new root itself.
    View root = inflater.inflate(R.layout.item_w_order_apply_consult_addprice_info, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so a bind failure can leave the half-used root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemWOrderApplyConsultAddpriceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.csl_top_right;
      // The cast assumes csl_top_right is a ConstraintLayout. A view with that id of another type
      // throws ClassCastException instead of the missing-view error below. The same applies to
      // tv_apply_cs and AppCompatTextView.
      ConstraintLayout cslTopRight = (ConstraintLayout) rootView.findViewById(id);
      if (cslTopRight == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount_key;
      TextView amountKey = (TextView) rootView.findViewById(id);
      if (amountKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount_value;
      TextView amountValue = (TextView) rootView.findViewById(id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_cs;
      AppCompatTextView applyCs = (AppCompatTextView) rootView.findViewById(id);
      if (applyCs == null) {
        break missingId;
      }

      id = R.id.tv_apply_extra;
      TextView extra = (TextView) rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView applyName = (TextView) rootView.findViewById(id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason_key;
      TextView reasonKey = (TextView) rootView.findViewById(id);
      if (reasonKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason_value;
      TextView reasonValue = (TextView) rootView.findViewById(id);
      if (reasonValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_customer_has_in;
      TextView customerHasIn = (TextView) rootView.findViewById(id);
      if (customerHasIn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's top element is of
      // another type.
      return new ItemWOrderApplyConsultAddpriceInfoBinding((LinearLayout) rootView, cslTopRight,
          divider1, divider2, amountKey, amountValue, applyCs, extra, applyName, reasonKey,
          reasonValue, time, customerHasIn, status);
    }
    // Each break leaves id set to the lookup that failed. For example, if tv_status is absent,
    // getResourceName yields a name ending in :id/tv_status, which is appended to the message.
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
