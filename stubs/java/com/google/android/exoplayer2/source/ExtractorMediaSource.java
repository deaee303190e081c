/*
 * Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2: the served 2.14+ artifacts lack
 * ExoPlayerFactory and ExtractorMediaSource the app calls; a video renderer is not rebuilt here),
 * written from the app's calls. See SimpleExoPlayer for what it does.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/** A media file at a URI, read through a data source. */
public final class ExtractorMediaSource implements MediaSource {

    final Uri uri;
    final DataSource.Factory dataSourceFactory;

    ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }
    }
}
