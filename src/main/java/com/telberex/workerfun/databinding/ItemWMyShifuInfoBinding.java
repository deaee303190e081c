/*
 * Binds the item_w_my_shifu_info layout, a ConstraintLayout holding three image views and two
 * TextViews. inflate builds the layout and passes its root to bind; bind works the same on a view
 * built elsewhere. It checks img_del, img_head, img_modify, tv_mobile and tv_name in order, and
 * throws at the first one it cannot find. A binding is only returned when all five are present.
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

public final class ItemWMyShifuInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDel;

  @NonNull
  public final AppCompatImageView imgModify;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  public ItemWMyShifuInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDel, @NonNull AppCompatImageView imgHead,
      @NonNull AppCompatImageView imgModify, @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgModify = imgModify;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWMyShifuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this item's root; the view is added to parent only
    // when attachToParent asks.
    View root = inflater.inflate(R.layout.item_w_my_shifu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWMyShifuInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // Labelled block: a missing child breaks to the throw, and id then still names that child.
    missingId: {
      id = R.id.img_del;
      AppCompatImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      // img_head must exist for bind to succeed, just like the other four children.
      id = R.id.img_head;
      AppCompatImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_modify;
      AppCompatImageView imgModify = rootView.findViewById(id);
      if (imgModify == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast; any other root throws
      // ClassCastException.
      return new ItemWMyShifuInfoBinding((ConstraintLayout) rootView, imgDel, imgHead, imgModify,
          tvMobile, tvName);
    }
    // Example: "Missing required view with ID: com.telberex.workerfun:id/img_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
