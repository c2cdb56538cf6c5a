/*
 * Binds the custom_marker_yunwei layout: a private LinearLayout root, an ImageView and a TextView.
 * inflate creates the tree and optionally attaches it, then bind looks up iv_vehicle and
 * tv_fault_type beneath the root, in that order, throwing NullPointerException with the first
 * missing id's name.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class CustomMarkerYunweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvFaultType;

  public CustomMarkerYunweiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVehicle, @NonNull TextView tvFaultType) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.tvFaultType = tvFaultType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerYunweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerYunweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build layout params from the root's
    // attributes without adding the view.
    View root = inflater.inflate(R.layout.custom_marker_yunwei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerYunweiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A break from either check skips construction and falls through to the error.
      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      TextView tvFaultType = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultType == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed, so neither field is null.
      return new CustomMarkerYunweiBinding((LinearLayout) rootView, ivVehicle, tvFaultType);
    }
    // If iv_vehicle is found but tv_fault_type is not, id holds tv_fault_type and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
