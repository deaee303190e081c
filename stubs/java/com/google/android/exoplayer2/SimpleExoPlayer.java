/* TEMPORARY stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served here), written from VideoPlayAct's calls; replaced by the library stand-in at merge. */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/** A player with no renderer: it keeps the prepared source and the play flag. */
public class SimpleExoPlayer {
    private MediaSource source;
    private boolean playWhenReady;

    public void prepare(MediaSource mediaSource) {
        source = mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void release() {
        source = null;
        playWhenReady = false;
    }
}
