/*
 * Robolectric test for InLoginActivity that starts the screen and checks that it loaded the login
 * URL. It then adds the sessionid and ds_user_id cookies one at a time, firing onPageFinished
 * after each. The session is saved to SharedPrefsForInstagram, and the screen returns RESULT_OK
 * and finishes, only once both cookies exist.
 */
package com.lorbelix.forfacebooksaver.activities;

import static com.lorbelix.forfacebooksaver.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForInstagram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InLoginActivityTest {

    @Test
    public void savesTheSessionOnlyOnceBothCookiesAreThere() {
        InLoginActivity activity = Robolectric.buildActivity(InLoginActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://www.instagram.com/accounts/login/", shadowOf(webView).getLastLoadedUrl());

        // First pass: sessionid alone saves nothing, and the login flag still reads back as an
        // empty string.
        CookieManager.getInstance().setCookie("https://www.instagram.com", "sessionid=sess42");
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://www.instagram.com/");
        assertEquals("", new SharedPrefsForInstagram(app()).getPreference().getPREFERENCE_ISINSTAGRAMLOGEDIN());
        assertFalse(activity.isFinishing());

        // Second pass: ds_user_id 42 becomes the user id and sess42 the session id, and the flag
        // is stored as the string "true", not a boolean.
        CookieManager.getInstance().setCookie("https://www.instagram.com", "ds_user_id=42");
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://www.instagram.com/");
        SharedPrefsForInstagram.Preference session = new SharedPrefsForInstagram(app()).getPreference();
        assertEquals("42", session.getPREFERENCE_USERID());
        assertEquals("sess42", session.getPREFERENCE_SESSIONID());
        assertEquals("true", session.getPREFERENCE_ISINSTAGRAMLOGEDIN());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
