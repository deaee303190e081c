/*
 * Gives typed access to an order evaluation section rooted at a ConstraintLayout. bind walks a
 * fixed list of child IDs, stops at the first lookup that returns null and throws with that ID's
 * resource name. Otherwise it hands every found view to the constructor. The holder keeps the
 * root, two dividers, three assessment rows and the content and time text, all final and set once.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class IncludeOrderEvaluatInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout linAssess1;

  @NonNull
  public final LinearLayout linAssess2;

  @NonNull
  public final LinearLayout linAssess3;

  @NonNull
  public final TextView assessContentText;

  @NonNull
  public final TextView assessTimeText;

  /**
   * Takes the root twice, once as root and once as container, plus every view bind found; only the
   * eight fields declared above are assigned.
   */
  public IncludeOrderEvaluatInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull View divider1, @NonNull View divider3,
      @NonNull LinearLayout linAssess1, @NonNull LinearLayout linAssess2,
      @NonNull LinearLayout linAssess3, @NonNull TextView assessContentText,
      @NonNull TextView assessHintText, @NonNull TextView assessHint1Text,
      @NonNull TextView assessHint2Text, @NonNull TextView assessHint3Text,
      @NonNull TextView assessTimeText) {
    this.root = root;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.linAssess1 = linAssess1;
    this.linAssess2 = linAssess2;
    this.linAssess3 = linAssess3;
    this.assessContentText = assessContentText;
    this.assessTimeText = assessTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeOrderEvaluatInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    // Each failed lookup stores its ID and breaks out of this labeled block, skipping the return
    // below. Because the checks run in a fixed order, the first absent ID wins: with divider3 and
    // tv_assess_time both missing, the message names divider3.
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any
      // missing-view message can be built.
      ConstraintLayout root = (ConstraintLayout) rootView;

      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      View divider3 = rootView.findViewById(R.id.divider3);
      if (divider3 == null) {
        id = R.id.divider3;
        break missingId;
      }

      LinearLayout linAssess1 = rootView.findViewById(R.id.lin_assess1);
      if (linAssess1 == null) {
        id = R.id.lin_assess1;
        break missingId;
      }

      LinearLayout linAssess2 = rootView.findViewById(R.id.lin_assess2);
      if (linAssess2 == null) {
        id = R.id.lin_assess2;
        break missingId;
      }

      LinearLayout linAssess3 = rootView.findViewById(R.id.lin_assess3);
      if (linAssess3 == null) {
        id = R.id.lin_assess3;
        break missingId;
      }

      TextView assessContentText = rootView.findViewById(R.id.tv_assess_content);
      if (assessContentText == null) {
        id = R.id.tv_assess_content;
        break missingId;
      }

      // The four hint views are not kept in fields, yet a layout lacking any of them still makes
      // bind throw.
      TextView assessHintText = rootView.findViewById(R.id.tv_assess_hint);
      if (assessHintText == null) {
        id = R.id.tv_assess_hint;
        break missingId;
      }

      TextView assessHint1Text = rootView.findViewById(R.id.tv_assess_hint1);
      if (assessHint1Text == null) {
        id = R.id.tv_assess_hint1;
        break missingId;
      }

      TextView assessHint2Text = rootView.findViewById(R.id.tv_assess_hint2);
      if (assessHint2Text == null) {
        id = R.id.tv_assess_hint2;
        break missingId;
      }

      TextView assessHint3Text = rootView.findViewById(R.id.tv_assess_hint3);
      if (assessHint3Text == null) {
        id = R.id.tv_assess_hint3;
        break missingId;
      }

      TextView assessTimeText = rootView.findViewById(R.id.tv_assess_time);
      if (assessTimeText == null) {
        id = R.id.tv_assess_time;
        break missingId;
      }

      return new IncludeOrderEvaluatInfoBinding((ConstraintLayout) rootView, root, divider1,
          divider3, linAssess1, linAssess2, linAssess3, assessContentText, assessHintText,
          assessHint1Text, assessHint2Text, assessHint3Text, assessTimeText);
    }
    // Reached only through a break, so id is always assigned; getResourceName turns the integer
    // into its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
