/*
 * Connects the item_w_map_city_group layout to a holder with its ConstraintLayout root, a nested
 * RecyclerView and a text view. inflate builds the tree from that layout resource and passes the
 * root to bind. bind requires recy_child and then tv_city_letter before it builds the holder.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWMapCityGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyChild;

  @NonNull
  public final TextView tvCityLetter;

  public ItemWMapCityGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyChild, @NonNull TextView tvCityLetter) {
    this.rootView = rootView;
    this.recyChild = recyChild;
    this.tvCityLetter = tvCityLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWMapCityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. The view is added on the next line only when asked, which throws if the
    // parent is null.
    View root = inflater.inflate(R.layout.item_w_map_city_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWMapCityGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. For example, if recy_child is absent, the break runs at
    // once, tv_city_letter is never searched, and the message names recy_child.
    missingId: {
      id = R.id.recy_child;
      RecyclerView recyChild = rootView.findViewById(R.id.recy_child);
      if (recyChild == null) {
        break missingId;
      }

      id = R.id.tv_city_letter;
      TextView tvCityLetter = rootView.findViewById(R.id.tv_city_letter);
      if (tvCityLetter == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemWMapCityGroupBinding((ConstraintLayout) rootView, recyChild, tvCityLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
