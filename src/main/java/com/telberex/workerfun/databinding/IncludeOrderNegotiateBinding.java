/*
 * Gives typed access to a negotiation section rooted at a LinearLayout, with dividers, an
 * after-sale ID, a summary, a time and a see-detail text. bind looks up eight child IDs in order
 * and throws with the first absent one's resource name. On success the constructor stores the
 * root, the same root again as container, three dividers and four text views.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class IncludeOrderNegotiateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView aftersaleIdText;

  @NonNull
  public final TextView negotiateSummaryText;

  @NonNull
  public final TextView negotiateTimeText;

  @NonNull
  public final TextView seeNegotiateDetailText;

  /**
   * viewTag is received from bind but no field keeps it; container is the same object as root when
   * built through bind.
   */
  public IncludeOrderNegotiateBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull View divider1, @NonNull View divider2,
      @NonNull View dividerV, @NonNull TextView aftersaleIdText,
      @NonNull TextView negotiateSummaryText, @NonNull TextView negotiateTimeText,
      @NonNull TextView seeNegotiateDetailText, @NonNull ImageView viewTag) {
    this.root = root;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerV = dividerV;
    this.aftersaleIdText = aftersaleIdText;
    this.negotiateSummaryText = negotiateSummaryText;
    this.negotiateTimeText = negotiateTimeText;
    this.seeNegotiateDetailText = seeNegotiateDetailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeOrderNegotiateBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout root = (LinearLayout) rootView;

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

      View dividerV = rootView.findViewById(R.id.divider_v);
      if (dividerV == null) {
        id = R.id.divider_v;
        break missingId;
      }

      TextView aftersaleIdText = rootView.findViewById(R.id.tv_aftersale_id);
      if (aftersaleIdText == null) {
        id = R.id.tv_aftersale_id;
        break missingId;
      }

      TextView negotiateSummaryText = rootView.findViewById(R.id.tv_negotiate_summary);
      if (negotiateSummaryText == null) {
        id = R.id.tv_negotiate_summary;
        break missingId;
      }

      TextView negotiateTimeText = rootView.findViewById(R.id.tv_negotiate_time);
      if (negotiateTimeText == null) {
        id = R.id.tv_negotiate_time;
        break missingId;
      }

      TextView seeNegotiateDetailText = rootView.findViewById(R.id.tv_see_negotiate_detail);
      if (seeNegotiateDetailText == null) {
        id = R.id.tv_see_negotiate_detail;
        break missingId;
      }

      // An ImageView under R.id.view_tag is required: without it bind throws, although the holder
      // never exposes it. A view of another class under this ID fails the implicit cast instead.
      ImageView viewTag = rootView.findViewById(R.id.view_tag);
      if (viewTag == null) {
        id = R.id.view_tag;
        break missingId;
      }

      // rootView is cast again and passed alongside root, so the fields root and container end up
      // referencing one view.
      return new IncludeOrderNegotiateBinding((LinearLayout) rootView, root, divider1, divider2,
          dividerV, aftersaleIdText, negotiateSummaryText, negotiateTimeText,
          seeNegotiateDetailText, viewTag);
    }
    // Reached only via a break that has set id. A layout lacking tv_negotiate_time yields a
    // message naming that ID even if view_tag is also missing, because the checks stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
