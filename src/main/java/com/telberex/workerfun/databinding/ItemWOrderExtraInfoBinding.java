/*
 * Holds direct references to the views of one extra-service row, so callers skip repeated lookups.
 * inflate creates the layout and passes it to bind, which finds each required view by id and
 * builds the holder. If a view is missing, bind throws a NullPointerException naming that id
 * instead of returning a half-filled binding.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

/**
 * Binds item_w_order_extra_info, one extra service of a service card; the root must be a
 * LinearLayout containing every id looked up in bind.
 */
public final class ItemWOrderExtraInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View extraDivider;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvExtraName;

  @NonNull
  public final TextView tvExtraTitle;

  @NonNull
  public final TextView tvPayOnSite;

  public ItemWOrderExtraInfoBinding(@NonNull LinearLayout rootView, @NonNull View extraDivider,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvExtraName,
      @NonNull TextView tvExtraTitle, @NonNull TextView tvPayOnSite) {
    this.rootView = rootView;
    this.extraDivider = extraDivider;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvExtraName = tvExtraName;
    this.tvExtraTitle = tvExtraTitle;
    this.tvPayOnSite = tvPayOnSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWOrderExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, for callers that add it to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWOrderExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the returned root is the
    // row itself and not the parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_w_order_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWOrderExtraInfoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so when a lookup returns null the labelled block is left and the
    // exception names that id. For example, if tv_amount is absent, the message names tv_amount
    // and no later view is looked up.
    missingId: {
      id = R.id.extra_divider;
      View extraDivider = rootView.findViewById(id);
      if (extraDivider == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_extra_name;
      TextView tvExtraName = rootView.findViewById(id);
      if (tvExtraName == null) {
        break missingId;
      }

      id = R.id.tv_extra_title;
      TextView tvExtraTitle = rootView.findViewById(id);
      if (tvExtraTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_on_site;
      TextView tvPayOnSite = rootView.findViewById(id);
      if (tvPayOnSite == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemWOrderExtraInfoBinding((LinearLayout) rootView, extraDivider, tvAmount,
          tvAmountTitle, tvExtraName, tvExtraTitle, tvPayOnSite);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
