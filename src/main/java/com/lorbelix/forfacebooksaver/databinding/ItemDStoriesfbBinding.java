/*
 * Exposes four child views of the item_d_storiesfb layout, whose root is a CardView, as public
 * final fields. Inflation and binding follow one path: inflate creates the tree, and bind looks
 * each child up by id in declaration order. bind constructs the binding only when every lookup
 * succeeds and otherwise throws an exception naming the first absent id.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class ItemDStoriesfbBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewCover;

  /**
   * Declared as a LinearLayout, not an ImageView, so callers get a container here despite the
   * field name.
   */
  @NonNull
  public final LinearLayout imageViewDownload;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final RelativeLayout relativeLayoutContent;

  private ItemDStoriesfbBinding(@NonNull CardView rootView, @NonNull ImageView imageViewCover,
      @NonNull LinearLayout imageViewDownload, @NonNull ImageView imageViewPlay,
      @NonNull RelativeLayout relativeLayoutContent) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.imageViewDownload = imageViewDownload;
    this.imageViewPlay = imageViewPlay;
    this.relativeLayoutContent = relativeLayoutContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDStoriesfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDStoriesfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated CardView itself rather than parent, which the cast in
    // bind relies on. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_d_storiesfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDStoriesfbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path after the block report exactly which
      // view was missing.
      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.imageViewDownload;
      LinearLayout imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContent;
      RelativeLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      // The CardView cast comes only after every child check. A root of the wrong type with all
      // children present fails here with ClassCastException.
      return new ItemDStoriesfbBinding((CardView) rootView, imageViewCover, imageViewDownload,
          imageViewPlay, relativeLayoutContent);
    }
    // If imageViewPlay were absent, id would be R.id.imageViewPlay here, and its resource name
    // would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
