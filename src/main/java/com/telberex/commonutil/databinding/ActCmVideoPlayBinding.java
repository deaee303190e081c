/*
 * Binds the video-play layout, exposing its ExoPlayer PlayerView. bind checks for the player view
 * first and then the title view. It builds the binding only when both are found and throws, naming
 * the missing id, when either is absent. The inflate overloads inflate the layout without
 * attaching it and then delegate to bind.
 */
package com.telberex.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telberex.commonutil.R;
import com.telberex.commonutil.view.title.TitleView;

public final class ActCmVideoPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  public ActCmVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the same tree as
    // attaching directly, while still returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.act_cm_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves its id in id and breaks out, skipping the constructor entirely.
    missingId: {
      id = R.id.player_view;
      // The found view is cast to PlayerView, so a view of another type with this id raises
      // ClassCastException rather than the missing-view exception.
      PlayerView playerView = (PlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so both constructor arguments are non-null.
      return new ActCmVideoPlayBinding((ConstraintLayout) rootView, playerView, titleView);
    }
    // Resolves the id recorded just before the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
