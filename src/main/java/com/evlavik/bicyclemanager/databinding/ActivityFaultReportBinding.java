/*
 * Holds typed references to the fault-report layout's root and its six child views. Both inflate
 * overloads inflate the layout unattached, add it to a parent only when asked, and hand the tree
 * to bind. bind resolves every child by ID in a fixed order and fails on the first one it cannot
 * find. Once built, the object only stores the references and never looks anything up again.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityFaultReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVehicleNumber;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView rvFaultParts;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Stores its arguments without checking them, so the non-null promise on the fields holds only
   * for instances built through bind.
   */
  public ActivityFaultReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etVehicleNumber, @NonNull ImageView ivScan, @NonNull RecyclerView rvFaultParts, @NonNull EditText etDescription, @NonNull RecyclerView rvPhotos, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.etVehicleNumber = etVehicleNumber;
    this.ivScan = ivScan;
    this.rvFaultParts = rvFaultParts;
    this.etDescription = etDescription;
    this.rvPhotos = rvPhotos;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use a supplied parent to build layout params for the root
    // without adding it; adding happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.activity_fault_report, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when any check breaks out of this block it still
    // holds the ID that was not found.
    missingId: {
      id = R.id.et_vehicle_number;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null rather than throwing when nothing matches.
      EditText etVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rv_fault_parts;
      RecyclerView rvFaultParts = ViewBindings.findChildViewById(rootView, id);
      if (rvFaultParts == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityFaultReportBinding((LinearLayout) rootView, etVehicleNumber, ivScan, rvFaultParts, etDescription, rvPhotos, btnSubmit);
    }
    // Example: if et_vehicle_number is found but iv_scan is not, id holds R.id.iv_scan and the
    // message ends with its full resource name in package:id/iv_scan form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
