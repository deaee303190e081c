/*
 * Binds the views of the act_w_my_unsign_order layout to typed fields so screen code can reach
 * them without its own lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind finds each required child by id, wraps each included section in its own binding
 * object, and hands the results to the constructor. If any lookup returns null, bind throws rather
 * than returning a partial object, so an instance it returns has every field set.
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

public final class ActWMyUnsignOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view with id appointment_info, not that view itself; the
   * other Include...Binding fields follow the same pattern.
   */
  @NonNull
  public final IncludeOrderAppointmentInfoBinding appointmentInfo;

  @NonNull
  public final IncludeOrderBaseInfoBinding baseInfo;

  @NonNull
  public final ConstraintLayout cslChangeable;

  @NonNull
  public final IncludeOrderCustomerInfoBinding customerInfo;

  @NonNull
  public final IncludeOrderDetailFeedbackBinding detailFeedbackInfo;

  @NonNull
  public final IncludeOrderHangInfoBinding hangInfo;

  @NonNull
  public final FrameLayout mapContent;

  @NonNull
  public final RecyclerView recyService;

  @NonNull
  public final IncludeOrderShareApplyBinding shareApplyInfo;

  /**
   * Kept as the stub itself; bind never inflates it, so views inside the stub's layout are not
   * reachable through this object.
   */
  @NonNull
  public final ViewStub signupInfo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSeeProgress;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvSignAgency;

  @NonNull
  public final AppCompatTextView tvTimeSetting;

  /**
   * Stores each argument in its field without checks; bind is the path that verifies every view
   * first, so a direct caller must pass non-null views itself.
   */
  public ActWMyUnsignOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOrderAppointmentInfoBinding appointmentInfo,
      @NonNull IncludeOrderBaseInfoBinding baseInfo, @NonNull ConstraintLayout cslChangeable,
      @NonNull IncludeOrderCustomerInfoBinding customerInfo,
      @NonNull IncludeOrderDetailFeedbackBinding detailFeedbackInfo,
      @NonNull IncludeOrderHangInfoBinding hangInfo, @NonNull FrameLayout mapContent,
      @NonNull RecyclerView recyService,
      @NonNull IncludeOrderShareApplyBinding shareApplyInfo, @NonNull ViewStub signupInfo,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvApply, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvSeeProgress, @NonNull AppCompatTextView tvSign,
      @NonNull AppCompatTextView tvSignAgency, @NonNull AppCompatTextView tvTimeSetting) {
    this.rootView = rootView;
    this.appointmentInfo = appointmentInfo;
    this.baseInfo = baseInfo;
    this.cslChangeable = cslChangeable;
    this.customerInfo = customerInfo;
    this.detailFeedbackInfo = detailFeedbackInfo;
    this.hangInfo = hangInfo;
    this.mapContent = mapContent;
    this.recyService = recyService;
    this.shareApplyInfo = shareApplyInfo;
    this.signupInfo = signupInfo;
    this.smartRefresh = smartRefresh;
    this.tvApply = tvApply;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSeeProgress = tvSeeProgress;
    this.tvSign = tvSign;
    this.tvSignAgency = tvSignAgency;
    this.tvTimeSetting = tvTimeSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWMyUnsignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root's layout attributes are not
    // matched to any parent's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyUnsignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: with true, LayoutInflater would return
    // the parent instead of the new root, and bind would search the wrong view. The parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.act_w_my_unsign_order, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWMyUnsignOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so with several views absent the error names the
      // first in the sequence; for example, with both base_info and tv_sign missing it reports
      // base_info.
      id = R.id.appointment_info;
      View appointmentInfo = rootView.findViewById(id);
      if (appointmentInfo == null) {
        break missingId;
      }
      // Each included section is bound as soon as its lookup succeeds, before any later id is
      // checked.
      IncludeOrderAppointmentInfoBinding binding_appointmentInfo = IncludeOrderAppointmentInfoBinding.bind(appointmentInfo);

      id = R.id.base_info;
      View baseInfo = rootView.findViewById(id);
      if (baseInfo == null) {
        break missingId;
      }
      IncludeOrderBaseInfoBinding binding_baseInfo = IncludeOrderBaseInfoBinding.bind(baseInfo);

      id = R.id.csl_changeable;
      ConstraintLayout cslChangeable = rootView.findViewById(id);
      if (cslChangeable == null) {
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

      id = R.id.signup_info;
      // Expects the stub still in the tree; once a ViewStub has been inflated it is replaced in
      // its parent, so a later lookup of this id would not find the stub and bind would throw.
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

      id = R.id.tv_apply;
      AppCompatTextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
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

      id = R.id.tv_sign;
      AppCompatTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_agency;
      AppCompatTextView tvSignAgency = rootView.findViewById(id);
      if (tvSignAgency == null) {
        break missingId;
      }

      id = R.id.tv_time_setting;
      AppCompatTextView tvTimeSetting = rootView.findViewById(id);
      if (tvTimeSetting == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActWMyUnsignOrderBinding((ConstraintLayout) rootView, binding_appointmentInfo,
          binding_baseInfo, cslChangeable, binding_customerInfo, binding_detailFeedbackInfo,
          binding_hangInfo, mapContent, recyService, binding_shareApplyInfo, signupInfo,
          smartRefresh, titleView, tvApply, tvOrderStatus, tvSeeProgress, tvSign, tvSignAgency,
          tvTimeSetting);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, ending for example in id/tv_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
