/*
 * Gives typed access to the bank-card display layout (act_w_bank_card): the see-image, the card's
 * bank, number and holder text views, and the modify text view. The holder is built only through
 * bind, which both inflate overloads call. bind checks eight IDs under the root, from img_see to
 * tv_modify, and throws on the first one it cannot find. Every field is final and non-null once
 * the constructor has run.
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
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWBankCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSee;

  @NonNull
  public final TextView tvCardBank;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardPeople;

  @NonNull
  public final AppCompatTextView tvModify;

  /**
   * Receives all eight views that bind found, in bind's lookup order. It keeps only the ones
   * exposed as fields and does no checks of its own, so direct callers must pass non-null views.
   */
  public ActWBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSee, @NonNull LinearLayout linTop,
      @NonNull TitleView titleView, @NonNull TextView tvCardBank, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCardPeople, @NonNull TextView tvHint,
      @NonNull AppCompatTextView tvModify) {
    this.rootView = rootView;
    this.imgSee = imgSee;
    this.tvCardBank = tvCardBank;
    this.tvCardNumber = tvCardNumber;
    this.tvCardPeople = tvCardPeople;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached first means the root returned here is the layout's ConstraintLayout and
    // not the parent, which bind's cast depends on.
    View root = inflater.inflate(R.layout.act_w_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWBankCardBinding bind(@NonNull View rootView) {
    int id;
    // findViewById is generic, so the assignment casts the found view. A view with ID img_see that
    // is not an AppCompatImageView throws ClassCastException rather than breaking out of the
    // block.
    missingId: {
      id = R.id.img_see;
      AppCompatImageView imgSee = rootView.findViewById(id);
      if (imgSee == null) {
        break missingId;
      }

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

      // tv_hint and lin_top must be present as well, even though the built holder gives no field
      // for them; a layout without them fails here.
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      AppCompatTextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      return new ActWBankCardBinding((ConstraintLayout) rootView, imgSee, linTop, titleView,
          tvCardBank, tvCardNumber, tvCardPeople, tvHint, tvModify);
    }
    // Reached only through a break, and id then holds the last ID tried. For example, a missing
    // tv_card_number reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
