/*
 * Binds the views of the act_w_work_exp layout to typed fields so callers reach them without their
 * own lookups. Both inflate overloads inflate that layout and pass its root to bind. bind finds
 * each required id under the root in a fixed order and throws on the first one absent; otherwise
 * it calls the constructor with every view it found. A binding holds only the view references it
 * is given and keeps no other state.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWWorkExpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTime;

  @NonNull
  public final EditText workSummaryInput;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final TextView editLimitText;

  @NonNull
  public final TextView inWorkTimeText;

  @NonNull
  public final TextView outWorkTimeText;

  @NonNull
  public final AppCompatTextView saveText;

  /**
   * Arguments arrive in the order of the constructor call at the end of bind. Several share a
   * type, such as the three TextView arguments, so transposing two of them still compiles but
   * binds a field to the wrong view.
   */
  public ActWWorkExpBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerTime, @NonNull EditText etWorkSummary,
      @NonNull StarTextView stInWorkTime, @NonNull StarTextView stWorkSummary,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvDel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvInWorkTime,
      @NonNull TextView tvOutWorkTime, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerTime = dividerTime;
    this.workSummaryInput = etWorkSummary;
    this.deleteText = tvDel;
    this.editLimitText = tvEditLimit;
    this.inWorkTimeText = tvInWorkTime;
    this.outWorkTimeText = tvOutWorkTime;
    this.saveText = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, which bind must cast to ConstraintLayout. parent still supplies the layout params,
    // and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.act_w_work_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWWorkExpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in this order and stop at the first failure, so if both tv_del and tv_save
    // are missing, only tv_del is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_time;
      View dividerTime = rootView.findViewById(id);
      if (dividerTime == null) {
        break missingId;
      }

      id = R.id.et_work_summary;
      // The generic findViewById result is cast to EditText on assignment. A view with this id but
      // of another type therefore throws ClassCastException here rather than breaking out.
      EditText etWorkSummary = rootView.findViewById(id);
      if (etWorkSummary == null) {
        break missingId;
      }

      id = R.id.st_inWork_time;
      StarTextView stInWorkTime = rootView.findViewById(id);
      if (stInWorkTime == null) {
        break missingId;
      }

      id = R.id.st_work_summary;
      StarTextView stWorkSummary = rootView.findViewById(id);
      if (stWorkSummary == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_del;
      AppCompatTextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_inWork_time;
      TextView tvInWorkTime = rootView.findViewById(id);
      if (tvInWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_outWork_time;
      TextView tvOutWorkTime = rootView.findViewById(id);
      if (tvOutWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is handed a root of
      // another type, even when every id was found.
      return new ActWWorkExpBinding((ConstraintLayout) rootView, divider, dividerTime, etWorkSummary,
          stInWorkTime, stWorkSummary, titleView, tvDel, tvEditLimit, tvInWorkTime, tvOutWorkTime,
          tvSave);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so a missing
    // divider_time yields a message ending in id/divider_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
