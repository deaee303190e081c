/*
 * Binds the act_w_setting layout to typed references for its divider and text rows. The inflate
 * overloads build the tree and pass its root to bind. bind checks fourteen IDs in a fixed sequence
 * and throws a NullPointerException naming the first absent one. If all are present, it hands
 * every found view to the constructor. The resulting object keeps the root and eleven children as
 * final fields that callers read directly.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four dividers are bound as plain View, so any view class under their IDs passes the
   * assignment.
   */
  @NonNull
  public final View dividerAbout;

  @NonNull
  public final View dividerAccount;

  @NonNull
  public final View dividerCache;

  @NonNull
  public final View dividerVersion;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountBind;

  @NonNull
  public final TextView tvCacheValue;

  /**
   * Typed as AppCompatTextView, so the view under R.id.tv_exit must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersionKey;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * Parameter order matches the lookup order in bind, with the root first; bind supplies all
   * fourteen children in that order.
   */
  public ActWSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslTop,
      @NonNull View dividerAbout, @NonNull View dividerAccount, @NonNull View dividerCache,
      @NonNull View dividerVersion, @NonNull TitleView titleView, @NonNull TextView tvAbout,
      @NonNull TextView tvAccountBind, @NonNull TextView tvCacheKey,
      @NonNull TextView tvCacheValue, @NonNull AppCompatTextView tvExit,
      @NonNull TextView tvLogout, @NonNull TextView tvVersionKey,
      @NonNull TextView tvVersionValue) {
    this.rootView = rootView;
    this.dividerAbout = dividerAbout;
    this.dividerAccount = dividerAccount;
    this.dividerCache = dividerCache;
    this.dividerVersion = dividerVersion;
    this.tvAbout = tvAbout;
    this.tvAccountBind = tvAccountBind;
    this.tvCacheValue = tvCacheValue;
    this.tvExit = tvExit;
    this.tvLogout = tvLogout;
    this.tvVersionKey = tvVersionKey;
    this.tvVersionValue = tvVersionValue;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no LayoutParams from a container and stays detached
   * until the caller adds getRoot().
   */
  @NonNull
  public static ActWSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the inflater sizes the root from the parent's
    // LayoutParams while still returning the root itself to bind.
    View root = inflater.inflate(R.layout.act_w_setting, parent, false);
    // Requires a non-null parent; otherwise addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups start with csl_top, so if several IDs are missing, the error names the earliest
   * one in this sequence, not every missing one.
   */
  @NonNull
  public static ActWSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null result breaks here with id holding the failed ID; falling through to the return
    // means all fourteen were found.
    missingId: {
      id = R.id.csl_top;
      ConstraintLayout cslTop = rootView.findViewById(id);
      if (cslTop == null) {
        break missingId;
      }

      id = R.id.divider_about;
      View dividerAbout = rootView.findViewById(id);
      if (dividerAbout == null) {
        break missingId;
      }

      id = R.id.divider_account;
      View dividerAccount = rootView.findViewById(id);
      if (dividerAccount == null) {
        break missingId;
      }

      id = R.id.divider_cache;
      View dividerCache = rootView.findViewById(id);
      if (dividerCache == null) {
        break missingId;
      }

      id = R.id.divider_version;
      View dividerVersion = rootView.findViewById(id);
      if (dividerVersion == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account_bind;
      TextView tvAccountBind = rootView.findViewById(id);
      if (tvAccountBind == null) {
        break missingId;
      }

      id = R.id.tv_cache_key;
      TextView tvCacheKey = rootView.findViewById(id);
      if (tvCacheKey == null) {
        break missingId;
      }

      id = R.id.tv_cache_value;
      TextView tvCacheValue = rootView.findViewById(id);
      if (tvCacheValue == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version_key;
      TextView tvVersionKey = rootView.findViewById(id);
      if (tvVersionKey == null) {
        break missingId;
      }

      id = R.id.tv_version_value;
      TextView tvVersionValue = rootView.findViewById(id);
      if (tvVersionValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a different root class fails
      // with ClassCastException after all lookups have passed.
      return new ActWSettingBinding((ConstraintLayout) rootView, cslTop, dividerAbout,
          dividerAccount, dividerCache, dividerVersion, titleView, tvAbout, tvAccountBind,
          tvCacheKey, tvCacheValue, tvExit, tvLogout, tvVersionKey, tvVersionValue);
    }
    // Resolves the failed numeric ID to its resource name for the exception message, so an absent
    // tv_version_value is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
