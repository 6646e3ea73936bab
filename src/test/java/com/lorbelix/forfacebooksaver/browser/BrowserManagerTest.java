/*
 * Runs BrowserManager's in-app browser window end to end. The fragment is attached to a bare
 * activity and opens a dialog holding a TouchableWebView. PageLoads then feeds that page's client
 * resource requests, as a loading page would. The test checks four things: only a video request
 * makes the found-videos bar appear, a repeated URL is listed once, tapping the listed link queues
 * a DownloadManager request, and the close button and back key hide the list and then the window.
 */
package com.lorbelix.forfacebooksaver.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class BrowserManagerTest {

    @Before
    public void setUp() {
        // Resets the state TestSupport keeps, so this test does not see downloads or dialogs from
        // another test.
        TestSupport.resetState();
    }

    @Test
    public void listsTheVideosThePageLoadsAndSavesTheOneTapped() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BrowserManager browser = new BrowserManager();
        // commitNow attaches the fragment right away, so newWindow can be called on the next line
        // with no looper run in between.
        activity.getSupportFragmentManager().beginTransaction().add(browser, "BM").commitNow();

        browser.newWindow("https://www.pinterest.com/pin/42/");
        Dialog window = ShadowDialog.getLatestDialog();
        assertTrue(window.isShowing());
        TouchableWebView page = window.findViewById(R.id.page);
        View hud = window.findViewById(R.id.videosFoundHUD);
        View list = window.findViewById(R.id.foundVideosWindow);
        RecyclerView videos = window.findViewById(R.id.videoList);
        assertEquals("https://www.pinterest.com/pin/42/", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, hud.getVisibility());

        // A stylesheet and the main-frame page load are not videos, so the bar must still be
        // hidden after both.
        PageLoads.request(page, "https://i.pinimg.com/style.css", false);
        PageLoads.request(page, "https://www.pinterest.com/pin/42/", true);
        assertEquals(View.GONE, hud.getVisibility());
        // The same mp4 is reported twice; the single adapter item asserted below shows that a
        // duplicate is folded into one entry.
        PageLoads.request(page, "https://v1.pinimg.com/videos/720p/clip.mp4", false);
        PageLoads.request(page, "https://v1.pinimg.com/videos/720p/clip.mp4", false);
        assertEquals(View.VISIBLE, hud.getVisibility());
        assertEquals(1, videos.getAdapter().getItemCount());

        hud.performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // RecyclerView creates its rows only during layout, so it is measured and laid out at
        // 1000x1000 by hand before getChildAt(0) can return the first row.
        videos.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 1000, 1000);
        TextView link = (TextView) videos.getChildAt(0);
        assertEquals("https://v1.pinimg.com/videos/720p/clip.mp4", link.getText().toString());
        link.performClick();

        // The download is queued asynchronously, so the test waits for the first DownloadManager
        // request. It expects a title of the form video_<digits>.mp4 and a destination under
        // /Browser/.
        ShadowDownloadManager.ShadowRequest download = TestSupport.awaitDownload(1);
        assertEquals("https://v1.pinimg.com/videos/720p/clip.mp4", download.getUri().toString());
        assertTrue(download.getTitle().toString().matches("video_\\d+\\.mp4"));
        assertTrue(download.getDestination().toString().contains("/Browser/"));

        window.findViewById(R.id.foundVideosClose).performClick();
        assertEquals(View.GONE, list.getVisibility());
        // The back press is finished through posted work, so the main looper is run before the
        // test checks that the window closed.
        window.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.isShowing());
    }
}
