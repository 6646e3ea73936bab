/*
 * Binds the views of the fragment_status_saver layout, whose root is a RelativeLayout, to typed
 * fields. The inflate overloads inflate that layout and pass the root to bind, which looks up
 * seven child views by id in a fixed order. Only when all seven are found does bind call the
 * private constructor. Otherwise it throws a NullPointerException naming the first missing id.
 * Since the fields are final, callers may hold an instance and reuse the same view references.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class FragmentStatusSaverBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewSt;

  @NonNull
  public final LinearLayout grantlayout;

  @NonNull
  public final Button grantpermissionand11;

  @NonNull
  public final Button grantpermissionand11business;

  @NonNull
  public final TextView noresultfound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRecyclerViewlayout;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private FragmentStatusSaverBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewSt, @NonNull LinearLayout grantlayout,
      @NonNull Button grantpermissionand11, @NonNull Button grantpermissionand11business,
      @NonNull TextView noresultfound, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRecyclerViewlayout) {
    this.rootView = rootView;
    this.adViewSt = adViewSt;
    this.grantlayout = grantlayout;
    this.grantpermissionand11 = grantpermissionand11;
    this.grantpermissionand11business = grantpermissionand11business;
    this.noresultfound = noresultfound;
    this.recyclerView = recyclerView;
    this.swipeRecyclerViewlayout = swipeRecyclerViewlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is inflated without parent layout params.
   */
  @NonNull
  public static FragmentStatusSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attachToParent is always replaced by false; parent
    // serves only for layout params. The addView below attaches when asked, so a true flag
    // requires a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_status_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires the root to be a RelativeLayout, or ClassCastException is thrown after
   * all seven lookups pass.
   */
  @NonNull
  public static FragmentStatusSaverBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    // Setting id before each lookup means a break always leaves it on the view that was not found.
    // Example: with grantlayout missing, id is R.id.grantlayout and the five lookups after it do
    // not run.
    missingId: {
      id = R.id.adViewSt;
      FrameLayout adViewSt = ViewBindings.findChildViewById(rootView, id);
      if (adViewSt == null) {
        break missingId;
      }

      id = R.id.grantlayout;
      LinearLayout grantlayout = ViewBindings.findChildViewById(rootView, id);
      if (grantlayout == null) {
        break missingId;
      }

      id = R.id.grantpermissionand11;
      Button grantpermissionand11 = ViewBindings.findChildViewById(rootView, id);
      if (grantpermissionand11 == null) {
        break missingId;
      }

      id = R.id.grantpermissionand11business;
      Button grantpermissionand11business = ViewBindings.findChildViewById(rootView, id);
      if (grantpermissionand11business == null) {
        break missingId;
      }

      id = R.id.noresultfound;
      TextView noresultfound = ViewBindings.findChildViewById(rootView, id);
      if (noresultfound == null) {
        break missingId;
      }

      // The lookup uses R.id.recycler_view although the field is named recyclerView, so the layout
      // must keep that exact id for this reference to compile.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewlayout;
      SwipeRefreshLayout swipeRecyclerViewlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerViewlayout == null) {
        break missingId;
      }

      return new FragmentStatusSaverBinding((RelativeLayout) rootView, adViewSt, grantlayout,
          grantpermissionand11, grantpermissionand11business, noresultfound, recyclerView,
          swipeRecyclerViewlayout);
    }
    // Reached only via a break. getResourceName gives the package:type/entry name for id, which
    // the message shows in place of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
