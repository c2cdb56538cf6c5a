/*
 * Binds the twelve required child views of the vehicle info popup layout to final fields. inflate
 * builds that layout and passes its root to bind, which looks the children up by id. bind
 * constructs the binding only when every child is present; the first absent one ends bind with a
 * NullPointerException carrying its resource name. The root must be a LinearLayout. Unlike the two
 * filter-panel bindings, rootView is private, so callers reach it only through getRoot.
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

public final class WidgetVehicleInfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvLastRide;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView btnRing;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView btnSwap;

  @NonNull
  public final TextView btnRefresh;

  /**
   * Stores each argument as given, with no lookups or checks; bind is the path that ensures all
   * twelve views come from one inflated layout.
   */
  public WidgetVehicleInfoPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvSn, @NonNull TextView tvSoc, @NonNull TextView tvStatus, @NonNull TextView tvLastRide, @NonNull TextView tvLastUpdate, @NonNull TextView tvRepair, @NonNull TextView btnRing, @NonNull TextView tvDetail, @NonNull TextView btnOpen, @NonNull TextView btnSwap, @NonNull TextView btnRefresh) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSn = tvSn;
    this.tvSoc = tvSoc;
    this.tvStatus = tvStatus;
    this.tvLastRide = tvLastRide;
    this.tvLastUpdate = tvLastUpdate;
    this.tvRepair = tvRepair;
    this.btnRing = btnRing;
    this.tvDetail = tvDetail;
    this.btnOpen = btnOpen;
    this.btnSwap = btnSwap;
    this.btnRefresh = btnRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVehicleInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVehicleInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself rather than the
    // parent; parent only informs its LayoutParams here.
    View root = inflater.inflate(R.layout.widget_vehicle_info_popup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVehicleInfoPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      id = R.id.tv_soc;
      TextView tvSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_last_ride;
      TextView tvLastRide = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRide == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.btn_ring;
      TextView btnRing = ViewBindings.findChildViewById(rootView, id);
      if (btnRing == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_swap;
      TextView btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new WidgetVehicleInfoPopupBinding((LinearLayout) rootView, ivClose, tvSn, tvSoc, tvStatus, tvLastRide, tvLastUpdate, tvRepair, btnRing, tvDetail, btnOpen, btnSwap, btnRefresh);
    }
    // Example: with no btn_swap child, id still holds R.id.btn_swap, so the message names
    // btn_swap's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
