/*
 * Binds an existing view tree holding a reason editor, three WheelView columns inside an options
 * layout, and several text views including cancel and confirm. The class has no inflate method, so
 * callers inflate the layout themselves and pass the root to bind. bind looks up sixteen children
 * by ID, stopping at the first one that is missing. If all are found, it builds the binding
 * through the constructor, which stores ten of them as final fields beside the root.
 */
package com.telberex.commonutil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.telberex.commonutil.R;

public final class PickerArrangeTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout failReasonLayout;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final LinearLayout optionsPickerLayout;

  @NonNull
  public final TextView arrangeFailText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final TextView editLimitText;

  @NonNull
  public final TextView noTimeText;

  @NonNull
  public final TextView noTimeHintText;

  @NonNull
  public final TextView settingTimeText;

  /**
   * The parameter order matches bind's lookups, which run alphabetically by ID, from
   * csl_fail_reason to tv_setting_time; adding a child means inserting it at the matching position
   * in both lists.
   */
  public PickerArrangeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout failReasonLayout, @NonNull ConstraintLayout topLayout,
      @NonNull EditText reasonEdit, @NonNull LinearLayout linTagLayout, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionsPickerLayout, @NonNull TextView arrangeFailText,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView confirmText,
      @NonNull TextView editLimitText, @NonNull TextView noTimeText,
      @NonNull TextView noTimeHintText, @NonNull TextView reasonHintText,
      @NonNull TextView settingTimeText) {
    this.rootView = rootView;
    this.failReasonLayout = failReasonLayout;
    this.reasonEdit = reasonEdit;
    this.optionsPickerLayout = optionsPickerLayout;
    this.arrangeFailText = arrangeFailText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.editLimitText = editLimitText;
    this.noTimeText = noTimeText;
    this.noTimeHintText = noTimeHintText;
    this.settingTimeText = settingTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only entry point. The tree must already exist and its root must be a
   * ConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static PickerArrangeTimeBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.csl_fail_reason;
      // findViewById searches every descendant, so a child nested in csl_top or the options layout
      // is still found.
      ConstraintLayout failReasonLayout = rootView.findViewById(id);
      if (failReasonLayout == null) {
        break missingId;
      }

      id = R.id.csl_top;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText reasonEdit = rootView.findViewById(id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.lin_tag;
      LinearLayout linTagLayout = rootView.findViewById(id);
      if (linTagLayout == null) {
        break missingId;
      }

      id = R.id.options1;
      // The three columns are typed as WheelView from the com.contrarywind library; a view under
      // these IDs that is not a WheelView makes the assignment throw ClassCastException.
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionsPickerLayout = rootView.findViewById(id);
      if (optionsPickerLayout == null) {
        break missingId;
      }

      id = R.id.tv_arrange_fail;
      TextView arrangeFailText = rootView.findViewById(id);
      if (arrangeFailText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel and tv_confirm must be AppCompatTextView instances; a plain TextView under
      // either ID makes this assignment throw ClassCastException instead of the missing-view
      // error.
      AppCompatTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView editLimitText = rootView.findViewById(id);
      if (editLimitText == null) {
        break missingId;
      }

      id = R.id.tv_no_time;
      TextView noTimeText = rootView.findViewById(id);
      if (noTimeText == null) {
        break missingId;
      }

      id = R.id.tv_no_time_hint;
      TextView noTimeHintText = rootView.findViewById(id);
      if (noTimeHintText == null) {
        break missingId;
      }

      id = R.id.tv_reason_hint;
      TextView reasonHintText = rootView.findViewById(id);
      if (reasonHintText == null) {
        break missingId;
      }

      id = R.id.tv_setting_time;
      TextView settingTimeText = rootView.findViewById(id);
      if (settingTimeText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; the root cast is the last check.
      return new PickerArrangeTimeBinding((ConstraintLayout) rootView, failReasonLayout, topLayout,
          reasonEdit, linTagLayout, options1, options2, options3, optionsPickerLayout,
          arrangeFailText, cancelText, confirmText, editLimitText, noTimeText, noTimeHintText,
          reasonHintText, settingTimeText);
    }
    // Because lookups run in alphabetical ID order, if tv_confirm and tv_no_time are both absent,
    // the message names tv_confirm, which may not be the first missing child in layout order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
