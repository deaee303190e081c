/*
 * Inflates act_w_single_location, which holds a map view, a top back area and three text views,
 * and binds them by id. bind resolves six ids in order and stores every one, so each field matches
 * exactly one lookup. A missing id stops the remaining lookups and throws an exception naming it.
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

import com.amap.api.maps.MapView;
import com.telberex.workerfun.R;

public final class ActWSingleLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTopBack;

  /**
   * Found under the id location_mapview, which uses a lower-case v unlike the field name.
   */
  @NonNull
  public final MapView locationMapView;

  @NonNull
  public final AppCompatImageView titleBackImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  public ActWSingleLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTopBack, @NonNull MapView locationMapView,
      @NonNull AppCompatImageView titleBackImage, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvNav) {
    this.rootView = rootView;
    this.cslTopBack = cslTopBack;
    this.locationMapView = locationMapView;
    this.titleBackImage = titleBackImage;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNav = tvNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWSingleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWSingleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root itself is returned and bound. With attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.act_w_single_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWSingleLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first null. For example, if tv_name is
    // missing, tv_address has already resolved, id is R.id.tv_name, and tv_nav is never checked.
    missingId: {
      id = R.id.csl_top_back;
      ConstraintLayout cslTopBack = rootView.findViewById(id);
      if (cslTopBack == null) {
        break missingId;
      }

      id = R.id.location_mapview;
      MapView locationMapView = rootView.findViewById(id);
      if (locationMapView == null) {
        break missingId;
      }

      id = R.id.title_back_image;
      AppCompatImageView titleBackImage = rootView.findViewById(id);
      if (titleBackImage == null) {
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

      id = R.id.tv_nav;
      TextView tvNav = rootView.findViewById(id);
      if (tvNav == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or this line throws
      // ClassCastException after all six lookups succeeded.
      return new ActWSingleLocationBinding((ConstraintLayout) rootView, cslTopBack, locationMapView,
          titleBackImage, tvAddress, tvName, tvNav);
    }
    // Converts the int id left by the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
