/*
 * Gives typed access to the views of the act_w_study_exp layout, so callers need not look each one
 * up themselves. inflate builds the layout and hands its root to bind; bind can also be called on
 * a root that was inflated elsewhere. bind finds every required ID and passes the views to the
 * constructor, which keeps nine of them, the root included, in final public fields. Three views
 * (the two StarTextView labels and the TitleView) must be present but are not kept.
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

public final class ActWStudyExpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTime;

  @NonNull
  public final EditText etStudySummary;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvInStudyTime;

  @NonNull
  public final TextView tvOutStudyTime;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Receives every view that bind found, but only those with a field are stored; stInStudyTime,
   * stStudySummary and titleView are accepted and then dropped, so exposing one of them needs both
   * a new field and an assignment here.
   */
  public ActWStudyExpBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerTime, @NonNull EditText etStudySummary,
      @NonNull StarTextView stInStudyTime, @NonNull StarTextView stStudySummary,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvDel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvInStudyTime,
      @NonNull TextView tvOutStudyTime, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerTime = dividerTime;
    this.etStudySummary = etStudySummary;
    this.tvDel = tvDel;
    this.tvEditLimit = tvEditLimit;
    this.tvInStudyTime = tvInStudyTime;
    this.tvOutStudyTime = tvOutStudyTime;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWStudyExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWStudyExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a non-null
    // parent still supplies the root's layout params; attachment is then done by hand, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_w_study_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWStudyExpBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early exit from the block it holds the ID of the first
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, so only a complete set of views reaches
    // the return inside it; the lookup order only decides which missing ID is reported.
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

      id = R.id.et_study_summary;
      EditText etStudySummary = rootView.findViewById(id);
      if (etStudySummary == null) {
        break missingId;
      }

      id = R.id.st_inStudy_time;
      StarTextView stInStudyTime = rootView.findViewById(id);
      if (stInStudyTime == null) {
        break missingId;
      }

      id = R.id.st_study_summary;
      StarTextView stStudySummary = rootView.findViewById(id);
      if (stStudySummary == null) {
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

      id = R.id.tv_inStudy_time;
      TextView tvInStudyTime = rootView.findViewById(id);
      if (tvInStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_outStudy_time;
      TextView tvOutStudyTime = rootView.findViewById(id);
      if (tvOutStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActWStudyExpBinding((ConstraintLayout) rootView, divider, dividerTime,
          etStudySummary, stInStudyTime, stStudySummary, titleView, tvDel, tvEditLimit,
          tvInStudyTime, tvOutStudyTime, tvSave);
    }
    // getResourceName turns the numeric ID into its full name, so a missing tv_save gives a
    // message ending in the app package followed by ":id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
