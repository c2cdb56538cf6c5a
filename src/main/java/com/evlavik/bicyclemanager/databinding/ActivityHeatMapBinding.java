/*
 * Builds a typed holder for the views of the activity_heat_map layout, so an activity can reach
 * its MapView, tab and time TextViews, search icon and store-list views without looking each one
 * up. Both inflate overloads turn the layout into a view tree and pass its root to bind. bind
 * finds each required child by ID and hands all ten to the constructor. The fields are final, so a
 * binding keeps the same view references for its whole life, and a freshly inflated tree needs a
 * new binding.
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

public final class ActivityHeatMapBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvPickupTab;

  @NonNull
  public final TextView tvReturnTab;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView btnShowStoreList;

  @NonNull
  public final LinearLayout layoutStoreList;

  @NonNull
  public final ImageView ivCloseStoreList;

  @NonNull
  public final RecyclerView rvStoreList;

  /**
   * Stores each argument as given and checks nothing, so the non-null guarantee comes from bind's
   * lookups, not from this constructor.
   */
  public ActivityHeatMapBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView, @NonNull TextView tvPickupTab, @NonNull TextView tvReturnTab, @NonNull TextView tvStartTime, @NonNull TextView tvEndTime, @NonNull ImageView ivSearch, @NonNull TextView btnShowStoreList, @NonNull LinearLayout layoutStoreList, @NonNull ImageView ivCloseStoreList, @NonNull RecyclerView rvStoreList) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvPickupTab = tvPickupTab;
    this.tvReturnTab = tvReturnTab;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.ivSearch = ivSearch;
    this.btnShowStoreList = btnShowStoreList;
    this.layoutStoreList = layoutStoreList;
    this.ivCloseStoreList = ivCloseStoreList;
    this.rvStoreList = rvStoreList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the layout's root, and bind would then search the wrong view. The parent is still passed
    // so it can supply the root's layout params.
    View root = inflater.inflate(R.layout.activity_heat_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss. Each one writes its ID to id before
    // searching, so after a break id names the view that was not found. For example, if map_view
    // is present but tv_pickup_tab is absent, the error names tv_pickup_tab and the eight later
    // views are never checked.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_pickup_tab;
      TextView tvPickupTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTab == null) {
        break missingId;
      }

      id = R.id.tv_return_tab;
      TextView tvReturnTab = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTab == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.btn_show_store_list;
      TextView btnShowStoreList = ViewBindings.findChildViewById(rootView, id);
      if (btnShowStoreList == null) {
        break missingId;
      }

      id = R.id.layout_store_list;
      LinearLayout layoutStoreList = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreList == null) {
        break missingId;
      }

      id = R.id.iv_close_store_list;
      ImageView ivCloseStoreList = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseStoreList == null) {
        break missingId;
      }

      id = R.id.rv_store_list;
      RecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityHeatMapBinding((LinearLayout) rootView, mapView, tvPickupTab, tvReturnTab, tvStartTime, tvEndTime, ivSearch, btnShowStoreList, layoutStoreList, ivCloseStoreList, rvStoreList);
    }
    // Converts the numeric ID still held in id into its full resource name, so the message says
    // which view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
