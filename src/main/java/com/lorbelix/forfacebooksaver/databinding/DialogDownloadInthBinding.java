/*
 * Binds the dialog_download_inth layout to a RoundRectView root plus two required children: a text
 * view and a close image. Inflation always goes through bind, which looks up txt_auto and then
 * txt_dialog_close. bind fails on the first one it cannot find. The object only stores the found
 * references for callers to use.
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

public final class DialogDownloadInthBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final ImageView txtDialogClose;

  private DialogDownloadInthBinding(@NonNull RoundRectView rootView, @NonNull TextView txtAuto,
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
  public static DialogDownloadInthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadInthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. Attaching happens separately below
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_inth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadInthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order. When both views are absent, the error always names txt_auto,
      // because the search stops there.
      id = R.id.txt_auto;
      TextView txtAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtAuto == null) {
        break missingId;
      }

      id = R.id.txt_dialog_close;
      ImageView txtDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogClose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RoundRectView.
      return new DialogDownloadInthBinding((RoundRectView) rootView, txtAuto, txtDialogClose);
    }
    // id still holds the last id assigned before the break, so its resource name identifies the
    // missing view. For example, a missing close image yields the name of txt_dialog_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
