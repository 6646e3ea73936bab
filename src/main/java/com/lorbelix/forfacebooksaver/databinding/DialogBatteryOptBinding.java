/*
 * Binds a dialog layout with a RoundRectView root to four TextViews: a title, a message and two
 * choices. inflate builds the tree from R.layout.dialog_battery_opt, and bind resolves each child
 * by ID before the private constructor stores them. Callers read and wire the texts through the
 * public fields. A missing child aborts construction with a NullPointerException that names its
 * resource.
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

public final class DialogBatteryOptBinding implements ViewBinding {
  /**
   * The root type comes from the shapeofview library, and getRoot returns it as RoundRectView
   * rather than View.
   */
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView txtBatteryOptMessage;

  @NonNull
  public final TextView txtBatteryOptNo;

  @NonNull
  public final TextView txtBatteryOptTitle;

  @NonNull
  public final TextView txtBatteryOptYes;

  private DialogBatteryOptBinding(@NonNull RoundRectView rootView,
      @NonNull TextView txtBatteryOptMessage, @NonNull TextView txtBatteryOptNo,
      @NonNull TextView txtBatteryOptTitle, @NonNull TextView txtBatteryOptYes) {
    this.rootView = rootView;
    this.txtBatteryOptMessage = txtBatteryOptMessage;
    this.txtBatteryOptNo = txtBatteryOptNo;
    this.txtBatteryOptTitle = txtBatteryOptTitle;
    this.txtBatteryOptYes = txtBatteryOptYes;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_battery_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryOptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go message, no, title, yes, and each sets id first. If both title and yes are
    // missing, the error names txt_battery_opt_title.
    missingId: {
      id = R.id.txt_battery_opt_message;
      TextView txtBatteryOptMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryOptMessage == null) {
        break missingId;
      }

      id = R.id.txt_battery_opt_no;
      TextView txtBatteryOptNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryOptNo == null) {
        break missingId;
      }

      id = R.id.txt_battery_opt_title;
      TextView txtBatteryOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryOptTitle == null) {
        break missingId;
      }

      id = R.id.txt_battery_opt_yes;
      TextView txtBatteryOptYes = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryOptYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundRectView.
      return new DialogBatteryOptBinding((RoundRectView) rootView, txtBatteryOptMessage,
          txtBatteryOptNo, txtBatteryOptTitle, txtBatteryOptYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
