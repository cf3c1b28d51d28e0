/*
 * Plays one video full screen from a URL passed as an extra. launchActivity writes the URL under
 * the key that setupData reads into mVideoUrl. setupUI then attaches playback controls and starts
 * playing that URL.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.Bind;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;

public class VideoPlayerActivity extends AbsActivity {

    @Bind(R.id.activity_video_view)
    VideoView mVideoView;

    /**
     * Read in setupData; setupUI depends on it being set first.
     */
    String mVideoUrl;

    public static void launchActivity(Context context, String urlVideo) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("bundle_argument_product_gallery_selected_item", urlVideo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_gallery_player;
    }


    @Override
    protected void setupData() {
        super.setupData();
        mVideoUrl = getIntent().getStringExtra("bundle_argument_product_gallery_selected_item");
    }

    @Override
    protected void setupUI(final Bundle savedInstanceState, final boolean bind) {
        super.setupUI(savedInstanceState, bind);

        // Hides the status bar for full-screen playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final MediaController mediaController = new MediaController(this);
        // Anchoring the controls to the VideoView positions them over the video.
        mediaController.setAnchorView(mVideoView);
        mVideoView.setMediaController(mediaController);
        mVideoView.setVideoPath(mVideoUrl);
        // Playback starts as soon as the UI is set up, without waiting for user input.
        mVideoView.start();
    }
}
