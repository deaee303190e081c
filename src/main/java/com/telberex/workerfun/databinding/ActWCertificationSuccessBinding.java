/*
 * Binds the act_w_certification_success layout to typed view fields. The inflate overloads build
 * the tree and pass its root to bind. bind checks ten required ids in order and reaches the
 * constructor only if all exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * Looks up no divider views, unlike the passed binding, so its layout need not define divider1 or
 * divider2.
 */
public final class ActWCertificationSuccessBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so this field is set only when the layout root
   * has that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bankcardValueText;

  @NonNull
  public final TextView idcardValueText;

  @NonNull
  public final TextView nameValueText;

  @NonNull
  public final TextView timeText;

  /**
   * Only rootView, the three value views and timeText are stored. imgSuccess, titleView, tv1 and the
   * key labels are dropped after the check in bind.
   */
  public ActWCertificationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSuccess, @NonNull TitleView titleView, @NonNull TextView tv1,
      @NonNull TextView tvBankcardKey, @NonNull TextView tvBankcardValue,
      @NonNull TextView tvIdcardKey, @NonNull TextView tvIdcardValue, @NonNull TextView tvNameKey,
      @NonNull TextView tvNameValue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bankcardValueText = tvBankcardValue;
    this.idcardValueText = tvIdcardValue;
    this.nameValueText = tvNameValue;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.act_w_certification_success, parent, false);
    // When attachToParent is true, parent has to be non-null for addView. The root is added before
    // bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWCertificationSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each break jumps past the return to the error code; success returns from inside the block.
    missingId: {
      // Setting id before the lookup keeps it equal to the view being searched for, so if
      // img_success were absent the message would name img_success.
      id = R.id.img_success;
      AppCompatImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_key;
      TextView tvBankcardKey = rootView.findViewById(id);
      if (tvBankcardKey == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_value;
      TextView tvBankcardValue = rootView.findViewById(id);
      if (tvBankcardValue == null) {
        break missingId;
      }

      id = R.id.tv_idcard_key;
      TextView tvIdcardKey = rootView.findViewById(id);
      if (tvIdcardKey == null) {
        break missingId;
      }

      id = R.id.tv_idcard_value;
      TextView tvIdcardValue = rootView.findViewById(id);
      if (tvIdcardValue == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView tvNameKey = rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = rootView.findViewById(id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which is also the constructor's parameter order.
      return new ActWCertificationSuccessBinding((ConstraintLayout) rootView, imgSuccess, titleView,
          tv1, tvBankcardKey, tvBankcardValue, tvIdcardKey, tvIdcardValue, tvNameKey, tvNameValue,
          tvTime);
    }
    // getResourceName gives the id's package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
