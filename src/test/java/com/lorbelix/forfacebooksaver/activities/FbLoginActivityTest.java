/*
 * Robolectric tests for FbLoginActivity, whose token fetch goes to a local MockWebServer that
 * serves one page holding a hidden fb_dtsg input. Each test puts cookies into CookieManager,
 * starts the screen, checks that it loaded the login URL and fires onPageFinished. When a c_user
 * cookie is present, the screen should save the cookie string, the token taken from the fetched
 * page and the login flag, then finish. Without c_user, nothing is saved and nothing is fetched.
 */
package com.lorbelix.forfacebooksaver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.TestSupport;
import com.lorbelix.forfacebooksaver.utils.SharePrefs;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FbLoginActivityTest {
    private static final String LOGIN = "https://m.facebook.com/login";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetState();
        // Only one response is queued, and FRESH_TOKEN in it is the value the first test expects
        // under FB_KEY.
        server.enqueue(new MockResponse().setBody("<input type=\"hidden\" name=\"fb_dtsg\" value=\"FRESH_TOKEN\" />"));
        server.start();
        // After this, the screen's token request reaches this server, as the request assertions
        // below rely on.
        TestSupport.routeTo(server);
        // CookieManager is process-wide state; a c_user left from an earlier test would make the
        // waiting test finish.
        CookieManager.getInstance().removeAllCookies(null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Starts the screen and tells it the page loaded, with the given cookies set for the site. */
    private FbLoginActivity loginWith(String... cookies) {
        for (String cookie : cookies) {
            CookieManager.getInstance().setCookie(LOGIN, cookie);
        }
        FbLoginActivity activity = Robolectric.buildActivity(FbLoginActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(LOGIN, shadowOf(webView).getLastLoadedUrl());
        // The finish callback is fired by hand; this is where the screen reads the cookies set
        // above.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, LOGIN);
        return activity;
    }

    @Test
    public void savesTheSessionOnceTheCookiesHoldCUser() throws Exception {
        FbLoginActivity activity = loginWith("c_user=1001", "xs=abc");
        // The token fetch completes asynchronously, so the test polls until the screen finishes
        // instead of asserting at once.
        TestSupport.waitUntil(activity::isFinishing);

        SharePrefs prefs = SharePrefs.getInstance(activity);
        String cookies = prefs.getString(SharePrefs.FB_COOKIES);
        // Checked by containment rather than equality, so the order and separators CookieManager
        // uses do not matter.
        assertTrue(cookies, cookies.contains("c_user=1001") && cookies.contains("xs=abc"));
        assertEquals("FRESH_TOKEN", prefs.getString(SharePrefs.FB_KEY));
        assertTrue(prefs.getBoolean(SharePrefs.IS_FACEBOOK_LOGIN));
        // The token request carried the exact saved cookie string as its cookie header.
        assertEquals(cookies, server.takeRequest().getHeader("cookie"));
    }

    @Test
    public void waitsWhileTheCookiesLackCUser() {
        FbLoginActivity activity = loginWith("datr=xyz", "xs=abc");
        // Runs pending main-thread work so that a late save would show up before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        SharePrefs prefs = SharePrefs.getInstance(activity);
        // An unset FB_COOKIES reads back as an empty string.
        assertEquals("", prefs.getString(SharePrefs.FB_COOKIES));
        assertFalse(prefs.getBoolean(SharePrefs.IS_FACEBOOK_LOGIN));
        // Without c_user no token request is made at all.
        assertEquals(0, server.getRequestCount());
    }
}
