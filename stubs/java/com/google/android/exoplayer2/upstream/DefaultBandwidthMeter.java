/* TEMPORARY stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served here), written from VideoPlayAct's calls; replaced by the library stand-in at merge. */
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
