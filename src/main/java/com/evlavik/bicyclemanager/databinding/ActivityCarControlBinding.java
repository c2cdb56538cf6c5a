/*
 * Binds the car control layout: inflate loads the layout and passes its root to bind, which
 * resolves eleven child views in a fixed order and builds an instance from them. Five fields carry
 * the tv prefix and six the btn prefix, but all eleven are typed as TextView, so the btn ones get
 * click listeners like any other view. If an ID is missing, binding stops with a
 * NullPointerException naming that ID, so no partly filled instance can exist.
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

/**
 * Immutable holder whose public fields expose the root and the eleven views; the root is also
 * returned by getRoot.
 */
public final class ActivityCarControlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvCheJiaHao;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView btnBluetooth;

  @NonNull
  public final TextView btnDisconnect;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final TextView btnLock;

  @NonNull
  public final TextView btnOpenSeat;

  @NonNull
  public final TextView btnFindCar;

  /**
   * Stores the arguments without any check. Only bind guarantees that none are null and that all
   * come from one inflated layout, so a direct caller must keep to those rules itself.
   */
  public ActivityCarControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSn,
      @NonNull TextView tvCheJiaHao,
      @NonNull TextView tvSoc,
      @NonNull TextView tvStatus,
      @NonNull TextView tvConnectState,
      @NonNull TextView btnBluetooth,
      @NonNull TextView btnDisconnect,
      @NonNull TextView btnUnlock,
      @NonNull TextView btnLock,
      @NonNull TextView btnOpenSeat,
      @NonNull TextView btnFindCar) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.tvCheJiaHao = tvCheJiaHao;
    this.tvSoc = tvSoc;
    this.tvStatus = tvStatus;
    this.tvConnectState = tvConnectState;
    this.btnBluetooth = btnBluetooth;
    this.btnDisconnect = btnDisconnect;
    this.btnUnlock = btnUnlock;
    this.btnLock = btnLock;
    this.btnOpenSeat = btnOpenSeat;
    this.btnFindCar = btnFindCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityCarControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the layout root, not the parent.
    // Attaching then happens through addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the resource ID to id before the lookup, so when a lookup returns null, the
    // break leaves id naming that view. Example: if tv_sn and the next six views are found but
    // btn_unlock is absent, the block exits with id equal to R.id.btn_unlock and the last three
    // views are never searched.
    missingId: {
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_che_jia_hao;
      TextView tvCheJiaHao = ViewBindings.findChildViewById(rootView, id);
      if (tvCheJiaHao == null) {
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

      id = R.id.tv_connect_state;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.btn_bluetooth;
      TextView btnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetooth == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      TextView btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      TextView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_open_seat;
      TextView btnOpenSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSeat == null) {
        break missingId;
      }

      id = R.id.btn_find_car;
      TextView btnFindCar = ViewBindings.findChildViewById(rootView, id);
      if (btnFindCar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException, after all eleven lookups have succeeded.
      return new ActivityCarControlBinding((LinearLayout) rootView, tvSn, tvCheJiaHao, tvSoc, tvStatus, tvConnectState, btnBluetooth, btnDisconnect, btnUnlock, btnLock, btnOpenSeat, btnFindCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. The message ends with the
    // entry name, for example "…:id/btn_unlock".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
