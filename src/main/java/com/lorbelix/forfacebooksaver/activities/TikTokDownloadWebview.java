package com.lorbelix.forfacebooksaver.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lorbelix.forfacebooksaver.databinding.ActivityTikTokDownloadWebviewBinding;

/**
 * Loads a TikTok link (extra "myvidurl")
 * and saves the first video its page loads into folder "Tiktok".
 */
public class TikTokDownloadWebview extends DownloadWebViewActivity {
    private ActivityTikTokDownloadWebviewBinding binding;

    public TikTokDownloadWebview() {
        super("myvidurl", "tiktok.com", "Tiktok");
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityTikTokDownloadWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected WebView webView() {
        return binding.webViewscan;
    }

    @Override
    protected ProgressBar progressBar() {
        return binding.progressBar;
    }
}
