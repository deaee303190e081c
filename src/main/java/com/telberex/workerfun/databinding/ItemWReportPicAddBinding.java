/*
 * Binds a picture-add item, a ConstraintLayout root holding one image, imgAdd. inflate creates the
 * tree from its layout and passes it to bind. bind finds the image by id and returns the binding,
 * or throws a NullPointerException naming img_add when the image is absent.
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

public final class ItemWReportPicAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAdd;

  public ItemWReportPicAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAdd) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation uses the parent only for layout params. Attaching happens through addView when
   * attachToParent is true, and the root then goes to bind.
   */
  @NonNull
  public static ItemWReportPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_w_report_pic_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWReportPicAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_add;
      AppCompatImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemWReportPicAddBinding((ConstraintLayout) rootView, imgAdd);
    }
    // Only one lookup exists, so reaching this point means id is img_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
