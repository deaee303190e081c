/*
 * Binds the message-hint layout and exposes its content text. bind requires both the hint image
 * and the content text and throws, naming the absent id, if either is missing. inflate inflates
 * the layout without attaching it, optionally adds it to the parent, and then calls bind.
 */
package com.telberex.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.R;

public final class CmFgMsgHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * The hint image is taken as an argument so construction mirrors what bind found; only the root
   * and the content text are stored.
   */
  public CmFgMsgHintBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgHint,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmFgMsgHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params; attaching waits for the explicit
    // addView.
    View root = inflater.inflate(R.layout.cm_fg_msg_hint, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmFgMsgHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports img_hint.
      id = R.id.img_hint;
      AppCompatImageView imgHint = (AppCompatImageView) rootView.findViewById(id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; other root types throw ClassCastException.
      return new CmFgMsgHintBinding((ConstraintLayout) rootView, imgHint, tvContent);
    }
    // Converts the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
