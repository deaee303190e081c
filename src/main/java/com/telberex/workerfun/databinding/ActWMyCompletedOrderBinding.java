/*
 * Gives typed access to the views of the act_w_my_completed_order layout: several lazy ViewStub
 * sections, five included sections each wrapped in its own binding, a list, a map container, and a
 * scroll view. Both inflate overloads end in bind. bind checks twenty ids one by one and stops at
 * the first that is absent, reporting its resource name in a NullPointerException. Only when all
 * of them resolve does it call the constructor, which copies the found views into public final
 * fields. getRoot hands back the ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.other.StickyScrollView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWMyCompletedOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Placeholder that inflates its real content on demand. After inflation the stub leaves the view
   * tree, so later calls to inflate on this field throw IllegalStateException.
   */
  @NonNull
  public final ViewStub accessoriesInfo;

  @NonNull
  public final ViewStub aftersaleExtraInfo;

  @NonNull
  public final IncludeOrderAppointmentInfoBinding appointmentInfo;

  @NonNull
  public final IncludeOrderBaseInfoBinding baseInfo;

  /**
   * Binding for the customer section, created in bind from the view at R.id.customer_info.
   */
  @NonNull
  public final IncludeOrderCustomerInfoBinding customerInfo;

  @NonNull
  public final IncludeOrderDetailFeedbackBinding detailFeedbackInfo;

  @NonNull
  public final ViewStub evaluatInfo;

  /**
   * Binding for the hang section, created in bind from the view at R.id.hang_info.
   */
  @NonNull
  public final IncludeOrderHangInfoBinding hangInfo;

  /**
   * Plain container found at R.id.map_content. bind puts nothing into it; any content is added by
   * the caller.
   */
  @NonNull
  public final FrameLayout mapContent;

  /**
   * This list has no adapter after bind, so the owning screen must set one before it shows
   * entries.
   */
  @NonNull
  public final RecyclerView recyService;

  @NonNull
  public final ViewStub shInfo;

  @NonNull
  public final IncludeOrderShareApplyBinding shareApplyInfo;

  @NonNull
  public final ViewStub signupInfo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ViewStub stickScroll;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSeeProgress;

  /**
   * Receives views that bind has already found and null-checked, and assigns them without any
   * further checks. Direct callers are responsible for passing non-null views.
   */
  public ActWMyCompletedOrderBinding(@NonNull ConstraintLayout root,
      @NonNull ViewStub accessoriesInfo, @NonNull ViewStub aftersaleExtraInfo,
      @NonNull IncludeOrderAppointmentInfoBinding appointmentInfo,
      @NonNull IncludeOrderBaseInfoBinding baseInfo,
      @NonNull IncludeOrderCustomerInfoBinding customerInfo,
      @NonNull IncludeOrderDetailFeedbackBinding detailFeedbackInfo, @NonNull ViewStub evaluatInfo,
      @NonNull IncludeOrderHangInfoBinding hangInfo, @NonNull FrameLayout mapContent,
      @NonNull RecyclerView recyService, @NonNull ViewStub shInfo,
      @NonNull IncludeOrderShareApplyBinding shareApplyInfo, @NonNull ViewStub signupInfo,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull StickyScrollView stickScrollView,
      @NonNull TitleView titleView, @NonNull ViewStub stickScroll, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvSeeProgress) {
    this.root = root;
    this.accessoriesInfo = accessoriesInfo;
    this.aftersaleExtraInfo = aftersaleExtraInfo;
    this.appointmentInfo = appointmentInfo;
    this.baseInfo = baseInfo;
    this.customerInfo = customerInfo;
    this.detailFeedbackInfo = detailFeedbackInfo;
    this.evaluatInfo = evaluatInfo;
    this.hangInfo = hangInfo;
    this.mapContent = mapContent;
    this.recyService = recyService;
    this.shInfo = shInfo;
    this.shareApplyInfo = shareApplyInfo;
    this.signupInfo = signupInfo;
    this.smartRefresh = smartRefresh;
    this.stickScroll = stickScroll;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSeeProgress = tvSeeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Single-argument form with no parent and no attachment, so the caller decides where the root
   * goes.
   */
  @NonNull
  public static ActWMyCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root pick up LayoutParams from it while
    // keeping the returned view the layout root, which bind depends on.
    View root = inflater.inflate(R.layout.act_w_my_completed_order, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout in the return requires rootView to be the root element of this
   * layout.
   */
  @NonNull
  public static ActWMyCompletedOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed check leaves the block, skips the return and lands at the throw with id set to
    // the failed lookup. Example: with hang_info and map_content both missing, hang_info is looked
    // up first and is the one reported.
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
      View appointmentInfo = rootView.findViewById(id);
      if (appointmentInfo == null) {
        break missingId;
      }
      // The found include root goes to the section binding's own bind, so the field holds a typed
      // binding.
      IncludeOrderAppointmentInfoBinding binding_appointmentInfo = IncludeOrderAppointmentInfoBinding.bind(appointmentInfo);

      id = R.id.base_info;
      View baseInfo = rootView.findViewById(id);
      if (baseInfo == null) {
        break missingId;
      }
      IncludeOrderBaseInfoBinding binding_baseInfo = IncludeOrderBaseInfoBinding.bind(baseInfo);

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

      id = R.id.evaluat_info;
      ViewStub evaluatInfo = rootView.findViewById(id);
      if (evaluatInfo == null) {
        break missingId;
      }

      id = R.id.hang_info;
      View hangInfo = rootView.findViewById(id);
      if (hangInfo == null) {
        break missingId;
      }
      IncludeOrderHangInfoBinding binding_hangInfo = IncludeOrderHangInfoBinding.bind(hangInfo);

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

      id = R.id.sh_info;
      ViewStub shInfo = rootView.findViewById(id);
      if (shInfo == null) {
        break missingId;
      }

      id = R.id.share_apply_info;
      View shareApplyInfo = rootView.findViewById(id);
      if (shareApplyInfo == null) {
        break missingId;
      }
      IncludeOrderShareApplyBinding binding_shareApplyInfo = IncludeOrderShareApplyBinding.bind(shareApplyInfo);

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

      id = R.id.stick_scroll;
      // findViewById casts to the declared type, so a view of another class at stick_scroll throws
      // ClassCastException at this assignment instead of being reported as missing.
      StickyScrollView stickScrollView = rootView.findViewById(id);
      if (stickScrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tk_info;
      ViewStub stickScroll = rootView.findViewById(id);
      if (stickScroll == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_see_progress;
      TextView tvSeeProgress = rootView.findViewById(id);
      if (tvSeeProgress == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many neighbouring
      // parameters are ViewStubs, so a swap would compile silently.
      return new ActWMyCompletedOrderBinding((ConstraintLayout) rootView, accessoriesInfo,
          aftersaleExtraInfo, binding_appointmentInfo, binding_baseInfo, binding_customerInfo,
          binding_detailFeedbackInfo, evaluatInfo, binding_hangInfo, mapContent, recyService,
          shInfo, binding_shareApplyInfo, signupInfo, smartRefresh, stickScrollView, titleView,
          stickScroll, tvOrderStatus, tvSeeProgress);
    }
    // Converts the numeric id into its package:type/entry resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
