/*
 * Connects the item_w_inv_record_info layout to a holder with its LinearLayout root and five text
 * views. inflate builds the tree from that layout resource and passes the root to bind. bind
 * checks six IDs in a fixed order, starting with img_head, and throws at the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWInvRecordInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNameMobile;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvTime;

  public ItemWInvRecordInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgHead, @NonNull TextView tvId, @NonNull TextView tvNameMobile,
      @NonNull TextView tvReason, @NonNull TextView tvSeeDetail, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvNameMobile = tvNameMobile;
    this.tvReason = tvReason;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWInvRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, while attach stays false. The
    // next line then adds the view by hand when asked, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.item_w_inv_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWInvRecordInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view being searched. For example, if tv_reason is missing, the
    // break runs with tv_reason's ID, tv_see_detail and tv_time are skipped, and the thrown
    // message names tv_reason.
    missingId: {
      // img_head is checked first, so a layout that lacks it fails before any text view is
      // searched, even though the holder keeps no field for it.
      id = R.id.img_head;
      AppCompatImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name_mobile;
      TextView tvNameMobile = rootView.findViewById(R.id.tv_name_mobile);
      if (tvNameMobile == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = rootView.findViewById(R.id.tv_see_detail);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ItemWInvRecordInfoBinding((LinearLayout) rootView, imgHead, tvId, tvNameMobile,
          tvReason, tvSeeDetail, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
