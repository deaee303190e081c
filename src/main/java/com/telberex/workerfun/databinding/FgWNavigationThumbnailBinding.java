/*
 * Binds the fg_w_navigation_thumbnail layout, which holds a CustomerMapView, three dividers, call
 * and nav controls, and pickup detail labels in key/value pairs. inflate creates the layout and
 * hands its root to bind. bind casts the root to ConstraintLayout first, then checks each required
 * id in order and throws naming the first one missing. The constructor keeps the dividers, the
 * map, the call and nav labels and the three value labels in fields. The root alias, both
 * LinearLayouts, tv_pickup and the key labels are required but not kept.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;
import com.telberex.workerfun.view.other.CustomerMapView;

public final class FgWNavigationThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerNav;

  @NonNull
  public final View dividerPickup;

  /**
   * Filled from the view with id mapview; only the field spells it mapView, while the id, local
   * and parameter use mapview.
   */
  @NonNull
  public final CustomerMapView mapView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvPickupAddressValue;

  @NonNull
  public final TextView tvPickupStartValue;

  @NonNull
  public final TextView tvPickupSuggestionValue;

  // Some views are looked up only to check that they exist and are not kept in fields.
  public FgWNavigationThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull View dividerMiddle, @NonNull View dividerNav,
      @NonNull View dividerPickup, @NonNull LinearLayout linCall, @NonNull LinearLayout linNav,
      @NonNull CustomerMapView mapview, @NonNull TextView tvCall, @NonNull TextView tvNav,
      @NonNull TextView tvPickup, @NonNull TextView tvPickupAddressKey,
      @NonNull TextView tvPickupAddressValue, @NonNull TextView tvPickupStartKey,
      @NonNull TextView tvPickupStartValue, @NonNull TextView tvPickupSuggestionKey,
      @NonNull TextView tvPickupSuggestionValue) {
    // Each field takes the parameter of the same name, except mapView, which takes mapview.
    this.rootView = rootView;
    this.dividerMiddle = dividerMiddle;
    this.dividerNav = dividerNav;
    this.dividerPickup = dividerPickup;
    this.mapView = mapview;
    this.tvCall = tvCall;
    this.tvNav = tvNav;
    this.tvPickupAddressValue = tvPickupAddressValue;
    this.tvPickupStartValue = tvPickupStartValue;
    this.tvPickupSuggestionValue = tvPickupSuggestionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object for every call: the root passed in when the binding was built.
    return this.rootView;
  }

  @NonNull
  public static FgWNavigationThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWNavigationThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; a non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fg_w_navigation_thumbnail, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWNavigationThumbnailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of another type therefore fails with
      // ClassCastException before any id is checked, rather than with the named
      // NullPointerException.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;
      id = R.id.divider_middle;
      View dividerMiddle = rootView.findViewById(id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.divider_nav;
      View dividerNav = rootView.findViewById(id);
      if (dividerNav == null) {
        break missingId;
      }

      id = R.id.divider_pickup;
      View dividerPickup = rootView.findViewById(id);
      if (dividerPickup == null) {
        break missingId;
      }

      id = R.id.lin_call;
      LinearLayout linCall = rootView.findViewById(id);
      if (linCall == null) {
        break missingId;
      }

      id = R.id.lin_nav;
      LinearLayout linNav = rootView.findViewById(id);
      if (linNav == null) {
        break missingId;
      }

      id = R.id.mapview;
      // The typed assignment casts the found view, so a mapview-id view that is not a
      // CustomerMapView throws ClassCastException instead of breaking out.
      CustomerMapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = rootView.findViewById(id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      TextView tvPickup = rootView.findViewById(id);
      if (tvPickup == null) {
        break missingId;
      }

      // Key labels such as this one are checked for presence only; the constructor drops them, so
      // no field exposes them.
      id = R.id.tv_pickup_address_key;
      TextView tvPickupAddressKey = rootView.findViewById(id);
      if (tvPickupAddressKey == null) {
        break missingId;
      }

      id = R.id.tv_pickup_address_value;
      TextView tvPickupAddressValue = rootView.findViewById(id);
      if (tvPickupAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_pickup_start_key;
      TextView tvPickupStartKey = rootView.findViewById(id);
      if (tvPickupStartKey == null) {
        break missingId;
      }

      id = R.id.tv_pickup_start_value;
      TextView tvPickupStartValue = rootView.findViewById(id);
      if (tvPickupStartValue == null) {
        break missingId;
      }

      id = R.id.tv_pickup_suggestion_key;
      TextView tvPickupSuggestionKey = rootView.findViewById(id);
      if (tvPickupSuggestionKey == null) {
        break missingId;
      }

      id = R.id.tv_pickup_suggestion_value;
      TextView tvPickupSuggestionValue = rootView.findViewById(id);
      if (tvPickupSuggestionValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the TextView type, so a
      // reordering would compile and bind the wrong views.
      return new FgWNavigationThumbnailBinding((ConstraintLayout) rootView, rootAlias,
          dividerMiddle, dividerNav, dividerPickup, linCall, linNav, mapview, tvCall, tvNav,
          tvPickup, tvPickupAddressKey, tvPickupAddressValue, tvPickupStartKey, tvPickupStartValue,
          tvPickupSuggestionKey, tvPickupSuggestionValue);
    }
    // Reached only by a break; getResourceName gives the full name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if lin_call and tv_nav
    // are both absent, the message names lin_call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
