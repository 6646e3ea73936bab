/*
 * Exposes the layout_controller view tree, whose root is a LinearLayout, as nine public final
 * fields: six ImageViews, a SeekBar and two TextViews. The binding only holds references and sets
 * no listeners or values, so wiring them is up to the caller. bind looks them up by id in
 * declaration order and throws on the first missing one.
 */
package com.lorbelix.forfacebooksaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.forfacebooksaver.R;

public final class LayoutControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ffwd;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  /**
   * Reached only from bind, once all nine lookups have returned non-null views.
   */
  private LayoutControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ffwd,
      @NonNull ImageView fullscreen, @NonNull SeekBar mediacontrollerProgress,
      @NonNull ImageView next, @NonNull ImageView pause, @NonNull ImageView prev,
      @NonNull ImageView rew, @NonNull TextView time, @NonNull TextView timeCurrent) {
    this.rootView = rootView;
    this.ffwd = ffwd;
    this.fullscreen = fullscreen;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.next = next;
    this.pause = pause;
    this.prev = prev;
    this.rew = rew;
    this.time = time;
    this.timeCurrent = timeCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent. Attaching happens separately,
    // and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControllerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the error path, with id still set to the id that failed.
    missingId: {
      id = R.id.ffwd;
      ImageView ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // The resource ids use underscores (mediacontroller_progress, time_current), while the field
      // names are camel case.
      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all child checks have passed.
      return new LayoutControllerBinding((LinearLayout) rootView, ffwd, fullscreen,
          mediacontrollerProgress, next, pause, prev, rew, time, timeCurrent);
    }
    // For example, if pause is missing, ffwd, fullscreen, mediacontroller_progress and next are
    // found first. id is then R.id.pause, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
