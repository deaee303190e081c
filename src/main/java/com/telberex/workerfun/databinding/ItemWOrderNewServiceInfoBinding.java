/*
 * Keeps direct references to the twenty-five child views of a service card, plus its root, so an
 * order detail page can fill the card without repeated lookups. inflate builds the layout and
 * passes its root to bind. bind checks every required child in a fixed order and turns the first
 * absent one into a NullPointerException that names its id. The fields are final and set once in
 * the constructor, so a bound instance always holds non-null views, which callers can show, hide
 * or fill directly.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

/**
 * Binds item_w_order_new_service_info, a service card of the order detail pages; the root must be
 * a LinearLayout containing every id looked up in bind.
 */
public final class ItemWOrderNewServiceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type under extra_service_divider satisfies bind; there
   * is no type check as there is for the other fields.
   */
  @NonNull
  public final View extraServiceDivider;

  @NonNull
  public final ImageView ivConditionPic;

  @NonNull
  public final ImageView ivProductPic;

  /**
   * Declared as LinearLayout, like llExtraServiceDetail and llProductPic. The views under these
   * ids must really be LinearLayouts, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llConditionPic;

  @NonNull
  public final LinearLayout llExtraServiceDetail;

  @NonNull
  public final LinearLayout llProductPic;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvAppointTimeTitle;

  @NonNull
  public final TextView tvConditionPicCount;

  @NonNull
  public final TextView tvConditionTitle;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvExtraService;

  @NonNull
  public final TextView tvExtraServiceInfo;

  @NonNull
  public final TextView tvExtraServiceTitle;

  @NonNull
  public final TextView tvMountings;

  @NonNull
  public final TextView tvMountingsTitle;

  @NonNull
  public final TextView tvNoConditionPic;

  @NonNull
  public final TextView tvProductPicCount;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceSpec;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Assigns the twenty-six arguments to their fields in order, with no lookups or checks. Code
   * that calls it directly is responsible for passing views that belong to one inflated card.
   */
  public ItemWOrderNewServiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View extraServiceDivider, @NonNull ImageView ivConditionPic,
      @NonNull ImageView ivProductPic, @NonNull LinearLayout llConditionPic,
      @NonNull LinearLayout llExtraServiceDetail, @NonNull LinearLayout llProductPic,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvAppointTime,
      @NonNull TextView tvAppointTimeTitle, @NonNull TextView tvConditionPicCount,
      @NonNull TextView tvConditionTitle, @NonNull TextView tvDelivery,
      @NonNull TextView tvDeliveryTitle, @NonNull TextView tvExtraService,
      @NonNull TextView tvExtraServiceInfo, @NonNull TextView tvExtraServiceTitle,
      @NonNull TextView tvMountings, @NonNull TextView tvMountingsTitle,
      @NonNull TextView tvNoConditionPic, @NonNull TextView tvProductPicCount,
      @NonNull TextView tvServiceContent, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceSpec, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.extraServiceDivider = extraServiceDivider;
    this.ivConditionPic = ivConditionPic;
    this.ivProductPic = ivProductPic;
    this.llConditionPic = llConditionPic;
    this.llExtraServiceDetail = llExtraServiceDetail;
    this.llProductPic = llProductPic;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAppointTime = tvAppointTime;
    this.tvAppointTimeTitle = tvAppointTimeTitle;
    this.tvConditionPicCount = tvConditionPicCount;
    this.tvConditionTitle = tvConditionTitle;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvExtraService = tvExtraService;
    this.tvExtraServiceInfo = tvExtraServiceInfo;
    this.tvExtraServiceTitle = tvExtraServiceTitle;
    this.tvMountings = tvMountings;
    this.tvMountingsTitle = tvMountingsTitle;
    this.tvNoConditionPic = tvNoConditionPic;
    this.tvProductPicCount = tvProductPicCount;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceName = tvServiceName;
    this.tvServiceSpec = tvServiceSpec;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the root as a LinearLayout, so callers need no cast to use the root's LinearLayout
   * methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWOrderNewServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params for the
    // root. The root is attached by hand below, so the root, not the parent, is what gets bound
    // and returned.
    View root = inflater.inflate(R.layout.item_w_order_new_service_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException. The root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWOrderNewServiceInfoBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so once a lookup fails it holds that view's id for the
    // error message below.
    int id;
    // Every null check breaks out of this labeled block and skips the return. Control only reaches
    // the error code after the block when a view is missing. The constructor runs only after all
    // twenty-five lookups succeed.
    missingId: {
      id = R.id.extra_service_divider;
      // findViewById searches the root and its descendants and returns the first match. If a
      // layout repeats an id, the first such view in tree order is the one bound.
      View extraServiceDivider = rootView.findViewById(id);
      if (extraServiceDivider == null) {
        break missingId;
      }

      id = R.id.iv_condition_pic;
      ImageView ivConditionPic = rootView.findViewById(id);
      if (ivConditionPic == null) {
        break missingId;
      }

      id = R.id.iv_product_pic;
      ImageView ivProductPic = rootView.findViewById(id);
      if (ivProductPic == null) {
        break missingId;
      }

      id = R.id.ll_condition_pic;
      // The generic result is cast to LinearLayout on assignment. A view of another type with this
      // id throws ClassCastException here, not the missing-view error.
      LinearLayout llConditionPic = rootView.findViewById(id);
      if (llConditionPic == null) {
        break missingId;
      }

      id = R.id.ll_extra_service_detail;
      LinearLayout llExtraServiceDetail = rootView.findViewById(id);
      if (llExtraServiceDetail == null) {
        break missingId;
      }

      id = R.id.ll_product_pic;
      LinearLayout llProductPic = rootView.findViewById(id);
      if (llProductPic == null) {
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

      id = R.id.tv_appoint_time;
      TextView tvAppointTime = rootView.findViewById(id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tv_appoint_time_title;
      TextView tvAppointTimeTitle = rootView.findViewById(id);
      if (tvAppointTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_condition_pic_count;
      TextView tvConditionPicCount = rootView.findViewById(id);
      if (tvConditionPicCount == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      TextView tvConditionTitle = rootView.findViewById(id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = rootView.findViewById(id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_extra_service;
      TextView tvExtraService = rootView.findViewById(id);
      if (tvExtraService == null) {
        break missingId;
      }

      id = R.id.tv_extra_service_info;
      TextView tvExtraServiceInfo = rootView.findViewById(id);
      if (tvExtraServiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_extra_service_title;
      TextView tvExtraServiceTitle = rootView.findViewById(id);
      if (tvExtraServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_mountings;
      TextView tvMountings = rootView.findViewById(id);
      if (tvMountings == null) {
        break missingId;
      }

      id = R.id.tv_mountings_title;
      TextView tvMountingsTitle = rootView.findViewById(id);
      if (tvMountingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_condition_pic;
      TextView tvNoConditionPic = rootView.findViewById(id);
      if (tvNoConditionPic == null) {
        break missingId;
      }

      id = R.id.tv_product_pic_count;
      TextView tvProductPicCount = rootView.findViewById(id);
      if (tvProductPicCount == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = rootView.findViewById(id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_spec;
      TextView tvServiceSpec = rootView.findViewById(id);
      if (tvServiceSpec == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child was found.
      return new ItemWOrderNewServiceInfoBinding((LinearLayout) rootView, extraServiceDivider,
          ivConditionPic, ivProductPic, llConditionPic, llExtraServiceDetail, llProductPic,
          tvAmount, tvAmountTitle, tvAppointTime, tvAppointTimeTitle, tvConditionPicCount,
          tvConditionTitle, tvDelivery, tvDeliveryTitle, tvExtraService, tvExtraServiceInfo,
          tvExtraServiceTitle, tvMountings, tvMountingsTitle, tvNoConditionPic, tvProductPicCount,
          tvServiceContent, tvServiceName, tvServiceSpec, tvTotalAmount);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view in the layout. If tv_delivery is the first missing view, for example, its
    // entry name appears, and any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name appended to the fixed
    // message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
