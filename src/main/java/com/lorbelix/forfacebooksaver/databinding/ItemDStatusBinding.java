/*
 * Binds the three child views of the item_d_status layout, under a LinearLayout root, to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind checks each of
 * the three ids in turn and either returns a new instance or throws for the first view it cannot
 * find.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class ItemDStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linlayoutclick;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ImageView playButtonImage;

  /**
   * Private, so instances come only from bind with all three views found.
   */
  private ItemDStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linlayoutclick,
      @NonNull ImageView mainImageView, @NonNull ImageView playButtonImage) {
    this.rootView = rootView;
    this.linlayoutclick = linlayoutclick;
    this.mainImageView = mainImageView;
    this.playButtonImage = playButtonImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root has no parent layout params.
   */
  @NonNull
  public static ItemDStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so attaching happens only through addView below; a true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_d_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException at the return if the root is not a LinearLayout.
   */
  @NonNull
  public static ItemDStatusBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    // If linlayoutclick is present but mainImageView is not, the break leaves id at
    // R.id.mainImageView and playButtonImage is never looked up.
    missingId: {
      id = R.id.linlayoutclick;
      LinearLayout linlayoutclick = ViewBindings.findChildViewById(rootView, id);
      if (linlayoutclick == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.playButtonImage;
      ImageView playButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (playButtonImage == null) {
        break missingId;
      }

      return new ItemDStatusBinding((LinearLayout) rootView, linlayoutclick, mainImageView,
          playButtonImage);
    }
    // Only a break reaches this; the message carries the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
