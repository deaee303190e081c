/*
 * Binds the fg_w_my_cooperation_business layout. It looks up the same three id names as
 * FgWMyBusinessBinding (recy_business, smart_refresh, tv_nodata), but in its own layout, and
 * exposes them with the same field names. inflate creates the layout and passes its root to bind,
 * which either builds the binding or throws naming the first missing id.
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

import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgWMyCooperationBusinessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the recy_business id inside this layout; its adapter and layout manager are not set
   * here.
   */
  @NonNull
  public final RecyclerView recyBusiness;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNodata;

  public FgWMyCooperationBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyBusiness, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyBusiness = recyBusiness;
    this.smartRefresh = smartRefresh;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FgWMyCooperationBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWMyCooperationBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the layout root; with attaching on,
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.fg_w_my_cooperation_business, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWMyCooperationBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null jumps past this block, leaving id set to that lookup's id.
    missingId: {
      id = R.id.recy_business;
      RecyclerView recyBusiness = rootView.findViewById(id);
      if (recyBusiness == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only at this point, after all three views were
      // found.
      return new FgWMyCooperationBusinessBinding((ConstraintLayout) rootView, recyBusiness,
          smartRefresh, tvNodata);
    }
    // Only the first missing id is named; for example, if tv_nodata alone is absent, the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
