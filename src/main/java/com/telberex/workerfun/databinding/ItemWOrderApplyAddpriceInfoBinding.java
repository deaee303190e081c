/*
 * Gives typed access to the views of the item_w_order_apply_addprice_info layout, so callers do
 * not have to look them up by id each time. inflate builds the view tree and passes its root to
 * bind. bind finds each required child, stops at the first one that is absent, and hands the views
 * it found to the constructor. The constructor keeps the root and six of those views as public
 * final fields, and getRoot returns the same root object that bind received.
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
 * An instance wraps views from exactly one inflated tree, and its fields are assigned once in the
 * constructor.
 */
public final class ItemWOrderApplyAddpriceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView reasonValue;

  @NonNull
  public final TextView time;

  /**
   * bind calls this with the views in the order it looks them up; the constructor only assigns
   * fields and does no null or type checks of its own.
   */
  public ItemWOrderApplyAddpriceInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView amountKey, @NonNull TextView amountValue,
      @NonNull AppCompatTextView applyCs, @NonNull TextView extra, @NonNull TextView applyName,
      @NonNull TextView reasonKey, @NonNull TextView reasonValue, @NonNull TextView time) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.amountValue = amountValue;
    this.extra = extra;
    this.reasonValue = reasonValue;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWOrderApplyAddpriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout parameters for the
    // root, and inflate still returns the inflated root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_w_order_apply_addprice_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout that lacks a required id throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemWOrderApplyAddpriceInfoBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new ItemWOrderApplyAddpriceInfoBinding((LinearLayout) rootView, divider1, divider2,
          amountKey, amountValue, applyCs, extra, applyName, reasonKey, reasonValue, time);
    }
    // This is reached only through a break, so id still holds the id that failed. For example, if
    // divider2 is absent, the message ends in getResourceName's package:type/entry form, such as
    // ...:id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
