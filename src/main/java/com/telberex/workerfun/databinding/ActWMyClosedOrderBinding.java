/*
 * Gives typed access to the views of the act_w_my_closed_order layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up fifteen ids in a fixed order, turns each included section into its own
 * binding object, and throws on the first id it cannot find. The constructor then keeps the
 * results in final fields. getRoot returns the same view bind was given, so the layout's top
 * element must be a ConstraintLayout.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWMyClosedOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Lazily inflated placeholder. Once a caller inflates it, the stub removes itself from the
   * hierarchy, so a second inflate on this same field fails with IllegalStateException.
   */
  @NonNull
  public final ViewStub accessoriesInfo;

  @NonNull
  public final ViewStub aftersaleExtraInfo;

  /**
   * Typed binding for the appointment section, built in bind from the include found at
   * R.id.appointment_info rather than kept as a bare View.
   */
  @NonNull
  public final IncludeOrderAppointmentInfoBinding appointmentInfo;

  @NonNull
  public final IncludeOrderBaseInfoBinding baseInfo;

  @NonNull
  public final IncludeOrderDetailFeedbackBinding detailFeedbackInfo;

  @NonNull
  public final ViewStub evaluatInfo;

  /**
   * bind sets no adapter on this list, so the screen must attach one before any rows can appear.
   */
  @NonNull
  public final RecyclerView recyService;

  @NonNull
  public final ViewStub shInfo;

  @NonNull
  public final IncludeOrderShareApplyBinding shareApplyInfo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ViewStub tkInfo;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Only stores what bind has already resolved and null-checked; nothing here looks views up or
   * checks them again, so any other caller must pass real views itself.
   */
  public ActWMyClosedOrderBinding(@NonNull ConstraintLayout root,
      @NonNull ViewStub accessoriesInfo, @NonNull ViewStub aftersaleExtraInfo,
      @NonNull IncludeOrderAppointmentInfoBinding appointmentInfo,
      @NonNull IncludeOrderBaseInfoBinding baseInfo,
      @NonNull IncludeOrderDetailFeedbackBinding detailFeedbackInfo,
      @NonNull ViewStub evaluatInfo, @NonNull RecyclerView recyService, @NonNull ViewStub shInfo,
      @NonNull IncludeOrderShareApplyBinding shareApplyInfo,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView,
      @NonNull ViewStub tkInfo, @NonNull TextView tvOrderStatusText,
      @NonNull TextView tvOrderStatus) {
    this.root = root;
    this.accessoriesInfo = accessoriesInfo;
    this.aftersaleExtraInfo = aftersaleExtraInfo;
    this.appointmentInfo = appointmentInfo;
    this.baseInfo = baseInfo;
    this.detailFeedbackInfo = detailFeedbackInfo;
    this.evaluatInfo = evaluatInfo;
    this.recyService = recyService;
    this.shInfo = shInfo;
    this.shareApplyInfo = shareApplyInfo;
    this.smartRefresh = smartRefresh;
    this.tkInfo = tkInfo;
    this.tvOrderStatus = tvOrderStatus;
  }

  /**
   * The outermost view of the layout, which the caller places in a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until the caller
   * attaches it, for example through setContentView.
   */
  @NonNull
  public static ActWMyClosedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyClosedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. Attaching is done separately
    // below, because inflating with attach set to true would return the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.act_w_my_closed_order, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. The ConstraintLayout cast at the end throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ActWMyClosedOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out skips the return, so control falls through to the throw below with id still
    // holding the lookup that failed. Example: if both smart_refresh and title_view are absent,
    // smart_refresh is checked first, so it is the one named.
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
      // The include's root is handed to the section's own bind, so callers get a typed binding
      // instead of a plain View.
      IncludeOrderAppointmentInfoBinding binding_appointmentInfo = IncludeOrderAppointmentInfoBinding.bind(appointmentInfo);

      id = R.id.base_info;
      View baseInfo = rootView.findViewById(id);
      if (baseInfo == null) {
        break missingId;
      }
      IncludeOrderBaseInfoBinding binding_baseInfo = IncludeOrderBaseInfoBinding.bind(baseInfo);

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

      // tv_see_progress is required too; a layout lacking it fails here even though every earlier
      // lookup succeeded.
      id = R.id.tv_see_progress;
      TextView tvSeeProgress = rootView.findViewById(id);
      if (tvSeeProgress == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several neighbouring
      // parameters share a type, such as ViewStub and TextView, so a swap would still compile.
      return new ActWMyClosedOrderBinding((ConstraintLayout) rootView, accessoriesInfo,
          aftersaleExtraInfo, binding_appointmentInfo, binding_baseInfo, binding_detailFeedbackInfo,
          evaluatInfo, recyService, shInfo, binding_shareApplyInfo, smartRefresh, titleView,
          tkInfo, tvOrderStatus, tvSeeProgress);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
