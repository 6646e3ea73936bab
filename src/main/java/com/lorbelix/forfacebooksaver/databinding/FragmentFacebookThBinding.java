/*
 * Binds the views of the fragment_facebook_th layout, whose root is a NestedScrollView, to typed
 * fields. Either inflate overload builds the view tree and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up eight child views by id in a fixed
 * order. It then builds the instance through the private constructor, or throws on the first id it
 * cannot find. All fields are final, so an instance keeps the same view references for as long as
 * it lives.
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

public final class FragmentFacebookThBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which gives callers the root as a NestedScrollView
   * instead of a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adViewThf;

  @NonNull
  public final CardView cardfbLogin;

  @NonNull
  public final CardView cardloginfb;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llLoginfb;

  @NonNull
  public final ShimmerFrameLayout shimmerthf;

  @NonNull
  public final TextView textlogin;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentFacebookThBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adViewThf, @NonNull CardView cardfbLogin, @NonNull CardView cardloginfb,
      @NonNull ImageView imgAppIcon, @NonNull ConstraintLayout layoutTop,
      @NonNull LinearLayout llLoginfb, @NonNull ShimmerFrameLayout shimmerthf,
      @NonNull TextView textlogin) {
    this.rootView = rootView;
    this.adViewThf = adViewThf;
    this.cardfbLogin = cardfbLogin;
    this.cardloginfb = cardloginfb;
    this.imgAppIcon = imgAppIcon;
    this.layoutTop = layoutTop;
    this.llLoginfb = llLoginfb;
    this.shimmerthf = shimmerthf;
    this.textlogin = textlogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent layout params to apply
   * to.
   */
  @NonNull
  public static FragmentFacebookThBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacebookThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent to build the root's layout params;
    // attaching happens in the explicit addView below. With attachToParent true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_facebook_th, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must really be a NestedScrollView: the cast in the return throws ClassCastException
   * even after every lookup succeeds.
   */
  @NonNull
  public static FragmentFacebookThBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    // Each step sets id before its lookup, so a null result leaves id naming the view that failed.
    // Example: adViewThf found, cardfbLogin missing, so the block exits with id equal to
    // R.id.cardfbLogin and the six later lookups never run.
    missingId: {
      id = R.id.adViewThf;
      FrameLayout adViewThf = ViewBindings.findChildViewById(rootView, id);
      if (adViewThf == null) {
        break missingId;
      }

      id = R.id.cardfbLogin;
      CardView cardfbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardfbLogin == null) {
        break missingId;
      }

      id = R.id.cardloginfb;
      CardView cardloginfb = ViewBindings.findChildViewById(rootView, id);
      if (cardloginfb == null) {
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

      id = R.id.ll_loginfb;
      LinearLayout llLoginfb = ViewBindings.findChildViewById(rootView, id);
      if (llLoginfb == null) {
        break missingId;
      }

      id = R.id.shimmerthf;
      ShimmerFrameLayout shimmerthf = ViewBindings.findChildViewById(rootView, id);
      if (shimmerthf == null) {
        break missingId;
      }

      id = R.id.textlogin;
      TextView textlogin = ViewBindings.findChildViewById(rootView, id);
      if (textlogin == null) {
        break missingId;
      }

      return new FragmentFacebookThBinding((NestedScrollView) rootView, adViewThf, cardfbLogin,
          cardloginfb, imgAppIcon, layoutTop, llLoginfb, shimmerthf, textlogin);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
