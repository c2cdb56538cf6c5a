/*
 * Binds the fragment_vehicle_ride_info layout: a root LinearLayout holding a Tencent MapView, six
 * ride TextViews, and two LinearLayout rows each paired with a TextView. inflate builds the layout
 * and forwards its root to bind. bind finds all eleven child views by id, in declaration order,
 * before calling the constructor, so every public field is non-null once an instance exists. The
 * binding only holds the MapView reference; nothing here drives the map itself.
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
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class FragmentVehicleRideInfoBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only a reference to the map widget in this layout; any setup or lifecycle handling of the map
   * happens outside this class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvRideStartTime;

  @NonNull
  public final TextView tvRideEndTime;

  @NonNull
  public final TextView tvRideDuration;

  @NonNull
  public final TextView tvRideDistance;

  @NonNull
  public final TextView tvBeginAddress;

  @NonNull
  public final TextView tvEndAddress;

  /**
   * Container row kept as its own field, separate from tvFreeRide, so callers can act on the whole
   * row and not just its text.
   */
  @NonNull
  public final LinearLayout llFreeRide;

  @NonNull
  public final TextView tvFreeRide;

  @NonNull
  public final LinearLayout llReturnMoney;

  @NonNull
  public final TextView tvReturnMoney;

  /**
   * Plain field assignment with no checks; bind is the path that guarantees each argument matches
   * an id in the layout.
   */
  public FragmentVehicleRideInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MapView mapView,
      @NonNull TextView tvRideStartTime,
      @NonNull TextView tvRideEndTime,
      @NonNull TextView tvRideDuration,
      @NonNull TextView tvRideDistance,
      @NonNull TextView tvBeginAddress,
      @NonNull TextView tvEndAddress,
      @NonNull LinearLayout llFreeRide,
      @NonNull TextView tvFreeRide,
      @NonNull LinearLayout llReturnMoney,
      @NonNull TextView tvReturnMoney) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvRideStartTime = tvRideStartTime;
    this.tvRideEndTime = tvRideEndTime;
    this.tvRideDuration = tvRideDuration;
    this.tvRideDistance = tvRideDistance;
    this.tvBeginAddress = tvBeginAddress;
    this.tvEndAddress = tvEndAddress;
    this.llFreeRide = llFreeRide;
    this.tvFreeRide = tvFreeRide;
    this.llReturnMoney = llReturnMoney;
    this.tvReturnMoney = tvReturnMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleRideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleRideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflated root is what bind sees; any attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_vehicle_ride_info, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids one by one inside the missingId block. A null lookup breaks out with id pointing
   * at the missing view, and the lines after the block report it by resource name.
   */
  @NonNull
  public static FragmentVehicleRideInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // map_view is checked first, so if it and any text view are both absent, the error names
      // map_view.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_ride_start_time;
      TextView tvRideStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRideStartTime == null) {
        break missingId;
      }

      id = R.id.tv_ride_end_time;
      TextView tvRideEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRideEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ride_duration;
      TextView tvRideDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDuration == null) {
        break missingId;
      }

      id = R.id.tv_ride_distance;
      TextView tvRideDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDistance == null) {
        break missingId;
      }

      id = R.id.tv_begin_address;
      TextView tvBeginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.ll_free_ride;
      // findChildViewById is generic, so the declared LinearLayout type sets the cast. A view with
      // this id that is some other type throws ClassCastException here instead of taking the null
      // path.
      LinearLayout llFreeRide = ViewBindings.findChildViewById(rootView, id);
      if (llFreeRide == null) {
        break missingId;
      }

      id = R.id.tv_free_ride;
      TextView tvFreeRide = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeRide == null) {
        break missingId;
      }

      id = R.id.ll_return_money;
      LinearLayout llReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (llReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The cast of rootView throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentVehicleRideInfoBinding((LinearLayout) rootView, mapView, tvRideStartTime, tvRideEndTime, tvRideDuration, tvRideDistance, tvBeginAddress, tvEndAddress, llFreeRide, tvFreeRide, llReturnMoney, tvReturnMoney);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
