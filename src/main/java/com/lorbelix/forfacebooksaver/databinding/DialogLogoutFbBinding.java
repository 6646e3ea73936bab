/*
 * Binds the dialog_logout_fb layout: a RoundRectView root with two text views, looked up as
 * txt_dialog_logout_no and txt_dialog_logout_yes. The inflate overloads create the tree and hand
 * it to bind. bind verifies both children in that order before building the holder. If either
 * child is absent, no binding is returned and bind throws instead.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.lorbelix.forfacebooksaver.R;

public final class DialogLogoutFbBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  /**
   * Found through txt_dialog_logout_no, which bind checks first, so it is the id reported when
   * both children are missing.
   */
  @NonNull
  public final TextView txtDialogLogoutNo;

  @NonNull
  public final TextView txtDialogLogoutYes;

  private DialogLogoutFbBinding(@NonNull RoundRectView rootView,
      @NonNull TextView txtDialogLogoutNo, @NonNull TextView txtDialogLogoutYes) {
    this.rootView = rootView;
    this.txtDialogLogoutNo = txtDialogLogoutNo;
    this.txtDialogLogoutYes = txtDialogLogoutYes;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutFbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root as
    // the layout's own top view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logout_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutFbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_dialog_logout_no;
      TextView txtDialogLogoutNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogLogoutNo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_logout_yes;
      TextView txtDialogLogoutYes = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogLogoutYes == null) {
        break missingId;
      }

      // Reached only when both text views were found. The cast fails with ClassCastException for a
      // root that is not a RoundRectView.
      return new DialogLogoutFbBinding((RoundRectView) rootView, txtDialogLogoutNo,
          txtDialogLogoutYes);
    }
    // Example: if only txt_dialog_logout_yes is absent, id equals that id, and its resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
