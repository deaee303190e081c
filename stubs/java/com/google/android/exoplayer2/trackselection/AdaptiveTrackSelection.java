/*
 * Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2: the served 2.14+ artifacts lack
 * ExoPlayerFactory and ExtractorMediaSource the app calls; a video renderer is not rebuilt here),
 * written from the app's calls. See SimpleExoPlayer for what it does.
 */
package com.google.android.exoplayer2.trackselection;

/** Picks tracks by the measured bandwidth (nothing is measured here). */
public final class AdaptiveTrackSelection implements TrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
    }
}
