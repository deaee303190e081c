/*
 * Binds the item_w_notice_info layout: a LinearLayout root holding a title row, content and time
 * texts, and an unread view. inflate builds the layout and passes the root to bind. bind looks up
 * lin_title, tv_content, tv_time, tv_title and view_unread in that order. It stops at the first
 * absent one and throws with its resource name; a binding is returned only when all five exist.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWNoticeInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view type under view_unread is accepted.
   */
  @NonNull
  public final View viewUnread;

  public ItemWNoticeInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTitle,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewUnread) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the item root; parent receives it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_w_notice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWNoticeInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // Labelled block: a null lookup breaks to the throw, and only a full pass returns a binding.
    missingId: {
      // lin_title is declared as a LinearLayout. A view of another type under that id throws
      // ClassCastException here rather than producing the missing-view message.
      id = R.id.lin_title;
      LinearLayout linTitle = rootView.findViewById(id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = rootView.findViewById(id);
      if (viewUnread == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemWNoticeInfoBinding((LinearLayout) rootView, linTitle, tvContent, tvTime,
          tvTitle, viewUnread);
    }
    // Example: "Missing required view with ID: com.telberex.workerfun:id/view_unread".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
