/*
 * Binds the activity_scan layout, combining a BarcodeView from the journeyapps barcode scanner
 * library with a status label and a RecyclerView. It also holds a flashlight control made of a
 * LinearLayout and an IconTextView, and a TextView for entering a code. inflate builds the tree
 * and bind resolves all six children by id, throwing a NullPointerException that names the first
 * missing one. rootView is public here, so callers can reach the root through the field as well as
 * through getRoot.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.journeyapps.barcodescanner.BarcodeView;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.IconTextView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BarcodeView barcodeScanner;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final RecyclerView functionList;

  /**
   * The flashlight button is a LinearLayout container; its icon is the separate ivFlashlight
   * field.
   */
  @NonNull
  public final LinearLayout btnFlashlight;

  @NonNull
  public final IconTextView ivFlashlight;

  @NonNull
  public final TextView btnInputCode;

  public ActivityScanBinding(@NonNull LinearLayout rootView,
      @NonNull BarcodeView barcodeScanner,
      @NonNull TextView tvState,
      @NonNull RecyclerView functionList,
      @NonNull LinearLayout btnFlashlight,
      @NonNull IconTextView ivFlashlight,
      @NonNull TextView btnInputCode) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.tvState = tvState;
    this.functionList = functionList;
    this.btnFlashlight = btnFlashlight;
    this.ivFlashlight = ivFlashlight;
    this.btnInputCode = btnInputCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root rather than the parent; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the view that was not
    // found. For example, a missing function_list leaves id at R.id.function_list and skips the
    // flashlight and input-code lookups.
    missingId: {
      id = R.id.barcode_scanner;
      BarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.function_list;
      RecyclerView functionList = ViewBindings.findChildViewById(rootView, id);
      if (functionList == null) {
        break missingId;
      }

      id = R.id.btn_flashlight;
      LinearLayout btnFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      // IconTextView is a project widget, and the found view is cast to it on assignment, so a
      // view of another type with this id throws ClassCastException.
      IconTextView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.btn_input_code;
      TextView btnInputCode = ViewBindings.findChildViewById(rootView, id);
      if (btnInputCode == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new ActivityScanBinding((LinearLayout) rootView, barcodeScanner, tvState, functionList, btnFlashlight, ivFlashlight, btnInputCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
