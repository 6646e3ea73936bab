/*
 * A plain WebView subclass that passes its two constructors through; the second one lets layouts
 * inflate it with XML attributes.
 */
package com.lorbelix.forfacebooksaver.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the in-app browser window (activity_browser).
 */
public class TouchableWebView extends WebView {

    public TouchableWebView(Context context) {
        super(context);
    }

    public TouchableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
