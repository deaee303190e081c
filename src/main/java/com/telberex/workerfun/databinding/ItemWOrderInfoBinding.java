/*
 * Keeps direct references to the twelve child views of an order-hall card, plus its root, so an
 * adapter can fill a card without searching the view tree again. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent, reporting it in a NullPointerException. Once an instance exists,
 * every field is final and non-null, so callers use the views directly with no null checks.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

/**
 * Binds item_w_order_info, an order-hall card; the root must be a LinearLayout containing every id
 * looked up in bind.
 */
public final class ItemWOrderInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnOffer;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RecyclerView layoutTags;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPictureCount;

  @NonNull
  public final TextView tvQuoteCount;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvTenantName;

  /**
   * Stores the views exactly as given and does no lookups or checks of its own. Code that calls it
   * directly must pass views taken from one and the same inflated card.
   */
  public ItemWOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChat,
      @NonNull TextView btnOffer, @NonNull TextView btnSignUp, @NonNull ImageView ivProduct,
      @NonNull RecyclerView layoutTags, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvPictureCount,
      @NonNull TextView tvQuoteCount, @NonNull TextView tvRevenue, @NonNull TextView tvTenantName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnOffer = btnOffer;
    this.btnSignUp = btnSignUp;
    this.ivProduct = ivProduct;
    this.layoutTags = layoutTags;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPictureCount = tvPictureCount;
    this.tvQuoteCount = tvQuoteCount;
    this.tvRevenue = tvRevenue;
    this.tvTenantName = tvTenantName;
  }

  /**
   * Typed as LinearLayout rather than View, so callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params for the root. The root itself is bound, not the parent that inflate with true would
    // return.
    View root = inflater.inflate(R.layout.item_w_order_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWOrderInfoBinding bind(@NonNull View rootView) {
    // Set just before each findViewById. After a break, it still holds the id of the first view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, going straight
    // to the error at the end. Reaching the return means all twelve views were found.
    missingId: {
      id = R.id.btn_chat;
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_offer;
      TextView btnOffer = rootView.findViewById(id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      // The result is cast to RecyclerView on assignment. A view of another type under this id
      // throws ClassCastException, not the missing-view error.
      RecyclerView layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_picture_count;
      TextView tvPictureCount = rootView.findViewById(id);
      if (tvPictureCount == null) {
        break missingId;
      }

      id = R.id.tv_quote_count;
      TextView tvQuoteCount = rootView.findViewById(id);
      if (tvQuoteCount == null) {
        break missingId;
      }

      id = R.id.tv_revenue;
      TextView tvRevenue = rootView.findViewById(id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tv_tenant_name;
      TextView tvTenantName = rootView.findViewById(id);
      if (tvTenantName == null) {
        break missingId;
      }

      // The cast holds only when the root passed in is a LinearLayout. Any other root throws
      // ClassCastException, and only after every lookup has succeeded.
      return new ItemWOrderInfoBinding((LinearLayout) rootView, btnChat, btnOffer, btnSignUp,
          ivProduct, layoutTags, tvAddress, tvDistance, tvOrderTitle, tvPictureCount, tvQuoteCount,
          tvRevenue, tvTenantName);
    }
    // getResourceName gives the full name in package:type/entry form. Only the first missing view
    // in lookup order is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
