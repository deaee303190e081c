/*
 * Wraps the inflated act_w_order_extra_info layout and exposes its section containers, amount
 * lists and amount and value labels as final fields, so callers reach views directly instead of
 * searching the tree each time. The one-argument inflate passes to the three-argument inflate,
 * which inflates the layout, optionally attaches it, and hands the root to bind. bind looks up
 * every required ID under that root and passes the results to the constructor. If any ID is absent
 * it throws a NullPointerException naming the first one missing, so an instance exists only when
 * every listed view was found. All fields are assigned once in the constructor and never change.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * Holds direct references into one inflated view tree, so a different tree needs its own call to
 * bind or inflate.
 */
public final class ActWOrderExtraInfoBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it receives to ConstraintLayout, so the layout's root
   * element must be that type or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The ConstraintLayout fields from here down are section containers found by the matching
   * csl_*_root IDs, with the csl prefix dropped from the field name, so butieRoot comes from
   * csl_butie_root and fifthRoot from csl_fifth_root.
   */
  @NonNull
  public final ConstraintLayout butieRoot;

  @NonNull
  public final ConstraintLayout checkRoot;

  @NonNull
  public final ConstraintLayout fifthRoot;

  @NonNull
  public final ConstraintLayout firstRoot;

  @NonNull
  public final ConstraintLayout fourthRoot;

  @NonNull
  public final ConstraintLayout kouRoot;

  @NonNull
  public final ConstraintLayout offerRoot;

  @NonNull
  public final ConstraintLayout refundRoot;

  @NonNull
  public final ConstraintLayout repairKouRoot;

  @NonNull
  public final ConstraintLayout secondRoot;

  @NonNull
  public final ConstraintLayout thirdRoot;

  /**
   * Found by the lin_all_price ID.
   */
  @NonNull
  public final LinearLayout allPrice;

  /**
   * The four RecyclerView fields come from the recy_*_amount IDs; bind attaches no adapter, so
   * callers must set one before any rows appear.
   */
  @NonNull
  public final RecyclerView addAmountList;

  @NonNull
  public final RecyclerView baseAmountList;

  @NonNull
  public final RecyclerView extraAmountList;

  @NonNull
  public final RecyclerView runAmountList;

  /**
   * The TextView fields follow the tv_* IDs: each *AmountText field comes from a tv_*_amount ID
   * and each *ValueText field from a tv_*_value ID, for example kouValueText from tv_kou_value.
   */
  @NonNull
  public final TextView addAmountText;

  @NonNull
  public final TextView adjustAmountText;

  @NonNull
  public final TextView adjustValueText;

  @NonNull
  public final TextView butieAmountText;

  @NonNull
  public final TextView butieValueText;

  @NonNull
  public final TextView checkAmountText;

  @NonNull
  public final TextView checkValueText;

  @NonNull
  public final TextView expectedAmountText;

  @NonNull
  public final TextView extraAmountText;

  @NonNull
  public final TextView firstAmountText;

  @NonNull
  public final TextView kouAmountText;

  @NonNull
  public final TextView kouValueText;

  @NonNull
  public final TextView offerAmountText;

  @NonNull
  public final TextView offerValueText;

  @NonNull
  public final TextView refundAmountText;

  @NonNull
  public final TextView refundValueText;

  @NonNull
  public final TextView repairKouAmountText;

  @NonNull
  public final TextView repairKouValueText;

  @NonNull
  public final TextView runAmountText;

  /**
   * Receives the views bind finds, in the same order as bind's lookups; many parameters share a
   * type, so reordering either side would still compile yet put a view in the wrong field.
   */
  public ActWOrderExtraInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslButieRoot, @NonNull ConstraintLayout cslCheckRoot,
      @NonNull ConstraintLayout cslFifthRoot, @NonNull ConstraintLayout cslFirstRoot,
      @NonNull ConstraintLayout cslFourthRoot, @NonNull ConstraintLayout cslKouRoot,
      @NonNull ConstraintLayout cslOfferRoot, @NonNull ConstraintLayout cslRefundRoot,
      @NonNull ConstraintLayout cslRepairKouRoot, @NonNull ConstraintLayout cslSecondRoot,
      @NonNull ConstraintLayout cslSixRoot, @NonNull ConstraintLayout cslThirdRoot,
      @NonNull LinearLayout linAllPrice, @NonNull RecyclerView recyAddAmount,
      @NonNull RecyclerView recyBaseAmount, @NonNull RecyclerView recyExtraAmount,
      @NonNull RecyclerView recyRunAmount, @NonNull TitleView titleView,
      @NonNull TextView tvAddAmount, @NonNull TextView tvAdjustAmount,
      @NonNull TextView tvAdjustKey, @NonNull TextView tvAdjustValue,
      @NonNull TextView tvButieAmount, @NonNull TextView tvButieKey,
      @NonNull TextView tvButieValue, @NonNull TextView tvCheckAmount,
      @NonNull TextView tvCheckKey, @NonNull TextView tvCheckValue,
      @NonNull TextView tvExpectedAmount, @NonNull TextView tvExtraAmount,
      @NonNull TextView tvFirstAmount, @NonNull TextView tvKouAmount, @NonNull TextView tvKouKey,
      @NonNull TextView tvKouValue, @NonNull TextView tvOfferAmount, @NonNull TextView tvOfferKey,
      @NonNull TextView tvOfferValue, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundKey, @NonNull TextView tvRefundValue,
      @NonNull TextView tvRepairKouAmount, @NonNull TextView tvRepairKouKey,
      @NonNull TextView tvRepairKouValue, @NonNull TextView tvRunAmount) {
    // Plain assignments with no checks; when reached through bind, every argument has already been
    // tested for null.
    this.rootView = rootView;
    this.butieRoot = cslButieRoot;
    this.checkRoot = cslCheckRoot;
    this.fifthRoot = cslFifthRoot;
    this.firstRoot = cslFirstRoot;
    this.fourthRoot = cslFourthRoot;
    this.kouRoot = cslKouRoot;
    this.offerRoot = cslOfferRoot;
    this.refundRoot = cslRefundRoot;
    this.repairKouRoot = cslRepairKouRoot;
    this.secondRoot = cslSecondRoot;
    this.thirdRoot = cslThirdRoot;
    this.allPrice = linAllPrice;
    this.addAmountList = recyAddAmount;
    this.baseAmountList = recyBaseAmount;
    this.extraAmountList = recyExtraAmount;
    this.runAmountList = recyRunAmount;
    this.addAmountText = tvAddAmount;
    this.adjustAmountText = tvAdjustAmount;
    this.adjustValueText = tvAdjustValue;
    this.butieAmountText = tvButieAmount;
    this.butieValueText = tvButieValue;
    this.checkAmountText = tvCheckAmount;
    this.checkValueText = tvCheckValue;
    this.expectedAmountText = tvExpectedAmount;
    this.extraAmountText = tvExtraAmount;
    this.firstAmountText = tvFirstAmount;
    this.kouAmountText = tvKouAmount;
    this.kouValueText = tvKouValue;
    this.offerAmountText = tvOfferAmount;
    this.offerValueText = tvOfferValue;
    this.refundAmountText = tvRefundAmount;
    this.refundValueText = tvRefundValue;
    this.repairKouAmountText = tvRepairKouAmount;
    this.repairKouValueText = tvRepairKouValue;
    this.runAmountText = tvRunAmount;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, the view to place on screen, for
   * example with setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActWOrderExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called directly and a
   * null parent throws NullPointerException; with parent null and attachToParent false this
   * matches the one-argument form.
   */
  @NonNull
  public static ActWOrderExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.act_w_order_extra_info, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout itself, which is the
    // view bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from act_w_order_extra_info; each ID is searched with
   * findViewById on this view and its descendants, and a view of the wrong type at any ID fails
   * with ClassCastException at its cast.
   */
  @NonNull
  public static ActWOrderExtraInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each lookup sets id first and breaks out on null, so the code after the block runs only when
    // something is missing, and reaching the return inside it means all lookups succeeded. For
    // example, if csl_butie_root exists but csl_check_root does not, the break leaves id equal to
    // R.id.csl_check_root and the error names that ID.
    missingId: {
      // Checks run in this fixed order, so when several IDs are absent only the first in the
      // sequence is reported.
      id = R.id.csl_butie_root;
      ConstraintLayout cslButieRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslButieRoot == null) {
        break missingId;
      }

      id = R.id.csl_check_root;
      ConstraintLayout cslCheckRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslCheckRoot == null) {
        break missingId;
      }

      id = R.id.csl_fifth_root;
      ConstraintLayout cslFifthRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslFifthRoot == null) {
        break missingId;
      }

      id = R.id.csl_first_root;
      ConstraintLayout cslFirstRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslFirstRoot == null) {
        break missingId;
      }

      id = R.id.csl_fourth_root;
      ConstraintLayout cslFourthRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslFourthRoot == null) {
        break missingId;
      }

      id = R.id.csl_kou_root;
      ConstraintLayout cslKouRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslKouRoot == null) {
        break missingId;
      }

      id = R.id.csl_offer_root;
      ConstraintLayout cslOfferRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslOfferRoot == null) {
        break missingId;
      }

      id = R.id.csl_refund_root;
      ConstraintLayout cslRefundRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslRefundRoot == null) {
        break missingId;
      }

      id = R.id.csl_repair_kou_root;
      ConstraintLayout cslRepairKouRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslRepairKouRoot == null) {
        break missingId;
      }

      id = R.id.csl_second_root;
      ConstraintLayout cslSecondRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslSecondRoot == null) {
        break missingId;
      }

      id = R.id.csl_six_root;
      ConstraintLayout cslSixRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslSixRoot == null) {
        break missingId;
      }

      id = R.id.csl_third_root;
      ConstraintLayout cslThirdRoot = (ConstraintLayout) rootView.findViewById(id);
      if (cslThirdRoot == null) {
        break missingId;
      }

      id = R.id.lin_all_price;
      LinearLayout linAllPrice = (LinearLayout) rootView.findViewById(id);
      if (linAllPrice == null) {
        break missingId;
      }

      id = R.id.recy_add_amount;
      RecyclerView recyAddAmount = (RecyclerView) rootView.findViewById(id);
      if (recyAddAmount == null) {
        break missingId;
      }

      id = R.id.recy_base_amount;
      RecyclerView recyBaseAmount = (RecyclerView) rootView.findViewById(id);
      if (recyBaseAmount == null) {
        break missingId;
      }

      id = R.id.recy_extra_amount;
      RecyclerView recyExtraAmount = (RecyclerView) rootView.findViewById(id);
      if (recyExtraAmount == null) {
        break missingId;
      }

      id = R.id.recy_run_amount;
      RecyclerView recyRunAmount = (RecyclerView) rootView.findViewById(id);
      if (recyRunAmount == null) {
        break missingId;
      }

      // TitleView comes from the common utility package; the view at title_view must be that class
      // or a subclass for the cast to succeed.
      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_add_amount;
      TextView tvAddAmount = (TextView) rootView.findViewById(id);
      if (tvAddAmount == null) {
        break missingId;
      }

      id = R.id.tv_adjust_amount;
      TextView tvAdjustAmount = (TextView) rootView.findViewById(id);
      if (tvAdjustAmount == null) {
        break missingId;
      }

      // The *_key labels must be present for bind to succeed, just like the amount and value
      // labels.
      id = R.id.tv_adjust_key;
      TextView tvAdjustKey = (TextView) rootView.findViewById(id);
      if (tvAdjustKey == null) {
        break missingId;
      }

      id = R.id.tv_adjust_value;
      TextView tvAdjustValue = (TextView) rootView.findViewById(id);
      if (tvAdjustValue == null) {
        break missingId;
      }

      id = R.id.tv_butie_amount;
      TextView tvButieAmount = (TextView) rootView.findViewById(id);
      if (tvButieAmount == null) {
        break missingId;
      }

      id = R.id.tv_butie_key;
      TextView tvButieKey = (TextView) rootView.findViewById(id);
      if (tvButieKey == null) {
        break missingId;
      }

      id = R.id.tv_butie_value;
      TextView tvButieValue = (TextView) rootView.findViewById(id);
      if (tvButieValue == null) {
        break missingId;
      }

      id = R.id.tv_check_amount;
      TextView tvCheckAmount = (TextView) rootView.findViewById(id);
      if (tvCheckAmount == null) {
        break missingId;
      }

      id = R.id.tv_check_key;
      TextView tvCheckKey = (TextView) rootView.findViewById(id);
      if (tvCheckKey == null) {
        break missingId;
      }

      id = R.id.tv_check_value;
      TextView tvCheckValue = (TextView) rootView.findViewById(id);
      if (tvCheckValue == null) {
        break missingId;
      }

      id = R.id.tv_expected_amount;
      TextView tvExpectedAmount = (TextView) rootView.findViewById(id);
      if (tvExpectedAmount == null) {
        break missingId;
      }

      id = R.id.tv_extra_amount;
      TextView tvExtraAmount = (TextView) rootView.findViewById(id);
      if (tvExtraAmount == null) {
        break missingId;
      }

      id = R.id.tv_first_amount;
      TextView tvFirstAmount = (TextView) rootView.findViewById(id);
      if (tvFirstAmount == null) {
        break missingId;
      }

      id = R.id.tv_kou_amount;
      TextView tvKouAmount = (TextView) rootView.findViewById(id);
      if (tvKouAmount == null) {
        break missingId;
      }

      id = R.id.tv_kou_key;
      TextView tvKouKey = (TextView) rootView.findViewById(id);
      if (tvKouKey == null) {
        break missingId;
      }

      id = R.id.tv_kou_value;
      TextView tvKouValue = (TextView) rootView.findViewById(id);
      if (tvKouValue == null) {
        break missingId;
      }

      id = R.id.tv_offer_amount;
      TextView tvOfferAmount = (TextView) rootView.findViewById(id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tv_offer_key;
      TextView tvOfferKey = (TextView) rootView.findViewById(id);
      if (tvOfferKey == null) {
        break missingId;
      }

      id = R.id.tv_offer_value;
      TextView tvOfferValue = (TextView) rootView.findViewById(id);
      if (tvOfferValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = (TextView) rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_key;
      TextView tvRefundKey = (TextView) rootView.findViewById(id);
      if (tvRefundKey == null) {
        break missingId;
      }

      id = R.id.tv_refund_value;
      TextView tvRefundValue = (TextView) rootView.findViewById(id);
      if (tvRefundValue == null) {
        break missingId;
      }

      id = R.id.tv_repair_kou_amount;
      TextView tvRepairKouAmount = (TextView) rootView.findViewById(id);
      if (tvRepairKouAmount == null) {
        break missingId;
      }

      id = R.id.tv_repair_kou_key;
      TextView tvRepairKouKey = (TextView) rootView.findViewById(id);
      if (tvRepairKouKey == null) {
        break missingId;
      }

      id = R.id.tv_repair_kou_value;
      TextView tvRepairKouValue = (TextView) rootView.findViewById(id);
      if (tvRepairKouValue == null) {
        break missingId;
      }

      id = R.id.tv_run_amount;
      TextView tvRunAmount = (TextView) rootView.findViewById(id);
      if (tvRunAmount == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a missing child ID is reported
      // ahead of a wrong root type.
      return new ActWOrderExtraInfoBinding((ConstraintLayout) rootView, cslButieRoot, cslCheckRoot,
          cslFifthRoot, cslFirstRoot, cslFourthRoot, cslKouRoot, cslOfferRoot, cslRefundRoot,
          cslRepairKouRoot, cslSecondRoot, cslSixRoot, cslThirdRoot, linAllPrice, recyAddAmount,
          recyBaseAmount, recyExtraAmount, recyRunAmount, titleView, tvAddAmount, tvAdjustAmount,
          tvAdjustKey, tvAdjustValue, tvButieAmount, tvButieKey, tvButieValue, tvCheckAmount,
          tvCheckKey, tvCheckValue, tvExpectedAmount, tvExtraAmount, tvFirstAmount, tvKouAmount,
          tvKouKey, tvKouValue, tvOfferAmount, tvOfferKey, tvOfferValue, tvRefundAmount,
          tvRefundKey, tvRefundValue, tvRepairKouAmount, tvRepairKouKey, tvRepairKouValue,
          tvRunAmount);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
