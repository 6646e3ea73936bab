/*
 * Binds a two-choice dialog layout, a RoundRectView root holding yes and no TextViews, to typed
 * fields. inflate builds the tree from R.layout.dialog_logout_in, and bind finds both children
 * before the private constructor stores them. A missing child aborts with a NullPointerException
 * that names its resource.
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

import com.lorbelix.forfacebooksaver.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class DialogLogoutInBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView txtDialogLogoutNo;

  @NonNull
  public final TextView txtDialogLogoutYes;

  /**
   * Private, so instances come only from bind, after both children have been found non-null.
   */
  private DialogLogoutInBinding(@NonNull RoundRectView rootView,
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
  public static DialogLogoutInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout_in, parent, false);
    // Manual attach because the inflater was told not to attach, so a non-null parent is required
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The no view is looked up before the yes view, so with both missing the exception names
    // txt_dialog_logout_no.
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

      // Throws ClassCastException if the root is not a RoundRectView.
      return new DialogLogoutInBinding((RoundRectView) rootView, txtDialogLogoutNo,
          txtDialogLogoutYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
