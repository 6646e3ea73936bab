package com.lorbelix.forfacebooksaver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorbelix.forfacebooksaver.TestSupport;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.apache.commons.lang3.StringEscapeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadForPublicTest {
    private final MockWebServer server = new MockWebServer();
    private String base;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetState();
        // Port 0 lets the system choose a free port, and base is built after start so it holds the
        // port that was chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        base = "http://127.0.0.1:" + server.getPort();
        TestSupport.routeTo(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * JSON answers carry an application/json Content-Type, unlike the bare redirect and error
     * answers.
     */
    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    public void tiktokFollowsTheRedirectToTheVideoIdAndSavesTheFeedsVideo() throws Exception {
        // The short link answers with a 301 to a path ending in /video/7301. The code must follow
        // it, take 7301 as the id and query the feed endpoint with aweme_id=7301.
        server.enqueue(new MockResponse().setResponseCode(301).setHeader("Location", base + "/@user/video/7301?x=1"));
        server.enqueue(json("{\"aweme_list\":[{\"author\":{\"unique_id\":\"u\"},\"video\":{\"play_addr\":{\"url_list\":"
                + "[\"https://a.example/0.mp4\",\"https://a.example/1.mp4\",\"https://a.example/2.mp4\"]}}}]}"));

        new DownloadForPublic().downloadTiktok(base + "/ZS8abc/");

        ShadowDownloadManager.ShadowRequest download = TestSupport.awaitDownload(1);
        // Of the three play_addr URLs, the last one (2.mp4) is the one saved. The title joins
        // tiktok.com, the author's unique_id "u" and a run of digits.
        assertEquals("https://a.example/2.mp4", download.getUri().toString());
        assertTrue(download.getTitle().toString().matches("tiktok\\.com_u_\\d+\\.mp4"));
        assertTrue(download.getDestination().toString().contains("/Tiktok/"));
        // takeRequest returns requests in arrival order: first the short link, then the feed
        // query.
        assertEquals("/ZS8abc/", server.takeRequest().getPath());
        RecordedRequest feed = server.takeRequest();
        assertTrue(feed.getPath().startsWith("/aweme/v1/feed/?"));
        assertTrue(feed.getPath().endsWith("&aweme_id=7301"));
    }

    @Test
    public void tiktokImagePostSavesEachPicture() {
        // A /photo/ redirect whose feed item has image_post_info gives one download per image.
        // Each uses the .jpg URL listed after the .heic one.
        server.enqueue(new MockResponse().setResponseCode(301).setHeader("Location", base + "/@user/photo/7302"));
        server.enqueue(json("{\"aweme_list\":[{\"author\":{\"unique_id\":\"u\"},\"image_post_info\":{\"images\":["
                + "{\"display_image\":{\"url_list\":[\"https://p.example/1.heic\",\"https://p.example/1.jpg\"]}},"
                + "{\"display_image\":{\"url_list\":[\"https://p.example/2.heic\",\"https://p.example/2.jpg\"]}}]}}]}"));

        new DownloadForPublic().downloadTiktok(base + "/ZS8def/");

        TestSupport.awaitDownload(2);
        assertEquals("https://p.example/1.jpg", TestSupport.downloads().get(0).getUri().toString());
        assertEquals("https://p.example/2.jpg", TestSupport.downloads().get(1).getUri().toString());
        assertTrue(TestSupport.downloads().get(1).getTitle().toString().matches("tiktok\\.com_u_\\d+\\.jpg"));
    }

    @Test
    public void tiktokFeedWithoutTheVideoFallsBackToTheLinkByVideoId() {
        server.enqueue(new MockResponse().setResponseCode(301).setHeader("Location", base + "/@user/video/7303"));
        // An empty aweme_list yields no media, so the code falls back to a download link built
        // from the id 7303 alone, still saved under /Tiktok/.
        server.enqueue(json("{\"aweme_list\":[]}"));

        new DownloadForPublic().downloadTiktok(base + "/ZS8ghi/");

        ShadowDownloadManager.ShadowRequest download = TestSupport.awaitDownload(1);
        assertEquals("https://tikcdn.io/ssstik/7303", download.getUri().toString());
        assertTrue(download.getDestination().toString().contains("/Tiktok/"));
    }

    @Test
    public void pinterestPageThatCannotBeFetchedEndsWithoutACrash() throws Exception {
        // An exception on a background thread does not fail the test by itself. The default
        // handler is therefore replaced to collect any such error, and restored in finally so
        // later tests keep the usual handler.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            // Two 404s are queued and the test waits until both are used, so the code must make a
            // second request after the first one fails.
            server.enqueue(new MockResponse().setResponseCode(404));
            server.enqueue(new MockResponse().setResponseCode(404));

            new DownloadForPublic().downloadpinterest(base + "/pin/43/");

            TestSupport.waitUntil(() -> server.getRequestCount() == 2);
            // Gives the background work time to throw after the second answer, if it is going to,
            // before the collected list is checked.
            Thread.sleep(500);
            assertEquals(Collections.emptyList(), uncaught);
            assertEquals(0, TestSupport.downloads().size());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void pinterestSavesTheMp4OfThePagesVideoSnippet() throws Exception {
        // Two video-snippet scripts appear: the .m3u8 one must be skipped and the .mp4 one saved
        // exactly once.
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><head>"
                + "<script data-test-id=\"video-snippet\" type=\"application/ld+json\">{\"contentUrl\":\"https://v.example/x.m3u8\"}</script>"
                + "<script data-test-id=\"video-snippet\" type=\"application/ld+json\">{\"contentUrl\":\"https://v.example/x.mp4\"}</script>"
                + "</head><body></body></html>"));

        new DownloadForPublic().downloadpinterest(base + "/pin/42/");

        ShadowDownloadManager.ShadowRequest download = TestSupport.awaitDownload(1);
        assertEquals("https://v.example/x.mp4", download.getUri().toString());
        assertTrue(download.getTitle().toString().matches("pinterest\\.com_\\d+\\.mp4"));
        assertEquals("/pin/42/", server.takeRequest().getPath());
        assertEquals(1, TestSupport.downloads().size());
    }

    @Test
    public void facebookConsoleMessageGivesItsVideoLinks() {
        // The message holds HTML-escaped links. After unescapeHtml4 turns &amp; into &, only the
        // two video anchors, hd.mp4 and sd.mp4, must come back, in document order. The img src and
        // the plain page link must not.
        String message = "Hello<div class=\"result\"><img src=\"https://scontent.example/thumb.jpg?a=1&amp;b=2\">"
                + "<a href=\"https://video.fbcdn.example/v/hd.mp4?_nc_cat=1&amp;oh=9\">HD</a>"
                + "<a href=\"https://x2download.example/page\">More</a>"
                + "<a href=\"https://fbcdn.example/v/sd.mp4?x=1&amp;y=2\">SD</a></div>";

        assertEquals(Arrays.asList("https://video.fbcdn.example/v/hd.mp4?_nc_cat=1&oh=9", "https://fbcdn.example/v/sd.mp4?x=1&y=2"),
                Utility.extractUrlsWithVideo(StringEscapeUtils.unescapeHtml4(message)));
    }
}
