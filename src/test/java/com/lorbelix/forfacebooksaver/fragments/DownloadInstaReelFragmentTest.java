/*
 * Tests DownloadInstaReelFragment, which reads a post link from its "URL" argument. It asks the
 * local MockWebServer for that post's JSON, sending the saved Instagram session as cookies, and
 * queues DownloadManager requests for the media before removing itself. The test class subscribes
 * to EventBus and counts HideProgressEvent posts; the failure cases expect one per failed attempt.
 * In setUp, the server is started and routed to and the session is stored before any fragment
 * exists, so the fragment's first request reaches the server with that session.
 */
package com.lorbelix.forfacebooksaver.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.TestSupport;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForInstagram;
import com.lorbelix.forfacebooksaver.utils.event.HideProgressEvent;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadInstaReelFragmentTest {
    private final MockWebServer server = new MockWebServer();
    private AppCompatActivity activity;
    /**
     * Incremented by onHide for each HideProgressEvent; the failure test reads it after each
     * attempt.
     */
    private int hideEvents;

    @Subscribe
    public void onHide(HideProgressEvent event) {
        hideEvents++;
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.resetState();
        server.start();
        TestSupport.routeTo(server);
        // Saves user id "123" and session id "abc"; the first test expects them back as the
        // ds_user_id and sessionid cookies.
        new SharedPrefsForInstagram(TestSupport.app()).setPreference("123", "abc", "true");
        // Registering this instance is what lets onHide receive events. tearDown unregisters it so
        // a finished test object does not stay subscribed.
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    private void download(String link) {
        Bundle arguments = new Bundle();
        arguments.putString("URL", link);
        DownloadInstaReelFragment fragment = new DownloadInstaReelFragment();
        fragment.setArguments(arguments);
        // Both transactions use plain commit, so they run later on the main looper. The fragment
        // works hidden under the tag "DownloadReel", which awaitRemoved polls for.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "DownloadReel").commit();
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    private void awaitRemoved() {
        // The fragment removes itself when it is done, whether it succeeded or failed; this polls
        // until the tag no longer finds it.
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DownloadReel") == null);
    }

    @Test
    public void savesTheReelsVideoWithTheSavedSessionAndRemovesItself() throws Exception {
        // For a media_type 2 item, only the first video_versions URL is expected to be saved; the
        // cover image and the second video must not be.
        server.enqueue(new MockResponse().setBody("{\"items\":[{\"media_type\":2,"
                + "\"image_versions2\":{\"candidates\":[{\"url\":\"https://cdn.example/cover.jpg\"}]},"
                + "\"video_versions\":[{\"url\":\"https://cdn.example/reel.mp4\"},{\"url\":\"https://cdn.example/low.mp4\"}]}]}"));

        download("https://www.instagram.com/reel/C1abc/?igsh=xyz");

        ShadowDownloadManager.ShadowRequest download = TestSupport.awaitDownload(1);
        assertEquals("https://cdn.example/reel.mp4", download.getUri().toString());
        assertTrue(download.getTitle().toString().matches("instagram\\.com_\\d+\\.mp4"));
        assertTrue(download.getDestination().toString().contains("/Instagram/"));
        RecordedRequest request = server.takeRequest();
        // The server path is the post path plus ?__a=1&__d=dis, with the pasted link's igsh query
        // dropped: "/reel/C1abc/?igsh=xyz" becomes "/reel/C1abc/?__a=1&__d=dis".
        assertEquals("/reel/C1abc/?__a=1&__d=dis", request.getPath());
        assertEquals("ds_user_id=123; sessionid=abc", request.getHeader("Cookie"));
        awaitRemoved();
        // Exactly one download shows that neither the cover nor the second video version was
        // queued as well.
        assertEquals(1, TestSupport.downloads().size());
    }

    @Test
    public void carouselSavesEachVideoOrElsePicture() {
        // In a media_type 8 carousel, a picture item gives its first image candidate and a video
        // item gives its video instead of its cover. Both are saved in carousel order, with .jpg
        // and .mp4 titles.
        server.enqueue(new MockResponse().setBody("{\"items\":[{\"media_type\":8,\"carousel_media\":["
                + "{\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\"https://cdn.example/1.jpg\"},{\"url\":\"https://cdn.example/1s.jpg\"}]}},"
                + "{\"media_type\":2,\"image_versions2\":{\"candidates\":[{\"url\":\"https://cdn.example/2.jpg\"}]},"
                + "\"video_versions\":[{\"url\":\"https://cdn.example/2.mp4\"}]}]}]}"));

        download("https://www.instagram.com/p/C2def");

        TestSupport.awaitDownload(2);
        assertEquals("https://cdn.example/1.jpg", TestSupport.downloads().get(0).getUri().toString());
        assertTrue(TestSupport.downloads().get(0).getTitle().toString().endsWith(".jpg"));
        assertEquals("https://cdn.example/2.mp4", TestSupport.downloads().get(1).getUri().toString());
        assertTrue(TestSupport.downloads().get(1).getTitle().toString().endsWith(".mp4"));
    }

    @Test
    public void aFailedOrUnreadableAnswerShowsTheErrorAndHidesTheSpinner() {
        String error = activity.getString(R.string.error_occ);
        // First case is an HTTP 404. The second case is a 200 whose body has no items. Each must
        // end with the error_occ toast, one more HideProgressEvent and no download.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"message\":\"Page not found\"}"));
        download("https://www.instagram.com/p/C3ghi/");
        awaitRemoved();
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(1, hideEvents);

        // Clears the recorded toast so the second check cannot pass on the toast left by the first
        // case.
        ShadowToast.reset();
        server.enqueue(new MockResponse().setBody("{\"require_login\":true}"));
        download("https://www.instagram.com/p/C3ghi/");
        awaitRemoved();
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(2, hideEvents);
        assertEquals(0, TestSupport.downloads().size());
    }
}
