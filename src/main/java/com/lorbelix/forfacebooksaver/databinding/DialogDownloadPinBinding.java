/*
 * Binds the dialog_download_pin layout: a RoundRectView root holding txt_auto, txt_browser and the
 * close image txt_dialog_close. The inflate overloads create the tree and delegate to bind. bind
 * verifies the three children in declaration order and builds the immutable holder. A layout
 * missing any of them makes bind throw instead of returning a partly filled binding.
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

public final class DialogDownloadPinBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtBrowser;

  @NonNull
  public final ImageView txtDialogClose;

  private DialogDownloadPinBinding(@NonNull RoundRectView rootView, @NonNull TextView txtAuto,
      @NonNull TextView txtBrowser, @NonNull ImageView txtDialogClose) {
    this.rootView = rootView;
    this.txtAuto = txtAuto;
    this.txtBrowser = txtBrowser;
    this.txtDialogClose = txtDialogClose;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container, so the root is neither attached nor given
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. The explicit addView then attaches only on
    // request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_auto;
      TextView txtAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtAuto == null) {
        break missingId;
      }

      // Only searched once txt_auto has been found.
      id = R.id.txt_browser;
      TextView txtBrowser = ViewBindings.findChildViewById(rootView, id);
      if (txtBrowser == null) {
        break missingId;
      }

      id = R.id.txt_dialog_close;
      ImageView txtDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogClose == null) {
        break missingId;
      }

      // The cast to RoundRectView throws ClassCastException if the layout's root is another view
      // type.
      return new DialogDownloadPinBinding((RoundRectView) rootView, txtAuto, txtBrowser,
          txtDialogClose);
    }
    // Example: with txt_auto and txt_browser present and txt_dialog_close absent, id equals
    // R.id.txt_dialog_close, and the resource name of that id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
