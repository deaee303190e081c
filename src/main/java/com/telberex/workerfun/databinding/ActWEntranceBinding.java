/*
 * Binds the act_w_entrance layout, whose root is a LinearLayout. It exposes three parallel sets of
 * hall, order and mine views, each made of an AppCompatImageView, a TextView and a container held
 * as a plain View, plus the tvOrderNew and tvMineNew TextViews. bind checks thirteen ids in a
 * fixed order and throws naming the first one absent, so only a fully resolved tree yields a
 * binding.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

/**
 * 主界面入口  大厅、订单、我的
 */

public final class ActWEntranceBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout, so bind casts to that type and
   * getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgHall;

  @NonNull
  public final AppCompatImageView imgMine;

  @NonNull
  public final AppCompatImageView imgOrder;

  /**
   * The tab containers are typed as View, so any view type under ll_tab_hall, ll_tab_mine and
   * ll_tab_order passes bind. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View llTabHall;

  @NonNull
  public final View llTabMine;

  @NonNull
  public final View llTabOrder;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMineNew;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNew;

  /**
   * cslMainBottomBar and tabContent are required by bind and passed in, but only arguments with
   * matching fields are kept. Arguments must follow bind's order because many share the View or
   * TextView type.
   */
  public ActWEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslMainBottomBar, @NonNull AppCompatImageView imgHall,
      @NonNull AppCompatImageView imgMine, @NonNull AppCompatImageView imgOrder,
      @NonNull View llTabHall, @NonNull View llTabMine, @NonNull View llTabOrder,
      @NonNull FrameLayout tabContent, @NonNull TextView tvHall, @NonNull TextView tvMine,
      @NonNull TextView tvMineNew, @NonNull TextView tvOrder, @NonNull TextView tvOrderNew) {
    this.rootView = rootView;
    this.imgHall = imgHall;
    this.imgMine = imgMine;
    this.imgOrder = imgOrder;
    this.llTabHall = llTabHall;
    this.llTabMine = llTabMine;
    this.llTabOrder = llTabOrder;
    this.tvHall = tvHall;
    this.tvMine = tvMine;
    this.tvMineNew = tvMineNew;
    this.tvOrder = tvOrder;
    this.tvOrderNew = tvOrderNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. addView runs only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_w_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWEntranceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The bottom bar is checked first, so a layout missing both it and an image reports
      // csl_main_bottom_bar.
      id = R.id.csl_main_bottom_bar;
      ConstraintLayout cslMainBottomBar = rootView.findViewById(id);
      if (cslMainBottomBar == null) {
        break missingId;
      }

      id = R.id.img_hall;
      AppCompatImageView imgHall = rootView.findViewById(id);
      if (imgHall == null) {
        break missingId;
      }

      id = R.id.img_mine;
      AppCompatImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.img_order;
      AppCompatImageView imgOrder = rootView.findViewById(id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.ll_tab_hall;
      View llTabHall = rootView.findViewById(id);
      if (llTabHall == null) {
        break missingId;
      }

      id = R.id.ll_tab_mine;
      View llTabMine = rootView.findViewById(id);
      if (llTabMine == null) {
        break missingId;
      }

      id = R.id.ll_tab_order;
      View llTabOrder = rootView.findViewById(id);
      if (llTabOrder == null) {
        break missingId;
      }

      // tab_content must be a FrameLayout or a subclass. Another view type under that id throws
      // ClassCastException at this assignment rather than the missing-view error.
      id = R.id.tab_content;
      FrameLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tv_hall;
      TextView tvHall = rootView.findViewById(id);
      if (tvHall == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_new;
      TextView tvMineNew = rootView.findViewById(id);
      if (tvMineNew == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_new;
      TextView tvOrderNew = rootView.findViewById(id);
      if (tvOrderNew == null) {
        break missingId;
      }

      // Casts to LinearLayout only after all thirteen lookups succeed; a root of any other type
      // throws here.
      return new ActWEntranceBinding((LinearLayout) rootView, cslMainBottomBar, imgHall, imgMine,
          imgOrder, llTabHall, llTabMine, llTabOrder, tabContent, tvHall, tvMine, tvMineNew,
          tvOrder, tvOrderNew);
    }
    // Example: if tv_order_new is the only absent view, the twelve earlier lookups succeed, id
    // ends as R.id.tv_order_new and the message ends in :id/tv_order_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
