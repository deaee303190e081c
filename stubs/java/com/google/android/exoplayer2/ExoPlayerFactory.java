/* TEMPORARY stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served here), written from VideoPlayAct's calls; replaced by the library stand-in at merge. */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
