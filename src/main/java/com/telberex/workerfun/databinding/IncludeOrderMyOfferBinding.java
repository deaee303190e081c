/*
 * Gives typed access to an offer section rooted at a ConstraintLayout, covering amount and time
 * rows, a hint, two status texts and a row layout. bind checks eleven child IDs in a fixed order
 * and throws with the first missing one's resource name. Otherwise it passes all views to the
 * constructor, which stores a subset under its own field names.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class IncludeOrderMyOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  /**
   * Holds the view found under R.id.lin_rollback.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView amountValue;

  /**
   * Holds the view found under R.id.tv_offer_status, and hideButton below holds the one under
   * R.id.tv_offer_status_close; the constructor's parameter order fixes this mapping.
   */
  @NonNull
  public final TextView revokeButton;

  @NonNull
  public final TextView hideButton;

  /**
   * Holds the view found under R.id.tv_offer_hint; timeValue below holds R.id.tv_time_value.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView timeValue;

  /**
   * Root and container arrive as the same object from bind; divider2 and the two key text views
   * are received from bind, but no field keeps them.
   */
  public IncludeOrderMyOfferBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull View divider1, @NonNull Space divider2,
      @NonNull View divider3, @NonNull LinearLayout linRollback, @NonNull TextView amountKeyText,
      @NonNull TextView amountValueText, @NonNull TextView offerHintText,
      @NonNull TextView offerStatusText, @NonNull TextView offerStatusCloseText,
      @NonNull TextView timeKeyText, @NonNull TextView timeValueText) {
    this.root = root;
    this.container = container;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.actionLayout = linRollback;
    this.amountValue = amountValueText;
    this.revokeButton = offerStatusText;
    this.hideButton = offerStatusCloseText;
    this.hintText = offerHintText;
    this.timeValue = timeValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeOrderMyOfferBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      // The generic findViewById result is cast to Space on assignment, so a view of another class
      // under divider2 throws ClassCastException rather than reaching the null check.
      Space divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }

      View divider3 = rootView.findViewById(R.id.divider3);
      if (divider3 == null) {
        id = R.id.divider3;
        break missingId;
      }

      LinearLayout linRollback = rootView.findViewById(R.id.lin_rollback);
      if (linRollback == null) {
        id = R.id.lin_rollback;
        break missingId;
      }

      TextView amountKeyText = rootView.findViewById(R.id.tv_amount_key);
      if (amountKeyText == null) {
        id = R.id.tv_amount_key;
        break missingId;
      }

      TextView amountValueText = rootView.findViewById(R.id.tv_amount_value);
      if (amountValueText == null) {
        id = R.id.tv_amount_value;
        break missingId;
      }

      TextView offerHintText = rootView.findViewById(R.id.tv_offer_hint);
      if (offerHintText == null) {
        id = R.id.tv_offer_hint;
        break missingId;
      }

      TextView offerStatusText = rootView.findViewById(R.id.tv_offer_status);
      if (offerStatusText == null) {
        id = R.id.tv_offer_status;
        break missingId;
      }

      TextView offerStatusCloseText = rootView.findViewById(R.id.tv_offer_status_close);
      if (offerStatusCloseText == null) {
        id = R.id.tv_offer_status_close;
        break missingId;
      }

      TextView timeKeyText = rootView.findViewById(R.id.tv_time_key);
      if (timeKeyText == null) {
        id = R.id.tv_time_key;
        break missingId;
      }

      TextView timeValueText = rootView.findViewById(R.id.tv_time_value);
      if (timeValueText == null) {
        id = R.id.tv_time_value;
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; swapping two TextViews would
      // still compile and bind the wrong views to fields such as revokeButton and hideButton.
      return new IncludeOrderMyOfferBinding((ConstraintLayout) rootView, root, divider1, divider2,
          divider3, linRollback, amountKeyText, amountValueText, offerHintText, offerStatusText,
          offerStatusCloseText, timeKeyText, timeValueText);
    }
    // id is set by whichever check broke out; its resource name makes the message point at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
