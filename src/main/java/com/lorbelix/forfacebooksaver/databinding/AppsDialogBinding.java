/*
 * Binds the seven required LinearLayouts of the apps_dialog layout, whose root is a CardView, to
 * public final fields. inflate creates the tree from the layout and passes it to bind; bind can
 * also wrap a tree the caller already inflated. bind looks up the seven IDs in declaration order
 * and either builds the binding with all of them or throws on the first one not found.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class AppsDialogBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout, returned by getRoot. The seven LinearLayouts are
   * searched for below it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout appFb;

  @NonNull
  public final LinearLayout appInsta;

  @NonNull
  public final LinearLayout appPinterest;

  @NonNull
  public final LinearLayout appTiktok;

  @NonNull
  public final LinearLayout appTwitter;

  @NonNull
  public final LinearLayout appWa;

  @NonNull
  public final LinearLayout appWab;

  /**
   * Only bind invokes this, after all seven lookups have returned views.
   */
  private AppsDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout appFb,
      @NonNull LinearLayout appInsta, @NonNull LinearLayout appPinterest,
      @NonNull LinearLayout appTiktok, @NonNull LinearLayout appTwitter,
      @NonNull LinearLayout appWa, @NonNull LinearLayout appWab) {
    this.rootView = rootView;
    this.appFb = appFb;
    this.appInsta = appInsta;
    this.appPinterest = appPinterest;
    this.appTiktok = appTiktok;
    this.appTwitter = appTwitter;
    this.appWa = appWa;
    this.appWab = appWab;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the result is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, which bind needs. parent, if
    // given, still supplies layout parameters, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.apps_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup exits the block with its ID still in id. For example, if app_tiktok is
    // missing, app_fb, app_insta and app_pinterest have been found, id holds R.id.app_tiktok, and
    // app_twitter, app_wa and app_wab are never searched.
    missingId: {
      id = R.id.app_fb;
      LinearLayout appFb = ViewBindings.findChildViewById(rootView, id);
      if (appFb == null) {
        break missingId;
      }

      id = R.id.app_insta;
      LinearLayout appInsta = ViewBindings.findChildViewById(rootView, id);
      if (appInsta == null) {
        break missingId;
      }

      id = R.id.app_pinterest;
      LinearLayout appPinterest = ViewBindings.findChildViewById(rootView, id);
      if (appPinterest == null) {
        break missingId;
      }

      id = R.id.app_tiktok;
      LinearLayout appTiktok = ViewBindings.findChildViewById(rootView, id);
      if (appTiktok == null) {
        break missingId;
      }

      id = R.id.app_twitter;
      LinearLayout appTwitter = ViewBindings.findChildViewById(rootView, id);
      if (appTwitter == null) {
        break missingId;
      }

      id = R.id.app_wa;
      LinearLayout appWa = ViewBindings.findChildViewById(rootView, id);
      if (appWa == null) {
        break missingId;
      }

      id = R.id.app_wab;
      LinearLayout appWab = ViewBindings.findChildViewById(rootView, id);
      if (appWab == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // CardView and throws ClassCastException otherwise.
      return new AppsDialogBinding((CardView) rootView, appFb, appInsta, appPinterest, appTiktok,
          appTwitter, appWa, appWab);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
