/*
 * Robolectric tests for StoryfaceActivity, which uses a login saved in SharePrefs, fetches a page
 * for a token and then posts GraphQL forms. The dispatcher serves page at the root and answers
 * /api/graphql/ posts with users or stories depending on doc_id. It records each post's form and
 * cookie header in posts, and fail turns every reply into a 500. Tests call drainTasks after
 * starting the screen and after each tap, before reading any list. They cover the owner list and
 * its search, the stories grid with its play and download buttons, failure, logout and ads.
 */
package com.lorbelix.forfacebooksaver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAdsStandIn;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.TestSupport;
import com.lorbelix.forfacebooksaver.utils.SharePrefs;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForPurchased;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryfaceActivityTest {
    /**
     * The dispatcher picks its reply by these doc_ids: USER_LIST gets users, and any other doc_id
     * gets stories.
     */
    private static final String USER_LIST = "2893638314007950";
    private static final String STORIES = "2558148157622405";

    private final MockWebServer server = new MockWebServer();
    /** Form parameters of every GraphQL post, with the cookie header under "cookie". */
    private final List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
    /**
     * Holds the token PAGE_TOKEN that the first post is expected to send; volatile because the
     * server thread reads it while a test may replace it.
     */
    private volatile String page = "<script>[\"DTSGInitialData\",[],{\"token\":\"PAGE_TOKEN\"}]</script>";
    /**
     * Volatile for the same reason; a test sets it before start().
     */
    private volatile boolean fail;
    /**
     * Built in setUp once the server is running, since avatars and previews point at its URL.
     */
    private String users;
    private String stories;
    private StoryfaceActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetState();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (fail) {
                    return new MockResponse().setResponseCode(500);
                }
                if (request.getPath().equals("/")) {
                    return new MockResponse().setBody(page);
                }
                if (request.getPath().equals("/api/graphql/")) {
                    Map<String, String> form = form(request.getBody().readUtf8());
                    form.put("cookie", request.getHeader("cookie"));
                    posts.add(form);
                    return new MockResponse().setBody(USER_LIST.equals(form.get("doc_id")) ? users : stories);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        TestSupport.routeTo(server);
        String pic = server.url("/pic.jpg").toString();
        users = "{\"data\":{\"me\":{\"unified_stories_buckets\":{\"edges\":["
                + owner("b1", "Anna Lee", pic) + "," + owner("b2", "Omar Said", pic) + "]}}}}";
        // Three stories in order: a video with HD URL hd1, a video whose HD field is null, and a
        // photo with no playable_url whose only URL is its preview p3.jpg.
        stories = "{\"data\":{\"bucket\":{\"unified_stories\":{\"edges\":["
                + story("Video", "https://video.example/sd1.mp4", "\"https://video.example/hd1.mp4\"", pic) + ","
                + story("Video", "https://video.example/sd2.mp4", "null", pic) + ","
                + story("Photo", null, "null", "https://photo.example/p3.jpg") + "]}}}}";
        // A saved login: the flag, the cookie string sent as header, and SAVED_KEY, which is sent
        // when the page holds no token.
        SharePrefs prefs = SharePrefs.getInstance(TestSupport.app());
        prefs.putBoolean(SharePrefs.IS_FACEBOOK_LOGIN, true);
        prefs.putString(SharePrefs.FB_COOKIES, "c_user=1001; xs=abc");
        prefs.putString(SharePrefs.FB_KEY, "SAVED_KEY");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String owner(String id, String name, String pic) {
        return "{\"node\":{\"id\":\"" + id + "\",\"story_bucket_owner\":{\"name\":\"" + name
                + "\"},\"owner\":{\"profile_picture\":{\"uri\":\"" + pic + "\"}}}}";
    }

    private static String story(String type, String url, String hd, String preview) {
        // A null url leaves playable_url out entirely rather than writing null; hd is inserted
        // raw, so it is either a quoted string or null.
        return "{\"node\":{\"id\":\"s\",\"attachments\":[{\"media\":{\"__typename\":\"" + type + "\","
                + (url == null ? "" : "\"playable_url\":\"" + url + "\",")
                + "\"playable_url_quality_hd\":" + hd + ",\"previewImage\":{\"uri\":\"" + preview + "\"}}}]}}";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        try {
            for (String pair : body.split("&")) {
                // Limit 2 keeps any = inside a value intact, such as in the JSON variables.
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return form;
    }

    /** Lets every AsyncTask queued so far finish and hand its result to the main thread. */
    private static void drainTasks() {
        // SERIAL_EXECUTOR runs tasks one at a time in order, so once this marker runs, every
        // earlier task's background work is done and idle() then delivers their results on the
        // main looper.
        AtomicBoolean done = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true));
        TestSupport.waitUntil(done::get);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() {
        activity = Robolectric.buildActivity(StoryfaceActivity.class).setup().get();
        drainTasks();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the screen and taps the second owner (Omar Said, b2). */
    private RecyclerView openOmarsStories() {
        start();
        // Row 1 is Omar Said, given the owner order in users.
        row(list(R.id.recyclerView_Stories_Show_Users), 1).performClick();
        drainTasks();
        return list(R.id.recyclerView_Stories_Show_Stories);
    }

    @Test
    public void listsStoryOwnersAndSearchNarrowsThem() {
        start();

        RecyclerView users = list(R.id.recyclerView_Stories_Show_Users);
        assertEquals(2, users.getAdapter().getItemCount());
        assertEquals("Anna Lee", ((TextView) row(users, 0).findViewById(R.id.textViewName)).getText().toString());
        // The first post asks for the owner list, with the token taken from the page and the saved
        // cookie string as its header.
        Map<String, String> post = posts.get(0);
        assertEquals(USER_LIST, post.get("doc_id"));
        assertEquals("PAGE_TOKEN", post.get("fb_dtsg"));
        assertEquals("c_user=1001; xs=abc", post.get("cookie"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewStf).getVisibility());
        // One ad load request is made for this screen.
        assertEquals(1, MobileAdsStandIn.loadRequests);

        ((SearchView) activity.findViewById(R.id.search_user_story)).setQuery("oma", false);
        // Polls for the filtered count, then idles the main looper before reading the row text.
        TestSupport.waitUntil(() -> users.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Omar Said", ((TextView) row(users, 0).findViewById(R.id.textViewName)).getText().toString());
    }

    @Test
    public void tapOnOwnerAsksForTheirStoriesWithTheSavedKeyAndFillsTheGrid() throws Exception {
        // With no token in the page, the screen sends the saved FB_KEY, SAVED_KEY, instead.
        page = "<html>no token here</html>";
        RecyclerView grid = openOmarsStories();

        // The last post is the stories request for the tapped owner; its variables JSON names b2
        // as both bucketID and initialBucketID.
        Map<String, String> post = posts.get(posts.size() - 1);
        assertEquals(STORIES, post.get("doc_id"));
        assertEquals("SAVED_KEY", post.get("fb_dtsg"));
        JSONObject variables = new JSONObject(post.get("variables"));
        assertEquals("b2", variables.getString("bucketID"));
        assertEquals("b2", variables.getString("initialBucketID"));
        assertEquals(3, grid.getAdapter().getItemCount());

        // Row 2, the photo, has no play button; row 1, the video without HD, plays its plain URL
        // sd2.
        assertEquals(View.GONE, row(grid, 2).findViewById(R.id.imageViewPlay).getVisibility());
        View play = row(grid, 1).findViewById(R.id.imageViewPlay);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://video.example/sd2.mp4", started.getStringExtra("PathVideo"));
    }

    @Test
    public void downloadButtonsSaveTheHdVideoThePlainVideoAndThePhoto() {
        RecyclerView grid = openOmarsStories();

        // Row 0 is saved from its HD URL rather than sd1, row 1 from sd2, and the photo from its
        // preview, with a .png name although its URL ends in .jpg.
        String[][] expected = {{"https://video.example/hd1.mp4", ".mp4"},
                {"https://video.example/sd2.mp4", ".mp4"}, {"https://photo.example/p3.jpg", ".png"}};
        for (int i = 0; i < 3; i++) {
            row(grid, i).findViewById(R.id.imageViewDownload).performClick();
            // i + 1 is the total number of downloads expected after this click.
            ShadowDownloadManager.ShadowRequest request = TestSupport.awaitDownload(i + 1);
            assertEquals(expected[i][0], request.getUri().toString());
            String path = request.getDestination().getPath();
            // The path is Video Saver/Facebook/facebook.com_ followed by digits and the extension;
            // the backslash escapes the extension's dot in the regex.
            assertTrue(path, path.matches(".*/Video Saver/Facebook/facebook\\.com_\\d+\\" + expected[i][1]));
        }
    }

    @Test
    public void failedRequestLeavesTheListEmptyAndSaysSo() {
        // Every reply is a 500, the token page included.
        fail = true;
        start();

        // On failure an adapter is still set, just with no items.
        assertEquals(0, list(R.id.recyclerView_Stories_Show_Users).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.hdskhta), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutSheetClearsTheLoginAndOpensFacebookLogin() {
        start();

        activity.findViewById(R.id.txt_Stories_Login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_logout_yes).performClick();

        // Confirming logout clears IS_FACEBOOK_LOGIN and starts FbLoginActivity.
        assertEquals(false, SharePrefs.getInstance(activity).getBoolean(SharePrefs.IS_FACEBOOK_LOGIN));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FbLoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void purchaseHidesTheBannerAndRequestsNoAd() {
        // Purchase takes precedence over canLoadAd: the banner is GONE and no load request is
        // made.
        SharedPrefsForPurchased.getInstance(TestSupport.app()).setIsPurchased(true);
        SharePrefs.getInstance(TestSupport.app()).setCanLoadAd(true);
        start();

        assertEquals(View.GONE, activity.findViewById(R.id.adViewStf).getVisibility());
        assertEquals(0, MobileAdsStandIn.loadRequests);
    }
}
