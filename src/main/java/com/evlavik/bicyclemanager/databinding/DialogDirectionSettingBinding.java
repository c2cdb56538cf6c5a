/*
 * Binds the close icon, the angle and direction texts, the arrow image and the angle SeekBar of
 * the dialog_direction_setting layout into one object. inflate always goes through bind, so every
 * instance it returns holds non-null views from a single inflated tree. The public constructor
 * performs no checks of its own.
 */
package com.evlavik.bicyclemanager.databinding;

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

import com.cdgj.app.R;

public final class DialogDirectionSettingBinding implements ViewBinding {
  /**
   * Private here, so the root is reachable only through getRoot, which returns the same
   * LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SeekBar seekBarAngle;

  public DialogDirectionSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvAngle, @NonNull TextView tvDirection, @NonNull ImageView ivArrow, @NonNull SeekBar seekBarAngle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAngle = tvAngle;
    this.tvDirection = tvDirection;
    this.ivArrow = ivArrow;
    this.seekBarAngle = seekBarAngle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDirectionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the caller responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirectionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_direction_setting, parent, false);
    if (attachToParent) {
      // With attachToParent false, the parent is only consulted for layout params, so the returned
      // root stays unattached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirectionSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById looks through rootView's descendants and the result is cast to the
      // local's type. A layout whose iv_close is not an ImageView therefore fails with
      // ClassCastException here rather than reaching the missingId path.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_angle;
      TextView tvAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.seek_bar_angle;
      SeekBar seekBarAngle = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAngle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view whose top-level element is a
      // LinearLayout, even when all five children are present.
      return new DialogDirectionSettingBinding((LinearLayout) rootView, ivClose, tvAngle, tvDirection, ivArrow, seekBarAngle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
