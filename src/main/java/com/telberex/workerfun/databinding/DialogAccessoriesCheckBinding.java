/*
 * Binds the views of the dialog_accessories_check layout to typed fields. Both inflate overloads
 * inflate that layout and hand its root to bind. bind checks ten ids in a fixed order and throws
 * naming the first one that is missing; only after all are found does it call the constructor. The
 * binding holds these references and no other state.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.workerfun.R;

public final class DialogAccessoriesCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView editLimitText;

  @NonNull
  public final TextView okText;

  /**
   * Arguments come in the order of the call at the end of bind. Five are typed TextView, so
   * transposing two of them still compiles but binds fields to the wrong views.
   */
  public DialogAccessoriesCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerH, @NonNull View dividerV, @NonNull EditText etRemark,
      @NonNull RecyclerView recyPic, @NonNull StarTextView stPhoto, @NonNull TextView tvCancel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvOk, @NonNull TextView tvRemark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.remarkInput = etRemark;
    this.picRecycler = recyPic;
    this.cancelText = tvCancel;
    this.editLimitText = tvEditLimit;
    this.okText = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccessoriesCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessoriesCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent.
    // bind needs that root to cast to ConstraintLayout, and attaching is left to addView.
    View root = inflater.inflate(R.layout.dialog_accessories_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessoriesCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks stop at the first failure, so with both et_remark and tv_ok missing, the exception
    // names et_remark.
    missingId: {
      // R.id constants are shared across the app's layouts, so ids such as divider_h also appear
      // in DialogAddPriceOrderBinding. findViewById only searches beneath the rootView given here.
      id = R.id.divider_h;
      View dividerH = rootView.findViewById(id);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.recy_pic;
      // Assigning to RecyclerView type-checks the found view, so a different class at recy_pic
      // throws ClassCastException instead of reaching the missing-id message.
      RecyclerView recyPic = rootView.findViewById(id);
      if (recyPic == null) {
        break missingId;
      }

      id = R.id.st_photo;
      StarTextView stPhoto = rootView.findViewById(id);
      if (stPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, and it throws
      // ClassCastException for a root of another type.
      return new DialogAccessoriesCheckBinding((ConstraintLayout) rootView, dividerH, dividerV,
          etRemark, recyPic, stPhoto, tvCancel, tvEditLimit, tvOk, tvRemark, tvTitle);
    }
    // Resolves the id to its package:id/entry name, so a missing tv_title gives a message ending
    // in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
