/*
 * Binds the act_w_channel_bind layout to typed fields for the two dividers and four text views.
 * The inflate overloads build the tree and hand its root to bind. bind looks up seven required ids
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWChannelBindBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's root element must be of that
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Holds tv_ali_bind. The status text view is tv_ali_bind_status, a separate id that must also
   * exist.
   */
  @NonNull
  public final TextView aliBindText;

  @NonNull
  public final TextView aliBindStatusText;

  @NonNull
  public final TextView wxBindText;

  @NonNull
  public final TextView wxBindStatusText;

  /**
   * titleView is required by bind but is the only argument not stored, so it cannot be reached
   * from this binding.
   */
  public ActWChannelBindBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TitleView titleView, @NonNull TextView tvAliBind,
      @NonNull TextView tvAliBindStatus, @NonNull TextView tvWxBind,
      @NonNull TextView tvWxBindStatus) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.aliBindText = tvAliBind;
    this.aliBindStatusText = tvAliBindStatus;
    this.wxBindText = tvWxBind;
    this.wxBindStatusText = tvWxBindStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWChannelBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWChannelBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.act_w_channel_bind, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWChannelBindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A failed lookup breaks out past the return; only full success returns from inside.
    missingId: {
      // id is updated before each lookup so a break leaves it naming the missing view, e.g.
      // R.id.title_view if only the title view is absent.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_ali_bind;
      TextView tvAliBind = rootView.findViewById(id);
      if (tvAliBind == null) {
        break missingId;
      }

      id = R.id.tv_ali_bind_status;
      TextView tvAliBindStatus = rootView.findViewById(id);
      if (tvAliBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_wx_bind;
      TextView tvWxBind = rootView.findViewById(id);
      if (tvWxBind == null) {
        break missingId;
      }

      id = R.id.tv_wx_bind_status;
      TextView tvWxBindStatus = rootView.findViewById(id);
      if (tvWxBindStatus == null) {
        break missingId;
      }

      return new ActWChannelBindBinding((ConstraintLayout) rootView, divider1, divider2, titleView,
          tvAliBind, tvAliBindStatus, tvWxBind, tvWxBindStatus);
    }
    // getResourceName converts the id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
