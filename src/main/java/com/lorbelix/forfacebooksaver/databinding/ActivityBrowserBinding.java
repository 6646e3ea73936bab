/*
 * Binds the browser screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_browser and passes the root to bind, which finds six required children by ID
 * and hands them to the private constructor. Callers either inflate here or bind a root that is
 * already inflated. They then reach the web page, progress bar, video list, floating button and
 * found-videos panel through the public fields, and the root through getRoot. A missing child
 * stops construction with a NullPointerException that names the resource, so every field of a
 * built instance is non-null.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.browser.TouchableWebView;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView foundVideosClose;

  @NonNull
  public final LinearLayout foundVideosWindow;

  @NonNull
  public final TouchableWebView page;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final FloatingActionButton videosFoundHUD;

  /**
   * Private, so bind is the only way to get an instance, and its null checks always run before any
   * field is set.
   */
  private ActivityBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView foundVideosClose, @NonNull LinearLayout foundVideosWindow,
      @NonNull TouchableWebView page, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView videoList, @NonNull FloatingActionButton videosFoundHUD) {
    this.rootView = rootView;
    this.foundVideosClose = foundVideosClose;
    this.foundVideosWindow = foundVideosWindow;
    this.page = page;
    this.progressBar = progressBar;
    this.videoList = videoList;
    this.videosFoundHUD = videosFoundHUD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to build layout params from, so layout_ attributes
    // on it are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so parent still supplies layout params
    // for the root. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so on break id holds the first view that is missing in
    // this order. If only videoList is absent, the first four lookups pass, id ends as
    // R.id.videoList, and the message ends in its resource name.
    missingId: {
      id = R.id.foundVideosClose;
      ImageView foundVideosClose = ViewBindings.findChildViewById(rootView, id);
      if (foundVideosClose == null) {
        break missingId;
      }

      id = R.id.foundVideosWindow;
      LinearLayout foundVideosWindow = ViewBindings.findChildViewById(rootView, id);
      if (foundVideosWindow == null) {
        break missingId;
      }

      id = R.id.page;
      TouchableWebView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.videosFoundHUD;
      FloatingActionButton videosFoundHUD = ViewBindings.findChildViewById(rootView, id);
      if (videosFoundHUD == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityBrowserBinding((RelativeLayout) rootView, foundVideosClose,
          foundVideosWindow, page, progressBar, videoList, videosFoundHUD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
