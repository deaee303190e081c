/*
 * Binds the webpage layout, exposing its title view, progress bar and WebView. A root from inflate
 * or from the caller passes through bind. bind finds all three children in order, title view,
 * progress bar, then WebView, and stops at the first absent id. The binding holds those three
 * views together with the ConstraintLayout root.
 */
package com.telberex.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.R;
import com.telberex.commonutil.view.title.TitleView;

public final class ActCmWebpageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * The web_pb view is stored as progressBar, and each other argument is stored under its own
   * name.
   */
  public ActCmWebpageBinding(@NonNull ConstraintLayout rootView, @NonNull TitleView titleView,
      @NonNull ProgressBar webPb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.progressBar = webPb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment during inflation; the explicit addView below does it when requested.
    View root = inflater.inflate(R.layout.act_cm_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmWebpageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the title view is missing, the later lookups never run, so the error names title_view
    // even when the others are also missing.
    missingId: {
      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_pb;
      ProgressBar webPb = (ProgressBar) rootView.findViewById(id);
      if (webPb == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Casting to WebView means a non-WebView under this id fails with ClassCastException instead
      // of the missing-view message.
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind rejects layouts whose root is another type.
      return new ActCmWebpageBinding((ConstraintLayout) rootView, titleView, webPb, webView);
    }
    // Turns the last attempted id into its resource name so the exception points to the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
