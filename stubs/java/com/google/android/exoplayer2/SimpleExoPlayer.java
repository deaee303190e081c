/*
 * Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2: the served 2.14+ artifacts lack
 * ExoPlayerFactory and ExtractorMediaSource the app calls; a video renderer is not rebuilt here),
 * written from the app's calls. See SimpleExoPlayer for what it does.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * A player without a renderer: it keeps its state (the media source it was prepared with,
 * whether it should play when ready, whether it was released) and decodes nothing.
 */
public class SimpleExoPlayer {

    final TrackSelector trackSelector;
    MediaSource mediaSource;
    boolean playWhenReady;
    boolean released;

    SimpleExoPlayer(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public void prepare(MediaSource mediaSource) {
        if (released) {
            throw new IllegalStateException("player released");
        }
        this.mediaSource = mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void release() {
        released = true;
        playWhenReady = false;
        mediaSource = null;
    }
}
