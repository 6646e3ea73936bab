/*
 * Binds the dialog_view layout: a ConstraintLayout root containing a required ProgressBar. bind
 * exposes the root twice, as getRoot and as the public parent field, and looks up the progress id
 * among its descendants. inflate builds the tree and delegates to bind, so a missing progress view
 * makes both paths throw.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progress;

  private DialogViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.parent = parent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This parent is the method's container argument, unrelated to the parent field. It supplies
    // layout parameters only, and attachment happens below when requested, which requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // The root view itself is the "parent" layout.
    ConstraintLayout parent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new DialogViewBinding((ConstraintLayout) rootView, parent, progress);
    }
    // With a single required view, id can only be R.id.progress here, so the message always names
    // progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
