/*
 * Gives typed, non-null access to the views of the about-us layout (act_w_about_us): two dividers,
 * two agreement text views and the connect text view. Both inflate overloads end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind looks up every required ID under
 * the root and either builds the holder or throws, so a built instance never holds a null view.
 * The fields are final and set once in the constructor.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final AppCompatTextView tvConnect;

  public ActWAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull LinearLayout linAgreement, @NonNull TitleView titleView,
      @NonNull TextView tvAgreement1, @NonNull TextView tvAgreement2,
      @NonNull AppCompatTextView tvConnect) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvConnect = tvConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root instead
    // of the parent, which is the view bind must search. The parent is still passed so that the
    // root gets layout params suited to it. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_w_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its null test, so a break out of this block leaves id
    // naming the first view that was not found; a layout lacking tv_agreement2 reports that name.
    missingId: {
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

      id = R.id.lin_agreement;
      LinearLayout linAgreement = rootView.findViewById(id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_agreement1;
      TextView tvAgreement1 = rootView.findViewById(id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView tvAgreement2 = rootView.findViewById(id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActWAboutUsBinding((ConstraintLayout) rootView, divider1, divider2, linAgreement,
          titleView, tvAgreement1, tvAgreement2, tvConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
