/*
 * Plays the address and title that AppConfig holds when the screen is created, so callers set
 * those statics before starting it. Back is first offered to JCVideoPlayer.backPress, and the
 * screen closes only when that returns false.
 */
package com.video.status.romantic.video.lyrical.videostatus;

import android.os.Bundle;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import unnamed.AppConfig;
import unnamed.BaseActivity;

/** Plays a saved video, AppConfig.videoUrl, titled AppConfig.videoTitle. */
public class VideoViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        JCVideoPlayerStandard player = findViewById(R.id.videoplayer);
        player.setUp(AppConfig.videoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, AppConfig.videoTitle);
    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback once the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}
