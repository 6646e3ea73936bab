package com.lorbelix.forfacebooksaver.browser;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lorbelix.forfacebooksaver.utils.Utility;

/**
 * The WebViewClient of the download web views and the in-app browser: shows the progress bar while
 * a page loads and hands every video link the page loads (Utility.extractUrlsWithVideo's rule) to
 * onVideo, on the main thread. The page itself is not counted, even when its link names a video.
 */
public abstract class VideoFindingClient extends WebViewClient {
    private final ProgressBar progressBar;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected VideoFindingClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /** A video link the page loaded; called on the main thread, once per load. */
    protected abstract void onVideo(String url);

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }

    /** The WebView calls this off the main thread for every request the page makes. */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (!request.isForMainFrame()) {
            for (String video : Utility.extractUrlsWithVideo(request.getUrl().toString())) {
                mainHandler.post(() -> onVideo(video));
            }
        }
        return null;
    }
}
