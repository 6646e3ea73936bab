/*
 * Binds the views of the item_in_stories layout, whose root is a LinearLayout, to typed fields.
 * The inflate overloads pass the inflated root to bind. bind uses the root itself as one field and
 * looks up three child views by id. It returns a new instance when all three are found, and
 * otherwise throws naming the first missing one.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout recItemRelativelativeLayot;

  @NonNull
  public final TextView recItemUsername;

  @NonNull
  public final TextView recUserFullname;

  @NonNull
  public final CircleImageView storyItemImgview;

  /**
   * Private; bind is its only caller.
   */
  private ItemInStoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recItemRelativelativeLayot, @NonNull TextView recItemUsername,
      @NonNull TextView recUserFullname, @NonNull CircleImageView storyItemImgview) {
    this.rootView = rootView;
    this.recItemRelativelativeLayot = recItemRelativelativeLayot;
    this.recItemUsername = recItemUsername;
    this.recUserFullname = recUserFullname;
    this.storyItemImgview = storyItemImgview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params.
   */
  @NonNull
  public static ItemInStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_in_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInStoriesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    // The root needs no lookup, so no id is set for it and a break can only name one of the three
    // child ids. The cast throws ClassCastException before any lookup if the root is not a
    // LinearLayout.
    missingId: {
      LinearLayout recItemRelativelativeLayot = (LinearLayout) rootView;

      id = R.id.rec_item_username;
      TextView recItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (recItemUsername == null) {
        break missingId;
      }

      id = R.id.rec_user_fullname;
      TextView recUserFullname = ViewBindings.findChildViewById(rootView, id);
      if (recUserFullname == null) {
        break missingId;
      }

      id = R.id.story_item_imgview;
      CircleImageView storyItemImgview = ViewBindings.findChildViewById(rootView, id);
      if (storyItemImgview == null) {
        break missingId;
      }

      return new ItemInStoriesBinding((LinearLayout) rootView, recItemRelativelativeLayot,
          recItemUsername, recUserFullname, storyItemImgview);
    }
    // Only a break reaches this line; the message shows the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
