/*
 * Binds the item_w_my_cancel_order_info layout, so callers get its child views as typed fields
 * instead of searching for them. inflate builds the layout and hands its root to bind; bind can
 * also be called on an existing view. bind checks eight child ids in order and stops at the first
 * one that is absent, reporting it by resource name. Several fields take names that differ from
 * the ids they are found under, so the constructor is where ids and fields meet.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telberex.workerfun.R;

public final class ItemWMyCancelOrderInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final RecyclerView layoutTags;

  @NonNull
  public final TextView tvTenantName;

  @NonNull
  public final TextView tvPictureCount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvRevenue;

  public ItemWMyCancelOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslOtherInfo, @NonNull ShapeableImageView imgGoods,
      @NonNull RecyclerView recyOffer, @NonNull TextView tvBusiness,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvLocation, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderReward) {
    // Fields are named differently from their arguments. img_goods goes to ivProduct, recy_offer
    // to layoutTags, tv_business to tvTenantName, tv_goods_count to tvPictureCount, tv_location to
    // tvAddress, tv_order_name to tvOrderTitle and tv_order_reward to tvRevenue.
    this.rootView = rootView;
    this.ivProduct = imgGoods;
    this.layoutTags = recyOffer;
    this.tvTenantName = tvBusiness;
    this.tvPictureCount = tvGoodsCount;
    this.tvAddress = tvLocation;
    this.tvOrderTitle = tvOrderName;
    this.tvRevenue = tvOrderReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWMyCancelOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root for bind; parent only gives
    // layout params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.item_w_my_cancel_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWMyCancelOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // Labelled block: each null lookup breaks to the throw, and only a full pass returns a
    // binding.
    missingId: {
      // csl_other_info is checked first. A layout without it fails here even when every other
      // child is present.
      id = R.id.csl_other_info;
      ConstraintLayout cslOtherInfo = rootView.findViewById(id);
      if (cslOtherInfo == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ShapeableImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.recy_offer;
      RecyclerView recyOffer = rootView.findViewById(id);
      if (recyOffer == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemWMyCancelOrderInfoBinding((ConstraintLayout) rootView, cslOtherInfo, imgGoods,
          recyOffer, tvBusiness, tvGoodsCount, tvLocation, tvOrderName, tvOrderReward);
    }
    // Gives the full name, e.g. "com.telberex.workerfun:id/recy_offer", not just the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
