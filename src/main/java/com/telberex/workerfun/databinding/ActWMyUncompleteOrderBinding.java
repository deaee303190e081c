/*
 * Gives typed access to the act_w_my_uncomplete_order layout. Its ConstraintLayout root holds a
 * map container, a refreshable service list, several text views, three ViewStubs and seven
 * included sections. bind looks up every required id in turn. Plain widgets go straight into
 * fields, while the root of each included section is handed to that section's own binding class,
 * so the result holds nested bindings. ViewStub fields keep the stub itself, so callers can
 * inflate those sections later. Both inflate overloads build the tree and then defer to bind, and
 * a missing id anywhere ends in a NullPointerException that names it.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWMyUncompleteOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Inflating a ViewStub removes it from the hierarchy, but this field keeps pointing to the stub.
   * The inflated view must be taken from inflate()'s return value, and a second inflate() on the
   * same stub throws IllegalStateException.
   */
  @NonNull
  public final ViewStub accessoriesInfo;

  @NonNull
  public final ViewStub aftersaleExtraInfo;

  /**
   * A nested binding built from the included layout's root. Views inside that include are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeOrderAppointmentInfoBinding appointmentInfo;

  @NonNull
  public final IncludeOrderBaseInfoBinding baseInfo;

  @NonNull
  public final ConstraintLayout cslMore;

  @NonNull
  public final IncludeOrderCustomerInfoBinding customerInfo;

  @NonNull
  public final IncludeOrderDetailFeedbackBinding detailFeedbackInfo;

  @NonNull
  public final IncludeOrderHangInfoBinding hangInfo;

  /**
   * Also a nested binding, built from the included root found under inner_info_window.
   */
  @NonNull
  public final InfoWindowWOrderBinding innerInfoWindow;

  @NonNull
  public final FrameLayout mapContent;

  @NonNull
  public final RecyclerView recyService;

  @NonNull
  public final IncludeOrderShareApplyBinding shareApplyInfo;

  @NonNull
  public final ViewStub signupInfo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView tvAccessoriesRepair;

  @NonNull
  public final AppCompatTextView tvCancelOrder;

  @NonNull
  public final AppCompatTextView tvConfirmComplete;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final TextView tvSeeProgress;

  /**
   * The parameters are positional and follow bind's alphabetical lookup order. Adding or removing
   * a view means editing this signature, the assignments and the call at the end of bind together.
   */
  public ActWMyUncompleteOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub accessoriesInfo, @NonNull ViewStub aftersaleExtraInfo,
      @NonNull IncludeOrderAppointmentInfoBinding appointmentInfo,
      @NonNull IncludeOrderBaseInfoBinding baseInfo, @NonNull ConstraintLayout cslMore,
      @NonNull IncludeOrderCustomerInfoBinding customerInfo,
      @NonNull IncludeOrderDetailFeedbackBinding detailFeedbackInfo,
      @NonNull IncludeOrderHangInfoBinding hangInfo,
      @NonNull InfoWindowWOrderBinding innerInfoWindow, @NonNull FrameLayout mapContent,
      @NonNull RecyclerView recyService, @NonNull IncludeOrderShareApplyBinding shareApplyInfo,
      @NonNull ViewStub signupInfo, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvAccessoriesRepair,
      @NonNull AppCompatTextView tvCancelOrder, @NonNull AppCompatTextView tvConfirmComplete,
      @NonNull TextView tvOrderStatus, @NonNull AppCompatTextView tvSeeMore,
      @NonNull TextView tvSeeProgress) {
    this.rootView = rootView;
    this.accessoriesInfo = accessoriesInfo;
    this.aftersaleExtraInfo = aftersaleExtraInfo;
    this.appointmentInfo = appointmentInfo;
    this.baseInfo = baseInfo;
    this.cslMore = cslMore;
    this.customerInfo = customerInfo;
    this.detailFeedbackInfo = detailFeedbackInfo;
    this.hangInfo = hangInfo;
    this.innerInfoWindow = innerInfoWindow;
    this.mapContent = mapContent;
    this.recyService = recyService;
    this.shareApplyInfo = shareApplyInfo;
    this.signupInfo = signupInfo;
    this.smartRefresh = smartRefresh;
    this.tvAccessoriesRepair = tvAccessoriesRepair;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmComplete = tvConfirmComplete;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSeeMore = tvSeeMore;
    this.tvSeeProgress = tvSeeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWMyUncompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyUncompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.act_w_my_uncomplete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWMyUncompleteOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so breaking out of this labeled block leaves id on the
    // first missing view. For example, a layout lacking csl_more leaves id equal to R.id.csl_more,
    // and nothing after that point is looked up.
    missingId: {
      id = R.id.accessories_info;
      ViewStub accessoriesInfo = rootView.findViewById(id);
      if (accessoriesInfo == null) {
        break missingId;
      }

      id = R.id.aftersale_extra_info;
      ViewStub aftersaleExtraInfo = rootView.findViewById(id);
      if (aftersaleExtraInfo == null) {
        break missingId;
      }

      id = R.id.appointment_info;
      // For an include, findViewById returns its root as a plain View. That root is converted into
      // a typed binding only after the null check below, so the nested bind is never handed null.
      View appointmentInfo = rootView.findViewById(id);
      if (appointmentInfo == null) {
        break missingId;
      }
      IncludeOrderAppointmentInfoBinding binding_appointmentInfo = IncludeOrderAppointmentInfoBinding.bind(appointmentInfo);

      id = R.id.base_info;
      View baseInfo = rootView.findViewById(id);
      if (baseInfo == null) {
        break missingId;
      }
      IncludeOrderBaseInfoBinding binding_baseInfo = IncludeOrderBaseInfoBinding.bind(baseInfo);

      id = R.id.csl_more;
      ConstraintLayout cslMore = rootView.findViewById(id);
      if (cslMore == null) {
        break missingId;
      }

      id = R.id.customer_info;
      View customerInfo = rootView.findViewById(id);
      if (customerInfo == null) {
        break missingId;
      }
      IncludeOrderCustomerInfoBinding binding_customerInfo = IncludeOrderCustomerInfoBinding.bind(customerInfo);

      id = R.id.detail_feedback_info;
      View detailFeedbackInfo = rootView.findViewById(id);
      if (detailFeedbackInfo == null) {
        break missingId;
      }
      IncludeOrderDetailFeedbackBinding binding_detailFeedbackInfo = IncludeOrderDetailFeedbackBinding.bind(detailFeedbackInfo);

      id = R.id.hang_info;
      View hangInfo = rootView.findViewById(id);
      if (hangInfo == null) {
        break missingId;
      }
      IncludeOrderHangInfoBinding binding_hangInfo = IncludeOrderHangInfoBinding.bind(hangInfo);

      id = R.id.inner_info_window;
      View innerInfoWindow = rootView.findViewById(id);
      if (innerInfoWindow == null) {
        break missingId;
      }
      // Same pattern as the other includes: the found root is wrapped by its own binding class
      // before construction.
      InfoWindowWOrderBinding binding_innerInfoWindow = InfoWindowWOrderBinding.bind(innerInfoWindow);

      id = R.id.map_content;
      FrameLayout mapContent = rootView.findViewById(id);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.recy_service;
      RecyclerView recyService = rootView.findViewById(id);
      if (recyService == null) {
        break missingId;
      }

      id = R.id.share_apply_info;
      View shareApplyInfo = rootView.findViewById(id);
      if (shareApplyInfo == null) {
        break missingId;
      }
      IncludeOrderShareApplyBinding binding_shareApplyInfo = IncludeOrderShareApplyBinding.bind(shareApplyInfo);

      // A ViewStub is found here only while it is still in the tree. Once inflated it is replaced,
      // so calling bind again on a tree whose stubs were already inflated may not find it.
      id = R.id.signup_info;
      ViewStub signupInfo = rootView.findViewById(id);
      if (signupInfo == null) {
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

      id = R.id.tv_accessories_repair;
      AppCompatTextView tvAccessoriesRepair = rootView.findViewById(id);
      if (tvAccessoriesRepair == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      AppCompatTextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_complete;
      AppCompatTextView tvConfirmComplete = rootView.findViewById(id);
      if (tvConfirmComplete == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      AppCompatTextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_see_progress;
      TextView tvSeeProgress = rootView.findViewById(id);
      if (tvSeeProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type throws
      // ClassCastException even though every lookup succeeded.
      return new ActWMyUncompleteOrderBinding((ConstraintLayout) rootView, accessoriesInfo,
          aftersaleExtraInfo, binding_appointmentInfo, binding_baseInfo, cslMore,
          binding_customerInfo, binding_detailFeedbackInfo, binding_hangInfo, binding_innerInfoWindow,
          mapContent, recyService, binding_shareApplyInfo, signupInfo, smartRefresh, titleView,
          tvAccessoriesRepair, tvCancelOrder, tvConfirmComplete, tvOrderStatus, tvSeeMore,
          tvSeeProgress);
    }
    // Reached only through a break, so id names the failing view. getResourceName gives it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
