/*
 * Wraps the view tree of the fragment_exit_sheet_dialog layout and exposes five of its child views
 * as public final fields, so callers never look them up themselves. Both inflate overloads build
 * the tree and pass its root to bind. bind finds each child by id in a fixed order and calls the
 * private constructor only when all five are present. The root must be a LinearLayout, because
 * bind casts it.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hsalf.smileyrating.SmileyRating;
import com.lorbelix.forfacebooksaver.R;

public final class FragmentExitSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonExit;

  @NonNull
  public final ShimmerFrameLayout shimmerex;

  @NonNull
  public final SmileyRating smileRating;

  @NonNull
  public final TextView textlhView;

  @NonNull
  public final TextView textureViewRateUs;

  private FragmentExitSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonExit, @NonNull ShimmerFrameLayout shimmerex,
      @NonNull SmileyRating smileRating, @NonNull TextView textlhView,
      @NonNull TextView textureViewRateUs) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.shimmerex = shimmerex;
    this.smileRating = smileRating;
    this.textlhView = textlhView;
    this.textureViewRateUs = textureViewRateUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the new root rather than parent, which bind
    // needs. Parent still supplies the root's layout params, and attaching is done separately
    // below. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_exit_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path. id always holds the last id
    // tried, so the exception names the first missing view.
    missingId: {
      id = R.id.buttonExit;
      TextView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.shimmerex;
      ShimmerFrameLayout shimmerex = ViewBindings.findChildViewById(rootView, id);
      if (shimmerex == null) {
        break missingId;
      }

      id = R.id.smile_rating;
      SmileyRating smileRating = ViewBindings.findChildViewById(rootView, id);
      if (smileRating == null) {
        break missingId;
      }

      id = R.id.textlhView;
      TextView textlhView = ViewBindings.findChildViewById(rootView, id);
      if (textlhView == null) {
        break missingId;
      }

      id = R.id.textureViewRateUs;
      TextView textureViewRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textureViewRateUs == null) {
        break missingId;
      }

      return new FragmentExitSheetDialogBinding((LinearLayout) rootView, buttonExit, shimmerex,
          smileRating, textlhView, textureViewRateUs);
    }
    // For example, if smile_rating is absent, the buttonExit and shimmerex lookups succeed, id
    // stays at R.id.smile_rating, and that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
