/*
 * Binds the fg_w_hall layout to typed view references. Either inflate overload builds the tree
 * from that layout and passes its root to bind. bind looks up fourteen child views by id in a
 * fixed order and then calls the constructor, or throws NullPointerException naming the first id
 * it cannot find. The root must be a ConstraintLayout and is exposed twice, as rootView and
 * contentLayout. Every view bind looks up is required, including those the constructor does not
 * store in a field, so removing any of them from the layout makes bind fail.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgWHallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group noDataGroup;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imgNotice;

  /**
   * Holds the view with id notice_hasnew; the constructor stores its noticeHasNew argument under
   * this name.
   */
  @NonNull
  public final TextView tvNoticeCount;

  @NonNull
  public final RecyclerView recyOrder;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvOrderMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Parameters follow the order of the lookups in bind, which calls this constructor positionally,
   * so adding or moving a parameter means changing that call to match.
   */
  public FgWHallBinding(@NonNull ConstraintLayout rootView, @NonNull Group noDataGroup,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout cslSearchBar,
      @NonNull AppCompatImageView imgBanner, @NonNull AppCompatImageView imgNodata,
      @NonNull AppCompatImageView imgNotice, @NonNull TextView noticeHasNew,
      @NonNull RecyclerView recyOrder, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvHallHint, @NonNull TextView tvNodata,
      @NonNull TextView tvOrderMore, @NonNull TextView tvSearch, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.noDataGroup = noDataGroup;
    this.contentLayout = contentLayout;
    this.imgNotice = imgNotice;
    this.tvNoticeCount = noticeHasNew;
    this.recyOrder = recyOrder;
    this.smartRefresh = smartRefresh;
    this.tvOrderMore = tvOrderMore;
    this.tvSearch = tvSearch;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWHallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to it, while false keeps it from
    // attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.fg_w_hall, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWHallBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.csl_nodata_group;
      Group noDataGroup = rootView.findViewById(id);
      if (noDataGroup == null) {
        break missingId;
      }

      // The root doubles as the content layout; this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, though a missing csl_nodata_group is reported
      // first because it is checked earlier.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.csl_search_bar;
      ConstraintLayout cslSearchBar = rootView.findViewById(id);
      if (cslSearchBar == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      AppCompatImageView imgNodata = rootView.findViewById(id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.img_notice;
      AppCompatImageView imgNotice = rootView.findViewById(id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.notice_hasnew;
      TextView noticeHasNew = rootView.findViewById(id);
      if (noticeHasNew == null) {
        break missingId;
      }

      id = R.id.recy_order;
      RecyclerView recyOrder = rootView.findViewById(id);
      if (recyOrder == null) {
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

      id = R.id.tv_hall_hint;
      TextView tvHallHint = rootView.findViewById(id);
      if (tvHallHint == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_order_more;
      TextView tvOrderMore = rootView.findViewById(id);
      if (tvOrderMore == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new FgWHallBinding((ConstraintLayout) rootView, noDataGroup,
          contentLayout, cslSearchBar, imgBanner, imgNodata, imgNotice, noticeHasNew, recyOrder,
          smartRefresh, titleView, tvHallHint, tvNodata, tvOrderMore, tvSearch, tvSeeMore);
    }
    // id still holds the lookup that failed: if, say, tv_search is absent, id was last set to
    // R.id.tv_search, so getResourceName yields its full package:id/tv_search name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
