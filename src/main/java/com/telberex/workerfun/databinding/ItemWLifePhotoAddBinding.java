/*
 * Connects the item_w_life_photo_add layout to a holder with its ConstraintLayout root and one
 * image view. inflate builds the tree and passes the root to bind, which requires img_add before
 * it builds the holder.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWLifePhotoAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAdd;

  public ItemWLifePhotoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAdd) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWLifePhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater set the root's layout params, while attach stays false.
    // The next line adds the view when attachToParent is true, and it throws if the parent is
    // null.
    View root = inflater.inflate(R.layout.item_w_life_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWLifePhotoAddBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block ends either in the return or, when img_add is absent, in the
    // throw below that names it.
    missingId: {
      id = R.id.img_add;
      AppCompatImageView imgAdd = rootView.findViewById(R.id.img_add);
      if (imgAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemWLifePhotoAddBinding((ConstraintLayout) rootView, imgAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
