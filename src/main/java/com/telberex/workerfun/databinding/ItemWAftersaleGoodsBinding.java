package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telberex.workerfun.R;

/**
 * Holds the views of the item_w_aftersale_goods layout. Key labels are checked for presence but
 * only the views callers use become fields.
 */
public final class ItemWAftersaleGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView goodsImage;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final TextView baseFee;

  @NonNull
  public final TextView feeDesc;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView picCount;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView afterSaleCount;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView skillFourName;

  @NonNull
  public final TextView skillCategory;

  /**
   * The count, repair count, service type and specification key views are accepted but not stored.
   * bind still fails if any of them is missing from the layout.
   */
  public ItemWAftersaleGoodsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView imgGoods, @NonNull LinearLayout linBaseServiceCharge,
      @NonNull TextView baseServiceAmount, @NonNull TextView baseServiceAmountHint,
      @NonNull TextView countKey, @NonNull TextView countValue, @NonNull TextView goodsCount,
      @NonNull TextView goodsName, @NonNull TextView repairCountKey,
      @NonNull TextView repairCountValue, @NonNull TextView serviceTypeKey,
      @NonNull TextView serviceTypeValue, @NonNull TextView specificationKey,
      @NonNull TextView specificationValue, @NonNull TextView typeValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.goodsImage = imgGoods;
    this.feeLayout = linBaseServiceCharge;
    this.baseFee = baseServiceAmount;
    this.feeDesc = baseServiceAmountHint;
    this.goodsCount = countValue;
    this.picCount = goodsCount;
    this.goodsTitle = goodsName;
    this.afterSaleCount = repairCountValue;
    this.serviceName = serviceTypeValue;
    this.skillFourName = specificationValue;
    this.skillCategory = typeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWAftersaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned binding always wraps the inflated row, while a
    // non-null parent still provides its layout params.
    View root = inflater.inflate(R.layout.item_w_aftersale_goods, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWAftersaleGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every break leaves this block before the return, so reaching the lines after it means id is
    // the resource whose lookup came back null.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_goods;
      // The declared types must match the layout: imgGoods needs a ShapeableImageView and
      // linBaseServiceCharge a LinearLayout, or the implicit cast throws ClassCastException.
      ShapeableImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.lin_base_service_charge;
      LinearLayout linBaseServiceCharge = rootView.findViewById(id);
      if (linBaseServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_base_service_amount;
      TextView baseServiceAmount = rootView.findViewById(id);
      if (baseServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_base_service_amount_hint;
      TextView baseServiceAmountHint = rootView.findViewById(id);
      if (baseServiceAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_count_key;
      TextView countKey = rootView.findViewById(id);
      if (countKey == null) {
        break missingId;
      }

      id = R.id.tv_count_value;
      TextView countValue = rootView.findViewById(id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView goodsCount = rootView.findViewById(id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.tv_repair_count_key;
      TextView repairCountKey = rootView.findViewById(id);
      if (repairCountKey == null) {
        break missingId;
      }

      id = R.id.tv_repair_count_value;
      TextView repairCountValue = rootView.findViewById(id);
      if (repairCountValue == null) {
        break missingId;
      }

      id = R.id.tv_service_type_key;
      TextView serviceTypeKey = rootView.findViewById(id);
      if (serviceTypeKey == null) {
        break missingId;
      }

      id = R.id.tv_service_type_value;
      TextView serviceTypeValue = rootView.findViewById(id);
      if (serviceTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_specification_key;
      TextView specificationKey = rootView.findViewById(id);
      if (specificationKey == null) {
        break missingId;
      }

      id = R.id.tv_specification_value;
      TextView specificationValue = rootView.findViewById(id);
      if (specificationValue == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView typeValue = rootView.findViewById(id);
      if (typeValue == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose top element is not a LinearLayout fails with
      // ClassCastException only after all children were found.
      return new ItemWAftersaleGoodsBinding((LinearLayout) rootView, divider, imgGoods,
          linBaseServiceCharge, baseServiceAmount, baseServiceAmountHint, countKey, countValue,
          goodsCount, goodsName, repairCountKey, repairCountValue, serviceTypeKey, serviceTypeValue,
          specificationKey, specificationValue, typeValue);
    }
    // Converts the failing id to its package:id/entry name so the exception points at the exact
    // view, for example ...:id/tv_goods_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
