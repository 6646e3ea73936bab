/*
 * Binds the item_fb_stories layout, whose root is a RelativeLayout, to four public final view
 * fields. One of them, relativeLayoutContent, is the root itself rather than a child. bind casts
 * the root into that field and looks up the other three by id. It throws an exception naming the
 * first one that is absent.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFbStoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewStory;

  @NonNull
  public final RelativeLayout relativeLayoutContent;

  @NonNull
  public final RelativeLayout relativeLyoutUser;

  @NonNull
  public final TextView textViewName;

  private ItemFbStoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewStory, @NonNull RelativeLayout relativeLayoutContent,
      @NonNull RelativeLayout relativeLyoutUser, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewStory = imageViewStory;
    this.relativeLayoutContent = relativeLayoutContent;
    this.relativeLyoutUser = relativeLyoutUser;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFbStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFbStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fb_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFbStoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewStory;
      CircleImageView imageViewStory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStory == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step needs no null check. The cast
      // throws ClassCastException if the root is not a RelativeLayout, which happens only after
      // imageViewStory has been found.
      RelativeLayout relativeLayoutContent = (RelativeLayout) rootView;

      id = R.id.relativeLyoutUser;
      RelativeLayout relativeLyoutUser = ViewBindings.findChildViewById(rootView, id);
      if (relativeLyoutUser == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ItemFbStoriesBinding((RelativeLayout) rootView, imageViewStory,
          relativeLayoutContent, relativeLyoutUser, textViewName);
    }
    // For example, if textViewName is absent, imageViewStory and relativeLyoutUser pass, and id
    // stays R.id.textViewName. Its resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
