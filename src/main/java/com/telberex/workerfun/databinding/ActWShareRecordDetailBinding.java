/*
 * Binds the act_w_share_record_detail layout. inflate creates the tree, and bind looks up seven
 * IDs in order, throwing a NullPointerException that names the first absent one. When all seven
 * are present, the constructor keeps the root plus four views: the operate-record list, the cancel
 * text, the name-mobile text and the status text.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWShareRecordDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyOperateRecord;

  /**
   * Typed as AppCompatTextView, so the view under R.id.tv_cancel must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvNameMobile;

  @NonNull
  public final TextView tvStatus;

  /**
   * Gets all seven found views plus the root in bind's lookup order and keeps four of them as
   * fields.
   */
  public ActWShareRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslWorker, @NonNull AppCompatImageView imgWorker,
      @NonNull RecyclerView recyOperateRecord, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvNameMobile,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.recyOperateRecord = recyOperateRecord;
    this.tvCancel = tvCancel;
    this.tvNameMobile = tvNameMobile;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container LayoutParams.
   */
  @NonNull
  public static ActWShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for LayoutParams only, so the root is returned and can be passed to bind.
    View root = inflater.inflate(R.layout.act_w_share_record_detail, parent, false);
    // Needs a non-null parent in this branch, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * csl_worker, img_worker and title_view must also be present; if any is absent, binding fails
   * the same way as for the stored views.
   */
  @NonNull
  public static ActWShareRecordDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a null result, the break leaves id holding the ID that failed, and the error message
    // below is built from that ID.
    missingId: {
      id = R.id.csl_worker;
      ConstraintLayout cslWorker = rootView.findViewById(id);
      if (cslWorker == null) {
        break missingId;
      }

      id = R.id.img_worker;
      AppCompatImageView imgWorker = rootView.findViewById(id);
      if (imgWorker == null) {
        break missingId;
      }

      id = R.id.recy_operate_record;
      RecyclerView recyOperateRecord = rootView.findViewById(id);
      if (recyOperateRecord == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name_mobile;
      TextView tvNameMobile = rootView.findViewById(id);
      if (tvNameMobile == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all seven checks pass; if the root is not a ConstraintLayout, the cast
      // throws ClassCastException here.
      return new ActWShareRecordDetailBinding((ConstraintLayout) rootView, cslWorker, imgWorker,
          recyOperateRecord, titleView, tvCancel, tvNameMobile, tvStatus);
    }
    // Converts the failed ID, such as tv_status, into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
