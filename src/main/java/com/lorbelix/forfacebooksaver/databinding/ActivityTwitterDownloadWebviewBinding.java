/*
 * Exposes the ProgressBar and the WebView webViewt of the activity_twitter_download_webview
 * layout, whose root is a ConstraintLayout. inflate turns the layout resource into a view tree and
 * hands it to bind. bind returns a binding only if both views are present below the root, and
 * otherwise throws naming the first absent one.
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

public final class ActivityTwitterDownloadWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webViewt;

  /**
   * Private, so every instance is built by bind with both views already found.
   */
  private ActivityTwitterDownloadWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webViewt) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webViewt = webViewt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwitterDownloadWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwitterDownloadWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of parent. Any
    // attaching to parent is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_twitter_download_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwitterDownloadWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: progressBar, then webViewt. The ID being searched stays in id, so when
    // a lookup returns null the code after this block reports exactly that ID.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webViewt;
      WebView webViewt = ViewBindings.findChildViewById(rootView, id);
      if (webViewt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout and throws ClassCastException if
      // it is not.
      return new ActivityTwitterDownloadWebviewBinding((ConstraintLayout) rootView, progressBar,
          webViewt);
    }
    // Builds the message from the resource name of the ID that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
