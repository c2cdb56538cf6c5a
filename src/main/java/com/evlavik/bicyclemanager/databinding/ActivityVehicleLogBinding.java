/*
 * Provides typed view references for the activity_vehicle_log layout, built by inflating the
 * layout and passing its LinearLayout root to bind. bind resolves five children in order
 * (etSearch, tvDateRange, tvDays, rvVehicleLog and llEmptyState) and constructs the binding only
 * if all of them are present.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityVehicleLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView: any TextView subclass in the layout binds here, but only TextView
   * members are available without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final RecyclerView rvVehicleLog;

  @NonNull
  public final LinearLayout llEmptyState;

  public ActivityVehicleLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etSearch,
      @NonNull TextView tvDateRange,
      @NonNull TextView tvDays,
      @NonNull RecyclerView rvVehicleLog,
      @NonNull LinearLayout llEmptyState) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvDateRange = tvDateRange;
    this.tvDays = tvDays;
    this.rvVehicleLog = rvVehicleLog;
    this.llEmptyState = llEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching to parent is done
    // by hand afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching, so on the first null the block is left and the
    // throw below reports that id.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_log;
      RecyclerView rvVehicleLog = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleLog == null) {
        break missingId;
      }

      id = R.id.ll_empty_state;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      // All five children were found; the root itself must be a LinearLayout or this cast fails.
      return new ActivityVehicleLogBinding((LinearLayout) rootView, etSearch, tvDateRange, tvDays, rvVehicleLog, llEmptyState);
    }
    // Example: with rv_vehicle_log absent, the message reads Missing required view with ID:
    // followed by a name ending in :id/rv_vehicle_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
