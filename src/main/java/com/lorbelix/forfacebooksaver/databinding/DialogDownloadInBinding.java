/*
 * Binds the dialog_download_in layout to typed fields so that callers can reach its views without
 * looking them up. Either inflate overload builds the view tree and passes it to bind. bind checks
 * that the four required children exist and wraps the RoundRectView root. Callers can also call
 * bind directly on a tree inflated elsewhere. An instance only holds view references, and none of
 * its fields change after construction.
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

public final class DialogDownloadInBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RoundRectView, so the layout's top
   * element must be that type or binding fails with ClassCastException.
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

  private DialogDownloadInBinding(@NonNull RoundRectView rootView, @NonNull TextView txtAuto,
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
  public static DialogDownloadInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false keeps the tree
    // detached so the addView below is the only attach step. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadInBinding bind(@NonNull View rootView) {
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

      // Reached only when all four lookups succeed.
      return new DialogDownloadInBinding((RoundRectView) rootView, txtAuto, txtBrowser, txtBrowser2,
          txtDialogClose);
    }
    // Example: if txt_auto and txt_browser are found but txt_browser2 is not, id still holds
    // R.id.txt_browser2, so the message names that entry and txt_dialog_close is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
