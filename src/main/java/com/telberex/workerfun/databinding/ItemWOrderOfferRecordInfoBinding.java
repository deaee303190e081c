/*
 * Wraps the offer-record item layout, whose root is a LinearLayout, and keeps direct references to
 * its dividers, status view and text views so callers need not look them up again. inflate builds
 * the view tree from the layout resource, optionally attaches it to a parent, and hands the root
 * to bind. bind finds each required child by id in a fixed order. It then either constructs the
 * binding or throws a NullPointerException that names the first id it could not find.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWOrderOfferRecordInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRollback;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaitPay;

  public ItemWOrderOfferRecordInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatImageView imgStatus,
      @NonNull View statusView, @NonNull TextView tvAmountKey, @NonNull TextView tvAmountValue,
      @NonNull TextView tvIdKey, @NonNull TextView tvIdValue, @NonNull TextView tvName,
      @NonNull TextView tvRollback, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvWaitPay) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.statusView = statusView;
    this.tvAmountValue = tvAmountValue;
    this.tvIdValue = tvIdValue;
    this.tvName = tvName;
    this.tvRollback = tvRollback;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWaitPay = tvWaitPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a given parent supplies layout params for the root
   * without attaching it. The root is added with addView only when attachToParent is true, and it
   * is bound either way.
   */
  @NonNull
  public static ItemWOrderOfferRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_w_order_offer_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is cast to LinearLayout once every lookup succeeds. A root of another type
   * therefore throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemWOrderOfferRecordInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order, so the reported id is the earliest one missing. For
    // example, if both tv_name and tv_time are absent, the tv_name check breaks out first and the
    // message names tv_name.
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

      id = R.id.img_status;
      AppCompatImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_amount_key;
      TextView tvAmountKey = rootView.findViewById(id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = rootView.findViewById(id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_id_key;
      TextView tvIdKey = rootView.findViewById(id);
      if (tvIdKey == null) {
        break missingId;
      }

      id = R.id.tv_id_value;
      TextView tvIdValue = rootView.findViewById(id);
      if (tvIdValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rollback;
      TextView tvRollback = rootView.findViewById(id);
      if (tvRollback == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      TextView tvWaitPay = rootView.findViewById(id);
      if (tvWaitPay == null) {
        break missingId;
      }

      return new ItemWOrderOfferRecordInfoBinding((LinearLayout) rootView, divider1, divider2,
          imgStatus, statusView, tvAmountKey, tvAmountValue, tvIdKey, tvIdValue, tvName,
          tvRollback, tvStatus, tvTime, tvWaitPay);
    }
    // Reached only through a break, with id still holding the failed lookup. The numeric id is
    // turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
