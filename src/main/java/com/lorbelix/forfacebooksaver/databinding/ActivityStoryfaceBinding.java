/*
 * Holds typed references to the nine required views of the activity_storyface layout, whose root
 * is a ConstraintLayout, so callers can reach them without repeated lookups. An instance comes
 * from bind, either called on a view tree the caller already has or reached through inflate, which
 * builds the tree from the layout resource first. bind resolves the IDs one by one in a fixed
 * order and either returns a binding with every field set or throws. All fields are final and set
 * once in the private constructor.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.gms.ads.AdView;
import com.lorbelix.forfacebooksaver.R;

public final class ActivityStoryfaceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind searches the views below it for every
   * other field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewStf;

  @NonNull
  public final LinearLayout layoutHomeStories;

  @NonNull
  public final LinearLayout layoutStoriesShowAllStories;

  @NonNull
  public final ProgressBar progressBarStories;

  @NonNull
  public final RecyclerView recyclerViewStoriesShowStories;

  @NonNull
  public final RecyclerView recyclerViewStoriesShowUsers;

  @NonNull
  public final SearchView searchUserStory;

  @NonNull
  public final TextView txtStoriesAslah;

  @NonNull
  public final TextView txtStoriesLogin;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private ActivityStoryfaceBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewStf,
      @NonNull LinearLayout layoutHomeStories,
      @NonNull LinearLayout layoutStoriesShowAllStories, @NonNull ProgressBar progressBarStories,
      @NonNull RecyclerView recyclerViewStoriesShowStories,
      @NonNull RecyclerView recyclerViewStoriesShowUsers, @NonNull SearchView searchUserStory,
      @NonNull TextView txtStoriesAslah, @NonNull TextView txtStoriesLogin) {
    this.rootView = rootView;
    this.adViewStf = adViewStf;
    this.layoutHomeStories = layoutHomeStories;
    this.layoutStoriesShowAllStories = layoutStoriesShowAllStories;
    this.progressBarStories = progressBarStories;
    this.recyclerViewStoriesShowStories = recyclerViewStoriesShowStories;
    this.recyclerViewStoriesShowUsers = recyclerViewStoriesShowUsers;
    this.searchUserStory = searchUserStory;
    this.txtStoriesAslah = txtStoriesAslah;
    this.txtStoriesLogin = txtStoriesLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a container
    // and the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attachToParent is set, so it still builds layout
    // parameters from parent but returns the layout's own root rather than parent. bind needs that
    // root, and the attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_storyface, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller that sets it must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryfaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // block. For example, if progressBar_Stories is absent, the first three lookups succeed, id
    // holds R.id.progressBar_Stories, and the error names that ID. The views after it are never
    // searched.
    missingId: {
      id = R.id.adViewStf;
      AdView adViewStf = ViewBindings.findChildViewById(rootView, id);
      if (adViewStf == null) {
        break missingId;
      }

      id = R.id.layout_Home_Stories;
      LinearLayout layoutHomeStories = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeStories == null) {
        break missingId;
      }

      id = R.id.layout_Stories_Show_All_Stories;
      LinearLayout layoutStoriesShowAllStories = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoriesShowAllStories == null) {
        break missingId;
      }

      id = R.id.progressBar_Stories;
      ProgressBar progressBarStories = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStories == null) {
        break missingId;
      }

      id = R.id.recyclerView_Stories_Show_Stories;
      RecyclerView recyclerViewStoriesShowStories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoriesShowStories == null) {
        break missingId;
      }

      id = R.id.recyclerView_Stories_Show_Users;
      RecyclerView recyclerViewStoriesShowUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoriesShowUsers == null) {
        break missingId;
      }

      id = R.id.search_user_story;
      SearchView searchUserStory = ViewBindings.findChildViewById(rootView, id);
      if (searchUserStory == null) {
        break missingId;
      }

      id = R.id.txt_Stories_aslah;
      TextView txtStoriesAslah = ViewBindings.findChildViewById(rootView, id);
      if (txtStoriesAslah == null) {
        break missingId;
      }

      id = R.id.txt_Stories_Login;
      TextView txtStoriesLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtStoriesLogin == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityStoryfaceBinding((ConstraintLayout) rootView, adViewStf, layoutHomeStories,
          layoutStoriesShowAllStories, progressBarStories, recyclerViewStoriesShowStories,
          recyclerViewStoriesShowUsers, searchUserStory, txtStoriesAslah, txtStoriesLogin);
    }
    // Converts the numeric ID left in id into its package:type/name form, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
