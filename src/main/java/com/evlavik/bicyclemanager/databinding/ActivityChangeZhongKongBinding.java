/*
 * Binds a form layout: two EditText fields, each followed in lookup order by an ImageView, then a
 * Spinner, a RadioGroup with one RadioButton bound by ID, a memo field, a photo RecyclerView and a
 * submit text view. inflate loads the layout resource and passes its root to bind. bind resolves
 * the ten views in declaration order and builds an instance, or throws a NullPointerException
 * naming the first missing ID. The root field is private here, so outside code reaches it only
 * through getRoot.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdgj.app.R;

public final class ActivityChangeZhongKongBinding implements ViewBinding {
  /**
   * Private, unlike the root in several sibling bindings, so getRoot is the only way to reach the
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVehicleSn;

  @NonNull
  public final ImageView ivScanSn;

  @NonNull
  public final EditText etZhongKongMa;

  @NonNull
  public final ImageView ivScanZhongKongMa;

  @NonNull
  public final Spinner spinnerZhongKongBrand;

  @NonNull
  public final RadioGroup rgHas;

  /**
   * Only this button is bound by ID. The group's choice is read through rgHas, whose
   * getCheckedRadioButtonId returns -1 when nothing is checked.
   */
  @NonNull
  public final RadioButton rbHas;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The order of the arguments must match the field names; EditText and ImageView arguments sit
   * next to each other, so swapping two of the same type still compiles but mislabels the fields.
   */
  public ActivityChangeZhongKongBinding(@NonNull LinearLayout rootView, @NonNull EditText etVehicleSn, @NonNull ImageView ivScanSn, @NonNull EditText etZhongKongMa, @NonNull ImageView ivScanZhongKongMa, @NonNull Spinner spinnerZhongKongBrand, @NonNull RadioGroup rgHas, @NonNull RadioButton rbHas, @NonNull EditText etMemo, @NonNull RecyclerView rvPhotos, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.etVehicleSn = etVehicleSn;
    this.ivScanSn = ivScanSn;
    this.etZhongKongMa = etZhongKongMa;
    this.ivScanZhongKongMa = ivScanZhongKongMa;
    this.spinnerZhongKongBrand = spinnerZhongKongBrand;
    this.rgHas = rgHas;
    this.rbHas = rbHas;
    this.etMemo = etMemo;
    this.rvPhotos = rvPhotos;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent and no attaching, for a root used as a screen's content.
   */
  @NonNull
  public static ActivityChangeZhongKongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeZhongKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned view is the inflated LinearLayout; a true
    // attachToParent then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_zhong_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeZhongKongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump past the return to the error code with id still set.
    // Example: if et_vehicle_sn is found but iv_scan_sn is not, id equals R.id.iv_scan_sn at the
    // break and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.et_vehicle_sn;
      EditText etVehicleSn = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleSn == null) {
        break missingId;
      }

      id = R.id.iv_scan_sn;
      ImageView ivScanSn = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSn == null) {
        break missingId;
      }

      id = R.id.et_zhong_kong_ma;
      EditText etZhongKongMa = ViewBindings.findChildViewById(rootView, id);
      if (etZhongKongMa == null) {
        break missingId;
      }

      id = R.id.iv_scan_zhong_kong_ma;
      ImageView ivScanZhongKongMa = ViewBindings.findChildViewById(rootView, id);
      if (ivScanZhongKongMa == null) {
        break missingId;
      }

      id = R.id.spinner_zhong_kong_brand;
      Spinner spinnerZhongKongBrand = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZhongKongBrand == null) {
        break missingId;
      }

      id = R.id.rg_has;
      RadioGroup rgHas = ViewBindings.findChildViewById(rootView, id);
      if (rgHas == null) {
        break missingId;
      }

      // Searched from rootView like every other view, so rb_has is found wherever it sits under
      // the root, including inside rg_has.
      id = R.id.rb_has;
      RadioButton rbHas = ViewBindings.findChildViewById(rootView, id);
      if (rbHas == null) {
        break missingId;
      }

      id = R.id.et_memo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws a
      // ClassCastException here instead of the missing-ID error.
      return new ActivityChangeZhongKongBinding((LinearLayout) rootView, etVehicleSn, ivScanSn, etZhongKongMa, ivScanZhongKongMa, spinnerZhongKongBrand, rgHas, rbHas, etMemo, rvPhotos, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the failed numeric ID into its resource name, so the NullPointerException names the
    // absent view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
