/*
 * Binds the fault detail layout: a map view, three identifier text views each followed by an
 * ImageView, battery and fault fields, a site name, a run of "last …" text views and a
 * RecyclerView named buttonList. inflate loads the layout resource and hands its root to bind.
 * bind resolves 22 child views in declaration order and builds an instance, or throws a
 * NullPointerException naming the first missing ID. The root field is private and reached through
 * getRoot; every other field is public and final.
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

/**
 * Holder for 22 views plus the root, each set once by the constructor and never replaced.
 */
public final class ActivityFaultDetailBinding implements ViewBinding {
  /**
   * Private root; getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Map view type from the map SDK, only stored here; this class forwards none of its lifecycle
   * calls.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvSn;

  /**
   * ivCopySn, ivCopyZhongKongMa and ivCopyCheJiaHao each follow their text view in lookup order,
   * but binding creates no link between them; any pairing is up to the caller.
   */
  @NonNull
  public final ImageView ivCopySn;

  @NonNull
  public final TextView tvZhongKongMa;

  @NonNull
  public final ImageView ivCopyZhongKongMa;

  @NonNull
  public final TextView tvCheJiaHao;

  @NonNull
  public final ImageView ivCopyCheJiaHao;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvFaultType;

  @NonNull
  public final TextView tvFaultDesc;

  @NonNull
  public final TextView tvFaultImages;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvLastReturnTime;

  @NonNull
  public final TextView tvLastReturnLocation;

  @NonNull
  public final TextView tvLastReturnStation;

  @NonNull
  public final TextView tvLastLocationTime;

  /**
   * tvLastLocation and tvLastLoc come from distinct IDs, tv_last_location and tv_last_loc, and
   * both are required; dropping either from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLoc;

  @NonNull
  public final TextView tvLastScanUser;

  @NonNull
  public final TextView tvLastScanTime;

  @NonNull
  public final TextView tvLastScanUserLocation;

  /**
   * A RecyclerView despite its name; this class sets no adapter or layout manager, and a
   * RecyclerView shows no items without both.
   */
  @NonNull
  public final RecyclerView buttonList;

  /**
   * 23 arguments, many of them TextView in long runs; the order must follow the parameter names,
   * or text views land in the wrong fields without any error.
   */
  public ActivityFaultDetailBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView, @NonNull TextView tvSn, @NonNull ImageView ivCopySn, @NonNull TextView tvZhongKongMa, @NonNull ImageView ivCopyZhongKongMa, @NonNull TextView tvCheJiaHao, @NonNull ImageView ivCopyCheJiaHao, @NonNull TextView tvBattery, @NonNull TextView tvFaultType, @NonNull TextView tvFaultDesc, @NonNull TextView tvFaultImages, @NonNull TextView tvSiteName, @NonNull TextView tvLastReturnTime, @NonNull TextView tvLastReturnLocation, @NonNull TextView tvLastReturnStation, @NonNull TextView tvLastLocationTime, @NonNull TextView tvLastLocation, @NonNull TextView tvLastLoc, @NonNull TextView tvLastScanUser, @NonNull TextView tvLastScanTime, @NonNull TextView tvLastScanUserLocation, @NonNull RecyclerView buttonList) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvSn = tvSn;
    this.ivCopySn = ivCopySn;
    this.tvZhongKongMa = tvZhongKongMa;
    this.ivCopyZhongKongMa = ivCopyZhongKongMa;
    this.tvCheJiaHao = tvCheJiaHao;
    this.ivCopyCheJiaHao = ivCopyCheJiaHao;
    this.tvBattery = tvBattery;
    this.tvFaultType = tvFaultType;
    this.tvFaultDesc = tvFaultDesc;
    this.tvFaultImages = tvFaultImages;
    this.tvSiteName = tvSiteName;
    this.tvLastReturnTime = tvLastReturnTime;
    this.tvLastReturnLocation = tvLastReturnLocation;
    this.tvLastReturnStation = tvLastReturnStation;
    this.tvLastLocationTime = tvLastLocationTime;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLoc = tvLastLoc;
    this.tvLastScanUser = tvLastScanUser;
    this.tvLastScanTime = tvLastScanTime;
    this.tvLastScanUserLocation = tvLastScanUserLocation;
    this.buttonList = buttonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form, for a root used as a screen's whole content.
   */
  @NonNull
  public static ActivityFaultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind casts; when attachToParent is
    // true the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fault_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, with map_view first, so a layout lacking it fails before any
    // text view is checked. Each step sets id first; for example, if tv_last_loc is missing,
    // seventeen lookups succeed, id equals R.id.tv_last_loc at the break, and the last four are
    // skipped.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.iv_copy_sn;
      ImageView ivCopySn = ViewBindings.findChildViewById(rootView, id);
      if (ivCopySn == null) {
        break missingId;
      }

      id = R.id.tv_zhong_kong_ma;
      TextView tvZhongKongMa = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongKongMa == null) {
        break missingId;
      }

      id = R.id.iv_copy_zhong_kong_ma;
      ImageView ivCopyZhongKongMa = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyZhongKongMa == null) {
        break missingId;
      }

      id = R.id.tv_che_jia_hao;
      TextView tvCheJiaHao = ViewBindings.findChildViewById(rootView, id);
      if (tvCheJiaHao == null) {
        break missingId;
      }

      id = R.id.iv_copy_che_jia_hao;
      ImageView ivCopyCheJiaHao = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCheJiaHao == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      TextView tvFaultType = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tv_fault_desc;
      TextView tvFaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDesc == null) {
        break missingId;
      }

      id = R.id.tv_fault_images;
      TextView tvFaultImages = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultImages == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_last_return_time;
      TextView tvLastReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_last_return_location;
      TextView tvLastReturnLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReturnLocation == null) {
        break missingId;
      }

      id = R.id.tv_last_return_station;
      TextView tvLastReturnStation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReturnStation == null) {
        break missingId;
      }

      id = R.id.tv_last_location_time;
      TextView tvLastLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_last_location;
      TextView tvLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocation == null) {
        break missingId;
      }

      id = R.id.tv_last_loc;
      TextView tvLastLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoc == null) {
        break missingId;
      }

      id = R.id.tv_last_scan_user;
      TextView tvLastScanUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLastScanUser == null) {
        break missingId;
      }

      id = R.id.tv_last_scan_time;
      TextView tvLastScanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastScanTime == null) {
        break missingId;
      }

      id = R.id.tv_last_scan_user_location;
      TextView tvLastScanUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastScanUserLocation == null) {
        break missingId;
      }

      id = R.id.button_list;
      RecyclerView buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type throws a ClassCastException
      // only after all 22 lookups have succeeded.
      return new ActivityFaultDetailBinding((LinearLayout) rootView, mapView, tvSn, ivCopySn, tvZhongKongMa, ivCopyZhongKongMa, tvCheJiaHao, ivCopyCheJiaHao, tvBattery, tvFaultType, tvFaultDesc, tvFaultImages, tvSiteName, tvLastReturnTime, tvLastReturnLocation, tvLastReturnStation, tvLastLocationTime, tvLastLocation, tvLastLoc, tvLastScanUser, tvLastScanTime, tvLastScanUserLocation, buttonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the missing view, for example
    // "…:id/tv_last_loc", so bind either returns a complete instance or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
