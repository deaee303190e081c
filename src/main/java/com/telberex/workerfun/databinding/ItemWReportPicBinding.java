/*
 * Binds a picture item in a ConstraintLayout root. bind requires a play-video image, a
 * ShapeableImageView (img_upload) and a delete text view, checked in that order. inflate creates
 * the tree from the layout and passes the root to bind. On success, the binding holds the root,
 * the ShapeableImageView and the delete text view in final fields. If a lookup fails, bind throws
 * a NullPointerException naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.telberex.workerfun.R;

public final class ItemWReportPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgUpload;

  @NonNull
  public final TextView tvDel;

  public ItemWReportPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPlayVideo, @NonNull ShapeableImageView imgUpload,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.imgUpload = imgUpload;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, if given, only shapes the root's layout params during inflation. addView attaches
   * the root only when attachToParent is true, and bind runs in both cases.
   */
  @NonNull
  public static ItemWReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_w_report_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWReportPicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If img_play_video and tv_del are both absent, the first check breaks out and the message
    // names img_play_video.
    missingId: {
      id = R.id.img_play_video;
      AppCompatImageView imgPlayVideo = rootView.findViewById(id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.img_upload;
      ShapeableImageView imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new ItemWReportPicBinding((ConstraintLayout) rootView, imgPlayVideo, imgUpload,
          tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
