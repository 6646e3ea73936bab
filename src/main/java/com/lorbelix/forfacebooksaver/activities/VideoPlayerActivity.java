/*
 * Builds its only view in code, a VideoView, attaches a MediaController to it and starts playing
 * whatever the launching intent passed under "PathVideo".
 */
package com.lorbelix.forfacebooksaver.activities;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the path or url given under "PathVideo" with the standard media controls.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        MediaController mediaController = new MediaController(this);
        // The anchor view decides where the controls are placed on screen.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(getIntent().getStringExtra("PathVideo"));
        videoView.start();
    }
}
