/*
 * Inflates act_w_smart_certification, a form with three EditText inputs plus skip and submit
 * controls, and binds it by id. bind looks up sixteen ids in a fixed order. Only eight views are
 * stored, but all sixteen must exist. The first id that does not resolve stops the lookups and is
 * named in the thrown exception.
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
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWSmartCertificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider1 and divider2 are typed as plain View, so any view class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etBankcardNum;

  @NonNull
  public final EditText etIdNum;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final LinearLayout linConnectCustomer;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Takes all sixteen views bind found, in lookup order, but keeps only the two dividers, the
   * three EditTexts, linConnectCustomer, tvSkip and tvSubmit. The other eight, such as tvTitleMain
   * and imgTop, are unreachable from this binding.
   */
  public ActWSmartCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBaseInfo, @NonNull ConstraintLayout cslHintTop,
      @NonNull View divider1, @NonNull View divider2, @NonNull EditText etBankcardNum,
      @NonNull EditText etIdNum, @NonNull EditText etRealName, @NonNull AppCompatImageView imgTop,
      @NonNull LinearLayout linConnectCustomer, @NonNull TitleView titleView,
      @NonNull TextView tvBankcardNum, @NonNull TextView tvIdNum, @NonNull TextView tvRealName,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTitleMain) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etBankcardNum = etBankcardNum;
    this.etIdNum = etIdNum;
    this.etRealName = etRealName;
    this.linConnectCustomer = linConnectCustomer;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWSmartCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWSmartCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is bound. attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.act_w_smart_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWSmartCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here with id left on that view. For example, if tv_skip
    // is absent, thirteen lookups have already succeeded, id is R.id.tv_skip, and tv_submit and
    // tv_title_main are never checked.
    missingId: {
      // This id is written csl_baseInfo with camel case inside it, unlike the other ids; renaming
      // it in the layout requires changing this reference.
      id = R.id.csl_baseInfo;
      ConstraintLayout cslBaseInfo = rootView.findViewById(id);
      if (cslBaseInfo == null) {
        break missingId;
      }

      id = R.id.csl_hint_top;
      ConstraintLayout cslHintTop = rootView.findViewById(id);
      if (cslHintTop == null) {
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

      id = R.id.et_bankcard_num;
      EditText etBankcardNum = rootView.findViewById(id);
      if (etBankcardNum == null) {
        break missingId;
      }

      id = R.id.et_id_num;
      EditText etIdNum = rootView.findViewById(id);
      if (etIdNum == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.img_top;
      AppCompatImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lin_connect_customer;
      LinearLayout linConnectCustomer = rootView.findViewById(id);
      if (linConnectCustomer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num;
      TextView tvBankcardNum = rootView.findViewById(id);
      if (tvBankcardNum == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = rootView.findViewById(id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_main;
      AppCompatTextView tvTitleMain = rootView.findViewById(id);
      if (tvTitleMain == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type, such as etIdNum and etRealName, would still compile
      // but bind them to the wrong fields.
      return new ActWSmartCertificationBinding((ConstraintLayout) rootView, cslBaseInfo, cslHintTop,
          divider1, divider2, etBankcardNum, etIdNum, etRealName, imgTop, linConnectCustomer,
          titleView, tvBankcardNum, tvIdNum, tvRealName, tvSkip, tvSubmit, tvTitleMain);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tv_title_main
    // produces a message ending in id/tv_title_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
