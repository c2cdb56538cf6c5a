/*
 * Binds the custom_marker_fault layout, whose root is a LinearLayout, by inflating it with no
 * parent and looking up ivVehicle then tvFaultType. Only the TextView is kept; the image view is
 * checked for presence alone.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class CustomMarkerFaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView faultTypeText;

  public CustomMarkerFaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faultTypeText) {
    this.rootView = rootView;
    this.faultTypeText = faultTypeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no bind or parent-taking overload, so every call inflates a new, unattached tree.
   */
  @NonNull
  public static CustomMarkerFaultBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.custom_marker_fault, null, false);
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Required: a layout lacking ivVehicle throws here even though the binding keeps no
      // ImageView field.
      id = R.id.ivVehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tvFaultType;
      TextView faultTypeText = ViewBindings.findChildViewById(rootView, id);
      if (faultTypeText == null) {
        break missingId;
      }

      // Passes the root by cast; a root that is not a LinearLayout throws ClassCastException.
      return new CustomMarkerFaultBinding((LinearLayout) rootView, faultTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
