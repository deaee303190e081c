/*
 * Binds the app-update dialog layout, exposing the close image, mask, download group and the text
 * views for version, content, update, skip and download progress. inflate inflates the layout
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind looks
 * up eleven children in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws an exception naming the first absent id. The stored views are final, so the
 * binding stays tied to the one tree it was built from.
 */
package com.telberex.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class CmDialogAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one field shows or hides several download-related views at once.
   */
  @NonNull
  public final Group downloadGroup;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView updateContentText;

  @NonNull
  public final TextView versionNameText;

  /**
   * The constructor takes every view bind found, including the loading indicator, rocket container
   * and rocket image. Only the views listed as fields are kept on the binding.
   */
  public CmDialogAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avloading, @NonNull ConstraintLayout cslRocket,
      @NonNull Group groupDownload, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgRocket, @NonNull View mask,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvSkip, @NonNull TextView tvUpdate,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.downloadGroup = groupDownload;
    this.closeImage = imgClose;
    this.mask = mask;
    this.downloadProgressText = tvDownloadProgress;
    this.skipText = tvSkip;
    this.updateText = tvUpdate;
    this.updateContentText = tvUpdateContent;
    this.versionNameText = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a non-null parent only contributes layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.cm_dialog_app_update, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmDialogAppUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the lookups below decides which id is reported when several views are absent;
    // the loading indicator is checked first.
    missingId: {
      id = R.id.avloading;
      // The cast to AVLoadingIndicatorView throws ClassCastException if a different view type
      // carries this id, which is a separate failure from the missing-view exception.
      AVLoadingIndicatorView avloading = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (avloading == null) {
        break missingId;
      }

      id = R.id.csl_rocket;
      ConstraintLayout cslRocket = (ConstraintLayout) rootView.findViewById(id);
      if (cslRocket == null) {
        break missingId;
      }

      id = R.id.group_download;
      // The Group is found by id like any other view, so it must be declared in the layout under
      // group_download.
      Group groupDownload = (Group) rootView.findViewById(id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = (AppCompatImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_rocket;
      AppCompatImageView imgRocket = (AppCompatImageView) rootView.findViewById(id);
      if (imgRocket == null) {
        break missingId;
      }

      id = R.id.mask;
      // Not cast, so this lookup can only fail by returning null.
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = (TextView) rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = (TextView) rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      // This is the last check; reaching the constructor below means all eleven lookups returned
      // non-null views.
      TextView tvVersionName = (TextView) rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CmDialogAppUpdateBinding((ConstraintLayout) rootView, avloading, cslRocket,
          groupDownload, imgClose, imgRocket, mask, tvDownloadProgress, tvSkip, tvUpdate,
          tvUpdateContent, tvVersionName);
    }
    // id holds the failing lookup's id. If everything up to tv_skip is found but tv_update is not,
    // the message ends with the resource name of tv_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
