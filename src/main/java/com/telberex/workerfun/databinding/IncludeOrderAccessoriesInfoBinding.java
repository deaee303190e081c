/*
 * Wraps an already inflated accessories-info view: it has no inflate methods, so a caller must
 * pass a root built elsewhere to bind. bind casts the root to ConstraintLayout, then resolves
 * eight ids in order (two dividers, a picture list, four hint labels and a remark label) and
 * exposes the dividers, the list and the remark label as fields. A missing id ends in a
 * NullPointerException that names it.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.workerfun.R;

public final class IncludeOrderAccessoriesInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TextView remarkText;

  /**
   * The first and third hint labels must be StarTextView; the other labels are plain TextView and
   * the dividers plain View.
   */
  public IncludeOrderAccessoriesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout view,
      @NonNull View divider, @NonNull View divider2, @NonNull RecyclerView recyPic,
      @NonNull StarTextView tvAccessoriesHint1, @NonNull TextView tvAccessoriesHint1Subtitle,
      @NonNull StarTextView tvAccessoriesHint2, @NonNull TextView tvAccessoriesHint3,
      @NonNull TextView tvAccessoriesRemark) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.picRecycler = recyPic;
    this.remarkText = tvAccessoriesRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderAccessoriesInfoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException without reporting any id.
      ConstraintLayout view = (ConstraintLayout) rootView;

      // Dividers are fetched as plain View, so any view class under these ids passes; only null
      // fails.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.recy_pic;
      RecyclerView recyPic = rootView.findViewById(id);
      if (recyPic == null) {
        break missingId;
      }

      id = R.id.tv_accessories_hint1;
      // The assignment casts to StarTextView, so a plain TextView under this id throws
      // ClassCastException instead of reaching the null check.
      StarTextView tvAccessoriesHint1 = rootView.findViewById(id);
      if (tvAccessoriesHint1 == null) {
        break missingId;
      }

      id = R.id.tv_accessories_hint1_subtitle;
      TextView tvAccessoriesHint1Subtitle = rootView.findViewById(id);
      if (tvAccessoriesHint1Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_accessories_hint2;
      StarTextView tvAccessoriesHint2 = rootView.findViewById(id);
      if (tvAccessoriesHint2 == null) {
        break missingId;
      }

      id = R.id.tv_accessories_hint3;
      TextView tvAccessoriesHint3 = rootView.findViewById(id);
      if (tvAccessoriesHint3 == null) {
        break missingId;
      }

      id = R.id.tv_accessories_remark;
      TextView tvAccessoriesRemark = rootView.findViewById(id);
      if (tvAccessoriesRemark == null) {
        break missingId;
      }

      return new IncludeOrderAccessoriesInfoBinding((ConstraintLayout) rootView, view, divider,
          divider2, recyPic, tvAccessoriesHint1, tvAccessoriesHint1Subtitle, tvAccessoriesHint2,
          tvAccessoriesHint3, tvAccessoriesRemark);
    }
    // id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
