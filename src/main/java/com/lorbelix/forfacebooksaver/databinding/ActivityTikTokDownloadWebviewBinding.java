/*
 * Holds the ProgressBar and WebView of the activity_tik_tok_download_webview layout, under a
 * RelativeLayout root. Instances come only from bind, called directly or through inflate, and bind
 * throws rather than return a binding with a view missing. Both view fields are final and non-null
 * once constructed.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class ActivityTikTokDownloadWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webViewscan;

  /**
   * Private constructor reached only after both lookups in bind succeed.
   */
  private ActivityTikTokDownloadWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webViewscan) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webViewscan = webViewscan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikTokDownloadWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout parameters
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikTokDownloadWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The optional attach
    // happens below.
    View root = inflater.inflate(R.layout.activity_tik_tok_download_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokDownloadWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // progressBar is checked before webViewscan. If both are missing, only progressBar is named in
    // the error, because the first null exits the block.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webViewscan;
      WebView webViewscan = ViewBindings.findChildViewById(rootView, id);
      if (webViewscan == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root type throws
      // ClassCastException.
      return new ActivityTikTokDownloadWebviewBinding((RelativeLayout) rootView, progressBar,
          webViewscan);
    }
    // id holds whichever lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
