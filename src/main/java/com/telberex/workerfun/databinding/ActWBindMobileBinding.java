/*
 * Gives typed access to the mobile-number binding form (act_w_bind_mobile): the code and mobile
 * EditTexts, a clear icon for each, the bind text view and the get-code text view. The screen code
 * reaches these views through the finished holder's fields. bind checks nine IDs under the root
 * and builds the holder only when all are found. If any is absent, it throws with that view's
 * name. All fields are final and are assigned once by the constructor.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActWBindMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final AppCompatImageView imgClearCode;

  @NonNull
  public final AppCompatImageView imgClearMobile;

  @NonNull
  public final AppCompatTextView tvBind;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The parameters follow bind's lookup order. Two EditTexts and two AppCompatImageViews sit side
   * by side in that order, so swapping etCode with etMobile, or the two clear icons, would still
   * compile but wire the wrong views.
   */
  public ActWBindMobileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull AppCompatImageView imgClearCode,
      @NonNull AppCompatImageView imgClearMobile, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvBind, @NonNull TextView tvBindHint1,
      @NonNull TextView tvBindHint2, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.imgClearCode = imgClearCode;
    this.imgClearMobile = imgClearMobile;
    this.tvBind = tvBind;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is optional only while attachToParent is false. With a null parent the root gets no
    // layout params derived from a parent.
    View root = inflater.inflate(R.layout.act_w_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // The ID goes into id before each null test, so a break leaves id on the failing view. If
    // et_code and tv_get_code are both absent, only et_code is reported, because it is checked
    // first.
    missingId: {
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

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      AppCompatTextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_hint1;
      TextView tvBindHint1 = rootView.findViewById(id);
      if (tvBindHint1 == null) {
        break missingId;
      }

      id = R.id.tv_bind_hint2;
      TextView tvBindHint2 = rootView.findViewById(id);
      if (tvBindHint2 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast to ConstraintLayout only happens here, after all nine lookups have returned
      // non-null views.
      return new ActWBindMobileBinding((ConstraintLayout) rootView, etCode, etMobile,
          imgClearCode, imgClearMobile, titleView, tvBind, tvBindHint1, tvBindHint2, tvGetCode);
    }
    // getResourceName gives the full name of the numeric ID, so the exception reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
