/*
 * Gives typed access to an info-window layout rooted at a RelativeLayout with a top section, two
 * dividers and three action texts. bind checks six child IDs in order and throws with the first
 * missing one's resource name. Otherwise it casts the root and builds the holder.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class InfoWindowWOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Holds the view under R.id.tv_add_price; disputeButton holds R.id.tv_apply and acceptButton
   * R.id.tv_stop, as fixed by the constructor's parameter order.
   */
  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final TextView disputeButton;

  @NonNull
  public final TextView acceptButton;

  /**
   * cslTop must be found for bind to succeed, but no field keeps it.
   */
  public InfoWindowWOrderBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout cslTop,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView addPriceText,
      @NonNull TextView applyText, @NonNull TextView stopText) {
    this.root = root;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.rejectButton = addPriceText;
    this.disputeButton = applyText;
    this.acceptButton = stopText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoWindowWOrderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    missingId: {
      ConstraintLayout cslTop = rootView.findViewById(R.id.csl_top);
      if (cslTop == null) {
        id = R.id.csl_top;
        break missingId;
      }

      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }

      TextView addPriceText = rootView.findViewById(R.id.tv_add_price);
      if (addPriceText == null) {
        id = R.id.tv_add_price;
        break missingId;
      }

      TextView applyText = rootView.findViewById(R.id.tv_apply);
      if (applyText == null) {
        id = R.id.tv_apply;
        break missingId;
      }

      TextView stopText = rootView.findViewById(R.id.tv_stop);
      if (stopText == null) {
        id = R.id.tv_stop;
        break missingId;
      }

      // The RelativeLayout cast comes last, so a missing child ID is reported before a wrong root
      // type can throw ClassCastException.
      return new InfoWindowWOrderBinding((RelativeLayout) rootView, cslTop, divider1, divider2,
          addPriceText, applyText, stopText);
    }
    // Runs only after a break has set id; the resource name tells which of the six views was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
