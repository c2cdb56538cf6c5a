/*
 * Binds the activity_move_car layout: a DecoratedBarcodeView, a CheckBox, a TextView, an EditText,
 * a Button, a TabLayout and a ViewPager2 under a LinearLayout root. inflate produces the tree and
 * forwards its root to bind. bind finds each of the seven children by ID, stops at the first one
 * absent, and then throws a NullPointerException naming it. Only a fully resolved set of views
 * reaches the constructor, and the stored references are final.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cdgj.app.R;
import com.google.android.material.tabs.TabLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityMoveCarBinding implements ViewBinding {
  /**
   * Public and final, and also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final CheckBox cbFlashlight;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final EditText etVehicleCode;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each parameter has a distinct type apart from the root, so an argument in the wrong position
   * fails to compile.
   */
  public ActivityMoveCarBinding(@NonNull LinearLayout rootView, @NonNull DecoratedBarcodeView barcodeScanner, @NonNull CheckBox cbFlashlight, @NonNull TextView tvType, @NonNull EditText etVehicleCode, @NonNull Button btnAdd, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.cbFlashlight = cbFlashlight;
    this.tvType = tvType;
    this.etVehicleCode = etVehicleCode;
    this.btnAdd = btnAdd;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own top view, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_move_car, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveCarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and jumps to the error code below. id is set
    // before each lookup, so it names the view that failed. With barcode_scanner absent, the
    // message names barcode_scanner and the six later views are never searched for.
    missingId: {
      id = R.id.barcode_scanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.cb_flashlight;
      CheckBox cbFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (cbFlashlight == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.et_vehicle_code;
      EditText etVehicleCode = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleCode == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven children exist. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityMoveCarBinding((LinearLayout) rootView, barcodeScanner, cbFlashlight, tvType, etVehicleCode, btnAdd, tabLayout, viewPager);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
