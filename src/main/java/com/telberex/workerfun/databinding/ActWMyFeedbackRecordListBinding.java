/*
 * Gives typed access to the views of the act_w_my_feedback_record_list layout: a list, a refresh
 * container, a create button text and a no-data text. Both inflate overloads finish in bind. bind
 * looks up five required ids in order and throws with the first missing id's resource name. The
 * constructor keeps the found views in public final fields.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWMyFeedbackRecordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * List found at R.id.recy; it has no adapter until the screen sets one.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Declared as AppCompatTextView, so the view at R.id.tv_create must be that class or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final TextView tvNodata;

  /**
   * Assigns views that bind has already checked for null; nothing here checks them again.
   */
  public ActWMyFeedbackRecordListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recy, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvCreate,
      @NonNull TextView tvNodata) {
    this.root = root;
    this.recy = recy;
    this.smartRefresh = smartRefresh;
    this.tvCreate = tvCreate;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActWMyFeedbackRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWMyFeedbackRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams. Attaching is left to the lines below so that
    // bind sees the layout root.
    View root = inflater.inflate(R.layout.act_w_my_feedback_record_list, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWMyFeedbackRecordListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first null lookup breaks out, skipping the return, so the throw reports that id.
    // Example: if recy is absent, nothing after it is looked up and recy is named.
    missingId: {
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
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

      id = R.id.tv_create;
      AppCompatTextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so the layout's top element must be one.
      return new ActWMyFeedbackRecordListBinding((ConstraintLayout) rootView, recy, smartRefresh,
          titleView, tvCreate, tvNodata);
    }
    // Converts the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
