/*
 * Robolectric tests for the three DownloadWebViewActivity screens. Each screen is started with a
 * link under its own intent extra. The tests check that its WebView loaded that link with
 * JavaScript on, then feed resource requests through PageLoads.request to see which one becomes a
 * DownloadManager request. The first test runs every row of a table through the same steps, so
 * each row must match the extra key and view id its screen reads. The second test fires the
 * WebViewClient's start and finish callbacks to check the progress bar and that the page's own URL
 * is not saved.
 */
package com.lorbelix.forfacebooksaver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.TestSupport;
import com.lorbelix.forfacebooksaver.browser.PageLoads;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadWebViewActivityTest {

    @Before
    public void setUp() {
        // The download counts asserted through TestSupport.downloads() and awaitDownload assume
        // this reset runs before each test.
        TestSupport.resetState();
    }

    /**
     * Drives the activity through setup(), which runs create, start and resume, so the WebView has
     * been told to load the link by the time this returns.
     */
    private static DownloadWebViewActivity start(Class<? extends DownloadWebViewActivity> screen, String extra, String link) {
        Intent intent = new Intent(TestSupport.app(), screen).putExtra(extra, link);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void eachScreenLoadsItsLinkAndSavesTheFirstVideoItsPageLoads() {
        // Row layout: screen class, intent extra key, WebView id, expected title prefix of the
        // download, expected folder fragment of its destination.
        Object[][] screens = {
                {TikTokDownloadWebview.class, "myvidurl", R.id.webViewscan, "tiktok.com_", "/Tiktok/"},
                {TwitterDownloadWebview.class, "copiedLink", R.id.webViewt, "twitter.com_", "/Twitter/"},
                {DownloadInThWebView.class, "URL", R.id.browser, "instagram.com_", "/Instagram/"}};
        // count makes each screen's link distinct, and once incremented it equals the number of
        // downloads expected so far, reaching 3 after the last row.
        int count = 0;
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            DownloadWebViewActivity activity = start((Class<? extends DownloadWebViewActivity>) screen[0],
                    (String) screen[1], "https://site.example/post/" + count);
            WebView webView = activity.findViewById((int) screen[2]);
            assertEquals("https://site.example/post/" + count, shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());

            // A script request must not close the screen.
            PageLoads.request(webView, "https://cdn.example/app.js", false);
            assertFalse(activity.isFinishing());
            // The query string ?t=1 must survive into the download URI, and the second .mp4
            // request after it must not replace it.
            PageLoads.request(webView, "https://cdn.example/v/clip" + count + ".mp4?t=1", false);
            PageLoads.request(webView, "https://cdn.example/v/other.mp4", false);

            // Pre-increment: on the first row count goes from 0 to 1, so the test waits for
            // download 1 and rebuilds the clip URL with count - 1, which is 0.
            ShadowDownloadManager.ShadowRequest download = TestSupport.awaitDownload(++count);
            assertEquals("https://cdn.example/v/clip" + (count - 1) + ".mp4?t=1", download.getUri().toString());
            assertTrue(download.getTitle().toString().startsWith((String) screen[3]));
            assertTrue(download.getTitle().toString().endsWith(".mp4"));
            assertTrue(download.getDestination().toString().contains((String) screen[4]));
            // Saving the video finishes the screen.
            assertTrue(activity.isFinishing());
        }
        // Three screens with two .mp4 requests each yield exactly three downloads, so the second
        // .mp4 on each screen was ignored.
        assertEquals(3, TestSupport.downloads().size());
    }

    @Test
    public void thePageItselfIsNotTakenForAVideoAndTheBarShowsWhileItLoads() {
        DownloadWebViewActivity activity = start(TikTokDownloadWebview.class, "myvidurl",
                "https://www.tiktok.com/@user/video/7301");
        WebView webView = activity.findViewById(R.id.webViewscan);
        View bar = activity.findViewById(R.id.progressBar);

        // The callbacks are called directly, in load order: started, the page URL as a request,
        // then finished.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://www.tiktok.com/@user/video/7301", null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The page's own URL is passed with true instead of the false used for resources; it must
        // produce no download and leave the screen open.
        PageLoads.request(webView, "https://www.tiktok.com/@user/video/7301", true);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://www.tiktok.com/@user/video/7301");

        // Finishing hides the bar with GONE, not INVISIBLE.
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(0, TestSupport.downloads().size());
        assertFalse(activity.isFinishing());
    }
}
