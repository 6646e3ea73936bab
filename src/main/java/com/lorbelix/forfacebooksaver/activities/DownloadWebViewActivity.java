package com.lorbelix.forfacebooksaver.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbelix.forfacebooksaver.browser.VideoFindingClient;
import com.lorbelix.forfacebooksaver.utils.Utility;

/**
 * A download web view: loads the link given under the subclass's extra, saves the first video the
 * page loads as "site_millis.mp4" in the subclass's folder, and finishes.
 */
public abstract class DownloadWebViewActivity extends AppCompatActivity {
    private final String linkExtra;
    private final String site;
    private final String folder;

    protected DownloadWebViewActivity(String linkExtra, String site, String folder) {
        this.linkExtra = linkExtra;
        this.site = site;
        this.folder = folder;
    }

    /** Inflates the screen's binding, keeps it, and returns its root. */
    protected abstract View inflateLayout();

    protected abstract WebView webView();

    protected abstract ProgressBar progressBar();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflateLayout());
        WebView webView = webView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new VideoFindingClient(progressBar()) {
            @Override
            protected void onVideo(String url) {
                if (!isFinishing()) {
                    Utility.startDownloadUrl(url, DownloadWebViewActivity.this, site + "_" + System.currentTimeMillis() + ".mp4", folder);
                    finish();
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra(linkExtra));
    }
}
