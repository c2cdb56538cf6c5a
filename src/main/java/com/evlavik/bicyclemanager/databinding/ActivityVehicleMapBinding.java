/*
 * Collects typed references to the activity_vehicle_map layout. These are the map SDK's MapView, a
 * CustomTitleBar, two count labels, two panels with RadioGroups, the lowSoc, middleSoc and highSoc
 * labels, left and right map control widgets, a vehicle info popup and btnGoToMove. inflate builds
 * the tree detached, optionally adds it to a parent, then calls bind. bind looks up all eighteen
 * children in the listed order and throws on the first one missing. The root is held privately and
 * is reachable only through getRoot.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar;
import com.evlavik.bicyclemanager.ui.widget.MapLeftControlsWidget;
import com.evlavik.bicyclemanager.ui.widget.MapRightControlsWidget;
import com.evlavik.bicyclemanager.ui.widget.VehicleInfoPopupWidget;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityVehicleMapBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers get the root view only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the map SDK's MapView; this class only finds the view and does nothing with its
   * lifecycle.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvInProgressCount;

  /**
   * Same filter_panel id as in the list layout, but bound here as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final TextView filterResult;

  @NonNull
  public final LinearLayout topPanel2;

  @NonNull
  public final TextView lowSoc;

  @NonNull
  public final TextView middleSoc;

  @NonNull
  public final TextView highSoc;

  @NonNull
  public final LinearLayout filterPanel2;

  @NonNull
  public final RadioGroup socFilter;

  @NonNull
  public final MapLeftControlsWidget mapLeftControls;

  @NonNull
  public final MapRightControlsWidget mapRightControls;

  @NonNull
  public final VehicleInfoPopupWidget vehicleInfoPopup;

  /**
   * Typed as TextView, so any view with id btn_go_to_move that is a TextView or subclass binds
   * here.
   */
  @NonNull
  public final TextView btnGoToMove;

  /**
   * Assigns the nineteen arguments in declaration order. Several adjacent parameters share a type
   * (TextView, LinearLayout, RadioGroup), so a mismatch between this order and the call in bind
   * would compile and silently bind the wrong views.
   */
  public ActivityVehicleMapBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView, @NonNull CustomTitleBar titleBar, @NonNull LinearLayout topPanel, @NonNull TextView tvTotalCount, @NonNull TextView tvInProgressCount, @NonNull LinearLayout filterPanel, @NonNull RadioGroup filterGroup, @NonNull TextView filterResult, @NonNull LinearLayout topPanel2, @NonNull TextView lowSoc, @NonNull TextView middleSoc, @NonNull TextView highSoc, @NonNull LinearLayout filterPanel2, @NonNull RadioGroup socFilter, @NonNull MapLeftControlsWidget mapLeftControls, @NonNull MapRightControlsWidget mapRightControls, @NonNull VehicleInfoPopupWidget vehicleInfoPopup, @NonNull TextView btnGoToMove) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.topPanel = topPanel;
    this.tvTotalCount = tvTotalCount;
    this.tvInProgressCount = tvInProgressCount;
    this.filterPanel = filterPanel;
    this.filterGroup = filterGroup;
    this.filterResult = filterResult;
    this.topPanel2 = topPanel2;
    this.lowSoc = lowSoc;
    this.middleSoc = middleSoc;
    this.highSoc = highSoc;
    this.filterPanel2 = filterPanel2;
    this.socFilter = socFilter;
    this.mapLeftControls = mapLeftControls;
    this.mapRightControls = mapRightControls;
    this.vehicleInfoPopup = vehicleInfoPopup;
    this.btnGoToMove = btnGoToMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root; if attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the view being searched for, so a break leaves id naming
    // the first missing view; later views are not searched.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // CustomTitleBar and the widget types below are this app's classes; a view with the id but a
      // different class throws ClassCastException on assignment.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_in_progress_count;
      TextView tvInProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressCount == null) {
        break missingId;
      }

      id = R.id.filter_panel;
      LinearLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.filter_group;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filter_result;
      TextView filterResult = ViewBindings.findChildViewById(rootView, id);
      if (filterResult == null) {
        break missingId;
      }

      id = R.id.top_panel2;
      LinearLayout topPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (topPanel2 == null) {
        break missingId;
      }

      id = R.id.low_soc;
      TextView lowSoc = ViewBindings.findChildViewById(rootView, id);
      if (lowSoc == null) {
        break missingId;
      }

      id = R.id.middle_soc;
      TextView middleSoc = ViewBindings.findChildViewById(rootView, id);
      if (middleSoc == null) {
        break missingId;
      }

      id = R.id.high_soc;
      TextView highSoc = ViewBindings.findChildViewById(rootView, id);
      if (highSoc == null) {
        break missingId;
      }

      id = R.id.filter_panel2;
      LinearLayout filterPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel2 == null) {
        break missingId;
      }

      id = R.id.soc_filter;
      RadioGroup socFilter = ViewBindings.findChildViewById(rootView, id);
      if (socFilter == null) {
        break missingId;
      }

      id = R.id.map_left_controls;
      MapLeftControlsWidget mapLeftControls = ViewBindings.findChildViewById(rootView, id);
      if (mapLeftControls == null) {
        break missingId;
      }

      id = R.id.map_right_controls;
      MapRightControlsWidget mapRightControls = ViewBindings.findChildViewById(rootView, id);
      if (mapRightControls == null) {
        break missingId;
      }

      id = R.id.vehicle_info_popup;
      VehicleInfoPopupWidget vehicleInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoPopup == null) {
        break missingId;
      }

      id = R.id.btn_go_to_move;
      TextView btnGoToMove = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMove == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups returned non-null; fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityVehicleMapBinding((LinearLayout) rootView, mapView, titleBar, topPanel, tvTotalCount, tvInProgressCount, filterPanel, filterGroup, filterResult, topPanel2, lowSoc, middleSoc, highSoc, filterPanel2, socFilter, mapLeftControls, mapRightControls, vehicleInfoPopup, btnGoToMove);
    }
    // For a missing soc_filter, for example, getResourceName returns a name of the form
    // package:id/soc_filter, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
