/*
 * Binds the act_w_main_login layout to typed fields: the mobile and code inputs with their clear
 * icons, the agreement checkbox and text, the get-code and login texts, and two login icons.
 * inflate creates the layout and passes its root to bind, which checks fourteen child IDs in a
 * fixed order and then builds the object through the constructor. The fields stay tied to that one
 * inflated tree for as long as the binding is used.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWMainLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final AppCompatImageView imgClearCode;

  @NonNull
  public final AppCompatImageView imgClearMobile;

  @NonNull
  public final AppCompatImageView imgLoginAli;

  @NonNull
  public final AppCompatImageView imgLoginWx;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  /**
   * Parameter order must match the call in bind exactly. Several parameters share a type, such as
   * etCode and etMobile as EditText, so a swapped argument would still compile and bind the wrong
   * view to a field.
   */
  public ActWMainLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout cslAgreement, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull AppCompatImageView imgClearCode, @NonNull AppCompatImageView imgClearMobile,
      @NonNull AppCompatImageView imgLoginAli, @NonNull AppCompatImageView imgLoginWx,
      @NonNull AppCompatImageView imgLogo, @NonNull TitleView titleView,
      @NonNull TextView tvAgreementContent, @NonNull TextView tvEnv, @NonNull TextView tvGetCode,
      @NonNull AppCompatTextView tvLogin) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.imgClearCode = imgClearCode;
    this.imgClearMobile = imgClearMobile;
    this.imgLoginAli = imgLoginAli;
    this.imgLoginWx = imgLoginWx;
    this.tvAgreementContent = tvAgreementContent;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then searches
    // and casts; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.act_w_main_login, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent, since the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWMainLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. With cb_agree and tv_login both missing, for
      // example, the message names cb_agree because it is checked first.
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.csl_agreement;
      ConstraintLayout cslAgreement = rootView.findViewById(id);
      if (cslAgreement == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.img_clear_code;
      AppCompatImageView imgClearCode = rootView.findViewById(id);
      if (imgClearCode == null) {
        break missingId;
      }

      id = R.id.img_clear_mobile;
      AppCompatImageView imgClearMobile = rootView.findViewById(id);
      if (imgClearMobile == null) {
        break missingId;
      }

      id = R.id.img_login_ali;
      AppCompatImageView imgLoginAli = rootView.findViewById(id);
      if (imgLoginAli == null) {
        break missingId;
      }

      id = R.id.img_login_wx;
      AppCompatImageView imgLoginWx = rootView.findViewById(id);
      if (imgLoginWx == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      // Every ID in this block is required, so a layout variant lacking tv_env, for example, makes
      // bind throw even when all other views are present.
      id = R.id.tv_env;
      TextView tvEnv = rootView.findViewById(id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException here
      // after all lookups have passed.
      return new ActWMainLoginBinding((ConstraintLayout) rootView, cbAgree, cslAgreement, etCode,
          etMobile, imgClearCode, imgClearMobile, imgLoginAli, imgLoginWx, imgLogo, titleView,
          tvAgreementContent, tvEnv, tvGetCode, tvLogin);
    }
    // id still holds the ID from the last assignment before the break, which is the view that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
