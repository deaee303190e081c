/*
 * Gives typed access to the item_w_skill_type_two layout: inflate builds its views and passes the
 * root to bind, which finds the RecyclerView and TextView by ID and wraps them with the
 * ConstraintLayout root. A missing child makes bind throw with that ID's resource name.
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

public final class ItemWSkillTypeTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView skillNameText;

  public ItemWSkillTypeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyTypeThree, @NonNull TextView tvSkillTwoName) {
    this.rootView = rootView;
    this.recyclerView = recyTypeThree;
    this.skillNameText = tvSkillTwoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWSkillTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false lets it supply layout params; attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_w_skill_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWSkillTypeTwoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break it names the first missing child: with
    // recy_type_three found and tv_skill_two_name absent, the message names tv_skill_two_name.
    missingId: {
      id = R.id.recy_type_three;
      RecyclerView recyTypeThree = rootView.findViewById(id);
      if (recyTypeThree == null) {
        break missingId;
      }

      id = R.id.tv_skill_two_name;
      TextView tvSkillTwoName = rootView.findViewById(id);
      if (tvSkillTwoName == null) {
        break missingId;
      }

      return new ItemWSkillTypeTwoBinding((ConstraintLayout) rootView, recyTypeThree,
          tvSkillTwoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
