/*
 * Binds the views of the act_w_work_setting layout to typed fields; these include nested
 * ConstraintLayouts, two RecyclerViews, a ConstraintLayout Group and two SelectorItemBar views.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up all 31
 * required ids in a fixed order and throws NullPointerException naming the first id it cannot
 * find. It calls the constructor only when every lookup succeeds, so a binding returned by bind
 * has each field set to a view found in the tree. The class adds no behaviour beyond holding these
 * references.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.other.SelectorItemBar;
import com.telberex.commonutil.view.text.CustomMarqueeTextView;
import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWWorkSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View areaDivider;

  @NonNull
  public final ConstraintLayout skillDataLayout;

  @NonNull
  public final ConstraintLayout studyExperienceLayout;

  @NonNull
  public final ConstraintLayout workExperienceLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final EditText introduceInput;

  /**
   * A Group is a ConstraintLayout helper. Changing its visibility changes the visibility of every
   * view it references, so callers can show or hide that whole set of views through this one
   * field.
   */
  @NonNull
  public final Group extraGroup;

  @NonNull
  public final AppCompatImageView skillArrowImage;

  @NonNull
  public final SelectorItemBar areaItemBar;

  @NonNull
  public final SelectorItemBar skillItemBar;

  @NonNull
  public final LinearLayout skillAbsLayout;

  /**
   * Unlike the other fields, this one keeps the id's underscore spelling, so code refers to it as
   * livearea_divider.
   */
  @NonNull
  public final View livearea_divider;

  @NonNull
  public final RecyclerView studyExperienceRecycler;

  @NonNull
  public final RecyclerView workExperienceRecycler;

  @NonNull
  public final View skillDivider;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView areaValueText;

  @NonNull
  public final TextView editLimitText;

  @NonNull
  public final TextView liveareaValueText;

  @NonNull
  public final AppCompatTextView nextText;

  @NonNull
  public final TextView skillOneNameText;

  /**
   * Takes the root plus one argument per id checked in bind, in the same order. Many arguments
   * share a type such as TextView or View, so swapping two of them compiles and silently binds a
   * field to the wrong view.
   */
  public ActWWorkSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View areaDivider,
      @NonNull ConstraintLayout cslSkillData, @NonNull ConstraintLayout cslStudyExperience,
      @NonNull ConstraintLayout cslWorkExperience, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull EditText etIntroduce, @NonNull Group groupExtra,
      @NonNull AppCompatImageView imgSkillArrow, @NonNull TextView imgStudyExperience,
      @NonNull TextView imgWorkExperience, @NonNull SelectorItemBar itembarArea,
      @NonNull SelectorItemBar itembarSkill, @NonNull LinearLayout linSkillAbs,
      @NonNull View liveareaDivider, @NonNull RecyclerView recyStudyExperience,
      @NonNull RecyclerView recyWorkExperience, @NonNull View skillDivider,
      @NonNull StarTextView stLivearea, @NonNull TitleView titleView, @NonNull TextView tvAreaValue,
      @NonNull TextView tvEditLimit, @NonNull TextView tvIntroduce, @NonNull TextView tvLiveareaHint,
      @NonNull TextView tvLiveareaValue, @NonNull AppCompatTextView tvNext,
      @NonNull CustomMarqueeTextView tvSettingHint, @NonNull TextView tvSkillOneName,
      @NonNull TextView tvStudyExperience, @NonNull TextView tvWorkExperience) {
    this.rootView = rootView;
    this.areaDivider = areaDivider;
    this.skillDataLayout = cslSkillData;
    this.studyExperienceLayout = cslStudyExperience;
    this.workExperienceLayout = cslWorkExperience;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.introduceInput = etIntroduce;
    this.extraGroup = groupExtra;
    this.skillArrowImage = imgSkillArrow;
    this.areaItemBar = itembarArea;
    this.skillItemBar = itembarSkill;
    this.skillAbsLayout = linSkillAbs;
    this.livearea_divider = liveareaDivider;
    this.studyExperienceRecycler = recyStudyExperience;
    this.workExperienceRecycler = recyWorkExperience;
    this.skillDivider = skillDivider;
    this.titleView = titleView;
    this.areaValueText = tvAreaValue;
    this.editLimitText = tvEditLimit;
    this.liveareaValueText = tvLiveareaValue;
    this.nextText = tvNext;
    this.skillOneNameText = tvSkillOneName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to hand to
   * setContentView or to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWWorkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWWorkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind casts
    // to ConstraintLayout; with true it would return parent instead. parent still supplies layout
    // params, and attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.act_w_work_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so this method never yields one with
    // missing views.
    return bind(root);
  }

  @NonNull
  public static ActWWorkSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first failure. If both tv_next and
    // tv_study_experience are missing, only tv_next appears in the exception.
    missingId: {
      id = R.id.area_divider;
      View areaDivider = rootView.findViewById(id);
      if (areaDivider == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below rootView, so views placed inside these
      // nested ConstraintLayouts are still found from the root.
      id = R.id.csl_skill_data;
      ConstraintLayout cslSkillData = rootView.findViewById(id);
      if (cslSkillData == null) {
        break missingId;
      }

      id = R.id.csl_study_experience;
      ConstraintLayout cslStudyExperience = rootView.findViewById(id);
      if (cslStudyExperience == null) {
        break missingId;
      }

      id = R.id.csl_work_experience;
      ConstraintLayout cslWorkExperience = rootView.findViewById(id);
      if (cslWorkExperience == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      EditText etIntroduce = rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      // A Group is itself a View in the hierarchy, so it is found by id like any other child.
      id = R.id.group_extra;
      Group groupExtra = rootView.findViewById(id);
      if (groupExtra == null) {
        break missingId;
      }

      id = R.id.img_skill_arrow;
      AppCompatImageView imgSkillArrow = rootView.findViewById(id);
      if (imgSkillArrow == null) {
        break missingId;
      }

      // The result is assigned to TextView, so the view with this id must be a TextView or a
      // subclass of it. Any other type throws ClassCastException at this assignment instead of
      // reaching the missing-id path.
      id = R.id.img_study_experience;
      TextView imgStudyExperience = rootView.findViewById(id);
      if (imgStudyExperience == null) {
        break missingId;
      }

      id = R.id.img_work_experience;
      TextView imgWorkExperience = rootView.findViewById(id);
      if (imgWorkExperience == null) {
        break missingId;
      }

      id = R.id.itembar_area;
      SelectorItemBar itembarArea = rootView.findViewById(id);
      if (itembarArea == null) {
        break missingId;
      }

      id = R.id.itembar_skill;
      SelectorItemBar itembarSkill = rootView.findViewById(id);
      if (itembarSkill == null) {
        break missingId;
      }

      id = R.id.lin_skill_abs;
      LinearLayout linSkillAbs = rootView.findViewById(id);
      if (linSkillAbs == null) {
        break missingId;
      }

      id = R.id.livearea_divider;
      View liveareaDivider = rootView.findViewById(id);
      if (liveareaDivider == null) {
        break missingId;
      }

      // Both RecyclerViews are returned exactly as found; this binding attaches no adapter or
      // layout manager to them.
      id = R.id.recy_study_experience;
      RecyclerView recyStudyExperience = rootView.findViewById(id);
      if (recyStudyExperience == null) {
        break missingId;
      }

      id = R.id.recy_work_experience;
      RecyclerView recyWorkExperience = rootView.findViewById(id);
      if (recyWorkExperience == null) {
        break missingId;
      }

      id = R.id.skill_divider;
      View skillDivider = rootView.findViewById(id);
      if (skillDivider == null) {
        break missingId;
      }

      id = R.id.st_livearea;
      StarTextView stLivearea = rootView.findViewById(id);
      if (stLivearea == null) {
        break missingId;
      }

      // If an id occurs more than once in the tree, findViewById returns the first match it
      // reaches, so this binding refers only to that one.
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_area_value;
      TextView tvAreaValue = rootView.findViewById(id);
      if (tvAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_livearea_hint;
      TextView tvLiveareaHint = rootView.findViewById(id);
      if (tvLiveareaHint == null) {
        break missingId;
      }

      id = R.id.tv_livearea_value;
      TextView tvLiveareaValue = rootView.findViewById(id);
      if (tvLiveareaValue == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The typed assignment also checks the class, so the view at tv_setting_hint must be a
      // CustomMarqueeTextView or a subclass of it.
      id = R.id.tv_setting_hint;
      CustomMarqueeTextView tvSettingHint = rootView.findViewById(id);
      if (tvSettingHint == null) {
        break missingId;
      }

      id = R.id.tv_skill_one_name;
      TextView tvSkillOneName = rootView.findViewById(id);
      if (tvSkillOneName == null) {
        break missingId;
      }

      id = R.id.tv_study_experience;
      TextView tvStudyExperience = rootView.findViewById(id);
      if (tvStudyExperience == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      TextView tvWorkExperience = rootView.findViewById(id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check, so a root of another type fails here with
      // ClassCastException after all 31 lookups have succeeded.
      return new ActWWorkSettingBinding((ConstraintLayout) rootView, areaDivider, cslSkillData,
          cslStudyExperience, cslWorkExperience, divider, divider2, divider3, etIntroduce,
          groupExtra, imgSkillArrow, imgStudyExperience, imgWorkExperience, itembarArea,
          itembarSkill, linSkillAbs, liveareaDivider, recyStudyExperience, recyWorkExperience,
          skillDivider, stLivearea, titleView, tvAreaValue, tvEditLimit, tvIntroduce, tvLiveareaHint,
          tvLiveareaValue, tvNext, tvSettingHint, tvSkillOneName, tvStudyExperience,
          tvWorkExperience);
    }
    // getResourceName yields the full name in the form package:id/entry, so a missing group_extra
    // produces a NullPointerException whose message ends in id/group_extra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
