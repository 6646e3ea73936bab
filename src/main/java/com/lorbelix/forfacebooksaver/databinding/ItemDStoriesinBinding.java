/*
 * Binds the views of the item_d_storiesin layout, with a CardView root, to typed fields. inflate
 * builds the view tree and calls bind, which can also take a root inflated elsewhere. bind looks
 * up five child ids in a fixed order. It builds the instance through the private constructor only
 * when every lookup returns a view, and otherwise throws naming the first id that was missing.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class ItemDStoriesinBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView downloadID;

  @NonNull
  public final LinearLayout linlayoutclickinsta;

  @NonNull
  public final RelativeLayout relativinstastoryplace;

  @NonNull
  public final AppCompatImageView storyVIDview;

  @NonNull
  public final AppCompatImageView storyimgview;

  /**
   * Reached only from bind, after each view has been checked for null.
   */
  private ItemDStoriesinBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView downloadID, @NonNull LinearLayout linlayoutclickinsta,
      @NonNull RelativeLayout relativinstastoryplace, @NonNull AppCompatImageView storyVIDview,
      @NonNull AppCompatImageView storyimgview) {
    this.rootView = rootView;
    this.downloadID = downloadID;
    this.linlayoutclickinsta = linlayoutclickinsta;
    this.relativinstastoryplace = relativinstastoryplace;
    this.storyVIDview = storyVIDview;
    this.storyimgview = storyimgview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the root receives no parent layout
   * params.
   */
  @NonNull
  public static ItemDStoriesinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDStoriesinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout params. With
    // attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_d_storiesin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to CardView in the return throws ClassCastException if the layout's root is another
   * type, even after all lookups succeed.
   */
  @NonNull
  public static ItemDStoriesinBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view not found. Example:
    // with downloadID and linlayoutclickinsta found but relativinstastoryplace missing, id ends as
    // R.id.relativinstastoryplace and the two image view lookups are skipped.
    missingId: {
      id = R.id.downloadID;
      AppCompatImageView downloadID = ViewBindings.findChildViewById(rootView, id);
      if (downloadID == null) {
        break missingId;
      }

      id = R.id.linlayoutclickinsta;
      LinearLayout linlayoutclickinsta = ViewBindings.findChildViewById(rootView, id);
      if (linlayoutclickinsta == null) {
        break missingId;
      }

      id = R.id.relativinstastoryplace;
      RelativeLayout relativinstastoryplace = ViewBindings.findChildViewById(rootView, id);
      if (relativinstastoryplace == null) {
        break missingId;
      }

      id = R.id.storyVIDview;
      AppCompatImageView storyVIDview = ViewBindings.findChildViewById(rootView, id);
      if (storyVIDview == null) {
        break missingId;
      }

      id = R.id.storyimgview;
      AppCompatImageView storyimgview = ViewBindings.findChildViewById(rootView, id);
      if (storyimgview == null) {
        break missingId;
      }

      return new ItemDStoriesinBinding((CardView) rootView, downloadID, linlayoutclickinsta,
          relativinstastoryplace, storyVIDview, storyimgview);
    }
    // Only a break gets here; getResourceName turns id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
