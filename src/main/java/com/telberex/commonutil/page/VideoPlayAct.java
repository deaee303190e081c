/*
 * Plays one video from the injected url with ExoPlayer inside a player view. initView optionally
 * sizes the view from the injected width and height, builds the player with an adaptive track
 * selector, attaches it to the view and prepares it with the source from createMediaSource.
 * initData then starts playback, and onDestroy releases the player. The player field is the state
 * these steps share.
 */
package com.telberex.commonutil.page;

import android.content.Intent;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.databinding.ActCmVideoPlayBinding;

/**
 * 视频播放
 */
@Route(path = "/common/videoPlay")
public class VideoPlayAct extends BaseActivity {
    public ActCmVideoPlayBinding binding;
    /**
     * Created in initView, released and set back to null in onDestroy.
     */
    public SimpleExoPlayer player;

    @Autowired(name = "url")
    public String url;

    /**
     * -1 means no size was passed; the same holds for height.
     */
    @Autowired(name = "width")
    public int width = -1;
    @Autowired(name = "height")
    public int height = -1;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmVideoPlayBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        // Both sizes must be given; with only one, the layout keeps its own size. The values go
        // straight into layout params, so they are pixels: 720 and 405 give a 720×405-pixel
        // player.
        if (width != -1 && height != -1) {
            // The cast requires the player view's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.playerView.getLayoutParams();
            lp.width = width;
            lp.height = height;
            binding.playerView.setLayoutParams(lp);
        }

        // 1. Create a default TrackSelector
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        // 2. Create the player
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        binding.playerView.setPlayer(player);

        // This is the MediaSource representing the media to be played.
        MediaSource mediaSource = createMediaSource(url);

        // Prepare the player with the source.
        player.prepare(mediaSource);
    }

    public final MediaSource createMediaSource(String url) {
        final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The user agent is built by Util.getUserAgent from this context and the fixed name, and
        // the bandwidth meter is handed to the data sources it creates.
        final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "bmzp"), bandwidthMeter);
        final ExtractorMediaSource.Factory extractorMediaSourceFactory = new ExtractorMediaSource.Factory(dataSourceFactory);
        // An extractor source reads a single media file from the parsed address; the url string is
        // passed through Uri.parse unchanged.
        return extractorMediaSourceFactory.createMediaSource(Uri.parse(url));
    }

    /**
     * player is used without a null check, so initView must already have created it.
     */
    @Override
    public void initData() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check lets onDestroy run even if the player was never created, and clearing the
        // field stops later code from using a released player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
