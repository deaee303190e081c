/*
 * Connects the item_w_income_payouts layout to a holder with its LinearLayout root and seven child
 * views: a ShapeableImageView, an AppCompatTextView and five text views. inflate builds the tree
 * from that layout resource and passes the root to bind. bind checks nine IDs in a fixed order and
 * throws at the first one missing. It passes all nine found views to the constructor, which keeps
 * only the seven listed above as fields.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telberex.workerfun.R;

public final class ItemWIncomePayoutsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgGoods;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderPayoutsValue;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final TextView tvStatus;

  public ItemWIncomePayoutsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslBottomInfo,
      @NonNull ShapeableImageView imgGoods, @NonNull Space space, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderPayoutsValue, @NonNull AppCompatTextView tvPay,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvGoodsCount = tvGoodsCount;
    this.tvOrderId = tvOrderId;
    this.tvOrderName = tvOrderName;
    this.tvOrderPayoutsValue = tvOrderPayoutsValue;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWIncomePayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // is done on the next line by hand, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_w_income_payouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWIncomePayoutsBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by return only when every lookup succeeds. Any null result breaks out with
    // id still holding that view's ID. For example, if tv_order_name is missing, the break runs
    // with tv_order_name's ID, tv_order_payouts_value, tv_pay and tv_status are never searched,
    // and the thrown message names tv_order_name.
    missingId: {
      // csl_bottom_info is required like every other ID here, even though no field of the holder
      // refers to it.
      id = R.id.csl_bottom_info;
      ConstraintLayout cslBottomInfo = rootView.findViewById(R.id.csl_bottom_info);
      if (cslBottomInfo == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ShapeableImageView imgGoods = rootView.findViewById(R.id.img_goods);
      if (imgGoods == null) {
        break missingId;
      }

      // findViewById's result is cast on assignment, so a view with this ID that is not a Space
      // throws ClassCastException instead of reaching the null check.
      id = R.id.space;
      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = rootView.findViewById(R.id.tv_goods_count);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(R.id.tv_order_id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(R.id.tv_order_name);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_payouts_value;
      TextView tvOrderPayoutsValue = rootView.findViewById(R.id.tv_order_payouts_value);
      if (tvOrderPayoutsValue == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ItemWIncomePayoutsBinding((LinearLayout) rootView, cslBottomInfo, imgGoods, space,
          tvGoodsCount, tvOrderId, tvOrderName, tvOrderPayoutsValue, tvPay, tvStatus);
    }
    // getResourceName gives the full resource name for the stored ID, so the message names the
    // missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
