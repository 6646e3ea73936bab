/*
 * Robolectric tests for StoryInstaActivity against a MockWebServer whose dispatcher answers each
 * request by its exact path from answers and records it in asked. That lets a test change replies
 * mid-run and inspect the headers sent. setUp fills four replies: a tray of two users, user 111's
 * reel with a video then a photo, user 9001's single highlight, and that highlight's two photos.
 * Tests save a session, build the screen, wait for RecyclerView adapters to reach expected counts,
 * then lay out rows and click them; startWithStories chains the tray, the user tap and the stories
 * and highlights loads.
 */
package com.lorbelix.forfacebooksaver.activities;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static com.lorbelix.forfacebooksaver.TestSupport.app;
import static com.lorbelix.forfacebooksaver.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAdsStandIn;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.TestSupport;
import com.lorbelix.forfacebooksaver.utils.SharePrefs;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForInstagram;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForPurchased;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryInstaActivityTest {
    private static final String TRAY = "/api/v1/feed/reels_tray/";
    private static final String USER_REEL = "/api/v1/feed/reels_media/?reel_ids=111";
    private static final String HIGHLIGHTS = "/api/v1/highlights/9001/highlights_tray/";
    /**
     * The reel id highlight:17 from the HIGHLIGHTS reply appears URL-encoded, with the colon as
     * %3A, because the dispatcher matches the path exactly.
     */
    private static final String HIGHLIGHT_REEL = "/api/v1/feed/reels_media/?reel_ids=highlight%3A17";
    /**
     * The Cookie header the screen must build from user id 42 and session id sess42, which logIn()
     * saves.
     */
    private static final String COOKIE = "ds_user_id=42; sessionid=sess42";

    private final MockWebServer server = new MockWebServer();
    /**
     * Keyed by path including the query string; concurrent maps, because the dispatcher runs on
     * the server's thread while the test thread writes and reads them.
     */
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private final Map<String, RecordedRequest> asked = new ConcurrentHashMap<>();

    /** JSON written with ' for " and @ for the local server's root. */
    private String json(String text) {
        // Example: {'url':'@v.mp4'} becomes {"url":"<server root>v.mp4"}, with no doubled slash
        // because server.url("/") already ends in one.
        return text.replace('\'', '"').replace("@", server.url("/").toString());
    }

    private void answer(String path, String body) {
        answers.put(path, new MockResponse().setBody(json(body)));
    }

    /**
     * media_type 1 with one image candidate is a picture; the video items in setUp use media_type
     * 2 and also carry video_versions.
     */
    private static String photo(String name) {
        return "{'media_type':1,'image_versions2':{'candidates':[{'url':'@" + name + ".jpg'}]}}";
    }

    @Before
    public void setUp() throws IOException {
        TestSupport.resetState();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before answering, so headers can be read even for paths that got a 404.
                asked.put(request.getPath(), request);
                MockResponse response = answers.get(request.getPath());
                // A path with no answer gets a 404 at once instead of waiting on an empty queue.
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        TestSupport.routeTo(server);
        // Tray users: id 111 (anna.k, Anna K, pk 9001) and id 222 (bob, Robert Stone). Tapping the
        // first user asks USER_REEL with id 111 and HIGHLIGHTS with pk 9001, so both replies must
        // exist.
        answer(TRAY, "{'tray':[{'id':'111','user':{'pk':9001,'username':'anna.k','full_name':'Anna K','profile_pic_url':'@a.jpg'}},"
                + "{'id':'222','user':{'pk':9002,'username':'bob','full_name':'Robert Stone','profile_pic_url':'@b.jpg'}}]}");
        // Item order matters to later tests: item 0 is the video v.mp4 with thumbnail v.jpg, and
        // item 1 is the photo p.jpg.
        answer(USER_REEL, "{'reels_media':[{'items':[{'media_type':2,'image_versions2':{'candidates':[{'url':'@v.jpg'}]},"
                + "'video_versions':[{'url':'@v.mp4'}]}," + photo("p") + "]}]}");
        answer(HIGHLIGHTS, "{'tray':[{'id':'highlight:17','title':'Trips','cover_media':{'cropped_image_version':{'url':'@c.jpg'}}}]}");
        answer(HIGHLIGHT_REEL, "{'reels_media':[{'items':[" + photo("h1") + "," + photo("h2") + "]}]}");
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private static void logIn() {
        new SharedPrefsForInstagram(app()).setPreference("42", "sess42", "true");
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static int count(Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = list(activity, id).getAdapter();
        // Gives -1 while no adapter is set, so a wait for 0 cannot pass before the list has been
        // filled.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Lays the list out so that its rows exist, and returns the row at position. */
    private static View row(Activity activity, int id, int position) {
        RecyclerView recycler = list(activity, id);
        // Forces a 1080 by 1920 measure and layout so view holders are bound; a row outside this
        // area would have no holder, and .itemView would throw a NullPointerException.
        recycler.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private StoryInstaActivity startWithStories() {
        logIn();
        StoryInstaActivity activity = Robolectric.buildActivity(StoryInstaActivity.class).setup().get();
        // Waits for both tray users, taps user 111, then waits for both lists that tap fills: two
        // stories and one highlight.
        waitUntil(() -> count(activity, R.id.rec_user_list) == 2);
        row(activity, R.id.rec_user_list, 0).performClick();
        waitUntil(() -> count(activity, R.id.rec_stories_list) == 2 && count(activity, R.id.rec_user_highlights_list) == 1);
        return activity;
    }

    @Test
    public void listsTheTrayUsersAndTheSearchNarrowsThemByUsernameOrFullName() {
        logIn();
        StoryInstaActivity activity = Robolectric.buildActivity(StoryInstaActivity.class).setup().get();
        waitUntil(() -> count(activity, R.id.rec_user_list) == 2);
        // With a saved session the stories section is visible from the start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linlayout_insta_stories).getVisibility());
        assertEquals(COOKIE, asked.get(TRAY).getHeader("Cookie"));

        SearchView search = activity.findViewById(R.id.search_story);
        // Uppercase ANN matches anna.k, so matching ignores case; false only sets the text and
        // does not submit.
        search.setQuery("ANN", false);
        waitUntil(() -> count(activity, R.id.rec_user_list) == 1);
        assertEquals("anna.k", ((TextView) row(activity, R.id.rec_user_list, 0).findViewById(R.id.rec_item_username)).getText().toString());
        search.setQuery("stone", false);
        // The username is checked as well because the count is already 1 from the previous query;
        // stone matches bob only through the full name Robert Stone.
        waitUntil(() -> count(activity, R.id.rec_user_list) == 1
                && ((TextView) row(activity, R.id.rec_user_list, 0).findViewById(R.id.rec_item_username)).getText().toString().equals("bob"));
        search.setQuery("", false);
        // Clearing the query brings back both users.
        waitUntil(() -> count(activity, R.id.rec_user_list) == 2);
    }

    @Test
    public void aTapOnAUserShowsTheirStoriesAndHighlightsAndAHighlightShowsItsStories() {
        StoryInstaActivity activity = startWithStories();
        assertEquals(COOKIE, asked.get(USER_REEL).getHeader("Cookie"));
        assertEquals(COOKIE, asked.get(HIGHLIGHTS).getHeader("Cookie"));
        // Row 0 is the video, so its play view shows; row 1 is the photo, so its play view is
        // GONE.
        assertEquals(View.VISIBLE, row(activity, R.id.rec_stories_list, 0).findViewById(R.id.storyVIDview).getVisibility());
        assertEquals(View.GONE, row(activity, R.id.rec_stories_list, 1).findViewById(R.id.storyVIDview).getVisibility());
        assertEquals("Trips", ((TextView) row(activity, R.id.rec_user_highlights_list, 0).findViewById(R.id.rec_item_username)).getText().toString());

        // The highlight tap asks HIGHLIGHT_REEL with the encoded id and fills the separate
        // highlights-stories list with h1 and h2.
        row(activity, R.id.rec_user_highlights_list, 0).performClick();
        waitUntil(() -> count(activity, R.id.rec_highlights_stories_list) == 2);
        assertEquals(COOKIE, asked.get(HIGHLIGHT_REEL).getHeader("Cookie"));
        assertEquals(View.VISIBLE, list(activity, R.id.rec_highlights_stories_list).getVisibility());
    }

    @Test
    public void aUserWithoutReelsEmptiesTheGridWithOneMessage() {
        StoryInstaActivity activity = startWithStories();
        // Added after startup, which works because the dispatcher reads answers on every request;
        // bob's reel list is empty.
        answer("/api/v1/feed/reels_media/?reel_ids=222", "{'reels_media':[]}");

        row(activity, R.id.rec_user_list, 1).performClick();
        // The grid is cleared rather than left showing anna.k's two items, and the empty result is
        // reported by exactly one toast.
        waitUntil(() -> count(activity, R.id.rec_stories_list) == 0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.nostoryfound), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playOpensTheVideoAndDownloadSavesTheVideoOrElseThePicture() {
        StoryInstaActivity activity = startWithStories();
        String root = server.url("/").toString();

        row(activity, R.id.rec_stories_list, 0).findViewById(R.id.storyVIDview).performClick();
        // Play starts VideoPlayerActivity with the video URL under the PathVideo extra.
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), played.getComponent().getClassName());
        assertEquals(root + "v.mp4", played.getStringExtra("PathVideo"));

        // On the video row, download saves v.mp4, not its v.jpg thumbnail.
        row(activity, R.id.rec_stories_list, 0).findViewById(R.id.downloadID).performClick();
        ShadowDownloadManager.ShadowRequest video = TestSupport.awaitDownload(1);
        assertEquals(root + "v.mp4", video.getUri().toString());
        // Saved to the Instagram folder as instagram.com_ followed by digits and .mp4.
        assertTrue(video.getDestination().getPath().matches(".*/Instagram/instagram\\.com_\\d+\\.mp4"));

        // On the photo row the click target is linlayoutclickinsta rather than downloadID, and the
        // file keeps the .jpg extension.
        row(activity, R.id.rec_stories_list, 1).findViewById(R.id.linlayoutclickinsta).performClick();
        ShadowDownloadManager.ShadowRequest picture = TestSupport.awaitDownload(2);
        assertEquals(root + "p.jpg", picture.getUri().toString());
        assertTrue(picture.getDestination().getPath().matches(".*/Instagram/instagram\\.com_\\d+\\.jpg"));
    }

    @Test
    public void aFailedTrayShowsTheMessageAndNoUsers() {
        // Replaced before the screen starts, so the very first tray request fails with 500.
        answers.put(TRAY, new MockResponse().setResponseCode(500));
        logIn();
        StoryInstaActivity activity = Robolectric.buildActivity(StoryInstaActivity.class).setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.hdskhta), ShadowToast.getTextOfLatestToast());
        // On failure no adapter is set at all, so count() would give -1.
        assertNull(list(activity, R.id.rec_user_list).getAdapter());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_loading_bar).getVisibility());
    }

    @Test
    public void loggedOutTheLoginButtonOpensTheLoginAndItsResultLoadsTheTray() {
        // A flag without a session id counts as logged out.
        new SharedPrefsForInstagram(app()).setPreference("42", "", "true");
        StoryInstaActivity activity = Robolectric.buildActivity(StoryInstaActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.linlayout_insta_stories).getVisibility());
        // Startup also clears a flag that has no session id: it now reads back as an empty string.
        assertEquals("", new SharedPrefsForInstagram(app()).getPreference().getPREFERENCE_ISINSTAGRAMLOGEDIN());

        // The login button starts InLoginActivity for a result, with request code 200.
        activity.findViewById(R.id.logoutinaslah).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(InLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(200, login.requestCode);

        // The session must be saved before the result arrives: receiving RESULT_OK shows the
        // stories section and requests the tray with the saved cookie.
        logIn();
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linlayout_insta_stories).getVisibility());
        waitUntil(() -> count(activity, R.id.rec_user_list) == 2);
        assertEquals(COOKIE, asked.get(TRAY).getHeader("Cookie"));
    }

    @Test
    public void theLogoutSheetClearsTheSessionAndOpensTheLogin() {
        logIn();
        StoryInstaActivity activity = Robolectric.buildActivity(StoryInstaActivity.class).setup().get();
        activity.findViewById(R.id.logoutin).performClick();
        // Confirming in the logout sheet empties the session id and the flag, and opens
        // InLoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_logout_yes).performClick();

        SharedPrefsForInstagram.Preference session = new SharedPrefsForInstagram(app()).getPreference();
        assertEquals("", session.getPREFERENCE_SESSIONID());
        assertEquals("", session.getPREFERENCE_ISINSTAGRAMLOGEDIN());
        assertEquals(InLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adsAreRequestedOnlyWhenNotPurchased() {
        // canLoadAd is set so the ad path runs; on the unpurchased screen an AdView is added into
        // the banner frame.
        SharePrefs.getInstance(app()).setCanLoadAd(true);
        StoryInstaActivity shown = Robolectric.buildActivity(StoryInstaActivity.class).setup().get();
        FrameLayout banner = shown.findViewById(R.id.adViewSti);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // One screen makes two ad load requests in total.
        assertEquals(2, MobileAdsStandIn.loadRequests);

        // The counter is static and a second screen is built in the same test, so it is reset by
        // hand.
        MobileAdsStandIn.loadRequests = 0;
        // Purchase alone stops ad loading, with canLoadAd still true from above, and hides the
        // empty frame.
        SharedPrefsForPurchased.getInstance(app()).setIsPurchased(true);
        StoryInstaActivity purchased = Robolectric.buildActivity(StoryInstaActivity.class).setup().get();
        banner = purchased.findViewById(R.id.adViewSti);
        assertEquals(0, MobileAdsStandIn.loadRequests);
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());
    }
}
