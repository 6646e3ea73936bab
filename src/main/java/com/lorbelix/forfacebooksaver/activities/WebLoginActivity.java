package com.lorbelix.forfacebooksaver.activities;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbelix.forfacebooksaver.databinding.ActivityLoginInBinding;

/**
 * Shows a site's login page in a WebView (activity_login_in) and, after each page load, hands the
 * site's cookies to the subclass, which saves the session once they hold it.
 */
public abstract class WebLoginActivity extends AppCompatActivity {
    protected ActivityLoginInBinding binding;

    protected abstract String loginUrl();

    /** Called with the site's cookies after each page load. */
    protected abstract void onCookies(String cookies);

    /** The value of the cookie called name in a Cookie header, or "" when it is not there. */
    protected static String cookieValue(String cookies, String name) {
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(name)) {
                return pair[1];
            }
        }
        return "";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                String cookies = CookieManager.getInstance().getCookie(loginUrl());
                if (cookies != null) {
                    onCookies(cookies);
                }
            }
        });
        binding.webView.loadUrl(loginUrl());
    }
}
