/*
 * Holds typed references to the child views of the item_w_my_business_info layout. Callers either
 * call inflate, which builds the layout and passes its root to bind, or call bind on a view that
 * already exists. bind looks up each required child id in a fixed order. It either returns a
 * finished binding or throws, naming the first id it could not find. The fields are final, so a
 * binding always points at the views found under the root that getRoot returns.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWMyBusinessInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvRelieve;

  @NonNull
  public final TextView tvTime;

  public ItemWMyBusinessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCall, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvRelieve, @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRelieve = tvRelieve;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWMyBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root rather than parent, which is
    // what bind needs. parent still supplies the layout params, and the view is added to it only
    // when attachToParent asks for that.
    View root = inflater.inflate(R.layout.item_w_my_business_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated view goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ItemWMyBusinessInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; only a pass with
    // every lookup found reaches the return.
    missingId: {
      id = R.id.img_call;
      AppCompatImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      AppCompatTextView tvRelieve = rootView.findViewById(id);
      if (tvRelieve == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWMyBusinessInfoBinding((LinearLayout) rootView, imgCall, tvAddress, tvName,
          tvRelieve, tvTag, tvTime);
    }
    // Example message: "Missing required view with ID: com.telberex.workerfun:id/tv_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
