/*
 * Gives typed access to a section rooted at a ConstraintLayout with an apply area and a share
 * area, each with an arrow image and a count text. bind checks seven child IDs in a fixed order
 * and throws with the first missing one's resource name. Otherwise the holder keeps the root, both
 * area layouts, the divider and the apply count text.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class IncludeOrderShareApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout applyLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView applyCountText;

  /**
   * container, both arrow images and tvShareCount must be found for bind to succeed but are not
   * stored; container is the same object as root.
   */
  public IncludeOrderShareApplyBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout applyLayout, @NonNull ConstraintLayout shareLayout,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull AppCompatImageView imgApplyArrow, @NonNull AppCompatImageView imgShareArrow,
      @NonNull TextView applyCountText, @NonNull TextView tvShareCount) {
    this.root = root;
    this.applyLayout = applyLayout;
    this.shareLayout = shareLayout;
    this.divider = divider;
    this.applyCountText = applyCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeOrderShareApplyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    missingId: {
      // These two lookups run before the root cast, so a missing csl_apply or csl_share is
      // reported even when the root is of the wrong type.
      ConstraintLayout applyLayout = rootView.findViewById(R.id.csl_apply);
      if (applyLayout == null) {
        id = R.id.csl_apply;
        break missingId;
      }

      ConstraintLayout shareLayout = rootView.findViewById(R.id.csl_share);
      if (shareLayout == null) {
        id = R.id.csl_share;
        break missingId;
      }

      // Cast here rather than at the start: if both area layouts exist but the root is not a
      // ConstraintLayout, ClassCastException is thrown before divider is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      AppCompatImageView imgApplyArrow = rootView.findViewById(R.id.img_apply_arrow);
      if (imgApplyArrow == null) {
        id = R.id.img_apply_arrow;
        break missingId;
      }

      AppCompatImageView imgShareArrow = rootView.findViewById(R.id.img_share_arrow);
      if (imgShareArrow == null) {
        id = R.id.img_share_arrow;
        break missingId;
      }

      TextView applyCountText = rootView.findViewById(R.id.tv_apply_count);
      if (applyCountText == null) {
        id = R.id.tv_apply_count;
        break missingId;
      }

      TextView tvShareCount = rootView.findViewById(R.id.tv_share_count);
      if (tvShareCount == null) {
        id = R.id.tv_share_count;
        break missingId;
      }

      return new IncludeOrderShareApplyBinding((ConstraintLayout) rootView, applyLayout,
          shareLayout, container, divider, imgApplyArrow, imgShareArrow, applyCountText,
          tvShareCount);
    }
    // id holds whichever ID failed first; getResourceName renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
