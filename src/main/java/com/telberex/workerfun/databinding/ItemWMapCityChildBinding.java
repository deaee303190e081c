/*
 * Connects the item_w_map_city_child layout, whose root is itself a text view, so the holder's
 * rootView and label refer to the same object. bind does no ID lookup; it only checks the root and
 * casts it.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWMapCityChildBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public ItemWMapCityChildBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWMapCityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_w_map_city_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWMapCityChildBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would produce a holder
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the label.
    TextView label = (TextView) rootView;

    // Both casts throw ClassCastException if the layout's root is not a TextView.
    return new ItemWMapCityChildBinding((TextView) rootView, label);
  }
}
