/*
 * Gives typed access to an order hang or error section rooted at a ConstraintLayout. bind looks up
 * five text views by ID in a fixed order and throws naming the first one absent. Otherwise it
 * builds a holder whose fields keep the root, a container reference and four of those text views.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class IncludeOrderHangInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errorReasonText;

  @NonNull
  public final TextView errorSummaryText;

  @NonNull
  public final TextView errorTimeText;

  @NonNull
  public final TextView seeErrorProgressText;

  /**
   * container receives the same object as root, because bind passes the cast root for both;
   * errorHangText is accepted but no field holds it.
   */
  public IncludeOrderHangInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView errorHangText,
      @NonNull TextView errorReasonText, @NonNull TextView errorSummaryText,
      @NonNull TextView errorTimeText, @NonNull TextView seeErrorProgressText) {
    this.root = root;
    this.container = container;
    this.errorReasonText = errorReasonText;
    this.errorSummaryText = errorSummaryText;
    this.errorTimeText = errorTimeText;
    this.seeErrorProgressText = seeErrorProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeOrderHangInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout fails with ClassCastException before
      // any ID is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Still required: if tv_error_hang is missing, bind throws even though the holder does not
      // expose that view.
      TextView errorHangText = rootView.findViewById(R.id.tv_error_hang);
      if (errorHangText == null) {
        id = R.id.tv_error_hang;
        break missingId;
      }

      TextView errorReasonText = rootView.findViewById(R.id.tv_error_reason);
      if (errorReasonText == null) {
        id = R.id.tv_error_reason;
        break missingId;
      }

      TextView errorSummaryText = rootView.findViewById(R.id.tv_error_summary);
      if (errorSummaryText == null) {
        id = R.id.tv_error_summary;
        break missingId;
      }

      TextView errorTimeText = rootView.findViewById(R.id.tv_error_time);
      if (errorTimeText == null) {
        id = R.id.tv_error_time;
        break missingId;
      }

      TextView seeErrorProgressText = rootView.findViewById(R.id.tv_see_error_progress);
      if (seeErrorProgressText == null) {
        id = R.id.tv_see_error_progress;
        break missingId;
      }

      return new IncludeOrderHangInfoBinding((ConstraintLayout) rootView, root, errorHangText,
          errorReasonText, errorSummaryText, errorTimeText, seeErrorProgressText);
    }
    // Only reached via a break, which has set id; the resource name identifies the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
