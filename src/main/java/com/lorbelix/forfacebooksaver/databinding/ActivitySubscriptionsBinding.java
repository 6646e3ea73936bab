/*
 * Gives typed access to the six required views of the activity_subscriptions layout, whose root is
 * a RelativeLayout. inflate creates the view tree from that layout and passes it to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind checks the views one at a time
 * and either builds a binding holding all of them or throws, so a returned binding never has a
 * null field.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class ActivitySubscriptionsBinding implements ViewBinding {
  /**
   * The root RelativeLayout returned by getRoot. It is separate from cc, which bind looks for
   * among the root's descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cc;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ProgressBar loadProducts;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Called only from bind, once every lookup has produced a view.
   */
  private ActivitySubscriptionsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cc,
      @NonNull ImageView imageClose, @NonNull ConstraintLayout layoutTop,
      @NonNull ProgressBar loadProducts, @NonNull ImageView questionMark,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.cc = cc;
    this.imageClose = imageClose;
    this.layoutTop = layoutTop;
    this.loadProducts = loadProducts;
    this.questionMark = questionMark;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to put getRoot() into a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, which bind requires. Attaching, when
    // asked for, is done by addView after inflation, with parent still supplying layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup leaves its ID in id and skips the rest. For example, a missing cc
    // reports "Missing required view with ID: com.lorbelix.forfacebooksaver:id/cc" even if other
    // views are also absent.
    missingId: {
      id = R.id.cc;
      RelativeLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loadProducts;
      ProgressBar loadProducts = ViewBindings.findChildViewById(rootView, id);
      if (loadProducts == null) {
        break missingId;
      }

      id = R.id.question_mark;
      ImageView questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout, even when
      // all six views were found.
      return new ActivitySubscriptionsBinding((RelativeLayout) rootView, cc, imageClose, layoutTop,
          loadProducts, questionMark, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so callers need no try
    // block and a layout that lacks a view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
