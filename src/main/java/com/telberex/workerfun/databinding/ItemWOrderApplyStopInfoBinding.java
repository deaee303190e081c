/*
 * Binds the item_w_order_apply_stop_info layout to typed fields. Its rows are remark key and value
 * in place of amount and reason, plus a customer text. inflate creates the views and calls bind.
 * bind looks up each id from divider1 to tv_customer_has_in and throws on the first one it does
 * not find. On success the constructor stores the root and seven views, and getRoot returns the
 * root.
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
 * The final fields are set once in the constructor and all point into rootView's tree.
 */
public final class ItemWOrderApplyStopInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView applyCs;

  @NonNull
  public final TextView customerHasIn;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final TextView time;

  /**
   * The views come from bind in lookup order; the constructor only stores references.
   */
  public ItemWOrderApplyStopInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull AppCompatTextView applyCs, @NonNull TextView extra,
      @NonNull TextView applyName, @NonNull TextView remarkKey, @NonNull TextView remarkValue,
      @NonNull TextView time, @NonNull TextView customerHasIn) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.applyCs = applyCs;
    this.customerHasIn = customerHasIn;
    this.extra = extra;
    this.remarkValue = remarkValue;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWOrderApplyStopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching gives the root layout parameters for parent while returning
    // the root itself.
    View root = inflater.inflate(R.layout.item_w_order_apply_stop_info, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind, so a failing lookup leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemWOrderApplyStopInfoBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_apply_cs;
      // tv_apply_cs must be an AppCompatTextView; any other type under that id throws
      // ClassCastException.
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

      id = R.id.tv_apply_remark_key;
      TextView remarkKey = (TextView) rootView.findViewById(id);
      if (remarkKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_remark_value;
      TextView remarkValue = (TextView) rootView.findViewById(id);
      if (remarkValue == null) {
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

      // A root element that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemWOrderApplyStopInfoBinding((LinearLayout) rootView, divider1, divider2,
          applyCs, extra, applyName, remarkKey, remarkValue, time, customerHasIn);
    }
    // id is left at the failed lookup; for example, a missing tv_apply_remark_key gives a message
    // ending in ...:id/tv_apply_remark_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
