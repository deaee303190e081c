/*
 * Binds the feedback-creation layout to typed fields: a divider, two text inputs, two selector
 * item bars, a picture list, a character-limit text and a submit control. Both inflate overloads
 * create the view tree and pass its root to bind, which callers may also use on a view that is
 * already inflated. Bind looks up fourteen required children in a set order. It breaks out at the
 * first absent one and throws with that view's resource name, so a binding it returns has no null
 * fields. The root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.other.SelectorItemBar;
import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWOrderCreateFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText connect;

  @NonNull
  public final EditText question;

  @NonNull
  public final SelectorItemBar feedbackObjectBar;

  @NonNull
  public final SelectorItemBar orderInfoBar;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TextView editLimit;

  @NonNull
  public final AppCompatTextView submit;

  /**
   * The constructor trusts its arguments and does no checks; bind is the path that guarantees each
   * one was found.
   */
  public ActWOrderCreateFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslScreenshot, @NonNull View divider, @NonNull EditText etConnect,
      @NonNull EditText etQuestion, @NonNull SelectorItemBar itembarFeedbackObject,
      @NonNull SelectorItemBar itembarOrderInfo, @NonNull RecyclerView recyPic,
      @NonNull TitleView titleView, @NonNull StarTextView tvConnect, @NonNull TextView tvEditLimit,
      @NonNull TextView tvPicHint, @NonNull StarTextView tvQuestion,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.connect = etConnect;
    this.question = etQuestion;
    this.feedbackObjectBar = itembarFeedbackObject;
    this.orderInfoBar = itembarOrderInfo;
    this.picRecycler = recyPic;
    this.editLimit = tvEditLimit;
    this.submit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWOrderCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWOrderCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching happens in the next step, and
    // a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.act_w_order_create_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWOrderCreateFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.csl_screenshot;
      ConstraintLayout cslScreenshot = rootView.findViewById(id);
      if (cslScreenshot == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any widget with the divider ID passes this check, while the typed
      // lookups below fail with ClassCastException on a type mismatch.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_connect;
      EditText etConnect = rootView.findViewById(id);
      if (etConnect == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = rootView.findViewById(id);
      if (etQuestion == null) {
        break missingId;
      }

      // The two selector bars are checked in layout order. If the feedback-object bar is missing,
      // the order-info bar is never looked up.
      id = R.id.itembar_feedback_object;
      SelectorItemBar itembarFeedbackObject = rootView.findViewById(id);
      if (itembarFeedbackObject == null) {
        break missingId;
      }

      id = R.id.itembar_order_info;
      SelectorItemBar itembarOrderInfo = rootView.findViewById(id);
      if (itembarOrderInfo == null) {
        break missingId;
      }

      id = R.id.recy_pic;
      RecyclerView recyPic = rootView.findViewById(id);
      if (recyPic == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      StarTextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_pic_hint;
      TextView tvPicHint = rootView.findViewById(id);
      if (tvPicHint == null) {
        break missingId;
      }

      id = R.id.tv_question;
      StarTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. The cast of rootView fails here if the
      // layout root is not a ConstraintLayout.
      return new ActWOrderCreateFeedbackBinding((ConstraintLayout) rootView, cslScreenshot, divider,
          etConnect, etQuestion, itembarFeedbackObject, itembarOrderInfo, recyPic, titleView,
          tvConnect, tvEditLimit, tvPicHint, tvQuestion, tvSubmit);
    }
    // id still holds the ID whose lookup failed. For example, a missing question input gives a
    // name ending in id/et_question, which follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
