/*
 * Exposes the close icon and seventeen detail TextViews of the dialog_vehicle_detail_bottom layout
 * as final fields, together with the LinearLayout root. inflate builds the layout and hands its
 * root to bind, which resolves the eighteen children one by one in the listed order and only then
 * calls the constructor. A missing child stops bind at the first gap with a NullPointerException
 * naming that ID, so a binding returned by bind carries all eighteen views.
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

public final class DialogVehicleDetailBottomBinding implements ViewBinding {
  /**
   * Public and final, so callers can read the root directly but cannot reassign it. It refers to
   * the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each TextView field is only a handle; this class never sets text, so the values shown come
   * from the layout or the caller.
   */
  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvControlCode;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvFrameNumber;

  @NonNull
  public final TextView tvBatteryNumber;

  @NonNull
  public final TextView tvPowerStatus;

  @NonNull
  public final TextView tvVehicleStatus;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDefenseStatus;

  @NonNull
  public final TextView tvRearLockStatus;

  @NonNull
  public final TextView tvBatteryCompartmentStatus;

  @NonNull
  public final TextView tvControlStatus;

  @NonNull
  public final TextView tvControlSignalStatus;

  @NonNull
  public final TextView tvHatState;

  @NonNull
  public final TextView tvCurrentServiceArea;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLocationTime;

  /**
   * Takes nineteen views, the root and eighteen children, in field order. Passing them out of
   * order still compiles because most share the TextView type, but text would land in the wrong
   * views.
   */
  public DialogVehicleDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull TextView tvSn,
      @NonNull TextView tvControlCode,
      @NonNull TextView tvPlateNumber,
      @NonNull TextView tvFrameNumber,
      @NonNull TextView tvBatteryNumber,
      @NonNull TextView tvPowerStatus,
      @NonNull TextView tvVehicleStatus,
      @NonNull TextView tvBattery,
      @NonNull TextView tvDefenseStatus,
      @NonNull TextView tvRearLockStatus,
      @NonNull TextView tvBatteryCompartmentStatus,
      @NonNull TextView tvControlStatus,
      @NonNull TextView tvControlSignalStatus,
      @NonNull TextView tvHatState,
      @NonNull TextView tvCurrentServiceArea,
      @NonNull TextView tvLastLocation,
      @NonNull TextView tvLastLocationTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSn = tvSn;
    this.tvControlCode = tvControlCode;
    this.tvPlateNumber = tvPlateNumber;
    this.tvFrameNumber = tvFrameNumber;
    this.tvBatteryNumber = tvBatteryNumber;
    this.tvPowerStatus = tvPowerStatus;
    this.tvVehicleStatus = tvVehicleStatus;
    this.tvBattery = tvBattery;
    this.tvDefenseStatus = tvDefenseStatus;
    this.tvRearLockStatus = tvRearLockStatus;
    this.tvBatteryCompartmentStatus = tvBatteryCompartmentStatus;
    this.tvControlStatus = tvControlStatus;
    this.tvControlSignalStatus = tvControlSignalStatus;
    this.tvHatState = tvHatState;
    this.tvCurrentServiceArea = tvCurrentServiceArea;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLocationTime = tvLastLocationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. The view is added
    // to parent below when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_vehicle_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleDetailBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each of the eighteen lookups first records its ID in id, then searches rootView's
      // descendants. A null result jumps to the error path with that ID still recorded.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_control_code;
      TextView tvControlCode = ViewBindings.findChildViewById(rootView, id);
      if (tvControlCode == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_frame_number;
      TextView tvFrameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameNumber == null) {
        break missingId;
      }

      id = R.id.tv_battery_number;
      TextView tvBatteryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryNumber == null) {
        break missingId;
      }

      id = R.id.tv_power_status;
      TextView tvPowerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerStatus == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_status;
      TextView tvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatus == null) {
        break missingId;
      }

      // tv_battery is looked up separately from tv_battery_number above; they are distinct IDs and
      // both must be present.
      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_defense_status;
      TextView tvDefenseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDefenseStatus == null) {
        break missingId;
      }

      id = R.id.tv_rear_lock_status;
      TextView tvRearLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRearLockStatus == null) {
        break missingId;
      }

      // Lookups stay sequential, so with several IDs absent only the earliest one in this list is
      // reported. Adding that view can then reveal the next missing one.
      id = R.id.tv_battery_compartment_status;
      TextView tvBatteryCompartmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCompartmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_control_status;
      TextView tvControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvControlStatus == null) {
        break missingId;
      }

      id = R.id.tv_control_signal_status;
      TextView tvControlSignalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSignalStatus == null) {
        break missingId;
      }

      id = R.id.tv_hat_state;
      TextView tvHatState = ViewBindings.findChildViewById(rootView, id);
      if (tvHatState == null) {
        break missingId;
      }

      id = R.id.tv_current_service_area;
      TextView tvCurrentServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentServiceArea == null) {
        break missingId;
      }

      id = R.id.tv_last_location;
      TextView tvLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocation == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_last_location_time is absent, every earlier view was
      // found and the exception names this ID.
      id = R.id.tv_last_location_time;
      TextView tvLastLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocationTime == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new DialogVehicleDetailBottomBinding((LinearLayout) rootView, ivClose, tvSn, tvControlCode, tvPlateNumber, tvFrameNumber, tvBatteryNumber, tvPowerStatus, tvVehicleStatus, tvBattery, tvDefenseStatus, tvRearLockStatus, tvBatteryCompartmentStatus, tvControlStatus, tvControlSignalStatus, tvHatState, tvCurrentServiceArea, tvLastLocation, tvLastLocationTime);
    }
    // getResourceName converts the numeric ID into its package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
