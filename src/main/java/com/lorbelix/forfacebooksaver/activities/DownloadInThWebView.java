package com.lorbelix.forfacebooksaver.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lorbelix.forfacebooksaver.databinding.ActivityThInDownloadWebviewBinding;

/**
 * Loads an Instagram or Threads link (extra "URL")
 * and saves the first video its page loads into folder "Instagram".
 */
public class DownloadInThWebView extends DownloadWebViewActivity {
    private ActivityThInDownloadWebviewBinding binding;

    public DownloadInThWebView() {
        super("URL", "instagram.com", "Instagram");
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityThInDownloadWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected WebView webView() {
        return binding.browser;
    }

    @Override
    protected ProgressBar progressBar() {
        return binding.progressBar;
    }
}
