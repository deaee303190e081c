/*
 * Binds the province list item, a ConstraintLayout root holding a letter text view and a province
 * text view. inflate produces the tree from the item layout, and bind collects both text views by
 * id. bind fails with the missing id's name if either view is absent.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWProvinceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvProvince;

  public ItemWProvinceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLetter,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, if given, only supplies layout params during inflation. The root is added to it
   * only when attachToParent is true.
   */
  @NonNull
  public static ItemWProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_w_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWProvinceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // tv_letter is checked before tv_province, so if both are missing the exception names
    // tv_letter.
    missingId: {
      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException here.
      return new ItemWProvinceBinding((ConstraintLayout) rootView, tvLetter, tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
