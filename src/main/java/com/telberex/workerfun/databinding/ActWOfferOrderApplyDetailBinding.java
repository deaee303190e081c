/*
 * Binds the act_w_offer_order_apply_detail layout, whose labels come in key and value pairs for
 * amount, id, name, status and time, plus a reason text. bind looks up twelve ids in a fixed order
 * and throws naming the first one absent; only when all are found does it build the object.
 * Besides the root, the fields expose the five value views, the reason view and the time key,
 * which is all screen code can reach through this object.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWOfferOrderApplyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView idValue;

  @NonNull
  public final TextView nameValue;

  /**
   * Bound from id tv_reason, a single view with no key and value partner.
   */
  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView statusValue;

  /**
   * The only key view kept as a field; it is bound from tv_time_key.
   */
  @NonNull
  public final TextView timeKey;

  @NonNull
  public final TextView timeValue;

  public ActWOfferOrderApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView titleView, @NonNull TextView amountKey, @NonNull TextView amountValue,
      @NonNull TextView idKey, @NonNull TextView idValue, @NonNull TextView nameKey,
      @NonNull TextView nameValue, @NonNull TextView reason, @NonNull TextView statusKey,
      @NonNull TextView statusValue, @NonNull TextView timeKey, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.idValue = idValue;
    this.nameValue = nameValue;
    this.reason = reason;
    this.statusValue = statusValue;
    this.timeKey = timeKey;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWOfferOrderApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWOfferOrderApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by the addView below, so inflate returns the root that bind
    // searches.
    View root = inflater.inflate(R.layout.act_w_offer_order_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWOfferOrderApplyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides which id the error names: with tv_id_key and tv_time_value both absent,
      // tv_id_key is reported because it is checked first.
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_amount_key;
      TextView amountKey = rootView.findViewById(id);
      if (amountKey == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView amountValue = rootView.findViewById(id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.tv_id_key;
      TextView idKey = rootView.findViewById(id);
      if (idKey == null) {
        break missingId;
      }

      id = R.id.tv_id_value;
      TextView idValue = rootView.findViewById(id);
      if (idValue == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView nameKey = rootView.findViewById(id);
      if (nameKey == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.tv_status_key;
      TextView statusKey = rootView.findViewById(id);
      if (statusKey == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView statusValue = rootView.findViewById(id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView timeKey = rootView.findViewById(id);
      if (timeKey == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; all are TextViews, so a swap would
      // compile and bind the wrong labels.
      return new ActWOfferOrderApplyDetailBinding((ConstraintLayout) rootView, titleView,
          amountKey, amountValue, idKey, idValue, nameKey, nameValue, reason, statusKey,
          statusValue, timeKey, timeValue);
    }
    // The message gives the full resource name, such as one ending in id/tv_reason, for the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
