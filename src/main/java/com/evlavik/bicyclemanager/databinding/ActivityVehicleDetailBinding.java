/*
 * Binds the activity_vehicle_detail layout, the largest here. It has a MapView, a copy ImageView,
 * 25 TextViews and four RecyclerViews. inflate creates the layout, and bind resolves all 31
 * children by id, in the same order the constructor takes them. It throws naming the first id it
 * cannot find. The fields are final and hold only references, so text, adapters and map state are
 * set by the screen that owns the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityVehicleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The map widget from the imported map SDK. This class only stores it; nothing here starts,
   * pauses or destroys the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * An ImageView, not a button; it responds to taps only through a listener set elsewhere.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvLastUpdate;

  /**
   * A TextView exposed under the plain name more, looked up with id more. batterySwap and
   * moveCarMore are likewise TextViews, not lists.
   */
  @NonNull
  public final TextView more;

  /**
   * First of four RecyclerViews (tagList, funList, rvBatterySwap, rvMoveCar). None gets an adapter
   * or layout manager here, and a RecyclerView without them shows no items.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvVehicleStatus;

  @NonNull
  public final TextView tvChejiahao;

  @NonNull
  public final TextView tvDianmenState;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeCloseTime;

  @NonNull
  public final TextView tvLastTimeLocation;

  @NonNull
  public final TextView tvVehicleLocationTime;

  @NonNull
  public final TextView tvVehicleLocation;

  /**
   * A separate view from tvVehicleLocation, found under its own id tv_vehicle_location2. tvScaner
   * and tvScaner2 are likewise two distinct views.
   */
  @NonNull
  public final TextView tvVehicleLocation2;

  @NonNull
  public final TextView tvScaner;

  @NonNull
  public final TextView tvScanerTime;

  @NonNull
  public final TextView tvScaner2;

  @NonNull
  public final TextView tvPersonLocation;

  @NonNull
  public final TextView noOrderTime;

  @NonNull
  public final TextView rideUserName;

  @NonNull
  public final TextView rideUserTel;

  @NonNull
  public final TextView rideStartDate;

  @NonNull
  public final TextView rideEndDate;

  @NonNull
  public final TextView tvOrderList;

  /**
   * funList is looked up directly after tvOrderList. Like the other lists, it is bound only as a
   * reference.
   */
  @NonNull
  public final RecyclerView funList;

  @NonNull
  public final TextView batterySwap;

  @NonNull
  public final RecyclerView rvBatterySwap;

  @NonNull
  public final TextView moveCarMore;

  /**
   * The last field, and the last lookup in bind. It is checked only if all 30 earlier lookups
   * succeeded.
   */
  @NonNull
  public final RecyclerView rvMoveCar;

  /**
   * Takes 32 references, the root followed by the 31 children, in the exact order bind finds them.
   * Adding a view to the layout means a new field, a parameter in the matching position here, and
   * a lookup in bind.
   */
  public ActivityVehicleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MapView mapView,
      @NonNull TextView tvVehicleNumber,
      @NonNull ImageView ivCopy,
      @NonNull TextView tvLastUpdate,
      @NonNull TextView more,
      @NonNull RecyclerView tagList,
      @NonNull TextView tvSoc,
      @NonNull TextView tvVehicleStatus,
      @NonNull TextView tvChejiahao,
      @NonNull TextView tvDianmenState,
      @NonNull TextView tvLastTime,
      @NonNull TextView tvLastTimeCloseTime,
      @NonNull TextView tvLastTimeLocation,
      @NonNull TextView tvVehicleLocationTime,
      @NonNull TextView tvVehicleLocation,
      @NonNull TextView tvVehicleLocation2,
      @NonNull TextView tvScaner,
      @NonNull TextView tvScanerTime,
      @NonNull TextView tvScaner2,
      @NonNull TextView tvPersonLocation,
      @NonNull TextView noOrderTime,
      @NonNull TextView rideUserName,
      @NonNull TextView rideUserTel,
      @NonNull TextView rideStartDate,
      @NonNull TextView rideEndDate,
      @NonNull TextView tvOrderList,
      @NonNull RecyclerView funList,
      @NonNull TextView batterySwap,
      @NonNull RecyclerView rvBatterySwap,
      @NonNull TextView moveCarMore,
      @NonNull RecyclerView rvMoveCar) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvVehicleNumber = tvVehicleNumber;
    this.ivCopy = ivCopy;
    this.tvLastUpdate = tvLastUpdate;
    this.more = more;
    this.tagList = tagList;
    this.tvSoc = tvSoc;
    this.tvVehicleStatus = tvVehicleStatus;
    this.tvChejiahao = tvChejiahao;
    this.tvDianmenState = tvDianmenState;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeCloseTime = tvLastTimeCloseTime;
    this.tvLastTimeLocation = tvLastTimeLocation;
    this.tvVehicleLocationTime = tvVehicleLocationTime;
    this.tvVehicleLocation = tvVehicleLocation;
    this.tvVehicleLocation2 = tvVehicleLocation2;
    this.tvScaner = tvScaner;
    this.tvScanerTime = tvScanerTime;
    this.tvScaner2 = tvScaner2;
    this.tvPersonLocation = tvPersonLocation;
    this.noOrderTime = noOrderTime;
    this.rideUserName = rideUserName;
    this.rideUserTel = rideUserTel;
    this.rideStartDate = rideStartDate;
    this.rideEndDate = rideEndDate;
    this.tvOrderList = tvOrderList;
    this.funList = funList;
    this.batterySwap = batterySwap;
    this.rvBatterySwap = rvBatterySwap;
    this.moveCarMore = moveCarMore;
    this.rvMoveCar = rvMoveCar;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false. The caller is then responsible for placing
    // the root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the root is added afterwards
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirty-one lookups run in field order, and the first null ends the chain. For example, a
    // layout missing both tv_soc and rv_move_car reports only tv_soc, because rv_move_car is never
    // reached.
    missingId: {
      // The MapView is searched first, so a layout lacking map_view fails before any text field is
      // examined.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tv_soc;
      TextView tvSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoc == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_status;
      TextView tvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatus == null) {
        break missingId;
      }

      id = R.id.tv_chejiahao;
      TextView tvChejiahao = ViewBindings.findChildViewById(rootView, id);
      if (tvChejiahao == null) {
        break missingId;
      }

      id = R.id.tv_dianmen_state;
      TextView tvDianmenState = ViewBindings.findChildViewById(rootView, id);
      if (tvDianmenState == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_last_time_close_time;
      TextView tvLastTimeCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_last_time_location;
      TextView tvLastTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeLocation == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_location_time;
      TextView tvVehicleLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_location;
      TextView tvVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLocation == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_location2;
      TextView tvVehicleLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLocation2 == null) {
        break missingId;
      }

      id = R.id.tv_scaner;
      TextView tvScaner = ViewBindings.findChildViewById(rootView, id);
      if (tvScaner == null) {
        break missingId;
      }

      id = R.id.tv_scaner_time;
      TextView tvScanerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScanerTime == null) {
        break missingId;
      }

      id = R.id.tv_scaner2;
      TextView tvScaner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScaner2 == null) {
        break missingId;
      }

      id = R.id.tv_person_location;
      TextView tvPersonLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonLocation == null) {
        break missingId;
      }

      id = R.id.no_order_time;
      TextView noOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (noOrderTime == null) {
        break missingId;
      }

      id = R.id.ride_user_name;
      TextView rideUserName = ViewBindings.findChildViewById(rootView, id);
      if (rideUserName == null) {
        break missingId;
      }

      id = R.id.ride_user_tel;
      TextView rideUserTel = ViewBindings.findChildViewById(rootView, id);
      if (rideUserTel == null) {
        break missingId;
      }

      id = R.id.ride_start_date;
      TextView rideStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rideStartDate == null) {
        break missingId;
      }

      id = R.id.ride_end_date;
      TextView rideEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rideEndDate == null) {
        break missingId;
      }

      // The last four TextView lookups (tv_order_list, battery_swap, move_car_more and the ride
      // fields before them) use the same pattern. Each reassigns id before searching, so the error
      // path always sees the current id.
      id = R.id.tv_order_list;
      TextView tvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderList == null) {
        break missingId;
      }

      id = R.id.fun_list;
      RecyclerView funList = ViewBindings.findChildViewById(rootView, id);
      if (funList == null) {
        break missingId;
      }

      id = R.id.battery_swap;
      TextView batterySwap = ViewBindings.findChildViewById(rootView, id);
      if (batterySwap == null) {
        break missingId;
      }

      id = R.id.rv_battery_swap;
      RecyclerView rvBatterySwap = ViewBindings.findChildViewById(rootView, id);
      if (rvBatterySwap == null) {
        break missingId;
      }

      id = R.id.move_car_more;
      TextView moveCarMore = ViewBindings.findChildViewById(rootView, id);
      if (moveCarMore == null) {
        break missingId;
      }

      id = R.id.rv_move_car;
      RecyclerView rvMoveCar = ViewBindings.findChildViewById(rootView, id);
      if (rvMoveCar == null) {
        break missingId;
      }

      // Runs only after all 31 lookups succeed. The root cast requires a LinearLayout at the top
      // of the layout, or ClassCastException is thrown.
      return new ActivityVehicleDetailBinding((LinearLayout) rootView, mapView, tvVehicleNumber, ivCopy, tvLastUpdate, more, tagList, tvSoc, tvVehicleStatus, tvChejiahao, tvDianmenState, tvLastTime, tvLastTimeCloseTime, tvLastTimeLocation, tvVehicleLocationTime, tvVehicleLocation, tvVehicleLocation2, tvScaner, tvScanerTime, tvScaner2, tvPersonLocation, noOrderTime, rideUserName, rideUserTel, rideStartDate, rideEndDate, tvOrderList, funList, batterySwap, rvBatterySwap, moveCarMore, rvMoveCar);
    }
    // id still holds the failing value; getResourceName turns it into its package:type/entry form,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
