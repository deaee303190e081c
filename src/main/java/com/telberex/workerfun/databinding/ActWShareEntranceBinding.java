/*
 * Binds the act_w_share_entrance layout. The inflate overloads create the tree and call bind,
 * which looks up twelve IDs in a fixed order. A NullPointerException naming the first absent ID
 * ends binding; otherwise every found view goes to the constructor. The instance keeps the root
 * and eight children in final fields: the divider, two LinearLayouts, the share list, its refresh
 * layout and three text views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.CustomMarqueeTextView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWShareEntranceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * linSelectManager and linSelectShare are typed as LinearLayout, so a view of another class
   * under R.id.lin_select_manager or R.id.lin_select_share makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout linSelectManager;

  @NonNull
  public final LinearLayout linSelectShare;

  @NonNull
  public final RecyclerView recyShare;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvShareHint;

  /**
   * Bound as AppCompatTextView, which is narrower than the plain TextView used for the other text
   * fields here.
   */
  @NonNull
  public final AppCompatTextView tvShareLink;

  /**
   * Receives all twelve views bind found plus the root, in lookup order, and stores the root and
   * eight of them.
   */
  public ActWShareEntranceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout linSelectManager, @NonNull LinearLayout linSelectShare,
      @NonNull LinearLayout linTop, @NonNull RecyclerView recyShare,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView,
      @NonNull TextView tvNodata, @NonNull TextView tvShareHint,
      @NonNull AppCompatTextView tvShareLink, @NonNull CustomMarqueeTextView tvShareTips,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.linSelectManager = linSelectManager;
    this.linSelectShare = linSelectShare;
    this.recyShare = recyShare;
    this.smartRefresh = smartRefresh;
    this.tvNodata = tvNodata;
    this.tvShareHint = tvShareHint;
    this.tvShareLink = tvShareLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and false, so the returned root is
   * unattached and has no parent-derived LayoutParams.
   */
  @NonNull
  public static ActWShareEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWShareEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams because attachToRoot is false. This
    // keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_w_share_entrance, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as its subtree, including the root,
   * holds all twelve IDs with matching view classes.
   */
  @NonNull
  public static ActWShareEntranceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed check jumps past this block with id still set to that ID, which the message below
    // then resolves.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lin_select_manager;
      LinearLayout linSelectManager = rootView.findViewById(id);
      if (linSelectManager == null) {
        break missingId;
      }

      id = R.id.lin_select_share;
      LinearLayout linSelectShare = rootView.findViewById(id);
      if (linSelectShare == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.recy_share;
      RecyclerView recyShare = rootView.findViewById(id);
      if (recyShare == null) {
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

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_share_hint;
      TextView tvShareHint = rootView.findViewById(id);
      if (tvShareHint == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      AppCompatTextView tvShareLink = rootView.findViewById(id);
      if (tvShareLink == null) {
        break missingId;
      }

      // The view under R.id.tv_share_tips must be a CustomMarqueeTextView, because the assignment
      // casts to that class.
      id = R.id.tv_share_tips;
      CustomMarqueeTextView tvShareTips = rootView.findViewById(id);
      if (tvShareTips == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast of the root to ConstraintLayout
      // can still throw ClassCastException at this point.
      return new ActWShareEntranceBinding((ConstraintLayout) rootView, divider, linSelectManager,
          linSelectShare, linTop, recyShare, smartRefresh, titleView, tvNodata, tvShareHint,
          tvShareLink, tvShareTips, tvShareTitle);
    }
    // getResourceName gives the failing ID's full resource name, so a missing recy_share is
    // reported by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
