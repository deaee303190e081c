/*
 * Gives typed access to the views of the act_w_user_info_entrance layout. inflate produces the
 * root and calls bind, which checks each of twenty-six IDs in turn and builds the binding only
 * when all are found. The constructor takes all of those views but stores seventeen, the root
 * included, in final public fields; the other ten are required to exist but are not reachable
 * through the binding. Because the fields are final, one binding always refers to the single
 * hierarchy it was bound to.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.other.SelectorItemBar;
import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWUserInfoEntranceBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns exactly
   * this instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final EditText etConnectMobile;

  @NonNull
  public final EditText etConnectPeople;

  @NonNull
  public final EditText etEthnic;

  @NonNull
  public final EditText etNameValue;

  /**
   * Typed as the library's SelectorItemBar, so the view carrying this ID in the layout has to be
   * that class or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final SelectorItemBar itembarConstellationInfo;

  @NonNull
  public final SelectorItemBar itembarDegreeInfo;

  @NonNull
  public final SelectorItemBar itembarMarriageInfo;

  @NonNull
  public final SelectorItemBar itembarShengxiaoInfo;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyPic;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Parameters follow bind's lookup order. cslOtherInfo, cslWorkPhoto, itembarEthnicInfo, linTop,
   * stNameKey, titleView, tvConnectKey, tvSexyKey, tvTitleOtherInfo and tvTitleWorkPhoto are taken
   * but stored nowhere, so code that needs one of them must look it up from rootView itself or get
   * a field added here.
   */
  public ActWUserInfoEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslOtherInfo, @NonNull ConstraintLayout cslWorkPhoto,
      @NonNull View divider, @NonNull View divider1, @NonNull EditText etConnectMobile,
      @NonNull EditText etConnectPeople, @NonNull EditText etEthnic,
      @NonNull EditText etNameValue, @NonNull SelectorItemBar itembarConstellationInfo,
      @NonNull SelectorItemBar itembarDegreeInfo, @NonNull ConstraintLayout itembarEthnicInfo,
      @NonNull SelectorItemBar itembarMarriageInfo, @NonNull SelectorItemBar itembarShengxiaoInfo,
      @NonNull LinearLayout linTop, @NonNull View line, @NonNull RecyclerView recyPic,
      @NonNull StarTextView stNameKey, @NonNull TitleView titleView, @NonNull TextView tvBoy,
      @NonNull TextView tvConnectKey, @NonNull TextView tvGirl, @NonNull TextView tvMobile,
      @NonNull StarTextView tvSexyKey, @NonNull AppCompatTextView tvSubmit,
      @NonNull TextView tvTitleOtherInfo, @NonNull TextView tvTitleWorkPhoto) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.etConnectMobile = etConnectMobile;
    this.etConnectPeople = etConnectPeople;
    this.etEthnic = etEthnic;
    this.etNameValue = etNameValue;
    this.itembarConstellationInfo = itembarConstellationInfo;
    this.itembarDegreeInfo = itembarDegreeInfo;
    this.itembarMarriageInfo = itembarMarriageInfo;
    this.itembarShengxiaoInfo = itembarShengxiaoInfo;
    this.line = line;
    this.recyPic = recyPic;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvMobile = tvMobile;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWUserInfoEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWUserInfoEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind needs; the
    // parent is still used to build the root's layout params, so they match the container it may
    // later join.
    View root = inflater.inflate(R.layout.act_w_user_info_entrance, parent, false);
    if (attachToParent) {
      // addView(View) keeps the layout params made during inflation and appends the root after the
      // parent's existing children. Calling with attachToParent true and a null parent reaches
      // this line with nothing to add to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWUserInfoEntranceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    // Each lookup leaves this labeled block early on null, skipping the constructor. With the full
    // set found, the return inside the block is taken and the throw below is never reached.
    missingId: {
      id = R.id.csl_other_info;
      // findViewById checks rootView itself and then its descendants, and its generic return type
      // casts the result to the declared type, so a view of the wrong class under this ID throws
      // ClassCastException here rather than returning null.
      ConstraintLayout cslOtherInfo = rootView.findViewById(id);
      if (cslOtherInfo == null) {
        break missingId;
      }

      id = R.id.csl_work_photo;
      ConstraintLayout cslWorkPhoto = rootView.findViewById(id);
      if (cslWorkPhoto == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_connect_mobile;
      EditText etConnectMobile = rootView.findViewById(id);
      if (etConnectMobile == null) {
        break missingId;
      }

      id = R.id.et_connect_people;
      EditText etConnectPeople = rootView.findViewById(id);
      if (etConnectPeople == null) {
        break missingId;
      }

      id = R.id.et_ethnic;
      EditText etEthnic = rootView.findViewById(id);
      if (etEthnic == null) {
        break missingId;
      }

      id = R.id.et_name_value;
      EditText etNameValue = rootView.findViewById(id);
      if (etNameValue == null) {
        break missingId;
      }

      id = R.id.itembar_constellation_info;
      SelectorItemBar itembarConstellationInfo = rootView.findViewById(id);
      if (itembarConstellationInfo == null) {
        break missingId;
      }

      id = R.id.itembar_degree_info;
      SelectorItemBar itembarDegreeInfo = rootView.findViewById(id);
      if (itembarDegreeInfo == null) {
        break missingId;
      }

      id = R.id.itembar_ethnic_info;
      // Although its ID shares the itembar prefix with the SelectorItemBar lookups, this one is
      // declared as a plain ConstraintLayout, so a ConstraintLayout of any subclass satisfies it.
      ConstraintLayout itembarEthnicInfo = rootView.findViewById(id);
      if (itembarEthnicInfo == null) {
        break missingId;
      }

      id = R.id.itembar_marriage_info;
      SelectorItemBar itembarMarriageInfo = rootView.findViewById(id);
      if (itembarMarriageInfo == null) {
        break missingId;
      }

      id = R.id.itembar_shengxiao_info;
      SelectorItemBar itembarShengxiaoInfo = rootView.findViewById(id);
      if (itembarShengxiaoInfo == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recy_pic;
      RecyclerView recyPic = rootView.findViewById(id);
      if (recyPic == null) {
        break missingId;
      }

      id = R.id.st_name_key;
      StarTextView stNameKey = rootView.findViewById(id);
      if (stNameKey == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = rootView.findViewById(id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_connect_key;
      TextView tvConnectKey = rootView.findViewById(id);
      if (tvConnectKey == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = rootView.findViewById(id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_sexy_key;
      StarTextView tvSexyKey = rootView.findViewById(id);
      if (tvSexyKey == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_other_info;
      TextView tvTitleOtherInfo = rootView.findViewById(id);
      if (tvTitleOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_work_photo;
      TextView tvTitleWorkPhoto = rootView.findViewById(id);
      if (tvTitleWorkPhoto == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another root type would throw
      // ClassCastException here after every lookup has succeeded.
      return new ActWUserInfoEntranceBinding((ConstraintLayout) rootView, cslOtherInfo,
          cslWorkPhoto, divider, divider1, etConnectMobile, etConnectPeople, etEthnic, etNameValue,
          itembarConstellationInfo, itembarDegreeInfo, itembarEthnicInfo, itembarMarriageInfo,
          itembarShengxiaoInfo, linTop, line, recyPic, stNameKey, titleView, tvBoy, tvConnectKey,
          tvGirl, tvMobile, tvSexyKey, tvSubmit, tvTitleOtherInfo, tvTitleWorkPhoto);
    }
    // Reports only the first missing ID in lookup order; for example, if both tv_boy and tv_girl
    // were absent, the message names only tv_boy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
