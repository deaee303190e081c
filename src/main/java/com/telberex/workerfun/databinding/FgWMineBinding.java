/*
 * Holds typed references to the views of the fg_w_mine layout, so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up each required id in a fixed order inside one labeled block. The first null lookup jumps
 * out, and the method throws a NullPointerException naming that id, so a binding object exists
 * only when every required view was found. The constructor then keeps a subset of those views in
 * public final fields, and getRoot returns the root ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgWMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built through bind this is the same object as rootView, because bind fills it by casting
   * the root a second time.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ConstraintLayout cslSetting;

  @NonNull
  public final ConstraintLayout cslUserInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView imgBankCard;

  @NonNull
  public final AppCompatImageView imgBaseInfo;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final LinearLayout linConnectCustomer;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; it is found by the same
   * smart_refresh id that the other bindings here use, but inside this layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAfterSaleCount;

  @NonNull
  public final TextView tvAttendCount;

  @NonNull
  public final TextView tvAttendRecord;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessCount;

  @NonNull
  public final TextView tvContractCount;

  @NonNull
  public final TextView tvInCome;

  @NonNull
  public final TextView tvInComeCount;

  @NonNull
  public final TextView tvInv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferApply;

  @NonNull
  public final TextView tvOrderContract;

  @NonNull
  public final TextView tvOrderFeedback;

  @NonNull
  public final TextView tvShareOrder;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWorkSetting;

  // Some views are looked up only to check that they exist and are not kept in fields.
  public FgWMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslOrder,
      @NonNull ConstraintLayout rootAlias, @NonNull ConstraintLayout cslService,
      @NonNull ConstraintLayout cslSetting, @NonNull ConstraintLayout cslTop,
      @NonNull ConstraintLayout cslUserInfo, @NonNull View divider, @NonNull View divider1,
      @NonNull Guideline guideH, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgBankCard, @NonNull AppCompatImageView imgBaseInfo,
      @NonNull ShapeableImageView imgHead, @NonNull LinearLayout linConnectCustomer,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView,
      @NonNull TextView tvAfterSale, @NonNull TextView tvAfterSaleCount,
      @NonNull TextView tvAttendCount, @NonNull TextView tvAttendRecord,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvBankCard, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvBusiness, @NonNull TextView tvBusinessCount,
      @NonNull TextView tvContractCount, @NonNull TextView tvInCome,
      @NonNull TextView tvInComeCount, @NonNull TextView tvInv, @NonNull TextView tvName,
      @NonNull TextView tvOfferApply, @NonNull TextView tvOrderContract,
      @NonNull TextView tvOrderFeedback, @NonNull TextView tvOrderHint,
      @NonNull TextView tvServiceHint, @NonNull TextView tvSetting, @NonNull TextView tvShareOrder,
      @NonNull TextView tvUserId, @NonNull TextView tvWorkSetting) {
    // cslOrder, cslService, cslTop, guideH, imgArrow, titleView, tvOrderHint, tvServiceHint and
    // tvSetting stop here. bind still requires them, so removing any of them from the layout
    // breaks binding even though no field refers to it.
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.cslSetting = cslSetting;
    this.cslUserInfo = cslUserInfo;
    this.divider = divider;
    this.divider1 = divider1;
    this.imgBankCard = imgBankCard;
    this.imgBaseInfo = imgBaseInfo;
    this.imgHead = imgHead;
    this.linConnectCustomer = linConnectCustomer;
    this.smartRefresh = smartRefresh;
    this.tvAfterSale = tvAfterSale;
    this.tvAfterSaleCount = tvAfterSaleCount;
    this.tvAttendCount = tvAttendCount;
    this.tvAttendRecord = tvAttendRecord;
    this.tvAuthStatus = tvAuthStatus;
    this.tvBankCard = tvBankCard;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBusiness = tvBusiness;
    this.tvBusinessCount = tvBusinessCount;
    this.tvContractCount = tvContractCount;
    this.tvInCome = tvInCome;
    this.tvInComeCount = tvInComeCount;
    this.tvInv = tvInv;
    this.tvName = tvName;
    this.tvOfferApply = tvOfferApply;
    this.tvOrderContract = tvOrderContract;
    this.tvOrderFeedback = tvOrderFeedback;
    this.tvShareOrder = tvShareOrder;
    this.tvUserId = tvUserId;
    this.tvWorkSetting = tvWorkSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object stored at construction, so repeated calls give the same instance.
    return this.rootView;
  }

  @NonNull
  public static FgWMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere;
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // LayoutInflater is always told not to attach. A non-null parent only supplies LayoutParams
    // for the root, and attaching is done by hand below, so bind receives the layout root rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fg_w_mine, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWMineBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a failed lookup the code below the
    // block knows which id to report.
    int id;
    // Every failed lookup breaks out of this block; only a run where all lookups succeed reaches
    // the return inside it.
    missingId: {
      id = R.id.csl_order;
      // findViewById searches the root and its descendants. Only the first missing id in this
      // order is reported: if both csl_top and tv_name are absent, the message names csl_top.
      ConstraintLayout cslOrder = rootView.findViewById(id);
      if (cslOrder == null) {
        break missingId;
      }

      // This cast runs after the csl_order check. With a root of another type and csl_order
      // present, the method fails with ClassCastException instead of the missing-view message.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.csl_service;
      ConstraintLayout cslService = rootView.findViewById(id);
      if (cslService == null) {
        break missingId;
      }

      id = R.id.csl_setting;
      ConstraintLayout cslSetting = rootView.findViewById(id);
      if (cslSetting == null) {
        break missingId;
      }

      id = R.id.csl_top;
      ConstraintLayout cslTop = rootView.findViewById(id);
      if (cslTop == null) {
        break missingId;
      }

      id = R.id.csl_user_info;
      ConstraintLayout cslUserInfo = rootView.findViewById(id);
      if (cslUserInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.guide_h;
      Guideline guideH = rootView.findViewById(id);
      if (guideH == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_bank_card;
      AppCompatImageView imgBankCard = rootView.findViewById(id);
      if (imgBankCard == null) {
        break missingId;
      }

      id = R.id.img_base_info;
      AppCompatImageView imgBaseInfo = rootView.findViewById(id);
      if (imgBaseInfo == null) {
        break missingId;
      }

      id = R.id.img_head;
      // Assigning the generic findViewById result to a typed local inserts a cast, so a view with
      // this id but a different class throws ClassCastException instead of breaking out.
      ShapeableImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_connect_customer;
      LinearLayout linConnectCustomer = rootView.findViewById(id);
      if (linConnectCustomer == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = rootView.findViewById(id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_count;
      TextView tvAfterSaleCount = rootView.findViewById(id);
      if (tvAfterSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_attend_count;
      TextView tvAttendCount = rootView.findViewById(id);
      if (tvAttendCount == null) {
        break missingId;
      }

      id = R.id.tv_attend_record;
      TextView tvAttendRecord = rootView.findViewById(id);
      if (tvAttendRecord == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = rootView.findViewById(id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_business_count;
      TextView tvBusinessCount = rootView.findViewById(id);
      if (tvBusinessCount == null) {
        break missingId;
      }

      id = R.id.tv_contract_count;
      TextView tvContractCount = rootView.findViewById(id);
      if (tvContractCount == null) {
        break missingId;
      }

      id = R.id.tv_in_come;
      TextView tvInCome = rootView.findViewById(id);
      if (tvInCome == null) {
        break missingId;
      }

      id = R.id.tv_in_come_count;
      TextView tvInComeCount = rootView.findViewById(id);
      if (tvInComeCount == null) {
        break missingId;
      }

      id = R.id.tv_inv;
      TextView tvInv = rootView.findViewById(id);
      if (tvInv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offer_apply;
      TextView tvOfferApply = rootView.findViewById(id);
      if (tvOfferApply == null) {
        break missingId;
      }

      id = R.id.tv_order_contract;
      TextView tvOrderContract = rootView.findViewById(id);
      if (tvOrderContract == null) {
        break missingId;
      }

      id = R.id.tv_order_feedback;
      TextView tvOrderFeedback = rootView.findViewById(id);
      if (tvOrderFeedback == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView tvOrderHint = rootView.findViewById(id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tv_service_hint;
      TextView tvServiceHint = rootView.findViewById(id);
      if (tvServiceHint == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_share_order;
      TextView tvShareOrder = rootView.findViewById(id);
      if (tvShareOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_work_setting;
      TextView tvWorkSetting = rootView.findViewById(id);
      if (tvWorkSetting == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are TextViews, so
      // swapping two would still compile but would bind the wrong views to fields.
      return new FgWMineBinding((ConstraintLayout) rootView, cslOrder, rootAlias, cslService,
          cslSetting, cslTop, cslUserInfo, divider, divider1, guideH, imgArrow, imgBankCard,
          imgBaseInfo, imgHead, linConnectCustomer, smartRefresh, titleView, tvAfterSale,
          tvAfterSaleCount, tvAttendCount, tvAttendRecord, tvAuthStatus, tvBankCard, tvBaseInfo,
          tvBusiness, tvBusinessCount, tvContractCount, tvInCome, tvInComeCount, tvInv, tvName,
          tvOfferApply, tvOrderContract, tvOrderFeedback, tvOrderHint, tvServiceHint, tvSetting,
          tvShareOrder, tvUserId, tvWorkSetting);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/tv_user_id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
