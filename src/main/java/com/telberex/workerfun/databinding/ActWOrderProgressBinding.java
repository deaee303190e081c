/*
 * Wraps the act_w_order_progress layout and keeps its progress container, list and empty-data
 * label as final fields. inflate passes the new root to bind, which checks four IDs in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWOrderProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout orderProgressLayout;

  /**
   * Found by the bare ID recy; the field name differs from the ID, so searching the layout for
   * progressList will not find it.
   */
  @NonNull
  public final RecyclerView progressList;

  @NonNull
  public final TextView noDataText;

  /**
   * Parameter order mirrors bind's lookups; titleView must be present for bind to succeed,
   * alongside the stored views.
   */
  public ActWOrderProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linOrderProgress, @NonNull RecyclerView recy,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.orderProgressLayout = linOrderProgress;
    this.progressList = recy;
    this.noDataText = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_w_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWOrderProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_order_progress;
      LinearLayout linOrderProgress = (LinearLayout) rootView.findViewById(id);
      if (linOrderProgress == null) {
        break missingId;
      }

      // A view with ID recy that is not a RecyclerView fails at this cast with ClassCastException.
      id = R.id.recy;
      RecyclerView recy = (RecyclerView) rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      return new ActWOrderProgressBinding((ConstraintLayout) rootView, linOrderProgress, recy,
          titleView, tvNodata);
    }
    // Builds the message from the ID left by the failed lookup, for example recy if
    // linOrderProgress was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
