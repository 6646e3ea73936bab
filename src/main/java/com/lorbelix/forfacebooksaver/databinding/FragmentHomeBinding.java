/*
 * Wraps the fragment_home view tree, whose root is a NestedScrollView, and exposes nineteen of its
 * views as public final fields for callers to use directly. The inflate overloads create the tree
 * and hand its root to bind. bind takes the root itself as one field and looks up the other
 * eighteen by id in declaration order. It builds the binding only if all eighteen are found, and
 * otherwise throws on the first one that is absent.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.model.GoEditText;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so NestedScroll and
   * getRoot() return the same object.
   */
  @NonNull
  public final NestedScrollView NestedScroll;

  @NonNull
  public final AdView adViewThf;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final CardView cardfbLogin222;

  @NonNull
  public final CardView cardloginfb;

  @NonNull
  public final CardView cardviewLoginfb;

  @NonNull
  public final GoEditText eturl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagelink;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llLoginfb;

  @NonNull
  public final TemplateView nativeTemplateView;

  @NonNull
  public final LinearLayout note;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerthf;

  @NonNull
  public final TextView textlogin;

  @NonNull
  public final TextView txtPaste;

  @NonNull
  public final CardView urlcard;

  @NonNull
  public final CardView urlcardnative;

  /**
   * Private so that instances come only from bind, after every argument has been found. rootView
   * and NestedScroll receive the same object.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView NestedScroll, @NonNull AdView adViewThf, @NonNull LinearLayout card,
      @NonNull CardView cardfbLogin222, @NonNull CardView cardloginfb,
      @NonNull CardView cardviewLoginfb, @NonNull GoEditText eturl, @NonNull ImageView image,
      @NonNull ImageView imagelink, @NonNull ConstraintLayout layoutTop,
      @NonNull LinearLayout llLoginfb, @NonNull TemplateView nativeTemplateView,
      @NonNull LinearLayout note, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerthf, @NonNull TextView textlogin, @NonNull TextView txtPaste,
      @NonNull CardView urlcard, @NonNull CardView urlcardnative) {
    this.rootView = rootView;
    this.NestedScroll = NestedScroll;
    this.adViewThf = adViewThf;
    this.card = card;
    this.cardfbLogin222 = cardfbLogin222;
    this.cardloginfb = cardloginfb;
    this.cardviewLoginfb = cardviewLoginfb;
    this.eturl = eturl;
    this.image = image;
    this.imagelink = imagelink;
    this.layoutTop = layoutTop;
    this.llLoginfb = llLoginfb;
    this.nativeTemplateView = nativeTemplateView;
    this.note = note;
    this.progressBar = progressBar;
    this.shimmerthf = shimmerthf;
    this.textlogin = textlogin;
    this.txtPaste = txtPaste;
    this.urlcard = urlcard;
    this.urlcardnative = urlcardnative;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, so bind can cast it. Parent is used only
    // for layout params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException rather than the missing-view exception.
      NestedScrollView NestedScroll = (NestedScrollView) rootView;

      // Each step sets id before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.adViewThf;
      AdView adViewThf = ViewBindings.findChildViewById(rootView, id);
      if (adViewThf == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardfbLogin222;
      CardView cardfbLogin222 = ViewBindings.findChildViewById(rootView, id);
      if (cardfbLogin222 == null) {
        break missingId;
      }

      id = R.id.cardloginfb;
      CardView cardloginfb = ViewBindings.findChildViewById(rootView, id);
      if (cardloginfb == null) {
        break missingId;
      }

      id = R.id.cardviewLoginfb;
      CardView cardviewLoginfb = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLoginfb == null) {
        break missingId;
      }

      id = R.id.eturl;
      // GoEditText is an app class. A view of another type under eturl would fail the cast at this
      // assignment instead of producing the missing-view message.
      GoEditText eturl = ViewBindings.findChildViewById(rootView, id);
      if (eturl == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagelink;
      ImageView imagelink = ViewBindings.findChildViewById(rootView, id);
      if (imagelink == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The resource id is ll_loginfb while the field is llLoginfb, so search the layout for the
      // underscored form.
      id = R.id.ll_loginfb;
      LinearLayout llLoginfb = ViewBindings.findChildViewById(rootView, id);
      if (llLoginfb == null) {
        break missingId;
      }

      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.note;
      LinearLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.txtPaste;
      TextView txtPaste = ViewBindings.findChildViewById(rootView, id);
      if (txtPaste == null) {
        break missingId;
      }

      id = R.id.urlcard;
      CardView urlcard = ViewBindings.findChildViewById(rootView, id);
      if (urlcard == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all eighteen succeeded.
      id = R.id.urlcardnative;
      CardView urlcardnative = ViewBindings.findChildViewById(rootView, id);
      if (urlcardnative == null) {
        break missingId;
      }

      return new FragmentHomeBinding((NestedScrollView) rootView, NestedScroll, adViewThf, card,
          cardfbLogin222, cardloginfb, cardviewLoginfb, eturl, image, imagelink, layoutTop,
          llLoginfb, nativeTemplateView, note, progressBar, shimmerthf, textlogin, txtPaste, urlcard,
          urlcardnative);
    }
    // For example, if note is missing, every lookup through nativeTemplateView succeeds and id is
    // R.id.note at the break. getResourceName then turns it into the package-qualified name placed
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
