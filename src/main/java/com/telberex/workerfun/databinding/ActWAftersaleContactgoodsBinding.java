/*
 * Gives typed access to the after-sale contact-goods layout (act_w_aftersale_contactgoods): its
 * goods RecyclerView and the text view for seeing the organisation. Creation runs the same way as
 * in the other layouts: inflate, then bind, which checks for recy_goods, title_view and tv_see_org
 * in that order. bind either returns a complete holder or throws.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWAftersaleContactgoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyGoods;

  @NonNull
  public final AppCompatTextView tvSeeOrg;

  public ActWAftersaleContactgoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyGoods, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvSeeOrg) {
    this.rootView = rootView;
    this.recyGoods = recyGoods;
    this.tvSeeOrg = tvSeeOrg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWAftersaleContactgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWAftersaleContactgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root rather than the
    // parent. Attaching afterwards adds it as the parent's last child.
    View root = inflater.inflate(R.layout.act_w_aftersale_contactgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWAftersaleContactgoodsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks straight to the throw below and skips the return; id then still holds
    // the ID that failed.
    missingId: {
      id = R.id.recy_goods;
      RecyclerView recyGoods = rootView.findViewById(id);
      if (recyGoods == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_see_org;
      AppCompatTextView tvSeeOrg = rootView.findViewById(id);
      if (tvSeeOrg == null) {
        break missingId;
      }

      return new ActWAftersaleContactgoodsBinding((ConstraintLayout) rootView, recyGoods, titleView,
          tvSeeOrg);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view, such as one ending in tv_see_org.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
