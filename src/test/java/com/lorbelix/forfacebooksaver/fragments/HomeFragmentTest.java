/*
 * Drives MainActivity's HomeFragment under Robolectric. Links reach it by clipboard paste, by the
 * field's paste action or by an ACTION_SEND intent. The test reads which platform sheet opened by
 * searching the top dialog for a "Download from " title. It checks several things: which activity,
 * fragment or browser dialog each sheet button opens, and with which extra; that unsupported text
 * gets a toast and no sheet; that the stories button depends on the saved Facebook login flag; and
 * that ads load only when the app is not purchased. A local MockWebServer answers the automatic
 * download, so the spinner test ends once that download fails.
 */
package com.lorbelix.forfacebooksaver.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAdsStandIn;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.TestSupport;
import com.lorbelix.forfacebooksaver.activities.DownloadInThWebView;
import com.lorbelix.forfacebooksaver.activities.MainActivity;
import com.lorbelix.forfacebooksaver.activities.StoryfaceActivity;
import com.lorbelix.forfacebooksaver.activities.TikTokDownloadWebview;
import com.lorbelix.forfacebooksaver.activities.TwitterDownloadWebview;
import com.lorbelix.forfacebooksaver.model.GoEditText;
import com.lorbelix.forfacebooksaver.utils.SharePrefs;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForPurchased;
import com.lorbelix.forfacebooksaver.utils.Utility;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Replaced by every start call; in a test that starts twice, later lookups go to the second
     * activity.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetState();
        server.start();
        TestSupport.routeTo(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * setup() takes the activity through create, start and resume, so the fragment's views exist
     * when view() looks them up.
     */
    private void start(Intent intent) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private void start() {
        start(new Intent(TestSupport.app(), MainActivity.class));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Puts the text on the clipboard and taps the paste button. It then runs the main looper so
     * posted work, such as showing the sheet, has finished before the caller checks.
     */
    private void paste(String text) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", text));
        view(R.id.txtPaste).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title of the sheet on top, or null when no sheet is showing. */
    private static String sheetTitle() {
        // Only the most recent dialog is looked at, and a dismissed one counts as no sheet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // The search starts at the window's decor view, so the title is found wherever the sheet's
        // layout puts it.
        return findTitle(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search for the first TextView whose text starts with "Download from ", returning
     * the rest of the text. For example, "Download from TikTok" gives "TikTok". Returns null when
     * no view matches.
     */
    private static String findTitle(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Download from ")) {
            return ((TextView) view).getText().toString().substring("Download from ".length());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String title = findTitle(((ViewGroup) view).getChildAt(i));
                if (title != null) {
                    return title;
                }
            }
        }
        return null;
    }

    /**
     * Clicks a view in the latest dialog, then runs the main looper so posted work from the click,
     * such as starting an activity, has happened.
     */
    private static void clickInSheet(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheLinkFieldAndThePasteButton() {
        start();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.constraint);
        assertTrue(home instanceof HomeFragment);
        assertTrue(view(R.id.eturl) instanceof GoEditText);
        assertEquals(View.VISIBLE, view(R.id.txtPaste).getVisibility());
        assertEquals(View.GONE, view(R.id.image).getVisibility());
    }

    @Test
    public void pastedLinkOpensItsPlatformSheet() {
        start();
        // Each row pairs pasted text with the expected sheet title. The first row shows that a
        // link is found inside other words. Short hosts such as fb.watch, pin.it and x.com map to
        // the same sheet as the full sites.
        String[][] cases = {
                {"look https://www.facebook.com/watch/?v=1 now", "Facebook"},
                {"https://fb.watch/abc/", "Facebook"},
                {"https://www.instagram.com/reel/xyz/", "Instagram"},
                {"https://www.threads.net/@u/post/1", "Threads"},
                {"https://www.tiktok.com/@u/video/123", "TikTok"},
                {"https://www.pinterest.com/pin/55/", "Pinterest"},
                {"https://pin.it/abc", "Pinterest"},
                {"https://twitter.com/u/status/9", "Twitter / X"},
                {"https://x.com/u/status/9", "Twitter / X"}};
        for (String[] c : cases) {
            paste(c[0]);
            // The pasted text is passed as the failure message, so a failing row names itself.
            assertEquals(c[0], c[1], sheetTitle());
            // The field must hold what Utility.videoUrl extracts from the pasted text, so the
            // fragment and that helper have to agree on link extraction.
            assertEquals(c[0], Utility.videoUrl(c[0]), ((TextView) view(R.id.eturl)).getText().toString());
            // Dismissing the sheet stops sheetTitle from seeing this row's sheet when the next row
            // is checked.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void pasteIntoTheFieldOpensTheSheet() {
        start();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://www.tiktok.com/@u/video/7"));
        ((GoEditText) view(R.id.eturl)).onTextContextMenuItem(android.R.id.paste);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("TikTok", sheetTitle());
    }

    @Test
    public void unsupportedOrMissingLinkIsRefused() {
        start();
        // A link to an unknown site and text with no link get different toasts, and neither opens
        // a sheet.
        paste("see https://example.com/video/1");
        assertEquals("OOps This url is not supported", ShadowToast.getTextOfLatestToast());
        assertNull(sheetTitle());

        paste("no link in here");
        assertEquals("Please paste valid url", ShadowToast.getTextOfLatestToast());
        assertNull(sheetTitle());
    }

    @Test
    public void sharedLinkOpensItsSheet() {
        start(new Intent(TestSupport.app(), MainActivity.class).setAction(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Watch this https://www.instagram.com/p/abc/"));
        // The shared link is handled after a delay, so the looper is moved forward one second
        // instead of only idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Instagram", sheetTitle());
        // Only the link goes into the field; the leading words "Watch this " are dropped.
        assertEquals("https://www.instagram.com/p/abc/", ((TextView) view(R.id.eturl)).getText().toString());
    }

    @Test
    public void facebookStoriesLinkShowsTheStoriesDialogAndTheFacebookSheet() {
        start();
        paste("https://www.facebook.com/stories/123/");
        // A stories link shows a guide dialog as well as the sheet. The guide is recognised by its
        // btn_ok view among all shown dialogs, while the sheet is the latest dialog.
        boolean guideShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            guideShown |= dialog.isShowing() && dialog.findViewById(R.id.btn_ok) != null;
        }
        assertTrue(guideShown);
        assertEquals("Facebook", sheetTitle());
    }

    @Test
    public void sheetButtonsStartWhatTheyName() {
        start();
        paste("https://www.tiktok.com/@u/video/123");
        // Buttons start different activities and put the link under different extra keys: myvidurl
        // for TikTok, copiedLink for Twitter / X, and URL for Threads and Instagram.
        clickInSheet(R.id.txt_browser);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TikTokDownloadWebview.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.tiktok.com/@u/video/123", started.getStringExtra("myvidurl"));

        paste("https://x.com/u/status/9");
        clickInSheet(R.id.txt_auto);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TwitterDownloadWebview.class.getName(), started.getComponent().getClassName());
        assertEquals("https://x.com/u/status/9", started.getStringExtra("copiedLink"));

        paste("https://www.threads.net/@u/post/1");
        clickInSheet(R.id.txt_auto);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadInThWebView.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.threads.net/@u/post/1", started.getStringExtra("URL"));

        paste("https://www.instagram.com/p/abc/");
        clickInSheet(R.id.txt_browser);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadInThWebView.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.instagram.com/p/abc/", started.getStringExtra("URL"));

        paste("https://www.instagram.com/p/abc/");
        // txt_browser2 starts no activity; it opens the in-app browser dialog, whose page must
        // load the pasted link.
        clickInSheet(R.id.txt_browser2);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.page);
        assertEquals("https://www.instagram.com/p/abc/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void automaticDownloadShowsTheSpinnerUntilHideProgressEvent() {
        // A 500 answer delayed by 500 ms keeps the automatic download running long enough to check
        // the spinner, then makes it fail.
        server.enqueue(new MockResponse().setResponseCode(500).setHeadersDelay(500, TimeUnit.MILLISECONDS));
        start();
        paste("https://www.instagram.com/p/abc/");
        // There is no looper run before the check, so the spinner must be visible as soon as the
        // click returns, before the reel fragment's transaction runs.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_auto).performClick();
        assertEquals(View.VISIBLE, view(R.id.progressBar).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment reel = activity.getSupportFragmentManager().findFragmentByTag("DownloadReel");
        assertTrue(reel instanceof DownloadInstaReelFragment);
        // The reel fragment works hidden and receives the pasted link as its "URL" argument, the
        // same contract DownloadInstaReelFragmentTest uses.
        assertTrue(reel.isHidden());
        assertEquals("https://www.instagram.com/p/abc/", reel.getArguments().getString("URL"));
        // The reel download fails on the local server and posts HideProgressEvent.
        TestSupport.waitUntil(() -> view(R.id.progressBar).getVisibility() == View.GONE);
    }

    @Test
    public void storiesButtonNeedsAFacebookLogin() {
        start();
        view(R.id.cardviewLoginfb).performClick();
        assertEquals(View.VISIBLE, view(R.id.cardloginfb).getVisibility());
        assertEquals(activity.getString(R.string.login_text), ShadowToast.getTextOfLatestToast());
        // The login hint card must hide itself within five seconds, so the looper is moved forward
        // that far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, view(R.id.cardloginfb).getVisibility());

        // With the login flag saved, the same button opens StoryfaceActivity instead of the hint.
        SharePrefs.getInstance(activity).putBoolean(SharePrefs.IS_FACEBOOK_LOGIN, true);
        view(R.id.cardviewLoginfb).performClick();
        assertEquals(StoryfaceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearIconEmptiesTheField() {
        start();
        TextView field = view(R.id.eturl);
        // Setting the text directly, without a paste, is enough to swap the paste button for the
        // clear icon.
        field.setText("https://www.tiktok.com/@u/video/1");
        assertEquals(View.VISIBLE, view(R.id.image).getVisibility());
        assertEquals(View.GONE, view(R.id.txtPaste).getVisibility());
        view(R.id.image).performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.VISIBLE, view(R.id.txtPaste).getVisibility());
    }

    @Test
    public void adsAreRequestedOnlyWhenNotPurchased() {
        // Ads are allowed here, so only the purchase flag decides. A purchased start must make no
        // load request and hide the banner; a second start after the flag is cleared must make at
        // least one.
        SharePrefs.getInstance(TestSupport.app()).setCanLoadAd(true);
        SharedPrefsForPurchased.getInstance(TestSupport.app()).setIsPurchased(true);
        start();
        assertEquals(0, MobileAdsStandIn.loadRequests);
        assertEquals(View.GONE, view(R.id.adViewThf).getVisibility());

        SharedPrefsForPurchased.getInstance(TestSupport.app()).setIsPurchased(false);
        start();
        assertTrue(MobileAdsStandIn.loadRequests > 0);
    }
}
