/*
 * Binds the activity_station_detail layout under a LinearLayout root. It mixes TextViews for
 * station name, capacity, real-time figure, location and peak values with two project widgets, an
 * OrderChartView and a DataPointTooltip. The inflate methods build the tree and pass the root to
 * bind. bind requires all ten children and throws a NullPointerException naming the first id it
 * cannot find. rootView is public here, so the root is reachable both as a field and through
 * getRoot.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.DataPointTooltip;
import com.evlavik.bicyclemanager.ui.widget.OrderChartView;

public final class ActivityStationDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final OrderChartView chartView;

  @NonNull
  public final DataPointTooltip tooltip;

  @NonNull
  public final TextView tvPeakTime;

  @NonNull
  public final TextView tvPeakRentOut;

  @NonNull
  public final TextView tvPeakTime3day;

  @NonNull
  public final TextView tvPeakRentBack;

  /**
   * Eight of the ten children are TextViews, so arguments are matched only by position. bind
   * passes them in this order, and swapping two would still compile.
   */
  public ActivityStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStationName,
      @NonNull TextView tvCapacity,
      @NonNull TextView tvRealTime,
      @NonNull TextView tvLocation,
      @NonNull OrderChartView chartView,
      @NonNull DataPointTooltip tooltip,
      @NonNull TextView tvPeakTime,
      @NonNull TextView tvPeakRentOut,
      @NonNull TextView tvPeakTime3day,
      @NonNull TextView tvPeakRentBack) {
    this.rootView = rootView;
    this.tvStationName = tvStationName;
    this.tvCapacity = tvCapacity;
    this.tvRealTime = tvRealTime;
    this.tvLocation = tvLocation;
    this.chartView = chartView;
    this.tooltip = tooltip;
    this.tvPeakTime = tvPeakTime;
    this.tvPeakRentOut = tvPeakRentOut;
    this.tvPeakTime3day = tvPeakTime3day;
    this.tvPeakRentBack = tvPeakRentBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent. addView
    // attaches it afterwards when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow declaration order, and each one first stores its id. A null result breaks out
    // with id naming that view, so for a missing tooltip the message names R.id.tooltip and none
    // of the four peak TextViews are searched.
    missingId: {
      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.chart_view;
      // The generic lookup is cast to OrderChartView on assignment, so a view of another type
      // under chart_view throws ClassCastException instead of breaking out.
      OrderChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.tooltip;
      // DataPointTooltip is also a project widget and is required like the TextViews; its absence
      // stops binding here.
      DataPointTooltip tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.tv_peak_time;
      TextView tvPeakTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPeakTime == null) {
        break missingId;
      }

      id = R.id.tv_peak_rent_out;
      TextView tvPeakRentOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPeakRentOut == null) {
        break missingId;
      }

      id = R.id.tv_peak_time3day;
      TextView tvPeakTime3day = ViewBindings.findChildViewById(rootView, id);
      if (tvPeakTime3day == null) {
        break missingId;
      }

      id = R.id.tv_peak_rent_back;
      TextView tvPeakRentBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPeakRentBack == null) {
        break missingId;
      }

      // Only reached once every lookup succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new ActivityStationDetailBinding((LinearLayout) rootView, tvStationName, tvCapacity, tvRealTime, tvLocation, chartView, tooltip, tvPeakTime, tvPeakRentOut, tvPeakTime3day, tvPeakRentBack);
    }
    // Resolves the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
