/*
 * Holds one inflated act_w_cityarea_choice tree and exposes its views as final fields, so callers
 * do not need to repeat id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind can also be called directly on a tree already inflated from this layout. bind
 * resolves every required id in a fixed order and throws on the first one that is absent, so a
 * returned binding never holds a null field.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.telberex.commonutil.view.text.FastIndexView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * 省市区三级 选择页
 */

public final class ActWCityareaChoiceBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts whatever root it receives to ConstraintLayout, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView areaArrow;

  @NonNull
  public final View areaPoint;

  /**
   * This is a ConstraintLayout Group, which applies a visibility or elevation change to every view
   * whose id it lists in the layout.
   */
  @NonNull
  public final Group choiceGroup;

  @NonNull
  public final View cityPoint;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FastIndexView indexView;

  @NonNull
  public final View provincePoint;

  @NonNull
  public final RecyclerView recyArea;

  @NonNull
  public final RecyclerView recyCity;

  @NonNull
  public final RecyclerView recyProvince;

  @NonNull
  public final TextView tvChoiceArea;

  @NonNull
  public final TextView tvChoiceCity;

  @NonNull
  public final TextView tvChoiceProvince;

  @NonNull
  public final TextView tvLetterHint;

  @NonNull
  public final TextView tvProvinceHint;

  @NonNull
  public final TextView tvSearchCity;

  /**
   * findViewById returns an unchecked generic type, so the view under tv_submit must be an
   * AppCompatTextView or a subclass. Any other type throws ClassCastException at the assignment in
   * bind, not the missing-view error.
   */
  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Arguments must arrive in bind's lookup order. Many share the View or TextView type, so a
   * swapped pair would still compile.
   */
  public ActWCityareaChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView areaArrow, @NonNull View areaPoint, @NonNull Group choiceGroup,
      @NonNull AppCompatImageView cityArrow, @NonNull View cityPoint,
      @NonNull ConstraintLayout cslSelect, @NonNull View divider1, @NonNull View divider2,
      @NonNull FastIndexView indexView, @NonNull LinearLayout linSearchCity,
      @NonNull AppCompatImageView provinceArrow, @NonNull View provincePoint,
      @NonNull RecyclerView recyArea, @NonNull RecyclerView recyCity,
      @NonNull RecyclerView recyProvince, @NonNull TitleView titleView,
      @NonNull TextView tvChoiceArea, @NonNull TextView tvChoiceCity,
      @NonNull TextView tvChoiceProvince, @NonNull TextView tvLetterHint,
      @NonNull TextView tvProvinceHint, @NonNull TextView tvSearchCity,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.areaArrow = areaArrow;
    this.areaPoint = areaPoint;
    this.choiceGroup = choiceGroup;
    this.cityPoint = cityPoint;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.indexView = indexView;
    this.provincePoint = provincePoint;
    this.recyArea = recyArea;
    this.recyCity = recyCity;
    this.recyProvince = recyProvince;
    this.tvChoiceArea = tvChoiceArea;
    this.tvChoiceCity = tvChoiceCity;
    this.tvChoiceProvince = tvChoiceProvince;
    this.tvLetterHint = tvLetterHint;
    this.tvProvinceHint = tvProvinceHint;
    this.tvSearchCity = tvSearchCity;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActWCityareaChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWCityareaChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the root. Attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_w_cityarea_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree, so each id may sit at any depth. If an id occurs more
   * than once, the first match found is used.
   */
  @NonNull
  public static ActWCityareaChoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The block is left either by the return at its end or by a break. Only a break reaches the
    // exception below, and it still has id set to the view that was not found.
    missingId: {
      // id is set before each lookup, so at any break it names the search that failed. Example:
      // with area_point absent, this lookup succeeds, id becomes R.id.area_point, the next lookup
      // returns null and that id is carried out.
      id = R.id.area_arrow;
      AppCompatImageView areaArrow = rootView.findViewById(id);
      if (areaArrow == null) {
        break missingId;
      }

      id = R.id.area_point;
      View areaPoint = rootView.findViewById(id);
      if (areaPoint == null) {
        break missingId;
      }

      id = R.id.choice_group;
      Group choiceGroup = rootView.findViewById(id);
      if (choiceGroup == null) {
        break missingId;
      }

      id = R.id.city_arrow;
      AppCompatImageView cityArrow = rootView.findViewById(id);
      if (cityArrow == null) {
        break missingId;
      }

      id = R.id.city_point;
      View cityPoint = rootView.findViewById(id);
      if (cityPoint == null) {
        break missingId;
      }

      // csl_select, lin_search_city and title_view must also exist even though no field exposes
      // them; a missing one throws like any other.
      id = R.id.csl_select;
      ConstraintLayout cslSelect = rootView.findViewById(id);
      if (cslSelect == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.index_view;
      FastIndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.lin_search_city;
      LinearLayout linSearchCity = rootView.findViewById(id);
      if (linSearchCity == null) {
        break missingId;
      }

      id = R.id.province_arrow;
      AppCompatImageView provinceArrow = rootView.findViewById(id);
      if (provinceArrow == null) {
        break missingId;
      }

      id = R.id.province_point;
      View provincePoint = rootView.findViewById(id);
      if (provincePoint == null) {
        break missingId;
      }

      id = R.id.recy_area;
      RecyclerView recyArea = rootView.findViewById(id);
      if (recyArea == null) {
        break missingId;
      }

      id = R.id.recy_city;
      RecyclerView recyCity = rootView.findViewById(id);
      if (recyCity == null) {
        break missingId;
      }

      id = R.id.recy_province;
      RecyclerView recyProvince = rootView.findViewById(id);
      if (recyProvince == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_choice_area;
      TextView tvChoiceArea = rootView.findViewById(id);
      if (tvChoiceArea == null) {
        break missingId;
      }

      id = R.id.tv_choice_city;
      TextView tvChoiceCity = rootView.findViewById(id);
      if (tvChoiceCity == null) {
        break missingId;
      }

      id = R.id.tv_choice_province;
      TextView tvChoiceProvince = rootView.findViewById(id);
      if (tvChoiceProvince == null) {
        break missingId;
      }

      id = R.id.tv_letter_hint;
      TextView tvLetterHint = rootView.findViewById(id);
      if (tvLetterHint == null) {
        break missingId;
      }

      id = R.id.tv_province_hint;
      TextView tvProvinceHint = rootView.findViewById(id);
      if (tvProvinceHint == null) {
        break missingId;
      }

      id = R.id.tv_search_city;
      TextView tvSearchCity = rootView.findViewById(id);
      if (tvSearchCity == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This cast is checked only at run time, so a root of the wrong type throws here, after
      // every id has been found.
      return new ActWCityareaChoiceBinding((ConstraintLayout) rootView, areaArrow, areaPoint,
          choiceGroup, cityArrow, cityPoint, cslSelect, divider1, divider2, indexView,
          linSearchCity, provinceArrow, provincePoint, recyArea, recyCity, recyProvince, titleView,
          tvChoiceArea, tvChoiceCity, tvChoiceProvince, tvLetterHint, tvProvinceHint, tvSearchCity,
          tvSubmit);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_submit is reported by a
    // name ending in :id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
