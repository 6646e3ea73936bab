/*
 * Checks that VideoPlayerActivity, started with a "PathVideo" extra, shows a VideoView, gives it
 * that string as its path and starts playback.
 */
package com.lorbelix.forfacebooksaver.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsTheGivenPath() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("PathVideo", "https://cdn.example/story.mp4");
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();

        // The VideoView is found by position, so the test needs it to be the first child of the
        // content root. If the layout wrapped it in another view, this cast would fail.
        VideoView videoView = (VideoView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://cdn.example/story.mp4", shadowOf(videoView).getVideoPath());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
    }
}
