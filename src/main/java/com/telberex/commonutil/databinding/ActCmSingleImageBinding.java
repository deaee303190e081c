/*
 * Binds the single-image layout, exposing its PhotoView as image. bind requires both the image and
 * the title view to be present and throws, naming the absent id, if either is missing. inflate
 * always routes through bind, so an inflated layout gets the same check.
 */
package com.telberex.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.library.PhotoView;
import com.telberex.commonutil.R;
import com.telberex.commonutil.view.title.TitleView;

public final class ActCmSingleImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhotoView image;

  public ActCmSingleImageBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView img,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.image = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching is done by hand afterwards,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.act_cm_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmSingleImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The image is looked up before the title view, so if both are absent the error names img.
    missingId: {
      id = R.id.img;
      PhotoView img = (PhotoView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the cast fails otherwise.
      return new ActCmSingleImageBinding((ConstraintLayout) rootView, img, titleView);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
