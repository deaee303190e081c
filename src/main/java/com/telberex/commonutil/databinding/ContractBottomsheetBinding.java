/*
 * Binds the contact bottom-sheet layout, exposing its divider and its cancel, call and WeChat
 * customer-service text views. The inflate overloads inflate the layout detached and pass the root
 * to bind. bind looks up the four children in order and builds the binding only when all are
 * found; otherwise it throws an exception naming the first absent id. Unlike most bindings here,
 * the root must be a LinearLayout.
 */
package com.telberex.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.R;

public final class ContractBottomsheetBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView wechatServiceText;

  /**
   * Stores selectCancleTv as cancelText, tvCall as callText and tvWxCustomerService as
   * wechatServiceText.
   */
  public ContractBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView selectCancleTv, @NonNull TextView tvCall,
      @NonNull TextView tvWxCustomerService) {
    this.rootView = rootView;
    this.divider = divider;
    this.cancelText = selectCancleTv;
    this.callText = tvCall;
    this.wechatServiceText = tvWxCustomerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.contract_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is not cast, so any view type with this id passes.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The id name is used exactly as the layout declares it.
      id = R.id.selectCancleTv;
      TextView selectCancleTv = (TextView) rootView.findViewById(id);
      if (selectCancleTv == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = (TextView) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_wx_customer_service;
      TextView tvWxCustomerService = (TextView) rootView.findViewById(id);
      if (tvWxCustomerService == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException on a layout whose
      // root is another type.
      return new ContractBottomsheetBinding((LinearLayout) rootView, divider, selectCancleTv,
          tvCall, tvWxCustomerService);
    }
    // The id holds the lookup that failed. For example, a sheet with a divider but no
    // selectCancleTv reports selectCancleTv and never checks the two views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
