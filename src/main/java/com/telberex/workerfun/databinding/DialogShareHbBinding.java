/*
 * Binds the five views that the dialog_share_hb layout must contain, beneath a ConstraintLayout
 * root. The inflate overloads build the tree and pass its root to bind, which resolves each id in
 * order and throws for the first one it cannot find. The binding only holds references to views in
 * that tree.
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

import com.telberex.workerfun.R;

public final class DialogShareHbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgHb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWxSave;

  @NonNull
  public final TextView tvWxShare;

  /**
   * Receives the root, then the views in bind's lookup order. It stores them as given, without
   * validation.
   */
  public DialogShareHbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBottomActionBar, @NonNull AppCompatImageView imgHb,
      @NonNull TextView tvCancel, @NonNull TextView tvWxSave, @NonNull TextView tvWxShare) {
    this.rootView = rootView;
    this.imgHb = imgHb;
    this.tvCancel = tvCancel;
    this.tvWxSave = tvWxSave;
    this.tvWxShare = tvWxShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which bind needs, even when a parent
    // is supplied for layout parameters.
    View root = inflater.inflate(R.layout.dialog_share_hb, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This id is checked first, so a layout lacking it fails on it before any other view is
      // checked. The cast requires that view to be a ConstraintLayout.
      id = R.id.csl_bottom_actionBar;
      ConstraintLayout cslBottomActionBar = (ConstraintLayout) rootView.findViewById(id);
      if (cslBottomActionBar == null) {
        break missingId;
      }

      id = R.id.img_hb;
      AppCompatImageView imgHb = (AppCompatImageView) rootView.findViewById(id);
      if (imgHb == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_wx_save;
      TextView tvWxSave = (TextView) rootView.findViewById(id);
      if (tvWxSave == null) {
        break missingId;
      }

      id = R.id.tv_wx_share;
      TextView tvWxShare = (TextView) rootView.findViewById(id);
      if (tvWxShare == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned non-null. rootView itself must also be a
      // ConstraintLayout.
      return new DialogShareHbBinding((ConstraintLayout) rootView, cslBottomActionBar, imgHb,
          tvCancel, tvWxSave, tvWxShare);
    }
    // id holds the lookup that failed; for a missing img_hb, R.id.img_hb is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
