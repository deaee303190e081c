/*
 * Binds the act_w_certification layout to typed view fields, so screen code can reach its views
 * without doing id lookups itself. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up all twenty-five required child ids in a fixed order, and only then calls the
 * constructor, which keeps the root and nine of those children. The first id that cannot be found
 * stops binding with a NullPointerException naming it, so a binding object exists only when every
 * lookup succeeded.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.CustomMarqueeTextView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * 证件认证
 */
public final class ActWCertificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root element is of another type fails with a ClassCastException before any binding
   * exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned from the view with id et_bankcard_num. Field names here do not follow the ids, so
   * trace each field back through the constructor assignments.
   */
  @NonNull
  public final EditText bankcardNumInput;

  @NonNull
  public final View gradientBg;

  /**
   * Holds img_idcard_back. The nearby img_back_frame is a separate view that bind checks but this
   * class does not keep.
   */
  @NonNull
  public final AppCompatImageView idcardBackImage;

  @NonNull
  public final AppCompatImageView idcardFrontImage;

  @NonNull
  public final LinearLayout connectCustomerLayout;

  @NonNull
  public final TextView idcardBackText;

  @NonNull
  public final TextView idcardFrontText;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final AppCompatTextView submitText;

  /**
   * Receives every view bind found, in the same order bind looks them up, but keeps only the root
   * plus nine children. The four csl layouts, the guideline, the two frame images, the scroll
   * view, the title view and the bankcard, hint, key and value labels are accepted but not stored,
   * so they cannot be reached through this binding.
   */
  public ActWCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBankcard, @NonNull ConstraintLayout cslIdcard,
      @NonNull ConstraintLayout cslIdcardBack, @NonNull ConstraintLayout cslIdcardFront,
      @NonNull EditText etBankcardNum, @NonNull View gradientBg, @NonNull Guideline guideH,
      @NonNull AppCompatImageView imgBackFrame, @NonNull AppCompatImageView imgFrontFrame,
      @NonNull AppCompatImageView imgIdcardBack, @NonNull AppCompatImageView imgIdcardFront,
      @NonNull LinearLayout linConnectCustomer, @NonNull NestedScrollView scroll,
      @NonNull TitleView titleView, @NonNull TextView tvBankcard,
      @NonNull CustomMarqueeTextView tvCertificationHint, @NonNull TextView tvIdcardBack,
      @NonNull TextView tvIdcardFront, @NonNull TextView tvIdcardHint,
      @NonNull TextView tvIdcardKey, @NonNull TextView tvIdcardValue,
      @NonNull TextView tvNameKey, @NonNull TextView tvNameValue,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.bankcardNumInput = etBankcardNum;
    this.gradientBg = gradientBg;
    this.idcardBackImage = imgIdcardBack;
    this.idcardFrontImage = imgIdcardFront;
    this.connectCustomerLayout = linConnectCustomer;
    this.idcardBackText = tvIdcardBack;
    this.idcardFrontText = tvIdcardFront;
    this.skipText = tvSkip;
    this.submitText = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and the inflater has no
    // parent from which to build layout parameters for the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still lets the inflater build matching layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.act_w_certification, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActWCertificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block gives every failed lookup one exit: break jumps past the return to the
    // error code, while full success returns from inside the block.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that was just missing.
      // If csl_bankcard is found but csl_idcard is not, the block exits with id equal to
      // R.id.csl_idcard.
      id = R.id.csl_bankcard;
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic result is cast to the declared type at this assignment, so an id on a view of
      // another class throws ClassCastException instead of reaching the null check.
      ConstraintLayout cslBankcard = rootView.findViewById(id);
      if (cslBankcard == null) {
        break missingId;
      }

      id = R.id.csl_idcard;
      ConstraintLayout cslIdcard = rootView.findViewById(id);
      if (cslIdcard == null) {
        break missingId;
      }

      id = R.id.csl_idcard_back;
      ConstraintLayout cslIdcardBack = rootView.findViewById(id);
      if (cslIdcardBack == null) {
        break missingId;
      }

      id = R.id.csl_idcard_front;
      ConstraintLayout cslIdcardFront = rootView.findViewById(id);
      if (cslIdcardFront == null) {
        break missingId;
      }

      id = R.id.et_bankcard_num;
      EditText etBankcardNum = rootView.findViewById(id);
      if (etBankcardNum == null) {
        break missingId;
      }

      id = R.id.gradient_bg;
      View gradientBg = rootView.findViewById(id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.guide_h;
      Guideline guideH = rootView.findViewById(id);
      if (guideH == null) {
        break missingId;
      }

      id = R.id.img_back_frame;
      AppCompatImageView imgBackFrame = rootView.findViewById(id);
      if (imgBackFrame == null) {
        break missingId;
      }

      id = R.id.img_front_frame;
      AppCompatImageView imgFrontFrame = rootView.findViewById(id);
      if (imgFrontFrame == null) {
        break missingId;
      }

      id = R.id.img_idcard_back;
      AppCompatImageView imgIdcardBack = rootView.findViewById(id);
      if (imgIdcardBack == null) {
        break missingId;
      }

      id = R.id.img_idcard_front;
      AppCompatImageView imgIdcardFront = rootView.findViewById(id);
      if (imgIdcardFront == null) {
        break missingId;
      }

      id = R.id.lin_connect_customer;
      LinearLayout linConnectCustomer = rootView.findViewById(id);
      if (linConnectCustomer == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_bankcard;
      TextView tvBankcard = rootView.findViewById(id);
      if (tvBankcard == null) {
        break missingId;
      }

      id = R.id.tv_certification_hint;
      CustomMarqueeTextView tvCertificationHint = rootView.findViewById(id);
      if (tvCertificationHint == null) {
        break missingId;
      }

      id = R.id.tv_idcard_back;
      TextView tvIdcardBack = rootView.findViewById(id);
      if (tvIdcardBack == null) {
        break missingId;
      }

      id = R.id.tv_idcard_front;
      TextView tvIdcardFront = rootView.findViewById(id);
      if (tvIdcardFront == null) {
        break missingId;
      }

      id = R.id.tv_idcard_hint;
      TextView tvIdcardHint = rootView.findViewById(id);
      if (tvIdcardHint == null) {
        break missingId;
      }

      id = R.id.tv_idcard_key;
      TextView tvIdcardKey = rootView.findViewById(id);
      if (tvIdcardKey == null) {
        break missingId;
      }

      id = R.id.tv_idcard_value;
      TextView tvIdcardValue = rootView.findViewById(id);
      if (tvIdcardValue == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView tvNameKey = rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = rootView.findViewById(id);
      if (tvNameValue == null) {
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

      // Reached only after all lookups returned non-null views; the arguments follow the lookup
      // order exactly, matching the constructor's parameter list.
      return new ActWCertificationBinding((ConstraintLayout) rootView, cslBankcard, cslIdcard,
          cslIdcardBack, cslIdcardFront, etBankcardNum, gradientBg, guideH, imgBackFrame,
          imgFrontFrame, imgIdcardBack, imgIdcardFront, linConnectCustomer, scroll, titleView,
          tvBankcard, tvCertificationHint, tvIdcardBack, tvIdcardFront, tvIdcardHint, tvIdcardKey,
          tvIdcardValue, tvNameKey, tvNameValue, tvSkip, tvSubmit);
    }
    // getResourceName turns the numeric id into package:type/name form, so a missing tv_submit
    // gives a message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding whose @NonNull fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
