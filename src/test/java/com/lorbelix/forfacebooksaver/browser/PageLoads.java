/*
 * Hands one built resource request to the WebViewClient that the code under test set on a
 * Robolectric WebView. It then runs the main looper, so any UI change the client posts, such as
 * showing the videos bar, is done before the caller checks views.
 */
package com.lorbelix.forfacebooksaver.browser;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;

/** Plays the WebView's part: tells the page's client of a request, as WebView does while loading. */
public final class PageLoads {
    private PageLoads() {
    }

    public static void request(WebView webView, String url, boolean mainFrame) {
        // Only the URL and the main-frame flag vary. Every request is a plain GET with no headers,
        // no gesture and no redirect, and the client's return value is ignored.
        shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
