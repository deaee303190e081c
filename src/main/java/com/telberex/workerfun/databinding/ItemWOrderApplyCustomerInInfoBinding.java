/*
 * Maps the item_w_order_apply_customer_in_info layout onto typed view fields. inflate creates the
 * views and calls bind, which looks up each required id in order, from divider1 through
 * tv_apply_type_value. bind aborts with a NullPointerException naming the first id it cannot find.
 * On success the constructor keeps the root plus nine of the found views, including both amountKey
 * and amountValue and the type value text, and getRoot returns the root.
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

/**
 * Each field is assigned exactly once in the constructor and refers to a view inside rootView's
 * tree.
 */
public final class ItemWOrderApplyCustomerInInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView amountKey;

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
  public final TextView typeValue;

  /**
   * Parameters follow bind's lookup order; the constructor just stores references and relies on
   * bind for non-null values.
   */
  public ItemWOrderApplyCustomerInInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView amountKey,
      @NonNull TextView amountValue, @NonNull AppCompatTextView applyCs, @NonNull TextView extra,
      @NonNull TextView applyName, @NonNull TextView reasonKey, @NonNull TextView reasonValue,
      @NonNull TextView time, @NonNull TextView typeKey, @NonNull TextView typeValue) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.amountKey = amountKey;
    this.amountValue = amountValue;
    this.applyCs = applyCs;
    this.extra = extra;
    this.reasonValue = reasonValue;
    this.time = time;
    this.typeValue = typeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWOrderApplyCustomerInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; attachToParent false keeps inflate
    // returning the item root, not parent.
    View root = inflater.inflate(R.layout.item_w_order_apply_customer_in_info, parent, false);
    // parent must not be null when attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after attaching, so a failed lookup throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemWOrderApplyCustomerInInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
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
      // This cast expects tv_apply_cs to be an AppCompatTextView. If the id exists on a different
      // view type, ClassCastException is thrown rather than the missing-id message.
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

      // The root element of the layout must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemWOrderApplyCustomerInInfoBinding((LinearLayout) rootView, divider1, divider2,
          amountKey, amountValue, applyCs, extra, applyName, reasonKey, reasonValue, time, typeKey,
          typeValue);
    }
    // Only a break reaches here, leaving id at the failed lookup. For example, if
    // tv_apply_type_key is absent, the message ends with ...:id/tv_apply_type_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
