/*
 * Binds the activity_th_in_download_webview layout, a ConstraintLayout root holding a WebView and
 * a ProgressBar, to typed fields. inflate builds the tree and passes it to bind. bind looks up
 * browser and then progressBar, and returns a binding only when both exist; otherwise it throws
 * with the name of the first one missing.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class ActivityThInDownloadWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView browser;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, so both view fields are non-null in any instance.
   */
  private ActivityThInDownloadWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView browser, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.browser = browser;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThInDownloadWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThInDownloadWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root. Attaching to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_th_in_download_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThInDownloadWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If browser is absent, the block exits with id still holding R.id.browser, so progressBar is
    // never looked up and the message names browser.
    missingId: {
      id = R.id.browser;
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityThInDownloadWebviewBinding((ConstraintLayout) rootView, browser,
          progressBar);
    }
    // Resolves the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
