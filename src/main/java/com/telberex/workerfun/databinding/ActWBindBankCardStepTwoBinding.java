/*
 * Binds the bank-card step-two layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and throws on the first one
 * that is absent. Only the root and the bind button are kept as fields, for callers such as the
 * activity that wires the button's click.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWBindBankCardStepTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child view kept as a field; the other children passed to the constructor are checked
   * by bind but not stored.
   */
  @NonNull
  public final AppCompatTextView tvBind;

  public ActWBindBankCardStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linTop, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvBind,
      @NonNull TextView tvCardBank, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCardPeople) {
    this.rootView = rootView;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWBindBankCardStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWBindBankCardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind expects, while parent
    // still supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.act_w_bind_bank_card_step_two, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWBindBankCardStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view, and
    // the order of checks decides which one is reported.
    missingId: {
      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      AppCompatTextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_card_bank;
      TextView tvCardBank = rootView.findViewById(id);
      if (tvCardBank == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_people;
      TextView tvCardPeople = rootView.findViewById(id);
      if (tvCardPeople == null) {
        break missingId;
      }

      // All seven children were found; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActWBindBankCardStepTwoBinding((ConstraintLayout) rootView, linTop, titleView,
          tvBack, tvBind, tvCardBank, tvCardNumber, tvCardPeople);
    }
    // For example, if tv_card_number is absent, its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
