package com.lorbelix.forfacebooksaver.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lorbelix.forfacebooksaver.databinding.ActivityTwitterDownloadWebviewBinding;

/**
 * Loads a Twitter / X link (extra "copiedLink")
 * and saves the first video its page loads into folder "Twitter".
 */
public class TwitterDownloadWebview extends DownloadWebViewActivity {
    private ActivityTwitterDownloadWebviewBinding binding;

    public TwitterDownloadWebview() {
        super("copiedLink", "twitter.com", "Twitter");
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityTwitterDownloadWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected WebView webView() {
        return binding.webViewt;
    }

    @Override
    protected ProgressBar progressBar() {
        return binding.progressBar;
    }
}
