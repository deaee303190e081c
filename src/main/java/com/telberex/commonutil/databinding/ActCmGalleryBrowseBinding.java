/*
 * Binds the gallery-browse layout to typed fields for its pager and index text. The inflate
 * overloads inflate the layout and hand the root to bind; bind can also be called directly on a
 * root that is already inflated. bind looks up each required child by id and builds the binding
 * only once all of them are found. Otherwise it throws an exception naming the first id it could
 * not find.
 */
package com.telberex.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telberex.commonutil.R;
import com.telberex.commonutil.view.title.TitleView;

public final class ActCmGalleryBrowseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView indexView;

  public ActCmGalleryBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 galleryPager, @NonNull TitleView titleView,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.pager = galleryPager;
    this.indexView = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmGalleryBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmGalleryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a non-null parent only supplies
    // layout params here, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.act_cm_gallery_browse, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmGalleryBrowseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first one in
    // that order is reported.
    missingId: {
      id = R.id.gallery_pager;
      // findViewById searches rootView and its descendants, so this lookup fails only when no view
      // in the tree has this id.
      ViewPager2 galleryPager = (ViewPager2) rootView.findViewById(id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // The layout root itself is cast, so bind expects a ConstraintLayout root; any other root
      // type fails here with a ClassCastException.
      return new ActCmGalleryBrowseBinding((ConstraintLayout) rootView, galleryPager,
          titleView, tvIndex);
    }
    // id still holds the last id tried. If the pager and title view are found but the index text
    // is not, the message ends with the resource name of tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
