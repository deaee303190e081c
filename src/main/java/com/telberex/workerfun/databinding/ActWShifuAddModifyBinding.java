/*
 * Inflates the act_w_shifu_add_modify layout and resolves its views by id into final fields. Both
 * inflate overloads end in bind. bind looks up eight ids in a fixed order and then either builds
 * the binding or throws on the first id it cannot find. tv_mobile and tv_name are checked there
 * but are not kept as fields.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWShifuAddModifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Receives all eight views that bind resolved, but tvMobile and tvName are not stored, so
   * callers cannot reach them through this binding.
   */
  public ActWShifuAddModifyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.divider = divider;
    this.etMobile = etMobile;
    this.etName = etName;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWShifuAddModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWShifuAddModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent, and that root
    // is what gets bound. Attaching manually afterwards means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_w_shifu_add_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWShifuAddModifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried.
    // The code after the block therefore reports exactly the first missing view in check order.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even when every id resolved.
      return new ActWShifuAddModifyBinding((ConstraintLayout) rootView, divider, etMobile, etName,
          titleView, tvCancel, tvMobile, tvName, tvSave);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing et_mobile gives a message ending in id/et_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
