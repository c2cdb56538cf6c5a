/*
 * Binds the fence-drawing screen, which pairs a map view with sixteen child views in all:
 * ImageViews, a FrameLayout, a RadioGroup with two RadioButtons, two measurement TextViews, three
 * LinearLayouts and two action TextViews. The inflate overloads inflate the layout unattached and
 * optionally add it to a parent. bind resolves every child by ID and reports the first missing one
 * by name. The class keeps only references and changes no view state.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityFenceDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a reference only; nothing in this class forwards lifecycle calls to the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView ivCenterCross;

  @NonNull
  public final FrameLayout rectangleContainer;

  @NonNull
  public final ImageView resizeHandle;

  /**
   * The ID tab_layout is a RadioGroup in this layout, while the fence-list binding expects a
   * TabLayout under the same ID; each class checks only against its own layout, so the shared name
   * causes no clash.
   */
  @NonNull
  public final RadioGroup tabLayout;

  /**
   * The IDs tabSlice and tabPoint are referenced exactly as written, in camelCase, so renaming
   * them in the layout means renaming them in bind as well.
   */
  @NonNull
  public final RadioButton tabSlice;

  @NonNull
  public final RadioButton tabPoint;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView mapType;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final LinearLayout pointModeLayout;

  @NonNull
  public final LinearLayout llAddPoint;

  @NonNull
  public final LinearLayout llUndo;

  @NonNull
  public final TextView btnDirection;

  @NonNull
  public final TextView btnSave;

  /**
   * Arguments are positional and several share the ImageView, LinearLayout or TextView type, so a
   * swap between same-typed arguments compiles without complaint.
   */
  public ActivityFenceDrawBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView, @NonNull ImageView ivCenterCross, @NonNull FrameLayout rectangleContainer, @NonNull ImageView resizeHandle, @NonNull RadioGroup tabLayout, @NonNull RadioButton tabSlice, @NonNull RadioButton tabPoint, @NonNull ImageView location, @NonNull ImageView mapType, @NonNull TextView tvLength, @NonNull TextView tvWidth, @NonNull LinearLayout pointModeLayout, @NonNull LinearLayout llAddPoint, @NonNull LinearLayout llUndo, @NonNull TextView btnDirection, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.ivCenterCross = ivCenterCross;
    this.rectangleContainer = rectangleContainer;
    this.resizeHandle = resizeHandle;
    this.tabLayout = tabLayout;
    this.tabSlice = tabSlice;
    this.tabPoint = tabPoint;
    this.location = location;
    this.mapType = mapType;
    this.tvLength = tvLength;
    this.tvWidth = tvWidth;
    this.pointModeLayout = pointModeLayout;
    this.llAddPoint = llAddPoint;
    this.llUndo = llUndo;
    this.btnDirection = btnDirection;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenceDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes the root's layout params here; attachment is done by the
    // explicit addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_fence_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceDrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The map view is resolved first, so a layout that lacks it fails before any other view is
      // checked, and the message names map_view.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.iv_center_cross;
      ImageView ivCenterCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterCross == null) {
        break missingId;
      }

      id = R.id.rectangle_container;
      FrameLayout rectangleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rectangleContainer == null) {
        break missingId;
      }

      id = R.id.resize_handle;
      ImageView resizeHandle = ViewBindings.findChildViewById(rootView, id);
      if (resizeHandle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Assigned to a RadioGroup local, so a view of another class under tab_layout throws
      // ClassCastException here instead of breaking out.
      RadioGroup tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabSlice;
      RadioButton tabSlice = ViewBindings.findChildViewById(rootView, id);
      if (tabSlice == null) {
        break missingId;
      }

      id = R.id.tabPoint;
      RadioButton tabPoint = ViewBindings.findChildViewById(rootView, id);
      if (tabPoint == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map_type;
      ImageView mapType = ViewBindings.findChildViewById(rootView, id);
      if (mapType == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      id = R.id.point_mode_layout;
      LinearLayout pointModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointModeLayout == null) {
        break missingId;
      }

      id = R.id.ll_add_point;
      LinearLayout llAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (llAddPoint == null) {
        break missingId;
      }

      id = R.id.ll_undo;
      LinearLayout llUndo = ViewBindings.findChildViewById(rootView, id);
      if (llUndo == null) {
        break missingId;
      }

      id = R.id.btn_direction;
      TextView btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the root cast still throws if the
      // inflated root is not a LinearLayout.
      return new ActivityFenceDrawBinding((LinearLayout) rootView, mapView, ivCenterCross, rectangleContainer, resizeHandle, tabLayout, tabSlice, tabPoint, location, mapType, tvLength, tvWidth, pointModeLayout, llAddPoint, llUndo, btnDirection, btnSave);
    }
    // Example: a layout without ll_undo passes the first thirteen lookups and breaks at the
    // fourteenth with id set to R.id.ll_undo. The message then ends with that ID's
    // package:id/ll_undo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
