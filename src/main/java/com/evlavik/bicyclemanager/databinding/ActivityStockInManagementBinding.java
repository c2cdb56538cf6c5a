/*
 * Binds the activity_stock_in_management layout. It holds a barcode scanner view, a flashlight
 * checkbox, a code entry field with an add control, a list with an empty-state view, a bottom
 * action layout, a select-all checkbox and a submit control. inflate creates the layout, and bind
 * looks up all nine children by id in a fixed order, throwing on the first one not found. The
 * resulting holder exposes each view as a final field for the screen that owns it.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityStockInManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * BarcodeView comes from the imported barcode scanner library. The binding only stores it and
   * starts no camera or decoding itself.
   */
  @NonNull
  public final BarcodeView barcodeScanner;

  @NonNull
  public final CheckBox cbFlashlight;

  @NonNull
  public final EditText etVehicleCode;

  /**
   * Typed as TextView rather than Button, so clicks are handled through the plain View listener
   * API. The same applies to btnSubmit and emptyView.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llBottomAction;

  /**
   * Both CheckBox fields start in whatever state the layout declares. Nothing here links
   * cbSelectAll to the list's items.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Takes the root plus nine views in the same order bind finds them. Adding a view means a new
   * field, a parameter here and a lookup in bind.
   */
  public ActivityStockInManagementBinding(@NonNull LinearLayout rootView,
      @NonNull BarcodeView barcodeScanner,
      @NonNull CheckBox cbFlashlight,
      @NonNull EditText etVehicleCode,
      @NonNull TextView btnAdd,
      @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout llBottomAction,
      @NonNull CheckBox cbSelectAll,
      @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.cbFlashlight = cbFlashlight;
    this.etVehicleCode = etVehicleCode;
    this.btnAdd = btnAdd;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.llBottomAction = llBottomAction;
    this.cbSelectAll = cbSelectAll;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation; the explicit addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stock_in_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block replaces nine nested ifs. Every failed lookup jumps straight past the
    // constructor call with id still set to the failing id.
    missingId: {
      id = R.id.barcode_scanner;
      BarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.cb_flashlight;
      CheckBox cbFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (cbFlashlight == null) {
        break missingId;
      }

      id = R.id.et_vehicle_code;
      EditText etVehicleCode = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleCode == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast needs a LinearLayout at the top
      // of the layout, or ClassCastException is thrown.
      return new ActivityStockInManagementBinding((LinearLayout) rootView, barcodeScanner, cbFlashlight, etVehicleCode, btnAdd, emptyView, recyclerView, llBottomAction, cbSelectAll, btnSubmit);
    }
    // For example, if empty_view is absent, the lookups stop there, and the message carries its
    // full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
