/*
 * Binds the full-view layout, whose one required child is a PhotoView, to a typed field. inflate
 * builds the tree from R.layout.activity_full_view, and bind checks for that child before creating
 * the instance. If the child is absent, bind throws a NullPointerException carrying the child's
 * resource name.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorbelix.forfacebooksaver.R;

public final class ActivityFullViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imageviewFullimg;

  private ActivityFullViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imageviewFullimg) {
    this.rootView = rootView;
    this.imageviewFullimg = imageviewFullimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_view, parent, false);
    // Attached by hand because the inflater was told not to attach, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageviewFullimg;
      PhotoView imageviewFullimg = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFullimg == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or the cast fails with ClassCastException.
      return new ActivityFullViewBinding((RelativeLayout) rootView, imageviewFullimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
