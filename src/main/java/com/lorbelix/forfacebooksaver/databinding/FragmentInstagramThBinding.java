/*
 * Binds the views of the fragment_instagram_th layout to typed fields, with a NestedScrollView as
 * the root. An inflate overload creates the view tree and hands its root to bind; bind may also be
 * called directly on a root that already exists. bind checks eight child ids one after another. It
 * builds the instance only when all eight are found, and otherwise throws for the first one
 * missing. The fields are final and set once in the private constructor, so the references never
 * change after binding.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorbelix.forfacebooksaver.R;

public final class FragmentInstagramThBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, whose return type is narrowed to NestedScrollView so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adViewThi;

  @NonNull
  public final CardView cardInstaLogin;

  @NonNull
  public final CardView cardloginin;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llLoginin;

  @NonNull
  public final ShimmerFrameLayout shimmerthi;

  @NonNull
  public final TextView textlogin;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private FragmentInstagramThBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adViewThi, @NonNull CardView cardInstaLogin,
      @NonNull CardView cardloginin, @NonNull ImageView imgAppIcon,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout llLoginin,
      @NonNull ShimmerFrameLayout shimmerthi, @NonNull TextView textlogin) {
    this.rootView = rootView;
    this.adViewThi = adViewThi;
    this.cardInstaLogin = cardInstaLogin;
    this.cardloginin = cardloginin;
    this.imgAppIcon = imgAppIcon;
    this.layoutTop = layoutTop;
    this.llLoginin = llLoginin;
    this.shimmerthi = shimmerthi;
    this.textlogin = textlogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a null parent with no attachment, for callers that have no container for layout
   * params.
   */
  @NonNull
  public static FragmentInstagramThBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstagramThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching on its own; parent still supplies
    // layout params. Passing attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_instagram_th, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to NestedScrollView in the return throws ClassCastException if the layout's root is
   * of another type.
   */
  @NonNull
  public static FragmentInstagramThBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    // id always holds the id of the most recent lookup. Example: if every view up to imgAppIcon is
    // found but layoutTop is not, the break leaves id equal to R.id.layoutTop and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.adViewThi;
      FrameLayout adViewThi = ViewBindings.findChildViewById(rootView, id);
      if (adViewThi == null) {
        break missingId;
      }

      id = R.id.cardInstaLogin;
      CardView cardInstaLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardInstaLogin == null) {
        break missingId;
      }

      id = R.id.cardloginin;
      CardView cardloginin = ViewBindings.findChildViewById(rootView, id);
      if (cardloginin == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_loginin;
      LinearLayout llLoginin = ViewBindings.findChildViewById(rootView, id);
      if (llLoginin == null) {
        break missingId;
      }

      id = R.id.shimmerthi;
      ShimmerFrameLayout shimmerthi = ViewBindings.findChildViewById(rootView, id);
      if (shimmerthi == null) {
        break missingId;
      }

      id = R.id.textlogin;
      TextView textlogin = ViewBindings.findChildViewById(rootView, id);
      if (textlogin == null) {
        break missingId;
      }

      return new FragmentInstagramThBinding((NestedScrollView) rootView, adViewThi, cardInstaLogin,
          cardloginin, imgAppIcon, layoutTop, llLoginin, shimmerthi, textlogin);
    }
    // Only a break reaches this point. The numeric id becomes its package:type/entry resource
    // name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
