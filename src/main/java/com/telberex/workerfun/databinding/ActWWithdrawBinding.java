/*
 * Gives typed access to the views of the act_w_withdraw layout, whose root is a NestedScrollView.
 * inflate creates the hierarchy and hands its root to bind, which looks up nineteen IDs in a fixed
 * order and calls the constructor only when every one resolves. The constructor receives all of
 * those views and stores part of them in final public fields; getRoot returns the scroll view
 * itself. A missing view ends in a NullPointerException naming that view's resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.trojx.dancingnumber.DancingNumberView;

public final class ActWWithdrawBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cslBankcard;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RecyclerView recyRecord;

  /**
   * A SmartRefreshLayout from an external library; bind only finds it, and any refresh behaviour
   * has to be set up by the caller through this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  /**
   * Declared as DancingNumberView from an external library, so the layout view under this ID must
   * be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final DancingNumberView tvAvailableAmount;

  @NonNull
  public final TextView tvChangeBankcard;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvOldBankcard;

  @NonNull
  public final AppCompatTextView tvWithdrawConfirm;

  /**
   * Parameters follow bind's lookup order. cslWithdrawTop, imgTopBg, linAvailableAmount,
   * tvRecordHint, tvWithdrawHint and tvWithdrawHint2 are required by bind but assigned to no
   * field, so they can only be reached through rootView.
   */
  public ActWWithdrawBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cslBankcard, @NonNull ConstraintLayout cslWithdrawTop,
      @NonNull View divider, @NonNull View divider2, @NonNull EditText etAmount,
      @NonNull AppCompatImageView imgTopBg, @NonNull LinearLayout linAvailableAmount,
      @NonNull RecyclerView recyRecord, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull DancingNumberView tvAvailableAmount,
      @NonNull TextView tvChangeBankcard, @NonNull TextView tvNodata,
      @NonNull TextView tvOldBankcard, @NonNull TextView tvRecordHint,
      @NonNull TextView tvWithdrawAll, @NonNull AppCompatTextView tvWithdrawConfirm,
      @NonNull TextView tvWithdrawHint, @NonNull TextView tvWithdrawHint2) {
    this.rootView = rootView;
    this.cslBankcard = cslBankcard;
    this.divider = divider;
    this.divider2 = divider2;
    this.etAmount = etAmount;
    this.recyRecord = recyRecord;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvChangeBankcard = tvNodata;
    this.tvNodata = tvOldBankcard;
    this.tvOldBankcard = tvWithdrawAll;
    this.tvWithdrawConfirm = tvWithdrawConfirm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActWWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the NestedScrollView root, which bind casts; a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.act_w_withdraw, parent, false);
    if (attachToParent) {
      // Manual attachment that expects a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWWithdrawBinding bind(@NonNull View rootView) {
    // Updated before every findViewById, so on an early exit it names the lookup that failed.
    int id;
    // Every null lookup jumps past the constructor call to the throw below; the return inside the
    // block is the only way out with a binding.
    missingId: {
      id = R.id.csl_bankcard;
      // findViewById searches rootView and its children and casts the result to the declared type,
      // so a view of the wrong class under this ID throws ClassCastException instead of counting
      // as missing.
      ConstraintLayout cslBankcard = rootView.findViewById(id);
      if (cslBankcard == null) {
        break missingId;
      }

      id = R.id.csl_withdraw_top;
      ConstraintLayout cslWithdrawTop = rootView.findViewById(id);
      if (cslWithdrawTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      AppCompatImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.lin_available_amount;
      LinearLayout linAvailableAmount = rootView.findViewById(id);
      if (linAvailableAmount == null) {
        break missingId;
      }

      id = R.id.recy_record;
      RecyclerView recyRecord = rootView.findViewById(id);
      if (recyRecord == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      DancingNumberView tvAvailableAmount = rootView.findViewById(id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_change_bankcard;
      TextView tvChangeBankcard = rootView.findViewById(id);
      if (tvChangeBankcard == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_old_bankcard;
      TextView tvOldBankcard = rootView.findViewById(id);
      if (tvOldBankcard == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = rootView.findViewById(id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = rootView.findViewById(id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_confirm;
      AppCompatTextView tvWithdrawConfirm = rootView.findViewById(id);
      if (tvWithdrawConfirm == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint;
      TextView tvWithdrawHint = rootView.findViewById(id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint2;
      TextView tvWithdrawHint2 = rootView.findViewById(id);
      if (tvWithdrawHint2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast then needs the layout root to be
      // a NestedScrollView.
      return new ActWWithdrawBinding((NestedScrollView) rootView, cslBankcard, cslWithdrawTop,
          divider, divider2, etAmount, imgTopBg, linAvailableAmount, recyRecord, smartRefresh,
          titleView, tvAvailableAmount, tvChangeBankcard, tvNodata, tvOldBankcard, tvRecordHint,
          tvWithdrawAll, tvWithdrawConfirm, tvWithdrawHint, tvWithdrawHint2);
    }
    // Produces the full resource name, so a missing tv_nodata gives a message ending in the app
    // package followed by ":id/tv_nodata".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
