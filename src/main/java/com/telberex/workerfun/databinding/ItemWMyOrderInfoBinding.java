/*
 * Gives typed access to the children of the item_w_my_order_info layout under a LinearLayout root.
 * inflate creates the view tree and passes its root to bind. bind can also take a view built
 * elsewhere. bind runs sixteen lookups in a fixed order, each updating id before the search. The
 * first missing child ends the block, and its resource name goes into a NullPointerException. When
 * every lookup succeeds, the constructor stores the views in final fields, so a binding stays tied
 * to one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telberex.workerfun.R;

public final class ItemWMyOrderInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslApplyCount;

  @NonNull
  public final ConstraintLayout cslBottomInfo;

  @NonNull
  public final ShapeableImageView imgGoods;

  @NonNull
  public final AppCompatImageView imgOrderStatus;

  @NonNull
  public final RecyclerView recyOffer;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvErrorHang;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderReward;

  /**
   * bind supplies every argument, each already confirmed non-null; the LinearLayout root is the
   * same view bind was given.
   */
  public ItemWMyOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslApplyCount, @NonNull ConstraintLayout cslBottomInfo,
      @NonNull ConstraintLayout cslOtherInfo, @NonNull AppCompatImageView imgApplyArrow,
      @NonNull ShapeableImageView imgGoods, @NonNull AppCompatImageView imgOrderStatus,
      @NonNull RecyclerView recyOffer, @NonNull TextView tvApplyCount,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvBusiness,
      @NonNull TextView tvDistance, @NonNull TextView tvErrorHang, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvLocation, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderReward) {
    this.rootView = rootView;
    this.cslApplyCount = cslApplyCount;
    this.cslBottomInfo = cslBottomInfo;
    this.imgGoods = imgGoods;
    this.imgOrderStatus = imgOrderStatus;
    this.recyOffer = recyOffer;
    this.tvApplyCount = tvApplyCount;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvBusiness = tvBusiness;
    this.tvErrorHang = tvErrorHang;
    this.tvGoodsCount = tvGoodsCount;
    this.tvLocation = tvLocation;
    this.tvOrderName = tvOrderName;
    this.tvOrderReward = tvOrderReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWMyOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root instead of parent; parent still provides
    // layout params, and the view joins parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_w_my_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind applies the same required-view checks whether the view came from here or from
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ItemWMyOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // Lookups stop at the first failure. If both tv_distance and tv_location are missing, id holds
    // R.id.tv_distance at the break, so only tv_distance is reported.
    missingId: {
      // findViewById searches the root and all its descendants, so a child may sit inside a nested
      // container such as csl_bottom_info and still be found.
      id = R.id.csl_apply_count;
      ConstraintLayout cslApplyCount = rootView.findViewById(id);
      if (cslApplyCount == null) {
        break missingId;
      }

      id = R.id.csl_bottom_info;
      ConstraintLayout cslBottomInfo = rootView.findViewById(id);
      if (cslBottomInfo == null) {
        break missingId;
      }

      id = R.id.csl_other_info;
      ConstraintLayout cslOtherInfo = rootView.findViewById(id);
      if (cslOtherInfo == null) {
        break missingId;
      }

      id = R.id.img_apply_arrow;
      AppCompatImageView imgApplyArrow = rootView.findViewById(id);
      if (imgApplyArrow == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ShapeableImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_order_status;
      AppCompatImageView imgOrderStatus = rootView.findViewById(id);
      if (imgOrderStatus == null) {
        break missingId;
      }

      id = R.id.recy_offer;
      RecyclerView recyOffer = rootView.findViewById(id);
      if (recyOffer == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = rootView.findViewById(id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_error_hang;
      TextView tvErrorHang = rootView.findViewById(id);
      if (tvErrorHang == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_reward;
      TextView tvOrderReward = rootView.findViewById(id);
      if (tvOrderReward == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemWMyOrderInfoBinding((LinearLayout) rootView, cslApplyCount, cslBottomInfo,
          cslOtherInfo, imgApplyArrow, imgGoods, imgOrderStatus, recyOffer, tvApplyCount,
          tvAppointmentTime, tvBusiness, tvDistance, tvErrorHang, tvGoodsCount, tvLocation,
          tvOrderName, tvOrderReward);
    }
    // Example message: "Missing required view with ID: com.telberex.workerfun:id/tv_distance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
