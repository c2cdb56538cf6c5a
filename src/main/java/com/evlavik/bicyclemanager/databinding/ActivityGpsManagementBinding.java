/*
 * Binds the GPS-management screen: a public LinearLayout root plus a tvTitle text, a barcode view,
 * the etSn edit box, btnQuery and btnSubmit texts and a RecyclerView. Both inflate overloads lead
 * to bind, which resolves the six children in order and throws on the first missing one. The
 * resulting object is a plain holder with no behavior of its own.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.journeyapps.barcodescanner.BarcodeView;

public final class ActivityGpsManagementBinding implements ViewBinding {
  /**
   * Public, and also returned by getRoot, so there are two ways to reach the same root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * A barcode-scanning view from the ZXing Android Embedded library; this binding only finds it
   * and neither starts nor stops it.
   */
  @NonNull
  public final BarcodeView barcodeScanner;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final TextView btnSubmit;

  public ActivityGpsManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull BarcodeView barcodeScanner,
      @NonNull EditText etSn,
      @NonNull TextView btnQuery,
      @NonNull RecyclerView rvVehicles,
      @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.barcodeScanner = barcodeScanner;
    this.etSn = etSn;
    this.btnQuery = btnQuery;
    this.rvVehicles = rvVehicles;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a supplied parent only contributes layout params; a true attach flag
    // with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_gps_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.barcode_scanner;
      // The scanner is looked up second, so a missing tv_title is reported before any problem with
      // this view.
      BarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.btn_query;
      TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityGpsManagementBinding((LinearLayout) rootView, tvTitle, barcodeScanner, etSn, btnQuery, rvVehicles, btnSubmit);
    }
    // Example: a layout with no rv_vehicles breaks at the fifth step with id equal to
    // R.id.rv_vehicles, and getResourceName renders it as the package:id/rv_vehicles name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
