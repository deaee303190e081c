/*
 * Inflates act_w_skill_setting and binds its two RecyclerViews and submit button by id. bind
 * requires six ids, including a Space, a Guideline and title_view that the constructor then
 * discards. The three stored fields are therefore a subset of what the layout must contain.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWSkillSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyTypeOne;

  @NonNull
  public final RecyclerView recyTypeTwo;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * dividerV, guideLine and titleView are parameters only. Removing any of those ids from the
   * layout still makes bind throw.
   */
  public ActWSkillSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Space dividerV,
      @NonNull Guideline guideLine, @NonNull RecyclerView recyTypeOne,
      @NonNull RecyclerView recyTypeTwo, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.recyTypeOne = recyTypeOne;
    this.recyTypeTwo = recyTypeTwo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWSkillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWSkillSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root. The manual addView afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_w_skill_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWSkillSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and leaves id on the first unresolved view. For example, if
    // guide_line is missing, divider_v has resolved and the four later ids are never searched.
    missingId: {
      id = R.id.divider_v;
      // The assignment casts the result, so views under divider_v and guide_line must be a Space
      // and a Guideline, or subclasses of them, or ClassCastException is thrown.
      Space dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.recy_type_one;
      RecyclerView recyTypeOne = rootView.findViewById(id);
      if (recyTypeOne == null) {
        break missingId;
      }

      id = R.id.recy_type_two;
      RecyclerView recyTypeTwo = rootView.findViewById(id);
      if (recyTypeTwo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActWSkillSettingBinding((ConstraintLayout) rootView, dividerV, guideLine,
          recyTypeOne, recyTypeTwo, titleView, tvSubmit);
    }
    // Reached only after a break; the message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
