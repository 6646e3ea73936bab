/*
 * Binds the fragment_download_insta_reel layout: a ScrollView root holding one required
 * LinearLayout found by clMain. inflate creates the tree and passes it to bind. bind checks that
 * child and wraps both views, and it throws if the child is absent.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class FragmentDownloadInstaReelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up by clMain and typed as LinearLayout, so that id must resolve to a LinearLayout or
   * subclass.
   */
  @NonNull
  public final LinearLayout clMain;

  private FragmentDownloadInstaReelBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout clMain) {
    this.rootView = rootView;
    this.clMain = clMain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadInstaReelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the ScrollView detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadInstaReelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_insta_reel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadInstaReelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clMain;
      LinearLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ScrollView.
      return new FragmentDownloadInstaReelBinding((ScrollView) rootView, clMain);
    }
    // Only clMain is checked, so a failure here always reports clMain's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
