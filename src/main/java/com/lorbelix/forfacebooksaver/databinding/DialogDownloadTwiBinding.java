/*
 * Binds the dialog_download_twi layout: a RoundRectView root with a txt_auto text view and a
 * txt_dialog_close image. inflate creates the tree and defers to bind. bind checks both ids in
 * that order and either returns the holder or throws on the first one absent. The fields are
 * assigned once in the private constructor, so a binding can only come from bind.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.lorbelix.forfacebooksaver.R;

public final class DialogDownloadTwiBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final ImageView txtDialogClose;

  private DialogDownloadTwiBinding(@NonNull RoundRectView rootView, @NonNull TextView txtAuto,
      @NonNull ImageView txtDialogClose) {
    this.rootView = rootView;
    this.txtAuto = txtAuto;
    this.txtDialogClose = txtDialogClose;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadTwiBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadTwiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView below does so only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_twi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadTwiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_auto;
      TextView txtAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtAuto == null) {
        break missingId;
      }

      // Searched only after txt_auto was found.
      id = R.id.txt_dialog_close;
      ImageView txtDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RoundRectView.
      return new DialogDownloadTwiBinding((RoundRectView) rootView, txtAuto, txtDialogClose);
    }
    // id holds whichever id failed. For example, if txt_auto is absent, the message names txt_auto
    // even when the close image would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
