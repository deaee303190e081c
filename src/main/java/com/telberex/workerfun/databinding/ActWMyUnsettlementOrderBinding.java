/*
 * Gives typed access to the act_w_my_unsettlement_order layout. Its ConstraintLayout root holds a
 * map container, a refreshable service list, status texts, a TitleView, six ViewStubs and six
 * included sections. Either inflate overload builds the tree and calls bind, which looks up each
 * required id in alphabetical order. Each included root is wrapped in its own binding class as
 * soon as it is found, and a missing id stops the walk with a NullPointerException that names it.
 * All fields are final, so the object mirrors one inflated tree.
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

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWMyUnsettlementOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field keeps the stub, not the view it later creates. After inflate() the stub is gone from
   * the hierarchy, so the inflated view is available only from inflate()'s return value.
   */
  @NonNull
  public final ViewStub accessoriesInfo;

  @NonNull
  public final ViewStub aftersaleExtraInfo;

  /**
   * A nested binding for an included section. Views inside it are reached through this object.
   */
  @NonNull
  public final IncludeOrderAppointmentInfoBinding appointmentInfo;

  @NonNull
  public final IncludeOrderBaseInfoBinding baseInfo;

  @NonNull
  public final IncludeOrderCustomerInfoBinding customerInfo;

  @NonNull
  public final IncludeOrderDetailFeedbackBinding detailFeedbackInfo;

  @NonNull
  public final ViewStub evaluatInfo;

  @NonNull
  public final IncludeOrderHangInfoBinding hangInfo;

  @NonNull
  public final FrameLayout mapContent;

  @NonNull
  public final RecyclerView recyService;

  /**
   * Another ViewStub, used like the others: callers inflate it when needed and use the view that
   * call returns.
   */
  @NonNull
  public final ViewStub shInfo;

  @NonNull
  public final IncludeOrderShareApplyBinding shareApplyInfo;

  @NonNull
  public final ViewStub signupInfo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewStub tkInfo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSeeProgress;

  /**
   * The parameters are positional and match the order of bind's lookups. A new view needs a
   * matching change here, in the assignments and in the constructor call inside bind.
   */
  public ActWMyUnsettlementOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub accessoriesInfo, @NonNull ViewStub aftersaleExtraInfo,
      @NonNull IncludeOrderAppointmentInfoBinding appointmentInfo,
      @NonNull IncludeOrderBaseInfoBinding baseInfo,
      @NonNull IncludeOrderCustomerInfoBinding customerInfo,
      @NonNull IncludeOrderDetailFeedbackBinding detailFeedbackInfo,
      @NonNull ViewStub evaluatInfo, @NonNull IncludeOrderHangInfoBinding hangInfo,
      @NonNull FrameLayout mapContent, @NonNull RecyclerView recyService, @NonNull ViewStub shInfo,
      @NonNull IncludeOrderShareApplyBinding shareApplyInfo, @NonNull ViewStub signupInfo,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView,
      @NonNull ViewStub tkInfo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvSeeProgress) {
    this.rootView = rootView;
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
    this.titleView = titleView;
    this.tkInfo = tkInfo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSeeProgress = tvSeeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWMyUnsettlementOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyUnsettlementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_w_my_unsettlement_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWMyUnsettlementOrderBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break out of this labeled block carries the first
    // missing view's id. For example, without tk_info the walk stops with id equal to
    // R.id.tk_info, and tv_order_status and tv_see_progress are never looked up.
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
      // The include's root comes back as a plain View. The typed binding below is created only
      // after the null check, so its bind always receives a real view.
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
      // Found only while the stub is still in the tree. If it has already been inflated it has
      // been replaced, so bind expects a layout whose stubs have not been inflated.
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

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tk_info;
      ViewStub tkInfo = rootView.findViewById(id);
      if (tkInfo == null) {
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

      // The root must be a ConstraintLayout for this cast, or ClassCastException is thrown after
      // all lookups have passed.
      return new ActWMyUnsettlementOrderBinding((ConstraintLayout) rootView, accessoriesInfo,
          aftersaleExtraInfo, binding_appointmentInfo, binding_baseInfo, binding_customerInfo,
          binding_detailFeedbackInfo, evaluatInfo, binding_hangInfo, mapContent, recyService,
          shInfo, binding_shareApplyInfo, signupInfo, smartRefresh, titleView, tkInfo,
          tvOrderStatus, tvSeeProgress);
    }
    // The numeric id from the break is turned into its resource name, so the message points to the
    // exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
