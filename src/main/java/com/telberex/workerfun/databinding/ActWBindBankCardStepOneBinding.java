/*
 * Gives typed access to the first step of the bank-card binding form
 * (act_w_bind_bank_card_step_one): the card-number EditText and the submit text view. Views are
 * found under the inflated or given root by bind, which checks six IDs in a fixed order and throws
 * on the first absent one. The constructor stores the input and the submit button as final fields.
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

import com.telberex.commonutil.view.text.CustomMarqueeTextView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWBindBankCardStepOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Takes all six views in bind's lookup order. cslTop is a ConstraintLayout nested under
   * rootView, which is a separate ConstraintLayout, so the two must not be confused when passing
   * arguments.
   */
  public ActWBindBankCardStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTop, @NonNull EditText etCardNum, @NonNull TitleView titleView,
      @NonNull TextView tvCardNum, @NonNull CustomMarqueeTextView tvHint,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWBindBankCardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWBindBankCardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached layout root, so bind searches the form itself and not
    // the parent's whole tree.
    View root = inflater.inflate(R.layout.act_w_bind_bank_card_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWBindBankCardStepOneBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks out of this labelled block to the throw, and id keeps the ID that
    // was being looked up at that moment.
    missingId: {
      id = R.id.csl_top;
      ConstraintLayout cslTop = rootView.findViewById(id);
      if (cslTop == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      // The assignment casts to CustomMarqueeTextView, so a plain text view under tv_hint throws
      // ClassCastException instead of the missing-view exception.
      CustomMarqueeTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActWBindBankCardStepOneBinding((ConstraintLayout) rootView, cslTop, etCardNum,
          titleView, tvCardNum, tvHint, tvSubmit);
    }
    // The message holds the full resource name, for example one ending in et_card_num when the
    // input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
