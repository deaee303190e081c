/*
 * Binds the act_w_certification_passed layout to typed view fields. The inflate overloads build
 * the tree and pass its root to bind. bind checks twelve required child ids in order and throws a
 * NullPointerException naming the first one missing; only when all are found does it call the
 * constructor.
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

public final class ActWCertificationPassedBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the success binding, this one looks up and keeps divider1 and divider2, so the passed
   * layout must contain both ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Holds tv_bankcard_value. The tv_bankcard_key label beside it is only checked in bind, and the
   * same split applies to the id card and name pairs below.
   */
  @NonNull
  public final TextView bankcardValueText;

  @NonNull
  public final TextView idcardValueText;

  @NonNull
  public final TextView nameValueText;

  /**
   * Holds tv_time, the last view bind looks up.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Only the two dividers, the three value views and timeText are stored. The rest are dropped after
   * this call.
   */
  public ActWCertificationPassedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatImageView imgSuccess,
      @NonNull TitleView titleView, @NonNull TextView tv1, @NonNull TextView tvBankcardKey,
      @NonNull TextView tvBankcardValue, @NonNull TextView tvIdcardKey,
      @NonNull TextView tvIdcardValue, @NonNull TextView tvNameKey, @NonNull TextView tvNameValue,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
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
  public static ActWCertificationPassedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWCertificationPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.act_w_certification_passed, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWCertificationPassedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // break skips the return and lands on the error code below; the success path leaves from
    // inside the block.
    missingId: {
      // id is written before every lookup, so after a break it names the missing view. If only
      // tv_time were absent, id would equal R.id.tv_time.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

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

      return new ActWCertificationPassedBinding((ConstraintLayout) rootView, divider1, divider2,
          imgSuccess, titleView, tv1, tvBankcardKey, tvBankcardValue, tvIdcardKey, tvIdcardValue,
          tvNameKey, tvNameValue, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
