/*
 * Binds the act_w_notice_center layout: a message list, its SmartRefreshLayout container and four
 * text views. inflate builds the tree and passes the root to bind. bind looks up seven ids in a
 * fixed order and throws on the first missing one, naming it; only a fully found set reaches the
 * constructor.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWNoticeCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyMsg;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBrush;

  /**
   * Field name tvNoData maps to id tv_nodata, spelled differently; renames in the layout must keep
   * that id.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvUnread;

  public ActWNoticeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyMsg, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvBrush, @NonNull TextView tvNoData,
      @NonNull TextView tvRead, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.recyMsg = recyMsg;
    this.smartRefresh = smartRefresh;
    this.tvBrush = tvBrush;
    this.tvNoData = tvNoData;
    this.tvRead = tvRead;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the new root bind needs, not the parent;
    // attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.act_w_notice_center, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWNoticeCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if both recy_msg and tv_unread are missing, the
      // exception names recy_msg.
      id = R.id.recy_msg;
      RecyclerView recyMsg = rootView.findViewById(id);
      if (recyMsg == null) {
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

      id = R.id.tv_brush;
      TextView tvBrush = rootView.findViewById(id);
      if (tvBrush == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other type fails this cast after every lookup has
      // passed.
      return new ActWNoticeCenterBinding((ConstraintLayout) rootView, recyMsg, smartRefresh,
          titleView, tvBrush, tvNoData, tvRead, tvUnread);
    }
    // Converts the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
