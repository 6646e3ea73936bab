/*
 * Gives typed access to the three required views of the dialog_download_fb layout, whose root is a
 * RoundRectView from the shapeofview library. inflate builds the tree from the layout and passes
 * it to bind, which finds txt_auto, txt_browser and txt_dialog_close in that order. bind returns a
 * binding only when all three exist and throws otherwise.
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

public final class DialogDownloadFbBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtBrowser;

  /**
   * Typed as ImageView, as the layout's view behind txt_dialog_close is bound, so callers get
   * ImageView methods on it rather than TextView ones.
   */
  @NonNull
  public final ImageView txtDialogClose;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private DialogDownloadFbBinding(@NonNull RoundRectView rootView, @NonNull TextView txtAuto,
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
  public static DialogDownloadFbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RoundRectView root rather than parent, and bind needs
    // that root. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_download_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first. If txt_browser is missing, txt_auto has already been
    // found, id holds R.id.txt_browser, and txt_dialog_close is never searched.
    missingId: {
      id = R.id.txt_auto;
      TextView txtAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtAuto == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RoundRectView and throws ClassCastException if
      // it is another type.
      return new DialogDownloadFbBinding((RoundRectView) rootView, txtAuto, txtBrowser,
          txtDialogClose);
    }
    // Resolves the failed ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
