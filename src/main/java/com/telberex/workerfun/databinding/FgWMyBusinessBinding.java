/*
 * Binds the fg_w_my_business layout: a RecyclerView, a SmartRefreshLayout and a no-data TextView
 * under a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind
 * returns a binding only if all three ids are found, and otherwise throws a NullPointerException
 * naming the first one missing.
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

public final class FgWMyBusinessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyBusiness;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNodata;

  public FgWMyBusinessBinding(@NonNull ConstraintLayout rootView,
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
  public static FgWMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind gets the layout root; attaching to parent happens by
    // hand afterwards.
    View root = inflater.inflate(R.layout.fg_w_my_business, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWMyBusinessBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the id that failed; recy_business is checked
    // first, then smart_refresh, then tv_nodata.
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

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // shows up as ClassCastException once every id has been found.
      return new FgWMyBusinessBinding((ConstraintLayout) rootView, recyBusiness, smartRefresh,
          tvNodata);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
