/*
 * Gives typed access to a feedback section whose root is a LinearLayout holding two text views. A
 * caller inflates the layout, passes its root to bind, and gets back a holder whose final fields
 * point at those views. bind throws instead if either view is absent, so a returned holder always
 * has both set.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class IncludeOrderDetailFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvFeedbackCount;

  @NonNull
  public final TextView feedbackLayout;

  public IncludeOrderDetailFeedbackBinding(@NonNull LinearLayout root,
      @NonNull TextView feedbackText, @NonNull TextView seeDetailText) {
    this.root = root;
    // Receives the view found under R.id.tv_feedback, and the next field the one under
    // R.id.tv_see_detail; parameter order, not field names, decides this mapping.
    this.tvFeedbackCount = feedbackText;
    this.feedbackLayout = seeDetailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeOrderDetailFeedbackBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    missingId: {
      TextView feedbackText = rootView.findViewById(R.id.tv_feedback);
      if (feedbackText == null) {
        id = R.id.tv_feedback;
        break missingId;
      }

      TextView seeDetailText = rootView.findViewById(R.id.tv_see_detail);
      if (seeDetailText == null) {
        id = R.id.tv_see_detail;
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing child is
      // reported before a wrong root type can throw ClassCastException.
      return new IncludeOrderDetailFeedbackBinding((LinearLayout) rootView, feedbackText,
          seeDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
