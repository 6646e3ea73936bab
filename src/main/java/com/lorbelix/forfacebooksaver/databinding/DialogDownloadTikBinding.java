/*
 * Binds the dialog_download_tik layout to typed fields: a RoundRectView root, three text views and
 * a close image. Both inflate overloads end in bind, which searches the root's descendants for
 * each id in turn. bind either returns a fully populated holder or throws naming the first id it
 * could not find. The same bind can wrap a tree that was inflated elsewhere, provided its root is
 * a RoundRectView.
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

public final class DialogDownloadTikBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RoundRectView because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtBrowser;

  @NonNull
  public final TextView txtBrowser2;

  @NonNull
  public final ImageView txtDialogClose;

  private DialogDownloadTikBinding(@NonNull RoundRectView rootView, @NonNull TextView txtAuto,
      @NonNull TextView txtBrowser, @NonNull TextView txtBrowser2,
      @NonNull ImageView txtDialogClose) {
    this.rootView = rootView;
    this.txtAuto = txtAuto;
    this.txtBrowser = txtBrowser;
    this.txtBrowser2 = txtBrowser2;
    this.txtDialogClose = txtDialogClose;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadTikBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The resulting root has no parent-derived layout parameters and
    // must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadTikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below. This way bind always
    // receives the layout's own root view, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_tik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadTikBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // Skipped entirely if txt_auto or txt_browser was missing, because each failed lookup breaks
      // out immediately.
      id = R.id.txt_browser2;
      TextView txtBrowser2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBrowser2 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_close;
      ImageView txtDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogClose == null) {
        break missingId;
      }

      // Runs only after all four lookups return views. The root cast throws ClassCastException for
      // a non-RoundRectView root.
      return new DialogDownloadTikBinding((RoundRectView) rootView, txtAuto, txtBrowser, txtBrowser2,
          txtDialogClose);
    }
    // Example: if only txt_dialog_close is missing, the first three checks pass, id is
    // R.id.txt_dialog_close, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
