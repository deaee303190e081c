/*
 * Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2: the served 2.14+ artifacts lack
 * ExoPlayerFactory and ExtractorMediaSource the app calls; a video renderer is not rebuilt here),
 * written from the app's calls. See SimpleExoPlayer for what it does.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** Where the player's video would show: a black area holding the player it was given. */
public class PlayerView extends FrameLayout {

    private SimpleExoPlayer player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }
}
