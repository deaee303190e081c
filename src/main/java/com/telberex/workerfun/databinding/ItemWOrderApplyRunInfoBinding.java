/*
 * Wraps the item_w_order_apply_run_info layout in typed view fields. This layout has the longest
 * chain of required lookups in this set: a ConstraintLayout, dividers, amount, reason, time and
 * type rows, and then the customer and status texts. inflate produces the tree and forwards its
 * root to bind. bind walks the ids in a fixed order and throws on the first absent one, otherwise
 * it builds the binding. The constructor keeps the root and ten found views as final fields, and
 * getRoot returns that root.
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
 * Fields are final and set once, so the binding stays tied to the one tree passed to bind.
 */
public final class ItemWOrderApplyRunInfoBinding implements ViewBinding {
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
  public final TextView customerHasIn;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView reasonValue;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView typeValue;

  /**
   * bind supplies the views in its lookup order; the constructor stores references and performs no
   * checks.
   */
  public ItemWOrderApplyRunInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslTopRight, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView amountKey, @NonNull TextView amountValue, @NonNull AppCompatTextView applyCs,
      @NonNull TextView extra, @NonNull TextView applyName, @NonNull TextView reasonKey,
      @NonNull TextView reasonValue, @NonNull TextView time, @NonNull TextView typeKey,
      @NonNull TextView typeValue, @NonNull TextView customerHasIn, @NonNull TextView status) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.amountValue = amountValue;
    this.applyCs = applyCs;
    this.customerHasIn = customerHasIn;
    this.extra = extra;
    this.reasonValue = reasonValue;
    this.status = status;
    this.time = time;
    this.typeValue = typeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWOrderApplyRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving inflate the parent but not attaching yields layout parameters that match parent and
    // returns the item root itself.
    View root = inflater.inflate(R.layout.item_w_order_apply_run_info, parent, false);
    // If attachToParent is true, parent has to be non-null, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing id throws after the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemWOrderApplyRunInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.csl_top_right;
      // A view with id csl_top_right that is not a ConstraintLayout throws ClassCastException
      // here, not the missing-view error. The same holds for the AppCompatTextView cast of
      // tv_apply_cs.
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

      id = R.id.tv_apply_type_key;
      TextView typeKey = (TextView) rootView.findViewById(id);
      if (typeKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_type_value;
      TextView typeValue = (TextView) rootView.findViewById(id);
      if (typeValue == null) {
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

      // All lookups have passed at this point, but the LinearLayout cast still throws
      // ClassCastException if the layout's root is another type.
      return new ItemWOrderApplyRunInfoBinding((LinearLayout) rootView, cslTopRight, divider1,
          divider2, amountKey, amountValue, applyCs, extra, applyName, reasonKey, reasonValue, time,
          typeKey, typeValue, customerHasIn, status);
    }
    // id still holds the lookup that broke out. For example, with tv_customer_has_in absent, the
    // message ends in ...:id/tv_customer_has_in. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
