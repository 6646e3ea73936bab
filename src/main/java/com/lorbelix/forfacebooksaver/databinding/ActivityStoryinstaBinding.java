/*
 * Binds the story screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_storyinsta, and bind resolves ten required children before calling the private
 * constructor: four RecyclerViews, a SearchView, a progress bar, two TextViews, a FrameLayout and
 * a LinearLayout. Callers reach the children through the public fields and the ConstraintLayout
 * root through getRoot. If any child is absent, no instance is built and a NullPointerException
 * names the first missing resource.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class ActivityStoryinstaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower ConstraintLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewSti;

  @NonNull
  public final LinearLayout linlayoutInstaStories;

  @NonNull
  public final TextView logoutin;

  @NonNull
  public final TextView logoutinaslah;

  @NonNull
  public final ProgressBar progressLoadingBar;

  @NonNull
  public final RecyclerView recHighlightsStoriesList;

  @NonNull
  public final RecyclerView recStoriesList;

  @NonNull
  public final RecyclerView recUserHighlightsList;

  @NonNull
  public final RecyclerView recUserList;

  @NonNull
  public final SearchView searchStory;

  /**
   * Private, so a binding exists only after bind has found all ten children, and every field is
   * non-null for the life of the object.
   */
  private ActivityStoryinstaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSti, @NonNull LinearLayout linlayoutInstaStories,
      @NonNull TextView logoutin, @NonNull TextView logoutinaslah,
      @NonNull ProgressBar progressLoadingBar, @NonNull RecyclerView recHighlightsStoriesList,
      @NonNull RecyclerView recStoriesList, @NonNull RecyclerView recUserHighlightsList,
      @NonNull RecyclerView recUserList, @NonNull SearchView searchStory) {
    this.rootView = rootView;
    this.adViewSti = adViewSti;
    this.linlayoutInstaStories = linlayoutInstaStories;
    this.logoutin = logoutin;
    this.logoutinaslah = logoutinaslah;
    this.progressLoadingBar = progressLoadingBar;
    this.recHighlightsStoriesList = recHighlightsStoriesList;
    this.recStoriesList = recStoriesList;
    this.recUserHighlightsList = recUserHighlightsList;
    this.recUserList = recUserList;
    this.searchStory = searchStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryinstaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves layout_ attributes on the root without a container to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryinstaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_storyinsta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryinstaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and each records its ID first. If linlayout_insta_stories is
    // missing, the second lookup breaks with id still set to that ID, and the thrown message names
    // it rather than any later missing view.
    missingId: {
      id = R.id.adViewSti;
      FrameLayout adViewSti = ViewBindings.findChildViewById(rootView, id);
      if (adViewSti == null) {
        break missingId;
      }

      // The snake_case resource ID linlayout_insta_stories is held in the camelCase field
      // linlayoutInstaStories, so the two names differ.
      id = R.id.linlayout_insta_stories;
      LinearLayout linlayoutInstaStories = ViewBindings.findChildViewById(rootView, id);
      if (linlayoutInstaStories == null) {
        break missingId;
      }

      id = R.id.logoutin;
      TextView logoutin = ViewBindings.findChildViewById(rootView, id);
      if (logoutin == null) {
        break missingId;
      }

      id = R.id.logoutinaslah;
      TextView logoutinaslah = ViewBindings.findChildViewById(rootView, id);
      if (logoutinaslah == null) {
        break missingId;
      }

      id = R.id.progress_loading_bar;
      ProgressBar progressLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingBar == null) {
        break missingId;
      }

      id = R.id.rec_highlights_stories_list;
      RecyclerView recHighlightsStoriesList = ViewBindings.findChildViewById(rootView, id);
      if (recHighlightsStoriesList == null) {
        break missingId;
      }

      id = R.id.rec_stories_list;
      RecyclerView recStoriesList = ViewBindings.findChildViewById(rootView, id);
      if (recStoriesList == null) {
        break missingId;
      }

      id = R.id.rec_user_highlights_list;
      RecyclerView recUserHighlightsList = ViewBindings.findChildViewById(rootView, id);
      if (recUserHighlightsList == null) {
        break missingId;
      }

      id = R.id.rec_user_list;
      RecyclerView recUserList = ViewBindings.findChildViewById(rootView, id);
      if (recUserList == null) {
        break missingId;
      }

      id = R.id.search_story;
      // The result is assigned as the AppCompat SearchView, so a view of another type under this
      // ID fails here with ClassCastException.
      SearchView searchStory = ViewBindings.findChildViewById(rootView, id);
      if (searchStory == null) {
        break missingId;
      }

      return new ActivityStoryinstaBinding((ConstraintLayout) rootView, adViewSti,
          linlayoutInstaStories, logoutin, logoutinaslah, progressLoadingBar,
          recHighlightsStoriesList, recStoriesList, recUserHighlightsList, recUserList,
          searchStory);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message points at
    // the exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
