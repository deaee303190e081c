/*
 * Connects the item_w_life_photo layout to a holder with its ConstraintLayout root, an
 * AppCompatImageView, a ShapeableImageView and a text view. inflate builds the tree from that
 * layout resource and passes the root to bind. bind looks up the three children in a fixed order
 * and throws, naming the first ID that is missing.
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

public final class ItemWLifePhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPlayVideo;

  @NonNull
  public final ShapeableImageView imgUpload;

  @NonNull
  public final TextView tvDel;

  public ItemWLifePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPlayVideo, @NonNull ShapeableImageView imgUpload,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.imgPlayVideo = imgPlayVideo;
    this.imgUpload = imgUpload;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWLifePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attach stays false during inflation.
    // The view is added by hand just after when the flag is true, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_w_life_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWLifePhotoBinding bind(@NonNull View rootView) {
    int id;
    // For example, if img_upload is missing, id already holds its value when the break runs.
    // tv_del is then never searched, and the message names img_upload.
    missingId: {
      id = R.id.img_play_video;
      AppCompatImageView imgPlayVideo = rootView.findViewById(R.id.img_play_video);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.img_upload;
      ShapeableImageView imgUpload = rootView.findViewById(R.id.img_upload);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemWLifePhotoBinding((ConstraintLayout) rootView, imgPlayVideo, imgUpload, tvDel);
    }
    // getResourceName turns the stored numeric ID into its resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
